/*
 * View holder that inflates the ROW layout against the parent without attaching it; RecyclerView
 * attaches it. It keeps the IMAGE and LABEL views as icon and label for ImageItemDelegate to fill.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageItemHolder extends RecyclerView.ViewHolder
{
    public ImageView icon;
    public TextView label;

    public ImageItemHolder(Context context, ViewGroup parent)
    {
        super(LayoutInflater.from(context).inflate(ListItemLayouts.ROW, parent, false));
        this.icon = (ImageView) itemView.findViewById(ResIds.IMAGE);
        this.label = (TextView) itemView.findViewById(ResIds.LABEL);
    }
}
