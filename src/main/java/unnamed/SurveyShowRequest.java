package unnamed;

import android.app.Activity;

/**
 * A request to show a site's downloaded survey over an activity: the prompt is added to the
 * container view, or the survey activity is started with the request code.
 */
public final class SurveyShowRequest {
    public final Activity activity;
    public final String siteId;
    public final Integer requestCode;
    public final boolean forceActivity;
    public final boolean closeButtonEnabled;
    public final int maxPromptWidth;
    public final int containerId;

    SurveyShowRequest(SurveyShowRequestBuilder builder) {
        this.activity = builder.activity;
        this.siteId = builder.siteId;
        this.requestCode = builder.requestCode;
        this.forceActivity = builder.forceActivity;
        this.closeButtonEnabled = builder.closeButtonEnabled;
        this.maxPromptWidth = builder.maxPromptWidth;
        this.containerId = builder.containerId;
    }

    public static SurveyShowRequestBuilder forActivity(Activity activity) {
        return new SurveyShowRequestBuilder(activity);
    }
}
