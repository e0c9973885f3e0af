package unnamed;

/**
 * What NotificationRescheduler needs to decide on a day plan suggestion notification: when it
 * was last shown, the day plans of a destination, the downloaded-destination gate and the job
 * factory.
 */
public final class SuggestionManager {

  public final NotificationTimeStampStore timestampStore;
  public final ItineraryPlanner dayPlanRepository;
  public final NotificationGate gate;
  public final FormatHelper preferences;
  public final DayPlanFactory jobFactory;

  public SuggestionManager(NotificationTimeStampStore timestampStore,
      ItineraryPlanner dayPlanRepository, NotificationGate gate, FormatHelper preferences,
      DayPlanFactory jobFactory) {
    this.timestampStore = timestampStore;
    this.dayPlanRepository = dayPlanRepository;
    this.gate = gate;
    this.preferences = preferences;
    this.jobFactory = jobFactory;
  }
}
