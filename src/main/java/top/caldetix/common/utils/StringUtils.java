/*
 * Extends Commons Lang StringUtils with helpers for splitting, breaking text into non-blank lines,
 * building an object from key=value;key=value text and loosely checking for a JSON object.
 * strToObj and isJson go through JsonUtils, so they inherit its lenient parsing and its unchecked
 * exceptions.
 */
package top.caldetix.common.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.caldetix.common.json.JsonUtils;

public class StringUtils extends org.apache.commons.lang3.StringUtils {

    /**
     * 自定规则（根据项目需求）
     */
    public static List<String> splitToList(String splitCh, String src) {
        // Every character of splitCh is a separator and empty tokens are dropped, so (",;",
        // "a,,b;c") gives [a, b, c]. A null src gives null, and the list is fixed-size.
        String[] parts = StringUtils.split(src, splitCh);
        return parts == null ? null : Arrays.asList(parts);
    }

    public static String[] splitToArray(String splitCh, String src) {
        return StringUtils.split(src, splitCh);
    }

    public static <T> T strToObj(String str, Class<T> clazz) {
        T obj = null;
        if (StringUtils.isNotBlank(str)) {
            String[] pairs = StringUtils.split(str, ";");
            Map<String, String> params = new HashMap<>();
            for (String s : pairs) {
                String[] keyValue = StringUtils.split(s, "=");
                // Only exact key=value pairs survive: "a=1;b;c=2=3" keeps just a=1. Because empty
                // tokens vanish, "a==1" still counts as a pair.
                if (keyValue.length == 2) {
                    params.put(keyValue[0], keyValue[1]);
                }
            }
            // When no pair survived, the result is null. Otherwise the string values rely on
            // Jackson coercion to fill typed fields, and unknown keys are ignored.
            if (EmptyUtils.isNotEmpty(params)) {
                String json = JsonUtils.obj2Json(params);
                obj = JsonUtils.json2Obj(json, clazz);
            }
        }
        return obj;
    }

    /**
     * 将字符串中的换行符转换为list
     */
    public static List<String> strLineBreakToList(String str) {
        if (StringUtils.isBlank(str)) {
            return null;
        }
        // Breaks on \r\n, \n, \r or \n\r and drops blank lines, so "a\r\n\r\nb" gives [a, b]. Text
        // with no non-blank line gives null.
        String[] lines = str.split("\\r?\\n|\\n?\\r");
        List<String> list = new ArrayList<>(6);
        for (String s : lines) {
            if (StringUtils.isNotBlank(s)) {
                list.add(s);
            }
        }
        if (list.size() > 0) {
            return list;
        }
        return null;
    }

    /**
     * 判断字符串是json
     */
    public static boolean isJson(String str) {
        if (StringUtils.isBlank(str)) {
            return false;
        }
        // Only brace-wrapped text is parsed, so "[1]" or " {}" with leading space return false.
        // The lenient mapper accepts {'a':1}.
        if (str.startsWith("{") && str.endsWith("}")) {
            try {
                JsonUtils.json2Obj(str, Object.class);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

}
