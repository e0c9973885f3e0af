/*
 * Wraps a recipient entry field: init inflates the layout into this view, builds an
 * AutocompleteBinder over it, and gives its inputText an Rfc822Tokenizer, a drop-down anchor and a
 * focus listener; the other methods then pass recipient changes, text resets and visibility
 * switches through that binder. Because every method reads viewHolder, init runs in each
 * constructor before anything else. Touch events are offered first to an optional
 * ScrollTouchHandler, which may claim a gesture before the child views see it.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.support.v4.content.res.ResourcesCompat;
import android.content.Context;
import android.text.util.Rfc822Tokenizer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.VisualElementEventLogger;
import unnamed.LoggingEvent;
import unnamed.ViewTags;
import unnamed.VisualElementProvider;
import unnamed.VisualElementPath;
import unnamed.SendKitDependencyLoader;
import unnamed.FeatureCheck;
import unnamed.SelectionState;
import unnamed.ScrollTouchHandler;
import unnamed.Suggestion;
import unnamed.GlobalLayoutOnce;
import unnamed.ShowItemsRunnable;
import unnamed.AutocompleteCallbacks;
import unnamed.FocusListener;
import unnamed.AutocompleteBinder;
import unnamed.ActionCallback;
import unnamed.SendKitFontIds;
import unnamed.AutocompleteLayouts;
import unnamed.AutocompleteIds;
import unnamed.SendKitVisualElement;
import unnamed.ServiceBinder;
import unnamed.EventType;

public final class AutocompleteView extends RelativeLayout {
    public LayoutInflater inflater;
    public AutocompleteBinder viewHolder;
    public AutocompleteCallbacks listener;
    public ScrollTouchHandler touchHandler;
    public SelectionState controller;
    public ActionCallback helper;

    public AutocompleteView(Context context) {
        super(context);
        init(context);
    }

    public AutocompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AutocompleteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The handler sees every event, even ones a child goes on to consume; returning true
        // whatever super reports keeps the rest of the gesture coming to this view.
        if (this.touchHandler != null) {
            this.touchHandler.handleGestureEvent(event);
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // touchHandler must be set before the view is attached for its init to run here.
        if (this.touchHandler != null) {
            this.touchHandler.init();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Once the handler claims a gesture, Android sends the rest of it to onTouchEvent here and
        // the child views stop getting it.
        return (this.touchHandler != null && this.touchHandler.onInterceptTouchEvent(event)) ? true : super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return (this.touchHandler != null && this.touchHandler.onTouchEvent(event)) ? true : super.onTouchEvent(event);
    }

    public final ArrayList getRecipients() {
        return this.viewHolder.inputText.getRecipients();
    }

    public final void addRecipient(Suggestion suggestion) {
        this.viewHolder.inputText.addRecipient(suggestion, false);
    }

    public final void removeRecipient(Suggestion suggestion) {
        this.viewHolder.inputText.removeRecipient(suggestion, false);
    }

    /**
     * Takes each of these suggestions out of the field, in list order; callers add back what
     * stays picked. An empty list changes nothing.
     */
    public final void addRecipients(List resultList) {
        AutocompleteBinder h = this.viewHolder;
        AutocompleteTextView inputText = h.inputText;
        for (int i = 0; i < resultList.size(); i++) {
            Suggestion summary = (Suggestion) resultList.get(i);
            inputText.removeRecipient(summary, false);
        }
    }

    public final void clearInput() {
        this.viewHolder.inputText.getText().clear();
    }

    public final void showSuggestions(boolean fromToggle) {
        this.viewHolder.summaryContainer.setVisibility(8);
        // The recipients are captured before setText("") below, so the runnable gets the list as
        // it stood before the field was emptied.
        ArrayList currents = this.viewHolder.inputText.getRecipients();
        // Setting alpha to 0 before making the container VISIBLE (0) lets it be laid out without
        // showing; the summary above went GONE (8).
        this.viewHolder.container.setAlpha(0.0f);
        this.viewHolder.container.setVisibility(0);
        this.viewHolder.inputText.setText("");
        View activeContainer = this.viewHolder.container;
        ShowItemsRunnable showItems = new ShowItemsRunnable(this, currents, fromToggle);
        if (activeContainer != null) {
            // GlobalLayoutOnce hands showItems to the container's view tree, to run after a layout
            // pass when the container's size is known.
            activeContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutOnce(showItems, activeContainer));
        }
    }

    public final void resetInput() {
        this.viewHolder.inputText.setText("");
        this.viewHolder.summaryText.setText("");
        this.viewHolder.container.setVisibility(0);
        this.viewHolder.refresh();
        this.viewHolder.summaryContainer.setVisibility(8);
    }

    private final void init(Context context) {
        this.inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns the root it was given, so rootView is this view
        // itself, now holding the inflated children.
        AutocompleteView rootView = (AutocompleteView) this.inflater.inflate(AutocompleteLayouts.AUTOCOMPLETE_VIEW, this, true);
        setFocusable(false);
        // Turning off child and padding clipping lets children draw outside this view's bounds.
        setClipChildren(false);
        setClipToPadding(false);
        this.viewHolder = new AutocompleteBinder(this, rootView);
        this.viewHolder.inputText.setTokenizer(new Rfc822Tokenizer());
        this.viewHolder.inputText.setDropDownAnchor(AutocompleteIds.DROPDOWN_ANCHOR);
        this.viewHolder.inputText.setOnFocusChangeListener(new FocusListener(this));
        this.viewHolder.updateContentDescription();
    }

    public final void setAnchorVisible(boolean visible) {
        // Hidden as INVISIBLE (4), not GONE, so the anchor still takes its space in the layout.
        findViewById(AutocompleteIds.DROPDOWN_ANCHOR).setVisibility(visible ? 0 : 4);
    }

    public final void focusInput() {
        if (this.viewHolder.inputText != null) {
            this.viewHolder.inputText.requestFocus();
            showKeyboard();
        }
    }

    public final void showKeyboard() {
        if (this.viewHolder.inputText != null) {
            boolean currentTokenPresent;
            if (this.viewHolder.inputText.activeToken != null) {
                currentTokenPresent = true;
            } else {
                currentTokenPresent = false;
            }
            // The keyboard is asked for only when inputText has no activeToken; a missing
            // InputMethodManager is skipped quietly.
            if (!currentTokenPresent) {
                InputMethodManager mgr = (InputMethodManager) getContext().getSystemService("input_method");
                if (mgr != null) {
                    mgr.showSoftInput(this.viewHolder.inputText, 1);
                }
            }
        }
    }

    public final boolean isFeatureEnabled() {
        FeatureCheck instance = SendKitDependencyLoader.instance.locator.getFeatureCheck(getContext());
        // False when the dependency locator yields no FeatureCheck for this context.
        return instance != null && instance.isEnabled();
    }

    public final void setToggleState(boolean shown) {
        View toggle = findViewById(AutocompleteIds.TOGGLE);
        // Hiding uses GONE (8) for both the toggle and its divider, so neither keeps its space.
        toggle.setVisibility(shown ? 0 : 8);
        findViewById(AutocompleteIds.TOGGLE_DIVIDER).setVisibility(shown ? 0 : 8);
        // Each call with shown true tags the toggle with a new VIEW visual element and logs it
        // once more through the VisualElementEventLogger bound to the toggle's context.
        if (shown) {
            SendKitVisualElement visualElement = new SendKitVisualElement(EventType.VIEW);
            // A toggle that is itself a VisualElementProvider must supply its element through that
            // interface, so tagging it here is refused.
            if (toggle instanceof VisualElementProvider) {
                throw new IllegalArgumentException(String.valueOf(toggle.getClass().getName()).concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
            }
            toggle.setTag(ViewTags.VISUAL_ELEMENT, visualElement);
            Context context = toggle.getContext();
            ((VisualElementEventLogger) ServiceBinder.get(context, VisualElementEventLogger.class)).log(context, new LoggingEvent(-1, new VisualElementPath().add(toggle)));
        }
    }

    public final void applyTypefaces() {
        Context context = getContext();
        // Any failure loading either font is swallowed; if only the second fails, inputText keeps
        // its new typeface while chipCounter keeps the old one.
        try {
            this.viewHolder.inputText.setTypeface(ResourcesCompat.getFont(context, SendKitFontIds.PRIMARY_ID));
            this.viewHolder.chipCounter.setTypeface(ResourcesCompat.getFont(context, SendKitFontIds.SECONDARY_ID));
        } catch (Exception e) {
        }
    }
}
