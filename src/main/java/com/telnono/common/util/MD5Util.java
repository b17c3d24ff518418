/*
 * Hashes text with MD5 into lowercase hex; the public method repeats this five times.
 */
package com.telnono.common.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 hashing of passwords before they are sent.
 */
public class MD5Util {
    /**
     * MD5 applied five times, each round over the previous round's 32 lowercase hex digits.
     */
    public static String getFiveMd5Value(String value) {
        String result = value;
        for (int i = 0; i < 5; i++) {
            result = md5(result);
        }
        return result;
    }

    private static String md5(String text) {
        try {
            // The text is encoded as UTF-8 before hashing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero digits, so %032x pads the result back to 32
            // characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on Java platforms.
            throw new IllegalStateException(e);
        }
    }
}
