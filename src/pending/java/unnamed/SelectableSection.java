/*
 * Builds and runs one collapsible section view for a group of recipients. The view has a title, an
 * avatar sidebar, a hint line showing the chosen item and an expandable list of alternative rows.
 * The section registers itself with the selector as an observer, so selection changes made
 * anywhere update its hint, sidebar mode and checkmarks. populateItems inflates one row per item,
 * only once. setExpanded then changes the arrow, title, tint, hint and height of the area and
 * tells the expand listener. selectedItem must be set before setExpanded or any click listener
 * runs, because they all dereference it.
 */
package unnamed;

import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.content.ContextCompat;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public final class SelectableSection implements SelectionObserver {

   /**
    * A single static instance used by every section for the title shift and the height animations.
    */
   public static final DecelerateInterpolator interpolator = new DecelerateInterpolator();
   /**
    * Optional. Receives the proto form of items that clicks in this section add or remove.
    */
   public ItemClickCallback callback;
   /**
    * The source of this section's recipients, read by populateItems, setExpanded and both
    * selection callbacks.
    */
   public ItemSource items;
   /**
    * The item shown in the hint and sidebar. onItemSelected replaces it when the selector selects
    * one of this section's items.
    */
   public Recipient selectedItem;
   /**
    * Index attached to every select and deselect analytics element this section logs.
    */
   public int selectedIndex;
   /**
    * Optional. Supplies notes shown under the list rows that populateItems builds.
    */
   public Highlighter subtitleProvider;
   public ColorScheme colors = ColorScheme.defaults();
   public final Context context;
   public final ExpandStateListener expandListener;
   public final SessionApi analytics;
   public final SettingsStore settings;
   public final ActionListener2 actionListener;
   public final ActionRequest analyticsParams;
   /**
    * Inflated with no parent, so it shows nothing until it is added to a view hierarchy.
    */
   public final View root;
   public final TextView titleView;
   public final TextView hintView;
   public final LinearLayout itemContainer;
   public final ContactsQuery listener;
   public final ChipRemover selector;
   /**
    * Avatar view added to the avatar frame. updateStatus sets its mode from whether selectedItem
    * is selected.
    */
   public final AvatarHolder sidebar;

   public SelectableSection(
      Context context,
      ContactsQuery listener,
      ChipRemover selector,
      ExpandStateListener expandListener,
      SessionApi analytics,
      SettingsStore settings,
      ActionListener2 actionListener,
      ActionRequest analyticsParams
   ) {
      this.context = context;
      this.expandListener = expandListener;
      this.analytics = analytics;
      this.settings = settings;
      this.actionListener = actionListener;
      this.analyticsParams = analyticsParams;
      this.root = LayoutInflater.from(context).inflate(Layouts.section, null);
      this.titleView = (TextView)this.root.findViewById(Ids.title);
      this.hintView = (TextView)this.root.findViewById(Ids.hint);
      this.itemContainer = (LinearLayout)this.root.findViewById(Ids.itemContainer);
      this.listener = listener;
      this.selector = selector;
      // From this point the selector calls onItemSelected and onItemDeselected on this section.
      selector.addObserver(this);
      this.sidebar = new AvatarHolder(context);
      this.sidebar.iconOffset = context.getResources().getDimensionPixelSize(Dimens.avatarIconOffset);
      ((RelativeLayout)this.root.findViewById(Ids.avatarFrame)).addView(this.sidebar.rootView);
      this.refreshColors();
   }

   /**
    * Applies the current colors to the header, panels, every existing list row, the title, the
    * hint and the visible expand icon. Call it again after changing colors, because rows added
    * later only get colors from populateItems.
    */
   final void refreshColors() {
      this.root.setBackgroundColor(ContextCompat.getColor(this.context, this.colors.backgroundColor));
      this.root.findViewById(Ids.headerBackground).setBackgroundColor(ContextCompat.getColor(this.context, this.colors.backgroundColor));
      ((AppCompatTextView)this.root.findViewById(Ids.headerTitle)).setTextColor(ContextCompat.getColor(this.context, this.colors.titleColor));
      ((TextView)this.root.findViewById(Ids.headerSubtitle)).setTextColor(ContextCompat.getColor(this.context, this.colors.subtitleColor));
      this.root.findViewById(Ids.topPanel).setBackgroundColor(ContextCompat.getColor(this.context, this.colors.backgroundColor));
      this.root.findViewById(Ids.bottomPanel).setBackgroundColor(ContextCompat.getColor(this.context, this.colors.backgroundColor));

      for(int i = 0; i < this.itemContainer.getChildCount(); ++i) {
         View child = this.itemContainer.getChildAt(i);
         child.setBackgroundColor(ContextCompat.getColor(this.context, this.colors.backgroundColor));
         ((TextView)child.findViewById(Ids.itemText)).setTextColor(ContextCompat.getColor(this.context, this.colors.itemTextColor));
         ((TextView)child.findViewById(Ids.itemNote)).setTextColor(ContextCompat.getColor(this.context, this.colors.itemTextColor));
      }

      this.titleView.setTextColor(ContextCompat.getColor(this.context, this.colors.titleColor));
      this.hintView.setTextColor(ContextCompat.getColor(this.context, this.colors.subtitleColor));
      // The expand icon is only tinted when it is VISIBLE (0), so a hidden icon keeps its previous
      // tint.
      if(this.root.findViewById(Ids.expandIcon).getVisibility() == 0) {
         Drawable drawable = ((AppCompatImageView)this.root.findViewById(Ids.expandIcon)).getDrawable();
         DrawableCompat.wrap(drawable);
         DrawableCompat.setTint(drawable.mutate(), ContextCompat.getColor(this.context, this.colors.iconColor));
         ((AppCompatImageView)this.root.findViewById(Ids.expandIcon)).setImageDrawable(drawable);
      }

   }

   /**
    * Builds the list rows only once. If the container already has children, it returns at once,
    * even when called with another source. Otherwise it calls clear() on the given source and then
    * reads the items from this.items.
    */
   final void populateItems(ItemSource source) {
      if(this.itemContainer.getChildCount() > 0) {
         return;
      }

      source.clear();
      List list = this.items.getItems();

      // Row i is added as child i, so children line up with list positions. onItemSelected relies
      // on this when it pairs children with items by index.
      for(int i = 0; i < list.size(); ++i) {
         Recipient item = (Recipient)list.get(i);
         View row = LayoutInflater.from(this.context).inflate(Layouts.sectionItem, this.itemContainer, false);
         row.setBackgroundColor(ContextCompat.getColor(this.context, this.colors.backgroundColor));
         TextView textView = (TextView)row.findViewById(Ids.itemText);
         textView.setTextColor(ContextCompat.getColor(this.context, this.colors.itemTextColor));
         this.bindItemText(textView, item);
         Highlighter subtitleProvider = this.subtitleProvider;
         if(subtitleProvider != null && subtitleProvider.hasNote(item)) {
            TextView noteView = (TextView)row.findViewById(Ids.itemNote);
            noteView.setTextColor(ContextCompat.getColor(this.context, this.colors.itemTextColor));
            noteView.setVisibility(0);
            noteView.setText(this.subtitleProvider.getNote(item));
         }

         // Each selected item shows its checkmark and sets sidebar mode 2 and the hint text. If
         // several items are selected, the last one in the list ends up in the hint.
         if(this.selector.isSelected(item)) {
            row.findViewById(Ids.checkmark).setVisibility(0);
            this.sidebar.setMode(2);
            this.bindItemText(this.hintView, item);
            row.setContentDescription(this.context.getString(Strings.selectedItemDescription, new Object[]{this.getItemLabel(item)}));
         } else {
            row.setContentDescription(this.context.getString(Strings.unselectedItemDescription, new Object[]{this.getItemLabel(item)}));
         }

         // Each row's listener keeps its own index and the source passed in here, and hands that
         // source to select().
         row.setOnClickListener(new AlternativeRowClickListener(this, i, item, source));
         this.itemContainer.addView(row);
      }

   }

   /**
    * List rows and the hint show the same text, the formatted address returned by getItemLabel.
    */
   final void bindItemText(TextView view, Recipient item) {
      view.setText(this.getItemLabel(item));
   }

   /**
    * A null message hides the view (GONE). Any other string, including an empty one, makes it
    * VISIBLE.
    */
   final void showMessage(String message) {
      TextView view = (TextView)this.root.findViewById(Ids.message);
      view.setText(message);
      view.setTextColor(ContextCompat.getColor(this.context, Colors.noteText));
      view.setVisibility(message == null ? 8 : 0);
   }

   /**
    * The label is always the item's formatted address.
    */
   private final String getItemLabel(Recipient item) {
      item.isSuggested();
      return item.getFormattedAddress(this.context);
   }

   /**
    * Switches the section to expanded or collapsed. With animate true each change runs over 200
    * ms; with animate false it is set at once. selectedItem must not be null, because its display
    * address goes into the icon description and the accessibility announcement.
    */
   final void setExpanded(boolean expanded, boolean animate) {
      AppCompatImageView expandIcon = (AppCompatImageView)this.root.findViewById(Ids.expandIcon);
      // Expanded turns the arrow to 180 degrees and collapsed turns it back to 0.
      float rotation = 180.0F;
      if(animate) {
         expandIcon.animate().rotation(!expanded ? 0.0F : rotation).setDuration(200L).start();
      } else {
         expandIcon.setRotation(!expanded ? 0.0F : rotation);
      }

      Resources resources = this.context.getResources();
      if(animate) {
         // Expanding moves the title down by the titleShift size, and collapsing moves it back to
         // 0.
         this.titleView.animate().translationY(expanded ? resources.getDimensionPixelSize(Dimens.titleShift) : 0.0F).setInterpolator(interpolator).setDuration(200L).start();
      } else {
         this.titleView.setTranslationY(expanded ? resources.getDimensionPixelSize(Dimens.titleShift) : 0.0F);
      }

      if(expanded) {
         expandIcon.setContentDescription(this.context.getString(Strings.collapseDescription, new Object[]{this.selectedItem.getDisplayAddress(this.context)}));
         this.announce(this.context.getString(Strings.expandedAnnouncement, new Object[]{this.selectedItem.getDisplayAddress(this.context)}));
      } else {
         expandIcon.setContentDescription(this.context.getString(Strings.expandDescription, new Object[]{this.selectedItem.getDisplayAddress(this.context)}));
         this.announce(this.context.getString(Strings.collapsedAnnouncement, new Object[]{this.selectedItem.getDisplayAddress(this.context)}));
      }

      // Style 1 is bold and 0 is normal, so the title is bold only while the section is expanded.
      this.titleView.setTypeface(Typeface.SANS_SERIF, expanded ? 1 : 0);
      int endColor;
      if(expanded) {
         endColor = ContextCompat.getColor(this.context, this.colors.accentColor);
      } else {
         endColor = ContextCompat.getColor(this.context, this.colors.iconColor);
      }

      int startColor;
      if(expanded) {
         startColor = ContextCompat.getColor(this.context, this.colors.iconColor);
      } else {
         startColor = ContextCompat.getColor(this.context, this.colors.accentColor);
      }

      ValueAnimator colorAnimator = ValueAnimator.ofInt(new int[]{startColor, endColor}).setDuration(200L);
      // ArgbEvaluator blends each color channel separately. Plain int steps between two packed
      // colors would give wrong colors in between.
      colorAnimator.setEvaluator(new ArgbEvaluator());
      // A new arrow drawable is loaded on every call. Without animation it gets the end color
      // straight away.
      Drawable arrow = ContextCompat.getDrawable(this.context, Drawables.expandArrow);
      DrawableCompat.wrap(arrow);
      if(animate) {
         colorAnimator.addUpdateListener(new TintAnimatorListener(arrow, colorAnimator, expandIcon));
         colorAnimator.start();
      } else {
         DrawableCompat.setTint(arrow.mutate(), endColor);
         expandIcon.setImageDrawable(arrow);
      }

      float opaque = 1.0F;
      // Expanding fades the hint out from full alpha and then makes it INVISIBLE. Collapsing makes
      // it visible at alpha 0 and fades it in. Without animation the end alpha and visibility are
      // set directly.
      if(animate) {
         if(expanded) {
            this.hintView.setAlpha(1.0F);
            this.hintView.animate().alpha(0.0F).setDuration(200L).setListener(new FadeOutListener(this)).start();
         } else {
            this.hintView.setVisibility(0);
            this.hintView.setAlpha(0.0F);
            this.hintView.animate().alpha(1.0F).setDuration(200L).setListener(new FadeInListener(this)).start();
         }
      } else {
         this.hintView.setAlpha(expanded ? 0.0F : opaque);
         this.hintView.setVisibility(expanded ? 4 : 0);
      }

      // Example with collapsedHeight 56, itemHeight 48, expandedPadding 16 and 3 rows: listHeight
      // = 3*48+56 = 200 and expandedHeight = 216. With no rows built, expandedHeight is only 72.
      int collapsedHeight = resources.getDimensionPixelSize(Dimens.collapsedHeight);
      int itemHeight = resources.getDimensionPixelSize(Dimens.itemHeight);
      int listHeight = this.itemContainer.getChildCount() * itemHeight + collapsedHeight;
      int expandedHeight = resources.getDimensionPixelSize(Dimens.expandedPadding) + listHeight;
      // The container has to be visible before the area grows. On a collapse it is hidden when the
      // animation ends, or at once when there is no animation.
      if(expanded) {
         this.itemContainer.setVisibility(0);
      }

      ValueAnimator heightAnimator;
      if(expanded) {
         heightAnimator = ValueAnimator.ofInt(new int[]{collapsedHeight, expandedHeight});
      } else {
         heightAnimator = ValueAnimator.ofInt(new int[]{expandedHeight, collapsedHeight});
      }

      View expandableArea = this.root.findViewById(Ids.expandableArea);
      if(animate) {
         heightAnimator.addUpdateListener(new HeightAnimatorListener(this, expandableArea, expanded));
         heightAnimator.setDuration(200L);
         heightAnimator.setInterpolator(interpolator);
         heightAnimator.start();
      } else {
         expandableArea.getLayoutParams().height = expanded ? expandedHeight : collapsedHeight;
         this.itemContainer.setVisibility(expanded ? 0 : 8);
      }

      // The expand listener is only told about changes made with animate true.
      if(animate) {
         ExpandStateListener expandListener = this.expandListener;
         if(expandListener != null) {
            if(expanded) {
               expandListener.onExpand(this.items);
            } else {
               expandListener.onCollapse(this.items);
            }
         }
      }

      // each listed item is reported as shown once the section opens
      if(expanded) {
         for(Object item : this.items.getItems()) {
            this.listener.recordShown();
         }
      }
   }

   /**
    * Puts the text into an accessibility event and sends it only when an accessibility manager
    * exists and is enabled.
    */
   private final void announce(String text) {
      AccessibilityEvent event = AccessibilityEvent.obtain();
      event.setEventType(32);
      event.getText().add(text);
      AccessibilityManager manager = (AccessibilityManager)this.context.getSystemService("accessibility");
      if(manager != null && manager.isEnabled()) {
         manager.sendAccessibilityEvent(event);
      }

   }

   /**
    * Sets sidebar mode 2 when selectedItem is selected and 1 when it is not. The badge is always
    * set to GONE (8).
    */
   private final void updateStatus() {
      this.sidebar.setMode(this.selector.isSelected(this.selectedItem) ? 2 : 1);
      AvatarHolder sidebar = this.sidebar;
      this.selectedItem.isSuggested();
      sidebar.setBadgeVisibility(8);
   }

   /**
    * Shows the checkmark only on the given row and makes every other row's checkmark INVISIBLE.
    * Passing null clears them all.
    */
   private final void updateCheckmarks(View selectedView) {
      for(int i = 0; i < this.itemContainer.getChildCount(); ++i) {
         View child = this.itemContainer.getChildAt(i);
         child.findViewById(Ids.checkmark).setVisibility(child != selectedView ? 4 : 0);
      }

   }

   /**
    * Acts only when the item equals one of this section's items. That item becomes selectedItem,
    * and the hint and sidebar are refreshed. When there is more than one item, the rows are built
    * if needed and the checkmark and content descriptions move to the matching row.
    */
   @Override
   public final void onItemSelected(Recipient item, ItemSource source) {
      ItemSource items = this.items;
      if(items != null) {
         List list = items.getItems();

         for(int i = 0; i < list.size(); ++i) {
            if(((Recipient)list.get(i)).equals(item)) {
               this.selectedItem = item;
               this.bindItemText(this.hintView, this.selectedItem);
               this.updateStatus();
               // A section with only one item has no list to update, so only the hint and sidebar
               // change.
               if(this.items.getCount() > 1) {
                  this.populateItems(this.items);
                  List current = this.items.getItems();

                  for(int j = 0; j < current.size(); ++j) {
                     Recipient entry = (Recipient)current.get(j);
                     // Child j is assumed to be the row built from item j, which holds as long as
                     // the list has not changed since populateItems built the rows.
                     View child = this.itemContainer.getChildAt(j);
                     if(entry.equals(item)) {
                        this.updateCheckmarks(child);
                        child.setContentDescription(this.context.getString(Strings.selectedItemDescription, new Object[]{this.getItemLabel(entry)}));
                     } else {
                        child.setContentDescription(this.context.getString(Strings.unselectedItemDescription, new Object[]{this.getItemLabel(entry)}));
                     }
                  }
               }

               return;
            }
         }
      }

   }

   /**
    * For one of this section's items, refreshes the sidebar mode and clears every checkmark.
    * selectedItem and the hint text still show that item afterwards.
    */
   @Override
   public final void onItemDeselected(Recipient item) {
      ItemSource items = this.items;
      if(items != null) {
         List list = items.getItems();

         for(int i = 0; i < list.size(); ++i) {
            if(((Recipient)list.get(i)).equals(item)) {
               this.updateStatus();
               this.updateCheckmarks((View)null);
               return;
            }
         }
      }

   }
}
