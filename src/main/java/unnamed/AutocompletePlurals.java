package unnamed;

/**
 * Plural string resource ids.
 */
public final class AutocompletePlurals {
    public static final int moreRecipients = R.plurals.moreRecipients;
}
