/*
 * Validates phone numbers: null fails; otherwise exactly 11 digits, first 1, second 3–9.
 */
package com.branenor.jieshou.utils;

import java.util.regex.Pattern;

public class RegularUtil {

    /**
     * 手机号: 1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }
}
