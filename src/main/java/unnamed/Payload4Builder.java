/*
 * Builder for Payload4, started from its shared default instance; the byte argument is ignored.
 */
package unnamed;

public final class Payload4Builder extends MessageBuilder implements MessageOrBuilder {
    private Payload4Builder() {
        super(Payload4.defaultInstance);
    }

    Payload4Builder(byte unused) {
        this();
    }
}
