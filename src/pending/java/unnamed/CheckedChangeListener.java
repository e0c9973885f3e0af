/*
 * Checked-state handler for a contact chip that opens a detail popup when the chip is checked and
 * closes it when unchecked. On check it drops focus from the text field, swaps the chip
 * background, and inflates either the group layout or the single-contact layout. It then fills in
 * the avatar, name, members or address, wires the footer and cancel button, and shows the popup
 * anchored to the chip. Finally it hides the keyboard and logs two events. The popup is stored on
 * the controller so the footer, cancel and member listeners close this instance, and its dismiss
 * listener unchecks the chip, which runs the unchecked branch here.
 */
package unnamed;

import android.support.v7.content.res.AppCompatResources;
import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.ChannelChip;

import java.util.List;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The checked background is applied when the chip is checked, and uncheckedBackground when it
     * is unchecked.
     */
    public final Drawable checkedBackground;
    public final ChipInputController controller;
    public final Recipient contact;
    public final ChannelChip chip;
    public final Drawable uncheckedBackground;

    CheckedChangeListener(ChipInputController controller, ChannelChip chip, Drawable checked,
                        Recipient contact, Drawable unchecked) {
      this.controller = controller;
      this.chip = chip;
      this.checkedBackground = checked;
      this.contact = contact;
      this.uncheckedBackground = unchecked;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
      View popup;
      if (checked) {
        controller.editText.clearFocus();
        controller.editText.setCursorVisible(false);
        controller.setChipBackground(chip, checkedBackground);
        LinearLayout linearLayout = new LinearLayout(controller.context);
        if (controller.showGroups) {
          // Inflating with a non-null root attaches the layout and returns that root, so popup is
          // the new LinearLayout rather than the layout's own top view.
          popup = LayoutInflater.from(controller.context).inflate(LayoutRes.CHIP_GROUP, linearLayout);
        } else {
          popup = LayoutInflater.from(controller.context).inflate(LayoutRes.CHIP, linearLayout);
        }
        popup.setBackgroundColor(ContextCompat.getColor(controller.context, controller.colors.background));

        AvatarHolder avatarHolder = new AvatarHolder(controller.context);
        RelativeLayout container = (RelativeLayout) popup.findViewById(IdRes.CHIP_CONTAINER);
        container.addView(avatarHolder.rootView);

        // A photo URL loads an image. Without one, a monogram is drawn from the label and display
        // address.
        if (!TextUtils.isEmpty(contact.getPhotoUrl())) {
          avatarHolder.loadImage(contact.getPhotoUrl());
        } else {
          avatarHolder.setMonogram(contact.getLabel(), contact.getDisplayAddress(controller.context), null, null);
        }

        TextView chipName = (TextView) popup.findViewById(IdRes.NAME_TEXT);
        chipName.setText(contact.getDisplayAddress(controller.context));
        chipName.setTextColor(ContextCompat.getColor(controller.context, controller.colors.text));

        // Add all group contacts to the view.
        if (controller.showGroups) {
          LinearLayout groupContainer = (LinearLayout) popup.findViewById(IdRes.GROUP_CONTAINER);
          // A group chip shows one row per member. A chip with no group data but with secondary
          // text shows a single checked row with its own address. Otherwise the member container
          // stays empty.
          if (chip.v.b != null) {
            List<Recipient> groupItems = chip.v.b.getItems();
            for (int i = 0; i < groupItems.size(); i++) {
              Recipient groupContact = groupItems.get(i);
              // Rows are inflated without attaching, so the container's layout params apply, and
              // each row is added explicitly at the end of its pass.
              View contactItem = LayoutInflater.from(controller.context).inflate(LayoutRes.CONTACT_ITEM,
                  groupContainer, false);
              contactItem.setBackgroundColor(ContextCompat.getColor(controller.context, controller.colors.background));
              TextView itemText = (TextView) contactItem.findViewById(IdRes.ITEM_TEXT);
              itemText.setText(groupContact.getFormattedAddress(controller.context));
              itemText.setTextColor(ContextCompat.getColor(controller.context, controller.colors.text));
              // Members who are already selected get the selected text color, a visible check icon
              // and the "selected" description. Others keep the normal color and get the
              // "unselected" description.
              if (controller.contactSelector.isSelected(groupContact)) {
                itemText
                    .setTextColor(ContextCompat.getColor(controller.context, controller.colors.selectedText));
                contactItem.findViewById(IdRes.CHECK_ICON).setVisibility(View.VISIBLE);
                contactItem.setContentDescription(
                    controller.context.getString(
                        StringRes2.SELECTED_CONTACT_DESCRIPTION,
                        groupContact.getFormattedAddress(controller.context)));
              } else {
                contactItem.setContentDescription(
                    controller.context.getString(
                        StringRes2.UNSELECTED_CONTACT_DESCRIPTION,
                        groupContact.getFormattedAddress(controller.context)));
              }

              // Clicking a group member selects it if it is not selected yet.
              contactItem.setOnClickListener(new GroupMemberClickListener(
                  controller, chip, groupContact, contact));
              // The listener above receives the member as its contact and this chip's contact as
              // its groupContact, so tapping an unselected member removes the chip's contact and
              // adds the member.
              groupContainer.addView(contactItem);
            }
          } else if (!TextUtils.isEmpty(contact.getSecondaryText())) {
            View contactItem = LayoutInflater.from(controller.context).inflate(LayoutRes.CONTACT_ITEM,
                groupContainer, false);
            contactItem.setBackgroundColor(ContextCompat.getColor(controller.context, controller.colors.background));
            TextView itemText = (TextView) contactItem.findViewById(IdRes.ITEM_TEXT);
            itemText.setText(contact.getFormattedAddress(controller.context));
            itemText.setTextColor(ContextCompat.getColor(controller.context, controller.colors.selectedText));
            contactItem.findViewById(IdRes.CHECK_ICON).setVisibility(View.VISIBLE);
            groupContainer.addView(contactItem);
          }
        } else {
          // In the single-contact layout, if the display and formatted addresses are equal, the
          // name shows the formatted address with extra top padding and the second line is hidden.
          // Otherwise the second line shows the formatted address.
          TextView phoneNumber = (TextView) popup.findViewById(IdRes.ITEM_TEXT);
          if (TextUtils.equals(
              contact.getDisplayAddress(controller.context),
              contact.getFormattedAddress(controller.context))) {
            chipName.setText(contact.getFormattedAddress(controller.context));
            chipName.setPadding(0,
                controller.context.getResources().getDimensionPixelSize(DimenRes.TEXT_TOP_PADDING), 0, 0);
            phoneNumber.setVisibility(View.GONE);
          } else {
            phoneNumber.setText(contact.getFormattedAddress(controller.context));
          }

          // Suggestion items are cleared only on this single-contact path.
          controller.suggestionItems.clear();
        }

        if (controller.config.showVerification) {
          contact.isEnterprise();
          contact.isVerified();
        }

        View footer = popup.findViewById(IdRes.FOOTER);
        TextView footerText = (TextView) footer.findViewById(IdRes.FOOTER_TEXT);
        footerText.setTextColor(ContextCompat.getColor(controller.context, controller.colors.text));
        footer.setBackgroundColor(ContextCompat.getColor(controller.context, controller.colors.background));

        // A footer tap logs, closes this popup and then removes the contact. The cancel button
        // only closes the popup.
        footer.setOnClickListener(new ChipSuggestionClickListener(controller, contact));
        popup.findViewById(IdRes.CANCEL_BUTTON).setOnClickListener(new PopupCancelListener(controller));

        // The popup is focusable (last argument true) and sized to its content.
        controller.popupWindow = new PopupWindow(popup, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);

        controller.popupWindow.setBackgroundDrawable(AppCompatResources.getDrawable(controller.context, DrawableRes.POPUP_BACKGROUND));
        // Popup elevation is set only on Lollipop and later, where the method exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          controller.popupWindow.setElevation(controller.context.getResources().getDimensionPixelSize(
              DimenRes.POPUP_ELEVATION));
        }

        // Shift the popup to the left when it would run past the right edge of the display.
        int xOffset = 0;
        int[] anchorLocation = new int[2];
        chip.getLocationOnScreen(anchorLocation);
        // Checks the right edge using the chip's left x plus a margin. Example: chip x 900, margin
        // 300 and display width 1080 give 1200 > 1080, so xOffset = 1080 - 1200 = -120, and the
        // TEXT_TOP_PADDING dimension is then subtracted.
        int horizontalMargin = anchorLocation[0]
            + controller.context.getResources().getDimensionPixelSize(DimenRes.POPUP_HORIZONTAL_MARGIN);
        Point displaySize = new Point();
        controller.context.getWindowManager().getDefaultDisplay().getSize(displaySize);
        if (horizontalMargin > displaySize.x) {
          xOffset = displaySize.x - horizontalMargin;
          xOffset -= controller.context.getResources().getDimensionPixelSize(DimenRes.TEXT_TOP_PADDING);
        }

        int height = 0;
        // Height is measured only when the controller's needsMeasure is set, with width at most
        // the display width and height unbounded. Otherwise the height stays 0.
        if (controller.needsMeasure) {
          popup.measure(
              View.MeasureSpec.makeMeasureSpec(displaySize.x, View.MeasureSpec.AT_MOST),
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
          height = popup.getMeasuredHeight();
        }
        // Moves the popup up from its drop-down position by its height plus a vertical offset. For
        // example, height 400 and offset 16 give -416.
        int yOffset = -(height + controller.context.getResources().getDimensionPixelSize(
            DimenRes.POPUP_VERTICAL_OFFSET));

        controller.popupWindow.showAsDropDown(chip, xOffset, yOffset);
        // Registered after showing. When the popup closes for any reason the chip is unchecked,
        // which calls this method again with checked false.
        controller.popupWindow.setOnDismissListener(new PopupDismissListener(chip));

        // Close softkeyboard
        InputMethodManager imm =
            (InputMethodManager) controller.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden using the window token of the controller's root view.
        imm.hideSoftInputFromWindow(controller.rootView.getWindowToken(), 0);

        controller.actionLogger.log(
            -1,
            new ActionRequest()
                .addItem(new SendKitVisualElement(EventType.SUGGESTION_LIST_SHOWN))
                .addItem(new SendKitVisualElement(EventType.USER_INTERACTION))
                .addItems(controller.sessionInfo));
        controller.actionLogger.log(
            4,
            new ActionRequest()
                .addItem(new SendKitVisualElement(EventType.CONTACT_SELECTED))
                .addItem(new SendKitVisualElement(EventType.USER_INTERACTION))
                .addItems(controller.sessionInfo));
      } else {
        // This unchecked path is also reached through the popup's dismiss listener. The isShowing
        // check avoids dismissing a popup that is already closed.
        controller.setChipBackground(chip, uncheckedBackground);
        if (controller.popupWindow.isShowing()) {
          controller.popupWindow.dismiss();
        }
      }
    }
  }
