/*
 * Builder for TitledPair that sets the title or a Detail built from a DetailBuilder.
 */
package unnamed;

public final class TitledPairBuilder
        extends MessageBuilder
        implements MessageOrBuilder {
    private TitledPairBuilder() {
        super(TitledPair.DEFAULT_INSTANCE);
    }

    public final TitledPairBuilder setTitle(String title) {
        copyOnWrite();
        TitledPair pair = (TitledPair) this.instance;
        if (title == null) {
            throw new NullPointerException();
        } else {
            pair.title_ = title;
            return this;
        }
    }

    /**
     * Calls build on the given builder and stores the result; a null builder makes that call throw
     * NullPointerException after copyOnWrite has run.
     */
    public final TitledPairBuilder setDetail(DetailBuilder builder) {
        copyOnWrite();
        ((TitledPair) instance).detail =
                (Detail) builder.build();
        return this;
    }

    TitledPairBuilder(byte unused) {
        this();
    }
}
