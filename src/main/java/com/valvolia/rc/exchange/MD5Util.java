/*
 * Computes lowercase hex MD5 digests for request signing and for passwords. ToMD5 hashes its input
 * with SECRET appended, getSign hashes SECRET with the current year-month prepended to that month,
 * and getPasswordMD5 hashes the raw password with no secret added. All three use the same
 * conversion: each of the 16 digest bytes becomes two hex characters, so every result is 32
 * characters. Failures inside the digest step return null rather than throwing.
 */
package com.valvolia.rc.exchange;

import com.valvolia.rc.utils.Utils;

import java.security.MessageDigest;
import java.util.Calendar;

/**
 * Description:请求参数中的验签
 */

public class MD5Util {
    /**
     * Null or empty input (as Utils.isNull judges it) returns "" without hashing, while a digest
     * failure returns null, so callers can get either value.
     */
    public static String ToMD5(String str) {
        if(Utils.isNull(str)){
            return "";
        }
        str = str + SECRET;

        MessageDigest digest;
        char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8','9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            return null;
        }

        try {
            digest.update(str.getBytes("UTF8"));
        } catch (Exception e) {
            return null;
        }

        byte[] bytes = digest.digest();
        final int len = bytes.length;
        // Two hex characters per byte: a 16-byte MD5 digest fills 32 characters.
        final char[] chars = new char[len << 1];
        int i = 0;
        int j = 0;
        while (i < len) {
            // The byte is promoted to a sign-extended int before the shift, so the & 0x0F mask is
            // what keeps the index in 0..15; for the byte 0xA7 the indexes are 10 and 7, giving
            // "A7" and finally "a7".
            chars[j++] = HEX_DIGITS[(bytes[i] >>> 4) & 0x0F];
            chars[j++] = HEX_DIGITS[bytes[i] & 0x0F];
            i++;
        }

        return new String(chars).toLowerCase();
    }

    public static String getSign() {
        Calendar m_calendar = Calendar.getInstance();
        int year = m_calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the + 1; month 3 is padded to "03", so the key has
        // the form year-"03".
        int month = m_calendar.get(Calendar.MONTH) + 1;
        String time = year+"-"+ (month < 10 ? ("0" + month) : month);

        char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8','9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // SECRET comes first here but last in ToMD5, so the two signatures do not match even
            // for the same text.
            digest.update((SECRET+time).getBytes("UTF8"));
            byte[] bytes = digest.digest();
            final int len = bytes.length;
            final char[] chars = new char[len << 1];
            int i = 0;
            int j = 0;
            while (i < len) {
                chars[j++] = HEX_DIGITS[(bytes[i] >>> 4) & 0x0F];
                chars[j++] = HEX_DIGITS[bytes[i] & 0x0F];
                i++;
            }
            return new String(chars).toLowerCase();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null password makes getBytes throw inside the try, so this returns null instead of
     * throwing.
     */
    public static String getPasswordMD5(String password){
        char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8','9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(password.getBytes("UTF8"));
            byte[] bytes = digest.digest();
            final int len = bytes.length;
            final char[] chars = new char[len << 1];
            int i = 0;
            int j = 0;
            while (i < len) {
                chars[j++] = HEX_DIGITS[(bytes[i] >>> 4) & 0x0F];
                chars[j++] = HEX_DIGITS[bytes[i] & 0x0F];
                i++;
            }
            return new String(chars).toLowerCase();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Used by both ToMD5 and getSign, so changing it changes every signature they produce.
     */
    public static final String SECRET = "YOUR_SIGN_SECRET";
}
