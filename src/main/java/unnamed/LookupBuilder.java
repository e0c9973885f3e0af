/*
 * Builder for Lookup, seeded from its default instance; the byte constructor forwards.
 */
package unnamed;

public final class LookupBuilder extends MessageBuilder implements MessageOrBuilder {
    private LookupBuilder() {
        super(Lookup.DEFAULT_INSTANCE);
    }

    LookupBuilder(byte b) {
        this();
    }
}
