/*
 * Holds a mood row view with its child views looked up once by id, so MoodListAdapter binds
 * without repeated lookups. A child missing from the inflated layout stays null; the adapter
 * checks title and subtitle for null but not icon or divider.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class MoodViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final View dividerView;

    public MoodViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        titleView = (TextView) itemView.findViewById(R.id.title);
        subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
        iconView = (ImageView) itemView.findViewById(R.id.icon);
        dividerView = itemView.findViewById(R.id.divider);
    }
}
