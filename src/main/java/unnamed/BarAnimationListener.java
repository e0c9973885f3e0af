package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.support.v4.app.FragmentActivity;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Advances the gradient bar's animation progress and redraws the view; cancels the animation once
 * the activity is destroyed.
 */
final class BarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final GradientBarRenderer owner;
  public final View view;

  BarAnimationListener(GradientBarRenderer gradientBarRenderer, View view) {
    this.owner = gradientBarRenderer;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    GradientBarRenderer renderer = this.owner;
    View view = this.view;
    float previousProgress = renderer.progress;
    renderer.progress = ((Float) animation.getAnimatedValue()).floatValue();
    // With the animator in reverse mode, this flips between true and false every half cycle.
    renderer.rising = renderer.progress > previousProgress;
    view.postInvalidate();
    // The activity must be a FragmentActivity. Once it is destroyed the animator is cancelled, after
    // this frame's invalidate has already been posted.
    if (((FragmentActivity) renderer.activity).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
      renderer.animator.cancel();
    }
  }
}
