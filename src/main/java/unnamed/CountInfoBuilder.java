/*
 * Sets CountInfo fields after copyOnWrite. The bits it ORs in follow CountInfo's field order, even
 * though the setters are declared in a different order.
 */
package unnamed;

public final class CountInfoBuilder extends MessageBuilder implements MessageOrBuilder
{
    private CountInfoBuilder()
    {
        super(CountInfo.DEFAULT_INSTANCE);
    }

    public final CountInfoBuilder setCountValue(final long countValue)
    {
        copyOnWrite();
        final CountInfo message = (CountInfo) this.instance;
        message.bitField0 |= 1 << 1;
        message.countValue = countValue;
        return this;
    }

    public final CountInfoBuilder setCountType(final ProcessType countType)
    {
        copyOnWrite();
        final CountInfo message = (CountInfo) this.instance;
        if (countType == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1;
        // Reads getNumber() rather than a number field, after a null countType has been rejected.
        message.countType = countType.getNumber();
        return this;
    }

    /**
     * Deltas may be negative; there is no sign or range check.
     */
    public final CountInfoBuilder setCountDelta(final long countDelta)
    {
        copyOnWrite();
        final CountInfo message = (CountInfo) this.instance;
        message.bitField0 |= 1 << 2;
        message.countDelta = countDelta;
        return this;
    }

    /**
     * Package-visible constructor for CountInfo.dynamicMethod; the byte is ignored.
     */
    CountInfoBuilder(byte unused)
    {
        this();
    }
}
