/*
 * Tells the owner when the input is shown or hidden and when recipients change.
 */
package unnamed;

import java.util.List;

public interface AutocompleteCallbacks {
    void onHidden();

    void onRecipientAdded(Suggestion suggestion);

    void onRecipientRemoved(Suggestion suggestion);

    void onRecipientsReplaced(List list);

    void onShown();
}
