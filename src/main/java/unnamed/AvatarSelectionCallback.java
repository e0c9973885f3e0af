package unnamed;

/**
 * Callback for clients that want to know when the user clicks the avatar.
 */
public interface AvatarSelectionCallback
{
    /**
     * Called after a click on the avatar.
     *
     * @param selected - Whether the avatar is selected after the interaction.
     */
    void onSelectedChanged(boolean selected);
}
