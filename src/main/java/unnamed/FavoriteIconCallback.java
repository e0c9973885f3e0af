/*
 * Sets the holder's icon to the star drawable chosen for each toggle value. The value must be a
 * non-null Boolean, because it is unboxed.
 */
package unnamed;

import android.arch.lifecycle.Observer;

final class FavoriteIconCallback implements Observer {
    public final ActionViewHolder holder;

    @Override
    public void onChanged(Object value) {
        Boolean fav = (Boolean) value;
        holder.iconView.setImageResource(PlaceResourceMapper.getStarIconRes(fav.booleanValue()));
    }

    FavoriteIconCallback(ActionViewHolder holder) {
        this.holder = holder;
    }
}
