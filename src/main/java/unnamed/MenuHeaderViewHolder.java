package unnamed;

import android.view.View;

/** The row of the navigation menu that holds the header views. */
final class MenuHeaderViewHolder extends BaseViewHolder {
    MenuHeaderViewHolder(View headerView) {
        super(headerView);
    }
}
