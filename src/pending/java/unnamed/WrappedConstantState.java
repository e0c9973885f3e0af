/*
 * Wraps another Drawable.ConstantState so that each drawable it creates is a WrappedDrawable
 * around the delegate's drawable. canApplyTheme and getChangingConfigurations are forwarded
 * unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

final class WrappedConstantState extends Drawable.ConstantState {
  public final Drawable.ConstantState delegate;

  /**
   * The delegate must be non-null, since every method dereferences it.
   */
  public WrappedConstantState(Drawable.ConstantState state) {
    this.delegate = state;
  }

  @Override
  public Drawable newDrawable() {
    final WrappedDrawable wrapper = new WrappedDrawable();
    wrapper.drawable = this.delegate.newDrawable();
    // Registers the wrapper's callback on the inner drawable so its invalidate and scheduling
    // requests reach the wrapper; each overload repeats this step.
    wrapper.drawable.setCallback(wrapper.callback);
    return wrapper;
  }

  @Override
  public Drawable newDrawable(final Resources res) {
    final WrappedDrawable wrapper = new WrappedDrawable();
    wrapper.drawable = this.delegate.newDrawable(res);
    wrapper.drawable.setCallback(wrapper.callback);
    return wrapper;
  }

  @Override
  public Drawable newDrawable(final Resources res, final Resources.Theme theme) {
    final WrappedDrawable wrapper = new WrappedDrawable();
    wrapper.drawable = this.delegate.newDrawable(res, theme);
    wrapper.drawable.setCallback(wrapper.callback);
    return wrapper;
  }

  @Override
  public boolean canApplyTheme() {
    return this.delegate.canApplyTheme();
  }

  @Override
  public int getChangingConfigurations() {
    return this.delegate.getChangingConfigurations();
  }
}
