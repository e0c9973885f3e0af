/*
 * Holds the color resource id that tints the emphasized edit field.
 */
package unnamed;

public final class RecipientDialogColorIds {

  public static final int accentColor = 2131558642;

}
