/*
 * Wraps another drawable constant state, so that every drawable it creates is a
 * VectorDrawableWrapper around the delegate's new drawable. The three newDrawable variants pass
 * their resources and theme arguments on to the delegate. Theming and configuration queries are
 * answered directly by the delegate.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

final class VectorConstantState extends Drawable.ConstantState
{
  public final Drawable.ConstantState delegate;

  public VectorConstantState(Drawable.ConstantState delegate0) {
    this.delegate = delegate0;
  }

  @Override
  public final Drawable newDrawable() {
    VectorDrawableWrapper wrapper = new VectorDrawableWrapper();
    // The delegate must produce a VectorDrawable. Any other type makes this cast throw
    // ClassCastException.
    wrapper.delegateDrawable = (VectorDrawable)this.delegate.newDrawable();
    return wrapper;
  }

  @Override
  public final Drawable newDrawable(Resources res) {
    VectorDrawableWrapper wrapper = new VectorDrawableWrapper();
    wrapper.delegateDrawable = (VectorDrawable)this.delegate.newDrawable(res);
    return wrapper;
  }

  @Override
  public final Drawable newDrawable(Resources res, Resources.Theme theme) {
    VectorDrawableWrapper wrapper = new VectorDrawableWrapper();
    wrapper.delegateDrawable = (VectorDrawable)this.delegate.newDrawable(res, theme);
    return wrapper;
  }

  @Override
  public final boolean canApplyTheme() {
    return this.delegate.canApplyTheme();
  }

  @Override
  public final int getChangingConfigurations() {
    return this.delegate.getChangingConfigurations();
  }
}
