/*
 * Holds the avatar, text, image and layout views of one suggestion entry plus its avatar config;
 * each field starts null and is set by the caller. The byte constructor only delegates to the
 * private one.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;

final class SuggestionViewHolder {
    public AvatarView avatarView;
    public TextView nameView;
    public TextView detailView;
    public TextView typeView;
    public RelativeLayout container;
    public ImageView iconView;
    public ImageView badgeView;
    public AvatarConfig visualElement;

    private SuggestionViewHolder() {
    }

    SuggestionViewHolder(byte unused) {
        this();
    }
}
