/*
 * Fills an RpcResponseInfo in chained calls: each setter calls copyOnWrite, stores the value, and
 * sets that field's bit in bitField0.
 */
package unnamed;

public final class RpcResponseInfoBuilder extends MessageBuilder implements MessageOrBuilder {
    private RpcResponseInfoBuilder() {
        super(RpcResponseInfo.DEFAULT_INSTANCE);
    }

    /**
     * Stores the enum's number, not the enum itself; a null value throws NullPointerException
     * after copyOnWrite has already run.
     */
    public final RpcResponseInfoBuilder setKind(PapiOperation value) {
        copyOnWrite();
        RpcResponseInfo builder = (RpcResponseInfo) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        builder.bitField0 |= 1;
        builder.kind = value.getNumber();
        return this;
    }

    public final RpcResponseInfoBuilder setState(PapiResultStatus value) {
        copyOnWrite();
        RpcResponseInfo builder = (RpcResponseInfo) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        builder.bitField0 |= 2;
        builder.state = value.getNumber();
        return this;
    }

    public final RpcResponseInfoBuilder setStartMillis(long value) {
        copyOnWrite();
        RpcResponseInfo builder = (RpcResponseInfo) this.instance;
        builder.bitField0 |= 4;
        builder.startMillis = value;
        return this;
    }

    public final RpcResponseInfoBuilder setEndMillis(long value) {
        copyOnWrite();
        RpcResponseInfo builder = (RpcResponseInfo) this.instance;
        // Bit 32 marks endMillis, so calling only setKind and setEndMillis leaves bitField0 at 1 |
        // 32 = 33.
        builder.bitField0 |= 32;
        builder.endMillis = value;
        return this;
    }

    /**
     * Package-private route to the private constructor, used by RpcResponseInfo's dynamicMethod;
     * the byte argument is ignored.
     */
    RpcResponseInfoBuilder(byte b) {
        this();
    }
}
