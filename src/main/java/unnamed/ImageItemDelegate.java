/*
 * Binds regular item rows for ItemAdapter. It fills an ImageItemHolder with the item's secondary
 * text and bolds it when selected. The icon is requested through the passed ItemImageLoader.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.graphics.Typeface;
import android.view.ViewGroup;

/**
 * An item delegate that displays an image and a label for each item.
 */
public final class ImageItemDelegate implements ItemDelegate
{
    public TextProvider textProvider;

    public ImageItemDelegate(TextProvider textProvider)
    {
        this.textProvider = textProvider;
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, Object item, ItemImageLoader imageLoader, boolean selected)
    {
        ImageItemHolder imageHolder = (ImageItemHolder) holder;
        CharSequence text = textProvider.getSecondaryText(item);
        // Replace hyphens with non-breaking hyphens.
        CharSequence displayText = text == null ? text : text.toString().replace('-', '\u2011');
        imageHolder.label.setText(displayText);
        imageHolder.label.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        // The content description is built from the unmodified text through the ITEM_DESCRIPTION
        // format, not from the hyphen-replaced display text.
        imageHolder.label.setContentDescription(imageHolder.label.getResources().getString(StringIds.ITEM_DESCRIPTION, new Object[] {text}));
        // A recycled holder is cleared first so it stops showing the previous item's icon.
        imageHolder.icon.setImageDrawable(null);
        imageLoader.loadImageIntoView2(item, imageHolder.icon, 0);
    }

    @Override
    public final RecyclerView.ViewHolder createView(ViewGroup parent, int viewType)
    {
        return new ImageItemHolder(parent.getContext(), parent);
    }

    @Override
    public final int getItemCount()
    {
        // ItemAdapter uses this value as the view type of every regular item, so all item rows
        // share type 0.
        return 0;
    }
}
