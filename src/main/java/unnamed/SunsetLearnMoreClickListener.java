/*
 * On click, counts the event, then opens the learn-more URL from an experiment flag in any app
 * that handles VIEW intents, logging instead when none can.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.SunsetActivity;

public final class SunsetLearnMoreClickListener implements View.OnClickListener {
    public final SunsetActivity activity;

    public SunsetLearnMoreClickListener(SunsetActivity sunsetActivity) {
        this.activity = sunsetActivity;
    }

    @Override
    public final void onClick(View view) {
        SunsetActivity sunsetActivity = this.activity;
        sunsetActivity.analytics.incrementCounter("counter_sunset_dialog_learn_more_clicked");
        String str = (String) ExperimentFlags.sunsetLearnMoreUrl.get();
        // An empty flag value opens and logs nothing, though the counter has already run; a null
        // value would throw here.
        if (!str.isEmpty()) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            // Checking for a handler first avoids the ActivityNotFoundException that startActivity
            // throws when none exists.
            if (intent.resolveActivity(sunsetActivity.getPackageManager()) != null) {
                sunsetActivity.startActivity(intent);
            } else {
                Logger.d(str.length() != 0 ? "Sunset URL cannot be handled: ".concat(str) : new String("Sunset URL cannot be handled: "));
            }
        }
    }
}
