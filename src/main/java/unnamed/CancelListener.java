/*
 * Removes the recipient when the confirm-phone dialog is cancelled without a button, so an
 * unconfirmed chip does not stay behind.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {

  public final ChipRemover target;
  public final Recipient recipient;

  CancelListener(ChipRemover target, Recipient recipient) {
    this.target = target;
    this.recipient = recipient;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    target.removeRecipient(recipient);
  }

}
