package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A list row holding one view. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
