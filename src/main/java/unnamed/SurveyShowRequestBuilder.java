package unnamed;

import android.app.Activity;

/** Builds a show request: by default the prompt goes over the activity's content, with a close button. */
public final class SurveyShowRequestBuilder {
    public final Activity activity;
    public String siteId;
    public Integer requestCode;
    public boolean forceActivity;
    public boolean closeButtonEnabled = true;
    public int maxPromptWidth = -1;
    public int containerId = android.R.id.content;

    SurveyShowRequestBuilder(Activity activity) {
        this.activity = activity;
    }

    public final SurveyShowRequestBuilder setSiteId(String siteId) {
        this.siteId = siteId;
        return this;
    }

    public final SurveyShowRequest build() {
        if (siteId == null) {
            siteId = "-1";
        }
        return new SurveyShowRequest(this);
    }
}
