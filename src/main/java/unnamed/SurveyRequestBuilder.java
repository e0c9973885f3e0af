package unnamed;

import android.content.Context;

/**
 * Collects a survey request: the site, the advertising id and the survey server's address, which
 * the setting onthego.survey.endpoint (host:port) gives.
 */
public final class SurveyRequestBuilder {
    public final Context context;
    public final String url;
    public String siteId;
    public String advertisingId;
    public String sessionCode;
    public boolean built;

    public SurveyRequestBuilder(Context context) {
        this.context = context.getApplicationContext();
        this.url = "http://" + new SystemPropertyReader().getProperty("onthego.survey.endpoint", "localhost:8093") + "/survey";
    }
}
