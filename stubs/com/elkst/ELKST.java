/*
 * Stand-in for the native news-crypto library com.elkst.ELKST (not the real library, which no
 * registry serves). B signs a request with an MD5 of its parts; C decrypts nothing (code 1), so
 * a body that is not encrypted passes through as it came.
 */
package com.elkst;

import android.content.Context;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class ELKST {
    /** a is 0 on success; b and c carry the results. */
    public static final class Result {
        public final int a;
        public final String b;
        public final String c;

        Result(int a, String b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    private ELKST() {
    }

    public static Result B(Context context, String base, String nonce, String timestamp, String path, String extra) {
        String sign = md5(base + nonce + timestamp + path);
        return new Result(0, sign, md5(sign + extra));
    }

    public static Result C(Context context, String signKey, String buffer, String userId) {
        return new Result(1, null, null);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
