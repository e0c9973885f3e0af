package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A menu item row of the navigation menu; clicks go to the presenter's listener. */
final class NormalViewHolder extends BaseViewHolder {
    NormalViewHolder(LayoutInflater inflater, ViewGroup parent, View.OnClickListener listener) {
        super(inflater.inflate(android.support.design.R.layout.design_navigation_item, parent, false));
        itemView.setOnClickListener(listener);
    }
}
