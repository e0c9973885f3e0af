package com.google.android.libraries.material.animation;

import android.support.v4.util.SimpleArrayMap;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Steps all given springs together on choreographer frames, but only while isStarted is set.
 */
public final class SpringAnimator {
  // The list of springs to be animated in lockstep.
  final CopyOnWriteArrayList<Spring> springs;

  /**
   * Must equal the number of true entries in isActiveMap.
   */
  int numActive; // The number of springs that are still active.

  public boolean isStarted;

  public boolean isScheduled;
  public long lastTime;

  final SimpleArrayMap<Spring, Boolean> isActiveMap;

  // Listener that maintains the active state of all the springs.
  private final Spring.SpringListener listener =
      new SpringListenerAdapter() {
        @Override
        public void onActivated(Spring spring) {
          // Only springs given to the constructor get this listener, and each was put in the map
          // there, so this lookup is never null.
          if (!isActiveMap.get(spring)) {
            isActiveMap.put(spring, true);
            numActive++;
            maybeSchedule();
          }
        }
      };

  public final ChoreographerCompat.FrameCallback frameCallback =
      new ChoreographerCompat.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
          // For example, 16,666,667 ns becomes 16 ms.
          long frameTimeMs = frameTimeNanos / 1_000_000; // Converts nanoseconds into milliseconds.
          isScheduled = false;
          // With lastTime at -1, the first frame measures zero elapsed time.
          if (lastTime == -1) {
            lastTime = frameTimeMs;
          }
          double elapsedTime = frameTimeMs - lastTime;
          elapsedTime /= 1000; // The real time elapsed (seconds) since the last frame.

          // Updated even when nothing is active, so the next frame does not see a stale gap.
          lastTime = frameTimeMs;

          if (numActive == 0) {
            return;
          }

