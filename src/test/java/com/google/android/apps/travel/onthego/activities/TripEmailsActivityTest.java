package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.Entry;
import unnamed.Profile2;
import unnamed.R;
import unnamed.Segment2;
import unnamed.StopId;

/** The e-mails a trip was built from, listed by subject (or sender when there is none). */
@RunWith(RobolectricTestRunner.class)
public class TripEmailsActivityTest {

    @Test
    public void listsTheTripsMails() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        Profile2 trip = new Profile2();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        trip.rules = new Entry[] {mail("mail-1", "Your stay in Lisbon", "bookings@hotel.example"),
                mail("mail-2", "", "tickets@rail.example")};
        Segment2 stay = new Segment2();
        stay.place = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", null, null, null, null, null).toProto();
        stay.place.featureId = "0x1:0x2";
        trip.groups = new Segment2[] {stay};
        ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get().insertTrip(StartRunner.ACCOUNT_ID, trip);

        // Without a trip the screen closes as it starts.
        assertTrue(Robolectric.buildActivity(TripEmailsActivity.class,
                new Intent(app, TripEmailsActivity.class).putExtra("element_id", "x")).create().start().get().isFinishing());

        TripEmailsActivity activity = Robolectric.buildActivity(TripEmailsActivity.class,
                new Intent(app, TripEmailsActivity.class).putExtra("trip_id", "trip-1")).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        String format = app.getString(R.string.private_trip_email_title_format);
        assertTrue(shown, shown.contains(String.format(format, "Your stay in Lisbon")));
        assertTrue(shown, shown.contains(String.format(format, "tickets@rail.example")));
    }

    private static Entry mail(String id, String subject, String from) {
        Entry entry = (Entry) Entry.DEFAULT_INSTANCE.newBuilderForType().buildPartial();
        entry.name_ = id;
        entry.type_ = "msg-" + id;
        entry.value_ = from;
        entry.hint_ = subject;
        return entry;
    }
}
