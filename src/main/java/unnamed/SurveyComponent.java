package unnamed;

import com.google.android.libraries.hats20.SurveyPromptActivity;

/** Holds the app's one survey client. */
public final class SurveyComponent {
    private static final SurveyComponent instance = new SurveyComponent(new HatsLibClient());

    public final SurveyClient surveyClient;

    private SurveyComponent(SurveyClient surveyClient) {
        this.surveyClient = surveyClient;
        // The survey library tells the client when the survey it shows is over.
        SurveyPromptActivity.surveyFinishedListener = surveyClient::onSurveyDestroyed;
    }

    public static SurveyComponent getInstance() {
        return instance;
    }

    public final SurveyClient getSurveyClient() {
        return surveyClient;
    }
}
