/*
 * Handles the accept button of the confirm-phone dialog. It logs the click with code 4, removes
 * the questioned chip and opens the edit dialog prefilled with the old address.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

  public final SessionApi session;
  public final ActionRequest request;
  public final ChipRemover target;
  public final Recipient recipient;
  public final Context context;

  ConfirmClickListener(SessionApi session, ActionRequest request, ChipRemover target,
      Recipient recipient, Context context) {

    this.session = session;
    this.request = request;
    this.target = target;
    this.recipient = recipient;
    this.context = context;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    session.sendAction(4, new ActionRequest()
        .addItem(new SendKitVisualElement(EventType.CONFIRM_PHONE_ACCEPT))
        .merge(request));
    target.removeRecipient(recipient);
    // Emphasis is false for this first edit dialog; RetryCallback adds whatever the user enters
    // back through this listener's target.
    DefaultRecipientHandler.showInputDialog(session, request, recipient.getAddress(), false,
        new RetryCallback(this), context);
  }

}
