/*
 * Hosts a SendKitView inside a full-screen overlay and animates it between its inline position and
 * a maximized sheet with a themed header and footer. Construction inflates the layout and reads
 * the system bar heights. bindHeader then styles the header, action button and close button from
 * themeConfig. setMaximized(true) measures the parent with updateParentBounds, moves the views
 * into rootContainer and animates the header, footer, status bar colour and sheet size together.
 * setMaximized(false) reverses this, waiting for the keyboard to close first, and ends in
 * resetState. The public fields (themeConfig, selectionState, window, sendKitView, rootContainer,
 * sheetContainer, footers) are assigned from outside and must be set before these calls.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.content.ContextCompat;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.button.MaterialButton;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ViewTags;
import unnamed.VisualElementProvider;
import unnamed.SendKitState;
import unnamed.Envelope;
import unnamed.SendKitProto;
import unnamed.SendKitProtoBuilder;
import unnamed.AnimationEndAdapter;
import unnamed.ViewUtils;
import unnamed.ColorResources;
import unnamed.DrawableResources;
import unnamed.DimenResources;
import unnamed.IdResources;
import unnamed.FontResources;
import unnamed.LayoutResources;
import unnamed.StringResources;
import unnamed.SelectionState;
import unnamed.MaximizeCallback;
import unnamed.ClickToExpandListener;
import unnamed.CollapseClickListener;
import unnamed.ExpandAnimationListener;
import unnamed.BackgroundColorListener;
import unnamed.DelayedHideListener;
import unnamed.CollapseAnimationListener;
import unnamed.LayoutRunnable;
import unnamed.MarginsListener;
import unnamed.MaximizingHeightUpdater;
import unnamed.StatusBarColorListener;
import unnamed.RestoreViewAnimationListener;
import unnamed.ViewStateCallbacks;
import unnamed.GlobalLayoutWaiter;
import unnamed.ScrollToTopRunnable;
import unnamed.SendKitUtils;
import unnamed.VisibilityFadeListener;
import unnamed.FadeInEndListener;
import unnamed.PeopleKitManager;
import unnamed.VisualElementLogger;
import unnamed.VisualElement;
import unnamed.LoggingClickListener;
import unnamed.EventType;
import android.support.v4.graphics.drawable.DrawableCompat;
import unnamed.MessageBase;
import unnamed.MethodToInvoke;
import unnamed.MessageBuilder;

/**
 * Most state lives in public fields that callers assign directly; bottomOffset, headerHeight,
 * anchor, parentWidth and parentHeight are shared by every animation path and must stay consistent
 * with one another.
 */
public final class SendKitMaximizingView extends RelativeLayout {
  public static final DecelerateInterpolator decelerateInterpolator;
  /**
   * Decelerates harder than the default factor of 1.0, using 1.8.
   */
  public static final DecelerateInterpolator strongDecelerateInterpolator;
  public static final LinearInterpolator linearInterpolator;
  /**
   * Set to true when an expand, collapse or hide animation starts.
   */
  public boolean animating;
  /**
   * Snapshot of the autocomplete focus, taken each time the view maximizes.
   */
  public boolean autocompleteFocused;
  /**
   * Current footer height in pixels, used as the footer's slide distance and as the space reserved
   * below the list. It is 0 when the theme hides the footer.
   */
  public int bottomOffset;
  public ViewStateCallbacks callback;
  public View content;
  /**
   * Set by bindHeader; the header slides by this amount, and it is subtracted from the height
   * available to the sheet.
   */
  public int headerHeight;
  public RelativeLayout headerLayout;
  public TextView labelView;

  public int pendingState;
  public ViewGroup pendingParent;

  /**
   * The -1 values are MATCH_PARENT, so the overlay fills its parent. Being clickable, the overlay
   * takes touches itself, so they don't fall through to views beneath it.
   */
  public SendKitMaximizingView(Context context) {
    super(context);
    setLayoutParams(new LayoutParams(-1, -1));
    inflate(getContext(), LayoutResources.maximizing_view, this);
    setClickable(true);
    initDefaults();
  }

