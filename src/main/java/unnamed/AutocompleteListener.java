/*
 * Events the input view reports: recipient added or removed, input shown or hidden, popup
 * requested, visibility changed.
 */
package unnamed;

public interface AutocompleteListener {
    void onInputShown();

    void onRecipientAdded(Suggestion suggestion, boolean z);

    void onVisibilityChanged(boolean z, int i, int i2);

    void onInputHidden();

    void onRecipientRemoved(Suggestion suggestion, boolean z);

    void onPopupRequested();
}
