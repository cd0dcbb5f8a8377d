/*
 * Lets a caller loop on readLine() and stop on EOFException rather than test for null. Lines are
 * decoded in the given charset through a buffer, and close() closes the wrapped stream as well.
 */
package app.cloud.search;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/** Reads a file line by line; past the last line readLine() throws EOFException. */
public final class LineReader {
    private final BufferedReader reader;

    public LineReader(InputStream in, Charset charset) {
        reader = new BufferedReader(new InputStreamReader(in, charset));
    }

    public String readLine() throws IOException {
        String line = reader.readLine();
        if (line == null) {
            // Turns end of input into an exception, so readLine() never returns null.
            throw new EOFException();
        }
        return line;
    }

    public void close() throws IOException {
        reader.close();
    }
}
