package unnamed;

/** Runs a survey download on the thread that executes it. */
final class DownloadRunnable implements Runnable {
    public final SurveyDownloadTask task;

    DownloadRunnable(SurveyDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.download();
    }
}
