/*
 * Scans the device's ANR trace file for the main thread's stack and, when a line names one of the
 * registered SDKs, writes a report for that SDK through the log pipeline; it also schedules report
 * tasks backed by per-key quota stores. collectTraces reads the tail of the trace file into a
 * ten-slot ring buffer held in static fields. It stops a few lines after the first SDK match,
 * rebuilds the lines in order and passes them to reportAnr with event type 2. reportAnr builds a
 * quoted key/value header from SDK and network data, appends time, type, class name and detail,
 * and hands the record to LogWriter keyed by a hex digest of the detail.
 */
package app.cloud.search;

import android.content.Context;
import android.os.Looper;

import com.amap.api.col.network.ev;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.Vector;

import processing.BaseProcessor;

public final class AnrReporter {
    /**
     * Ring buffer of the most recent main-thread stack lines; traceCount is the next slot to write
     * and wraps from 10 back to 0.
     */
    public static final String[] traceLines = new String[10];
    public static int traceCount = 0;
    public static boolean anrFound = false;
    /**
     * Counts lines read after the SDK match, and reading stops once it reaches 5. These fields are
     * static, so their values carry over between calls.
     */
    public static int anrStage = 0;
    public static SdkInfo matchedSdk = null;
    public static WeakReference<QuotaBase> gKeyQuotaRef = null;
    public static WeakReference<QuotaBase> hKeyQuotaRef = null;
    public static boolean enabled = true;

    public static void collectTraces(Context context) {
        Vector<SdkInfo> sdkList;
        try {
            synchronized (Looper.getMainLooper()) {
                sdkList = SdkRegistry.sdkList;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            sdkList = SdkRegistry.sdkList;
        }
        // With no registered SDKs no line can match, so the trace file is not read at all.
        if (sdkList == null || sdkList.size() == 0) {
            return;
        }
        int i = 0;
        String report = null;
        FileInputStream stream = null;
        LineReader reader = null;
        try {
            File file = new File("/data/anr/traces.txt");
            if (!file.exists()) {
                return;
            }
            stream = new FileInputStream(file);
            int available = stream.available();
            // only the last part of a large trace file is read
            if (available > 1024000) {
                // Example: with 2,000,000 bytes available, 976,000 are skipped and the final
                // 1,024,000 bytes are read.
                stream.skip(available - 1024000);
            }
            reader = new LineReader(stream, TraceConfig.CHARSET);
            try {
                boolean started = false;
                while (true) {
                    // The only exits from this loop are the breaks below and an EOFException from
                    // the reader at end of input, which the catch after the loop turns into a
                    // normal finish.
                    String line = reader.readLine().trim();
                    // A line containing pid marks a process block, and collection starts at its
                    // "main" thread line.
                    if (line.contains("pid")) {
                        // skip ahead to the main thread's stack
                        for (; !line.startsWith("\"main\""); line = reader.readLine()) {
                        }
                        started = true;
                    }
                    // A blank line after collection began marks the end of the main thread's
                    // stack.
                    if (line.equals("") && started) {
                        break;
                    }
                    if (started) {
                        try {
                            // Wrapping the write slot keeps only the last ten lines in the buffer.
                            if (traceCount > 9) {
                                traceCount = 0;
                            }
                            int index = traceCount;
                            traceLines[index] = line;
                            traceCount = index + 1;
                        } catch (Throwable t) {
                            Logger.log("alg", "aDa", t);
                        }
                        int stage = anrStage;
                        // Trace, starting from 0: the matching line leaves anrStage unchanged,
                        // each of the next five lines raises it by one up to 5, and the sixth is
                        // stored and then ends reading. Up to six lines after the match are kept.
                        if (stage == 5) {
                            break;
                        }
                        if (!anrFound) {
                            for (SdkInfo sdk : sdkList) {
                                // The assignment records whether this line matched. The first SDK
                                // whose identifiers match is kept, and later SDKs are not checked.
                                if (anrFound = SdkRegistry.matches(line, sdk.getIdentifiers())) {
                                    matchedSdk = sdk;
                                    break;
                                }
                            }
                            // Until a match is found anrStage is not advanced, so the window of
                            // extra lines begins only after the matching line.
                            continue;
                        }
                        stage++;
                        anrStage = stage;
                    }
                }
            } catch (EOFException e) {
                // end of the trace file reached
            }
            try {
                reader.close();
            } catch (Throwable t) {
                Logger.log("alg", "getA", t);
            }
            // Cleared so the finally block does not close the reader a second time.
            reader = null;
        } catch (FileNotFoundException e) {
            // the trace file can't be opened
        } catch (Throwable e) {
            Logger.log("alg", "getA", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable t) {
                    Logger.log("alg", "getA", t);
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable t) {
                    Logger.log("alg", "getA", t);
                }
            }
        }
        if (anrFound) {
            StringBuilder builder = new StringBuilder();
            try {
                // ring buffer: oldest lines first; slots never filled are skipped
                for (int index = traceCount; index < 10 && traceLines[index] != null; index++) {
                    builder.append(traceLines[index]);
                }
                for (; i < traceCount; i++) {
                    builder.append(traceLines[i]);
                }
            } catch (Throwable t) {
                Logger.log("alg", "gLI", t);
            }
            report = builder.toString();
        }
        // An empty report or no matched SDK means nothing is written.
        if (report != null && !"".equals(report)) {
            SdkInfo sdk = matchedSdk;
            if (sdk != null) {
                reportAnr(context, sdk, 2, "ANR", report);
            }
        }
    }

