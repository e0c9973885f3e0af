/*
 * Changes an ApiEvent through chained setters. Every setter first calls copyOnWrite, then casts
 * this.instance, stores its value and ORs the field's presence bit into bitField0. The bits run
 * from 1 << 0 for apiType to 1 << 8 for timing. Enum arguments are stored by their number field,
 * so the message holds only plain ints.
 */
package unnamed;

public final class ApiEventBuilder extends MessageBuilder implements MessageOrBuilder
{
    private ApiEventBuilder()
    {
        super(ApiEvent.DEFAULT_INSTANCE);
    }

    public final ApiEventBuilder setApiType(final ClientRequestType apiType)
    {
        copyOnWrite();
        final ApiEvent message = (ApiEvent) this.instance;
        // Null enums are rejected with NullPointerException. Because the check follows
        // copyOnWrite, that call has already run.
        if (apiType == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1;
        message.apiType = apiType.number;
        return this;
    }

    public final ApiEventBuilder setApiResult(final ApiResultStatus apiResult)
    {
        copyOnWrite();
        final ApiEvent message = (ApiEvent) this.instance;
        if (apiResult == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 1;
        message.apiResult = apiResult.number;
        return this;
    }

    /**
     * There is no range check: any long, including a negative one, is stored as given.
     */
    public final ApiEventBuilder setDurationMicros(final long durationMicros)
    {
        copyOnWrite();
        final ApiEvent message = (ApiEvent) this.instance;
        // 1 << 2 = 4 marks durationMicros.
        message.bitField0 |= 1 << 2;
        message.durationMicros = durationMicros;
        return this;
    }

    public final ApiEventBuilder setStatusCode(final int statusCode)
    {
        copyOnWrite();
        final ApiEvent message = (ApiEvent) this.instance;
        message.bitField0 |= 1 << 3;
        message.statusCode = statusCode;
        return this;
    }

    public final ApiEventBuilder setErrorCode(final CacheState errorCode)
    {
        copyOnWrite();
        final ApiEvent message = (ApiEvent) this.instance;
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
        copyOnWrite();
        final ApiEvent message = (ApiEvent) this.instance;
        if (retryCode == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 5;
        message.retryCode = retryCode.number;
        return this;
    }

    public final ApiEventBuilder setResultCode(final PeopleDataSource resultCode)
    {
        copyOnWrite();
        final ApiEvent message = (ApiEvent) this.instance;
        if (resultCode == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 6;
        message.resultCode = resultCode.number;
        return this;
    }

    /**
     * Any int is accepted as the count; the setter does no validation.
     */
    public final ApiEventBuilder setCallCount(final int callCount)
    {
        copyOnWrite();
        final ApiEvent message = (ApiEvent) this.instance;
        message.bitField0 |= 1 << 7;
        message.callCount = callCount;
        return this;
    }

    /**
     * Takes a builder rather than a message and stores what its build() returns. A null builder
     * throws NullPointerException at that call, since there is no explicit null check.
     */
    public final ApiEventBuilder setTiming(final TimingInfoBuilder timing)
    {
        copyOnWrite();
        final ApiEvent message = (ApiEvent) this.instance;
        message.timing = (TimingInfo) timing.build();
        // The bit is set only after build() returns, so if build throws, bit 8 (value 256) stays
        // clear.
        message.bitField0 |= 1 << 8;
        return this;
    }

    /**
     * Package-visible constructor used by ApiEvent.dynamicMethod, which cannot reach the private
     * one.
     */
    ApiEventBuilder(byte unused) {
        this();
    }
}
