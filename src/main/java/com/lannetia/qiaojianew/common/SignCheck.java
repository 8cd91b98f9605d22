/*
 * Computes an MD5 of the package's first signing certificate and writes it as colon-separated
 * upper-case hex; check compares that string with RELEASE_MD5, and printSignMd5 logs it under the
 * tag SignCheck.
 */
package com.lannetia.qiaojianew.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.security.MessageDigest;

/**
 * Checks the signing certificate of the installed package against the release certificate's MD5.
 */
public class SignCheck {

    /** MD5 of the release signing certificate (colon-separated upper-case hex). */
    private static final String RELEASE_MD5 = "";

    public static void printSignMd5(Context context) {
        Log.i("SignCheck", "sign md5: " + getSignMd5(context));
    }

    /** True only when the package is signed with the release certificate. */
    public static boolean check(Context context) {
        String md5 = getSignMd5(context);
        // Returns false when the digest could not be made, when RELEASE_MD5 is empty, or when the
        // two strings differ in any character, letter case included.
        return md5 != null && !RELEASE_MD5.isEmpty() && RELEASE_MD5.equals(md5);
    }

    private static String getSignMd5(Context context) {
        try {
            // GET_SIGNATURES can return several certificates, but only signatures[0] is digested
            // below.
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // Each byte becomes two upper-case hex digits, so bytes 0x0A and 0xFF give
                // "0A:FF"; MD5's 16 bytes give a string of 47 characters.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
