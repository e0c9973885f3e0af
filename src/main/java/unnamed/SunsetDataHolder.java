/*
 * Wraps one ScheduleFactory in a final field and adds no behavior.
 */
package unnamed;

public final class SunsetDataHolder {

  public final ScheduleFactory data;

  public SunsetDataHolder(ScheduleFactory data) {
    this.data = data;
  }
}
