/*
 * Holds two int resource identifiers; they are assigned in a static block, so the compiler does
 * not inline them.
 */
package unnamed;

public final class AttrIds {
    public static final int attrFirst;
    public static final int attrSecond;

    static {
        attrFirst = 2130771975;
        attrSecond = 2130771977;
    }
}
