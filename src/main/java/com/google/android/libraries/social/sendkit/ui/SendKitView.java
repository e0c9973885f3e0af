/*
 * Shows a horizontally scrolling strip of suggestion tiles and turns taps on them into recipient
 * selections that keep the autocomplete view and the SelectionState in step. setupRows inflates
 * maxRows tiles into the parallel lists rowContainers, rowViews and (with useAvatarRows)
 * rowBinders, and then calls bindRows. bindRows fills each tile from items, or makes the last one
 * a spare or "more" tile, and bindContactRow sets its texts and click listener. Selection runs
 * through selectSuggestion or toggleSuggestion, then handleSelection when correction is enabled,
 * then commitSelection and recordSelection. The sendPending flag set in commitSelection makes
 * later single-contact selections return early while its asynchronous lookup runs.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.telephony.PhoneNumberUtils;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.VisualElementTags;
import unnamed.VisualElementProvider;
import unnamed.VisualElementPath;
import unnamed.AvatarConfig;
import unnamed.GroupSearchResult;
import unnamed.Name;
import unnamed.Config;
import unnamed.CountEvent;
import unnamed.ViewEventAction;
import unnamed.DataSourceType;
import unnamed.ViewEventBuilder;
import unnamed.ContactDataType;
import unnamed.ErrorReason;
import unnamed.ErrorEventBuilder;
import unnamed.ErrorEvent;
import unnamed.SendKitEventLogger;
import unnamed.UserInterfaceType;
import unnamed.ConfigParcelable;
import unnamed.SendKitState;
import unnamed.SendKitDependencyLoader;
import unnamed.Envelope;
import unnamed.CorrectionStatus;
import unnamed.SendKitProtoBuilder;
import unnamed.SendKitProto;
import unnamed.Candidate;
import unnamed.ExpandableContactAdapter;
import unnamed.SuggestionActions;
import unnamed.SuggestionCallbacks;
import unnamed.ContactViewBinder;
import unnamed.SendKitUiCallbacks;
import unnamed.SendKitColors;
import unnamed.TargetResolver;
import unnamed.SendKitDrawables;
import unnamed.SendKitIds;
import unnamed.SendKitLayouts;
import unnamed.SendKitStrings;
import unnamed.SelectedRecipient;
import unnamed.SelectionState;
import unnamed.MaximizeCallback;
import unnamed.ClearClickListener;
import unnamed.SubmitClickListener;
import unnamed.ContactClickListener;
import unnamed.ActivityVisibilityListener;
import unnamed.ContactsLoadRunnable;
import unnamed.PositiveDialogClickListener;
import unnamed.NegativeDialogClickListener;
import unnamed.AddContactRunnable;
import unnamed.ShowProgressRunnable;
import unnamed.SetFlagListener;
import unnamed.SetFlagListenerAlt;
import unnamed.ConnectionCallbacks2Base;
import unnamed.SelectionChangeListener;
import unnamed.ContactSheetCallbacks;
import unnamed.ContactSelectionListener;
import unnamed.Updatable;
import unnamed.SendKitUtils;
import unnamed.SuggestionAdapter;
import unnamed.Suggestion;
import unnamed.SuggestionFactory;
import unnamed.ContactTypes;
import unnamed.RecipientDialogs;
import unnamed.AutocompleteIds;
import unnamed.PeopleKitDelegate;
import unnamed.PeopleKitManager;
import unnamed.PeopleKitFlags;
import unnamed.SnackbarHelper;
import unnamed.VisualElementLogger;
import unnamed.VisualElement;
import unnamed.SendKitVisualElement;
import unnamed.LoggingClickListener;
import unnamed.Latency;
import unnamed.ContactSectionIndexer;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.EventType;

/**
 * View for showing the SendKit. This view includes both the expanded state and the collapsed state
 */
public final class SendKitView extends RelativeLayout implements SuggestionActions, SuggestionCallbacks {
  public static final String TAG = SendKitView.class.getSimpleName();
  public View rootView;
  public Activity activity;
  /**
   * Source of colors, config flags and the five values passed to every
   * PeopleKitManager.getPeopleKit call in this view.
   */
  public Envelope options;
  public boolean wasVisible;

  public View headerView;
  public ContactListView contactList;
  public boolean expanded;
  /**
   * Cleared after the first ACTION_DOWN is logged in onInterceptTouchEvent, so the touch event is
   * logged at most once per view instance.
   */
  public boolean shouldLogTouch;

  public AutocompleteView autocompleteView;
  public ViewGroup bottomContainer;
  // The container that holds the scroll view with the suggestion tiles
  public ViewGroup container;
  public View placeholderView;
  public View labelView;

  public ExpandableContactAdapter adapter;

  public ContactSelectionListener visibilityListener;
  public ConnectionCallbacks2Base sendListener;
  public SendKitEventLogger eventLogger;

  public ViewGroup chipContainer;
  public SuggestionAdapter chipListener;
  public HorizontalScrollView scrollView;

  /**
   * Consulted to mark bound tiles as selected, and updated on every add or remove in the selection
   * methods.
   */
  public SelectionState recipientManager;

