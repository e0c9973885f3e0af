package com.google.android.libraries.material.animation;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Spring is an animation modeled by a physics equation.
 *
 * This uses a Runge Kutta 4th order solver, stepped by {@link SpringAnimator} at 1 kHz.
 */
public final class Spring {

  double startValue;

  /**
   * Callback interface for {@link Spring}.
   */
  public interface SpringListener {
    /** This is possibly called multiple times more than once on the same value. */
    void onUpdate$51666RRD5TJMURR7DHIIUOBECHP6UQB45TM6IOJIC5P6IPBJ5TMM2T35E9KM2R1FC5N6IRB1EHKMURHFADO74QBECSTK8AAM(double value);

    /** Called when the spring gets a new value or end value. */
    void onActivated(Spring spring);
  }

  /** Current value for this spring's tension. */
  double tension;

  /** Current value for this spring's friction. */
  double friction;

  /** End value of the spring. */
  double endValue;

  /** The last value that was displayed on the spring's listeners. */
  double currentPosition;

  /** The current spring velocity. */
  double currentVelocity;

  /**
   * Threshold speed for the spring.
   */
  private double maxRestingSpeed;

  /**
   * Threshold for the displacement for the spring.
   */
  private double maxRestingDistance;

  /**
   * When true, will always stop position inside the start/end range.
   */
  public boolean clampOvershoot = false;

  // This can be used to avoid allocations.
  double workPosition;

  // List of spring listeners.
  final CopyOnWriteArrayList<SpringListener> listeners;

  /**
   * Starts true, so a spring at rest on its first checked frame is dropped without stepping.
   */
  boolean wasAtRest = true;

  double previousPosition;

  double previousVelocity;

  // Total time the integrator has been behind since it last evaluated the
  // numeric integration.
  double solverTime = 0;

  public Spring(double tension, double friction) {
    listeners = new CopyOnWriteArrayList<SpringListener>();
    // A spring is at rest when both speed and distance to endValue are within 0.005.
    maxRestingSpeed = 0.005;
    maxRestingDistance = 0.005;

    this.tension = tension;
    this.friction = friction;
    // Create initial state.
    currentPosition = 0.0;
    currentVelocity = 0.0;
  }

  /**
   * Adds the given listener to this Spring, at the end of the list.
   *
   * @param newListener The new listener.
   */
  public Spring addListener(SpringListener newListener) {
    listeners.add(newListener);
    return this;
  }

  /** Instantly set the current value of the Spring, to be used when you want to jump the spring
   * back to a specific value.
   */
  public Spring setValue(double value) {
    // An unchanged value notifies nobody.
    if (value != currentPosition) {
      currentPosition = value;
      // Resetting startValue makes overshoot be measured from the new position.
      startValue = currentPosition;
      for (SpringListener newListener : listeners) {
        newListener.onActivated(this);
        newListener.onUpdate$51666RRD5TJMURR7DHIIUOBECHP6UQB45TM6IOJIC5P6IPBJ5TMM2T35E9KM2R1FC5N6IRB1EHKMURHFADO74QBECSTK8AAM(value);
      }
    }
    return this;
  }

  public Spring setEndValue(double value) {
    if (value != endValue) {
      endValue = value;
      // The overshoot direction is taken from where the spring is now.
      startValue = currentPosition;
      for (SpringListener newListener : listeners) {
        // onActivated lets SpringAnimator mark the spring active again and schedule a frame.
        newListener.onActivated(this);
      }
    }
    return this;
  }

  /** Checks if the spring is slow enough and close enough to the end value. */
  public boolean isAtRest() {
    // With zero tension nothing pulls toward endValue, so only speed decides.
    return Math.abs(currentVelocity) <= maxRestingSpeed
        && (Math.abs(endValue - currentPosition) <= maxRestingDistance || tension == 0.0);
  }

  static boolean isOvershooting(double value, double tension, double startValue, double endValue) {
    // Tension of 0 or less never overshoots. For example, with start 0 and end 1, a value of 1.02
    // overshoots; with start 1 and end 0, a value of -0.01 does. When start equals end, any value
    // below end counts.
    return tension > 0
        && (startValue < endValue ? value > endValue : value < endValue);
  }
}
