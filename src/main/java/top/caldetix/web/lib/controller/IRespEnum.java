package top.caldetix.web.lib.controller;

/**
 * Contract for a response status: a numeric code plus its display message.
 */
public interface IRespEnum {

    /**
     * 获取返回码
     * @return 状态码
     */
    int getCode();

    /**
     * 获取返回信息
     * @return 返回信息字符串
     */
    String getMsg();
}
