/*
 * Builder for PayloadPair, started from PayloadPair.DEFAULT_INSTANCE; the byte argument is
 * ignored.
 */
package unnamed;

public final class PayloadPairBuilder extends MessageBuilder implements MessageOrBuilder {
    private PayloadPairBuilder() {
        super(PayloadPair.DEFAULT_INSTANCE);
    }

    PayloadPairBuilder(byte unused) {
        this();
    }
}
