/*
 * Builder seeded with ClientInfo2's default instance; the byte constructor, which dynamicMethod
 * uses, ignores its argument.
 */
package unnamed;

public final class ClientInfoBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private ClientInfoBuilder2() {
        super(ClientInfo2.DEFAULT_INSTANCE);
    }

    ClientInfoBuilder2(byte marker) {
        this();
    }
}
