package unnamed;

/** The scoring context a ContactRanker captures when it is made. */
final class RankingContext implements ScoringContext {
    public final long nowMillis;
    public final String accountName;

    RankingContext(long nowMillis, String accountName) {
        this.nowMillis = nowMillis;
        this.accountName = accountName;
    }

    @Override
    public final long getNowMillis() {
        return nowMillis;
    }

    @Override
    public final String getAccountName() {
        return accountName;
    }
}
