/*
 * Builder for NamePair with no setters, seeded with NamePair's default.
 */
package unnamed;

public final class NamePairBuilder extends MessageBuilder
        implements MessageOrBuilder {
    private NamePairBuilder() {
        super(NamePair.DEFAULT_INSTANCE);
    }

    NamePairBuilder(byte unused) {
        this();
    }
}
