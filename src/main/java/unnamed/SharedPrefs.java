package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The survey store: per site id, the response code of the last download (0: a survey is stored,
 * 1: no survey offered, 2: the download failed, 3: the survey was shown), its content and the time
 * it was stored. Entries expire a day after they were stored, so the site is asked again.
 */
public final class SharedPrefs {
    static final int CODE_AVAILABLE = 0;
    static final int CODE_NONE = 1;
    static final int CODE_FAILED = 2;
    static final int CODE_SHOWN = 3;
    static final long EXPIRY_MILLIS = 24L * 60 * 60 * 1000;

    private static SharedPrefs instance;

    public final SharedPreferences preferences;

    private SharedPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized SharedPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefs(context.getApplicationContext().getSharedPreferences("com.google.android.libraries.hats20", 0));
        }
        return instance;
    }

    public static String key(String siteId, String name) {
        return siteId + "." + name;
    }

    /** Drops the site's entry once it has expired. */
    public final void refresh(String siteId) {
        long stored = getTimestamp(siteId);
        if (stored != -1 && System.currentTimeMillis() - stored > EXPIRY_MILLIS) {
            preferences.edit().remove(key(siteId, "RESPONSE_CODE")).remove(key(siteId, "CONTENT"))
                    .remove(key(siteId, "TIMESTAMP")).apply();
        }
    }

    /** When the site's entry was stored, or -1. */
    public final long getTimestamp(String siteId) {
        return preferences.getLong(key(siteId, "TIMESTAMP"), -1);
    }

    final void store(String siteId, int responseCode, String content) {
        SharedPreferences.Editor editor = preferences.edit()
                .putInt(key(siteId, "RESPONSE_CODE"), responseCode)
                .putLong(key(siteId, "TIMESTAMP"), System.currentTimeMillis());
        if (content != null) {
            editor.putString(key(siteId, "CONTENT"), content);
        } else {
            editor.remove(key(siteId, "CONTENT"));
        }
        editor.apply();
    }

    /** A shown survey is not shown again; its entry expires like any other. */
    public final void markShown(String siteId) {
        preferences.edit().putInt(key(siteId, "RESPONSE_CODE"), CODE_SHOWN).remove(key(siteId, "CONTENT")).apply();
    }
}
