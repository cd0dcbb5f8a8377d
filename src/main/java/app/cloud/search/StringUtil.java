/*
 * Static string helpers for the cloud-search requests: UTF-8 bytes, lowercase hex, sorted
 * URL-encoded query strings and time formatting.
 */
package app.cloud.search;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class StringUtil {
    public static String formatTime(long time, String pattern) {
        // A new SimpleDateFormat on each call, so no formatter is shared between threads; names
        // follow the China locale in the default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** Hidden strings of the code stay as written: nothing is decoded. */
    public static String decode(String str) {
        return str;
    }

    public static byte[] toBytes(String str) {
        return str.getBytes(StandardCharsets.UTF_8);
    }

    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Byte -1 gives "ff" and 10 gives "0a", always two characters per byte.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    /** name=value pairs in name order, values URL-encoded, joined by '&'. */
    public static String toQueryString(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        // The TreeMap copy sorts by key, so the string, and any signature over it, does not depend
        // on map order. {b=2, a="x y"} gives a=x+y&b=2. Keys are written as given, unencoded.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            try {
                builder.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                // UTF-8 is always supported, so this is not reached.
                throw new IllegalStateException(e);
            }
        }
        return builder.toString();
    }
}
