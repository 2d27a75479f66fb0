/*
 * Hashes strings with SHA-1 and renders the digest as hex text.
 */
package com.valvolia.rc.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA1 {
    /**
     * SHA-1 of the UTF-8 bytes, as 40 lowercase hex digits.
     */
    public static String getDigestOfString(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff gives a value from 0 to 255, so %02x always writes two digits, e.g.
                // byte -1 gives "ff" and 10 gives "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this path is not expected and is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
