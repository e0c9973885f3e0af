/*
 * Immutable record of a name, details and id; the constructor stores accountType into details and
 * accountLabel into id.
 */
package unnamed;

public final class AccountRecord {
    public final String name;
    public final StopId details;
    public final String id;

    public AccountRecord(String accountName, StopId accountType, String accountLabel) {
        this.name = accountName;
        this.details = accountType;
        this.id = accountLabel;
    }
}
