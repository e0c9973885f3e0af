/*
 * Handles the edit dialog's OK button. It logs the click with code 4, parses the typed text into a
 * recipient, and then either hands the recipient to the callback or reopens the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.widget.TextView;

final class InputClickListener implements DialogInterface.OnClickListener {

  public final SessionApi session;
  public final ActionRequest request;
  public final HintEditText input;
  public final Context context;
  public final ChoiceCallback callback;

  InputClickListener(SessionApi session, ActionRequest request, HintEditText input,
      Context context, ChoiceCallback callback) {

    this.session = session;
    this.request = request;
    this.input = input;
    this.context = context;
    this.callback = callback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    session.sendAction(4, new ActionRequest()
        .addItem(new SendKitVisualElement(EventType.EDIT_ADDRESS_OK))
        .merge(request));
    String newAddress = ((Editable) ((TextView) input).getText()).toString();
    RecipientBuilder recipientBuilder = RecipientAddress.builder();
    recipientBuilder.address = newAddress;
    Recipient newRecipient = recipientBuilder.build(context);

    // An unrecognized entry reopens the dialog prefilled with that text, emphasized and with the
    // same callback, so the loop ends only when an entry is recognized or the dialog is dismissed.
    if (newRecipient.getAddressType() == 0) {
      // still not a recognized address, so ask again
      DefaultRecipientHandler.showInputDialog(session, request, newAddress, true, callback,
          context);
    } else {
      callback.onChoice(newRecipient);
    }
  }

}
