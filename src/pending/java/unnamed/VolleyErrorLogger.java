package unnamed;

import android.util.Log;

/**
 * Handles Volley errors.
 */
final class VolleyErrorLogger implements avu {
  @Override
  public final void a(awa error) {
    // Rethrow OOM exceptions that occur while decoding images.
    if (error.getCause() != null && error.getCause() instanceof OutOfMemoryError) {
      throw new OutOfMemoryError("Rethrowing Volley OOM error: " + error.getCause());
    }

    String errorMessage = error.getMessage();
    // Empty messages are never logged.
    if (!StringUtil.isNullOrEmpty(errorMessage) && Log2.isLoggable(ImageBinder.TAG, Log.ERROR)) {
      Log.e(ImageBinder.TAG, errorMessage);
    }
  }
}
