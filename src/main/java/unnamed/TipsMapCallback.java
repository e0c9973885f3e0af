/*
 * Receives the lookup result as a Map, stores it in tipsByPlace and shows the tips with it; tips
 * must already be set, as TipsLoadedCallback does before starting the lookup.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.UserOwnedTipsActivity;

import java.util.Map;

final class TipsMapCallback implements ResultCallback {
    public final UserOwnedTipsActivity activity;

    TipsMapCallback(UserOwnedTipsActivity userOwnedTipsActivity) {
        this.activity = userOwnedTipsActivity;
    }

    @Override
    public final void onResult(Object obj) {
        UserOwnedTipsActivity userOwnedTipsActivity = this.activity;
        Map map = (Map) obj;
        userOwnedTipsActivity.tipsByPlace = map;
        userOwnedTipsActivity.showTips(userOwnedTipsActivity.tips, map);
    }
}
