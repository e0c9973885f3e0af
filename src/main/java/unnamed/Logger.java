package unnamed;

import android.util.Log;
import java.util.Locale;

/**
 * The app's log: every message goes to android.util.Log under the app's tag. The renamed callers
 * reach the same levels under several names (d/debug, i/info, w/warn/warning, e/error/logError).
 * log(String) and logThrowable are the error level, as in the older generation's L.e.
 */
public final class Logger {
  public static final String TAG = "OnTheGo";

  private Logger() {}

  public static void verbose(String message) {
    Log.v(TAG, message);
  }

  public static void d(String message) {
    Log.d(TAG, message);
  }

  public static void debug(String message) {
    Log.d(TAG, message);
  }

  public static void i(String message) {
    Log.i(TAG, message);
  }

  public static void info(String message) {
    Log.i(TAG, message);
  }

  public static void info(String message, Throwable throwable) {
    Log.i(TAG, message, throwable);
  }

  public static void w(String message) {
    Log.w(TAG, message);
  }

  public static void warn(String message) {
    Log.w(TAG, message);
  }

  public static void warn(String message, Throwable throwable) {
    Log.w(TAG, message, throwable);
  }

  public static void warning(String message) {
    Log.w(TAG, message);
  }

  public static void warnWithException(String message, Throwable throwable) {
    Log.w(TAG, message, throwable);
  }

  public static void e(String message) {
    Log.e(TAG, message);
  }

  public static void error(String message) {
    Log.e(TAG, message);
  }

  public static void error(String message, Throwable throwable) {
    Log.e(TAG, message, throwable);
  }

  public static void logError(String message) {
    Log.e(TAG, message);
  }

  public static void log(String message) {
    Log.e(TAG, message);
  }

  public static void logThrowable(String message, Throwable throwable) {
    Log.e(TAG, message, throwable);
  }

  public static void logException(String message, Throwable throwable) {
    Log.e(TAG, message, throwable);
  }

  /** A warning under the caller's own tag. */
  public static void log(String tag, String message) {
    Log.w(tag, message);
  }

  /**
   * A message under the caller's own tag at the given android.util.Log level, written only when
   * that tag is loggable at that level; args, when there are any, fill the message's format.
   */
  public static void log(int level, String tag, String message, Object... args) {
    if (Log.isLoggable(tag, level)) {
      Log.println(level, tag, args.length == 0 ? message : String.format(Locale.US, message, args));
    }
  }
}
