/*
 * Binds a RecyclerView that shows headerCount header rows followed by the trip's visible coupon
 * items. View types are layout ids, so onCreateViewHolder inflates the type directly and wraps
 * every row, header or item, in a DestinationItemViewHolder. Only the last header is visible and
 * it carries the info button. Each item row is filled from its request's options and linked to its
 * curated list and related requests, which a CouponOpenListener receives.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DestinationListAdapter extends RecyclerView.Adapter {
    public final Application application;
    public final Context context;
    public final AccountChangeListener tripStore;
    public final FormatHelper destinationStore;
    public final String tripId;
    public final LayoutInflater inflater;
    public final int headerCount;
    /**
     * Not final; getItemCount reads its visibleItems on every call.
     */
    public PlanSegment trip;

    public DestinationListAdapter(Application app, Context context, AccountChangeListener store, FormatHelper destinationStore, String tripId, PlanSegment trip, int headerCount) {
        this.application = app;
        this.context = context;
        this.tripStore = store;
        this.destinationStore = destinationStore;
        this.tripId = tripId;
        this.inflater = LayoutInflater.from(context);
        this.trip = trip;
        this.headerCount = headerCount;
    }

	@Override
    public final int getItemViewType(int position) {
        if (position < headerCount) {
            // The layout id doubles as the view type.
            return Layouts.destinationListHeader;
        }
        return Layouts.destinationListItem;
    }

    @Override
    public final int getItemCount() {
        return trip.visibleItems.size() + headerCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DestinationItemViewHolder destinationViewHolder = (DestinationItemViewHolder) viewHolder;
        // Example with headerCount 2: position 0 is hidden, position 1 is the visible header with
        // the info button, and position 2 binds visibleItems entry 0.
        int end = headerCount - 1;

        // 4 is View.INVISIBLE, which keeps the row's space, and 0 is View.VISIBLE; it is set on
        // every bind because rows are recycled across positions.
        destinationViewHolder.itemView.setVisibility(position < end ? 4 : 0);

        if (position == end) {
            destinationViewHolder.itemView.findViewById(ViewIds.infoButton).setOnClickListener(new InfoDialogClickListener(this));
        }

        if (position >= headerCount) {
            // The item index is the adapter position minus the header rows.
            PagedRequest item = (PagedRequest)trip.visibleItems.get(position - headerCount);
            CouponViewHolder couponViewHolder = destinationViewHolder.details;
            String s = trip.tag;
            StopId stopId = trip.id;
            int pageNumber = item.getPageNumber();

            Extra curatedLists = null;
            // Takes the first entry in allItems whose id equals the item's page number; it stays
            // null if none matches.
            Iterator iterator = trip.allItems.iterator();
            while (iterator.hasNext()) {
                Extra extra = (Extra) iterator.next();
                if (extra.getId() == pageNumber) {
                    curatedLists = extra;
                    break;
                }
            }

            List related = new ArrayList();
            // For each tag id, the first entry in items whose page size equals it is added;
            // unmatched ids add nothing and repeated ids add the same entry again.
            for (Integer tagId : (List<Integer>) item.getTagsList()) {
                int value = tagId;
                for (PagedRequest candidate : (List<PagedRequest>) trip.items) {
                    if (candidate.getPageSize() == value) {
                        related.add(candidate);
                        break;
                    }
                }
            }

            CouponList requestList = (CouponList) CouponList.newBuilder().addAllRequests(related).build();

            Options options = item.getOptions();
            // An empty badge hides the title row (8 is View.GONE) instead of showing blank text.
            if (options.getBadge().isEmpty()) {
                couponViewHolder.titleView.setVisibility(8);
            } else {
                couponViewHolder.titleView.setVisibility(0);
                couponViewHolder.titleView.setText(options.getBadge());
            }

            couponViewHolder.imageFrame.setAspectRatio(1.0F);

            couponViewHolder.subtitleView.setText(options.getTitle());
            couponViewHolder.imageLoader.loadUrlOrPlaceholder(options.getImageUrl(), couponViewHolder.imageView, Drawables.imagePlaceholder);

            // The logo URL is what imageLoader.selectImageUrl picks from the item's token.
            couponViewHolder.imageLoader.loadUrlOrPlaceholder(couponViewHolder.imageLoader.selectImageUrl(item.getToken()), couponViewHolder.logoView, Drawables.imagePlaceholder);

            couponViewHolder.headerView.setText(curatedLists.getTitle());
            couponViewHolder.view.setOnClickListener(new CouponOpenListener(couponViewHolder, s, curatedLists, item, stopId, requestList));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = inflater.inflate(viewType, viewGroup, false);

        return new DestinationItemViewHolder(application, view, viewType);
    }

}
