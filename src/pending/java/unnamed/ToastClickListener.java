/*
 * Every click shows the same short toast built with the context held by view.M; the clicked view
 * itself is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

/** Shows a toast message when clicked. */
final class ToastClickListener implements View.OnClickListener {
  public final SendKitView view;

  ToastClickListener(SendKitView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    Toast.makeText(view.M.context, Strings.toast_message, Toast.LENGTH_SHORT).show();
  }
}
