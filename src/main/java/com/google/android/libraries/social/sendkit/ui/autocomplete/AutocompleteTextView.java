package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.MultiAutoCompleteTextView;
import java.util.ArrayList;
import unnamed.AutocompleteListener;
import unnamed.IdResources;
import unnamed.AvatarPaletteIds;
import unnamed.RecipientChipSpan;
import unnamed.Suggestion;
import unnamed.SuggestionFactory;

/**
 * The recipient field: holds the picked recipients in order, each shown as a chip at the start of
 * the text, and the text being typed for the next one after them. Every change of the recipients
 * is reported to the listener.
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
    CharSequence typed = text.subSequence(chipsEnd(text), text.length());
    activeToken = TextUtils.isEmpty(typed) ? null : typed.toString();
  }

  /** The recipients in the order they were added. */
  public final ArrayList getRecipients() {
    return new ArrayList(recipients);
  }

  /**
   * Adds the recipient unless it is already there; fromUser is passed on to the listener. Its chip
   * goes after the others, also for one already there whose chip setText("") dropped.
   */
  public final void addRecipient(Suggestion suggestion, boolean fromUser) {
    if (chipOf(suggestion) == null) {
      SpannableString chip = new SpannableString(getRecipientText(suggestion) + ", ");
      chip.setSpan(new RecipientChipSpan(chipDrawable(suggestion), suggestion), 0, chip.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      getText().insert(chipsEnd(getText()), chip);
    }
    if (recipients.contains(suggestion)) {
      return;
    }
    recipients.add(suggestion);
    if (listener != null) {
      listener.onRecipientAdded(suggestion, fromUser);
    }
  }

  /**
   * Removes the recipient if it is there, also when given another copy of it (the same
   * recipient); fromUser is passed on to the listener.
   */
  public final void removeRecipient(Suggestion suggestion, boolean fromUser) {
    for (Object picked : recipients) {
      if (picked == suggestion || (suggestion.getAvatar(getContext()) != null
          && suggestion.getAvatar(getContext()).equals(((Suggestion) picked).getAvatar(getContext())))) {
        recipients.remove(picked);
        RecipientChipSpan chip = chipOf(picked);
        if (chip != null) {
          getText().delete(getText().getSpanStart(chip), getText().getSpanEnd(chip));
        }
        if (listener != null) {
          listener.onRecipientRemoved((Suggestion) picked, fromUser);
        }
        return;
      }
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
    clearPendingText();
    addRecipient(suggestion, true);
  }

  /** Clears the typed text; the chips before it stay. */
  public final void clearPendingText() {
    getText().delete(chipsEnd(getText()), length());
  }

  /** Where the chips end and the typed text starts. */
  private static int chipsEnd(CharSequence text) {
    int end = 0;
    if (text instanceof Spanned) {
      for (RecipientChipSpan chip : ((Spanned) text).getSpans(0, text.length(), RecipientChipSpan.class)) {
        end = Math.max(end, ((Spanned) text).getSpanEnd(chip));
      }
    }
    return end;
  }

  private RecipientChipSpan chipOf(Object recipient) {
    for (RecipientChipSpan chip : getText().getSpans(0, length(), RecipientChipSpan.class)) {
      if (chip.getRecipient() == recipient) {
        return chip;
      }
    }
    return null;
  }

  /**
   * A chip: the recipient's text on a grey pill, after a circle with its initial in a colour of
   * the avatar palette, picked by the text as SingleImageAvatar.setMonogram picks it.
   */
  private Drawable chipDrawable(Suggestion suggestion) {
    String text = getRecipientText(suggestion);
    TextPaint paint = new TextPaint(getPaint());
    Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
    int height = metrics.descent - metrics.ascent;
    int width = height * 3 / 2 + (int) paint.measureText(text);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    paint.setColor(0xFFE0E0E0);
    canvas.drawRoundRect(new RectF(0, 0, width, height), height / 2f, height / 2f, paint);
    TypedArray palette = getResources().obtainTypedArray(AvatarPaletteIds.AVATAR_COLORS);
    paint.setColor(palette.getColor(Math.abs(text.hashCode()) % palette.length(), -1));
    palette.recycle();
    canvas.drawCircle(height / 2f, height / 2f, height / 2f, paint);
    paint.setColor(ContextCompat.getColor(getContext(), IdResources.ID_BADGE));
    paint.setTextAlign(Paint.Align.CENTER);
    canvas.drawText(text.isEmpty() ? "" : text.substring(0, 1).toUpperCase(), height / 2f, -metrics.ascent, paint);
    paint.setColor(0xDE000000);
    paint.setTextAlign(Paint.Align.LEFT);
    canvas.drawText(text, height * 5 / 4f, -metrics.ascent, paint);
    Drawable chip = new BitmapDrawable(getResources(), bitmap);
    chip.setBounds(0, 0, width, height);
    return chip;
  }
}
