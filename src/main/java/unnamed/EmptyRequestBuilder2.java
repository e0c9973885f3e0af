/*
 * Builder for EmptyRequest, seeded with EmptyRequest.DEFAULT_INSTANCE and declaring no setters of
 * its own.
 */
package unnamed;

public final class EmptyRequestBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private EmptyRequestBuilder2() {
        super(EmptyRequest.DEFAULT_INSTANCE);
    }

    EmptyRequestBuilder2(byte ignored) {
        this();
    }
}
