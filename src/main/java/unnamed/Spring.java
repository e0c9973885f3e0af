package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/** Simulates a spring oscillating over time. */
@SuppressWarnings({"UnusedDeclaration", "WeakerAccess", "unused"})
public final class Spring {
  // Copy-on-write, so listeners added during a notification do not disturb the loop already
  // iterating its snapshot.
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
  public double velocity;
  public double anchor;
  public double previousVelocity;
  public double previousPosition;
  // A new spring counts as at rest until something moves it.
  public boolean atRest = true;
  public double position;
  public double endPosition;
  public double midPosition;
  // Distance and speed below these thresholds count as settled.
  public double restDisplacementThreshold = 0.005;
  public double restVelocityThreshold = 0.005;
  public boolean clamp = false;
  public double timeAccumulator = 0.0;
  public double damping;
  public double stiffness;

  public Spring(double stiffness, double damping) {
    this.stiffness = stiffness;
    this.damping = damping;
  }

  public final Spring addListener(SpringListener newListener) {
    listeners.add(newListener);
    return this;
  }

  /** Set the position of the spring and notify all listeners and trigger activation. */
  public final Spring setPosition(double zoomValue) {
    // Setting the current value does nothing. Otherwise the spring jumps without animating and the
    // anchor moves with it. Listeners get a config change before the update, which lets a
    // SpringGroup reactivate the spring.
    if (zoomValue != position) {
      position = zoomValue;
      anchor = position;
      for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
        SpringListener item = (SpringListener) iterator.next();

        item.onSpringConfigChanged(this);
        item.onSpringUpdate(zoomValue);
      }
    }
    return this;
  }

  /**
   * Set the end position the spring moves towards.
   */
  public final Spring setEndPosition(double endPosition) {
    if (endPosition != this.endPosition) {
      this.endPosition = endPosition;
      // The anchor moves to the current position, so overshoot is judged from where this motion
      // starts.
      anchor = position;
      for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
        SpringListener item = (SpringListener) iterator.next();

        item.onSpringConfigChanged(this);
      }
    }
    return this;
  }

  /**
   * Check if the spring is at rest.
   *
   * @return true if the spring is at rest, false otherwise.
   */
  public final boolean isAtRest() {
    // Rest needs speed within the threshold and, unless stiffness is 0, position within the
    // threshold of the end. For example, velocity 0.004 at distance 0.003 is at rest.
    return Math.abs(velocity) <= restVelocityThreshold
        && (Math.abs(endPosition - position) <= restDisplacementThreshold || stiffness == 0.0f);
  }

  /**
   * Check if the position of the spring has overshot its marked end position.
   *
   * @param position The position of the spring.
   * @param stiffness The stiffness of the spring.
   * @param anchor The anchor of the spring.
   * @param endPosition The end position of the spring.
   * @return true if the spring has overshot its resting position.
   */
  static boolean isOvershooting(double position, double stiffness, double anchor,
      double endPosition) {
    // Overshoot means passing endPosition in the direction away from the anchor. It never happens
    // with zero stiffness. When anchor equals endPosition, only falling below the end counts.
    return stiffness > 0.0f && (anchor < endPosition ? position > endPosition : position < endPosition);
  }
}
