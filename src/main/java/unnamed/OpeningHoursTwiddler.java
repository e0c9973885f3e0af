/*
 * Penalizes listings that would be closed when the user could arrive. The query time is shifted by
 * a travel estimate derived from the geofence distance. The opening hours are then checked at that
 * arrival time and again a little later, giving 0.001, 0.1 or 1.0.
 */
package unnamed;

import java.util.Calendar;

public final class OpeningHoursTwiddler implements Twiddler {
    private static boolean isOpenAt(OpeningHours openingHours, Calendar calendar) {
        OpenHours openHours = new OpenHours(openingHours, calendar, false, false);
        return openHours.isOpenOrUnknown();
    }

    @Override
    public final String getName() {
        return "OpeningHoursTwiddler";
    }

    @Override
    public final double score(ScoringQuery scoringQuery, LocationHolder locationHolder) {
        Samples samples = null;
        Calendar calendarInZone = TimeUtils.getCalendarInZone(scoringQuery.time, scoringQuery.timeZone);
        if (locationHolder.photo != null) {
            samples = locationHolder.photo.getBusyness();
        }
        if (locationHolder.info == null || locationHolder.info.openingHours == null) {
            return 1.0;
        }
        int i = 0;
        if (scoringQuery.geoFence != null && locationHolder.info.location != null) {
            // The distance, in km, is never less than the fence radius.
            float max = Math.max(scoringQuery.geoFence.distanceTo(locationHolder.info.location), scoringQuery.geoFence.radius) / 1000.0f;
            // Travel minutes grow by 3 per km up to 10 km (30 min), then by 0.75 per km beyond
            // that; e.g. 4 km gives 12 and 50 km gives (0.5 + 40/80) × 60 = 60.
            i = (int) ((max <= 10.0f ? max / 20.0f : 0.5f + ((max - 10.0f) / 80.0f)) * 60.0f);
        }
        calendarInZone = TimeUtils.addMinutes(calendarInZone, i);
        // Being closed on arrival all but removes the listing.
        if (!isOpenAt(locationHolder.info.openingHours, calendarInZone)) {
            return 0.001;
        }
        // Field 12 is MINUTE; the second check looks ahead by the busyness precision, or by 30
        // minutes without samples. Closing within that window scores 0.1.
        calendarInZone.add(12, samples != null ? samples.getPrecision() : 30);
        if (!isOpenAt(locationHolder.info.openingHours, calendarInZone)) {
            return 0.1d;
        }
        return 1.0d;
    }
}
