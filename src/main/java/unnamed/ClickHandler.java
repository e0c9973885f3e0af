package unnamed;

import android.view.View;

/**
 * Handles click events from the avatar container. If the avatar is clickable, it toggles the
 * selection state; if there is a selectionListener, it reports the current selection state.
 */
final class ClickHandler implements View.OnClickListener
{
    /**
     * apply() creates owner.avatarHolder before installing this handler, so onClick can use it.
     */
    public final AvatarConfig owner;

    ClickHandler(AvatarConfig owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        // The toggle runs before the listener, so the listener sees the new state; when not
        // clickable it gets the unchanged one.
        if (owner.clickable)
        {
            // 1 is the normal state, 2 the selected one.
            owner.avatarHolder.setState(
                    owner.avatarHolder.isSelected() ? 1 : 2);
        }

        if (owner.selectionListener != null)
        {
            owner.selectionListener.onSelectedChanged(owner.avatarHolder.isSelected());
        }
    }
}
