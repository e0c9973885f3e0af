/*
 * Builder seeded from Span2.DEFAULT_INSTANCE, reached through the package-private byte
 * constructor.
 */
package unnamed;

public final class SpanBuilder extends MessageBuilder
        implements MessageOrBuilder {

    private SpanBuilder() {
        super(Span2.DEFAULT_INSTANCE);
    }

    SpanBuilder(byte b) {
        this();
    }
}
