/*
 * RecyclerView adapter that shows a list of recipients, optionally followed by one show-more
 * footer row. Every row is a RowContent wrapped in a RowViewHolder. bindViewHolder resets the
 * recycled row and then binds the footer, an address row or a contact row. It adds a highlighter
 * note if there is one and installs a click listener chosen by selection state. The adapter and
 * its click listeners read and update selection through the shared selector. setItems and
 * setFooterVisible replace state and then notify observers so that every row is redrawn.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class RecipientAdapter extends RecyclerView.Adapter {

   /**
    * When not empty, this string replaces the default address-header string as the title of
    * RecipientAddress rows.
    */
   public String customHeader;
   /**
    * When not empty, this text replaces the toast text that RecipientRowClickListener shows for
    * rows that cannot be selected.
    */
   public String limitMessage;
   /**
    * Optional. When it is set and has a note for an item, bindViewHolder shows that note in the
    * row's message view.
    */
   public Highlighter highlighter;
   /**
    * Set to true when a reveal is scheduled. RevealViewRunnable shows the reveal view only if this
    * is still true when its 200 ms delay ends.
    */
   public boolean pendingReveal;
   /**
    * Adds one row after the items. The constructor sets it from the footer binder.
    */
   public boolean showFooter = false;
   public boolean selectionEnabled = false;
   public ColorScheme theme = ColorScheme.defaults();
   public final Context context;
   /**
    * setItems replaces this list as a whole. A null list makes getItemCount return 0, so no row is
    * ever bound against it.
    */
   public List items;
   public final ContactsQuery listener;
   public final ChipRemover selector;
   public final SessionApi analytics;
   public final SettingsStore settings;
   public final ItemClickCallback clickCallback;
   public final ActionRequest analyticsParams;
   public int columns;
   public ActionListener2 footerBinder;

   public RecipientAdapter(
      Context context, ContactsQuery listener, ChipRemover selector, SessionApi analytics, SettingsStore settings, ItemClickCallback clickCallback, ActionRequest analyticsParams, ActionListener2 footerBinder
   ) {
      this.context = context;
      this.items = new ArrayList();
      this.listener = listener;
      this.selector = selector;
      this.analytics = analytics;
      this.settings = settings;
      this.clickCallback = clickCallback;
      this.analyticsParams = analyticsParams;
      this.columns = settings.columns;
      this.footerBinder = footerBinder;
      this.showFooter = footerBinder.isFooterEnabled();
   }

   /**
    * The id is the position itself, so an item's id changes whenever items before it are added or
    * removed.
    */
   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final int getItemCount() {
      // Example: 5 items with the footer shown give 6 rows, and position 5 is the footer.
      List items = this.items;
      // A null list yields no rows, and the footer is not counted either.
      if(items == null) {
         return 0;
      }

      // one extra row for the footer when it is shown
      return items.size() + (this.showFooter ? 1 : 0);
   }

   /**
    * Every view type gets the same row. Whether a row is the footer or an item is decided when it
    * is bound, not by its view type.
    */
   @Override
   public final BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
      RowContent content = new RowContent(this.context, parent, this.analytics, this.footerBinder, this.analyticsParams);
      return new RowViewHolder(content);
   }

   @Override
   public final void bindViewHolder(BaseViewHolder viewHolder, int position) {
      // A recycled row can still show the previous item or the footer. Text, avatar, alphas, note,
      // content and show-more visibility, selection and colors are therefore all reset before
      // anything is bound.
      RowContent row = ((RowViewHolder)viewHolder).holder;
      row.titleView.setText("");
      row.subtitleView.setText("");
      row.avatar.reset();
      row.avatar.rootView.setAlpha(1.0F);
      row.titleView.setAlpha(1.0F);
      row.subtitleView.setAlpha(1.0F);
      row.itemView.findViewById(Ids.message).setVisibility(8);
      row.itemView.findViewById(Ids.rowContent).setVisibility(0);
      row.itemView.findViewById(Ids.showMore).setVisibility(8);
      row.selected = false;
      row.colors = this.theme;
      row.refreshColors();
      // The footer sits at index items.size(), just after the last item. It swaps the row content
      // for the show-more view, logs a show-more event with code -1, and sends clicks to
      // ShowMoreClickListener with the same request.
      if(this.showFooter && position == this.items.size()) {
         row.itemView.findViewById(Ids.rowContent).setVisibility(8);
         row.itemView.findViewById(Ids.showMore).setVisibility(0);
         ActionRequest request = new ActionRequest().addItem(new SendKitVisualElement(EventType.SHOW_MORE)).merge(row.actionRequest);
         row.sessionApi.sendAction(-1, request);
         row.itemView.setOnClickListener(new ShowMoreClickListener(row, request));
         return;
      }

      Recipient item = (Recipient)this.items.get(position);
      // Every bind of an item row reports one shown event, so binding the same position again
      // reports it again.
      this.listener.recordShown();
      // Address rows get the address border color and a title (customHeader or the default header
      // string) above the formatted address. This branch loads no photo or monogram.
      if(item instanceof RecipientAddress) {
         int borderColor = ContextCompat.getColor(this.context, Colors.addressBorder);
         row.avatar.setBorderColor(borderColor, false);
         if(TextUtils.isEmpty(this.customHeader)) {
            row.bind(this.context.getResources().getString(Strings.addressHeader), item.getFormattedAddress(this.context), null, null);
         } else {
            row.bind(this.customHeader, item.getFormattedAddress(this.context), null, null);
         }
      } else {
         String displayAddress = item.getDisplayAddress(this.context);
         String formattedAddress = item.getFormattedAddress(this.context);
         IntPair span = item.getSpan();
         item.isPrimary();
         row.bind(displayAddress, formattedAddress, span, null);
         item.isSuggested();
         // Contact rows show a photo when a photo URL exists, and otherwise a monogram built from
         // the label and the display address.
         if(!TextUtils.isEmpty(item.getPhotoUrl())) {
            String photoUrl = item.getPhotoUrl();
            row.avatar.loadImage(photoUrl);
         } else {
            String label = item.getLabel();
            String name = item.getDisplayAddress(this.context);
            row.avatar.setMonogram(label, name, null, null);
         }
      }

      Highlighter highlighter = this.highlighter;
      // The note goes into the message view that the reset at the top hid, and this makes it
      // VISIBLE again.
      if(highlighter != null && highlighter.hasNote(item)) {
         String note = this.highlighter.getNote(item);
         TextView noteView = (TextView)row.itemView.findViewById(Ids.message);
         noteView.setText(note);
         noteView.setTextColor(ContextCompat.getColor(row.context, Colors.noteText));
         noteView.setVisibility(0);
      }

      // Selected rows are drawn as selected and only show a toast when clicked. Unselected rows
      // get a listener that can select them.
      if(this.selector.isSelected(item)) {
         row.setSelected(true);
         row.itemView.setOnClickListener(new EmptyMessageClickListener(this));
         return;
      }

      row.itemView.setOnClickListener(new RecipientRowClickListener(this, item, row));
   }

   /**
    * Stores the given list reference as it is and tells observers that all data changed, so every
    * row is rebound.
    */
   public final void setItems(List items) {
      this.items = items;
      this.observers.notifyChanged();
   }

   /**
    * Turning the footer on or off changes getItemCount by one, which is why a full change
    * notification follows.
    */
   public final void setFooterVisible(boolean visible) {
      this.showFooter = visible;
      this.observers.notifyChanged();
   }
}
