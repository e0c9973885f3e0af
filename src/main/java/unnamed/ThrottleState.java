/*
 * Per-attachable timestamps, in clock milliseconds, of the last check and the last throttled
 * event.
 */
package unnamed;

final class ThrottleState {
  public long lastCheckMillis;
  public long lastEventMillis;
}
