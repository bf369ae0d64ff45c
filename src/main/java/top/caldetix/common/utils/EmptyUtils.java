/*
 * Treats a value as empty when it is null, a zero-length character sequence, an empty collection
 * or map, or a zero-length array; every other object, including zero numbers and blank strings
 * such as " ", counts as not empty.
 */
package top.caldetix.common.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class EmptyUtils {

    /**
     * 判断对象不为空：null、空字符串、空集合、空Map和空数组为空，其余都不为空
     */
    public static boolean isNotEmpty(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return !((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) > 0;
        }
        return true;
    }

}
