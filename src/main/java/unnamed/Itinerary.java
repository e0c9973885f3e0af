/*
 * Builds an itinerary from a page layout summary proto. fromSummary pulls out a caption, a
 * language label, ads grouped by size and image data. Header fields are packed into an
 * ItineraryHeader, and display fields go into an ItineraryInfo built through a Draft.
 * filterByCategory sorts ads into list, hero and tile groups, and the hero ad is then moved to the
 * front of the tile list. getId reads the trip id from the header.
 */
package unnamed;

import android.text.TextUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Itinerary {

    public final List tiles;
    public final ItineraryHeader details;
    public final ItineraryInfo info;
    public final Caption place;
    public final String participants;
    public final List links;
    public final String code;
    public final String detail;
    public final Set flags;

    /**
     * fromSummary passes the comma-joined image items as participants, the image count as detail,
     * the first extra's text as code, the tile-size ads as tiles, the summary items as links and
     * the summary notes as flags.
     */
    private Itinerary(
            ItineraryHeader details,
            ItineraryInfo info,
            Caption place,
            String participants,
            String detail,
            String code,
            List tiles,
            List links,
            List flags) {
        this.details = details;
        this.info = info;
        this.place = place;
        this.participants = participants;
        this.detail = detail;
        this.code = code;
        this.tiles = tiles;
        this.links = links;
        // Flags are copied into a new HashSet, so duplicates collapse and order is lost; a null
        // list yields an empty set.
        this.flags = (flags != null ? new HashSet(flags) : new HashSet());
    }

    public String getId() {
        return details.tripId;
    }

    public static Itinerary fromSummary(
            PageLayout summary,
            RouteMode style,
            RatingHistogramMessage metadata,
            List entries,
            int index,
            long modifiedMs) {

        Caption caption = null;
        // A caption whose text is empty is treated as absent.
        if (summary.hasCaption() && !summary.getCaption().getText().isEmpty()) {
            caption = summary.getCaption();
        }

        String language = null;
        if (summary.hasCaption() && !summary.getCaption().getLanguage().isEmpty()) {
            language = summary.getCaption().getLanguage();

            // A highlighted caption appends an ellipsis to the language, so fr becomes fr….
            if (summary.getCaption().isHighlighted()) {
                language = language + "\u2026";
            }
        }

        List adsList = filterByCategory(summary.getAdsList(), AdSizeType.LIST);

        // Only the first list-size ad is kept; it is null when none match.
        Ad listAd = adsList.isEmpty() ? null : (Ad) adsList.get(0);

        String notes = summary.hasImage() ? summary.getImage().getTimeZoneId() : null;

        // When the caption had no language, its text is used as the label instead, or null without
        // a caption.
        if (TextUtils.isEmpty(language)) {
            language = caption != null ? caption.getText() : null;
        }

        int extrasCount = summary.getExtrasCount();

        ItineraryHeader header = new ItineraryHeader(
                summary.getTitle(),
                summary.getSubtitle(),
                listAd,
                language,
                metadata,
                summary.hasBounds() ? summary.getBounds() : null,
                notes,
                Anchor.fromProto(summary.hasImage() ? summary.getImage() : null),
                summary.hasImage() ? summary.getImage().getCount() : null,
                entries,
                index,
                style,
                // Whether it is an attraction (DataStore's IsAttraction): the places moods rank.
                summary.isEnabled(),
                modifiedMs,
                extrasCount,
                summary.hasStyle() ? summary.getStyle() : null);

        String coords = null;
        String timeStops = null;
        if (summary.hasImage()) {
            // Image items become one comma-separated string, so items a and b give a,b; an empty
            // item list gives null rather than an empty string.
            coords = summary.getImage().getItemsCount() != 0 ? TextUtils.join(",",
                    summary.getImage().getItemsList()) : null;
            timeStops = summary.getImage().getCount();
        }
        // Only the first extra's text is kept here, while the full extras count goes to the
        // header.
        String flags = summary.getExtrasCount() > 0 ? summary.getExtras(0).getText() : null;

        List heroAdList = filterByCategory(summary.getAdsList(), AdSizeType.HERO);

        Ad heroAd = heroAdList.isEmpty() ? null : (Ad) heroAdList.get(0);

        List summaryAdList = filterByCategory(summary.getAdsList(), AdSizeType.TILE);

        // The hero ad always comes first among the tiles.
        if (heroAd != null) {
            // For example, tiles [A, H, B] with hero H give index 1 and are swapped to [H, A, B];
            // a hero missing from the tiles is inserted at the front, growing the list by one, and
            // index 0 needs no change.
            int i = summaryAdList.indexOf(heroAd);

            if (i < 0) {
                summaryAdList.add(0, heroAd);
            } else if (i > 0) {
                Collections.swap(summaryAdList, 0, i);
            }
        }

        // Draft collects the display fields; location is set only when an image exists, otherwise
        // it keeps Draft's default.
        Draft infoBuilder = new Draft();
        infoBuilder.notes = summary.getSubtitle();

        infoBuilder.placement = summary.getAlignment();
        infoBuilder.title = summary.getTitle();
        infoBuilder.openingHours = summary.getBounds();
        infoBuilder.rating = summary.getRating();
        infoBuilder.opacity = summary.getScale();
        if (summary.hasImage()) {
            infoBuilder.location = summary.getImage().getLocation();
        }

        return new Itinerary(
                header,
                infoBuilder.build(),
                caption,
                coords,
                timeStops,
                flags,
                summaryAdList,
                summary.getItemsList(),
                summary.getNotesList());
    }

    /**
     * Returns, in original order, the ads that list the given size among their sizes; the break
     * keeps an ad from being added twice if the size repeats. The result is a new mutable list,
     * which fromSummary relies on when inserting the hero ad.
     */
    private static List filterByCategory(List ads, AdSizeType category) {
        List filtered = new ArrayList<>();

        for (Ad ad : (List<Ad>) ads) {
            for (AdSizeType c : (List<AdSizeType>) ad.getSizesList()) {
                if (c == category) {
                    filtered.add(ad);

                    break;
                }
            }
        }

        return filtered;
    }

}