  public SendKitUiCallbacks callback;

  public List savedState;
  /**
   * Suggestions shown as tiles, read by tile index in bindRows; its size also bounds the tile
   * count that setupRows binds.
   */
  public List items;

  public ContactSectionIndexer sections;

  public TargetResolver lookupHelper;

  public Updatable scrollListener;

  public AdapterView.OnItemClickListener itemClickListener;

  public SelectionChangeListener contactSelectionListener;

  public ContactSheetCallbacks dismissListener;

  public MaximizeCallback overflowListener;

  public boolean showSuggestions;

  /**
   * Parallel to rowContainers and rowBinders by tile index: the contact_item child of each
   * inflated tile.
   */
  public List rowViews;

  public List rowContainers;

  /**
   * Filled only when useAvatarRows is set, so it is indexed only on that path.
   */
  public List rowBinders;

  /**
   * Suggestions that addContact could not add yet because the autocomplete view had no width.
   */
  public List pendingSelections;

  public AboutSuggestedPeopleOverflowMenuButton overflowButton;

  /**
   * Guards adapter and chipListener, which setSuggestionsEnabled touches only when this is true.
   */
  public boolean hasAdapter;

  /**
   * When true, the shared-contact snackbar is not shown by maybeShowWarning or recordSelection.
   */
  public boolean dialogShown;

  public boolean overflowShown;

  /**
   * Incremented once per suggestion tile bound in bindRows; spare, more and hidden tiles are not
   * counted.
   */
  public int boundItemCount;

  /**
   * Counts bound suggestion tiles whose suggestion passes SendKitUtils.hasSuggestedAvatar.
   */
  public int visibleChipCount;

  public int rowCount;

  public int spareCount;

  /**
   * Number of tiles setupRows inflates; in bindRows the last visible index is reserved for the
   * spare or more tile.
   */
  public int maxRows = 8;

  // Set while the lookup started for a selected contact is running.
  public boolean sendPending;

  /**
   * Chooses AvatarConfig-based tiles (avatar_container shown) over the contact_item rendering.
   */
  public boolean useAvatarRows;

  public ContactSectionIndexer emptyContacts;

  /**
   * All three constructors set the same defaults, then inflate send_kit_view with this view as
   * root so its contents become children; clipping is turned off so children may draw outside
   * their own bounds and the padding.
   */
  public SendKitView(Context context) {
    super(context);
    shouldLogTouch = true;
    emptyContacts = new ContactSectionIndexer(new String[] {}, new int[] {});
    rowViews = new ArrayList();
    rowContainers = new ArrayList();
    rowBinders = new ArrayList();
    pendingSelections = new ArrayList();
    overflowShown = false;
    boundItemCount = 0;
    visibleChipCount = 0;
    rowCount = 0;
    spareCount = 0;
    maxRows = 8;
    wasVisible = false;
    inflate(getContext(), SendKitLayouts.send_kit_view, this);
    setClipChildren(false);
    setClipToPadding(false);
  }

  /**
   * Same setup as the single-argument constructor, with XML attributes passed to the superclass.
   */
  public SendKitView(Context context, AttributeSet attrs) {
    super(context, attrs);
    shouldLogTouch = true;
    emptyContacts = new ContactSectionIndexer(new String[] {}, new int[] {});
    rowViews = new ArrayList();
    rowContainers = new ArrayList();
    rowBinders = new ArrayList();
    pendingSelections = new ArrayList();
    overflowShown = false;
    boundItemCount = 0;
    visibleChipCount = 0;
    rowCount = 0;
    spareCount = 0;
    maxRows = 8;
    wasVisible = false;
    inflate(getContext(), SendKitLayouts.send_kit_view, this);
    setClipChildren(false);
    setClipToPadding(false);
  }

