/*
 * AsyncTask that decodes a bitmap from a file descriptor in the background and gives it to a
 * callback on the main thread. The constructor picks the decode sample size. Decoding closes both
 * the stream and the descriptor on success and on failure, and logs any error raised while
 * closing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;

final class BitmapDecodeTask extends AsyncTask {
    public final ParcelFileDescriptor descriptor;
    public final int sampleSize;
    public final BitmapCallback callback;

    public BitmapDecodeTask(boolean lowRam, ParcelFileDescriptor parcelFileDescriptor, int imageSize, int requestedSize, BitmapCallback bitmapCallback) {
        this.descriptor = parcelFileDescriptor;
        // Worked example: image 512 with requested size 96 gives 512 / 96 = 5, or 512 / 48 = 10 on
        // low RAM; the result is at least 1. With no requested size, the full size is decoded, or
        // half on low RAM.
        int sample = 1;
        if (requestedSize <= 0) {
            if (lowRam) {
                sample = 2;
            }
        } else {
            sample = Math.max(1, imageSize / (lowRam ? Math.max(1, requestedSize / 2) : requestedSize));
        }
        this.sampleSize = sample;
        this.callback = bitmapCallback;
    }

    private final Bitmap decodeBitmap() {
        Bitmap bitmap;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // BitmapFactory rounds a sample size that is not a power of two down to one.
            options.inSampleSize = this.sampleSize;
            FileInputStream fileInputStream = new FileInputStream(this.descriptor.getFileDescriptor());
            try {
                Bitmap decoded = BitmapFactory.decodeStream(fileInputStream, null, options);
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    Log.e(BaseImageLoader.logTag, "Exception closing the file descriptor stream", e);
                }
                bitmap = decoded;
            } catch (Throwable t) {
                try {
                    fileInputStream.close();
                } catch (IOException closeError) {
                    Log.e(BaseImageLoader.logTag, "Exception closing the file descriptor stream", closeError);
                }
                throw t;
            }
        } catch (Throwable t) {
            try {
                this.descriptor.close();
            } catch (IOException closeError) {
                Log.e(BaseImageLoader.logTag, "Exception closing the file descriptor", closeError);
            }
            throw t;
        }
        try {
            this.descriptor.close();
        } catch (IOException e) {
            Log.e(BaseImageLoader.logTag, "Exception closing the file descriptor", e);
        }
        return bitmap;
    }

    @Override // android.os.AsyncTask
    protected final void onPostExecute(Object obj) {
        // A null bitmap is passed on unchanged when decoding produced nothing.
        this.callback.onBitmapReady((Bitmap) obj);
    }

    @Override // android.os.AsyncTask
    protected final Object doInBackground(Object[] objArr) {
        return decodeBitmap();
    }
}
