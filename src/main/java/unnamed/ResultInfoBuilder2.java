package unnamed;

public final class ResultInfoBuilder2 extends MessageBuilder implements MessageOrBuilder
{
    private ResultInfoBuilder2()
    {
        super(AutocompleteResultInfo.DEFAULT_INSTANCE);
    }

    public final ResultInfoBuilder2 setResultId(final long resultId)
    {
        copyOnWrite();
        final AutocompleteResultInfo message = (AutocompleteResultInfo) this.instance;
        message.bitField0 |= 1 << 1;
        message.resultId = resultId;
        return this;
    }

    public final ResultInfoBuilder2 setResultStatus(final LookupEvent resultStatus)
    {
        copyOnWrite();
        final AutocompleteResultInfo message = (AutocompleteResultInfo) this.instance;
        if (resultStatus == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 3;
        message.resultStatus = resultStatus.number;
        return this;
    }

    ResultInfoBuilder2(byte unused) {
        this();
    }
}
