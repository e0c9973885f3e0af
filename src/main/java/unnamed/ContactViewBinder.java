package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;

/** Binds the avatar, the selection badge and the group summary of a contact view. */
public final class ContactViewBinder {
  private ContactViewBinder() {}

  /** Colors the badge behind the avatar and sets its check mark; status 0 is unselected. */
  public static void bindBadge(View container, ImageView icon, int status, Envelope config) {
    GradientDrawable background = (GradientDrawable) container.getBackground();
    if (background != null) {
      background.setColor(
          ContextCompat.getColor(container.getContext(), config.getOptions().getAccentColor()));
    }
    icon.setImageResource(status == 0 ? DrawableIds.checkUnselected : DrawableIds.checkSelected);
  }

  /** A group shows its members' avatars; a person the photo, or else the monogram. */
  public static void bindAvatar(GroupSearchResult group, PhotoReference photo, String monogram,
      String name, AvatarView avatarView) {
    if (group != null) {
      avatarView.bindAvatars(group);
    } else if (photo != null) {
      avatarView.setAvatarImage(photo);
    } else {
      avatarView.setMonogram(monogram, name, null, null);
    }
  }

  public static void bindAvatar(GroupSearchResult group, PhotoReference photo, String monogram,
      String name, AvatarConfig avatar, Context context) {
    if (group == null && photo != null) {
      avatar.imageUrl = photo.url;
    } else {
      avatar.setMonogram(monogram, name);
    }
  }

  /** How many of the group's members are picked, or "" while none is. */
  public static String buildSummary(SelectionState state, GroupSearchResult group, Resources res) {
    GroupState groupState = (GroupState) state.groups.get(group.getId());
    int selected = groupState == null ? 0 : groupState.selected.size();
    if (selected == 0) {
      return "";
    }
    return res.getQuantityString(PluralIds.selectedTargets, selected, selected);
  }
}
