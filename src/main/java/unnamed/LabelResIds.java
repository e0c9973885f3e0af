/*
 * Holds two int resource ids as static constants for other code to read.
 */
package unnamed;

public final class LabelResIds {

  public static final int labelResId;
  static {
    labelResId = 2131952024;
  }

  public static final int ratingDescription = R.string.ratingDescription;
}
