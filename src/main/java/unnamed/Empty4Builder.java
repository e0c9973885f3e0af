/*
 * Builder for the fieldless Empty4, starting from its default instance.
 */
package unnamed;

public final class Empty4Builder extends MessageBuilder implements MessageOrBuilder {
    private Empty4Builder() {
        super(Empty4.defaultInstance);
    }

    Empty4Builder(byte unused) { this(); }
}
