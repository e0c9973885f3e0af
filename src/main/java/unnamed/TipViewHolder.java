/*
 * Holds one tip row's title, date, description and photo views, looked up once when the holder is
 * created, plus the adapter whose photoLoader the bind step uses.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TipViewHolder extends RecyclerView.ViewHolder {
    public final TipsAdapter adapter;
    public TextView titleView;
    public TextView dateView;
    public TextView descriptionView;
    public ImageView photoView;

    public TipViewHolder(final TipsAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        // The row layout must contain these ids with matching view types; a missing id leaves its
        // field null.
        this.titleView = (TextView) view.findViewById(ViewIds.tip_title);
        this.dateView = (TextView) view.findViewById(ViewIds.tip_date);
        this.descriptionView = (TextView) view.findViewById(ViewIds.tip_text);
        this.photoView = (ImageView)view.findViewById(ViewIds.tip_photo);
    }
}
