package unnamed;

/** Schedules again the work that was scheduled before, e.g. after the app was upgraded. */
public interface RescheduleHook {
  void reschedule();
}
