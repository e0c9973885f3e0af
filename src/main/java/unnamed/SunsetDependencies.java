/*
 * Groups the timestamp store, FormatHelper and ArrivalFactory in final fields;
 * SunsetDependenciesFactory fills them in this constructor order.
 */
package unnamed;

public final class SunsetDependencies {

  public final NotificationTimeStampStore tripStore;
  public final FormatHelper preferences;
  public final ArrivalFactory scheduler;

  public SunsetDependencies(NotificationTimeStampStore tripStore, FormatHelper preferences,
      ArrivalFactory scheduler) {
    this.tripStore = tripStore;
    this.preferences = preferences;
    this.scheduler = scheduler;
  }
}
