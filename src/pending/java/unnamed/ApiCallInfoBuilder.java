package unnamed;

public final class ApiCallInfoBuilder extends meb implements mfu
{
    private ApiCallInfoBuilder()
    {
        super(ApiCallInfo.DEFAULT_INSTANCE);
    }

    public final ApiCallInfoBuilder setType(final ClientRequestType type)
    {
        e();
        final ApiCallInfo message = (ApiCallInfo) this.b;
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
        e();
        ApiCallInfo message = (ApiCallInfo) this.b;
        message.bitField0 |= 2;
        message.count = count;
        return this;
    }

    ApiCallInfoBuilder(byte unused) {
        this();
    }
}
