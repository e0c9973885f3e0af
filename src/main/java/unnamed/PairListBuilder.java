/*
 * Builder for PairList with no setters, seeded with its default.
 */
package unnamed;

public final class PairListBuilder extends MessageBuilder
        implements MessageOrBuilder {
    private PairListBuilder() {
        super(PairList.DEFAULT_INSTANCE);
    }

    PairListBuilder(byte unused) {
        this();
    }
}
