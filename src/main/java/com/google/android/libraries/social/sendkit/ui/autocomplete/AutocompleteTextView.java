package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.MultiAutoCompleteTextView;
import java.util.ArrayList;
import unnamed.AutocompleteListener;
import unnamed.Suggestion;
import unnamed.SuggestionFactory;

/**
 * The recipient field: holds the picked recipients in order, and the text being typed for the
 * next one. Every change of the recipients is reported to the listener.
 */
public class AutocompleteTextView extends MultiAutoCompleteTextView {
  public AutocompleteListener listener;
  /** The text typed since the last recipient, or null while nothing is typed. */
  public String activeToken;
  public final ArrayList recipients = new ArrayList();

  public AutocompleteTextView(Context context) {
    super(context);
  }

  public AutocompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AutocompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    activeToken = TextUtils.isEmpty(text) ? null : text.toString();
  }

  /** The recipients in the order they were added. */
  public final ArrayList getRecipients() {
    return new ArrayList(recipients);
  }

  /** Adds the recipient unless it is already there; fromUser is passed on to the listener. */
  public final void addRecipient(Suggestion suggestion, boolean fromUser) {
    if (recipients.contains(suggestion)) {
      return;
    }
    recipients.add(suggestion);
    if (listener != null) {
      listener.onRecipientAdded(suggestion, fromUser);
    }
  }

  /** Removes the recipient if it is there; fromUser is passed on to the listener. */
  public final void removeRecipient(Suggestion suggestion, boolean fromUser) {
    if (!recipients.remove(suggestion)) {
      return;
    }
    if (listener != null) {
      listener.onRecipientRemoved(suggestion, fromUser);
    }
  }

  /** The text a recipient is shown with: its name, or its target when it has none. */
  public final String getRecipientText(Suggestion suggestion) {
    String name = suggestion.getName(getContext());
    return TextUtils.isEmpty(name) ? suggestion.getDisplayText(getContext()) : name;
  }

  /** Asks for the soft keyboard on this field; flag 1 is SHOW_IMPLICIT. */
  public final void showKeyboard() {
    InputMethodManager imm =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.showSoftInput(this, 1);
    }
  }

  /** Turns the typed text, if any, into a recipient and clears it. */
  public final void commitPendingText() {
    if (TextUtils.isEmpty(activeToken)) {
      return;
    }
    Suggestion suggestion = SuggestionFactory.fromTypedText(activeToken.trim(), getContext(), null);
    setText("");
    addRecipient(suggestion, true);
  }
}
