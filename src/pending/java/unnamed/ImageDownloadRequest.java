package unnamed;

public final class ImageDownloadRequest extends FileDownloadRequest {
    public final String url;
    public final String filePath;
    public final String requestId;
    public final BundleRequest downloadTracker;

    public ImageDownloadRequest(
            String requestId, String url, String filePath, BundleRequest manager) {
        super(0, url, null);

        m = new ava(10000, 2, 2f);

        this.requestId = requestId;
        this.filePath = filePath;
        downloadTracker = manager;
        this.url = url;
        i = false;
    }

    @Override
    public final String getDestinationPath() {
        return filePath;
    }

    @Override
    protected avv a(avi response) {
        // A canceled request returns an error result and does not mark its url done.
        if (c()) {
            return avv.a(new awa("Request canceled"));
        }

        // Marked successful before the result is built.
        downloadTracker.markDone(url, true);

        return avv.a(null, awm.a(response));
    }

    @Override
    protected void a(Object response) {}

    @Override
    protected awa a(awa volleyError) {
        StringBuilder errorStringBuilder =
                new StringBuilder(17 + String.valueOf(url).length())
                        .append("Error fetching: ")
                        .append(url)
                        .append(".");

        // A response body, when present, is appended as text in the platform default charset.
        if (volleyError.b != null && volleyError.b.b != null) {
            errorStringBuilder.append(".\n NetWork error details: \n");
            byte[] bytes = volleyError.b.b;
            String errorMessage = new String(bytes);
            errorStringBuilder.append(
                    errorMessage.length() != 0 ? " Data:".concat(errorMessage) : new String(" Data:"));
        }
        Logger.warn(errorStringBuilder.toString());
        downloadTracker.markDone(url, false);
        return volleyError;
    }
}
