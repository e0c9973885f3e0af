package unnamed;

/**
 * An abstract class that is used to check whether shapes match or cross a
 * sequence of points.
 */
public abstract class SequenceMatcher {

  public boolean invalidated;

  /**
   * Returns the shape holding the points of this sequence.
   */
  public abstract AbstractShape getSequence();

  /**
   * Bounding box of this sequence's shape, used for cheap rejection before the point-by-point
   * tests.
   */
  public Bounds getRuleSet() {
    return getSequence().getBounds();
  }

  /**
   * Returns the number of discrete elements to which the sequence will
   * break down.
   */
  public abstract int size();

  /**
   * Fills the array of length 2 with the end points of the requested element.
   */
  public abstract void fillElements(int index, ScreenPoint[] array);

  public abstract ScreenPoint getElement(int index);

  /**
   * Returns whether this sequence contains the provided point.
   */
  public abstract boolean contains(ScreenPoint point);

  /**
   * Returns whether all points of the provided {@link AbstractShape} lie on
   * this sequence and the shape does not cross it.
   */
  public boolean matches(AbstractShape sequence) {
    // Boxes that don't overlap cannot share points. An empty shape that passes this test matches,
    // because no point fails and intersects() returns false.
    if (!getRuleSet().intersects(sequence.getBounds())) {
      return false;
    }

    for (int i = 0; i < sequence.getPointCount(); ++i) {
      ScreenPoint p = sequence.getPoint(i);
      if (!contains(p)) {
        return false;
      }
    }

    return !intersects(sequence);
  }

  /**
   * Returns whether the provided {@link AbstractShape} touches or crosses
   * this sequence.
   */
  public boolean matchesAny(AbstractShape sequence) {
    if (!getRuleSet().intersects(sequence.getBounds())) {
      return false;
    }

    // If the start point of the new sequence falls on any of the points of
    // this line.
    if (contains(sequence.getPoint(0))) {
      return true;
    }

    // If the start point of this sequence falls on the provided sequence.
    if (sequence.containsPoint(getElement(0))) {
      return true;
    }

    return intersects(sequence);
  }

  /**
   * Returns whether this sequence intersects the provided sequence.
   */
  private final boolean intersects(AbstractShape sequence) {
    int segmentCount = size();
    int sequenceCount = sequence.getPointCount();
    // With no segments or no points there is nothing to cross.
    if (segmentCount == 0 || sequenceCount == 0) {
      return false;
    }

    // Iterate through all segments on this line and test each against
    // every edge of the provided sequence, starting with its closing edge.
    ScreenPoint[] segment = new ScreenPoint[2];
    // Starting from the last point makes the shape closed. For points A, B, C the edges tested are
    // C-A, A-B, B-C. Cost is size() times the point count.
    ScreenPoint last = sequence.getLastPoint();
    for (int i = 0; i < segmentCount; i++) {
      // The two-slot array is reused for every segment.
      fillElements(i, segment);
      ScreenPoint start = last;
      for (int e = 0; e < sequenceCount; e++) {
        ScreenPoint end = sequence.getPoint(e);
        if (ScreenPoint.segmentsIntersect(segment[0], segment[1], start, end)) {
          return true;
        }
        start = end;
      }
    }

    return false;
  }
}
