package unnamed;

/** Receives the result of a background task on the main thread. */
public interface ResultCallback {
  void onResult(Object result);
}
