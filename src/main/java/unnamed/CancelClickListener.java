/*
 * When the edit dialog's cancel button is pressed, logs an EDIT_ADDRESS_CANCEL event with request
 * code 4.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

  public final SessionApi session;
  public final ActionRequest request;

  CancelClickListener(SessionApi session, ActionRequest request) {
    this.session = session;
    this.request = request;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The event element is added before the merge, so it becomes item 0, which the session uses as
    // the key for tracking request codes.
    session.sendAction(4, new ActionRequest()
        .addItem(new SendKitVisualElement(EventType.EDIT_ADDRESS_CANCEL))
        .merge(request));
  }

}
