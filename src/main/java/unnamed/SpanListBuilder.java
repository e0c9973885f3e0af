/*
 * Builder seeded from SpanList.DEFAULT_INSTANCE, with no setters of its own.
 */
package unnamed;

public final class SpanListBuilder extends MessageBuilder
        implements MessageOrBuilder {

    private SpanListBuilder() {
        super(SpanList.DEFAULT_INSTANCE);
    }

    SpanListBuilder(byte b) {
        this();
    }
}
