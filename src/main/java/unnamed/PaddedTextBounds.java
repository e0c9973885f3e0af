package unnamed;

/** Corners of a text box, with and without its padding. */
public interface PaddedTextBounds {
  int getStartX();

  int getStartY();

  int getEndX();

  int getEndY();

  int getPaddedStartX();

  int getPaddedStartY();

  int getPaddedEndX();

  int getPaddedEndY();
}