  /**
   * Same setup as the single-argument constructor, with attributes and a default style passed to
   * the superclass.
   */
  public SendKitView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    shouldLogTouch = true;
    emptyContacts = new ContactSectionIndexer(new String[] {}, new int[] {});
    rowViews = new ArrayList();
    rowContainers = new ArrayList();
    rowBinders = new ArrayList();
    pendingSelections = new ArrayList();
    overflowShown = false;
    boundItemCount = 0;
    visibleChipCount = 0;
    rowCount = 0;
    spareCount = 0;
    maxRows = 8;
    wasVisible = false;
    inflate(getContext(), SendKitLayouts.send_kit_view, this);
    setClipChildren(false);
    setClipToPadding(false);
  }

  /**
   * Scans the whole list for any suggestion whose target type is 2; if one is found and no dialog
   * was shown, a snackbar with SetFlagListenerAlt is shown. In every other case, an empty list
   * included, any snackbar is dismissed.
   */
  public final void maybeShowWarning(List itemList) {
    boolean hasSharedContact = false;
    Iterator it = itemList.iterator();

    while (it.hasNext()) {
      if (ContactTypes.typeOf(((Suggestion) it.next()).contactTarget) == 2) {
        hasSharedContact = true;
      }
    }
    if (hasSharedContact && !dialogShown) {
      SnackbarHelper.instance.showSnackbar(this, getResources().getString(SendKitStrings.snackbar_message),
          getResources().getString(SendKitStrings.snackbar_action), new SetFlagListenerAlt(this));
      return;
    }
    SnackbarHelper.instance.dismissSnackbar();
  }

  /**
   * Binds tiles start to start+num-1 and appends each to the given container, even hidden ones.
   * The maxRows parameter shadows the field. Indexes past maxRows-1 are hidden, index maxRows-1 is
   * the spare or more tile, and lower indexes read items.get(i), so those must be below
   * items.size(). Example from setupRows with 10 items: num=8, indexes 0..6 show suggestions and
   * index 7 becomes the more tile because 10 is not below 8.
   */
  public final void bindRows(ViewGroup container, int start, int num, int maxRows) {
    for (int i = start; i < start + num; i++) {
      View row = (View) rowContainers.get(i);
      View itemView = (View) rowViews.get(i);
      // View.GONE (8) for the inner item and View.INVISIBLE (4) for the row, so a hidden tile
      // keeps no content.
      if (i > maxRows - 1) {
        itemView.setVisibility(8);
        row.setVisibility(4);
      } else {
        AvatarConfig binder = null;
        // The spare test compares against the parameter. With 3 items setupRows passes 4, and 3 <
        // 4, so tile 3 is the spare tile when suggestions are shown and the more tile when they
        // are not.
        if (i == maxRows - 1) {
          // The last tile is a spare tile while there are fewer suggestions than tiles, otherwise
          // it is the more tile.
          if (showSuggestions && items.size() < maxRows) {
            ((GradientDrawable) itemView.findViewById(SendKitIds.avatar_background).getBackground())
                .setColor(
                    ContextCompat.getColor(getContext(), SendKitColors.spare_tile_background));
            ((ImageView) itemView.findViewById(SendKitIds.avatar_badge))
                .setImageResource(SendKitDrawables.spare_tile_icon);
            // View.VISIBLE (0); the spare tile uses the name view hidden below and shows only the
            // wrapping subtitle label.
            itemView.findViewById(SendKitIds.avatar_background).setVisibility(0);
            TextView spareNameView = (TextView) row.findViewById(SendKitIds.name);
            TextView spareSubtitleView = (TextView) row.findViewById(SendKitIds.destination);
            spareSubtitleView.setTextColor(ContextCompat.getColor(getContext(),
                options.getOptions().getPrimaryTextColor()));
            spareSubtitleView.setText(getResources().getString(SendKitStrings.spare_tile_label));
            spareSubtitleView.setSingleLine(false);
            spareNameView.setVisibility(8);
            VisualElement spareElement = new VisualElement(EventType.SPARE_TILE);
            // Visual element metadata must not be set as a tag on a view that provides its own
            // element, so each tagging step checks this first and throws.
            if (row instanceof VisualElementProvider) {
              throw new IllegalArgumentException(row.getClass().getName()
                  .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
            }
            // The tag is set before logging so the logger can read the element from the row.
            row.setTag(VisualElementTags.TAG_KEY, spareElement);
            VisualElementLogger.logElement(row, -1);
            // Tapping the spare tile goes through LoggingClickListener to SubmitClickListener.
            row.setOnClickListener(
                new LoggingClickListener(new SubmitClickListener(this)));
            overflowShown = true;
          } else {
            // Log that the more tile was shown.
            if (!options.isReady()) {
              // The more-tile impression is logged only while options are not ready and a logger
              // exists, as one count event for the minimized view and suggestions source.
              SendKitEventLogger eventLogger3 = eventLogger;
              if (eventLogger3 != null) {
                ViewEventBuilder viewEvent = new ViewEventBuilder((byte) 0);
                viewEvent.userInterfaceType = UserInterfaceType.MINIMIZED_VIEW;
                viewEvent.dataSourceType = DataSourceType.SUGGESTIONS;
                viewEvent.source = ViewEventAction.MORE_BUTTON_SHOWN;
                viewEvent.count = 1;
                eventLogger3.logEvent(new CountEvent(viewEvent));
              }
            }

            VisualElement moreElement = new VisualElement(EventType.MORE_TILE);
            if (row instanceof VisualElementProvider) {
              throw new IllegalArgumentException(row.getClass().getName()
                  .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
            }
            row.setTag(VisualElementTags.TAG_KEY, moreElement);
            // A null suggestion selects the more-tile rendering here and in bindContactRow, which
            // gives the row the more label and a ClearClickListener.
            SendKitUtils.bindContactView(getContext(), options, itemView, null, isRtl(), true);
            bindContactRow(itemView, row, null, null);
          }
        } else {
          ContactViewBinder.bindBadge(
              itemView.findViewById(SendKitIds.avatar_background),
              (ImageView) itemView.findViewById(SendKitIds.avatar_badge),
              1, options);
          VisualElement suggestionElement = new VisualElement(EventType.SUGGESTION_TILE);
          if (row instanceof VisualElementProvider) {
            throw new IllegalArgumentException(row.getClass().getName()
                .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
          }
          row.setTag(VisualElementTags.TAG_KEY, suggestionElement);
          // Safe only for i < items.size(); setupRows keeps this by binding at most items.size()+1
          // tiles and sending the last index to the branch above.
          Suggestion item = (Suggestion) items.get(i);
          // The AvatarConfig made for this index in setupRows is reused; the avatar container is
          // shown and the plain contact item hidden.
          if (useAvatarRows) {
            binder = (AvatarConfig) rowBinders.get(i);
            Context context = getContext();
            row.findViewById(SendKitIds.avatar_container).setVisibility(0);
            row.findViewById(SendKitIds.contact_item).setVisibility(8);
            // A stroke color resource of 0 leaves the stroke unset, while the avatar background
            // color is always applied.
            if (options.getOptions().getAvatarStrokeColor() != 0) {
              binder.strokeColor =
                  ContextCompat.getColor(context, options.getOptions().getAvatarStrokeColor());
            }
            binder.avatarBackgroundColor =
                ContextCompat.getColor(context, options.getOptions().getAvatarColor());
            ContactViewBinder.bindAvatar(
                item.getRecipientInfo(),
                item.source,
                item.inputText,
                item.getName(context),
                binder,
                context);
            // Suggested-avatar tiles get a badge icon from options.getPriority(); its color
            // resource is 0 when options are flagged, otherwise the configured badge color.
            if (SendKitUtils.hasSuggestedAvatar(item)) {
              binder.badgeIconRes =
                  options.getPriority();
              if (options.isFlagged()) {
                binder.badgeColorRes = 0;
              } else {
                binder.badgeColorRes =
                    options.getOptions().getBadgeColorRes();
              }
            }
            binder.apply();
          } else {
            SendKitUtils.bindContactView(getContext(), options, itemView, item, isRtl(), true);
          }
          if (SendKitUtils.hasSuggestedAvatar(item)) {
            visibleChipCount++;
          }
          bindContactRow(itemView, row, item, binder);
          // Already-selected recipients are shown as selected: avatar rows through the binder,
          // others by animating the avatar with mode 1.
          if (recipientManager.isSelected(item.getAvatar(getContext()))) {
            if (useAvatarRows) {
              binder.setSelected(true);
            } else {
              SendKitUtils.animateAvatar(options,
                  (RelativeLayout) itemView.findViewById(SendKitIds.avatar_background),
                  (ImageView) itemView.findViewById(SendKitIds.avatar_badge), 1,
                  (AvatarView) itemView.findViewById(SendKitIds.avatar));
            }
          }
          boundItemCount++;
        }
      }
      SendKitUtils.addViewSafely(container, row);
    }
  }

  /**
   * Requires container and items to be set. Before layout container.getWidth() is 0, which gives
   * every tile a width of 0.
   */
  public final void setupRows() {
    if (scrollView == null) {
      scrollView = new HorizontalScrollView(getContext());
      scrollView.setHorizontalScrollBarEnabled(false);
      // WRAP_CONTENT width and MATCH_PARENT height, so the scroll view grows with its tile row.
      scrollView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
    } else {
      // An existing scroll view is emptied. Either way all maxRows tiles are then inflated afresh,
      // the lists cleared first so stale tiles cannot be bound.
      scrollView.setVisibility(0);
      scrollView.removeAllViews();
    }
    LayoutInflater inflater = LayoutInflater.from(getContext());

    rowContainers.clear();
    rowViews.clear();
    rowBinders.clear();
    for (int i = 0; i < maxRows; i++) {
      // Inflated unattached; bindRows adds each tile to the row layout later.
      View view = inflater.inflate(SendKitLayouts.suggestion_tile, container, false);
      View itemContainer = view.findViewById(SendKitIds.contact_item);
      rowContainers.add(view);
      rowViews.add(itemContainer);
      if (useAvatarRows) {
        AvatarConfig binder = new AvatarConfig();
        // The cast needs the view's context to be an Activity whenever avatar rows are used.
        Activity activity = (Activity) getContext();
        ViewGroup avatarContainer = (ViewGroup) view.findViewById(SendKitIds.avatar_container);
        getContext();
        String clientId = PeopleKitManager.state.account;
        VisualElementLogger.getEventLogger(getContext());
        binder.attach(activity, avatarContainer);
        // Taps are handled by the row's listener from bindContactRow, not by the avatar.
        binder.clickable = false;
        binder.disableFocus(false);
        binder.apply();
        rowBinders.add(binder);
      }
    }
    SendKitUtils.addViewSafely(container, scrollView);
    LinearLayout layout = new LinearLayout(getContext());
    // MATCH_PARENT width and WRAP_CONTENT height for the single row of tiles.
    layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
    // One extra tile for the spare or more slot, capped at maxRows: 3 items give min(8, 4) = 4
    // tiles, and 20 items give 8.
    int vm = Math.min(maxRows, items.size() + 1);
    bindRows(layout, 0, vm, vm);
    double d = container.getWidth();
    Double.isNaN(d);
    // About four and a half tiles fit across the container: a width of 900 gives tiles 200 wide.
    int itemWidth = (int) (d / 4.5);
    // Width is set on every inflated tile, including any that bindRows did not add.
    for (int j = 0; j < rowContainers.size(); j++) {
      ((View) rowContainers.get(j)).getLayoutParams().width = itemWidth;
    }
    scrollView.addView(layout);
  }

  /**
   * With a null item it renders the more tile and wires ClearClickListener. Otherwise it sets the
   * name and the target or group summary, reports the entry to PeopleKit, builds the visual
   * element path and wires ContactClickListener with that path. It returns the row it was given.
   */
  private final View bindContactRow(View itemView, View row, Suggestion item,
      AvatarConfig binder) {
    // Bind the name + contact info
    TextView nameView = (TextView) row.findViewById(SendKitIds.name);
    nameView.setTextColor(ContextCompat.getColor(getContext(),
        options.getOptions().getPrimaryTextColor()));
    TextView infoView = (TextView) row.findViewById(SendKitIds.destination);
    infoView.setTextColor(ContextCompat.getColor(getContext(),
        options.getOptions().getSecondaryTextColor()));

    if (item == null) {
      nameView.setMaxLines(1);
      nameView.setText(getResources().getString(SendKitStrings.more_tile_label));
      nameView.setContentDescription(getResources().getString(SendKitStrings.more_tile_description));
      infoView.setVisibility(8);
      row.setOnClickListener(
          new LoggingClickListener(new ClearClickListener(this)));
    } else {
      nameView.setMaxLines(1);
      // The missing-name error is logged when the flag is on, but the empty name is still set on
      // the view below.
      if (PeopleKitFlags.isNoDisplayableNameLoggingEnabled()
          && TextUtils.isEmpty(item.getName(getContext()))) {
        SendKitEventLogger errorLogger =
            SendKitDependencyLoader.instance.locator.getEventLogger(getContext());
        ErrorEventBuilder errorEvent = ErrorEvent.newBuilder();
        errorEvent.userInterfaceType = UserInterfaceType.MINIMIZED_VIEW;
        errorEvent.dataSourceType = DataSourceType.SUGGESTIONS;
        errorEvent.contactDataType = ContactDataType.CONTACT_DATA;
        errorEvent.errorReason = ErrorReason.NO_DISPLAYABLE_NAME_OR_VALUE;
        errorLogger.logEvent(errorEvent.build());
      }
      nameView.setText(item.getName(getContext()));
      nameView.setVisibility(0);
      // The primary target chosen here feeds both the subtitle and the click listener, so both
      // refer to the same target.
      Name contactTarget = lookupHelper.resolvePrimary(item.targets);
      // Groups show a summary built from the current selection state; individuals show the name
      // for the chosen target.
      if (item.isGroup()) {
        infoView.setText(
            ContactViewBinder.buildSummary(
                recipientManager, item.getRecipientInfo(), getResources()));
      } else {
        infoView.setText(item.getNameForTarget(contactTarget, getContext()));
      }

      // PeopleKit is not called when there is no activity or it is finishing.
      if (activity != null && !activity.isFinishing()) {
        if (item.isGroup()) {
          PeopleKitDelegate eventLogger;
          eventLogger =
              PeopleKitManager.getPeopleKit(
                  getContext(),
                  options.getLabel(),
                  options.getName(),
                  options.getWidth(),
                  options.getDescription());

          eventLogger.addFilter(item.getRecipientInfo());
        } else {
          PeopleKitDelegate eventLogger;
          eventLogger =
              PeopleKitManager.getPeopleKit(
                  getContext(),
                  options.getLabel(),
                  options.getName(),
                  options.getWidth(),
                  options.getDescription());

          eventLogger.updateEntry(contactTarget);
        }
      }

      // Log based on source.
      VisualElementPath eventBuilder = new VisualElementPath();
      // The path is filled only when cache-status logging is off; otherwise an empty path still
      // goes to the click listener.
      if (!PeopleKitFlags.isCacheStatusLoggingEnabled()) {
        if (item.source != null) {
          eventBuilder.add(new VisualElement(EventType.SOURCED_SUGGESTION)).add(
              new VisualElement(EventType.COLLAPSED_VIEW)).addContext(getContext());
        } else {
          eventBuilder.add(new VisualElement(EventType.SUGGESTED_CONTACT)).add(
              new VisualElement(EventType.COLLAPSED_VIEW)).addContext(getContext());
        }
        // Avatar rows are not logged here; their row gets its own selection listener below
        // instead.
        if (!useAvatarRows) {
          VisualElementLogger.logElement(row, -1, eventBuilder);
        }
      }
      if (useAvatarRows) {
        // binder is non-null here because bindRows passes the tile's AvatarConfig whenever
        // useAvatarRows is set.
        binder.selectionListener = new ActivityVisibilityListener(row);
      }
      row.setOnClickListener(new ContactClickListener(this, item, contactTarget,
          itemView, binder, row, eventBuilder));
    }
    return row;
  }

  /** Picks a suggestion with the given target; groups pass no target. */
  public final void pickSuggestion(Suggestion suggestion, Name target) {
    // The target is set before selecting, so the selection that follows works with the chosen
    // target; a null target keeps the suggestion's own.
    if (target != null) {
      suggestion.setTarget(target);
    }
    selectSuggestion(suggestion);
  }

  /**
   * Does nothing when no contact sheet callbacks were set.
   */
  public final void showContactSheet() {
    if (dismissListener != null) {
      dismissListener.show();
    }
  }

  /** Set if this view should show all suggestions */
  public final void setExpanded(boolean value) {
    // Collapsing does not hide contactList; only expanding shows it, and the keyboard opens only
    // when expanding while the input has focus.
    expanded = value;
    if (expanded && contactList != null) {
      contactList.setVisibility(VISIBLE);
    }
    if (expanded && isAutocompleteFocused()) {
      autocompleteView.showKeyboard();
    }
    if (overflowButton != null) {
      overflowButton.visualElement =
          expanded
              ? new SendKitVisualElement(EventType.EXPANDED_VIEW)
              : new SendKitVisualElement(EventType.COLLAPSED_VIEW);
    }
  }

  /**
   * Runs only when avatar animation is enabled, animating every inflated tile with mode 0, unlike
   * the mode 1 that bindRows uses for selected tiles.
   */
  public final void refreshAvatars() {
    if (options.getConfig().isAvatarAnimationEnabled()) {
      Iterator it = rowViews.iterator();

      while (it.hasNext()) {
        View rowView = (View) it.next();
        RelativeLayout avatarContainer =
            (RelativeLayout) rowView.findViewById(SendKitIds.avatar_background);
        ImageView avatarBadge =
            (ImageView) rowView.findViewById(SendKitIds.avatar_badge);
        AvatarView avatar = (AvatarView) rowView.findViewById(SendKitIds.avatar);
        SendKitUtils.animateAvatar(options, avatarContainer, avatarBadge, 0,
            avatar);
      }
    }
  }

  /**
   * A repeated value returns at once. The field changes even without an adapter, so the next
   * bindRows sees it.
   */
  public final void setSuggestionsEnabled(boolean value) {
    if (showSuggestions == value) {
      return;
    }
    showSuggestions = value;
    if (hasAdapter) {
      adapter.showFooter = value;
      adapter.notifyDataSetChanged();
      chipListener.setShowFooter(value);
    }
  }

  public final boolean isAutocompleteFocused() {
    // Null checks come first, so a missing view or input field reads as not focused.
    return autocompleteView != null
        && autocompleteView.viewHolder.inputText != null
        && autocompleteView.viewHolder.inputText.hasFocus();
  }

  /**
   * A zero width means the view is not laid out yet, so the suggestion is queued in
   * pendingSelections instead of added.
   */
  public final void addContact(Suggestion suggestion) {
    int width = autocompleteView.getWidth();
    if (width > 0) {
      autocompleteView.addRecipient(suggestion);
    } else {
      // Delay until view size is known.
      pendingSelections.add(suggestion);
    }
  }

  public final ConfigParcelable createSuggestionController() {
    // Captures the recipients selected at call time together with a PeopleKit delegate and the
    // options.
    return new SendKitState(
        PeopleKitManager.getPeopleKit(getContext(), options.getLabel(), options.getName(),
                options.getWidth(), options.getDescription()),
        buildSelectionData(), options);
  }

  // Builds the selection data from the recipients in the autocomplete view.
  public final SendKitProto buildSelectionData() {
    // Keeps autocomplete order and skips suggestions for which no Candidate can be built; no
    // recipients give an empty proto.
    SendKitProtoBuilder builder = SendKitProto.newBuilder();
    List contacts = autocompleteView.getRecipients();
    List recipients = new ArrayList();
    for (int i = 0; i < contacts.size(); i++) {
      Suggestion suggestion = (Suggestion) contacts.get(i);
      Candidate recipient = SendKitUtils.buildRecipient(getContext(), suggestion);
      if (recipient != null) {
        recipients.add(recipient);
      }
    }
    return (SendKitProto) builder.addAllEntries(recipients).build();
  }

  /**
   * Groups are toggled whatever sendPending is: a state other than 1 adds the group and records 1,
   * otherwise it is removed and 0 is recorded. Members are then fetched, and ContactsLoadRunnable
   * runs on the UI thread through post with whether the group was added.
   */
  @Override
  public final void selectSuggestion(Suggestion suggestion) {
    if (suggestion.isGroup()) {
      GroupSearchResult recipient = suggestion.getRecipientInfo();
      int state;
      String groupId = recipient.getId();
      if (recipientManager.getGroupState(groupId) != 1) {
        recipientManager.addGroup(groupId, new HashSet());
        state = 1;
      } else {
        recipientManager.removeGroup(groupId);
        state = 0;
      }
      ListenableFuture future =
          PeopleKitManager.getPeopleKit(
                  getContext(),
                  options.getLabel(),
                  options.getName(),
                  options.getWidth(),
                  options.getDescription())
              .fetchPeople(groupId, Config.DEFAULT);
      future.addListener(
          new ContactsLoadRunnable(this, future, recipient,
              state == 1),
              this::post);
      return;
    }
    // Single contacts are ignored while a lookup from commitSelection is pending.
    if (sendPending) {
      return;
    }
    // The suggestion counts as selected if any of its expanded targets is already selected.
    List contactList = suggestion.expandTargets();
    boolean selected = false;
    for (int i = 0; i < contactList.size(); i++) {
      SelectedRecipient recipient = ((Suggestion) contactList.get(i)).getAvatar(getContext());
      if (recipientManager.isSelected(recipient)) {
        selected = true;
        break;
      }
    }
    // When options.isSelected() holds, every existing recipient is removed and the input cleared
    // before the new choice.
    if (options.isSelected() && recipientManager.recipients.size() > 0) {
      for (SelectedRecipient selectedRecipient : (Set<SelectedRecipient>) recipientManager.recipients) {
        recipientManager.removeRecipient(selectedRecipient, true);
      }
      autocompleteView.clearInput();
    }
    // An unselected suggestion goes through correction when enabled, otherwise straight to
    // commitSelection.
    if (!selected) {
      if (options.getConfig().isCorrectionEnabled()) {
        handleSelection(suggestion);
      } else {
        commitSelection(suggestion);
      }
    } else {
      // An already-selected suggestion passes its expanded targets to the autocomplete view and
      // removes each of them from the selection state.
      autocompleteView.addRecipients(contactList);
      for (int j = 0; j < contactList.size(); j++) {
        Suggestion contact = (Suggestion) contactList.get(j);
        recipientManager.removeRecipient(contact.getAvatar(getContext()), true);
      }
    }
  }

  /**
   * Unlike selectSuggestion, it checks only the suggestion's own recipient, not its expanded
   * targets, and returns early while sendPending is set.
   */
  @Override
  public final void toggleSuggestion(Suggestion suggestion) {
    if (sendPending) {
      return;
    }
    SelectedRecipient recipient = suggestion.getAvatar(getContext());
    if (!recipientManager.isSelected(recipient)) {
      List itemList = suggestion.expandTargets();
      autocompleteView.addRecipients(itemList);
      for (int i = 0; i < itemList.size(); i++) {
        Suggestion item = (Suggestion) itemList.get(i);
        recipientManager.removeRecipient(item.getAvatar(getContext()), true);
      }
      if (!options.getConfig().isCorrectionEnabled()) {
        commitSelection(suggestion);
      } else {
        handleSelection(suggestion);
      }
    } else {
      autocompleteView.removeRecipient(suggestion);
      recipientManager.removeRecipient(recipient, true);
    }
  }

  /**
   * Determines whether to handle auto-correcting or show the correction dialog
   */
  private final void handleSelection(Suggestion suggestion) {
    // Only target types 1 and 2 are checked; other types are committed unchanged.
    if (1 != ContactTypes.typeOf(suggestion.contactTarget)
        && 2 != ContactTypes.typeOf(suggestion.contactTarget)) {
      commitSelection(suggestion);
      return;
    }
    // The target text is re-parsed to see which type it really has.
    Suggestion result =
        SuggestionFactory.fromTypedText(suggestion.getTargetText(), getContext(),
            options.getDescription());
    // When enabled, a type 2 target whose text did not parse (type 0) is parsed again from its
    // normalized number, if that is not empty.
    if (PeopleKitFlags.isNormalizedNumberEnabled()
        && ContactTypes.typeOf(result.contactTarget) == 0
        && 2 == ContactTypes.typeOf(suggestion.contactTarget)
        && !TextUtils.isEmpty(PhoneNumberUtils.normalizeNumber(suggestion.contactTarget.getValue().toString()))) {
      result =
          SuggestionFactory.fromTypedText(
              PhoneNumberUtils.normalizeNumber(suggestion.contactTarget.getValue().toString()),
              getContext(), options.getDescription());
    }
    // An unparseable result shows a dialog: type 2 gets the correction dialog with both buttons
    // and logs it, type 1 gets the add-recipient dialog, which calls commitSelection back.
    if (ContactTypes.typeOf(result.contactTarget) == 0) {
      if (2 == ContactTypes.typeOf(suggestion.contactTarget)) {
        AlertDialog.Builder dialog = RecipientDialogs.createRecipientDialog(suggestion, getContext());
        dialog.setNegativeButton(SendKitStrings.dialog_negative, new NegativeDialogClickListener(this, suggestion));
        dialog.setPositiveButton(SendKitStrings.dialog_positive, new PositiveDialogClickListener(this, suggestion));
        dialog.show();
        VisualElementPath eventBuilder = new VisualElementPath();
        eventBuilder.add(
            new VisualElement(EventType.CORRECTION_DIALOG));
        eventBuilder.add(
            new VisualElement(EventType.EXPANDED_VIEW));
        eventBuilder.addContext(activity);
        VisualElementLogger.logElement(this, -1, eventBuilder);
      } else {
        RecipientDialogs.showAddRecipientDialog(suggestion.getTargetText(), false, this::commitSelection,
            options.getDescription(), getContext());
      }
    } else {
      // A type change marks the re-parsed result as automatically corrected and commits it: a type
      // 2 entry that parses as type 1 is committed as the type 1 result.
      if (ContactTypes.typeOf(suggestion.contactTarget) != ContactTypes.typeOf(result.contactTarget)) {
        result.correctionState =
            CorrectionStatus.AUTOMATICALLY_CORRECTED;
        commitSelection(result);
      } else {
        commitSelection(suggestion);
      }
    }
  }

  /** Called when a contact was selected. */
  public final void commitSelection(Suggestion suggestion) {
    // Precedence: isSticky() or (not isPinned() and isActive()), and then the target type must be
    // 1 with an empty search label. For example, sticky options with a type 1 target and no label
    // start the lookup.
    boolean doCommit =
            (options.isSticky() || !options.isPinned() && options.isActive())
                && ContactTypes.typeOf(suggestion.contactTarget) == 1
                && TextUtils.isEmpty(suggestion.searchLabel);
    if (doCommit) {
      // sendPending blocks further single selections; the progress runnable is posted after 200 ms
      // and the lookup result reaches AddContactRunnable on the UI thread.
      sendPending = true;
      postDelayed(new ShowProgressRunnable(this), 200);
      ListenableFuture future =
          PeopleKitManager.getPeopleKit(
                  getContext(),
                  options.getLabel(),
                  options.getName(),
                  options.getWidth(),
                  options.getDescription())
              .fetchByKey(suggestion.getTargetText());
      future.addListener(
          new AddContactRunnable(this, suggestion, future),
          this::post);
    }
    if (visibilityListener != null) {
      // The listener first gets false when a lookup started and true otherwise, and then gets true
      // after the recipient is added.
      visibilityListener.onExpandChanged(!doCommit);
    }
    // The flag decides whether the selection is recorded before or after the recipient is added to
    // the views.
    if (PeopleKitFlags.isPopulousLoggingFixesEnabled()) {
      recordSelection(suggestion);
    }
    // The recipient is added to both the autocomplete view and the selection state whether or not
    // a lookup started.
    autocompleteView.addRecipient(suggestion);
    recipientManager.addRecipient(suggestion.getAvatar(getContext()), true);
    if (!PeopleKitFlags.isPopulousLoggingFixesEnabled()) {
      recordSelection(suggestion);
    }
    if (visibilityListener != null) {
      visibilityListener.onExpandChanged(true);
    }
  }

  private final void recordSelection(Suggestion suggestion) {
    PeopleKitDelegate eventLogger;

    eventLogger =
        PeopleKitManager.getPeopleKit(
                getContext(),
                options.getLabel(),
                options.getName(),
                options.getWidth(),
                options.getDescription());
    // The entry is added with its display name as tag and then removed again, in that order.
    eventLogger.addEntryWithTag(
        suggestion.contactTarget, suggestion.displayName);
    eventLogger.removeEntry(suggestion.contactTarget);
    // A type 2 selection shows the snackbar only when options are loaded and no dialog was shown.
    if (options.isLoaded() && !dialogShown
        && ContactTypes.typeOf(suggestion.contactTarget) == 2) {
      SnackbarHelper.instance.showSnackbar(this,
          getResources().getString(SendKitStrings.snackbar_message),
          getResources().getString(SendKitStrings.snackbar_action),
          new SetFlagListener(this));
    }
  }

  /**
   * Returns the timer of the given logger, or null when there is no logger.
   */
  public static Latency getLoggerResult(SendKitEventLogger eventLogger) {
    if (eventLogger != null) {
      return eventLogger.getTimer();
    } else {
      return null;
    }
  }

  /**
   * False when contactList is null; layout direction 1 is right-to-left.
   */
  private final boolean isRtl() {
    if (contactList != null) {
      if (ViewCompat.getLayoutDirection(contactList) == 1) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent ev) {
    // With the new metrics flag, only the first ACTION_DOWN is logged, because shouldLogTouch is
    // cleared afterwards.
    if (PeopleKitFlags.isNewVeMetricsEnabled()) {
      if (ev.getAction() == MotionEvent.ACTION_DOWN && shouldLogTouch) {
        VisualElementLogger.logEvent(getContext(), 4,
            new VisualElementPath().add(new VisualElement(EventType.SENDKIT_TOUCH))
                .addContext(getContext()));
        shouldLogTouch = false;
      }
    }
    // A visible toggle panel is closed and overflowListener told, but both paths return the
    // superclass result, so this only adds side effects to interception.
    if (autocompleteView.findViewById(AutocompleteIds.toggle_panel).getVisibility() == VISIBLE) {
      autocompleteView.setToggleState(false);
      if (overflowListener != null) {
        overflowListener.onDismiss();
      }
        return super.onInterceptTouchEvent(ev);
    }
    return super.onInterceptTouchEvent(ev);
  }

  /**
   * Static helper that fires the view's click listener as if tapped.
   */
  public static final void clickView(View view) {
    view.performClick();
  }
}
