package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.view.ViewGroup;

/**
 * {@link ActionViewFactory} that creates {@link ListActionViewHolder} views
 * containing an icon and a text label.
 */
final class ActionViewFactoryImpl implements ActionViewFactory
{
    public final int textRes;
    public final int iconRes;


    /**
     * @param textRes Resource id of the string to use for the text label.
     * @param iconRes Resource id of the drawable to use for the icon.
     */
    ActionViewFactoryImpl(int textRes, int iconRes)
    {
        this.textRes = textRes;
        this.iconRes = iconRes;
    }

    @Override
    public final RecyclerView.ViewHolder createView(Context context, ViewGroup parent, ListActionItem item)
    {
        return new ListActionViewHolder(context, parent, item.clickListener, this.textRes, this.iconRes);
    }
}
