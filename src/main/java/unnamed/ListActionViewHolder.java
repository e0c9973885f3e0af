/*
 * Inflates the row layout into the parent without attaching it, then fills the icon and label and
 * sets the click listener on the whole row. The icon is tinted with the theme's textColorSecondary
 * when that attribute resolves; otherwise the drawable is shown as loaded.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder for an action item, showing a tinted icon and a label.
 */
final class ListActionViewHolder extends RecyclerView.ViewHolder
{
    public ListActionViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener, int labelRes, int iconRes)
    {
        // Passing false for attachToRoot leaves the attaching to RecyclerView, which expects an
        // item view that has no parent yet.
        super(LayoutInflater.from(context).inflate(ListItemLayouts.ROW, parent, false));

        ImageView icon = (ImageView) this.itemView.findViewById(ResIds.IMAGE);
        TextView label = (TextView) this.itemView.findViewById(ResIds.LABEL);

        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        TypedValue tintValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.textColorSecondary, tintValue, true))
        {
            ColorStateList colors =  ContextCompat.getColorStateList(context, tintValue.resourceId);
            // mutate gives the wrapped drawable its own state, so tinting it does not change other
            // users of the same drawable resource.
            drawable = DrawableCompat.wrap(drawable).mutate();
            // Only the state list's default color is applied, so the tint stays the same whatever
            // state the view is in.
            DrawableCompat.setTint(drawable, colors.getDefaultColor());
        }

        icon.setImageDrawable(drawable);
        // labelRes is looked up as a string resource, so it must be a string id, not literal text.
        label.setText(context.getResources().getString(labelRes));
        this.itemView.setOnClickListener(clickListener);
    }
}
