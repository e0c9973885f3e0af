/*
 * Adapts two lists of contact suggestions for a ListView: a primary block, then a secondary block
 * that carries section headers, then an optional footer row. getView recycles each row through a
 * ContactViewHolder stored under viewTagKey and hands content rows to bindContactRow.
 * bindContactRow sets the name, subtitle, avatar or badge and click listeners, and adds one
 * checkable chip per target when a multi-target row is expanded. The per-row expanded flags live
 * in primaryExpanded and secondaryExpanded, each indexed from the start of its own block, and must
 * be assigned before rows are bound. The adapter registers itself with the selection state, and
 * onRecipientChanged repaints only the rows currently on screen.
 */
package unnamed;

import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableList;

public final class ExpandableContactAdapter extends BaseAdapter
    implements SectionIndexer, RecipientListener {
  /**
   * Read once from the avatars flag in the constructor. It picks between two ways of drawing every
   * row: the avatarConfig object, or the separate icon, avatar and badge views.
   */
  public final boolean useRichCards;
  public ImmutableList primaryItems;
  public ImmutableList secondaryItems;
  /**
   * When true, getCount adds one trailing row, and getView draws that last position as the footer
   * instead of a suggestion.
   */
  public boolean showFooter;
  public Context context;
  public Envelope appSettings;
  public LayoutInflater inflater;
  public LayoutInflater sectionInflater;
  public final SelectionState selectionManager;
  public Fragment fragment;
  public ContactSource contactSource;
  public TargetResolver targetResolver;
  /**
   * Expanded flag per primary row, indexed by adapter position. secondaryExpanded is indexed by
   * adapter position minus primaryItems.size(), so secondary row 0 sits at adapter position
   * primaryItems.size().
   */
  public boolean[] primaryExpanded;
  public boolean[] secondaryExpanded;
  /**
   * Taken from the parent on every getView call. Until the first row is bound it is null, and
   * onRecipientChanged returns without doing anything.
   */
  public ListView listView;
  public long lastLoadTime;
  public static final DecelerateInterpolator interpolator = new DecelerateInterpolator();
  /**
   * Key under which each row view stores its ContactViewHolder, both for recycling and for the
   * visible-row scan in onRecipientChanged.
   */
  public static final int viewTagKey = ViewIds.viewHolderTag;
  public ContactSectionIndexer sectionIndexer;
  public InputMethodManager inputMethodManager;
  public SectionHelper sectionHelper;
  public ContactEventHandler eventHandler;

  public ExpandableContactAdapter(
      Context context,
      List<Suggestion> primaryCards,
      List<Suggestion> secondaryCards,
      ContactSectionIndexer interactionHandler,
      Envelope envelope,
      SelectionState state,
      Fragment owner,
      ContactSource source) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    // A null list becomes an empty list, so the size checks in getItem, getView and
    // onRecipientChanged can call size() without a null guard.
    primaryItems = primaryCards == null ? ImmutableList.of() : ImmutableList.copyOf(primaryCards);
    secondaryItems =
        secondaryCards == null ? ImmutableList.of() : ImmutableList.copyOf(secondaryCards);
    showFooter = false;
    appSettings = envelope;
    targetResolver = new TargetResolver(envelope.getMeta(), context);
    selectionManager = state;
    // From here on, every selection change calls onRecipientChanged on this adapter.
    selectionManager.addListener(this);
    sectionInflater = LayoutInflater.from(context);
    sectionIndexer = interactionHandler;
    inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    fragment = owner;
    contactSource = source;
    useRichCards = PeopleKitFlags.isAvatarsV2Enabled();
  }

  /**
   * Walks only the rows on screen and refreshes those whose chipViews contain the changed
   * recipient. Group rows are refreshed even without a match, because a group's state depends on
   * its members. Off-screen rows pick up the new state when getView binds them again.
   */
  @Override
  public final void onRecipientChanged(final SelectedRecipient recipient) {
    if (listView == null) {
      return;
    }
    int firstVisible = listView.getFirstVisiblePosition();
    // ListView positions include header views. The child index is the position minus the first
    // visible position, and the item index also subtracts getHeaderViewsCount().
    for (int i = firstVisible; i <= listView.getLastVisiblePosition(); i += 1) {
      View child = listView.getChildAt(i - firstVisible);
      Object tag = child.getTag(viewTagKey);
      if (tag != null) {
        ContactViewHolder viewHolder = (ContactViewHolder) tag;
        if (viewHolder.chipViews.containsKey(recipient)) {
          int positionOffset = listView.getHeaderViewsCount();
          if (viewHolder.type == 1) {
            // Example: one header view, position 3 gives primary index 2.
            int primaryIndex = i - positionOffset;
            // An index outside the expanded array means the row points at data that is no longer
            // in range, and the scan of the remaining rows stops.
            if (primaryExpanded.length > primaryIndex && primaryIndex >= 0) {
              if (useRichCards) {
                viewHolder.avatarConfig.setSelected(getSelectionState(viewHolder) == 1);
              } else {
                SendKitUtils.updateAvatar(appSettings, getSelectionState(viewHolder), viewHolder);
              }
              updateRowSelection(recipient, viewHolder, primaryIndex, primaryExpanded);
            } else {
              // The row no longer maps to an item in the list.
              break;
            }
          } else if (viewHolder.type == 2) {
            // Example: three primary items, one header view and list position 5 give secondary
            // index 5 - 3 - 1 = 1.
            int secondaryIndex = i - primaryItems.size() - positionOffset;
            if (secondaryExpanded.length > secondaryIndex && secondaryIndex >= 0) {
              if (useRichCards) {
                viewHolder.avatarConfig.setSelected(getSelectionState(viewHolder) == 1);
              } else {
                SendKitUtils.updateAvatar(appSettings, getSelectionState(viewHolder), viewHolder);
              }
              updateRowSelection(recipient, viewHolder, secondaryIndex, secondaryExpanded);
            } else {
              // The row no longer maps to an item in the list.
              break;
            }
          }
        } else if (viewHolder != null
            && viewHolder.suggestion != null
            && viewHolder.suggestion.isGroup()) {
          // This index still counts from the start of the adapter, so for a secondary row the
          // primary block size is subtracted before secondaryExpanded is read.
          int index = i - listView.getHeaderViewsCount();
          if (useRichCards) {
            // Rich cards have three looks: state 1 is selected, state 2 is highlighted, and
            // anything else clears the selection.
            if (getSelectionState(viewHolder) == 1) {
              viewHolder.avatarConfig.setSelected(true);
            } else if (getSelectionState(viewHolder) == 2) {
              viewHolder.avatarConfig.setHighlighted(true);
            } else {
              viewHolder.avatarConfig.setSelected(false);
            }
          } else {
            SendKitUtils.updateAvatar(appSettings, getSelectionState(viewHolder), viewHolder);
          }
          animateNameColor(viewHolder, viewHolder.type == 1
              ? primaryExpanded[index] : secondaryExpanded[index - primaryItems.size()], 200);
          updateSubtitle(viewHolder);
        }
      }
    }
  }

  /**
   * Returns 0 when nothing is selected, and also for the footer, whose suggestion is null. Returns
   * 1 when any target of a single contact is selected. For a group it returns whatever the
   * selection state reports for the group id; callers treat 2 as highlighted. Example: a contact
   * with a phone and an email, with only the phone selected, returns 1.
   */
  final int getSelectionState(ContactViewHolder holder) {
    if (holder.suggestion == null) {
      return 0;
    }
    if (holder.suggestion.isGroup()) {
      return selectionManager.getGroupState(holder.suggestion.getRecipientInfo().getId());
    } else {
      for (SelectedRecipient r :
          (Collection<SelectedRecipient>) holder.suggestion.getTargetMap(context).values()) {
        if (selectionManager.isSelected(r)) {
          return 1;
        }
      }
    }
    return 0;
  }

  /** Hides the soft keyboard. */
  final void hideKeyboard(View header) {
    inputMethodManager.hideSoftInputFromWindow(header.getApplicationWindowToken(), 0);
  }

  /**
   * Maps an adapter position onto the two blocks. Example: with three primary items, position 4
   * returns secondaryItems[1]. getView checks for the footer position before calling this, because
   * that position has no item.
   */
  @Override
  public final Object getItem(int position) {
    if (primaryItems == null && secondaryItems == null) {
      return null;
    } else if (position < primaryItems.size()) {
      return primaryItems.get(position);
    } else {
      return secondaryItems.get(position - primaryItems.size());
    }
  }

  @Override
  public final long getItemId(int position) {
    // The id is only the position, so ids do not follow an item when the lists change.
    return position;
  }

  @Override
  public final int getCount() {
    int count = 0;
    if (primaryItems != null) {
      count += primaryItems.size();
    }
    if (secondaryItems != null) {
      count += secondaryItems.size();
    }
    // Footer
    if (showFooter) {
      count += 1;
    }
    return count;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // The parent is cast to ListView, so this adapter must only be attached to a ListView.
    listView = (ListView) parent;
    ContactViewHolder holder;
    View view = convertView;

    // A new row inflates the layout, caches its child views in the holder and applies the theme
    // colors once. A recycled row only undoes what the previous bind changed.
    if (view == null) {
      holder = new ContactViewHolder();
      view = inflater.inflate(LayoutIds.contactRow, parent, false /* attach */);
      holder.contentLayout = (LinearLayout) view.findViewById(ViewIds.contentLayout);
      holder.name = (TextView) view.findViewById(ViewIds.name);
      holder.detail = (TextView) view.findViewById(ViewIds.detail);
      holder.detail.setTextColor(
          ContextCompat.getColor(context, appSettings.getOptions().getAccentColor()));
      holder.chevron = (AppCompatImageView) view.findViewById(ViewIds.chevron);
      holder.chevron.setColorFilter(
          ContextCompat.getColor(context, appSettings.getOptions().getAccentColor()));
      holder.fallbackText = (TextView) view.findViewById(ViewIds.fallbackText);
      holder.icon = (ImageView) view.findViewById(ViewIds.icon);
      if (useRichCards) {
        holder.avatarConfig = new AvatarConfig();
        ViewGroup avatarContainer = (ViewGroup) view.findViewById(ViewIds.avatarContainer);
        String accountName = PeopleKitManager.state.account;
        VisualElementLogger.getEventLogger(context);
        holder.avatarConfig.attach(fragment.getActivity(), avatarContainer);
        holder.avatarConfig.clickable = false;
        holder.avatarConfig.selectionListener = new AvatarSelectionListener(holder);
        holder.avatarConfig.apply();
        holder.avatarConfig.strokeColor = appSettings.getOptions().getAvatarColor();
        holder.avatarConfig.avatarLevel = appSettings.getOptions().getBackgroundColor();
        holder.avatarConfig.avatarBackgroundColor =
            ContextCompat.getColor(context, appSettings.getOptions().getHighlightColor());
        holder.icon.setVisibility(View.GONE);
      } else {
        ((GradientDrawable) holder.icon.getBackground()).setColor(
            ContextCompat.getColor(context, appSettings.getOptions().getIconBackgroundColor()));
        holder.icon.setImageResource(appSettings.getPriority());
        int margin =
            view.getResources().getDimensionPixelSize(DimenIds.minSpacingSmall);
        // Layout direction 1 is right-to-left, so the icon is shifted the other way there to keep
        // it on the same visual side of the avatar.
        holder.icon.setTranslationX(
            ViewCompat.getLayoutDirection(listView) == 1
                ? -margin
                : margin);
      }
      holder.avatar = (AvatarView) view.findViewById(ViewIds.avatar);
      holder.avatar.setAvatarColor(appSettings.getOptions().getAvatarColor());
      holder.headerLayout = (LinearLayout) view.findViewById(ViewIds.headerLayout);
      holder.headerTitle = (TextView) view.findViewById(ViewIds.headerTitle);
      holder.headerTitle.setTextColor(
          ContextCompat.getColor(context, appSettings.getOptions().getSecondaryTextColor()));
      holder.headerTitle.setAlpha(0.54F);
      view.findViewById(ViewIds.headerDivider).setBackgroundColor(
          ContextCompat.getColor(context, appSettings.getOptions().getDividerColor()));
      holder.headerLayout.setBackgroundColor(
          ContextCompat.getColor(context, appSettings.getOptions().getBackgroundColor()));
      holder.sectionHeader = (LinearLayout) view.findViewById(ViewIds.sectionHeader);
      holder.sectionHeader.setBackgroundColor(
          ContextCompat.getColor(context, appSettings.getOptions().getBackgroundColor()));

      holder.topDivider = (LinearLayout) view.findViewById(ViewIds.topDivider);
      holder.topDivider.setBackgroundColor(
          ContextCompat.getColor(context, appSettings.getOptions().getBackgroundColor()));
      holder.chipsContainer = (LinearLayout) view.findViewById(ViewIds.chipsContainer);
      holder.expandDivider = view.findViewById(ViewIds.expandDivider);
      holder.expandDivider.setVisibility(View.GONE);
      holder.rowLayout = (RelativeLayout) view.findViewById(ViewIds.rowLayout);
      holder.expandBackground = (LinearLayout) view.findViewById(ViewIds.expandBackground);
      holder.fadeView = (LinearLayout) view.findViewById(ViewIds.fadeView);
      holder.badge = (RelativeLayout) view.findViewById(ViewIds.badge);
      holder.badgeIcon = (ImageView) view.findViewById(ViewIds.badgeIcon);
      view.setTag(viewTagKey, holder);
      // Maps each target's recipient to its chip TextView, or to null when the target is only
      // registered. Insertion order is kept, and onRecipientChanged uses the keys to find which
      // rows to repaint.
      holder.chipViews = new LinkedHashMap<SelectedRecipient, TextView>();
      holder.highlightLayer = (RelativeLayout) view.findViewById(ViewIds.highlightLayer);
      holder.highlightLayer.setBackgroundColor(
          ContextCompat.getColor(context, appSettings.getOptions().getBackgroundColor()));
      View altLayer = view.findViewById(ViewIds.highlightLayerBackground);
      altLayer.setBackgroundColor(ContextCompat.getColor(context, appSettings.getOptions().getBackgroundColor()));
    } else {
      // On the recycled path the holder must already be on the view, because it was set when the
      // view was first inflated.
      holder = (ContactViewHolder) view.getTag(viewTagKey);

      // Reset the recycled row.
      holder.chevron.setOnClickListener(null);
      holder.rowLayout.setVisibility(View.VISIBLE);
      holder.rowLayout.setOnClickListener(null);
      holder.rowLayout.setContentDescription(null);

      holder.headerLayout.setVisibility(View.GONE);
      holder.sectionHeader.setVisibility(View.GONE);
      holder.topDivider.setVisibility(View.GONE);

      // Chips and their recipient keys are dropped, so a recycled row neither shows the previous
      // contact's targets nor matches its recipients in onRecipientChanged.
      holder.chipsContainer.removeAllViews();
      holder.chipViews.clear();

      if(useRichCards) {holder.avatarConfig.reset();}
    }
    if(appSettings.isFlagged()) {
      holder.icon.setBackgroundResource(0);
    }
    holder.badge.setVisibility(View.INVISIBLE);
    // Just in case it is not set below.
    holder.suggestion = null;
    if (showFooter && position == getCount() - 1) {

      // Footer
      holder.name.setText(context.getResources().getString(StringIds.footerText));
      holder.name.setTextColor(
          ContextCompat.getColor(context, appSettings.getOptions().getPrimaryTextColor()));
      ((GradientDrawable) holder.badge.getBackground()).setColor(
          ContextCompat.getColor(context, ColorIds.footerBadgeColor));
      holder.badgeIcon.setImageResource(DrawableIds.footerIcon);
      holder.badge.setVisibility(View.VISIBLE);
      holder.avatar.setVisibility(View.GONE);
      holder.detail.setVisibility(View.GONE);
      holder.chevron.setVisibility(View.GONE);
      holder.chipsContainer.setVisibility(View.GONE);
      holder.icon.setVisibility(View.GONE);

      // Make row layout full height
      ViewGroup.LayoutParams layoutParams = holder.contentLayout.getLayoutParams();
      layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      holder.contentLayout.setLayoutParams(layoutParams);

      // Tag the footer for visual element logging.
      SendKitVisualElement footerElement = new SendKitVisualElement(EventType.FOOTER);
      // The visual-element metadata is attached as a view tag, and a view that supplies its own
      // element is rejected with an exception instead.
      if (view instanceof VisualElementProvider) {
        throw new IllegalArgumentException(view.getClass().getName()
            .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
      }
      view.setTag(VisualElementTags.VISUAL_ELEMENT_KEY, footerElement);
      VisualElementLogger.logElement(view, -1);

      holder.rowLayout.setOnClickListener(
          new LoggingClickListener(
          new FooterClickListener(
          this)));

      return view;
    } else {
      // No longer footer row, reset height to enable scaling
      ViewGroup.LayoutParams layoutParams = holder.contentLayout.getLayoutParams();
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      holder.contentLayout.setLayoutParams(layoutParams);
    }

    if (useRichCards) {
      int bgColor = ContextCompat.getColor(context, appSettings.getOptions().getHighlightColor());
      holder.avatarConfig.avatarBackgroundColor = bgColor;
    } else {
      ContactViewBinder.bindBadge(holder.badge, holder.badgeIcon, 1, appSettings);
      holder.avatar.setVisibility(View.VISIBLE);
    }

    // Primary rows are bound directly against primaryExpanded using the adapter position.
    if (position < primaryItems.size()) {
      holder.type = 1;
      holder.suggestion = (Suggestion) getItem(position);
      // Only the first primary row can show the top divider, and only when the options report this
      // width value.
      if (position == 0 && appSettings.getWidth() == 43) {
        holder.topDivider.setVisibility(View.VISIBLE);
      }
      return bindContactRow(position, view, holder.suggestion, primaryExpanded);
    } else {
      holder.type = 2;
      // This is the same holder fetched from the tag again; holder and currentHolder refer to one
      // object.
      ContactViewHolder currentHolder = (ContactViewHolder) view.getTag(viewTagKey);
      currentHolder.suggestion = (Suggestion) getItem(position);
      // A secondary suggestion with no targets still takes up an adapter position, but its row is
      // collapsed to nothing.
      if (currentHolder.suggestion.targets.length == 0) {
        // Hide the recipients with no targets.
        currentHolder.rowLayout.setVisibility(View.GONE);
        return view;
      }
      // From here on, position is the index within the secondary block. The section indexer is
      // still queried with the adapter position, which adds the primary size back.
      position -= primaryItems.size();
      view = bindContactRow(position, view, currentHolder.suggestion, secondaryExpanded);
      // The block header is shown above the first secondary row only.
      if (position == 0) {
        currentHolder.headerLayout.setVisibility(View.VISIBLE);
      }
      int section = sectionIndexer.getSectionForPosition(position + primaryItems.size());
      int sectionPosition = sectionIndexer.getPositionForSection(section);
      String[] sections = (String[]) sectionIndexer.getSections();
      // A section header is drawn only on the first row of its section, and only if that section
      // has a non-empty title. Example: with three primary items and a section starting at adapter
      // position 7, secondary index 4 shows the header.
      if (sectionPosition == position + primaryItems.size()
          && sections != null
          && !TextUtils.isEmpty(sections[section])) {
        ImageView icon = (ImageView) currentHolder.sectionHeader.findViewById(ViewIds.sectionHeaderIcon);
        icon.setColorFilter(
            ContextCompat.getColor(context, appSettings.getOptions().getIconTint()));
        TextView text = (TextView) currentHolder.sectionHeader.findViewById(ViewIds.sectionHeaderText);
        text.setTextColor(
            ContextCompat.getColor(context, appSettings.getOptions().getSecondaryTextColor()));
        text.setAlpha(0.54F);
        // Section 1 shows an icon instead of its text title on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && section == 1) {
          icon.setVisibility(View.VISIBLE);
          text.setVisibility(View.GONE);
        } else {
          icon.setVisibility(View.GONE);
          text.setVisibility(View.VISIBLE);
          text.setText(sections[section]);
        }
        currentHolder.sectionHeader.setVisibility(View.VISIBLE);
      }
      return view;
    }
  }

  /**
   * The three section methods pass straight through to the indexer given to the constructor, so
   * fast-scroll sections use adapter positions, primary block included.
   */
  @Override
  public final Object[] getSections() {
    return sectionIndexer.getSections();
  }

  @Override
  public final int getPositionForSection(int section) {
    return sectionIndexer.getPositionForSection(section);
  }

  @Override
  public final int getSectionForPosition(int position) {
    return sectionIndexer.getSectionForPosition(position);
  }

  /**
   * Repaints one row after a recipient change: the matching chip's check mark if a chip view
   * exists, then the name color and the subtitle. Callers have already checked that position is
   * inside expandedRows.
   */
  private void updateRowSelection(
      SelectedRecipient selectedChip, ContactViewHolder currentHolder, int position, boolean[] expandedRows) {
    TextView chipView = (TextView) currentHolder.chipViews.get(selectedChip);
    if (chipView != null) {
      applyCheckState(
          chipView, getSelectionState(currentHolder), position, expandedRows, /* updateA */true);
    }

    animateNameColor(currentHolder, expandedRows[position], 200);
    updateSubtitle(currentHolder);
  }

  /**
   * Builds the detail line from how many of the row's targets are selected. No selected target
   * shows the primary target's name, one shows that target's name, and several show a plural count
   * (three selected gives the quantity string for 3). Groups show a summary instead.
   */
  private void updateSubtitle(ContactViewHolder viewHolder) {
    if (viewHolder.suggestion == null) {
      return;
    }
    Name[] targets = viewHolder.suggestion.targets;
    int selectedTargetCount = 0;
    String feature = "";
    boolean shouldShowBadge = false;
    for (Name target : targets) {
      SelectedRecipient recipient = viewHolder.suggestion.getAvatarForTarget(target, context);
      String name = viewHolder.suggestion.getNameForTarget(target, context);
      if (selectionManager.isSelected(recipient)) {
        selectedTargetCount++;
        // When several targets are selected, only the last one's name is kept here, and it is used
        // only when exactly one is selected.
        feature = name;
        shouldShowBadge =
            shouldShowBadge || target.getType() == NameType.IN_APP_NOTIFICATION_TARGET;
      }
    }
    if (viewHolder.suggestion.isGroup()) {
      viewHolder.detail.setText(
          ContactViewBinder.buildSummary(
              selectionManager, viewHolder.suggestion.getRecipientInfo(), context.getResources()));
    } else {
      if (selectedTargetCount == 0) {
        Name target = targetResolver.resolvePrimary(viewHolder.suggestion.targets);
        String name = viewHolder.suggestion.getNameForTarget(target, context);
        viewHolder.detail.setText(name);

        // With nothing selected, the badge follows only the first target's type rather than any
        // selected one.
        shouldShowBadge =
            viewHolder.suggestion.targets.length > 0
                && viewHolder.suggestion.targets[0].getType() == NameType.IN_APP_NOTIFICATION_TARGET;
      } else if (selectedTargetCount == 1) {
        viewHolder.detail.setText(feature);
      } else if (selectedTargetCount > 1) {
        String text =
            context
                .getResources()
                .getQuantityString(PluralIds.selectedTargets, selectedTargetCount, selectedTargetCount);
        viewHolder.detail.setText(text);
      }
    }
    // In rich-card mode the badge belongs to avatarConfig, so the separate icon view is left
    // alone.
    if (!useRichCards) {
      viewHolder.icon.setVisibility(shouldShowBadge ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /**
   * Animates the name from its current color to the highlight color when the row is expanded, or
   * to the primary text color when it is not. A duration of 0, as used during binding, sets the
   * end color without a visible animation.
   */
  final void animateNameColor(ContactViewHolder viewHolder, boolean expanded, int duration) {
    int endColor = expanded
            ? ContextCompat.getColor(context, appSettings.getOptions().getHighlightColor())
            : ContextCompat.getColor(context, appSettings.getOptions().getPrimaryTextColor());
    TextView targetView = viewHolder.name;
    int startColor = viewHolder.name.getCurrentTextColor();
    ValueAnimator anim = ValueAnimator.ofInt(startColor, endColor).setDuration(duration);
    // ArgbEvaluator blends each color channel separately; ofInt alone would step through the
    // packed integer and show unrelated colors along the way.
    anim.setEvaluator(new ArgbEvaluator());
    anim.addUpdateListener(
        valueAnimator -> targetView.setTextColor((Integer) valueAnimator.getAnimatedValue()));
    anim.start();
  }

  /**
   * Draws a check mark on a chip and sets its accessibility text. The selected mark appears only
   * when state is 1 and the row is expanded. Before API 17 the unselected mark stays the legacy
   * drawable.
   */
  private void applyCheckState(
      TextView view, int state, int position, boolean[] expandedRows, boolean updateA) {
    int img = DrawableIds.checkUnselectedLegacy;
    boolean checked = (state == 1);
    // An out-of-range position leaves the chip's drawable unchanged and only clears its
    // description.
    if (position >= expandedRows.length || position < 0) {
      // This holder is pointing at the wrong data position. Set empty descriptions and return.
      view.setContentDescription("");
      return;
    }

    // Update content description for a11y if we need to.
    if (updateA && expandedRows[position]) {
      int contentDescription;
      if (checked) {
        contentDescription = StringIds.selectedDescription;
      } else {
        contentDescription = StringIds.unselectedDescription;
      }
      view.setContentDescription(
          context.getResources().getString(contentDescription, view.getText()));
    } else {
      view.setContentDescription("");
    }

    if (checked && expandedRows[position]) {
      img = DrawableIds.checkSelected;
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        img = DrawableIds.checkUnselected;
      }
    }
    Drawable checkMark = ContextCompat.getDrawable(context, img);
    int size =
        view.getResources().getDimensionPixelSize(DimenIds.indicatorSize);
    checkMark.setBounds(0, 0, size, size);
    int mHighlightColor =
        ContextCompat.getColor(context, appSettings.getOptions().getHighlightColor());
    Drawable d = DrawableCompat.wrap(checkMark);
    // The drawable is mutated before tinting, so the tint does not change the shared copy of the
    // same resource used by other chips.
    DrawableCompat.setTint(d.mutate(), mHighlightColor);
    // In right-to-left layout the mark and its margin move from the left side to the right side.
    boolean isLayoutRTL = ViewCompat.getLayoutDirection(listView) == 1;
    view.setCompoundDrawables(
        isLayoutRTL ? null : d, null, isLayoutRTL ? d : null, null /* bottom */);
    int margin =
        view.getResources().getDimensionPixelSize(DimenIds.indicatorMargin);
    ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(isLayoutRTL ? 0 : margin /* left */,
        0 /* top */, isLayoutRTL ? margin : 0 /* right */, 0 /* bottom */
    );
  }

  /**
   * Fills a content row. position is the index within the block that expandedRows belongs to. Rows
   * with no targets, and single contacts whose primary target cannot be resolved, return early
   * without the selection badge or subtitle. Other rows get the chevron, chips, expansion state,
   * click listener, selection look and subtitle.
   */
  private View bindContactRow(int position, View view, final Suggestion s, boolean[] expandedRows) {
    final ContactViewHolder holder = (ContactViewHolder) view.getTag(viewTagKey);

    String name = s.getName(context);
    if (PeopleKitFlags.isNoDisplayableNameLoggingEnabled() && TextUtils.isEmpty(name)) {
      SendKitEventLogger eventLogger =
          SendKitDependencyLoader.instance.locator.getEventLogger(context);
      ErrorEventBuilder builder = ErrorEvent.newBuilder();
      builder.userInterfaceType = UserInterfaceType.MAXIMIZED_VIEW;
      // The data source is told apart by array identity: primaryExpanded means the suggestions
      // block, anything else means all contacts.
      builder.dataSourceType = expandedRows == primaryExpanded ?
          DataSourceType.SUGGESTIONS : DataSourceType.ALL_CONTACTS;
      builder.contactDataType = ContactDataType.CONTACT_DATA;
      builder.errorReason = ErrorReason.NO_DISPLAYABLE_NAME_OR_VALUE;
      eventLogger.logEvent(builder.build());
    }
    holder.name.setText(name);
    // State 0 with updateA false gives the detail line the unselected mark and an empty
    // description.
    applyCheckState(holder.detail, 0, position, expandedRows, false);

    if (!useRichCards) {
      ContactViewBinder.bindAvatar(s.getRecipientInfo(), s.source, s.inputText, name, holder.avatar);
    }
    Resources resources = context.getResources();
    int defaultRowHeight =
        resources.getDimensionPixelSize(DimenIds.rowHeight);
    int chipHeight =
        resources.getDimensionPixelSize(DimenIds.chipHeight);
    // The height is reset to the default here, and animateExpansion below sets the expanded height
    // when the row is open.
    holder.rowLayout.getLayoutParams().height = defaultRowHeight;
    Name[] targets = s.targets;
    if (targets.length <= 0 && !s.isGroup()) {
      return view;
    }
    Name resolvedTarget = targetResolver.resolvePrimary(targets);

    // A single contact with no resolvable primary target shows only the first target's label, and
    // its whole row goes to UnresolvedClickListener.
    if ((resolvedTarget == null && !s.isGroup())) {
      holder.fallbackText.setVisibility(View.VISIBLE);
      holder.fallbackText.setText(targetResolver.getLabel(targets[0]));
      holder.icon.setVisibility(View.GONE);
      holder.detail.setVisibility(View.GONE);
      holder.chevron.setVisibility(View.GONE);
      holder.rowLayout.setOnClickListener(new UnresolvedClickListener(this, targets));
      return view;
    } else {
      holder.fallbackText.setVisibility(View.GONE);
      if (s.isGroup()) {
        GroupSearchResult result = s.getRecipientInfo();
        // Group filters are added only while the list is visible and its fragment is attached to
        // an activity that is not finishing.
        if (listView != null
            && listView.getVisibility() == View.VISIBLE
            && fragment.isAdded()
            && !fragment.getActivity().isFinishing()) {
          PeopleKitManager.getPeopleKit(
                  context, appSettings.getLabel(), appSettings.getName(), appSettings.getWidth(), appSettings.getDescription())
              .addFilter(result);
        }
        holder.icon.setVisibility(View.GONE);

        holder.detail.setVisibility(View.VISIBLE);
      } else {
        logChipImpression(resolvedTarget);
        // In-app notification targets get a badge on the avatar.
        if (resolvedTarget != null && resolvedTarget.getType() == NameType.IN_APP_NOTIFICATION_TARGET) {
          if (useRichCards) {
            holder.avatarConfig.badgeIconRes = appSettings.getPriority();
            holder.avatarConfig.badgeColorRes = appSettings.getOptions().getBadgeColorRes();
          } else {
            holder.icon.setVisibility(View.VISIBLE);
          }
        } else if (!useRichCards) {
          holder.icon.setVisibility(View.GONE);
        }
        holder.detail.setVisibility(View.VISIBLE);

        // Show the resolved target; expanding the row shows all targets.
        holder.detail.setText(s.getNameForTarget(resolvedTarget, context));

        // first entry is in the detail above the chips
        if (resolvedTarget != null) {
          SelectedRecipient selectedChip = s.getAvatarForTarget(resolvedTarget, context);
          // The detail line is registered as the chip view of the resolved target. That lets
          // onRecipientChanged match this row and repaint its check even while the row is
          // collapsed.
          holder.chipViews.put(selectedChip, holder.detail);
        }
      }
      // Example: three targets give three times the chip height. A collapsed row is moved up by
      // this amount so the chips start above their resting place.
      int chipViewHeight = targets.length * chipHeight;
      // Set click listeners for adding the target(s) to the selection
      if (targets.length > 1) {
        holder.chevron.setVisibility(View.VISIBLE);
        if (expandedRows[position]) {
          bindChips(targets, s, holder, position, expandedRows);
        } else {
          // Register the targets without chip views so their selection state is tracked.
          for (int i = 0; i < targets.length; i += 1) {
            registerChipView(holder, position, s, targets[i], null, expandedRows);
          }
        }
        View chevron = holder.chevron;
        SendKitVisualElement expandElement = new SendKitVisualElement(EventType.EXPAND_TOGGLE);
        if (chevron instanceof VisualElementProvider) {
          throw new IllegalArgumentException(chevron.getClass().getName()
              .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
        }
        chevron.setTag(VisualElementTags.VISUAL_ELEMENT_KEY, expandElement);
        holder.chevron.setVisibility(View.VISIBLE);
        holder.chevron.setOnClickListener(
            new ExpandToggleListener(
                this,
                expandedRows,
                position,
                targets,
                holder,
                s, name));


        // Expanded rows are restored at once (duration 0) on rebind. Impressions are logged with
        // the adapter position, which for a secondary row adds the primary block size back.
        if (expandedRows[position]) {
          if (s.recipient != null) {
            logRowImpressions(
                expandedRows == primaryExpanded ? position : position + primaryItems.size());
          }
          animateNameColor(holder, true, 0 /* duration_ms */);
          animateExpansion(holder, true, 0 /* duration_ms */, position, expandedRows);
          holder.chevron.setRotation(180f);
          holder.expandDivider.setVisibility(View.VISIBLE);
          holder.chipsContainer.setTranslationY(0);
          holder.chipsContainer.setVisibility(View.VISIBLE);
          holder.chipsContainer.setAlpha(1f);

          // Fade out the row content.
          final View contentFade = holder.fadeView;
          // The fade is animated only when the view is attached to a window and not already
          // invisible; otherwise visibility is set directly.
          if (contentFade.getWindowToken() != null
              && contentFade.getVisibility() != View.INVISIBLE) {
            contentFade.setAlpha(1f);
            contentFade.animate().alpha(0f)
                .setDuration(0 /* duration_ms */)
                .setStartDelay(0)
                .setListener(new VisibilityFadeListener(contentFade, View.INVISIBLE, null))
                .start();
          } else {
            contentFade.setVisibility(View.INVISIBLE);
          }
          holder.name.setTranslationY(resources.getDimensionPixelSize(
                  DimenIds.nameExpandedTranslation));
          holder.chevron.setContentDescription(
              resources.getString(StringIds.collapseDescription, holder.name.getText()));
        } else {
          animateNameColor(holder, false, 0 /* duration_ms */);
          animateExpansion(holder, false, 0 /* duration_ms */, position, expandedRows);
          holder.expandDivider.setVisibility(View.GONE);
          holder.chevron.setRotation(0f);
          holder.chipsContainer.setAlpha(0f);
          holder.chipsContainer.setTranslationY(-chipViewHeight);
          holder.chipsContainer.setVisibility(View.GONE);
          final View contentFade = holder.fadeView;
          if (contentFade.getWindowToken() != null
              && contentFade.getVisibility() != View.VISIBLE) {
            contentFade.setAlpha(0f);
            contentFade.setVisibility(View.VISIBLE);
            contentFade.animate().alpha(1f)
                .setDuration(0 /* duration_ms */)
                .setStartDelay(0)
                .setListener(new FadeInEndListener(contentFade, null))
                .start();
          } else {
            contentFade.setVisibility(View.VISIBLE);
            contentFade.setAlpha(1f);
          }
          holder.name.setTranslationY(0);
          holder.chevron.setContentDescription(resources.getString(StringIds.expandDescription,
              holder.name.getText()));
        }
      } else {
        // Single-target rows keep the chevron's space (INVISIBLE rather than GONE) and are always
        // drawn collapsed.
        holder.chevron.setVisibility(View.INVISIBLE);

        animateNameColor(holder, false, 0 /* duration_ms */);
        animateExpansion(holder, false, 0 /* duration_ms */, position, expandedRows);
        holder.chevron.setRotation(0f);
        holder.expandDivider.setVisibility(View.GONE);
        holder.chipsContainer.setAlpha(0f);
        holder.chipsContainer.setTranslationY(-chipViewHeight);
        holder.chipsContainer.setVisibility(View.GONE);
        final View contentFade = holder.fadeView;
        if (contentFade.getWindowToken() != null && contentFade.getVisibility() != View.VISIBLE) {
          contentFade.setAlpha(0f);
          contentFade.setVisibility(View.VISIBLE);
          contentFade.animate().alpha(1f)
              .setDuration(0 /* duration_ms */)
              .setStartDelay(0)
                  .setListener(new FadeInEndListener(contentFade, null))
                  .start();
        } else {
          contentFade.setVisibility(View.VISIBLE);
          contentFade.setAlpha(1f);
        }
        holder.name.setTranslationY(0);
      }

      // Make the row clickable when it has targets or is a group.
      if (targets.length > 0 || s.isGroup()) {
        holder.rowLayout.setOnClickListener(
            new ContactRowClickListener(
                this, s, position, holder, resolvedTarget, expandedRows));
      }
    }
    /* Badge icon */
    int selectionState = getSelectionState(holder);

    if (useRichCards) {
      if (selectionState == 1) {
        holder.avatarConfig.setSelected(true);
      } else if (selectionState == 2) {
        holder.avatarConfig.setHighlighted(true);
      } else {
        holder.avatarConfig.setSelected(false);
      }
    } else {
      holder.badge.setVisibility(
          selectionState == 0 ? View.INVISIBLE : View.VISIBLE);
      holder.avatar.setAlpha(selectionState == 0 ? 1f : 0f);
      ContactViewBinder.bindBadge(holder.badge, holder.badgeIcon, selectionState, appSettings);
    }
    if (useRichCards) {
      ContactViewBinder.bindAvatar(s.getRecipientInfo(), s.source, s.inputText, name, holder.avatarConfig, context);
      holder.avatarConfig.apply();
    }
    updateSubtitle(holder);

    return view;
  }

  /**
   * Inflates one chip per target into chipsContainer and registers each chip, which also draws its
   * check mark. It then sizes the container and moves it up by its own height, ready for the
   * expand animation. It relies on getView having emptied the container on recycle, since the
   * height counts every child.
   */
  final void bindChips(
      final Name[] targets, Suggestion s, ContactViewHolder holder, int position, final boolean[] expandedRows) {
    Resources resources = holder.name.getResources();
    int chipHeight =
        context.getResources().getDimensionPixelSize(DimenIds.chipHeight);
    for (int i = 0; i < targets.length; i++) {
      final LinearLayout addedChipsLayout = holder.chipsContainer;
      final Name target = targets[i];

      View chipLayout = sectionInflater.inflate(LayoutIds.chip, addedChipsLayout, false);
      TextView chipView = (TextView) chipLayout.findViewById(ViewIds.chipText);
      chipView.setTextColor(
          ContextCompat.getColor(context, appSettings.getOptions().getPrimaryTextColor()));


      // In-app notification targets show a label built from the options' description instead of
      // the target's own name.
      CharSequence message =
          target.getType() != NameType.IN_APP_NOTIFICATION_TARGET
              ? s.getNameForTarget(target, context)
              : context
                  .getResources()
                  .getString(StringIds.inAppTargetLabel, appSettings.getDescription());

      chipView.setText(message);

      addedChipsLayout.addView(chipLayout);

      registerChipView(holder, position, s, target, chipView, expandedRows);

      // Set up click listeners and accessibility stuff.
      SendKitVisualElement chipElement =
          new SendKitVisualElement(EventType.CHIP).setIndex(position);
      if (chipLayout instanceof VisualElementProvider) {
        throw new IllegalArgumentException(chipLayout.getClass().getName()
            .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
      }
      chipLayout.setTag(VisualElementTags.VISUAL_ELEMENT_KEY, chipElement);
      TextView chipLabelView = (TextView) chipLayout.findViewById(ViewIds.chipLabel);
      String label = targetResolver.getLabel(target);
      // A target with a label is handed to ChipClickListener. Other targets go to
      // ChipActionListener, wrapped in a logging listener.
      if (label != null) {
        chipLabelView.setVisibility(View.VISIBLE);
        chipLabelView.setText(label);
        chipLayout.setOnClickListener(new ChipClickListener(this, target));
      } else {
        chipLabelView.setVisibility(View.GONE);
        chipLayout.setOnClickListener(
            new LoggingClickListener(
            new ChipActionListener(
            this, s, position, target, expandedRows, holder)));
      }
    }

    // Set the height for the chips container.
    int containerHeight =
        holder.chipsContainer.getChildCount() * chipHeight
            + resources.getDimensionPixelSize(DimenIds.buttonLayoutHeight)
            + resources.getDimensionPixelSize(DimenIds.paddingNarrow);
    holder.chipsContainer.getLayoutParams().height = containerHeight;
    holder.chipsContainer.requestLayout();
    holder.chipsContainer.setTranslationY(-containerHeight);
  }

  /**
   * A non-null target is first set on the suggestion, so the selection is made with that target.
   * eventHandler must be assigned before this is called.
   */
  public final void dismissContact(Suggestion suggestion, Name target) {
    if (target != null) {
      suggestion.setTarget(target);
    }
    eventHandler.selectSuggestion(suggestion);
  }

  /**
   * Runs the 200 ms collapse on an expanded row: chevron, row height, chips sliding up, content
   * fading in and name color. The flag is cleared only after animateExpansion has run, so the
   * check marks redrawn inside it still use the expanded look until the row is bound again.
   */
  final void collapseRow(
      ContactViewHolder holder, int position, boolean[] expandedRows) {
    Resources resources = context.getResources();
    int chipHeight =
        context.getResources().getDimensionPixelSize(DimenIds.chipHeight);
    // The same height as bindChips computes, so the chips slide back to their starting offset.
    int chipContainerHeight =
        holder.chipsContainer.getChildCount() * chipHeight
            + resources.getDimensionPixelSize(DimenIds.paddingNarrow)
            + resources.getDimensionPixelSize(DimenIds.buttonLayoutHeight);
    holder.chevron.animate().rotation(0).setDuration(200).start();
    holder.chevron.setContentDescription(
        resources.getString(StringIds.expandDescription, holder.name.getText()));
    animateExpansion(holder, false, 200, position,
        expandedRows);
    // Hide the chip layout.
    holder.chipsContainer.animate().alpha(0).translationY(-chipContainerHeight).setInterpolator(interpolator).setDuration(200).start();
    final View contentFade = holder.fadeView;
    if (contentFade.getWindowToken() != null && contentFade.getVisibility() != View.VISIBLE) {
      contentFade.setAlpha(0f);
      contentFade.setVisibility(View.VISIBLE);
      contentFade.animate().alpha(1f)
          .setDuration(200)
          .setStartDelay(0)
              .setListener(new FadeInEndListener(contentFade, null))
              .start();
    } else {
      contentFade.setVisibility(View.VISIBLE);
      contentFade.setAlpha(1f);
    }
    holder.name.animate().translationY(0).setInterpolator(interpolator).setDuration(200).start();
    animateNameColor(holder, false, 200);

    holder.expandDivider.setVisibility(View.GONE);
    expandedRows[position] = false;
  }

  /**
   * A null view records only the recipient key, which is enough for onRecipientChanged to find the
   * row. With a view, the chip's check mark and description are also drawn from the row's current
   * selection state.
   */
  private void registerChipView(
      ContactViewHolder holder,
      int position,
      Suggestion s,
      Name target,
      TextView view,
      boolean[] expandedRows) {
    // Save the mapping of recipient to this chip's view for UI updates
    SelectedRecipient recipient = s.getAvatarForTarget(target, context);
    holder.chipViews.put(recipient, view);
    if (view != null) {
      applyCheckState(
          view,
          getSelectionState(holder),
          position,
          expandedRows,
          /* updateA */true);
    }
  }

  /**
   * Impressions are recorded only while the list is visible and the fragment is attached to an
   * activity that is not finishing.
   */
  private void logChipImpression(Name target) {
    if ((listView != null
            && listView.getVisibility() == View.VISIBLE
            && fragment.isAdded()
            && !fragment.getActivity().isFinishing())) {
      // Log an impression for the resolved target.
      PeopleKitManager.getPeopleKit(
              context, appSettings.getLabel(), appSettings.getName(), appSettings.getWidth(), appSettings.getDescription())
          .updateEntry(target);
    }
  }

  /**
   * Takes an adapter position, not a block index, and records one impression per target of that
   * suggestion.
   */
  final void logRowImpressions(int position) {
    for (Name target : ((Suggestion) getItem(position)).targets) {
      logChipImpression(target);
    }
  }

  /**
   * Animates the row height between the default height and the default height plus the chips,
   * padding and button layout, then repaints every chip's check mark. Example: if two chips were
   * 48 px, the row 72 px, padding 8 px and the button 56 px, expanding would run from 72 to 232
   * px.
   */
  final void animateExpansion(
      final ContactViewHolder holder,
      final boolean isExpanding,
      int duration,
      int position,
      final boolean[] expandedRows) {
    Resources resources = holder.chevron.getResources();
    int defaultRowHeight =
        resources.getDimensionPixelSize(DimenIds.rowHeight);

    int chipHeight =
        resources.getDimensionPixelSize(DimenIds.chipHeight);
    int chipContainerHeight =
        holder.chipsContainer.getChildCount() * chipHeight
            + defaultRowHeight
            + resources.getDimensionPixelSize(DimenIds.paddingNarrow)
            + resources.getDimensionPixelSize(DimenIds.buttonLayoutHeight);
    ValueAnimator anim;
    if (isExpanding) {
      anim = ValueAnimator.ofInt(defaultRowHeight, chipContainerHeight);
    } else {
      anim = ValueAnimator.ofInt(chipContainerHeight, defaultRowHeight);
    }

    // The chips are shown before the animation when expanding, but are hidden only once a collapse
    // reaches its end, so they stay visible while the row shrinks.
    if (isExpanding) {
      holder.chipsContainer.setVisibility(View.VISIBLE);
    }
    holder.highlightLayer.setVisibility(View.VISIBLE);
    holder.expandBackground.setBackgroundColor(
        ContextCompat.getColor(context, appSettings.getOptions().getBackgroundColor()));
    anim.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Update Height
            int value = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = holder.rowLayout.getLayoutParams();
            layoutParams.height = value;
            holder.rowLayout.requestLayout();

            // At the final frame the highlight layer and the temporary background are removed
            // again.
            if (valueAnimator.getAnimatedFraction() == 1) {
              if (!isExpanding) {
                holder.chipsContainer.setVisibility(View.GONE);
              }
              holder.expandBackground.setBackgroundColor(0);
              holder.highlightLayer.setVisibility(View.INVISIBLE);
            }
          }
        });
    anim.setDuration(duration);
    anim.setInterpolator(interpolator);
    anim.start();

    // The selection state is read per recipient here rather than per row, so each chip is checked
    // by its own target.
    for (SelectedRecipient r : (Set<SelectedRecipient>) holder.chipViews.keySet()) {
      TextView chipView = (TextView) holder.chipViews.get(r);
      if (chipView != null) {
        boolean isSelected = selectionManager.isSelected(r);
        applyCheckState(
            chipView,
            (isSelected) ? 1 : 0,
            position,
            expandedRows,
            /* updateA */true);
      }
    }
  }

  /**
   * Fires the row's click listener as if the user had tapped the row.
   */
  static final void performRowClick(ContactViewHolder holder) {
    holder.rowLayout.performClick();
  }
}
