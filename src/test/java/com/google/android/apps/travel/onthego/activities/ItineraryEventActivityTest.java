/*
 * Builds a two-hotel trip through the older object graph's trip helper and groups it into
 * itinerary days. The second day is bound into a card of the day adapter, hosted by a bare
 * activity. Tapping the card's first event must start the event screen. That screen is then built
 * from the intent and must show the second hotel's name as its title, its address line and its
 * check-in date formatted in UTC. The hotel helper sets each stay's check-out two days after its
 * check-in.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.fragments.ItineraryDayAdapter;
import com.google.android.apps.travel.onthego.libs.datahelper.ItineraryDataHelper;
import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.model.ItineraryDay;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.utils.DateTimeFormatUtils;
import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.CompactTrip;
import dagger.ObjectGraph;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;

/** A day of a trip's itinerary, shown as the day cards show it: tapping the hotel row opens its details. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryEventActivityTest {

    @Test
    public void hotelRowOpensItsDetails() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        // The account id and the trip helper come from the older graph, so the trip is stored
        // under the account the app itself uses.
        ObjectGraph graph = ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).olderGraph();
        String accountId = graph.get(UserManager.class).accountId;
        TripDataHelper trips = graph.get(TripDataHelper.class);
        CompactTrip.Trip trip = new CompactTrip.Trip();
        trip.id = "trip-1";
        // The two check-ins are 1767484800000 − 1767225600000 = 259,200,000 ms (three days) apart.
        trip.element = new CompactTrip.Trip.Element[] {hotel("Casa Alfama", 1767225600000L), hotel("Hotel Porto", 1767484800000L)};
        assertTrue(trips.insertTrip(accountId, trip));

        // The day map's values are copied into a list so the adapter can index days by position.
        List<ItineraryDay> days = new ArrayList<>(new ItineraryDataHelper(trips.getTrip(accountId, "trip-1")).itineraryDayMap.values());
        // A plain host activity supplies the context and records the activity the tap starts.
        Activity host = Robolectric.setupActivity(Activity.class);
        ItineraryDayAdapter adapter = new ItineraryDayAdapter(days);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The adapter is driven by hand: a holder is created with view type 0, then position 1 is
        // bound into it, the day whose first event is asserted below to be the second hotel.
        ItineraryDayAdapter.ViewHolder card = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(card, 1);
        ((ViewGroup) card.itemView.findViewById(R.id.events)).getChildAt(0).performClick();
        // Only the started class is checked here; the same intent then builds the event screen.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ItineraryEventActivity.class.getName(), started.getComponent().getClassName());

        Activity event = Robolectric.buildActivity(ItineraryEventActivity.class, started).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(event.getWindow().getDecorView()));
        assertEquals("Hotel Porto", event.getTitle().toString());
        assertTrue(shown, shown.contains("Rua das Flores 1, Porto"));
        // The expected date comes from the same formatter for the same check-in millis, so the
        // check follows its output instead of a fixed string.
        assertTrue(shown, shown.contains(DateTimeFormatUtils.formatDateAsUTC(app, 1767484800000L, true)));
    }

    /**
     * The second address line is Porto only for names ending in Porto, otherwise Lisboa. Check-out
     * is check-in plus 2 × 86,400,000 = 172,800,000 ms.
     */
    private static CompactTrip.Trip.Element hotel(String name, long checkin) {
        CompactTrip.HotelReservation stay = new CompactTrip.HotelReservation();
        stay.hotel = new CompactTrip.Hotel();
        stay.hotel.name = name;
        stay.hotel.location = new CommonProtos.Location();
        // latlng is present but left at its default values.
        stay.hotel.location.latlng = new CommonProtos.LatLng();
        stay.hotel.location.addressLine = new String[] {"Rua das Flores 1", name.endsWith("Porto") ? "Porto" : "Lisboa"};
        stay.checkinTime = new CommonProtos.Time();
        stay.checkinTime.millisSinceEpoch = checkin;
        stay.checkoutTime = new CommonProtos.Time();
        stay.checkoutTime.millisSinceEpoch = checkin + 2 * 86400000L;
        CompactTrip.Trip.Element element = new CompactTrip.Trip.Element();
        element.hotelReservation = stay;
        return element;
    }
}