    /**
     * The record is a list of quoted "key":"value" pairs without outer braces, and each value is
     * inserted as is. The sim and mnc fields are always empty.
     */
    public static void reportAnr(Context context, SdkInfo sdk, int type, String className, String detail) {
        String timestamp = StringUtil.formatTime(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss:SSS");
        StringBuilder builder = new StringBuilder();
        try {
            builder.append("\"sim\":\"");
            builder.append("");
            builder.append("\",\"sdkversion\":\"");
            builder.append(sdk.getSdkVersion());
            builder.append("\",\"product\":\"");
            builder.append(sdk.getProduct());
            builder.append("\",\"ed\":\"");
            builder.append(sdk.getEd());
            builder.append("\",\"nt\":\"");
            // Starts at -1 so a failing lookup leaves -1 in the ant field.
            int activeNetworkType = -1;
            int networkType;
            try {
                networkType = DeviceInfo.getNetworkType(context);
            } catch (Throwable e) {
                e.printStackTrace();
                networkType = -1;
            }
            builder.append(networkType);
            builder.append("\",\"np\":\"");
            String networkProvider;
            try {
                networkProvider = DeviceInfo.getNetworkProvider(context);
            } catch (Throwable e) {
                e.printStackTrace();
                networkProvider = "";
            }
            builder.append(networkProvider);
            builder.append("\",\"mnc\":\"");
            builder.append("");
            builder.append("\",\"ant\":\"");
            try {
                activeNetworkType = DeviceInfo.getActiveNetworkType(context);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            builder.append(activeNetworkType);
            builder.append("\"");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        String header = builder.toString();
        try {
            Environment.prepare(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The timestamp, et (the type number), classname and detail fields follow the device
        // header in that order.
        String content = new StringBuffer().append(header).append(",\"timestamp\":\"").append(timestamp)
                .append("\",\"et\":\"").append(type).append("\",\"classname\":\"").append(className)
                .append("\",\"detail\":\"").append(detail).append("\"").toString();
        if (content != null && !"".equals(content)) {
            String hash = null;
            byte[] digest;
            // A null detail gives a null digest, and a failed digest lookup gives an empty byte
            // array. hash stays null if hex conversion throws.
            if (detail == null) {
                digest = null;
            } else {
                try {
                    MessageDigest instance = MessageDigest.getInstance(StringUtil.decode("ETUQ1"));
                    instance.update(StringUtil.toBytes(detail));
                    digest = instance.digest();
                } catch (Throwable e) {
                    e.printStackTrace();
                    digest = new byte[0];
                }
            }
            try {
                hash = StringUtil.toHex(digest);
            } catch (Throwable e) {
                ErrorLogger.report(e, "ut", "csb2h");
            }
            String logType;
            // Types 1, 2 and 0 choose log types b, d and c; any other type returns before anything
            // is written.
            if (type == 1) {
                logType = "b";
            } else if (type == 2) {
                logType = "d";
            } else {
                if (type != 0) {
                    return;
                }
                logType = "c";
            }
            LogConfig config = LogConfigFactory.create();
            LogConfigFactory.configure(context, config, logType, 4096000, "1");
            // A processor chain is built only when configure left none in place.
            if (config.processor == null) {
                config.processor = new OuterProcessor(new MiddleProcessor(new InnerProcessor(new BaseProcessor())));
            }
            try {
                // Newlines become <br/> so the record stays on one line. Failures from write are
                // dropped silently.
                LogWriter.write(hash, StringUtil.toBytes(content.replaceAll("\n", "<br/>")), config);
            } catch (Throwable e) {
            }
        }
    }

    public static void scheduleHKeyTask(Context context) {
        // The store is held only weakly and is rebuilt whenever it has been collected; the local
        // keeps a new one alive until the task has it.
        QuotaBase quota = hKeyQuotaRef == null ? null : hKeyQuotaRef.get();
        if (quota == null) {
            quota = new QuotaStore(context, 3600000, "hKey", new ev(context));
            hKeyQuotaRef = new WeakReference<>(quota);
        }
        // Each call creates a new ReportTask, while the quota store is shared between calls for as
        // long as it stays reachable.
        com.amap.api.col.s.z_2.d.a(new ReportTask(context, quota, "d"));
    }

    /**
     * Same caching as scheduleHKeyTask, but with a separate gKey store and the tag "b".
     */
    public static void scheduleGKeyTask(Context context) {
        QuotaBase quota = gKeyQuotaRef == null ? null : gKeyQuotaRef.get();
        if (quota == null) {
            quota = new QuotaStore(context, 3600000, "gKey", new ev(context));
            gKeyQuotaRef = new WeakReference<>(quota);
        }
        com.amap.api.col.s.z_2.d.a(new ReportTask(context, quota, "b"));
    }
}
