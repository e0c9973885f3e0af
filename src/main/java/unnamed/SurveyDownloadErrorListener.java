package unnamed;

/**
 * Runs when the advertising id for a survey request could not be read: no survey is requested,
 * so the download receiver is not registered and the manager stays idle.
 */
public final class SurveyDownloadErrorListener implements Runnable {
  public final SurveyManager manager;

  public SurveyDownloadErrorListener(SurveyManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    Logger.warn("Survey not requested: no advertising id.");
  }
}
