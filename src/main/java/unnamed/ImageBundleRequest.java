/*
 * Downloads a zip archive and extracts its entries as files into one destination directory.
 * Progress is reported to the shared tracker after each entry. The URL is marked done on that
 * tracker with true when the response is parsed, or with false on a network error. Responses are
 * not cached.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

import org.apache.http.HttpEntity;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * Download request for a zipped bundle of images, which are unpacked into the destination directory.
 */
public final class ImageBundleRequest extends FileDownloadRequest {
  public final String url;
  public final String directory;
  public final DownloadProgressTracker progressListener;
  public int extractedCount;

  public ImageBundleRequest(String url, String directory, DownloadProgressTracker loader) {
    super(Method.GET, url, null);
    // 10-second timeout and no retries; the 2.0 backoff multiplier only matters when retries
    // happen.
    setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 2.0F));
    this.url = url;
    this.directory = directory;
    this.progressListener = loader;
    this.extractedCount = 0;
    setShouldCache(false);
  }

  @Override
  public final String getDestinationPath() {
      return directory;
  }

  @Override
  public final void writeResponseToFile(HttpEntity entity, ByteArrayPool byteBufferPool) throws IOException {
    // Default number of bytes to pull from stream.
    byte[] buf = byteBufferPool.getBuf(1024);
    String directoryName = getDestinationPath();
    ZipInputStream zipInputStream = null;
    float progress = 0;
    long bytesWritten = 0;
    // Can be -1 when the length is unknown, and then progress stays 0 while entries are extracted.
    long bytesTotal = entity.getContentLength();
    try {
      File targetDirectory = new File(directoryName);
      targetDirectory.mkdirs();

      zipInputStream = new ZipInputStream(entity.getContent());
      ZipEntry zipEntry = zipInputStream.getNextEntry();
      while (zipEntry != null) {
        String imageName = zipEntry.getName();
        try {
          String entryName = zipEntry.getName();
          File unzippedFile = new File(targetDirectory, entryName);
          // Reject entries that would end up outside the target directory.
          if (!unzippedFile.getCanonicalPath().startsWith(targetDirectory.getCanonicalPath())) {
            throw new ZipException("Illegal name: " + entryName);
          }
          Logger.info("Unbundling image file " + imageName);
          FileOutputStream fos = new FileOutputStream(unzippedFile);
          try {

          int bytesRead;
          // read returns -1 at the end of the current entry, so this loop copies exactly one
          // entry.
          while ((bytesRead = zipInputStream.read(buf)) > 0) {
            fos.write(buf, 0, bytesRead);
            bytesWritten += bytesRead;
          }
          } finally {
            fos.close();
          }
          extractedCount++;
        } catch (Error error) {
          Logger.error("Failed to write bundled image " + imageName, error);
        }
        // Update progress.
        progress = 0;
        if (bytesTotal > 0) {
          // Example: 300 bytes written of a 1,000-byte download gives 0.3. bytesWritten counts
          // uncompressed bytes, which can exceed the compressed length, so Math.min caps the value
          // at 1.
          progress = Math.min(1, (float) bytesWritten / bytesTotal);
        }
        progressListener.updateProgress(url, progress);

        zipEntry = zipInputStream.getNextEntry();
      }
      zipInputStream.closeEntry();
      zipInputStream.close();
    } catch (IOException e) {
      Logger.error("Error processing zip bundle ", e);
    } finally {
      byteBufferPool.returnBuf(buf);
      // consumeContent can throw an IOException, which propagates out of this method.
      entity.consumeContent();
    }
    // Report full progress once any file was extracted.
    if (extractedCount > 0) {
      progress = 1;
    }
    // If nothing was extracted, the last computed fraction is reported, which is 0 for an empty
    // archive.
    progressListener.updateProgress(url, progress);
  }

  /**
   * Nothing to deliver.
   */
  @Override
  protected final void deliverResponse(Object response) {
  }

  @Override
  protected final Response parseNetworkResponse(NetworkResponse response) {
    if (isCanceled()) {
      // Request was already canceled, make sure listeners are aware.
      return Response.error(new VolleyError("Request canceled"));
    }
    // Success is marked only for requests that were not canceled.
    progressListener.markDone(url, true);
    return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
  }

  @Override
  protected final VolleyError parseNetworkError(VolleyError error) {
    StringBuilder errorMsg = new StringBuilder("Error fetching: " + url);
    if (error.networkResponse != null && error.networkResponse.data != null) {
      errorMsg.append(".\n");
      errorMsg.append(" NetWork error details: \n");
      // new String decodes the body with the platform default charset.
      errorMsg.append(" Data:" + new String(error.networkResponse.data));
    }
    Logger.warn(errorMsg.toString());

    progressListener.markDone(url, false);
    return error;
  }
}
