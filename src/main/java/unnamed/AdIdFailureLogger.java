/*
 * Runnable that, when run, logs a warning that the advertising identifier needed for the survey
 * download could not be fetched.
 */
package unnamed;

public final class AdIdFailureLogger implements Runnable {
  public final SurveyManager manager;

  public AdIdFailureLogger(SurveyManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    SurveyManager manager = this.manager;
    Logger.warn("Error when fetching advertising identifier to download HaTS survey");
  }
}
