/*
 * Wraps one itinerary entry as a toggleable place. The constructor copies header fields, derives
 * an opening schedule and a restaurant flag, and maps the locale's cached registry entry into a
 * toggle state that is true when the entry holds this place's id. add and load send add and remove
 * requests to the repository. Their callbacks fire photosEvent and reviewsEvent, the same events
 * that getRefreshEvent and getUpdateEvent return.
 */
package unnamed;

import android.arch.lifecycle.Transformations;

import android.support.v4.util.ObjectsCompat;

import android.arch.lifecycle.MutableLiveData;

import android.arch.lifecycle.LiveData;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public final class PlaceData implements ToggleItem {
    public final SingleEventLiveData photosEvent = new SingleEventLiveData();
    public final SingleEventLiveData reviewsEvent = new SingleEventLiveData();
    /**
     * Set to false by the constructor; nothing else in this class changes it.
     */
    public final MutableLiveData favorite = new MutableLiveData();
    public final String id;
    public final ItineraryHeader details;
    public final String name;
    public final String address;
    public final Anchor ratingInfo;
    public final String phone;
    public final List photos;
    public final boolean restaurant;
    public final Ad location;
    public final RatingHistogramMessage priceLevel;
    public final OpenHours openingSchedule;
    public final FormatHelper resources;
    public final PoiListManager repository;
    public final ContentConfig params;
    /**
     * Created once per place; each value of the registry entry is mapped through PlaceMatcher.
     */
    public final LiveData liveData;

    @Override
    public final SingleEventLiveData getRefreshEvent() {
        return photosEvent;
    }

    @Override
    public final SingleEventLiveData getUpdateEvent() {
        return reviewsEvent;
    }

    @Override
    public final void add() {

        // Without ratingInfo there is no tile index, and the poi is sent with a null frame.
        TileIndex placeIndex = getTileIndex();
        GeoPoint frame = placeIndex != null ?
                placeIndex.toProto() : null;

        SavedItemPoi poi = new SavedItemPoi(3, this.id,
                frame);
        // When the repository invokes LoadCompleteCallback, it fires photosEvent, which is what
        // getRefreshEvent returns.
        repository.addPoi(params.endpoint, params.locale, params.region, poi, null, new LoadCompleteCallback(this));
    }

    private final TileIndex getTileIndex() {

        return this.ratingInfo != null ?
                this.ratingInfo.point : null;
    }


    @Override
    public final LiveData getToggleState() {
        return liveData;
    }

    @Override
    public final void load() {
        // Removal is keyed by id, and DetailsLoadedCallback then fires reviewsEvent.
        repository.removePoi(params.endpoint, params.locale, id, null, new DetailsLoadedCallback(this));
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PlaceData)) {
            return false;
        } else {
            PlaceData compare = (PlaceData) other;
            // Equality ignores id, details and the toggle state. Two places with the same name,
            // address, location, priceLevel and phone are equal even if their ids differ.
            return ObjectsCompat.equals(name, compare.name) && ObjectsCompat.equals(address, compare.address) && ObjectsCompat.equals(location, compare.location) && ObjectsCompat.equals(priceLevel, compare.priceLevel) && ObjectsCompat.equals(phone, compare.phone);
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{name, address, location, priceLevel, phone});
    }

    @Override
    public final void toggle() {
        ToggleDispatcher.dispatch(this);
    }

    public PlaceData(Itinerary placeItem, FormatHelper resources, PoiListManager repository, ContentConfig params) {
        this.id = placeItem.details.tripId;
        this.details = placeItem.details;
        this.name = details.tripName;
        this.address = details.subtitle;
        this.ratingInfo = details.category;
        this.phone = details.timeZone;
        this.photos = placeItem.links;
        // True only when the flags contain the exact string restaurant; RestaurantOnlyFilter reads
        // this flag.
        this.restaurant = placeItem.flags.contains("restaurant");
        this.location = details.hero;
        this.priceLevel = details.scope;

        // details.summary is used as a time zone id. An empty or null value gives no calendar, and
        // an unknown id makes TimeZone.getTimeZone fall back to GMT.
        Object openingDate = !TextUtils.isEmpty(details.summary) ?
                TimeUtils.getCalendarInZone(System.currentTimeMillis(),
                        TimeZone.getTimeZone(details.summary)) :
                null;
        OpenHours info = null;

        // A schedule exists only when both the calendar and details.photo are present. Otherwise
        // openingSchedule stays null, and OpenNowFilter then accepts the place.
        if (openingDate != null && details.photo != null) {
            info = new OpenHours(details.photo, (Calendar) openingDate, false, false);
        }

        this.openingSchedule = info;
        this.resources = resources;
        this.repository = repository;
        this.params = params;
        this.liveData = Transformations.map(repository.getCachedRegistry(params.endpoint).getOrCreateEntry(params.locale), new PlaceMatcher(this));
        favorite.setValue(false);

    }
}
