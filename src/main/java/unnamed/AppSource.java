/*
 * App sources, each with a sparse numeric value and a label equal to its constant name.
 */
package unnamed;

public enum AppSource {
  UNKNOWN(0, "UNKNOWN"),
  YOUTUBE(11, "YOUTUBE"),
  PHOTOS(16, "PHOTOS"),
  KABOO(19, "KABOO"),
  MAPS(24, "MAPS"),
  POMEROY(28, "POMEROY"),
  NEWS_360(34, "NEWS_360");

  public final int value;
  public final String label;

  AppSource(int value, String label) {
    this.value = value;
    this.label = label;
  }
}
