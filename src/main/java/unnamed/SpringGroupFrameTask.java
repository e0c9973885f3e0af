/*
 * Advances each active spring by the real time since the previous frame, in fixed 1 ms RK4 steps,
 * and carries any leftover time in the spring's timeAccumulator. After stepping, it snaps springs
 * that have overshot (when clamped) or settled. It then notifies listeners, deactivates springs at
 * rest and asks the group to schedule the next frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/** The actual time marching for the {@link SpringGroup} is done here. */
final class SpringGroupFrameTask extends FrameCallbackTask {
  public final SpringGroup group;

  SpringGroupFrameTask(SpringGroup group) {
    this.group = group;
  }

  @Override public final void onFrame(long frameTimeNanos) {
    long frameTimeMillis = frameTimeNanos / 1000000L;
    // This is cleared first so that scheduleFrame at the end can post again; when activeCount is
    // zero, no frame follows until a spring's config changes.
    group.frameScheduled = false;
    // On the first frame after start, lastFrameTime is -1, so the elapsed time comes out as zero.
    if (group.lastFrameTime == -1L) {
      group.lastFrameTime = frameTimeMillis;
    }

    // Frame times are truncated to whole milliseconds first. Example: frames at 1000 ms and 1016
    // ms give 0.016 s.
    double ellapsedSeconds = frameTimeMillis - group.lastFrameTime;
    ellapsedSeconds /= 1000.0;
    group.lastFrameTime = frameTimeMillis;

    if (group.activeCount != 0) {
      // Cap the step so a long gap between frames does not advance the springs too far.
      if (ellapsedSeconds > 0.064) {
        // At the cap, a spring runs about 64 steps in one frame, plus any carried remainder.
        ellapsedSeconds = 0.064;
      }

      for (Spring current : (CopyOnWriteArrayList<Spring>) group.springs) {
        // A spring with no map entry (get returns null) or marked false is skipped.
        Boolean isActiveSpring = (Boolean) group.activeSprings.get(current);
        if (isActiveSpring != null && isActiveSpring) {
          boolean isAtRest = current.isAtRest();
          boolean stillActive;
          // The only spring skipped here is one at rest now that was also flagged at rest last
          // frame; that spring is just deactivated below.
          if (!isAtRest || !current.atRest) {
            current.timeAccumulator += ellapsedSeconds;
            double currentPosition = current.position;
            double currentVelocity = current.velocity;
            double tempPosition = current.midPosition;
            double previousPosition = current.previousPosition;
            double previousVelocity = current.previousVelocity;

            // Fixed 1ms Runge-Kutta steps.
            while (current.timeAccumulator >= 0.001) {
              current.timeAccumulator -= 0.001;

              // This is a damped spring: stiffness times the distance to endPosition, minus
              // damping times velocity. The b and c samples take it at the half step, and d at the
              // full step.
              double aAcceleration = current.stiffness * (current.endPosition - currentPosition)
                  - current.damping * currentVelocity;
              double bVelocity = currentVelocity + aAcceleration * 0.001 * 0.5;
              double bAcceleration = current.stiffness * (current.endPosition
                  - (currentVelocity * 0.001 * 0.5 + currentPosition)) - current.damping * bVelocity;
              double cVelocity = currentVelocity + bAcceleration * 0.001 * 0.5;
              double cAcceleration = current.stiffness * (current.endPosition
                  - (bVelocity * 0.001 * 0.5 + currentPosition)) - current.damping * cVelocity;
              tempPosition = cVelocity * 0.001 + currentPosition;
              double dVelocity = cAcceleration * 0.001 + currentVelocity;
              previousPosition = currentPosition;
              double dAcceleration = current.stiffness * (current.endPosition - tempPosition)
                  - current.damping * dVelocity;
              // RK4 weights the four samples 1,2,2,1 over 6: velocity samples give the new
              // position, and acceleration samples give the new velocity.
              currentPosition = previousPosition
                  + (currentVelocity + (bVelocity + cVelocity) * 2.0 + dVelocity) / 6.0 * 0.001;
              double nextVelocity =
                  (aAcceleration + (bAcceleration + cAcceleration) * 2.0 + dAcceleration) / 6.0 * 0.001
                      + currentVelocity;

              // When a clamped spring passes endPosition, clearing the accumulator ends the loop
              // after this step.
              if (current.clamp && Spring.isOvershooting(currentPosition, current.stiffness, current.anchor, current.endPosition)) {
                current.timeAccumulator = 0.0;
              }
              previousVelocity = currentVelocity;
              currentVelocity = nextVelocity;
            }

            current.midPosition = tempPosition;
            current.position = currentPosition;
            current.velocity = currentVelocity;
            current.previousPosition = previousPosition;
            current.previousVelocity = previousVelocity;
            // Leftover time under 1 ms blends the new state with the previous one. Example: 0.0004
            // s left gives ratio 0.4, so position = 0.4·new + 0.6·previous.
            if (current.timeAccumulator > 0.0) {
              double ratio = current.timeAccumulator / 0.001;
              current.position = (current.position * ratio + current.previousPosition * (1.0 - ratio));
              current.velocity = (current.velocity * ratio + current.previousVelocity * (1.0 - ratio));
            }

            // A spring with positive stiffness snaps to endPosition. With zero or negative
            // stiffness, the end moves to where the spring stopped instead; isAtRest ignores
            // displacement only when stiffness is zero.
            if ((current.clamp && Spring.isOvershooting(current.position, current.stiffness, current.anchor, current.endPosition))
                || current.isAtRest()) {
              if (current.stiffness > 0.0) {
                current.anchor = current.endPosition;
                current.position = current.endPosition;
              } else {
                current.endPosition = current.position;
                current.anchor = current.endPosition;
              }
              current.velocity = 0.0;
              current.timeAccumulator = 0.0;
              isAtRest = true;
            }

            // A true wasAtRest means this is the first moving frame since rest, so each listener
            // gets onSpringActivate before the update.
            boolean wasAtRest = current.atRest;
            current.atRest = isAtRest;
            Iterator iterator = current.listeners.iterator();

            while (iterator.hasNext()) {
              SpringListener listener = (SpringListener) iterator.next();

              if (wasAtRest) {
                listener.onSpringActivate();
              }

              listener.onSpringUpdate(current.position);
              if (isAtRest) {
                listener.onSpringAtRest();
              }
            }
            // A spring that ends this frame at rest is marked false and decrements activeCount
            // once; SpringGroupListener raises the count again when the spring is reconfigured.
            stillActive = !isAtRest;
          } else {
            stillActive = false;
          }

          if (!stillActive) {
            group.activeSprings.put(current, false);
            group.activeCount--;
          }
        }
      }

      // Posts the next frame only while the group is started and at least one spring is still
      // active.
      group.scheduleFrame();
    }
  }

}
