package unnamed;

public final class PayloadBuilder3 extends MessageBuilder implements MessageOrBuilder {
    private PayloadBuilder3() {
        super(Payload4.defaultInstance);
    }

    PayloadBuilder3(byte unused) {
        this();
    }
}
