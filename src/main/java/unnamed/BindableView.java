/*
 * A view wrapper that can be bound to values of T; ScreenHolder hosts it.
 */
package unnamed;

import android.view.View;

public interface BindableView<T> {
  View getView();

  void bind(T obj);
}
