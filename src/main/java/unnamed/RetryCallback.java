/*
 * Adds the edited recipient to the target held by the confirm listener that opened the edit
 * dialog.
 */
package unnamed;

final class RetryCallback implements ChoiceCallback {

  public final ConfirmClickListener parent;

  RetryCallback(ConfirmClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onChoice(Recipient recipient) {
    parent.target.addRecipient(recipient, null);
  }

}
