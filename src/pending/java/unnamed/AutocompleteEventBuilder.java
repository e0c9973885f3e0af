package unnamed;

public final class AutocompleteEventBuilder extends meb implements mfu
{
    private AutocompleteEventBuilder()
    {
        super(AutocompleteEvent.DEFAULT_INSTANCE);
    }

    public final AutocompleteEventBuilder setSessionInfo(final EntityRecord sessionInfo)
    {
        e();
        final AutocompleteEvent message = (AutocompleteEvent) this.b;
        if (sessionInfo == null)
        {
            throw new NullPointerException();
        }
        message.sessionInfo = sessionInfo;
        message.bitField0 |= 1;
        return this;
    }

    public final AutocompleteEventBuilder setRequestInfo(final Timestamps requestInfo)
    {
        e();
        final AutocompleteEvent message = (AutocompleteEvent) this.b;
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
        e();
        final AutocompleteEvent message = (AutocompleteEvent) this.b;
        if (eventType == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 2;
        message.eventType = eventType.number;
        return this;
    }

    public final AutocompleteEventBuilder setClientInfo(final SessionInfo2 clientInfo)
    {
        e();
        final AutocompleteEvent message = (AutocompleteEvent) this.b;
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
        e();
        final AutocompleteEvent message = (AutocompleteEvent) this.b;
        if (queryInfo == null)
        {
            throw new NullPointerException();
        }
        message.queryInfo = queryInfo;
        message.bitField0 |= 1 << 4;
        return this;
    }

    public final AutocompleteEventBuilder setResultInfo(final ResultInfoBuilder2 resultInfo)
    {
        e();
        final AutocompleteEvent message = (AutocompleteEvent) this.b;
        message.resultInfo = (ResultInfo2) resultInfo.i();
        message.bitField0 |= 1 << 5;
        return this;
    }

    public final AutocompleteEventBuilder setLatencyInfo(final LatencyInfo latencyInfo)
    {
        e();
        final AutocompleteEvent message = (AutocompleteEvent) this.b;
        if (latencyInfo == null)
        {
            throw new NullPointerException();
        }
        message.latencyInfo = latencyInfo;
        message.bitField0 |= 1 << 6;
        return this;
    }

    public final AutocompleteEventBuilder setErrorInfo(final ErrorInfo2 errorInfo)
    {
        e();
        final AutocompleteEvent message = (AutocompleteEvent) this.b;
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
        e();
        final AutocompleteEvent message = (AutocompleteEvent) this.b;
        if (rpcInfo == null)
        {
            throw new NullPointerException();
        }
        message.rpcInfo = rpcInfo;
        message.bitField0 |= 1 << 8;
        return this;
    }

    public final AutocompleteEventBuilder setApiInfo(final LookupRequest2 apiInfo)
    {
        e();
        final AutocompleteEvent message = (AutocompleteEvent) this.b;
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
        e();
        final AutocompleteEvent message = (AutocompleteEvent) this.b;
        if (callInfo == null)
        {
            throw new NullPointerException();
        }
        message.callInfo = callInfo;
        message.bitField0 |= 1 << 10;
        return this;
    }

    public final AutocompleteEventBuilder setMemoryInfo(final ApiEvent memoryInfo)
    {
        e();
        final AutocompleteEvent message = (AutocompleteEvent) this.b;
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
        e();
        final AutocompleteEvent message = (AutocompleteEvent) this.b;
        if (countInfo == null)
        {
            throw new NullPointerException();
        }
        message.countInfo = countInfo;
        message.bitField0 |= 1 << 12;
        return this;
    }

    AutocompleteEventBuilder(byte unused) {
        this();
    }
}
