/*
 * Links stages into a one-way chain through next. process passes the same array down until a stage
 * without next returns it, so a chain of base stages only returns its input unchanged.
 */
package processing;

/** A stage of a record processing chain: hands the record on to the next stage; the last stage keeps it as it is. */
public class BaseProcessor {
    private final BaseProcessor next;

    public BaseProcessor() {
        this(null);
    }

    public BaseProcessor(BaseProcessor next) {
        this.next = next;
    }

    public byte[] process(byte[] data) {
        return next == null ? data : next.process(data);
    }
}
