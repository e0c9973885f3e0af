/*
 * Gives each thread its own ChoreographerFrameDriver, built on that thread's first
 * FrameDriver.current() call.
 */
package unnamed;

final class FrameDriverThreadLocal extends ThreadLocal {
  @Override protected final Object initialValue() {
    return new ChoreographerFrameDriver();
  }
}
