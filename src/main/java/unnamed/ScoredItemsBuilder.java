/*
 * Builder for ScoredItems with no setters; the byte argument is unused.
 */
package unnamed;

public final class ScoredItemsBuilder extends MessageBuilder
        implements MessageOrBuilder {
    private ScoredItemsBuilder() {
        super(ScoredItems.DEFAULT_INSTANCE);
    }

    ScoredItemsBuilder(byte unused) {
        this();
    }
}
