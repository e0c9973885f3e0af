/*
 * Click handler for a group member row in a chip's popup. It records the chip's position, replaces
 * the group recipient with the tapped member if that member is not yet selected, and closes the
 * popup.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.ChannelChip;

/** OnClickListener for a group member row in the chip popup. */
  final class GroupMemberClickListener implements View.OnClickListener {
    public final ChipInputController controller;
    public final ChannelChip chip;
    public final Recipient contact;
    public final Recipient groupContact;

    GroupMemberClickListener(
        ChipInputController controller, ChannelChip chip, Recipient contact, Recipient groupContact) {
      this.controller = controller;
      this.chip = chip;
      this.contact = contact;
      this.groupContact = groupContact;
    }

    @Override
    public final void onClick(View v) {
      // A linear scan finds this chip's position and stores it in selectedIndex. If no chip
      // matches, selectedIndex keeps its old value.
      for (int i = 0; i < controller.chipCount; i++) {
        ChannelChip currentChip =
            (ChannelChip) controller.chipContainer.getChildAt(i).findViewById(IdRes.CHIP_TAG);
        if (currentChip.equals(chip)) {
          controller.selectedIndex = i;
          break;
        }
      }
      // The group recipient is removed first, then the member is added with the chip's v.b value.
      // A member that is already selected leaves the selection unchanged.
      if (!controller.contactSelector.isSelected(contact)) {
        controller.contactSelector.removeRecipient(groupContact);
        controller.contactSelector.addRecipient(contact, chip.v.b);
      }

      // The popup closes on every click, whether or not the selection changed.
      controller.popupWindow.dismiss();
    }
  }
