package unnamed;

/**
 * Tells renderers how to set off single series, such as a selected one, from the rest.
 */
public interface Decorator {
  /** False when no series is set off, so every series is drawn alike. */
  boolean isEnabled();

  /** One of the ValueUtils alignment codes for the series; ALIGNMENT_DEFAULT draws it as usual. */
  int getAlignment(DataSeries series);
}
