/*
 * A mutable holder with no defaults; LogConfigFactory fills dir, maxSize and version, and
 * processor must be set apart before LogWriter runs.
 */
package app.cloud.search;

import java.io.File;

import processing.BaseProcessor;

/** Where the records of one log type are kept (dir), how many bytes they may take, and how each is processed. */
public final class LogConfig {
    public BaseProcessor processor;
    public File dir;
    public int maxSize;
    public String version;
}
