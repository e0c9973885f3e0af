/*
 * Base Volley request that saves a response body to a file whose path the subclass supplies.
 * writeResponseToFile streams the entity into the same path with a .tmp suffix, using a buffer
 * borrowed from the shared ByteArrayPool, then renames that file onto the destination. On an
 * IOException it logs, closes and deletes the temp file, then rethrows. In all cases it consumes
 * the entity and returns the buffer to the pool.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ByteArrayPool;

public abstract class FileDownloadRequest extends Request {
    /**
     * The superclass receives the method and listener that are passed.
     */
    public FileDownloadRequest(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }

    /**
     * The temp name, the rename target and the log messages each come from a separate call, so
     * they all rely on this returning the same path every time.
     */
    protected abstract String getDestinationPath();

    public void writeResponseToFile(HttpEntity entity, ByteArrayPool pool) throws IOException, ServerError {
        // For example, a destination of /data/img/a.png is first written as /data/img/a.png.tmp,
        // so a partly written file never sits at the final path.
        String tempFilePath = new StringBuilder(4 + String.valueOf(getDestinationPath()).length())
                .append(getDestinationPath())
                .append(".tmp")
                .toString();
        InputStream instream;
        File tempFile = new File(tempFilePath);
        FileOutputStream outstream = null;
        byte[] buf = null;
        try {
            instream = entity.getContent();
            // A missing body is reported as ServerError, not IOException, so the cleanup below does not
            // run for it.
            if (instream == null) {
                throw new ServerError();
            }
            outstream = new FileOutputStream(tempFile);
            // 1024 is only the minimum size asked for; the pool may hand back a larger buffer, and
            // read fills up to that buffer's length.
            buf = pool.getBuf(1024);
            int count;
            while ((count = instream.read(buf)) != -1) {
                outstream.write(buf, 0, count);
            }
            // The stream is closed before the rename, so every byte has been written under the
            // temp name first.
            outstream.close();
            // renameTo reports failure by returning false rather than throwing, so the failure is
            // turned into an IOException that goes through the cleanup below.
            if (!tempFile.renameTo(new File(getDestinationPath()))) {
                throw new IOException(new StringBuilder(
                        String.valueOf(tempFile.getAbsolutePath()).length() + 17)
                        .append("Can't rename file ")
                        .append(tempFile.getAbsolutePath())
                        .toString());
            }
        } catch (IOException e) {
            Logger.error(new StringBuilder(14 + String.valueOf(getDestinationPath()).length())
                            .append("Error saving:")
                            .append(getDestinationPath())
                            .toString(),
                    e);
            // Close the stream and remove the partial file before rethrowing.
            try {
                if (outstream != null) {
                    outstream.close();
                }
            } finally {
                // The delete is in a finally block so it still runs if closing throws; a failed
                // delete is only logged.
                if (!tempFile.delete()) {
                    VolleyLog.d("Could not clean up file %s", tempFile.getAbsolutePath());
                }
            }
            throw e;
        } finally {
            try {
                // Errors from consumeContent are only logged, so they never replace the write's
                // own result or exception.
                entity.consumeContent();
            } catch (IOException e) {
                VolleyLog.v(
                        "Error occurred when calling consumingContent");
            }
            pool.returnBuf(buf);
        }
    }
}
