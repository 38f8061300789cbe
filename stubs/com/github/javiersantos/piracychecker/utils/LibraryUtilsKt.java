// Stand-in for the piracy checker's signature helper.
package com.github.javiersantos.piracychecker.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LibraryUtilsKt {
    /** Base64 of the SHA-256 digest of each signing certificate of the app. */
    @SuppressWarnings("deprecation") // GET_SIGNATURES works on every SDK level
    public static String[] b(Context context) {
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null) return new String[0];
            String[] keys = new String[signatures.length];
            for (int i = 0; i < keys.length; i++) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[i].toByteArray());
                keys[i] = Base64.encodeToString(digest, Base64.NO_WRAP);
            }
            return keys;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return new String[0];
        }
    }
}
