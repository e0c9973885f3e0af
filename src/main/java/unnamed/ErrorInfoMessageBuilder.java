/*
 * Builder for ErrorInfo that starts from its default instance and adds no setters.
 */
package unnamed;

public final class ErrorInfoMessageBuilder extends MessageBuilder implements MessageOrBuilder {
    private ErrorInfoMessageBuilder() {
        super(ErrorInfo.DEFAULT_INSTANCE);
    }

    ErrorInfoMessageBuilder(byte b) {
        this();
    }
}
