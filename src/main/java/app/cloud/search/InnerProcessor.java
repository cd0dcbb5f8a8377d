/*
 * Adds nothing to BaseProcessor; its constructor only passes the next stage up, and that may be
 * any BaseProcessor.
 */
package app.cloud.search;

import processing.BaseProcessor;

/** A stage of the ANR record processing chain (AnrReporter): hands the record on to the next stage. */
public final class InnerProcessor extends BaseProcessor {
    public InnerProcessor(BaseProcessor next) {
        super(next);
    }
}
