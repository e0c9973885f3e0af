package unnamed;

import android.content.Context;

/**
 * Keeps, in each account's preferences file, the time a destination's guide data was last
 * downloaded.
 */
public final class UpdateTimeStore {
    public final Context context;

    public UpdateTimeStore(Context context) {
        this.context = context;
    }

    public final void setLastUpdateTime(String accountName, StopId stopId, long time) {
        this.context.getSharedPreferences("preferences.account.".concat(String.valueOf(accountName)), 0).edit()
                .putLong("LAST_UPDATE_TIME_".concat(stopId.toString()), time).apply();
    }
}
