/*
 * Builder for EditRequest that starts from its default instance and declares no setters of its
 * own.
 */
package unnamed;

public final class EditRequestBuilder extends MessageBuilder implements MessageOrBuilder {
    private EditRequestBuilder() {
        super(EditRequest.DEFAULT_INSTANCE);
    }

    EditRequestBuilder(byte unused) {
        this();
    }
}
