package unnamed;

/** Builds a {@link ContactRankingInfo} from a contacts-provider row. */
public final class ContactInfoBuilder2 {
    private final ContactRankingInfo info = new ContactRankingInfo();

    public final ContactInfoBuilder2 setTimesContacted(int timesContacted) {
        info.timesContacted = timesContacted;
        return this;
    }

    public final ContactInfoBuilder2 setLastTimeContacted(long lastTimeContacted) {
        info.lastTimeContacted = lastTimeContacted;
        return this;
    }

    public final ContactInfoBuilder2 setTimesUsed(int timesUsed) {
        info.timesUsed = timesUsed;
        return this;
    }

    public final ContactInfoBuilder2 setLastTimeUsed(long lastTimeUsed) {
        info.lastTimeUsed = lastTimeUsed;
        return this;
    }

    public final ContactInfoBuilder2 setAccountType(String accountType) {
        info.accountType = accountType;
        return this;
    }

    public final ContactInfoBuilder2 setAccountName(String accountName) {
        info.accountName = accountName;
        return this;
    }

    public final ContactRankingInfo build() {
        return info;
    }
}
