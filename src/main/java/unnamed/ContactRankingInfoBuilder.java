/*
 * Fills a ContactRankingInfo one value at a time. Each setter returns the builder so calls can
 * chain, and build() hands back the instance it has been writing into.
 */
package unnamed;

/** Builds a {@link ContactRankingInfo} from a contacts-provider row. */
public final class ContactRankingInfoBuilder {
    /**
     * A single instance is created up front and changed in place. build() returns that same object
     * on every call, and setters called after build() still change the object already returned.
     */
    private final ContactRankingInfo info = new ContactRankingInfo();

    public final ContactRankingInfoBuilder setTimesContacted(int timesContacted) {
        info.timesContacted = timesContacted;
        return this;
    }

    public final ContactRankingInfoBuilder setLastTimeContacted(long lastTimeContacted) {
        info.lastTimeContacted = lastTimeContacted;
        return this;
    }

    public final ContactRankingInfoBuilder setTimesUsed(int timesUsed) {
        info.timesUsed = timesUsed;
        return this;
    }

    public final ContactRankingInfoBuilder setLastTimeUsed(long lastTimeUsed) {
        info.lastTimeUsed = lastTimeUsed;
        return this;
    }

    public final ContactRankingInfoBuilder setAccountType(String accountType) {
        info.accountType = accountType;
        return this;
    }

    public final ContactRankingInfoBuilder setAccountName(String accountName) {
        info.accountName = accountName;
        return this;
    }

    public final ContactRankingInfo build() {
        return info;
    }
}
