/*
 * Scores a listing by its busyness at the query time, read from the photo's hour-of-week samples.
 * It returns a neutral 1.0 whenever that data is missing, empty, of the wrong size or NaN.
 */
package unnamed;

import java.util.Calendar;

public final class BusynessTwiddler implements Twiddler {
    @Override
    public final String getName() {
        return "BusynessTwiddler";
    }

    @Override
    public final double score(ScoringQuery scoringQuery, LocationHolder locationHolder) {
        if (locationHolder.photo == null || !locationHolder.photo.hasBusyness()) {
            return 1.0;
        }
        Samples busyness = locationHolder.photo.getBusyness();
        Calendar calendar = TimeUtils.getCalendar(scoringQuery.time);
        int valueCount;
        if (busyness.getValueCount() == 0) {
            return 1.0;
        }
        // Only 168 values (7 × 24 hours) can be indexed by hour of week; any other count is logged
        // and left neutral.
        if (busyness.getValueCount() != 168) {
            valueCount = busyness.getValueCount();
            StringBuilder stringBuilder = new StringBuilder(69);
            stringBuilder.append("Unexpected number of hours in landmarkVisitData.busyness: ");
            stringBuilder.append(valueCount);
            Logger.d(stringBuilder.toString());
            return 1.0;
        }
        // Field 7 is DAY_OF_WEEK (Sunday = 1) and 11 is HOUR_OF_DAY, so Monday 14:00 maps to index
        // (2 − 1) × 24 + 14 = 38.
        double valueAt = busyness.valueAt(((calendar.get(7) - 1) * 24) + calendar.get(11));
        if (Double.isNaN(valueAt)) {
            return 1.0;
        }
        // Values below 1 are cubed and the rest raised to 1.3, then capped at 10; e.g. 0.5 gives
        // 0.125 and 2.0 gives about 2.46.
        return Math.min(Math.pow(valueAt, valueAt >= 1.0d ? 1.3d : 3.0d), 10.0d);
    }
}
