package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;
import java.util.Map;

/**
 * The views of one row of the contact list, kept as the row's tag, with the suggestion bound to
 * it and a map from each shown recipient to its chip.
 */
final class ContactViewHolder {
  public Suggestion suggestion;
  public int type;
  public LinearLayout contentLayout;
  public TextView name;
  public TextView detail;
  public AppCompatImageView chevron;
  public TextView fallbackText;
  public ImageView icon;
  public AvatarConfig avatarConfig;
  public AvatarView avatar;
  public LinearLayout headerLayout;
  public TextView headerTitle;
  public LinearLayout sectionHeader;
  public LinearLayout topDivider;
  public LinearLayout chipsContainer;
  public View expandDivider;
  public RelativeLayout rowLayout;
  public LinearLayout expandBackground;
  public LinearLayout fadeView;
  public RelativeLayout badge;
  public ImageView badgeIcon;
  public Map<SelectedRecipient, TextView> chipViews;
  public RelativeLayout highlightLayer;
}
