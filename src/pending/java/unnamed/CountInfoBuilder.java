package unnamed;

public final class CountInfoBuilder extends meb implements mfu
{
    private CountInfoBuilder()
    {
        super(CountInfo.DEFAULT_INSTANCE);
    }

    public final CountInfoBuilder setCountValue(final long countValue)
    {
        e();
        final CountInfo message = (CountInfo) this.b;
        message.bitField0 |= 1 << 1;
        message.countValue = countValue;
        return this;
    }

    public final CountInfoBuilder setCountType(final ProcessType countType)
    {
        e();
        final CountInfo message = (CountInfo) this.b;
        if (countType == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1;
        message.countType = countType.number;
        return this;
    }

    public final CountInfoBuilder setCountDelta(final long countDelta)
    {
        e();
        final CountInfo message = (CountInfo) this.b;
        message.bitField0 |= 1 << 2;
        message.countDelta = countDelta;
        return this;
    }

    CountInfoBuilder(byte unused)
    {
        this();
    }
}
