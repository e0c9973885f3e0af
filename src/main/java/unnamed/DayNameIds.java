/*
 * Resource id of the day-name array read by the spinner and empty pages.
 */
package unnamed;

public final class DayNameIds {
  public static final int dayNamesId = 2131427331;
}
