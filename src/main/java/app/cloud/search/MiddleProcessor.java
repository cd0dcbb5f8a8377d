/*
 * Its constructor takes only an InnerProcessor, so the types fix the chain order outer, middle,
 * inner.
 */
package app.cloud.search;

import processing.BaseProcessor;

/** A stage of the ANR record processing chain (AnrReporter): hands the record on to the next stage. */
public final class MiddleProcessor extends BaseProcessor {
    public MiddleProcessor(InnerProcessor next) {
        super(next);
    }
}
