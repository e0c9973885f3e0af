/*
 * Constant state for an animated vector drawable: it holds a VectorDrawableCompat, the animators
 * that drive it, a map from each animator to its target's name, and one AnimatorSet that plays
 * them together. The copy constructor deep-copies another state so the new one animates its own
 * drawable. Both newDrawable overloads throw, so this state cannot produce drawables itself.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;

final class AnimatedVectorState extends Drawable.ConstantState {
    public AnimatorSet animatorSet;
    public ArrayList<Animator> animators;
    public int changingConfigurations;
    public VectorDrawableCompat drawable;
    public ArrayMap targetNames;

    /**
     * A null source leaves every field at its default; non-null resources are passed to the source
     * drawable's constant state when building the copy.
     */
    public AnimatedVectorState(AnimatedVectorState animatedVectorState, Drawable.Callback callback, Resources resources) {
        Drawable newDrawable;
        if (animatedVectorState != null) {
            this.changingConfigurations = animatedVectorState.changingConfigurations;
            if (animatedVectorState.drawable != null) {
                Drawable.ConstantState constantState = animatedVectorState.drawable.getConstantState();
                if (resources != null) {
                    newDrawable = constantState.newDrawable(resources);
                } else {
                    newDrawable = constantState.newDrawable();
                }
                this.drawable = (VectorDrawableCompat) newDrawable;
                // mutate gives the copy its own state, so later changes to it do not reach other
                // drawables that share the source's constant state.
                this.drawable = (VectorDrawableCompat) this.drawable.mutate();
                this.drawable.setCallback(callback);
                this.drawable.setBounds(animatedVectorState.drawable.getBounds());
                this.drawable.setAllowCaching(false);
            }
            if (animatedVectorState.animators != null) {
                int size = animatedVectorState.animators.size();
                this.animators = new ArrayList<>(size);
                this.targetNames = new ArrayMap(size);
                for (int i = 0; i < size; i++) {
                    Animator animator = (Animator) animatedVectorState.animators.get(i);
                    Animator clone = animator.clone();
                    // Each cloned animator is pointed at the target of the same name inside the
                    // new drawable, then recorded under that name so later copies can repeat the
                    // lookup.
                    String str = (String) animatedVectorState.targetNames.get(animator);
                    clone.setTarget(this.drawable.getTargetByName(str));

                    this.animators.add(clone);
                    this.targetNames.put(clone, str);
                }
                // Runs only after every clone is added, so the set receives the full list.
                ensureAnimatorSet();
            }
        }
    }

    @Override
    public final Drawable newDrawable() {
        throw new IllegalStateException("No constant state support for SDK < 24.");
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        throw new IllegalStateException("No constant state support for SDK < 24.");
    }

    @Override
    public final int getChangingConfigurations() {
        return this.changingConfigurations;
    }

    /**
     * Creates the AnimatorSet on the first call and reuses it afterwards; each call passes the
     * current animators list to playTogether.
     */
    public final void ensureAnimatorSet() {
        if (this.animatorSet == null) {
            this.animatorSet = new AnimatorSet();
        }
        this.animatorSet.playTogether(this.animators);
    }
}
