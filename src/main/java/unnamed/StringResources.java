/*
 * String resource ids. TITLE_TEXT is a fixed literal that must match the packaged resource table.
 * Every other id is read from the generated R.string class, so those follow resource changes
 * without edits here.
 */
package unnamed;

public final class StringResources {
  public static final int TITLE_TEXT = 2131951783;
  public static final int action_button_description = R.string.action_button_description;
  public static final int confirmPhoneMessage = R.string.confirmPhoneMessage;
  public static final int confirmPhoneNegative = R.string.confirmPhoneNegative;
  public static final int confirmPhonePositive = R.string.confirmPhonePositive;
  public static final int confirmPhoneTitle = R.string.confirmPhoneTitle;
  public static final int defaultPromptMessage = R.string.defaultPromptMessage;
  public static final int defaultThankYouMessage = R.string.defaultThankYouMessage;
  public static final int editAddressMessage = R.string.editAddressMessage;
  public static final int editAddressTitle = R.string.editAddressTitle;
  public static final int POSITIVE_BUTTON = R.string.POSITIVE_BUTTON;
}
