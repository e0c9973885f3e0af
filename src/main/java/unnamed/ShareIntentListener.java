/*
 * Treats any chosen share intent as a request to close, notifying the fragment's dismiss listener
 * if one is set; the intent itself is not used.
 */
package unnamed;

import android.content.Intent;

/** Forwards share target selection to the fragment's listener. */
final class ShareIntentListener implements IntentCallback {
  public final ShareTargetsFragment fragment;

  ShareIntentListener(ShareTargetsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onIntentSelected(Intent intent) {
    if (fragment.listener != null) {
      fragment.listener.onClosed();
    }
  }
}
