/*
 * Computes the MD5 digest of a string and renders it as lowercase hex, two characters per byte, so
 * a successful result is 32 characters long.
 */
package cn.smssdk.net.h;

import java.security.MessageDigest;

/**
 * Md5工具类
 */
public class f {

    /**
     * Indexed by a 4-bit value from 0 to 15 to give its hex digit.
     */
    private static final String[] a = {"0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * 字符md5加密
     *
     * @param str     要加密的字符串
     * @param charset 字符集
     * @return 返回加密后的字符串
     */
    public static String a(String str, String charset) {
        String resultString = null;
        try {
            resultString = new String(str);
            MessageDigest md = MessageDigest.getInstance("MD5");
            if (charset == null || "".equals(charset)) {
                // With no charset the platform default encoding is used, so the same text can hash
                // differently where defaults differ.
                resultString = a(md.digest(resultString.getBytes()));
            } else {
                resultString = a(md.digest(resultString.getBytes(charset)));
            }
        } catch (Exception exception) {
        }
        // Exceptions are swallowed: a null str gives null, and an unknown charset returns the
        // unhashed copy of str.
        return resultString;
    }

    public static String a(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(a(b[i]));
        }
        return resultSb.toString();
    }

    public static String a(byte b) {
        int n = b;
        if (n < 0) {
            // Maps signed -128..-1 to 128..255, e.g. -1 becomes 255, which splits into 15 and 15
            // and gives "ff".
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return a[d1] + a[d2];
    }
}
