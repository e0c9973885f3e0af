/*
 * Turns each selection change into a spoken accessibility announcement for the fragment's
 * recipient list. When the new metrics flag is on and the recipient ended up selected, it also
 * logs a visual-element select event.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;

final class AccessibilityAnnouncer
        implements RecipientListener {
    public final SendKitFragment fragment;
    public final Context context;

    AccessibilityAnnouncer(SendKitFragment sendkitfragment, Context context) {
        fragment = sendkitfragment;
        this.context = context;
    }

    /**
     * Runs after the selection changes and reads the selection model again, so the text says
     * selected or deselected according to the state after the change.
     */
    public final void onRecipientChanged(SelectedRecipient recipient) {
        if (PeopleKitFlags.isNewVeMetricsEnabled() && fragment.selectionModel.isSelected(recipient)) {
            VisualElementLogger.logEvent(fragment.getContext(), 1, new VisualElementPath().add(new SendKitVisualElement(EventType.SELECT_RECIPIENT)).addContext(fragment.getContext()));
        }
        AccessibilityEvent accessibilityevent = AccessibilityEvent.obtain();
        accessibilityevent.setEventType(32);
        String name = recipient.displayName;
        String detail = recipient.type == 3? fragment.sendKitConfig.getDescription() : recipient.destination.equals(name)? "" : recipient.destination;
        int i;
        if (fragment.selectionModel.isSelected(recipient)) {
            i = StringIds.recipientSelected;
        } else {
            i = StringIds.recipientDeselected;
        }
        accessibilityevent.getText().add(fragment.getResources().getString(i, name, detail));
        AccessibilityUtil.sendAccessibilityEvent(context, accessibilityevent);
    }
}
