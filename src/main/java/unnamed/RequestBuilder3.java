package unnamed;

public final class RequestBuilder3 extends MessageBuilder<RequestMessage, RequestBuilder3> implements MessageOrBuilder {
    private RequestBuilder3() { super(RequestMessage.DEFAULT_INSTANCE); }

    public final RequestBuilder3 setName(String value) {
        copyOnWrite();
        RequestMessage localRequestMessage = (RequestMessage) this.instance;
        if (value == null) { throw new NullPointerException(); }
        localRequestMessage.bitField0 |= 1;
        localRequestMessage.name = value;
        return this;
    }

    RequestBuilder3(byte unused) { this(); }
}
