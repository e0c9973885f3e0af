/*
 * Builds a Detail proto from millis, a zone id and that zone's raw UTC offset in minutes, e.g.
 * 19800000 ms gives 330.
 */
package unnamed;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class LocalTimeFactory {
    public static Detail of(long millis, String zone) {
        return (Detail) Detail.newBuilder().setMillis(millis).setTimeZoneId(zone).setUtcOffsetMinutes((int) TimeUnit.MILLISECONDS.toMinutes(TimeZone.getTimeZone(zone).getRawOffset())).build();
    }
}
