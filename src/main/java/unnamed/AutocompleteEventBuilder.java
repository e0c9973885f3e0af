/*
 * Builds an AutocompleteEvent field by field. Each setter calls copyOnWrite, casts this.instance,
 * stores the argument and ORs the matching bit, then returns this so calls chain. The bits run
 * from 1 for sessionInfo to 1 << 12 for countInfo. Most setters take finished message objects and
 * keep the reference. setResultInfo instead takes an AutocompleteResultInfoBuilder and stores the
 * message its build() returns. eventType is the one field stored as an enum number.
 */
package unnamed;

public final class AutocompleteEventBuilder extends MessageBuilder implements MessageOrBuilder
{
    private AutocompleteEventBuilder()
    {
        super(AutocompleteEvent.DEFAULT_INSTANCE);
    }

    public final AutocompleteEventBuilder setSessionInfo(final EntityRecord sessionInfo)
    {
        copyOnWrite();
        final AutocompleteEvent message = (AutocompleteEvent) this.instance;
        if (sessionInfo == null)
        {
            // Null is refused here, and the same holds for every setter in this class that takes a
            // message object.
            throw new NullPointerException();
        }
        message.sessionInfo = sessionInfo;
        // Message setters store the reference before setting the bit, while setEventType sets the
        // bit first. Both orders leave the same final state.
        message.bitField0 |= 1;
        return this;
    }

    public final AutocompleteEventBuilder setRequestInfo(final Timestamps requestInfo)
    {
        copyOnWrite();
        final AutocompleteEvent message = (AutocompleteEvent) this.instance;
        if (requestInfo == null)
        {
            throw new NullPointerException();
        }
        message.requestInfo = requestInfo;
        message.bitField0 |= 1 << 1;
        return this;
    }

    public final AutocompleteEventBuilder setEventType(final AutocompleteEventType eventType)
    {
        copyOnWrite();
        final AutocompleteEvent message = (AutocompleteEvent) this.instance;
        if (eventType == null)
        {
            throw new NullPointerException();
        }
        // 1 << 2 = 4. eventType keeps only the constant's number, so only numbers of
        // AutocompleteEventType constants can enter through this setter.
        message.bitField0 |= 1 << 2;
        message.eventType = eventType.number;
        return this;
    }

    public final AutocompleteEventBuilder setClientInfo(final ClientSessionInfo clientInfo)
    {
        copyOnWrite();
        final AutocompleteEvent message = (AutocompleteEvent) this.instance;
        if (clientInfo == null)
        {
            throw new NullPointerException();
        }
        message.clientInfo = clientInfo;
        message.bitField0 |= 1 << 3;
        return this;
    }

    public final AutocompleteEventBuilder setQueryInfo(final QueryInfo queryInfo)
    {
        copyOnWrite();
        final AutocompleteEvent message = (AutocompleteEvent) this.instance;
        if (queryInfo == null)
        {
            throw new NullPointerException();
        }
        message.queryInfo = queryInfo;
        message.bitField0 |= 1 << 4;
        return this;
    }

    /**
     * No null check: a null builder throws NullPointerException from build(), before resultInfo or
     * bit 32 change.
     */
    public final AutocompleteEventBuilder setResultInfo(final AutocompleteResultInfoBuilder resultInfo)
    {
        copyOnWrite();
        final AutocompleteEvent message = (AutocompleteEvent) this.instance;
        // build() runs on every call, so calling setResultInfo again replaces the earlier message
        // with a newly built one.
        message.resultInfo = (AutocompleteResultInfo) resultInfo.build();
        message.bitField0 |= 1 << 5;
        return this;
    }

    public final AutocompleteEventBuilder setLatencyInfo(final LatencyInfo latencyInfo)
    {
        copyOnWrite();
        final AutocompleteEvent message = (AutocompleteEvent) this.instance;
        if (latencyInfo == null)
        {
            throw new NullPointerException();
        }
        message.latencyInfo = latencyInfo;
        message.bitField0 |= 1 << 6;
        return this;
    }

    public final AutocompleteEventBuilder setErrorInfo(final AutocompleteErrorInfo errorInfo)
    {
        copyOnWrite();
        final AutocompleteEvent message = (AutocompleteEvent) this.instance;
        if (errorInfo == null)
        {
            throw new NullPointerException();
        }
        message.errorInfo = errorInfo;
        message.bitField0 |= 1 << 7;
        return this;
    }

    public final AutocompleteEventBuilder setRpcInfo(final ClientRequest rpcInfo)
    {
        copyOnWrite();
        final AutocompleteEvent message = (AutocompleteEvent) this.instance;
        if (rpcInfo == null)
        {
            throw new NullPointerException();
        }
        message.rpcInfo = rpcInfo;
        message.bitField0 |= 1 << 8;
        return this;
    }

    public final AutocompleteEventBuilder setApiInfo(final RpcResponseInfo apiInfo)
    {
        copyOnWrite();
        final AutocompleteEvent message = (AutocompleteEvent) this.instance;
        if (apiInfo == null)
        {
            throw new NullPointerException();
        }
        message.apiInfo = apiInfo;
        message.bitField0 |= 1 << 9;
        return this;
    }

    public final AutocompleteEventBuilder setCallInfo(final ApiCallInfo callInfo)
    {
        copyOnWrite();
        final AutocompleteEvent message = (AutocompleteEvent) this.instance;
        if (callInfo == null)
        {
            throw new NullPointerException();
        }
        message.callInfo = callInfo;
        message.bitField0 |= 1 << 10;
        return this;
    }

    /**
     * memoryInfo's type is ApiEvent, so a built ApiEvent goes here, not an ApiEventBuilder.
     */
    public final AutocompleteEventBuilder setMemoryInfo(final ApiEvent memoryInfo)
    {
        copyOnWrite();
        final AutocompleteEvent message = (AutocompleteEvent) this.instance;
        if (memoryInfo == null)
        {
            throw new NullPointerException();
        }
        message.memoryInfo = memoryInfo;
        message.bitField0 |= 1 << 11;
        return this;
    }

    public final AutocompleteEventBuilder setCountInfo(final CountInfo countInfo)
    {
        copyOnWrite();
        final AutocompleteEvent message = (AutocompleteEvent) this.instance;
        if (countInfo == null)
        {
            throw new NullPointerException();
        }
        message.countInfo = countInfo;
        // 1 << 12 = 4096 is the highest bit this builder sets.
        message.bitField0 |= 1 << 12;
        return this;
    }

    /**
     * Package-visible route used by AutocompleteEvent.dynamicMethod to create builders; the byte
     * is ignored.
     */
    AutocompleteEventBuilder(byte unused) {
        this();
    }
}
