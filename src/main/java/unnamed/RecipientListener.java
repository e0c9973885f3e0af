/*
 * Callback that SelectionState calls with a recipient each time that recipient is selected or
 * deselected with notification.
 */
package unnamed;

public interface RecipientListener
{
    public abstract void onRecipientChanged(SelectedRecipient recipient);
}
