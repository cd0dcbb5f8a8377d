/*
 * Holds the UTF-8 charset as a constant for code that reads the trace file.
 */
package app.cloud.search;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of the ANR trace file. */
public final class TraceConfig {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
