/*
 * Sets the id and status of an AutocompleteResultInfo. Each setter calls copyOnWrite, then records
 * its own presence bit in bitField0 and writes the field. The builder returns itself so calls
 * chain.
 */
package unnamed;

public final class AutocompleteResultInfoBuilder extends MessageBuilder implements MessageOrBuilder
{
    private AutocompleteResultInfoBuilder()
    {
        super(AutocompleteResultInfo.DEFAULT_INSTANCE);
    }

    public final AutocompleteResultInfoBuilder setResultId(final long resultId)
    {
        copyOnWrite();
        final AutocompleteResultInfo message = (AutocompleteResultInfo) this.instance;
        // Bit 1<<1 (value 2) marks the id; setResultStatus uses 1<<3 (value 8), so the flags never
        // overlap.
        message.bitField0 |= 1 << 1;
        message.resultId = resultId;
        return this;
    }

    public final AutocompleteResultInfoBuilder setResultStatus(final LookupEvent resultStatus)
    {
        copyOnWrite();
        final AutocompleteResultInfo message = (AutocompleteResultInfo) this.instance;
        // A null status throws before bitField0 or resultStatus is written.
        if (resultStatus == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 3;
        message.resultStatus = resultStatus.number;
        return this;
    }

    /**
     * Package-private so AutocompleteResultInfo.dynamicMethod can create builders while the
     * no-argument constructor stays private.
     */
    AutocompleteResultInfoBuilder(byte unused) {
        this();
    }
}
