// Backend SDK stand-in: phone and e-mail checks.
package com.zsxf.framework.util;

import java.util.regex.Pattern;

public class ValidUtils {
    public static boolean isPhone(String s) {
        return s != null && Pattern.matches("1[3-9]\\d{9}", s);
    }

    public static boolean isEmail(String s) {
        return s != null && Pattern.matches("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}", s);
    }
}
