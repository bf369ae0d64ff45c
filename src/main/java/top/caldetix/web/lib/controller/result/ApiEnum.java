/*
 * Response codes with display messages for API results, read through the IRespEnum accessors.
 */
package top.caldetix.web.lib.controller.result;

import top.caldetix.web.lib.controller.IRespEnum;

public enum ApiEnum implements IRespEnum {

    /**
     * 统一处理api异常的接口异常code
     */
    UNKOWN_ERROR(-1,"系统繁忙，请稍后重试！"),

    DATA_ADD_FAILED(1001,"数据添加失败"),
    DATA_ABSERCE(1002,"数据不存在"),
    DATA_DELETE_FAILED(1003,"数据删除失败"),
    INTERNAL_SERVER_ERROR(5001,"服务器返回错误")

    ;

    /**
     * Set only by the constructor and never changed afterward.
     */
    private int code;
    private String msg;

    ApiEnum(int code,String msg){
        this.code=code;
        this.msg=msg;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

}
