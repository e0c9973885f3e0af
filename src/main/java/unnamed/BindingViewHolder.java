/*
 * Base for view holders whose bind casts the given Typed data to their own row type.
 */
package unnamed;

import android.view.View;

public abstract class BindingViewHolder extends BaseViewHolder {
  public BindingViewHolder(View itemView) {
    super(itemView);
  }

  public abstract void bind(Typed data);
}
