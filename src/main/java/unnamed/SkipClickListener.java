/*
 * On the skip button of the confirm-phone dialog, logs CONFIRM_PHONE_SKIP with code 4 and leaves
 * the questioned chip as it is.
 */
package unnamed;

import android.content.DialogInterface;

final class SkipClickListener implements DialogInterface.OnClickListener {

  public final ActionRequest request;
  public final SessionApi session;

  SkipClickListener(SessionApi session, ActionRequest request) {
    this.session = session;
    this.request = request;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    session.sendAction(4, new ActionRequest()
        .addItem(new SendKitVisualElement(EventType.CONFIRM_PHONE_SKIP))
        .merge(request));
  }

}
