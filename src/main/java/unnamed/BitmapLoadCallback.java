/*
 * Result callback for an avatar request. A failed status or a missing descriptor gives the caller
 * null at once. Otherwise a decode task starts on the loader's executor, using the loader's
 * low-RAM flag, the image size the result reports, and the size the caller asked for.
 */
package unnamed;

final class BitmapLoadCallback implements ApiResultCallback {
    public final BaseImageLoader loader;
    public final int requestSize;
    public final BitmapCallback callback;

    BitmapLoadCallback(BaseImageLoader baseImageLoader, int i, BitmapCallback bitmapCallback) {
        this.loader = baseImageLoader;
        this.requestSize = i;
        this.callback = bitmapCallback;
    }

    @Override
    public final void onResult(ApiResult result) {
        AvatarResult avatarResult = (AvatarResult) result;
        BaseImageLoader baseImageLoader = this.loader;
        int i = this.requestSize;
        BitmapCallback bitmapCallback = this.callback;
        if (!avatarResult.getStatus().isSuccess() || avatarResult.getDescriptor() == null) {
            bitmapCallback.onBitmapReady(null);
        } else {
            new BitmapDecodeTask(baseImageLoader.lowRam, avatarResult.getDescriptor(), avatarResult.getSize(), i, bitmapCallback).executeOnExecutor(baseImageLoader.executor, new Void[0]);
        }
    }
}
