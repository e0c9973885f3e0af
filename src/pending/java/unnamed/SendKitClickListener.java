package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

/** Click listener that notifies the SendKit view and then closes its host. */
final class SendKitClickListener implements View.OnClickListener {
  public final SendKitView view;

  SendKitClickListener(SendKitView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    // view.b() is always called before the host is closed.
    view.b();
    view.M.close();
  }
}
