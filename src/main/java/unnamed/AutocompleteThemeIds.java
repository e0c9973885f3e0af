/*
 * Holds constant ids named for the primary and secondary themes.
 */
package unnamed;

public final class AutocompleteThemeIds {
    public static final int PRIMARY_ID = 2130968576;
    public static final int SECONDARY_ID = 2130968578;
}
