/*
 * Clears the click listener on the holder kept by EndIconDelegate by setting it to null.
 */
package unnamed;

import android.view.View;

final class ClearClickAdapter extends EndIconDelegate {

    ClearClickAdapter(ViewHolder2 holder) {
        super(holder);
    }

    @Override
    void clearClickListener() {
        holder.setOnClickListener((View.OnClickListener) null);
    }
}
