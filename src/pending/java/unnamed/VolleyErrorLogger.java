/*
 * Handles failed Volley requests by rethrowing an OutOfMemoryError cause as a new
 * OutOfMemoryError, and otherwise logging the error's message under ImageBinder's tag when error
 * logging is enabled.
 */
package unnamed;

import com.google.common.base.Strings;
import android.util.Log;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles Volley errors.
 */
final class VolleyErrorLogger implements Response.ErrorListener {
  @Override
  public final void onErrorResponse(VolleyError error) {
    // Rethrow OOM exceptions that occur while decoding images.
    if (error.getCause() != null && error.getCause() instanceof OutOfMemoryError) {
      throw new OutOfMemoryError("Rethrowing Volley OOM error: " + error.getCause());
    }

    String errorMessage = error.getMessage();
    // Null or empty messages are not logged.
    if (!Strings.isNullOrEmpty(errorMessage) && Log.isLoggable(ImageBinder.TAG, Log.ERROR)) {
      Log.e(ImageBinder.TAG, errorMessage);
    }
  }
}
