package unnamed;

/** Builds a {@link ContactInfo2} from a contacts-provider row. */
public final class ContactInfoBuilder2 {
    private final ContactInfo2 info = new ContactInfo2();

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

    public final ContactInfo2 build() {
        return info;
    }
}
