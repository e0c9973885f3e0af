package unnamed;

import android.view.View;

/**
 * Footer click in a picked chip's popup: logs, closes the popup, then removes the contact. The popup
 * is gone before removal runs.
 */
final class ChipSuggestionClickListener implements View.OnClickListener {
    public final ChipInputController controller;
    public final Recipient contact;

    ChipSuggestionClickListener(ChipInputController controller, Recipient contact) {
      this.controller = controller;
      this.contact = contact;
    }

    @Override
    public final void onClick(View v) {
      controller.actionLogger
          .sendAction(
              4,
              new ActionRequest()
                  .addItem(new SendKitVisualElement(EventType.CONTACT_REMOVED))
                  .addItem(new SendKitVisualElement(EventType.SUGGESTION_LIST_SHOWN))
                  .addItems(controller.sessionInfo));
      controller.popupWindow.dismiss();
      controller.contactSelector.removeRecipient(contact);
    }
  }
