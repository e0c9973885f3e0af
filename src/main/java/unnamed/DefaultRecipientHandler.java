/*
 * Re-checks a clicked email or phone recipient by parsing its address again, and lets the user
 * confirm or correct it through dialogs. A phone address that no longer parses goes to a confirm
 * dialog; its buttons, its cancel listener and the edit dialog that follows are separate listener
 * classes. The edit dialog passes a recognized address to a ChoiceCallback and reopens itself,
 * emphasized, while the entry stays unrecognized. Dialog displays are logged with request code -1
 * and button clicks with code 4, each with the event element placed before the merged request.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.WindowManager;

/**
 * Handles clicked recipients and optionally opens dialogs for users to correct them.
 */
public final class DefaultRecipientHandler implements RecipientHandler {

  @Override
  public void handleRecipient(final ChipRemover target, final SessionApi session,
      final ActionRequest request, final Recipient recipient, final Context context) {

    int type = recipient.getAddressType();

    // Only email (1) and phone (2) recipients are checked; every other type is left untouched.
    if (1 != type && 2 != type) {
      return;
    }

    RecipientBuilder recipientBuilder = RecipientAddress.builder();
    recipientBuilder.address = recipient.getAddress();
    final Recipient compare = recipientBuilder.build(context);

    // Type 0 means the re-parsed address matches neither the email pattern nor an E.164 number.
    if (compare.getAddressType() == 0) {

      if (2 == recipient.getAddressType()) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringResources.confirmPhoneTitle);
        builder.setMessage(
            context.getString(StringResources.confirmPhoneMessage, recipient.getAddress()));
        builder.setNegativeButton(StringResources.confirmPhoneNegative,
            new SkipClickListener(session, request));
        builder.setPositiveButton(StringResources.confirmPhonePositive,
            new ConfirmClickListener(session, request, target, recipient, context));
        builder.setOnCancelListener(new CancelListener(target, recipient));
        builder.show();
        session.sendAction(-1, new ActionRequest()
                .addItem(new SendKitVisualElement(EventType.CONFIRM_PHONE_DIALOG))
                .merge(request));
      } else {
        // An unrecognized address that is not a phone skips confirmation: the chip is removed at
        // once and the edit result is added back through ForwardingCallback.
        target.removeRecipient(recipient);
        showInputDialog(session, request, recipient.getAddress(), false,
            new ForwardingCallback(target), context);
      }

    } else if (recipient.getAddressType() != compare.getAddressType()) {
      // the address type changed, so the recipient is replaced
      target.removeRecipient(recipient);
      // Example: a chip stored as phone (2) whose address now parses as email (1) is replaced by
      // the re-parsed recipient; if the type is unchanged, the chip is left alone.
      target.addRecipient(compare, null);
    }

  }

  /**
   * Displays a dialog containing an input which allows the user to edit an address.
   * @param context context
   * @param initial the address to prefill the input with
   * @param emphasis if true, we will color the address
   * @param callback receives the edited recipient
   */
  static void showInputDialog(SessionApi session, ActionRequest request, String initial,
      boolean emphasis, ChoiceCallback callback, Context context) {

    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(StringResources.editAddressTitle);
    builder.setMessage(context.getString(StringResources.editAddressMessage));
    final HintEditText input = new HintEditText(context);

    if (emphasis) {
      // Calling mutate keeps the tint on this field's background instead of on drawable state
      // shared with other views.
      input.getBackground().mutate().setColorFilter(
          ContextCompat.getColor(context, RecipientDialogColorIds.accentColor),
          PorterDuff.Mode.SRC_ATOP);
    }

    input.setText(initial);
    builder.setView(input);
    builder.setNegativeButton(android.R.string.cancel,
        new CancelClickListener(session, request));
    builder.setPositiveButton(android.R.string.ok,
        new InputClickListener(session, request, input, context, callback));
    AlertDialog dialog = builder.create();
    // The window is taken after create and before show, and it asks for the soft keyboard to be
    // visible when the dialog opens.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    dialog.show();

    if (emphasis) {
      session.sendAction(-1, new ActionRequest()
          .addItem(new SendKitVisualElement(EventType.EDIT_ADDRESS_RETRY_DIALOG))
          .merge(request));
    } else {
      session.sendAction(-1, new ActionRequest()
          .addItem(new SendKitVisualElement(EventType.EDIT_ADDRESS_DIALOG))
          .merge(request));
    }

  }

}
