/*
 * Declares the operations to download and show a site's survey, read its timestamp, and report
 * survey start and destruction.
 */
package unnamed;

import android.content.Context;

public interface SurveyClient {
    void downloadSurvey(SurveyRequest surveyRequest);
    void onSurveyDestroyed();
    void onSurveyStarted();
    boolean showSurvey(SurveyShowRequest surveyShowRequest);
    long getSurveyTimestamp(String siteId, Context context);
}
