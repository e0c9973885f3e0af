/*
 * Static helper that sets a chip's text to the contact's display address for the given activity.
 */
package unnamed;

import android.app.Activity;

public final class ContactTextBinder
{
  private ContactTextBinder() {}

  static void bindContact(final Activity activity, ChipView chip, final Recipient contact)
  {
    contact.isEnterprise();
    chip.setText(contact.getDisplayAddress(activity));
  }
}
