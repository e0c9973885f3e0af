/*
 * Runnable that finishes a guide download: it logs the completion, records a download-completed
 * analytics event for the trip, and, when the account id still resolves to an account, posts a
 * day-plan notification through the service's notification poster. All inputs are captured at
 * construction and only read in run.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.travel.onthego.libs.service.DownloadService;

public final class DownloadCompletedTask implements Runnable {
    public final DownloadService service;
    public final String accountId;
    public final String tripId;
    public final String guideId;
    public final TripDestination guide;

    @Override
    public final void run() {
        DownloadService downloadService = this.service;
        String accountId = this.accountId;
        String tripId = this.tripId;
        String guideId = this.guideId;
        TripDestination tripDestination = this.guide;
        String guideName = String.valueOf(tripDestination.getName());
        Logger.info(guideName.length() != 0 ? "Guide is downloaded:".concat(guideName) : new String("Guide is downloaded:"));
        downloadService.eventLogger.logTripEvent(tripDestination.info, tripId, guideId, AnalyticsEvent.DESTINATION_DOWNLOAD_COMPLETED);
        // A null account means the id no longer resolves; then only the log and analytics steps
        // run and no notification is posted.
        Account account = downloadService.accountManager.getAccountById(accountId);
        // The destination id is converted before the account check, so getId must return non-null
        // even when no notification follows.
        String destinationId = tripDestination.getId().toString();
        if (account != null) {
            NotificationPoster notificationPoster = downloadService.notificationPoster;
            DayPlanNotificationSpecFactory specFactory = downloadService.syncCoordinator;
            String accountName = account.name;
            String name = tripDestination.getName();
            DayPlanNotificationSpec dayPlanNotificationSpec;
            // Each argument goes through the factory's checkNotNull with its position, 1 to 7, in
            // the spec's parameter order; the context comes from the factory's own provider, not
            // from the service.
            dayPlanNotificationSpec = new DayPlanNotificationSpec(
                    (Context) DayPlanNotificationSpecFactory.checkNotNull((Context) specFactory.contextProvider.get(), 1),
                    (String) DayPlanNotificationSpecFactory.checkNotNull(accountId, 2),
                    (String) DayPlanNotificationSpecFactory.checkNotNull(accountName, 3),
                    (String) DayPlanNotificationSpecFactory.checkNotNull(tripId, 4),
                    (String) DayPlanNotificationSpecFactory.checkNotNull(guideId, 5),
                    (String) DayPlanNotificationSpecFactory.checkNotNull(destinationId, 6),
                    (String) DayPlanNotificationSpecFactory.checkNotNull(name, 7));
            notificationPoster.postNotification(dayPlanNotificationSpec);
        }
    }

    public DownloadCompletedTask(DownloadService service, String accountId, String tripId, String guideId, TripDestination tripDestination) {
        this.service = service;
        this.accountId = accountId;
        this.tripId = tripId;
        this.guideId = guideId;
        this.guide = tripDestination;
    }
}
