/*
 * Action mode callback that refuses every mode. onCreateActionMode returns false, which per the
 * platform cancels the mode, so any action mode it is attached to never starts.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class EmptyActionModeCallback implements ActionMode.Callback {
    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }
}
