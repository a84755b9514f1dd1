// Stand-in for RxTool's RxDataTool (com.vondear.rxtool): emptiness checks and phone masking.
package com.vondear.rxtool;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class RxDataTool {

    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        if (o.getClass().isArray()) return Array.getLength(o) == 0;
        return false;
    }

    public static String hideMobilePhone4(String phone) {
        if (phone == null || phone.length() != 11) return "手机号码不正确";
        return phone.substring(0, 3) + "****" + phone.substring(7, 11);
    }
}
