/*
 * Holds a single int constant, THEME, which is assigned once in the static initializer.
 */
package unnamed;

public final class AppThemeRes
{
  public static final int THEME;
  
  static
  {
    THEME = 2132018178;
  }
}
