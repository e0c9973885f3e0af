/*
 * Receives a Suggestion once a recipient is chosen.
 */
package unnamed;

public interface RecipientSelectionListener {
    void onRecipientSelected(Suggestion suggestion);
}
