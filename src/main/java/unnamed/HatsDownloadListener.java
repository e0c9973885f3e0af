package unnamed;

/**
 * Keeps what a survey download brought for the request's site and tells the app's receivers that
 * the download finished.
 */
final class HatsDownloadListener {
    public final SurveyRequest request;
    public final SharedPrefs prefs;

    HatsDownloadListener(SurveyRequest request, SharedPrefs prefs) {
        this.request = request;
        this.prefs = prefs;
    }

    final void onDownloaded(int responseCode, String content) {
        prefs.store(request.siteId, responseCode, content);
        HatsLibClient.broadcastDownload(request.context, request.siteId, responseCode);
    }
}
