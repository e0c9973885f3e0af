/*
 * Builder for Extent messages that starts from Extent's shared default instance; the byte
 * constructor just calls the private one.
 */
package unnamed;

public final class ExtentBuilder extends MessageBuilder implements MessageOrBuilder {
    private ExtentBuilder() {
        super(Extent.DEFAULT_INSTANCE);
    }

    ExtentBuilder(byte unused) {
        this();
    }
}
