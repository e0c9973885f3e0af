/*
 * Replaces the adapter's whole list with each emitted value and redraws all rows; a null value
 * shows no rows.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import java.util.List;

final class ListUpdateCallback implements Observer {
    public final PlaceListAdapter owner;

    @Override
    public void onChanged(Object result) {
        owner.items = (List) result;
        owner.notifyDataSetChanged();
    }

    ListUpdateCallback(PlaceListAdapter owner) {
        this.owner = owner;
    }
}
