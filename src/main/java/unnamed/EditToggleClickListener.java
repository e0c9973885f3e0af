/*
 * Routes clicks on an editable row's toggle. In editing mode it requests an edit; otherwise it
 * hands the row's root view to the view callback.
 */
package unnamed;

import android.view.View;

final class EditToggleClickListener implements View.OnClickListener {
  public final EditableRowHolder row;

  @Override
  public final void onClick(View view) {
    EditableRowHolder row = this.row;
    if (row.editing) {
      row.editRequestListener.onEditRequested();
    } else {
      row.viewCallback.onViewChosen(row.rootView);
    }
  }

  EditToggleClickListener(EditableRowHolder row) {
    this.row = row;
  }
}
