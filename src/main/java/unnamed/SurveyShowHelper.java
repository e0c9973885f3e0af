package unnamed;

/**
 * Helper class for invoking the SurveyClients to show surveys.
 */
public final class SurveyShowHelper {
    /**
     * Delegates to the shared survey client and returns its showSurvey result.
     */
    public static boolean canShow(SurveyShowRequest showRequest) {
        return SurveyComponent.getInstance().getSurveyClient().showSurvey(showRequest);
    }
}
