package unnamed;

public final class EmptyBuilder5 extends MessageBuilder implements MessageOrBuilder {
    private EmptyBuilder5() {
        super(Empty4.defaultInstance);
    }

    EmptyBuilder5(byte unused) { this(); }
}
