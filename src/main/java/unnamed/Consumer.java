package unnamed;

/**
 * Takes the result of a background task. A consumer can stand wherever a ResultCallback is set,
 * and gets the result through accept.
 */
public interface Consumer extends ResultCallback {
  void accept(Object value);

  @Override
  default void onResult(Object result) {
    accept(result);
  }
}