  /**
   * Same setup as the one-argument constructor, for inflation with XML attributes.
   */
  public SendKitMaximizingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutParams(new LayoutParams(-1, -1));
    inflate(getContext(), LayoutResources.maximizing_view, this);
    setClickable(true);
    initDefaults();
  }

  /**
   * Same setup again, with a default style attribute.
   */
  public SendKitMaximizingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setLayoutParams(new LayoutParams(-1, -1));

    inflate(getContext(), LayoutResources.maximizing_view, this);
    setClickable(true);
    initDefaults();
  }

  /**
   * The group this view is added to when maximized. Its window token is used to dismiss the
   * keyboard.
   */
  public ViewGroup rootContainer;
  public SendKitView sendKitView;
  public View footerView;
  public RelativeLayout footerLayout;
  /**
   * When true, a non-inline maximize re-adds this view to rootContainer.
   */
  public boolean restoreParent;
  /**
   * True while the list is shown inline. animateHide does nothing unless it is set and clears it,
   * and a maximize always clears it at the end.
   */
  public boolean inlineMode;
  /**
   * Taken from getParent() on the first updateParentBounds call and reused after that.
   */
  public ViewGroup parentGroup;
  public int statusBarHeight;
  public int navigationBarHeight;
  /**
   * Top-left of parentGroup in window coordinates, with y moved up by statusBarHeight; recomputed
   * by updateParentBounds.
   */
  public Point anchor;
  /**
   * Status bar colour saved just before maximizing, so collapsing can animate back to it.
   */
  public int savedStatusBarColor;
  public int parentWidth;
  /**
   * Chooses the extra offset animateHide adds to anchor.y: prepareMaximize's 0 when true, the
   * inline_hide_offset dimension when false.
   */
  public boolean prepareOnAnimate = true;
  public Envelope themeConfig;
  public TextView titleView;
  public View actionButton;
  public ViewGroup sheetContainer;
  public EditText inputField;
  /**
   * Last state requested from setMaximized. It is recorded even when the call returns early
   * because the header, footer or sheet is not bound.
   */
  public boolean expandedState;
  /**
   * Needed on API 21+ by updateParentBounds and setMaximized, and on API 23+ for the decor view
   * flags.
   */
  public Window window;

  public boolean shownOnce;
  public ProgressBar progressBar;

  /**
   * Line count of the input text. animateBottomOffset grows the footer by one glyph height per
   * line after the first, but only while the input has focus.
   */
  public int lineCount;

  /**
   * Optional. It gets onHide from prepareMaximize and onShow when an inline view maximizes.
   */
  public MaximizeCallback maximizeCallback;
  /**
   * When empty, the action button and footer stay hidden and no footer height is reserved below
   * the list.
   */
  public SelectionState selectionState;
  public int parentHeight;

  /**
   * Looks up the platform dimensions by name. getIdentifier returns 0 when a name is not found, so
   * each height stays 0 in that case instead of reading an invalid resource.
   */
  private void initDefaults() {
    navigationBarHeight = 0;
    int res =
        getResources().getIdentifier("navigation_bar_height", "dimen", "android");
    if (res > 0) {
      navigationBarHeight =
          getResources().getDimensionPixelSize(res);
    }
    statusBarHeight = 0;
    res = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (res > 0) {
      statusBarHeight = getResources().getDimensionPixelSize(res);
    }
    savedStatusBarColor = 0;
  }

  static {
    // Shared by every instance, so the interpolators are built once.
    linearInterpolator = new LinearInterpolator();
    decelerateInterpolator = new DecelerateInterpolator();
    strongDecelerateInterpolator = new DecelerateInterpolator(1.8f);
  }

  /**
   * ValueAnimator.ofArgb exists only from API 21, so on older platforms the status bar colour is
   * left unchanged. StatusBarColorListener is notified on each animation frame.
   */
  private final void animateStatusBar(int from, int to, int timing) {
    if (Build.VERSION.SDK_INT >= 21) {
      ValueAnimator animator = ValueAnimator.ofArgb(from, to).setDuration(timing);
      animator.addUpdateListener(new StatusBarColorListener(this));
      animator.start();
    }
  }

  /**
   * Replaces any earlier child of content_container and makes it visible. If the inflated layout
   * has no such container, only the field is updated.
   */
  public final void setContent(View view) {
    content = view;
    ViewGroup container = findViewById(IdResources.content_container);
    if (container != null) {
      container.removeAllViews();
      container.setVisibility(VISIBLE);
      container.addView(view);
    }
  }

  /**
   * Returns "" when there is no input field, so callers never receive null.
   */
  public final String getQuery() {
    EditText editText = inputField;
    if (editText != null) {
      return SendKitUtils.stripInvalidSurrogates(editText.getText().toString());
    }
    return "";
  }

  /**
   * Reveal fades footerLayout in and slides it to 0, while footerView moves up by bottomOffset.
   * Hide does the reverse and restores the sheet's top margin to headerHeight. For example, with
   * bottomOffset 120, reveal ends with footerView at -120 and hide ends with footerLayout at +120.
   */
  public final void animateFooter(boolean reveal, long timing) {
    // The locked-and-mirrored theme and the archived theme show no footer at all, so it is removed
    // from layout without any animation.
    if ((themeConfig.isLocked() && themeConfig.isMirrored()) || themeConfig.isArchived()) {
      footerLayout.setVisibility(View.GONE);
    } else {

      if (reveal) {
        footerLayout.setVisibility(View.VISIBLE);
        // MarginsListener runs only when the reveal finishes.
        footerLayout
            .animate()
            .alpha(1.0f)
            .translationY(0)
            .setStartDelay(0)
            .setDuration(timing)
            .setInterpolator(decelerateInterpolator)
            .setListener(
                new AnimationEndAdapter(
                    new MarginsListener(this)
                )).start();

        footerView
            .animate()
            .translationY(-bottomOffset)
            .setDuration(timing)
            .setInterpolator(decelerateInterpolator)
            .start();
      } else {
        footerLayout.setVisibility(View.VISIBLE);
        // A ViewPropertyAnimator keeps its listener across animations, so the hide clears it.
        // Otherwise the reveal's MarginsListener would also fire at the end of the hide.
        footerLayout
            .animate()
            .setStartDelay(0)
            .alpha(0)
            .translationY(bottomOffset)
            .setDuration(timing)
            .setInterpolator(decelerateInterpolator)
            .setListener(null)
            .start();

        ViewGroup.MarginLayoutParams params =
            (ViewGroup.MarginLayoutParams) sheetContainer.getLayoutParams();
        // setMargins only changes the params object; the requestLayout below makes the new margin
        // take effect.
        params.setMargins(0, headerHeight, 0, 0);
        footerView
            .animate()
            .translationY(0)
            .setDuration(timing)
            .setInterpolator(decelerateInterpolator)
            .start();

        sheetContainer.requestLayout();
      }
    }

    // On API 21 and lower, a LayoutRunnable is also posted to run once the animation's duration
    // has passed.
    if (Build.VERSION.SDK_INT <= 21) {
      postDelayed(new LayoutRunnable(this), timing);
    }
  }

  /**
   * Computes the target footer height: the locked or normal base height, plus extra lines, capped
   * at footer_max_height. For example, base 56, glyph height 20 and lineCount 3 give 56 + 40 = 96,
   * then the cap applies. bottomOffset takes the target at once, while MaximizingHeightUpdater is
   * notified on each frame of the 100 ms animation.
   */
  public final void animateBottomOffset() {
    if ((themeConfig.isLocked() && themeConfig.isMirrored()) || themeConfig.isArchived()) {
      bottomOffset = 0;
    } else {
      int resizeHeight;
      resizeHeight =
          themeConfig.isLocked() ? getResources().getDimensionPixelSize(DimenResources.footer_height_locked)
              : getResources().getDimensionPixelSize(DimenResources.footer_height);

      if (lineCount > 1 && inputField.hasFocus()) {
        Rect bounds = new Rect();
        // The bounds of a single '|' glyph in the input's paint serve as the height of one line.
        inputField.getPaint().getTextBounds(new char[]{'|'}, 0, 1, bounds);
        resizeHeight += bounds.height() * (lineCount - 1);
      }

      resizeHeight =
          Math.min(getResources().getDimensionPixelSize(DimenResources.footer_max_height), resizeHeight);
      // No animator is started when the height is unchanged.
      if (resizeHeight != bottomOffset) {
        ValueAnimator animator = ValueAnimator.ofInt(bottomOffset, resizeHeight);
        animator.setInterpolator(decelerateInterpolator);
        animator.setDuration(100);
        animator.addUpdateListener(new MaximizingHeightUpdater(this));
        animator.start();
        bottomOffset = resizeHeight;
      }
    }
  }

  /**
   * Binds and themes the header, action button and close button. It must run before setMaximized,
   * which does nothing visible while headerLayout is null, and before refreshActionVisibility can
   * have any effect.
   */
  public final void bindHeader() {
    headerLayout = (RelativeLayout) findViewById(IdResources.header);
    headerLayout.setBackgroundColor(
        ContextCompat.getColor(getContext(), themeConfig.getOptions().getHeaderBackgroundColor()));

    // A non-zero getChecksum() value is used as a string resource for the subtitle and switches to
    // the taller header. Otherwise hasDuration() picks the normal height. If neither applies,
    // headerHeight keeps its earlier value.
    if (themeConfig.getChecksum() != 0) {
      TextView subtitleView = (TextView) findViewById(IdResources.header_subtitle);
      subtitleView.setVisibility(VISIBLE);
      subtitleView.setTextColor(
          ContextCompat.getColor(getContext(), themeConfig.getOptions().getHeaderTextColor()));
      subtitleView.setText(themeConfig.getChecksum());
      headerHeight = getResources().getDimensionPixelSize(DimenResources.header_height_with_subtitle);
      // Writes the height straight into the existing layout params; the next layout pass applies
      // it.
      headerLayout.getLayoutParams().height = this.headerHeight;

      // If the font fails to load, the subtitle keeps its default typeface.
      try {
        subtitleView.setTypeface(ResourcesCompat.getFont(getContext(), FontResources.header_font));
      } catch (Exception ignored) {
      }
    } else if (themeConfig.hasDuration()) {
      headerHeight = getResources().getDimensionPixelSize(DimenResources.header_height);
    }

    titleView = (TextView) findViewById(IdResources.header_title);
    // The title text from the layout is kept when getOffset() is 0.
    if (themeConfig.getHeader().getOffset() != 0) {
      titleView.setText(themeConfig.getHeader().getOffset());
    }
    titleView.setTextColor(
        ContextCompat.getColor(getContext(), themeConfig.getOptions().getHeaderTextColor()));

    try {
      titleView.setTypeface(ResourcesCompat.getFont(getContext(), FontResources.header_font));
    } catch (Exception ignored) {
    }

    // A non-zero getAge() is a drawable, so an icon view is used. Otherwise a MaterialButton is
    // used. isMirrored picks the alternate view in both cases, and the alternate button uses fixed
    // colours instead of the theme's tint.
    if (themeConfig.getAge() != 0) {
      if (themeConfig.isMirrored()) {
        actionButton = findViewById(IdResources.action_icon_alternate);
      } else {
        actionButton = findViewById(IdResources.action_icon);
      }

      ((ImageView) actionButton).setImageDrawable(
          ContextCompat.getDrawable(getContext(), themeConfig.getAge()));
    } else {
      if (themeConfig.isMirrored()) {
        actionButton = findViewById(IdResources.action_button_alternate);
        actionButton.setVisibility(VISIBLE);

        ((MaterialButton) actionButton).setTextColor(
            ContextCompat.getColor(getContext(), ColorResources.action_button_text));

        ((MaterialButton) actionButton).setBackgroundTintList(
            ColorStateList.valueOf(ContextCompat.getColor(getContext(), ColorResources.action_button_background)));

        // An empty title keeps the button's text from the layout.
        if (!themeConfig.getTitle().isEmpty()) {
          ((MaterialButton) actionButton).setText(themeConfig.getTitle());
        }
      } else {
        actionButton = findViewById(IdResources.action_button);
        actionButton.setVisibility(VISIBLE);

        int tintResId = themeConfig.getOptions().getActionButtonColor();
        int buttonColor = ContextCompat.getColor(getContext(), tintResId);
        ((MaterialButton) actionButton)
            .setBackgroundTintList(ColorStateList.valueOf(buttonColor));

        if (!themeConfig.getTitle().isEmpty()) {
          ((Button) actionButton).setText(themeConfig.getTitle());
        }
      }
    }

    actionButton.setVisibility(VISIBLE);
    // The action button is shown only while something is selected.
    actionButton.setVisibility(selectionState.isEmpty() ? GONE : VISIBLE);
    // The description is formatted with the string resource from getCount().
    if (themeConfig.isRemovable()) {
      actionButton.setContentDescription(
          getResources().getString(StringResources.action_button_description,
              getResources().getString(themeConfig.getCount())));
    }

    // Tags the button for visual-element logging. A view that supplies its own element must not
    // also be tagged, so that case throws.
    VisualElement actionElement = new VisualElement(EventType.SEND_BUTTON);
    if (actionButton instanceof VisualElementProvider) {
      throw new IllegalArgumentException(actionButton.getClass().getName()
          .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
    }
    actionButton.setTag(ViewTags.VISUAL_ELEMENT, actionElement);
    // The expand click goes through LoggingClickListener, which wraps it.
    actionButton.setOnClickListener(new LoggingClickListener(new ClickToExpandListener(this)));
    ImageView avatarView = (ImageView) findViewById(IdResources.close_button);
    VisualElement avatarElement = new VisualElement(EventType.CLOSE_BUTTON);
    if (avatarView instanceof VisualElementProvider) {
      throw new IllegalArgumentException(avatarView.getClass().getName()
          .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
    }
    avatarView.setTag(ViewTags.VISUAL_ELEMENT, avatarElement);

    // getCloseIcon() is a drawable resource id and getCloseDescription() a string resource
    // id.
    if (themeConfig.getCloseIcon() != 0) {
      if (themeConfig.getOptions().getCloseIconTint() != 0) {
        Drawable iconDrawable =
            ContextCompat.getDrawable(getContext(), themeConfig.getCloseIcon());
        int color =
            ContextCompat.getColor(getContext(), themeConfig.getOptions().getCloseIconTint());

        Drawable wrappedDrawable = DrawableCompat.wrap(iconDrawable);
        DrawableCompat.setTint(wrappedDrawable.mutate(), color);
        avatarView.setImageDrawable(wrappedDrawable);
      } else {
        avatarView.setImageDrawable(
            ContextCompat.getDrawable(getContext(), themeConfig.getCloseIcon()));
      }

    } else {
      Drawable iconDrawable =
          ContextCompat.getDrawable(getContext(), DrawableResources.close_icon);
      int color = ContextCompat.getColor(getContext(),
          themeConfig.getOptions().getHeaderTextColor());

      Drawable wrappedDrawable = DrawableCompat.wrap(iconDrawable);
      DrawableCompat.setTint(wrappedDrawable.mutate(), color);
      avatarView.setImageDrawable(wrappedDrawable);
    }
    // Only a positive string id sets a description.
    if (themeConfig.getCloseDescription() > 0) {
      avatarView.setContentDescription(getResources().getString(themeConfig.getCloseDescription()));
    }
    avatarView.setOnClickListener(new LoggingClickListener(new CollapseClickListener(this)));
  }

  /**
   * Collects the result. It hides the keyboard, commits any pending autocomplete text so it is
   * part of the selection, copies the selection message into a builder and adds the current query.
   * The built proto goes to callback with a people-kit instance made from theme values. callback
   * is not null-checked here, so it must be set.
   */
  public final void submitState() {
    hideKeyboard();
    sendKitView.autocompleteView.viewHolder.inputText.commitPendingText();

    MessageBase queryList = sendKitView.buildSelectionData();
    MessageBuilder builder =
        (MessageBuilder) queryList.createBuilder();
    builder.mergeFrom(queryList);

    SendKitProto observed = (SendKitProto) ((SendKitProtoBuilder) builder)
        .setQuery(getQuery()).build();
    callback.onStateSelected(new SendKitState(
        PeopleKitManager.getPeopleKit(getContext(), themeConfig.getLabel(),
            themeConfig.getName(),
            themeConfig.getWidth(), themeConfig.getDescription()),
        observed, this.themeConfig));
  }

  /**
   * actionButton is null until bindHeader has run.
   */
  public final void refreshActionVisibility() {
    if (actionButton != null) {
      actionButton.setVisibility(this.selectionState.isEmpty() ? GONE : VISIBLE);
    }
  }

  /**
   * Infers that the keyboard is shown when the root view is taller than this view plus both system
   * bars. Example: root 2000, view 1200, nav bar 100, status bar 60 gives 640 > 0, so true. A view
   * height of 1840 gives 0, so false.
   */
  public final boolean isKeyboardShown() {
    return getRootView().getHeight() - getHeight() - this.navigationBarHeight - statusBarHeight
        > 0;
  }

  public final void hideKeyboard() {
    InputMethodManager imm =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Uses rootContainer's window token, so rootContainer must be attached for the keyboard to
    // close.
    imm.hideSoftInputFromWindow(rootContainer.getWindowToken(), 0);
  }

  /**
   * Notifies maximizeCallback and returns 0, which animateHide adds to anchor.y as the offset.
   */
  public final int prepareMaximize() {
    if (this.maximizeCallback != null) {
      maximizeCallback.onHide();
    }

    return 0;
  }

  /**
   * Runs only while inline. Over 100 ms it slides the footer down by bottomOffset and moves
   * sendKitView to anchor.y plus an offset. prepareMaximize is evaluated while the animator is
   * built, so onHide fires before the animation starts. The restore flag is passed on to
   * RestoreViewAnimationListener.
   */
  public final void animateHide(boolean restore) {
    if (!this.inlineMode) {
      return;
    }

    this.inlineMode = false;
    this.animating = true;
    ObjectAnimator footerAnimator =
        ObjectAnimator.ofFloat(footerLayout,
            "translationY",
            bottomOffset);

    ObjectAnimator translationProperty =
        ObjectAnimator.ofFloat(sendKitView,
            "translationY",
            anchor.y + (prepareOnAnimate
                ? prepareMaximize()
                : getResources().getDimensionPixelSize(DimenResources.inline_hide_offset)));

    AnimatorSet set = new AnimatorSet();
    set.playTogether(footerAnimator, translationProperty);
    set.setDuration(100);
    set.addListener(new RestoreViewAnimationListener(this, restore));
    set.start();
  }

  /**
   * heightDiff is the space left in rootContainer's parent after the inline height, header and
   * footer. For example, 2000 - 600 - 160 - 120 = 1120 with a selection, or 1240 without one. The
   * returned 0-to-1 animator notifies ExpandAnimationListener, which holds these diffs and both
   * heights; the caller sets the duration and starts it.
   */
  private final ValueAnimator createSheetAnimator(int oldHeight, int newHeight) {
    View parent = (View) rootContainer.getParent();
    int heightDiff = parent.getHeight() - parentHeight - headerHeight - (selectionState.isEmpty()
        ? 0
        : bottomOffset);
    int widthDiff = parent.getWidth() - parentWidth;

    ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    ViewGroup.LayoutParams screenLayoutParams = sheetContainer.getLayoutParams();

    ExpandAnimationListener listener =
        new ExpandAnimationListener(this, screenLayoutParams, widthDiff, oldHeight, heightDiff,
            newHeight);

    animator.addUpdateListener(listener);
    return animator;
  }

  /**
   * Uses a 200 ms duration by default.
   */
  public final void setMaximized(boolean maximized) {
    setMaximized(maximized, 200);
  }

  public final void setMaximized(boolean maximized, int timing) {
    // On API 23+ the light status bar flag is added unless the theme wants a dark bar. It is only
    // ever OR'd in here, never cleared.
    if (Build.VERSION.SDK_INT >= 23 && !this.themeConfig.getOptions().hasDarkStatusBar()) {
      View decorView = window.getDecorView();
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
          | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // When isReady() is true, collapsing skips every animation and only resets state.
    if (this.themeConfig.isReady() && !maximized) {
      resetState();
      return;
    }

    // Re-measures the parent in both directions, so anchor and the parent size reflect the current
    // layout.
    updateParentBounds();

    if (maximized) {
      if (this.callback != null) {
        callback.onShown();
      }

      // If the views are not bound, only the requested state is recorded. onShown has already
      // fired by this point.
      if (this.headerLayout == null || this.footerLayout == null
          || this.sheetContainer == null) {
        expandedState = maximized;
        return;
      }

      animating = true;

      SendKitView view = this.sendKitView;
      // The expanded flag makes the preview-to-list crossfade run once. With timing 200, the
      // preview fades out over 50 ms and the list fades in over 150 ms after a 50 ms delay, so the
      // two run back to back.
      if (!view.expanded) {
        view.expanded = true;
        long fadeOutDuration = (long) (0.25D * (double) timing);
        long fadeInDuration = (long) (0.75D * (double) timing);

        // Fade out preview.
        View container = view.container;
        // The fade runs only for an attached, visible container; otherwise the container is hidden
        // at once.
        if (container.getWindowToken() != null
            && container.getVisibility() != View.GONE) {
          container.setAlpha(1.0f);
          container
              .animate()
              .alpha(0)
              .setDuration(fadeOutDuration)
              .setStartDelay(0)
              .setListener(new VisibilityFadeListener(container, View.GONE, null))
              .start();
        } else {
          container.setVisibility(View.GONE);
        }

        // Fade in contact list.
        view.contactList.setAlpha(0.0f);
        view.contactList
            .setVisibility(VISIBLE);
        view.contactList
            .animate()
            .alpha(1.0f)
            .setDuration(fadeInDuration)
            .setStartDelay(fadeOutDuration)
            .start();
      }

      this.autocompleteFocused = this.sendKitView.isAutocompleteFocused();

      int oldHeight = 0;
      // oldHeight actually holds the inline view's current translationY. The views are
      // re-parented: list into sheet, footer into this view, this view into rootContainer. The
      // sheet then starts at the list's size, pushed down by minTranslation, for example 2000 -
      // 800 - 120 - 40 - 40 = 1000.
      if (inlineMode) {
        oldHeight = (int) sendKitView.getTranslationY();
        int adjustedY = (int) sendKitView.getTranslationY();
        SendKitUtils.addViewSafely(sheetContainer, sendKitView);
        SendKitUtils.addViewSafely(this, footerLayout);
        SendKitUtils.addViewSafely(rootContainer, this);
        rootContainer.setVisibility(VISIBLE);
        sendKitView.setTranslationY(0);

        ViewGroup.LayoutParams layoutParams = sheetContainer.getLayoutParams();
        layoutParams.width = sendKitView.getWidth();
        layoutParams.height = sendKitView.getHeight();

        float minTranslation = getResources().getDisplayMetrics().heightPixels - adjustedY
            - bottomOffset - getResources().getDimensionPixelSize(DimenResources.sheet_top_offset) - getResources()
            .getDimensionPixelSize(DimenResources.sheet_bottom_offset);
        sheetContainer.setTranslationY(minTranslation);

        sendKitView.setBackgroundColor(
            ContextCompat.getColor(getContext(), themeConfig.getOptions().getExpandedBackgroundColor()));
        footerLayout.setTranslationY(0);
        if (this.maximizeCallback != null) {
          maximizeCallback.onShow();
        }
      } else {
        // When not inline, the sheet starts exactly over the parent's bounds at anchor. The list
        // is sized to the parent view minus the header and, when something is selected, the
        // footer.
        View parentView = (View) rootContainer.getParent();
        rootContainer.setVisibility(VISIBLE);
        if (restoreParent) {
          SendKitUtils.addViewSafely(rootContainer, this);
        }
        ViewGroup.LayoutParams layoutParams = sheetContainer.getLayoutParams();
        layoutParams.width = parentWidth;
        layoutParams.height = parentHeight;

        sheetContainer.setTranslationX(anchor.x);
        sheetContainer.setTranslationY(anchor.y);

        sendKitView.getLayoutParams().height =
            parentView.getHeight() - headerHeight - (selectionState.isEmpty() ? 0 : bottomOffset);
        sendKitView.getLayoutParams().width = parentView.getWidth();
        requestLayout();
      }

      // Animate colors.
      if (Build.VERSION.SDK_INT >= 21) {
        // The current colour is saved before the animation starts, so the collapse can restore it.
        savedStatusBarColor = window.getStatusBarColor();
        animateStatusBar(savedStatusBarColor, ContextCompat
            .getColor(getContext(), themeConfig.getOptions().getStatusBarColor()), timing);
      }

      // The header starts one header height above its place and fully transparent, then slides and
      // fades in.
      headerLayout.setTranslationY(-headerHeight);
      headerLayout.setAlpha(0.0f);
      headerLayout.setVisibility(VISIBLE);
      headerLayout.animate()
          .alpha(1.0f)
          .translationY(0)
          .setDuration(timing)
          .setInterpolator(decelerateInterpolator)
          .start();

      // Same condition animateFooter uses, negated, plus a non-empty selection; otherwise the
      // footer stays as it is.
      if (!selectionState.isEmpty() && ((!themeConfig.isLocked() || !themeConfig.isMirrored())
          && !themeConfig.isArchived())) {
        footerLayout.setAlpha(0.0f);
        footerLayout.setVisibility(VISIBLE);
        footerLayout
            .animate()
            .alpha(1.0f)
            .translationY(0)
            .setDuration(timing)
            .setInterpolator(decelerateInterpolator)
            .start();
        footerView
            .animate()
            .translationY(-this.bottomOffset)
            .setDuration(timing)
            .setInterpolator(decelerateInterpolator)
            .start();
      }

      sheetContainer.setBackgroundColor(
          ContextCompat.getColor(getContext(), themeConfig.getOptions().getExpandedBackgroundColor()));

      ValueAnimator animator;

      // Inline: the sheet animates from the list's height toward the screen-based value. Otherwise
      // it animates from parentHeight toward anchor.y.
      if (this.inlineMode) {
        int minTranslation = getResources().getDisplayMetrics().heightPixels - oldHeight
            - bottomOffset - getResources().getDimensionPixelSize(DimenResources.sheet_top_offset) - getResources()
            .getDimensionPixelSize(DimenResources.sheet_bottom_offset);
        animator = createSheetAnimator(sendKitView.getHeight(), minTranslation);
      } else {
        animator = createSheetAnimator(parentHeight, (int) anchor.y);
      }

      animator.setDuration(timing);
      animator.setInterpolator(linearInterpolator);
      animator.start();

      VisualElement element =
          new VisualElement(EventType.MAXIMIZED_VIEW);
      // As with the buttons, a view that supplies its own visual element must not be tagged; the
      // -1 is passed to the logger as it stands.
      if ((Object) this instanceof VisualElementProvider) {
        throw new IllegalArgumentException(getClass().getName()
            .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
      }
      setTag(ViewTags.VISUAL_ELEMENT, element);
      VisualElementLogger.logElement(this, -1);
      // footerView is shown only when isClosed() is true.
      footerView.setVisibility(themeConfig.isClosed() ? VISIBLE : GONE);
      if (this.callback != null) {
        // A zero duration reports the toggle as not animated.
        callback.onToggled(timing != 0);
      }
      actionButton.setVisibility(selectionState.isEmpty() ? GONE : View.VISIBLE);
      inlineMode = false;
    } else {

      // Collapse path. onRefreshed fires before any early return or keyboard wait.
      if (this.callback != null) {
        callback.onRefreshed();
      }

      View parent = (View) rootContainer.getParent();
      int heightDiff = parent.getHeight() - parentHeight - headerHeight - (selectionState.isEmpty()
          ? 0
          : bottomOffset);
      int widthDiff = parent.getWidth() - parentWidth;

      // When the keyboard is up, the collapse waits for the next global layout pass after hiding
      // it, and DelayedHideListener gets the duration. expandedState is still set to false right
      // away below.
      if (this.isKeyboardShown()) {
        hideKeyboard();

        // Collapse once the keyboard has gone and the layout has settled.
        GlobalLayoutWaiter waiter = new GlobalLayoutWaiter(
            this,
            new DelayedHideListener(
                this,
                timing));
        waiter.view.getViewTreeObserver().addOnGlobalLayoutListener(waiter);
      } else {
        // Same early-out as the maximize path when views are unbound.
        if (this.headerLayout == null || this.footerLayout == null
            || this.sheetContainer == null) {
          expandedState = maximized;
          return;
        }

        animating = true;

        SendKitView view = this.sendKitView;
        // The list is rebuilt from the adapter: chips are refreshed and scrolled to the start,
        // rows are set up after the next layout, and the list returns to its first item. A client
        // id of 42 hides the list at once instead of running the 80 ms fade.
        if (view.adapter != null) {
          if (view.options.getConfig().displayChips()) {
            view.refreshAvatars();
            if (view.scrollView != null) {
              view.scrollView.setScrollX(0);
              ViewUtils.runAfterLayout(view.container, () -> view.setupRows());
            }
          }
          view.adapter.notifyDataSetChanged();
          view.contactList.setSelectionAfterHeaderView();
          if (view.options.getClientId() == 42) {
            view.contactList.setVisibility(View.GONE);
          } else {
            view.contactList.animate().alpha(0.0f).setStartDelay(0).setDuration(80).start();
          }

          // Fade the preview back in.
          View container = view.container;
          // Fades the preview back in over 120 ms when it is attached and hidden; otherwise it
          // just becomes visible and opaque.
          if (container.getWindowToken() != null
              && container.getVisibility() != View.VISIBLE) {
            container.setAlpha(0.0f);
            container.setVisibility(View.VISIBLE);
            container
                .animate()
                .alpha(1.0f)
                .setDuration(120)
                .setStartDelay(0)
                .setListener(new FadeInEndListener(container, null))
                .start();
          } else {
            container.setVisibility(View.VISIBLE);
            container.setAlpha(1.0f);
          }
        }
        // Applies the collapsed colour at once when the theme asks for it; the colour animation
        // below still runs.
        if (themeConfig.getMeta().shouldResetBackground()) {
          sendKitView.setBackgroundColor(
              ContextCompat.getColor(getContext(), themeConfig.getOptions().getCollapsedBackgroundColor()));
        }
        if (Build.VERSION.SDK_INT >= 21) {
          // Animates from the status bar's current colour back to the colour saved on maximize.
          animateStatusBar(window.getStatusBarColor(), savedStatusBarColor, timing);
        }

        headerLayout.setVisibility(VISIBLE);
        headerLayout.setAlpha(1.0f);
        // Mirror of the maximize entry: the header slides up by headerHeight and fades out.
        headerLayout.animate()
            .alpha(0.0f)
            .translationY(-headerHeight)
            .setDuration(timing)
            .setInterpolator(decelerateInterpolator)
            .start();

        if (!selectionState.isEmpty() && ((!themeConfig.isLocked() || !themeConfig.isMirrored())
            && !themeConfig.isArchived())) {
          footerLayout.setVisibility(VISIBLE);
          footerLayout
              .animate()
              .alpha(0.0f)
              .translationY(bottomOffset)
              .setDuration(timing)
              .setInterpolator(decelerateInterpolator)
              .start();

          footerView
              .animate()
              .translationY(0)
              .setDuration(timing)
              .setInterpolator(decelerateInterpolator)
              .start();
        }

        // Pins the sheet to its current measured size, clears its margins and shifts it down by
        // headerHeight before CollapseAnimationListener shrinks it. The params object is shared,
        // so the requestLayout covers the margin change too.
        ViewGroup.LayoutParams screenLayoutParams = sheetContainer.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams =
            (ViewGroup.MarginLayoutParams) screenLayoutParams;
        marginParams.height = sheetContainer.getHeight();
        marginParams.width = sheetContainer.getWidth();
        sheetContainer.requestLayout();
        marginParams.setMargins(0, 0, 0, 0);
        sheetContainer.setTranslationY(headerHeight);

        // The list returns to the parent's measured size from updateParentBounds.
        sendKitView.getLayoutParams().height = parentHeight;
        sendKitView.getLayoutParams().width = parentWidth;

        // ofInt alone would interpolate the packed colour integers numerically; ArgbEvaluator
        // blends each channel so the intermediate colours are correct.
        ValueAnimator colorAnimator = ValueAnimator.ofInt(
            ContextCompat.getColor(getContext(), themeConfig.getOptions().getExpandedBackgroundColor()),
            ContextCompat.getColor(getContext(), themeConfig.getOptions().getCollapsedBackgroundColor()))
            .setDuration(timing);

        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.addUpdateListener(new BackgroundColorListener(this));
        colorAnimator.start();

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        CollapseAnimationListener listener =
            new CollapseAnimationListener(this, screenLayoutParams, marginParams, widthDiff,
                heightDiff);
        animator.addUpdateListener(listener);
        animator.setDuration(timing);
        animator.setInterpolator(linearInterpolator);
        animator.start();

        // The footer is hidden and state is reset right away, while the animations are still
        // running.
        footerView.setVisibility(GONE);
        resetState();
      }
    }

    // Records the requested state, including for a collapse that is still waiting for the
    // keyboard.
    expandedState = maximized;
  }

  /**
   * parentGroup is taken on the first call and kept. anchor is in window coordinates with the
   * status bar height removed. On API 21+ the translucent navigation flag is cleared, so window
   * must be set.
   */
  public final void updateParentBounds() {
    if (this.parentGroup == null) {
      this.parentGroup = (ViewGroup) getParent();
    }

    int[] location = new int[2];
    this.parentGroup.getLocationInWindow(location);
    this.anchor = new Point(location[0], location[1] - this.statusBarHeight);
    this.parentHeight = this.parentGroup.getHeight();
    this.parentWidth = this.parentGroup.getWidth();

    if (Build.VERSION.SDK_INT >= 21) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
  }

  /**
   * Hides the footer instantly with a zero duration and clears the autocomplete input. The
   * expanded flag returns to the options' isSelectable() value, so a later maximize may run the
   * crossfade again. The keyboard is hidden and the list scrolled to the top on a posted runnable.
   * Then onCleared is sent.
   */
  private final void resetState() {
    animateFooter(false, 0);
    SendKitView sendKitView = this.sendKitView;
    if (sendKitView != null) {
      sendKitView.autocompleteView.resetInput();
      sendKitView.expanded = sendKitView.options.isSelectable();
      InputMethodManager imm =
          (InputMethodManager) sendKitView.getContext().getSystemService(
              Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(sendKitView.getWindowToken(), 0);
      // Posted rather than run directly, so the scroll happens after pending layout work.
      sendKitView.post(new ScrollToTopRunnable(sendKitView));
    }
    refreshActionVisibility();
    ViewStateCallbacks viewStateCallbacks = this.callback;
    if (viewStateCallbacks != null) {
      viewStateCallbacks.onCleared();
    }
  }
}
