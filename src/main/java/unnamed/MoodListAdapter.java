/*
 * RecyclerView adapter for ShareRow entries. Each row's type picks one of three layouts, an
 * optional icon and an action code. Rows with a listener, a non-empty id and a non-zero action
 * code become clickable, and a click reaches the listener through MoodClickListener.
 * getItemViewType and onCreateViewHolder must agree on the view type numbers.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Adapter for a list of moods. */
public final class MoodListAdapter extends RecyclerView.Adapter {
    public final List moods;
    public final LayoutInflater inflater;
    public final String tripId;
    public final MoodSelectionListener listener;

    public MoodListAdapter(Context context, List moods, String tripId, MoodSelectionListener listener) {
        this.moods = moods;
        this.inflater = LayoutInflater.from(context);
        this.tripId = tripId;
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        ShareRow mood = (ShareRow) moods.get(position);
        int type = mood.type;
        // Row type 1 gives view type 2 (button layout), type 2 gives 1 (header layout), and any
        // other type gives 0 (plain item). For example, type 5 gives 0.
        switch (type - 1) {
            case 0:  return 2;
            case 1:  return 1;
            default: return 0;
        }
    }

    @Override
    public final int getItemCount() {
        return moods.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MoodViewHolder holder = (MoodViewHolder) viewHolder;
        ShareRow mood = (ShareRow) moods.get(position);
        // A view missing from the inflated layout is null in the holder, hence the check. Empty
        // text hides the view instead of leaving a blank line.
        if (holder.titleView != null) {
            if (TextUtils.isEmpty(mood.title)) {
                holder.titleView.setVisibility(View.GONE);
            } else {
                // Visibility is set back explicitly because a recycled holder may come from a row
                // that hid this view.
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(mood.title);
            }
        }
        if (holder.subtitleView != null) {
            if (TextUtils.isEmpty(mood.subtitle)) {
                holder.subtitleView.setVisibility(View.GONE);
            } else {
                holder.subtitleView.setVisibility(View.VISIBLE);
                holder.subtitleView.setText(mood.subtitle);
            }
        }

        // Each branch overwrites this 8 except case 8 (row type 9), which keeps it.
        int actionType = 8;
        int type = mood.type;
        // By row type: 1, 2 and unknown types give action 0; 3 gives 2, 4 gives 4, 5 gives 6, 6
        // gives 7, 7 gives 5, 8 gives 1 and 9 gives 8. Types 3 to 9 also set an icon.
        switch (type - 1) {
            case 1:
                // A header row (type 2) hides its divider only at position 1. dividerView is used
                // without a null check, so the header layout needs a divider view.
                if (position != 1) {
                    holder.dividerView.setVisibility(View.VISIBLE);
                } else {
                    holder.dividerView.setVisibility(View.GONE);
                }
                actionType = 0;
                break;
            default:
                actionType = 0;
                break;
            case 2:
                // iconView is used without a null check; these types map to view type 0, so the
                // plain item layout needs an icon view.
                holder.iconView.setImageResource(R.drawable.quantum_gm_ic_restaurant_vd_theme_24);
                actionType = 2;
                break;
            case 3:
                holder.iconView.setImageResource(R.drawable.quantum_gm_ic_hotel_vd_theme_24);
                actionType = 4;
                break;
            case 4:
                holder.iconView.setImageResource(R.drawable.quantum_gm_ic_camera_vd_theme_24);
                actionType = 6;
                break;
            case 5:
                holder.iconView.setImageResource(R.drawable.quantum_gm_ic_person_vd_theme_24);
                actionType = 7;
                break;
            case 6:
                holder.iconView.setImageResource(R.drawable.quantum_gm_ic_local_offer_vd_theme_24);
                actionType = 5;
                break;
            case 7:
                holder.iconView.setImageResource(R.drawable.quantum_gm_ic_bookmark_vd_theme_24);
                actionType = 1;
                break;
            case 8:
                holder.iconView.setImageResource(R.drawable.quantum_gm_ic_drive_eta_white_24);
                break;
        }

        // Action 0 means not clickable, so rows of type 1, 2 or an unknown type never get a
        // listener.
        if (listener != null && !TextUtils.isEmpty(mood.id) && actionType != 0) {
            holder.itemView.setOnClickListener(new MoodClickListener(this, mood, actionType));
            holder.itemView.findViewById(R.id.mood_arrow).setVisibility(View.VISIBLE);
        } else {
            // setOnClickListener marks a view clickable even when given null, so clickability is
            // turned off after it. This also undoes a listener left by a recycled holder.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
            View arrowView = holder.itemView.findViewById(R.id.mood_arrow);
            // Only this branch tolerates a missing arrow view; the clickable branch needs
            // mood_arrow in the layout.
            if (arrowView != null) {
                arrowView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.mood_item;
        // View type 1 selects the header layout, 2 the button layout, and any other value keeps
        // the plain item layout.
        switch (viewType) {
            case 1:  layoutId = R.layout.mood_header_item;  break;
            case 2:  layoutId = R.layout.mood_button_item;  break;
        }
        View view = inflater.inflate(layoutId, parent, false);
        return new MoodViewHolder(view);
    }
}
