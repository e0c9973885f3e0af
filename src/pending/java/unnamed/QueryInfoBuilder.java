package unnamed;

public final class QueryInfoBuilder extends meb implements mfu
{
    private QueryInfoBuilder()
    {
        super(QueryInfo.DEFAULT_INSTANCE);
    }

    public final QueryInfoBuilder setQueryId(final long queryId)
    {
        e();
        final QueryInfo message = (QueryInfo) this.b;
        message.bitField0 |= 1;
        message.queryId = queryId;
        return this;
    }

    QueryInfoBuilder(byte unused) {
        this();
    }
}
