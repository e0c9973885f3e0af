/*
 * Clock that reads the system wall time in milliseconds since the epoch.
 */
package unnamed;

final class WallClock implements AnalyticsClock {

  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
