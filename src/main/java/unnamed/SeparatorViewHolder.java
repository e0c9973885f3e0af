package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** The divider row between groups of the navigation menu. */
final class SeparatorViewHolder extends BaseViewHolder {
    SeparatorViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(android.support.design.R.layout.design_navigation_item_separator, parent, false));
    }
}
