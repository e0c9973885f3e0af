package unnamed;

public final class LookupRequestBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private LookupRequestBuilder2() {
        super(RpcResponseInfo.DEFAULT_INSTANCE);
    }

    public final LookupRequestBuilder2 setKind(PapiOperation value) {
        copyOnWrite();
        RpcResponseInfo builder = (RpcResponseInfo) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        builder.bitField0 |= 1;
        builder.kind = value.getNumber();
        return this;
    }

    public final LookupRequestBuilder2 setState(ResultStatus3 value) {
        copyOnWrite();
        RpcResponseInfo builder = (RpcResponseInfo) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        builder.bitField0 |= 2;
        builder.state = value.getNumber();
        return this;
    }

    public final LookupRequestBuilder2 setStartMillis(long value) {
        copyOnWrite();
        RpcResponseInfo builder = (RpcResponseInfo) this.instance;
        builder.bitField0 |= 4;
        builder.startMillis = value;
        return this;
    }

    public final LookupRequestBuilder2 setEndMillis(long value) {
        copyOnWrite();
        RpcResponseInfo builder = (RpcResponseInfo) this.instance;
        builder.bitField0 |= 32;
        builder.endMillis = value;
        return this;
    }

    LookupRequestBuilder2(byte b) {
        this();
    }
}
