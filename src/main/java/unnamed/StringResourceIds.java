/*
 * Holds three integer constants, each public, static and final.
 */
package unnamed;

public final class StringResourceIds {
    public static final int firstStringResId = 2131952006;
    public static final int secondStringResId = 2131952024;
    public static final int thirdStringResId = 2131952036;
}
