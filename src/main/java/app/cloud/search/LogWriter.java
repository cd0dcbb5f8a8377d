/*
 * Each write first runs the record through the config's processor chain, then sums the lengths of
 * every file in the folder, so the limit covers all records of that log type.
 */
package app.cloud.search;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Appends a processed record, one a line, to the file named by its hash in the config's folder; a record that
 * would take the folder past maxSize bytes is dropped.
 */
public final class LogWriter {
    public static void write(String hash, byte[] data, LogConfig config) throws IOException {
        byte[] record = config.processor.process(data);
        // Ensures the folder exists before its files are listed.
        config.dir.mkdirs();
        long used = 0;
        for (File file : config.dir.listFiles()) {
            used += file.length();
        }
        // The +1 counts the newline. With maxSize 100 and 90 bytes used, a 9-byte record fits
        // (90+9+1 = 100), and a 10-byte record is dropped without error.
        if (used + record.length + 1 > config.maxSize) {
            return;
        }
        // Opened in append mode, so records with the same hash gather in one file.
        try (FileOutputStream out = new FileOutputStream(new File(config.dir, hash + ".log"), true)) {
            out.write(record);
            out.write('\n');
        }
    }
}
