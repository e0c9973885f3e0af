package unnamed;

public final class DimenResIds {

    /**
     * Height of the spacer added to cards that show no suggestion.
     */
    static public final int spacerHeight;

    static {
        spacerHeight = 2131624360;
    }
}
