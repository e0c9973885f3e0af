/*
 * Static lookup from an element type number to the activity class that adds or edits that element.
 * Numbers without a screen, type 3 among them, throw instead of returning null, so a caller gets
 * either a class or an exception.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.ReservationEditCarActivity;
import com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity;
import com.google.android.apps.travel.onthego.activities.ReservationEditHotelActivity;
import com.google.android.apps.travel.onthego.activities.ReservationEditNoteActivity;
import com.google.android.apps.travel.onthego.activities.ReservationEditRestaurantActivity;
import com.google.android.apps.travel.onthego.activities.ReservationEditTransportationActivity;

/**
 * Maps an element (reservation) type to the screen that adds or edits it.
 */
public final class ElementActivities {

    /**
     * Private, so the class is never instantiated outside itself.
     */
    private ElementActivities() {}

    /**
     * Types 1 car rental, 2 flight, 4 hotel, 5 restaurant, 6 train and 7 bus (one screen), 8 note.
     * Any other type throws.
     */
    public static Class getActivityClass(int elementType) {
        switch (elementType) {
            case 1:
                return ReservationEditCarActivity.class;
            case 2:
                return ReservationEditFlightActivity.class;
            case 4:
                return ReservationEditHotelActivity.class;
            case 5:
                return ReservationEditRestaurantActivity.class;
            case 6:
            case 7:
                return ReservationEditTransportationActivity.class;
            case 8:
                return ReservationEditNoteActivity.class;
            default:
                // For example, type 3 throws with the message "Invalid element type: 3"; the 32 is
                // only the builder's initial capacity.
                throw new IllegalArgumentException(new StringBuilder(32).append("Invalid element type: ").append(elementType).toString());
        }
    }
}
