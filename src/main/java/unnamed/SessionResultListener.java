/*
 * Adapts the session's suggestion callback to a caller's SuggestionResultCallback, converting each
 * contact into a suggestion using the owner controller's context.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Wrapping result listener for sessions. */
final class SessionResultListener implements SuggestionsCallback {

  public final AutocompleteController owner;
  public final SuggestionResultCallback listener;

  SessionResultListener(AutocompleteController owner, SuggestionResultCallback listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void onSuggestionsReceived(Autocompletion[] contacts, SearchResultInfo metadata) {
    // While the owner has no context, the results are dropped and the listener is not called.
    if (this.owner.context == null) {
      return;
    }
    TargetRecord target = new TargetRecord(
        this.owner.context, this.owner.callerId, 0, null);
    List suggestions = new ArrayList();
    // Contacts are converted in order, and hasMore and accountName are passed through unchanged in
    // the FlagUpdate.
    for (int i = 0; i < contacts.length; i++) {
      suggestions.add(SuggestionFactory.fromRecipient(
          contacts[i], target.context.getResources(), target.name));
    }
    this.listener.onResult(
        suggestions, new FlagUpdate(
            metadata.hasMore,
            metadata.accountName));
  }
}
