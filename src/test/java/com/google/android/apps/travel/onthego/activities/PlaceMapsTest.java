/*
 * Checks the place maps end to end under Robolectric. storePlaces seeds one account's trip
 * database and data store with a Lisbon trip and three museum entities, and each test then opens a
 * screen through an intent, as the app would. openMuseumsMap builds on storePlaces by launching
 * the category browser for the museum tag and clicking its map toggle; PlaceMapSheetTest reuses it
 * as well. The static lisbon field is written by storePlaces and read by the intents afterwards,
 * so storePlaces must run before any intent is built. StartRunner.idle follows each launch or
 * click so that queued work finishes before the assertions read the map state.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.m1p.maps.model.Marker;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Badge;
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.Info;
import unnamed.LandmarkEntity;
import unnamed.MapMarkerManager;
import unnamed.MessageBase;
import unnamed.PageLayout;
import unnamed.DayPlan;
import unnamed.PlaceType;
import unnamed.PoiMapFragment;
import unnamed.TripMessage;
import unnamed.RouteMode;
import unnamed.TripDestinationMessage;
import unnamed.GeoPoint;
import unnamed.Tag;
import unnamed.ViewIds;

/**
 * The maps of the place screens (the list/map toggles and the day plan's map), opened as the app opens them: the
 * stored places become markers (a place stored without a location gets none), the camera goes to them, and a
 * marker click selects its place.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceMapsTest {

    /**
     * Set by storePlaces from the stored segment, and null until that has run. The intents in this
     * class pass it as the destination_metadata extra.
     */
    static Destination lisbon;
    /** The two museums, named by content id as tips name restaurants. */
    static final ContentId[] IDS = {ContentId.parse("0x3:0x4"), ContentId.parse("0x5:0x6")};
    /**
     * The content ids as URL strings, used as place titles. markerByPoiId, markersByMid and
     * selectedMid are keyed by these strings, so the assertions compare against them.
     */
    static final String belem = IDS[0].toCidUrl();
    static final String mude = IDS[1].toCidUrl();

    /** Stores a trip to Lisbon with two museums (locations in e7 degrees) and returns the app. */
    static Application storePlaces() throws Exception {
        // Starts the app through StartRunner so that the application and its injector exist before
        // they are read below.
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        String userId = StartRunner.ACCOUNT_ID;
        // Reaches the dependency graph through the application's injector provider. The casts rely
        // on the test app being built with AppComponentImpl.
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        TripMessage trip = new TripMessage();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        TripDestinationMessage segment = new TripDestinationMessage();
        // Lisbon in e7 degrees. Width is the latitude and height the longitude, as the later check
        // that -91370000 reads back as longitude -9.137 shows.
        segment.place = (Info) Info.newBuilder().setName("Lisbon")
                .setValue((GeoPoint) GeoPoint.newBuilder().setWidth(387223000).setHeight(-91393000).build()).build();
        segment.info = segment.place;
        trip.groups = new TripDestinationMessage[] {segment};
        // Derived from the segment proto, so its featureId is the same key that
        // insertTripDestination and insertEntities use below.
        lisbon = Destination.fromProto(segment);
        component.tripDatabase.get().insertTrip(userId, trip);
        // Links the destination's featureId to trip-1, the trip id that the intents below carry.
        component.tripDatabase.get().insertTripDestination(userId, "trip-1", lisbon.featureId, 1, System.currentTimeMillis());
        // A third place at 0,0 whose image is then cleared. The image is the message that holds a
        // place's location, so this place is stored with no location. The tests expect it in the
        // sheet's list but never among the markers.
        LandmarkEntity unmapped = place("/cid/8", "Unmapped Gallery", 0, 0);
        unmapped.place.image = null;
        LandmarkEntity[] places = {place(belem, "Belem Tower", 386916000, -92160000),
                place(mude, "Design Museum", 387094000, -91370000), unmapped};
        // All three entities are stored under the destination in one call, with RouteMode.FULL.
        component.dataStore.get().insertEntities(userId, lisbon.featureId, places, RouteMode.FULL, System.currentTimeMillis());
        // Stamps the account's last sync with the current time in its per-account preferences
        // file. commit writes the value synchronously, so it is in place before any screen starts.
        app.getSharedPreferences("preferences.account." + userId, 0).edit()
                .putLong("constellations_sync_timestamp", System.currentTimeMillis()).commit();
        return app;
    }

    /**
     * Builds one stored place. mid becomes the title that the maps key markers by, name becomes
     * the subtitle, and lat/lng in e7 degrees become the GeoPoint inside the image. Each place
     * carries one Museums tag whose value matches the category_mid that openMuseumsMap passes.
     */
    static LandmarkEntity place(String mid, String name, int lat, int lng) {
        // An empty Tag parsed from zero bytes, then filled in field by field.
        Tag museums = (Tag) MessageBase.parseFrom(Tag.DEFAULT_INSTANCE, new byte[0]);
        museums.key = "Museums";
        museums.value = "/m/museum";
        LandmarkEntity place = new LandmarkEntity();
        place.place = (PageLayout) PageLayout.newBuilder().setSubtitle(name).setImage(Info.newBuilder()
                .setValue((GeoPoint) GeoPoint.newBuilder().setWidth(lat).setHeight(lng).build())).build();
        place.place.title = mid;
        place.place.enabled = true;
        // items is replaced with a mutable copy of the empty list, so the add below works on a
        // list of its own rather than on the shared empty instance.
        place.place.items = MessageBase.mutableCopy(MessageBase.emptyProtobufList());
        place.place.items.add(museums);
        return place;
    }

    /** Stores the places, opens Lisbon's museums and turns on their map; the map as the screen shows it. */
    static PoiMapFragment openMuseumsMap() throws Exception {
        Application app = storePlaces();
        // Extras as the category list receives them: the trip, the Lisbon destination, and the
        // museum category's mid and label.
        Intent intent = new Intent(app, BrowseCategoryActivity.class).putExtra("trip_id", "trip-1")
                .putExtra("destination_metadata", lisbon).putExtra("category_mid", "/m/museum")
                .putExtra("category_text", "Museums");
        BrowseCategoryActivity activity = Robolectric.buildActivity(BrowseCategoryActivity.class, intent).setup().get();
        StartRunner.idle();
        // The map menu item swaps the list for the map. The second idle lets the map place its
        // markers and camera before callers read them.
        shadowOf(activity).clickMenuItem(ViewIds.toggleMap);
        StartRunner.idle();
        return activity.categoryFragment;
    }

    @Test
    public void categoryMap() throws Exception {
        PoiMapFragment map = openMuseumsMap();
        // Only the two located museums get markers. The gallery stored without a location has
        // none.
        assertEquals(new HashSet<>(Arrays.asList(belem, mude)), map.markerByPoiId.keySet());
        // Mude's height of -91370000 in e7 degrees gives a longitude of -9.137.
        assertEquals(-9.137, map.markerByPoiId.get(mude).getPosition().longitude, 1e-6);
        assertTrue(map.poiBounds.contains(map.googleMap.getCameraPosition().target));
        // The first listed place starts selected; a click on the other marker selects that one.
        String other = map.selectedPoi != null && map.selectedPoi.landmark.tripId.equals(mude) ? belem : mude;
        // onMarkerClick returns true for a known marker, and selectedPoi then points to that
        // marker's place.
        assertTrue(map.onMarkerClick(map.markerByPoiId.get(other)));
        assertEquals(other, map.selectedPoi.landmark.tripId);
    }

    @Test
    public void dayPlanMapShowsSavedPlacesAndTheStoredRoute() throws Exception {
        // Adds a star on Mude and a user-created plan whose one badge names Belem on top of the
        // stored places.
        Application app = storePlaces();
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        // Stars Mude, so it appears on the map as a saved place even though it is not in the plan.
        component.dataStore.get().insertStarStatus(StartRunner.ACCOUNT_ID, mude, 1, true, System.currentTimeMillis());
        DayPlan plan = new DayPlan();
        plan.setType(PlaceType.USER_CREATED);
        plan.title = "Belem and Baixa";
        plan.badges = new Badge[] {(Badge) Badge.newBuilder().setName(belem).build()};
        // insertItinerary returns the id that the intent then opens.
        int id = component.itineraryStore.get().insertItinerary(StartRunner.ACCOUNT_ID, lisbon.featureId, plan);
        Intent intent = ItineraryActivity.createIntent(app, "trip-1", lisbon, 1, id, null, null);
        ItineraryActivity activity = Robolectric.buildActivity(ItineraryActivity.class, intent).setup().get();
        StartRunner.idle();
        MapMarkerManager markers = activity.markerManager;
        // The saved place and the plan's stop are shown markers; the stop is numbered on the route line.
        HashSet<Object> shown = new HashSet<>();
        // Only visible markers are counted, so a marker kept in markersByMid but hidden does not
        // count.
        for (Object mid : markers.markersByMid.keySet()) {
            if (((Marker) markers.markersByMid.get(mid)).isVisible()) {
                shown.add(mid);
            }
        }
        // The unmapped gallery has no marker, so exactly the starred place and the stop are shown.
        assertEquals(new HashSet<>(Arrays.asList(belem, mude)), shown);
        // The plan's single badge makes Belem the only stop on the route.
        assertEquals(Arrays.asList(belem), markers.routeMids);
        // The route line starts at Belem, where 386916000 in e7 degrees gives a latitude of
        // 38.6916.
        assertEquals(38.6916, markers.routeLine.getPoints().get(0).latitude, 1e-6);
        assertEquals(38.6916, activity.map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(belem, activity.selectedMid);
        // A click on Mude's marker moves the selection away from Belem.
        assertTrue(activity.onMarkerClick((Marker) markers.markersByMid.get(mude)));
        assertEquals(mude, activity.selectedMid);
    }

    @Test
    public void swipingTheSheetToAPlaceWithoutALocationKeepsTheMap() throws Exception {
        PoiMapFragment map = openMuseumsMap();
        // The sheet has a page for the gallery stored without a location too; the user swipes to it.
        int page = 0;
        // Finds the gallery's page by its title /cid/8. The loop relies on the gallery being in
        // the list; otherwise get throws.
        while (!map.poiPagerController.pois.get(page).landmark.tripId.equals("/cid/8")) {
            page++;
        }
        map.poiPager.setCurrentItem(page);
        StartRunner.idle();
        assertEquals(page, map.poiPager.getCurrentItem());
        // The gallery has no location to move to, so the camera must stay inside the places'
        // bounds.
        assertTrue(map.poiBounds.contains(map.googleMap.getCameraPosition().target));
    }
}
