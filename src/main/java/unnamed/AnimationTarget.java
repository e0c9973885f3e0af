package unnamed;

/** Something a chart animation drives from 0 to 1. */
public interface AnimationTarget {
  void setAnimationPercent(float percent);
}
