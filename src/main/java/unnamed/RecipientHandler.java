package unnamed;

import android.content.Context;

/**
 * Handles recipients selected by the user.
 */
public interface RecipientHandler {

  /**
   * Handles a {@link Recipient} when the user explicitly chooses to do so, such as click events.
   * @param target the target holding the recipients
   * @param session session
   * @param request request
   * @param recipient the clicked recipient
   * @param context context
   */
  void handleRecipient(ChipRemover target, SessionApi session, ActionRequest request,
      Recipient recipient, Context context);

}
