package unnamed;

public final class ApiEventBuilder extends meb implements mfu
{
    private ApiEventBuilder()
    {
        super(ApiEvent.DEFAULT_INSTANCE);
    }

    public final ApiEventBuilder setApiType(final ClientRequestType apiType)
    {
        e();
        final ApiEvent message = (ApiEvent) this.b;
        if (apiType == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1;
        message.apiType = apiType.number;
        return this;
    }

    public final ApiEventBuilder setApiResult(final ResultStatus2 apiResult)
    {
        e();
        final ApiEvent message = (ApiEvent) this.b;
        if (apiResult == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 1;
        message.apiResult = apiResult.number;
        return this;
    }

    public final ApiEventBuilder setDurationMicros(final long durationMicros)
    {
        e();
        final ApiEvent message = (ApiEvent) this.b;
        message.bitField0 |= 1 << 2;
        message.durationMicros = durationMicros;
        return this;
    }

    public final ApiEventBuilder setStatusCode(final int statusCode)
    {
        e();
        final ApiEvent message = (ApiEvent) this.b;
        message.bitField0 |= 1 << 3;
        message.statusCode = statusCode;
        return this;
    }

    public final ApiEventBuilder setErrorCode(final CacheState errorCode)
    {
        e();
        final ApiEvent message = (ApiEvent) this.b;
        if (errorCode == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 4;
        message.errorCode = errorCode.number;
        return this;
    }

    public final ApiEventBuilder setRetryCode(final CacheState retryCode)
    {
        e();
        final ApiEvent message = (ApiEvent) this.b;
        if (retryCode == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 5;
        message.retryCode = retryCode.number;
        return this;
    }

    public final ApiEventBuilder setResultCode(final DataSource2 resultCode)
    {
        e();
        final ApiEvent message = (ApiEvent) this.b;
        if (resultCode == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 6;
        message.resultCode = resultCode.number;
        return this;
    }

    public final ApiEventBuilder setCallCount(final int callCount)
    {
        e();
        final ApiEvent message = (ApiEvent) this.b;
        message.bitField0 |= 1 << 7;
        message.callCount = callCount;
        return this;
    }

    public final ApiEventBuilder setTiming(final TimeRangeBuilder5 timing)
    {
        e();
        final ApiEvent message = (ApiEvent) this.b;
        message.timing = (TimingInfo) timing.i();
        message.bitField0 |= 1 << 8;
        return this;
    }

    ApiEventBuilder(byte unused) {
        this();
    }
}
