/*
 * Adds the recipient chosen in the edit dialog to the target, with a null second argument.
 */
package unnamed;

final class ForwardingCallback implements ChoiceCallback {

  public final ChipRemover target;

  ForwardingCallback(ChipRemover target) {
    this.target = target;
  }

  @Override
  public void onChoice(Recipient recipient) {
    target.addRecipient(recipient, null);
  }

}
