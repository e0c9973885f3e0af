/*
 * Bridges autocomplete events to a SendKitView by showing and hiding its label view, forwarding
 * recipient changes to the view's listeners, and clearing the selection mark on a contact row when
 * a recipient is removed. The view's fields are read and changed directly. Each callback therefore
 * depends on the view's state at the moment it fires, such as whether it is expanded or uses
 * avatar rows.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.libraries.social.sendkit.ui.SendKitView;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;

import java.util.List;

/** Autocomplete callbacks that update a {@link SendKitView}. */
final class ContactListCallbacks implements AutocompleteCallbacks {
  public final SendKitView view;
  public final Envelope config;
  public final SelectionState helper;

  ContactListCallbacks(SendKitView view, Envelope config, SelectionState helper) {
    this.view = view;
    this.config = config;
    this.helper = helper;
  }

  @Override
  public void onShown() {
    View label = view.labelView;
    // A fade-in runs only when the label is attached to a window and not yet visible. Otherwise
    // the label is shown at once at full alpha, which also snaps a label caught mid-fade to
    // opaque.
    if (label.getWindowToken() != null && label.getVisibility() != View.VISIBLE) {
      label.setAlpha(0.0f);
      label.setVisibility(View.VISIBLE);
      label.animate()
          .alpha(1.0f)
          .setDuration(100L)
          .setStartDelay(0L)
          .setListener(new FadeInEndListener(label, null))
          .start();
      return;
    }
    label.setVisibility(View.VISIBLE);
    label.setAlpha(1.0f);
  }

  @Override
  public void onHidden() {
    ViewVisibilityUtil.hide(view.labelView);
  }

  @Override
  public void onRecipientsReplaced(List recipients) {
    // The view is asked to show a warning for the new list only when config.isReversed() is true.
    if (config.isReversed()) {
      view.maybeShowWarning(recipients);
    }
    // A null list can still reach the warning check above, but it never triggers the scroll
    // listener update.
    if (view.scrollListener != null
        && recipients != null) {
      view.scrollListener.onUpdate();
    }
  }

  @Override
  public void onRecipientAdded(Suggestion suggestion) {
    if (view.visibilityListener != null) {
      view.visibilityListener.onContactAdded(suggestion);
    }
  }

  @Override
  public void onRecipientRemoved(Suggestion suggestion) {
    if (view.visibilityListener != null) {
      view.visibilityListener.onContactRemoved(suggestion);
    }
    boolean displayChips = config.getConfig().displayChips();
    // Row selection is cleared only while chips are displayed and the view is collapsed.
    if (!displayChips || view.expanded) {
      return;
    }
    SelectedRecipient recipient = suggestion.getAvatar(view.getContext());
    // If no entry in view.v matches, no row's selection is cleared.
    int matchingView = -1;
    // Rows are matched by comparing avatar values, so the first row whose avatar equals the
    // removed suggestion's avatar wins.
    for (int i = 0; i < view.items.size(); i++) {
      if (recipient.equals(((Suggestion) view.items.get(i)).getAvatar(view.getContext()))) {
        matchingView = i;
        break;
      }
    }
    // With avatar rows, the binder's selection flag is cleared. Otherwise the row's overlay is
    // animated to status 0, which animateAvatar treats as hiding the overlay and restoring the
    // avatar to full alpha.
    if (matchingView >= 0 && view.useAvatarRows) {
      ((AvatarConfig) view.rowBinders.get(matchingView)).setSelected(false);
    } else if (matchingView >= 0) {
      View row = ((View) view.rowViews.get(matchingView)).findViewById(Ids.avatar_frame);
      RelativeLayout iconContainer = (RelativeLayout) row.findViewById(Ids.selection_container);
      ImageView icon = (ImageView) row.findViewById(Ids.selection_icon);
      AvatarView avatar = (AvatarView) row.findViewById(Ids.avatar);
      SendKitUtils.animateAvatar(
          config,
          iconContainer,
          icon,
          0,
          avatar);
    }
    // Once the helper reports no remaining selection, the dismiss listener is reset. This runs
    // even when no row matched.
    if (helper.isEmpty()) {
      view.dismissListener.reset();
    }
  }
}
