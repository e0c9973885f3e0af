/*
 * Enables its target view only while the watched text is non-empty. A single space counts as text,
 * so a name that looks blank still enables the button.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

final class EmptyTextEnabler implements TextChangeListener
{
  public final View target;

  @Override
  public final void onEditableChanged(Editable editable)
  {
    target.setEnabled(editable.toString().length() > 0);
  }

  EmptyTextEnabler(View target)
  {
    super();
    this.target = target;
  }
}
