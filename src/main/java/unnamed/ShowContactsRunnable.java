package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

/** Makes a child view of the SendKit view visible, then posts a follow-up runnable. */
final class ShowContactsRunnable implements Runnable {
  public final SendKitView view;

  ShowContactsRunnable(SendKitView view) {
    this.view = view;
  }

  @Override
  public void run() {
    view.autocompleteView.setVisibility(View.VISIBLE);
    // The follow-up is posted rather than run inline, so it runs on a later pass of the view's
    // message queue.
    view.post(new ContactListLayoutRunnable(view));
  }
}
