/*
 * With package p, timestamp t and query a=1, the UTF-8 text "p:t:a=1" is hashed and written as 64
 * lowercase hex characters.
 */
package app.cloud.search;

import android.content.Context;

import java.security.MessageDigest;

/** The request signature (scode): a SHA-256 of the package name, the timestamp and the signed query string. */
public final class SignUtil {
    public static String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String buildSignature(Context context, String timestamp, String query) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return StringUtil.toHex(digest.digest(StringUtil.toBytes(context.getPackageName() + ":" + timestamp + ":" + query)));
        } catch (Exception e) {
            // Every Java platform must support SHA-256, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}
