/*
 * Declares the event logging operations that ClearcutEventLogger implements. They range from plain
 * actions and prebuilt Details to view events that send the view tree along. Several take a list
 * name, optional caption and description strings, and an AnalyticsEvent that fills the origin's
 * privacy field.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface EventLogger {
    void logAction(AnalyticsEvent analyticsEvent);

    void logEvent(Details details);

    /**
     * The first argument is an account id, which is resolved to an account name before logging.
     */
    void logEventForAccount(String str, Details details);

    void logEventWithLabel(String str, String str2, AnalyticsEvent analyticsEvent);

    void logEventWithNames(String str, AnalyticsEvent analyticsEvent, String str2, List<String> list);

    void logRankedView(View view, String str, String str2, String str3, int i, AnalyticsEvent analyticsEvent);

    void logTripDestinationView(View view, String str, String str2, String str3, AnalyticsEvent analyticsEvent);

    void logTripEvent(Destination destination, String str, String str2, AnalyticsEvent analyticsEvent);

    void logTripTargetView(View view, String str, String str2, String str3, AnalyticsEvent analyticsEvent);

    void logTripView(View view, TripDestination tripDestination, String str, String str2);

    /**
     * In ClearcutEventLogger this call stores the trip name and destination that later view and
     * name events need.
     */
    void logTripViewWithAction(View view, TripDestination tripDestination, String str, String str2, AnalyticsEvent analyticsEvent);

    void logTypedEvent(String str, String str2, String str3, int i, AnalyticsEvent analyticsEvent);

    void logView(View view, String str);

    void logViewElements(View view, String str);

    void logViewWithAction(View view, String str, AnalyticsEvent analyticsEvent);

    void logViewWithAttributes(View view, String str, String str2, String str3, String str4, String str5, AnalyticsEvent analyticsEvent);

    void logViewWithDetails(View view, String str, String str2, String str3, AnalyticsEvent analyticsEvent);

    void logViewWithIndex(View view, String str, int i, AnalyticsEvent analyticsEvent);

    void logViewWithLabel(View view, String str, String str2);

    void logViewWithMood(View view, String str, String str2, List<String> list);

    void logViewWithMoodRanking(View view, String str, AnalyticsEvent analyticsEvent, List<RouteInfo> list, List<String> list2);

    void logViewWithSubcategories(View view, String str, List<String> list);

    void logViewWithTitle(View view, String str, String str2);

    void setAccountName(String str);
}
