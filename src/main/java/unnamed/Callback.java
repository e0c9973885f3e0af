/*
 * Abstract receiver for integer progress reports and a completion notice.
 */
package unnamed;

public abstract class Callback {
  public abstract void onProgress(int progress);

  public abstract void onFinished();
}
