/*
 * Builds a subcategory page's content once the restaurant search returns. It indexes the returned
 * restaurant details and pads the scroll view below the header. It then appends views to the
 * fragment's contentLayout in item order: optional intro text, an accordion per explanation item,
 * a link block per external-link item, and a restaurant card per restaurants item that has matched
 * details. Finally it toggles the saved accordion, swaps the progress view for the content, and
 * reports the scroll position if the page is visible. It relies on fragment fields set in
 * onActivityCreated and loadSubcategory.
 */
package unnamed;

import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.apps.travel.onthego.activities.TntActivity;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Renders a subcategory once the restaurant details are loaded. */
final class SubcategoryRenderCallback implements Consumer {

    public final SubcategoryFragment fragment;
    public final SearchGroup subcategory;
    /**
     * Passed to the header-height lookup; true when the pager shows more than one subcategory.
     */
    public final Boolean hasMultiple;

    SubcategoryRenderCallback(SubcategoryFragment fragment, SearchGroup subcategory,
                              Boolean hasMultiple) {
        this.fragment = fragment;
        this.subcategory = subcategory;
        this.hasMultiple = hasMultiple;
    }

    @Override
    public final void accept(Object dataObj) {
        // The search result arrives untyped; its tripItems hold the loaded restaurant itineraries.
        ItemPair restaurantsPair = (ItemPair) dataObj;

        final SubcategoryFragment fragment = this.fragment;
        final SearchGroup subcategory = this.subcategory;
        final Boolean hasMultiple = this.hasMultiple;

        List restaurantDetailsList = restaurantsPair.tripItems;

        // Index the loaded restaurant details by their CID URL.
        Map<String, Itinerary> restaurantDetails = new HashMap<>(restaurantDetailsList.size());
        for (Itinerary restaurant : (List<Itinerary>) restaurantDetailsList) {
            // A later entry with the same key replaces an earlier one, so each key maps to exactly
            // one itinerary.
            restaurantDetails.put(restaurant.details.tripId, restaurant);
        }

        // The top padding is the header height mapped through tripRepository, so the content
        // starts below the page header.
        int headerHeight = DimensionUtil.getHeaderHeight(fragment.getActivity(), hasMultiple);
        ViewPaddingUtils.adjustPadding(fragment.scrollView, 0,
                fragment.tripRepository.getHeightFor(headerHeight), 0, 0);

        // Assumes the host context is a TntActivity; this color tints every link formatted below.
        int linkColor = ((TntActivity) fragment.getContext()).linkColor;

        String logMsg = String.format(Locale.US, "Rendering subcategory %s", subcategory.name());
        Logger.debug(logMsg);

        // If there is intro text for the category, put that at the top of the scroll view.
        // The text may contain URLs.
        if (!subcategory.introText().isEmpty()) {
            TextView introText =
                    (TextView) fragment.inflater
                            .inflate(R.layout.tip_explanatory_response_text, fragment.contentLayout,
                                    false);
            introText.setText(LinkTextFormatter.format(linkColor, subcategory.introText()));
            introText.setMovementMethod(LinkMovementMethod.getInstance());
            // setMovementMethod makes the TextView clickable and focusable; switching those back
            // off stops the view from claiming taps, long presses and focus, while the movement
            // method still handles the links.
            introText.setClickable(false);
            introText.setLongClickable(false);
            introText.setFocusable(false);
            fragment.contentLayout.addView(introText);

            // Add separator only if there are other tips.
            if (subcategory.itemCount() > 0) {
                fragment.contentLayout.addView(fragment.newSeparatorView());
            }
        }

        // Create the cards and the separator cards.
        for (SearchItem item : (List<SearchItem>) subcategory.items()) {
            // The switch is on the enum ordinal, so reordering TipsCategory changes which branch
            // runs. Case 1 must be EXPLANATORY_TEXT, as the checkState call below requires.
            switch (item.type().ordinal()) {
                // Explanation item: a toggle view whose first view shows the title and summary,
                // and whose second view adds the full text.
                case 1:
                    // A custom accordion
                    TravelerToggleView toggleView = new TravelerToggleView(fragment.getActivity());
                    toggleView.toggleListener2 = fragment;

                    // Make the entire card selectable, not just the header.
                    TypedValue outValue = new TypedValue();
                    Resources.Theme theme = fragment.getActivity().getTheme();
                    // Resolves the theme's selectable background to a drawable resource, so the
                    // foreground gives touch feedback across the whole card.
                    theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                    toggleView.setForeground(ContextCompat.getDrawable(fragment.getActivity(), outValue.resourceId));
                    toggleView.setFocusable(true);

                    // Fails fast if TipsCategory ordinals shift and a different type lands in case
                    // 1.
                    Preconditions.checkState(item.type() == TipsCategory.EXPLANATORY_TEXT);
                    // The collapsed view hides the card text; the full text appears only in the
                    // second view.
                    toggleView.firstView.findViewById(R.id.card_text).setVisibility(View.GONE);
                    ((TextView) toggleView.firstView.findViewById(R.id.tip_title))
                            .setText(item.title());
                    ((TextView) toggleView.secondView.findViewById(R.id.tip_title)).setText(item.title());

                    // Show the summary in both views, or hide it when there is none.
                    if (!TextUtils.isEmpty(item.summary())) {
                        ((TextView) toggleView.firstView.findViewById(R.id.summary_text))
                                .setText(item.summary());
                        ((TextView) toggleView.secondView.findViewById(R.id.summary_text))
                                .setText(item.summary());
                    } else {
                        toggleView.firstView.findViewById(R.id.summary_text).setVisibility(View.GONE);
                        toggleView.secondView.findViewById(R.id.summary_text).setVisibility(View.GONE);
                    }

                    // Full text in the expanded view. The text may contain URLs.
                    TextView fullText = (TextView) toggleView.secondView.findViewById(R.id.card_text);
                    fullText.setText(LinkTextFormatter.format(linkColor, item.text()));
                    fullText.setMovementMethod(LinkMovementMethod.getInstance());
                    fullText.setClickable(false);
                    fullText.setLongClickable(false);
                    fullText.setFocusable(false);

                    toggleView.toggleListener2 = fragment;
                    // Full width, with the height wrapping the accordion's current content.
                    fragment.contentLayout.addView(
                            toggleView,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    // Add a separator view
                    fragment.contentLayout.addView(fragment.newSeparatorView());
                    break;

                // External-link item: the title and text are each hidden when empty rather than
                // shown blank.
                case 2:
                    // This is a link to external site.
                    LinearLayout itemView =
                            (LinearLayout) LayoutInflater.from(fragment.getActivity())
                                    .inflate(R.layout.tip_vertical_block_link, fragment.contentLayout, false);
                    if (!item.title().isEmpty()) {
                        ((TextView) itemView.findViewById(R.id.tip_title)).setText(item.title());
                    } else {
                        itemView.findViewById(R.id.tip_title).setVisibility(View.GONE);
                    }

                    if (!item.text().isEmpty()) {
                        TextView text = ((TextView) itemView.findViewById(R.id.card_text));
                        text.setText(LinkTextFormatter.format(linkColor, item.text()));
                        text.setMovementMethod(LinkMovementMethod.getInstance());
                        text.setClickable(false);
                        text.setLongClickable(false);
                        text.setFocusable(false);
                    } else {
                        itemView.findViewById(R.id.card_text).setVisibility(View.GONE);
                    }

                    fragment.contentLayout.addView(itemView);
                    fragment.contentLayout.addView(fragment.newSeparatorView());
                    break;

                // Restaurants item: skipped entirely when it lists no restaurants.
                case 3:
                    if (item.restaurantCount() == 0) {
                        break;
                    }

                    // Grab any details available for the items
                    List<ItineraryHeader> restaurants = new ArrayList<>();
                    for (int i = 0; i < item.restaurantCount(); i++) {
                        // Each restaurant is looked up by its content id converted to a CID URL;
                        // only those with loaded details are kept, in the item's order.
                        String cidUrl = ContentId.fromProto(item.getRestaurant(i).getContentId()).toCidUrl();
                        if (restaurantDetails.containsKey(cidUrl)) {
                            restaurants.add(restaurantDetails.get(cidUrl).details);
                        }
                    }

                    // A card is added only when at least one restaurant matched.
                    if (restaurants.isEmpty()) {
                        break;
                    }

                    // Insert the restaurants card
                    LinearLayout parent = fragment.contentLayout;
                    CardView cardView =
                            (CardView) fragment.inflater
                                    .inflate(R.layout.restaurants, fragment.contentLayout, false);
                    ((TextView) cardView.findViewById(R.id.restaurants_title)).setText(item.title());

                    // The first slot shows restaurants[0], and the other slot shows restaurants[1]
                    // only when a second one matched; any further matches are not shown on the
                    // card.
                    if (restaurants.size() > 0) {
                        FrameLayout card = (FrameLayout) cardView.findViewById(R.id.restaurant);
                        PlaceCardPresenter restaurantCard =
                                new PlaceCardPresenter(
                                        fragment.getActivity().getApplication(),
                                        fragment.getContext(),
                                        card,
                                        fragment.tripId,
                                        fragment.destinationMetadata,
                                        fragment.sessionStore);
                        restaurantCard.bind(restaurants.get(0));
                        card.addView(restaurantCard.root);
                    }

                    if (restaurants.size() > 1) {
                        FrameLayout card = (FrameLayout) cardView.findViewById(R.id.other_restaurant);
                        PlaceCardPresenter restaurantCard =
                                new PlaceCardPresenter(
                                        fragment.getActivity().getApplication(),
                                        fragment.getContext(),
                                        card,
                                        fragment.tripId,
                                        fragment.destinationMetadata,
                                        fragment.sessionStore);
                        restaurantCard.bind(restaurants.get(1));
                        card.addView(restaurantCard.root);
                    }

                    // Set 'View all' click listener
                    View viewAll = cardView.findViewById(R.id.view_all_row);

                    // Counts all of the item's restaurants, not only the matched ones: an item
                    // with 5 restaurants shows "View all" even if only 2 had details, while an
                    // item with 2 hides it.
                    if (item.restaurantCount() > 2) {
                        viewAll.setOnClickListener(new RestaurantsClickListener(fragment, item));
                    } else { // Hide 'View all' if there are two or fewer restaurants
                        ((TextView) cardView.findViewById(R.id.view_all)).setVisibility(View.GONE);
                    }

                    // Unlike the other item types, the restaurants card is appended without a
                    // separator.
                    parent.addView(cardView);
                    break;

                // Other item types add nothing.
                default:
                    break;
            }
        }

        // Restore the previously expanded accordion.
        if (fragment.expandedAccordion != -1) {
            // getChildAt returns null for an index past the child count, so a stale saved index
            // just skips the toggle; a valid index also assumes the views were added in the same
            // order as when it was saved.
            View toggleView = fragment.contentLayout.getChildAt(fragment.expandedAccordion);
            if (toggleView instanceof TravelerToggleView) {
                ((TravelerToggleView) toggleView).toggle();
            }
        }

        // Hide progress indicator and show tips.
        fragment.scrollView.setVisibility(View.VISIBLE);
        // The content becomes visible only after every view has been added.
        fragment.progressView.setVisibility(View.GONE);

        if (fragment.userVisible) {
            // Reported here because the scroll view only now has content; an earlier hint may have
            // reported before rendering.
            fragment.reportScrollPosition();
        }
    }
}
