/*
 * Builds DeviceContext2 messages starting from its default instance; the byte argument only
 * selects the package-visible constructor.
 */
package unnamed;

public final class DeviceContextBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private DeviceContextBuilder2() {
        super(DeviceContext2.DEFAULT_INSTANCE);
    }

    DeviceContextBuilder2(byte unused) {
        this();
    }
}