          // Caps the time step in case of a long frame gap.
          double updatedElapsedTime = elapsedTime > 0.064 ? 0.064 : elapsedTime;
          for (Spring spring : springs) {
            // Ignore springs that have already terminated.
            if (isActiveMap.get(spring) == null || !isActiveMap.get(spring)) {
              continue;
            }

            boolean isAtRest = spring.isAtRest();

            // Bail out after the spring motion has finished.
            if (isAtRest && spring.wasAtRest) {
              // Dropped without a listener call only when at rest both now and at the end of its
              // previous stepped frame.
              isActiveMap.put(spring, false);
              numActive--;
              continue;
            }

            // The step is capped at 0.064 s, so at most 64 steps of 1 ms run per frame. Any
            // remainder under 1 ms carries to the next frame.
            spring.solverTime += updatedElapsedTime;
            double value = spring.currentPosition;
            double velocity = spring.currentVelocity;
            double localWorkingPosition = spring.workPosition;
            double previousValue = spring.previousPosition;
            double previousVelocity = spring.previousVelocity;
            // Runge-Kutta integration in fixed steps of 1 ms.
            while (spring.solverTime >= 0.001) {
              spring.solverTime -= 0.001;
              // Damped spring force. For example, tension 100, friction 18, end 1, position 0 and
              // velocity 0 give an acceleration of 100.
              double aAcceleration =
                  spring.tension * (spring.endValue - value) - spring.friction * velocity;

              double bVelocity = velocity + aAcceleration * 0.001 * 0.5;
              double bAcceleration =
                  spring.tension * (spring.endValue - (value + velocity * 0.001 * 0.5))
                      - spring.friction * bVelocity;

              double cVelocity = velocity + bAcceleration * 0.001 * 0.5;
              double cAcceleration =
                  spring.tension * (spring.endValue - (value + bVelocity * 0.001 * 0.5))
                      - spring.friction * cVelocity;

              localWorkingPosition = value + cVelocity * 0.001;
              double dVelocity = velocity + cAcceleration * 0.001;
              double dAcceleration =
                  spring.tension * (spring.endValue - localWorkingPosition)
                      - spring.friction * dVelocity;

              // Runge-Kutta weights: 1, 2, 2, 1 over 6.
              double dxdt = (velocity + 2.0 * (bVelocity + cVelocity) + dVelocity) / 6.0;
              double dvdt =
                  (aAcceleration + 2.0 * (bAcceleration + cAcceleration) + dAcceleration) / 6.0;

              previousValue = value;
              value += dxdt * 0.001;
              previousVelocity = velocity;
              velocity += dvdt * 0.001;

              // Stops the integration on overshoot, if clamping is enabled.
              if (spring.clampOvershoot
                  && Spring.isOvershooting(
                      value, spring.tension, spring.startValue, spring.endValue)) {
                // Zeroing ends the loop after this step and skips the interpolation below.
                spring.solverTime = 0.0;
              }
            }

            spring.workPosition = localWorkingPosition;
            spring.currentPosition = value;
            spring.currentVelocity = velocity;
            spring.previousPosition = previousValue;
            spring.previousVelocity = previousVelocity;

            // If we have run out of time because the frame took too long, we need to
            // interpolate the position and velocity so that the animation will appear to
            // progress
            // smoothly.
            if (spring.solverTime > 0.0) {
              // The fraction lies in [0, 1). For example, 0.0004 s left gives 0.4 of the stepped
              // value plus 0.6 of the previous one.
              double interpolation = spring.solverTime / 0.001;
              spring.currentPosition =
                  spring.currentPosition * interpolation
                      + spring.previousPosition * (1 - interpolation);
              spring.currentVelocity =
                  spring.currentVelocity * interpolation
                      + spring.previousVelocity * (1 - interpolation);
            }

            // In case there is no more motion snap to the end value.
            boolean springOvershooting =
                spring.clampOvershoot
                    && Spring.isOvershooting(
                        spring.currentPosition,
                        spring.tension,
                        spring.startValue,
                        spring.endValue);

            if (springOvershooting || spring.isAtRest()) {
              // With positive tension the spring snaps to its target. Otherwise the target moves
              // to where the spring stopped.
              if (spring.tension > 0) {
                spring.startValue = spring.endValue;
                spring.currentPosition = spring.endValue;
              } else {
                spring.endValue = spring.currentPosition;
                spring.startValue = spring.endValue;
              }
              spring.currentVelocity = 0.0;
              // Forces deactivation below even if the spring was moving at the start of this
              // frame.
              isAtRest = true;
              spring.solverTime = 0.0;
            }

            // Read on the next frame to decide whether to drop the spring without stepping it.
            spring.wasAtRest = isAtRest;
            for (Spring.SpringListener newListener : spring.listeners) {
              newListener.onUpdate$51666RRD5TJMURR7DHIIUOBECHP6UQB45TM6IOJIC5P6IPBJ5TMM2T35E9KM2R1FC5N6IRB1EHKMURHFADO74QBECSTK8AAM(spring.currentPosition);
            }

            if (isAtRest) {
              isActiveMap.put(spring, false);
              numActive--;
            }
          }

          // Posts another frame only while started and some spring is still active.
          maybeSchedule();
        }
      };

  public final ChoreographerCompat choreographer;

  public SpringAnimator(Spring... ss) {
    choreographer = ChoreographerCompat.getInstance();
    springs = new CopyOnWriteArrayList<Spring>(ss);
    isActiveMap = new SimpleArrayMap<Spring, Boolean>(ss.length);
    // All springs count as active until the first frame checks them.
    numActive = ss.length;
    for (int i = 0; i < ss.length; i++) {
      ss[i].addListener(listener);
      // Assumes that all the given springs are active until the first frame.
      isActiveMap.put(ss[i], true);
    }
  }

  public final void maybeSchedule() {
    // isScheduled prevents posting the callback twice; doFrame clears it.
    if (isScheduled || !isStarted || numActive == 0) {
      return;
    }
    isScheduled = true;
    choreographer.postFrameCallback(frameCallback);
  }
}
