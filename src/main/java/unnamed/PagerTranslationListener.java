package unnamed;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

/** Moves the floating buttons with the details pager as it slides. */
public final class PagerTranslationListener implements ProgressListener {
    public final ItineraryActivity activity;

    public PagerTranslationListener(ItineraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(float progress) {
        // With progress 0 the buttons sit a full pager height up.
        activity.translateFloatingButtons((float) -activity.pager.getHeight() + progress);
    }
}
