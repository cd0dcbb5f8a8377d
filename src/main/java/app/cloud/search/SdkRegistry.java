/*
 * sdkList is a global, synchronized Vector that callers fill. matches is a plain substring test:
 * {"com.x"} matches "at com.x.Foo.run", and an empty array never matches.
 */
package app.cloud.search;

import java.util.Vector;

/** The SDKs registered for ANR reports; a trace line matches an SDK when it holds one of its identifiers. */
public final class SdkRegistry {
    public static Vector<SdkInfo> sdkList = new Vector<>();

    public static boolean matches(String line, String[] identifiers) {
        for (String identifier : identifiers) {
            if (line.contains(identifier)) {
                return true;
            }
        }
        return false;
    }
}
