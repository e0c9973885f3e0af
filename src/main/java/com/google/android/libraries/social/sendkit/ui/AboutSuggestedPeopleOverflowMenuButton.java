/*
 * Shows an overflow icon whose popup menu leads to an about dialog for suggested people, and logs
 * visual elements along the way. Every constructor tags the view with an OVERFLOW_BUTTON element.
 * Clicks go through a LoggingClickListener wrapping an OverflowClickHandler built with this view.
 * showOverflowMenu hands item clicks to an OverflowMenuItemClickListener. showAboutDialog logs an
 * ABOUT_ITEM path that includes visualElement, then styles the dialog's text, background and
 * button from themeProvider, which must be set first.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.support.v4.content.res.ResourcesCompat;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;
import android.support.v4.content.ContextCompat;
import unnamed.DimenResources;
import unnamed.DrawableResources;
import unnamed.EventType;
import unnamed.FontResources;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.VisualElementPath;
import unnamed.LoggingClickListener;
import unnamed.MenuResources;
import unnamed.OverflowClickHandler;
import unnamed.OverflowMenuItemClickListener;
import unnamed.SendKitTheme;
import unnamed.SendKitVisualElement;
import unnamed.StringResources;
import unnamed.VisualElementLogger;
import unnamed.VisualElementProvider;
import unnamed.VisualElementTags;

/**
 * Overflow menu button whose menu opens an "About Suggested People" dialog.
 */
public final class AboutSuggestedPeopleOverflowMenuButton extends AppCompatImageView {
  /**
   * Dereferenced without a null check in showAboutDialog, so it must be assigned before that
   * method runs.
   */
  public SendKitTheme themeProvider;
  /**
   * Added to the path logged when the about dialog opens. It stays null unless a caller sets it.
   */
  public SendKitVisualElement visualElement = null;

  public AboutSuggestedPeopleOverflowMenuButton(Context context) {
    super(context);
    SendKitVisualElement overflowElement = new SendKitVisualElement(EventType.OVERFLOW_BUTTON);
    // A view implementing VisualElementProvider must supply this metadata through that interface,
    // so construction fails instead of tagging. The other two constructors repeat this check.
    if ((Object) this instanceof VisualElementProvider) {
      throw new IllegalArgumentException(getClass().getName()
          .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
    }
    // Stores the element under the VISUAL_ELEMENT key so it stays attached to the view itself.
    setTag(VisualElementTags.VISUAL_ELEMENT, overflowElement);
    // The handler is wrapped, so every click passes through LoggingClickListener before reaching
    // OverflowClickHandler.
    setOnClickListener(new LoggingClickListener(new OverflowClickHandler(this)));
  }

  public AboutSuggestedPeopleOverflowMenuButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    SendKitVisualElement overflowElement = new SendKitVisualElement(EventType.OVERFLOW_BUTTON);
    if ((Object) this instanceof VisualElementProvider) {
      throw new IllegalArgumentException(getClass().getName()
          .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
    }
    setTag(VisualElementTags.VISUAL_ELEMENT, overflowElement);
    setOnClickListener(new LoggingClickListener(new OverflowClickHandler(this)));
  }

  public AboutSuggestedPeopleOverflowMenuButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    SendKitVisualElement overflowElement = new SendKitVisualElement(EventType.OVERFLOW_BUTTON);
    if ((Object) this instanceof VisualElementProvider) {
      throw new IllegalArgumentException(getClass().getName()
          .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
    }
    setTag(VisualElementTags.VISUAL_ELEMENT, overflowElement);
    setOnClickListener(new LoggingClickListener(new OverflowClickHandler(this)));
  }

  public void showOverflowMenu() {
    // A new popup anchored to this button is built on each call, so no menu state carries over
    // between openings.
    PopupMenu menu = new PopupMenu(getContext(), this);
    menu.getMenuInflater().inflate(MenuResources.OVERFLOW_MENU, menu.getMenu());
    menu.setOnMenuItemClickListener(new OverflowMenuItemClickListener(this));
    menu.show();
  }

  public boolean showAboutDialog() {
    // Logging happens before any dialog work, so the open is recorded even if building the dialog
    // fails later.
    VisualElementLogger.logElement(this, 4, new VisualElementPath()
        .add(new SendKitVisualElement(EventType.ABOUT_ITEM))
        .add(visualElement)
        .addContext(getContext()));

    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    // Inflated without a parent because the builder attaches the view through setView.
    View dialogView =
        LayoutInflater.from(getContext()).inflate(LayoutResources.ABOUT_DIALOG_LAYOUT, null);

    TextView title = (TextView) dialogView.findViewById(IdResources.TITLE);
    TextView message = (TextView) dialogView.findViewById(IdResources.MESSAGE);

    // Text colors change only when the theme gives a color other than 0 (no theme); otherwise the
    // layout's colors stay.
    if (themeProvider.getHighlightColor() != 0) {
      title.setTextColor(ContextCompat.getColor(getContext(), themeProvider.getHighlightColor()));
      message.setTextColor(
          ContextCompat.getColor(getContext(), themeProvider.getHighlightColor()));
    }

    builder.setView(dialogView)
        .setPositiveButton(StringResources.POSITIVE_BUTTON, (dialogInterface, which) -> dialogInterface.dismiss());

    AlertDialog dialog = builder.create();

    Drawable dialogDrawable =
        ContextCompat.getDrawable(getContext(), DrawableResources.DIALOG_BACKGROUND);
    // mutate gives this drawable its own state, so the color filter does not tint other drawables
    // loaded from the same resource.
    dialogDrawable.mutate();
    // SRC_IN fills the drawable's shape with the theme's secondary text color.
    dialogDrawable.setColorFilter(
        ContextCompat.getColor(getContext(), themeProvider.getSecondaryTextColor()),
        PorterDuff.Mode.SRC_IN);

    dialog.getWindow().setBackgroundDrawable(dialogDrawable);
    dialog.show();

    // The button is looked up only after show, because the dialog creates its buttons when it is
    // shown.
    Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    positive.setAllCaps(false);
    try {
      positive.setTypeface(ResourcesCompat.getFont(getContext(), FontResources.BUTTON_FONT));
    } catch (Exception e) {
      // Keeps the default typeface if the font can't be loaded.
    }
    // getDimension returns pixels, so the size is set in px units to keep it from being scaled
    // again.
    positive.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        getContext().getResources().getDimension(DimenResources.DIALOG_TEXT_SIZE));
    // Always returns true once the dialog is up.
    return true;
  }
}
