package unnamed;

/**
 * Argument holder for EditTripTask: the account and its edit spec.
 */
public final class EditTripParams {
    public DetailHolder spec;
    public String account;

    public EditTripParams(String account, DetailHolder spec) {
        this.account = account;
        this.spec = spec;
    }
}
