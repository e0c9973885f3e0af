/*
 * Builder for RequestMessage whose only setter writes the name and marks it present with bit 1 of
 * bitField0.
 */
package unnamed;

public final class RequestMessageBuilder extends MessageBuilder<RequestMessage, RequestMessageBuilder> implements MessageOrBuilder {
    private RequestMessageBuilder() { super(RequestMessage.DEFAULT_INSTANCE); }

    public final RequestMessageBuilder setName(String value) {
        copyOnWrite();
        RequestMessage localRequestMessage = (RequestMessage) this.instance;
        // A null name throws NullPointerException here, after the copy is made but before the
        // field or its bit changes.
        if (value == null) { throw new NullPointerException(); }
        localRequestMessage.bitField0 |= 1;
        localRequestMessage.name = value;
        return this;
    }

    RequestMessageBuilder(byte unused) { this(); }
}
