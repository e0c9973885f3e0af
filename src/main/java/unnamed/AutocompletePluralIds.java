/*
 * Plural resource id that SummaryUpdater uses for the hidden-recipient count.
 */
package unnamed;

public final class AutocompletePluralIds {
    public static final int PLURAL_RECIPIENTS_ID = 2131886087;
}
