/*
 * Fills an ApiCallInfo in place. Each setter calls copyOnWrite, casts this.instance, stores the
 * value, ORs in that field's bit and returns this so calls chain.
 */
package unnamed;

public final class ApiCallInfoBuilder extends MessageBuilder implements MessageOrBuilder
{
    private ApiCallInfoBuilder()
    {
        super(ApiCallInfo.DEFAULT_INSTANCE);
    }

    public final ApiCallInfoBuilder setType(final ClientRequestType type)
    {
        copyOnWrite();
        final ApiCallInfo message = (ApiCallInfo) this.instance;
        // The null check comes after copyOnWrite, so a null type still triggers that call before
        // throwing.
        if (type == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1;
        message.type = type.number;
        return this;
    }

    public final ApiCallInfoBuilder setCount(final int count)
    {
        copyOnWrite();
        ApiCallInfo message = (ApiCallInfo) this.instance;
        message.bitField0 |= 2;
        message.count = count;
        return this;
    }

    /**
     * Package-visible so ApiCallInfo.dynamicMethod can create builders while the no-arg
     * constructor stays private. The byte is ignored.
     */
    ApiCallInfoBuilder(byte unused) {
        this();
    }
}
