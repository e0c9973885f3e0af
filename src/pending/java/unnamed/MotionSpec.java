/*
 * Turns an animator resource into per-property data: each ObjectAnimator adds its value holders
 * and a Timing, both keyed by property name. createFromAttribute resolves a resource id and
 * delegates to createFromResource, which inflates the animator and passes its animators to
 * createFromAnimators. Load failures give null instead of an exception.
 */
package unnamed;

import android.support.v4.util.SimpleArrayMap;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public final class MotionSpec {

  public final SimpleArrayMap<String, Timing> timings = new SimpleArrayMap<String, Timing>();

  public final SimpleArrayMap<String, PropertyValuesHolder[]> propertyValues =
      new SimpleArrayMap<String, PropertyValuesHolder[]>();


  /**
   * Throws IllegalArgumentException when no animator in the resource targeted the property, so
   * callers may only ask for names the spec was built with.
   */
  public final Timing getTiming(String propertyName) {
    if (timings.get((Object) propertyName) == null) {
      throw new IllegalArgumentException();
    } else {
      return timings.get((Object) propertyName);
    }
  }

  /**
   * Returns null when the attribute is absent or resolves to resource id 0; otherwise it returns
   * whatever createFromResource gives, which may also be null.
   */
  public static MotionSpec createFromAttribute(Context context, TypedArray attributes, int index) {
    if (attributes.hasValue(index)) {
      int resourceId = attributes.getResourceId(index, 0);
      if (resourceId != 0) {
        return createFromResource(context, resourceId);
      }
    }
    return null;
  }

  public static MotionSpec createFromResource(Context context, int id) {
    try {
      Animator animator = AnimatorInflater.loadAnimator(context, id);
      if (animator instanceof AnimatorSet) {
        // Only the set's direct children are used; a nested AnimatorSet is not an ObjectAnimator,
        // so createFromAnimators throws and the catch below turns that into null.
        return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
      } else if (animator != null) {
        List<Animator> animatorList = new ArrayList<Animator>();
        animatorList.add(animator);
        return createFromAnimators(animatorList);
      } else {
        return null;
      }
    } catch (Exception e) {
      // Any exception, including the IllegalArgumentException for a non-ObjectAnimator child, is
      // logged with the id in hex and reported as null.
      Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
      return null;
    }
  }

  private static MotionSpec createFromAnimators(List<Animator> animators) {
    MotionSpec motionSpec = new MotionSpec();
    int animatorCount = animators.size();
    for (int i = 0; i < animatorCount; i++) {
      Animator animator = animators.get(i);
      if (!(animator instanceof ObjectAnimator)) {
        // One non-ObjectAnimator aborts the whole spec; 36 is the length of the fixed message
        // prefix, so the builder is sized to fit exactly.
        throw new IllegalArgumentException(
            new StringBuilder(36 + String.valueOf(animator).length())
                .append("Animator must be an ObjectAnimator: ")
                .append(animator)
                .toString());
      } else {
        ObjectAnimator objectAnimator = (ObjectAnimator) animator;
        String propertyName = objectAnimator.getPropertyName();
        PropertyValuesHolder[] propertyValuesHolders = objectAnimator.getValues();
        // A later animator on the same property overwrites both the values and the timing of an
        // earlier one.
        motionSpec.propertyValues.put(propertyName, propertyValuesHolders);
        String propertyName2 = objectAnimator.getPropertyName();
        long startDelay = objectAnimator.getStartDelay();
        long duration = objectAnimator.getDuration();
        TimeInterpolator interpolator = objectAnimator.getInterpolator();
        // Platform interpolators are swapped for shared instances; others are kept as they are.
        if (((!(interpolator instanceof AccelerateDecelerateInterpolator)
                    && (interpolator == null)))
                || (interpolator instanceof AccelerateDecelerateInterpolator)) {
          // A null interpolator also lands here and becomes the shared default.
          interpolator = AnimationUtils.defaultInterpolator;
        } else if (interpolator instanceof AccelerateInterpolator) {
          interpolator = AnimationUtils.accelerateInterpolator;
        } else if (interpolator instanceof DecelerateInterpolator) {
          interpolator = AnimationUtils.decelerateInterpolator;
        }
        Timing timing = new Timing(startDelay, duration, interpolator);
        // Repeat settings are not constructor arguments, so they are copied onto the Timing after
        // it is created.
        timing.repeatCount = objectAnimator.getRepeatCount();
        timing.repeatMode = objectAnimator.getRepeatMode();
        motionSpec.timings.put(propertyName2, timing);
      }
    }
    return motionSpec;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if ((obj == null) || (getClass() != obj.getClass())) {
      return false;
    }
    MotionSpec that = (MotionSpec) obj;
    // Equality and hash code depend only on timings; two specs with identical timings but
    // different property values compare equal.
    return timings.equals(that.timings);
  }

  @Override
  public final int hashCode() {
    return timings.hashCode();
  }

  @Override
  public final String toString() {
    // Prints the class name, the identity hash in hex and the timings map; property values are
    // left out.
    return new StringBuilder(
            "\n"
                + getClass().getName()
                + '{'
                + Integer.toHexString(System.identityHashCode(this))
                + " timings: "
                + timings
                + "}\n")
        .toString();
  }
}
