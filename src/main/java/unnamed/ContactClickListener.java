/*
 * Handles a click on a suggestion row by picking the suggestion on the SendKitView and then
 * logging the click. In one branch the click toggles selection, with avatar animation or avatar
 * config state and selection callbacks. In the other it tags the click, adds the suggestion and
 * opens the contact sheet. The row, chip view, avatar config and path are captured at
 * construction. The clicked view receives the metadata tag, while the avatar widgets are looked up
 * in the stored row. In the toggle branch, recipientManager is read for emptiness before
 * pickSuggestion and for selection after it, and both the animation choice and the callbacks
 * depend on that order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.libraries.social.sendkit.ui.SendKitView;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;

public final class ContactClickListener implements View.OnClickListener {
    public final Suggestion contact;
    public final Name entry;
    /**
     * The row captured at construction. onClick's parameter with the same name is the clicked
     * view, and the two need not be the same object.
     */
    public final View rowView;
    public final AvatarConfig sink;
    public final View chipView;
    public final VisualElementPath listener;
    public final SendKitView view;

    public ContactClickListener(SendKitView sendKitView, Suggestion suggestion, Name name, View rowView, AvatarConfig sink, View view, VisualElementPath listener) {
        this.view = sendKitView;
        this.contact = suggestion;
        this.entry = name;
        this.rowView = rowView;
        this.sink = sink;
        this.chipView = view;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View rowView) {
        SendKitView sendKitView = this.view;
        Suggestion suggestion = this.contact;
        Name name = this.entry;
        View view2 = this.rowView;
        AvatarConfig avatarConfig = this.sink;
        final View view3 = this.chipView;
        final VisualElementPath visualElementListener = this.listener;
        // Toggling applies when isCorrectionEnabled() holds and isMirrored() is false. Otherwise the click adds the
        // suggestion once and calls showContactSheet().
        if (sendKitView.options.getConfig().isCorrectionEnabled() && !sendKitView.options.isMirrored()) {
            // Read before pickSuggestion changes the selection, so the transition can be reported through contactSelectionListener
            // below.
            boolean previousState = sendKitView.recipientManager.isEmpty();
            // The isSelected and isEmpty checks below read recipientManager after this call, so
            // they see the state pickSuggestion leaves behind.
            sendKitView.pickSuggestion(suggestion, name);
            // The badge, avatar layout and avatar view come from the stored row view, not from the
            // clicked view passed to onClick.
            RelativeLayout relativeLayout = (RelativeLayout) view2.findViewById(ResourceIds.avatarLayout);
            ImageView imageView = (ImageView) view2.findViewById(ResourceIds.badgeView);
            AvatarView avatarView = (AvatarView) view2.findViewById(ResourceIds.avatarView);
            SelectedRecipient recipient = suggestion.getAvatar(sendKitView.getContext());
            // With useAvatarRows set, only the selection state goes to avatarConfig, with no metadata tag and
            // no avatar animation.
            if (sendKitView.useAvatarRows) {
                avatarConfig.setSelected(sendKitView.recipientManager.isSelected(recipient));
            } else if (sendKitView.recipientManager.isSelected(recipient)) {
                SendKitVisualElement visualElement = new SendKitVisualElement(EventType.SELECT_RECIPIENT);
                // Metadata tags are refused on views that implement VisualElementProvider. Such a
                // click throws after pickSuggestion has run but before the tag is set or the
                // avatar animates.
                if (rowView instanceof VisualElementProvider) {
                    throw new IllegalArgumentException(rowView.getClass().getName()
                            .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
                }
                rowView.setTag(VisualElementTags.METADATA, visualElement);
                // A selected recipient gets animateAvatar with 1 and SELECT_RECIPIENT metadata.
                // The deselect branch below passes 0 with DESELECT_RECIPIENT.
                SendKitUtils.animateAvatar(sendKitView.options, relativeLayout, imageView, 1, avatarView);
            } else {
                SendKitVisualElement visualElement = new SendKitVisualElement(EventType.DESELECT_RECIPIENT);
                if (rowView instanceof VisualElementProvider) {
                    throw new IllegalArgumentException(rowView.getClass().getName()
                            .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
                }
                rowView.setTag(VisualElementTags.METADATA, visualElement);
                SendKitUtils.animateAvatar(sendKitView.options, relativeLayout, imageView, 0, avatarView);
            }
            // onSelectionStarted() runs whenever nothing was picked before the click. onSelectionCleared() runs only on a change
            // to nothing picked. Neither runs when the listener is null.
            if (previousState) {
                if (sendKitView.contactSelectionListener != null) {
                    sendKitView.contactSelectionListener.onSelectionStarted();
                }
            } else if (sendKitView.recipientManager.isEmpty() && sendKitView.contactSelectionListener != null) {
                sendKitView.contactSelectionListener.onSelectionCleared();
            }
        } else {
            // On this path the clicked view is tagged before pickSuggestion and showContactSheet
            // run, so a provider view throws before the suggestion is picked.
            SendKitVisualElement visualElement = new SendKitVisualElement(EventType.SELECT_RECIPIENT);
            if (rowView instanceof VisualElementProvider) {
                throw new IllegalArgumentException(rowView.getClass().getName()
                        .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
            }
            rowView.setTag(VisualElementTags.METADATA, visualElement);
            sendKitView.pickSuggestion(suggestion, name);
            sendKitView.showContactSheet();
        }
        // The clicked view is logged on every path. The chip view is logged with the listener path
        // unless isCacheStatusLoggingEnabled() returns true.
        VisualElementLogger.logElement(rowView, 4);
        if (!PeopleKitFlags.isCacheStatusLoggingEnabled()) {
            VisualElementLogger.logElement(view3, 4, visualElementListener);
        }
        // contactList.headerVisible is set after every click whenever the list exists.
        if (sendKitView.contactList != null) {
            sendKitView.contactList.headerVisible = true;
        }
    }
}
