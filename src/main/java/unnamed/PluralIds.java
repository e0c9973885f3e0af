package unnamed;

public final class PluralIds {
    /**
     * The count picks the form in ReviewPlacesTitleObserver and fills the text.
     */
    public static final int reviewCountPlural = 2131886093;
    public static final int selectedTargets = R.plurals.selectedTargets;
}
