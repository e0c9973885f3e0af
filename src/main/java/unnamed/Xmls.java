package unnamed;

/**
 * XML resource ids.
 */
public final class Xmls {
    public static final int c = R.xml.c;
}
