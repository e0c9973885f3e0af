package unnamed;

import com.google.android.libraries.social.sendkit.ui.ContactListView;
import com.google.android.libraries.social.sendkit.ui.SendKitView;

/** Implements {@link ScrollController} on top of the SendKit contact list. */
final class ContactListScrollHelper implements ScrollController {
  public final SendKitView view;

  ContactListScrollHelper(SendKitView view) {
    this.view = view;
  }

  @Override
  public int getRange() {
    // Integer.MIN_VALUE is always returned, and setRange ignores whatever is passed in.
    return Integer.MIN_VALUE;
  }

  @Override
  public void setRange(int range) {
    // Nothing to do.
  }

  @Override
  public int getOffset() {
    // The offset is view.c.h negated and truncated to int; setOffset negates it back.
    return (int) -view.contactList.headerTranslation;
  }

  @Override
  public boolean isAtLimit() {
    return !view.expanded;
  }

  @Override
  public void setOffset(int offset) {
    ContactListView contactList = view.contactList;
    float translation = -offset;
    // Does nothing until contactList.a is set.
    if (contactList.autocompleteView != null) {
      // Within the header range, scroll the list itself instead of translating it.
      if (contactList.isAtTop() && translation < contactList.headerTranslation) {
        // Translations below the negated header height minus contactList.b are dropped, and the
        // return still skips contactList.a(translation).
        if (translation >= -(contactList.autocompleteView.getHeight() - contactList.headerHeight)) {
          contactList.setSelectionFromTop(0, (int) translation);
        }
        return;
      }
      contactList.setHeaderTranslation(translation);
      contactList.updateAutocompleteState();
    }
  }

  @Override
  public void onTouchStart() {
    // Nothing to do.
  }

  @Override
  public void onTouchEnd() {
    // Nothing to do.
  }
}
