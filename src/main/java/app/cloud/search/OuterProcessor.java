/*
 * Takes only a MiddleProcessor as its next stage, which makes it the head of the typed chain
 * outer, middle, inner.
 */
package app.cloud.search;

import processing.BaseProcessor;

/** A stage of the ANR record processing chain (AnrReporter): hands the record on to the next stage. */
public final class OuterProcessor extends BaseProcessor {
    public OuterProcessor(MiddleProcessor next) {
        super(next);
    }
}
