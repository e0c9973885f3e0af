/*
 * Sets QueryInfo's id after copyOnWrite and marks bit 1. Any long is accepted.
 */
package unnamed;

public final class QueryInfoBuilder extends MessageBuilder implements MessageOrBuilder
{
    private QueryInfoBuilder()
    {
        super(QueryInfo.DEFAULT_INSTANCE);
    }

    public final QueryInfoBuilder setQueryId(final long queryId)
    {
        copyOnWrite();
        final QueryInfo message = (QueryInfo) this.instance;
        message.bitField0 |= 1;
        message.queryId = queryId;
        return this;
    }

    /**
     * Package-visible constructor used by QueryInfo.dynamicMethod.
     */
    QueryInfoBuilder(byte unused) {
        this();
    }
}
