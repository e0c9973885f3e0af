package unnamed;

/**
 * The kind of a tips-and-tricks tip (SearchItem.type()). Renderers switch on the ordinal: 1 is an
 * explanatory text, 2 a link, 3 a list of restaurants.
 */
public enum TipsCategory implements EnumValue {
    UNKNOWN(0),
    EXPLANATORY_TEXT(1),
    LINK(2),
    RESTAURANTS(3);

    public final int number;

    TipsCategory(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
