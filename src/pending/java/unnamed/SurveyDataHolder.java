package unnamed;

/**
 * Holds a survey callback and whether it is active.
 */
final class SurveyDataHolder implements SurveyCallback {
  /**
   * Callback interested in the survey data
   */
  public final SurveyListenerAdapter callback;
  /**
   * Whether the survey is active.
   */
  public boolean active;

  /**
   * The active flag starts false; only the callback is fixed here.
   */
  SurveyDataHolder(SurveyListenerAdapter callback) {
    this.callback = callback;
  }
}
