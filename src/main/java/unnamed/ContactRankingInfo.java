/*
 * Holds the ranking features of one device contact row as plain fields, written by
 * ContactRankingInfoBuilder and read back through getters. Counts and timestamps are primitives,
 * so unset ones read 0. The account strings and the boxed flags and numbers read null until
 * assigned, which lets a reader tell "not read" apart from false or 0.
 */
package unnamed;

/**
 * What the ranker knows about one contact row of the device (see ContactRanker). Values the
 * source doesn't read stay null and score 0.
 */
public final class ContactRankingInfo {
    public int timesContacted;
    public long lastTimeContacted;
    public int timesUsed;
    public long lastTimeUsed;
    public String accountType;
    public String accountName;
    public Boolean starred;
    public Boolean postalAddress;
    public Boolean nickname;
    public Boolean birthday;
    public Boolean customRingtone;
    public Boolean avatar;
    public Boolean sentToVoicemail;
    public Boolean pinned;
    public Integer pinnedPosition;
    public Integer numCommunicationChannels;
    public Integer numRawContacts;
    public Boolean primary;
    public Boolean superPrimary;

    /**
     * The constructor is package-private, so code outside this package obtains instances only
     * through newBuilder().
     */
    ContactRankingInfo() {
    }

    /**
     * Each call returns a new builder wrapping its own new instance.
     */
    public static ContactRankingInfoBuilder newBuilder() {
        return new ContactRankingInfoBuilder();
    }

    public final int getTimesContacted() {
        return timesContacted;
    }

    /**
     * Returned exactly as it was set, with no unit conversion; it is 0 when never set.
     */
    public final long getLastTimeContacted() {
        return lastTimeContacted;
    }

    public final int getTimesUsed() {
        return timesUsed;
    }

    public final long getLastTimeUsed() {
        return lastTimeUsed;
    }

    public final String getAccountType() {
        return accountType;
    }

    public final String getAccountName() {
        return accountName;
    }

    /**
     * This and the other Boolean getters return null, not false, when the value was never set.
     * Unboxing the result straight into a boolean would then throw NullPointerException.
     */
    public final Boolean isStarred() {
        return starred;
    }

    public final Boolean hasPostalAddress() {
        return postalAddress;
    }

    public final Boolean hasNickname() {
        return nickname;
    }

    public final Boolean hasBirthday() {
        return birthday;
    }

    public final Boolean hasCustomRingtone() {
        return customRingtone;
    }

    public final Boolean hasAvatar() {
        return avatar;
    }

    public final Boolean isSentToVoicemail() {
        return sentToVoicemail;
    }

    public final Boolean isPinned() {
        return pinned;
    }

    /**
     * Like the other Integer getters, this one may return null, so callers must check before
     * unboxing.
     */
    public final Integer getPinnedPosition() {
        return pinnedPosition;
    }

    public final Integer getNumCommunicationChannels() {
        return numCommunicationChannels;
    }

    public final Integer getNumRawContacts() {
        return numRawContacts;
    }

    public final Boolean isPrimary() {
        return primary;
    }

    public final Boolean isSuperPrimary() {
        return superPrimary;
    }
}
