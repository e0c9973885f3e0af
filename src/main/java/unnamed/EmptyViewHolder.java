/*
 * View holder for rows that show nothing from their data, so bind does no work.
 */
package unnamed;

import android.view.View;

public final class EmptyViewHolder extends BindingViewHolder {
  public EmptyViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public final void bind(Typed data) {
    // nop
  }
}
