/*
 * Turns views and app actions into Details protos and sends them to the ON_THE_GO Clearcut log
 * under an account name. Most event builders read the trip name and destination that
 * logTripViewWithAction stores, so events built through buildEventBuilder are dropped with a
 * warning until a trip view has been logged. View methods also turn the view into a
 * DirectionsRequest, and some rewrite its steps with LocalizedText extensions first. Every path
 * ends in logEventInternal, which drops any event that has no Details or no account name.
 */
package unnamed;

import com.google.android.gms.clearcut.ClearcutLogger;
import javax.inject.Provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public final class ClearcutEventLogger extends BaseClearcutLogger implements EventLogger {
    /**
     * Upload account for every event except those from logEventForAccount. It is read once from
     * the provider and replaced by setAccountName.
     */
    public String accountName;
    public final UserManager accountResolver;
    /**
     * tripName and tripInfo both start null and are set only by logTripViewWithAction.
     */
    public String tripName;
    public TripDestination tripInfo;

    public ClearcutEventLogger(Context context, Provider accountProvider, UserManager userManager) {
        super(context, "ON_THE_GO");
        this.accountResolver = userManager;
        this.accountName = (String) accountProvider.get();
        String valueOf = String.valueOf(this.accountName);
        Logger.info(valueOf.length() != 0 ? "ClearcutEventLogger created for ".concat(valueOf) : new String("ClearcutEventLogger created for "));
    }

    @Override // unnamed.EventLogger
    public final synchronized void setAccountName(String str) {
        String valueOf = String.valueOf(str);
        Logger.info(valueOf.length() != 0 ? "ClearcutEventLogger initialized for ".concat(valueOf) : new String("ClearcutEventLogger initialized for "));
        this.accountName = str;
    }

    @Override // unnamed.EventLogger
    public final void logView(View view, String str) {
        logViewWithAction(view, str, AnalyticsEvent.UNKNOWN_ACTION);
    }

    @Override // unnamed.EventLogger
    public final void logViewWithAction(View view, String str, AnalyticsEvent analyticsEvent) {
        // buildEvent returns null before any trip view has been logged. logEventInternal then
        // drops the event, although the view request has already been computed.
        Details buildEvent = buildEvent(str, null, null, analyticsEvent);
        DirectionsRequest request = ViewRequests.fromView(view);
        logEventInternal(this.accountName, buildEvent, request);
    }

    @Override // unnamed.EventLogger
    public final void logViewWithDetails(View view, String str, String str2, String str3, AnalyticsEvent analyticsEvent) {
        Details buildEvent = buildEvent(str, str2, str3, analyticsEvent);
        DirectionsRequest request = ViewRequests.fromView(view);
        logEventInternal(this.accountName, buildEvent, request);
    }

    @Override // unnamed.EventLogger
    public final void logTypedEvent(String str, String str2, String str3, int i, AnalyticsEvent analyticsEvent) {
        Details details;
        // i becomes the origin's list type. ListType.forNumber returns null for a number it does
        // not know, and buildEventBuilder then uses UNKNOWN_TYPE.
        DetailsBuilder buildEventBuilder = buildEventBuilder(str, str2, str3, analyticsEvent, Integer.valueOf(i));
        if (buildEventBuilder != null) {
            details = (Details) buildEventBuilder.build();
        } else {
            details = null;
        }
        logEventInternal(this.accountName, details, null);
    }

    @Override // unnamed.EventLogger
    public final void logRankedView(View view, String str, String str2, String str3, int i, AnalyticsEvent analyticsEvent) {
        // The builder receives list type 3 here. A null builder means there is no trip name, and
        // then nothing is logged.
        DetailsBuilder buildEventBuilder = buildEventBuilder(str, str2, str3, analyticsEvent, 3);
        if (buildEventBuilder != null) {
            logEventInternal(this.accountName, (Details) buildEventBuilder.build(), ViewRequests.fromView(view));
        }
    }

    @Override // unnamed.EventLogger
    public final void logViewWithIndex(View view, String str, int i, AnalyticsEvent analyticsEvent) {
        DetailsBuilder buildEventBuilder = buildEventBuilder(str, null, null, analyticsEvent, 3);
        if (buildEventBuilder != null) {
            logEventInternal(this.accountName, (Details) buildEventBuilder.build(), ViewRequests.fromView(view));
        }
    }

    @Override // unnamed.EventLogger
    public final void logViewWithAttributes(View view, String str, String str2, String str3, String str4, String str5, AnalyticsEvent analyticsEvent) {
        Details details = buildEvent(str, str2, str3, analyticsEvent);
        if (details != null) {
            // Copies the built Details and its origin into new builders (NEW_BUILDER followed by
            // mergeFrom), sets icon and footer on the copied origin, then builds a replacement
            // Details.
            MessageBuilder builder = (MessageBuilder) details.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.mergeFrom(details);
            DetailsBuilder detailsBuilder = (DetailsBuilder) builder;
            MessageBase origin = details.getOrigin();
            MessageBuilder originBuilder = (MessageBuilder) origin.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            originBuilder.mergeFrom(origin);
            details = (Details) detailsBuilder.setOrigin(((SavedListBuilder) originBuilder).setIcon(str4).setFooter(str5)).build();
        }
        logEventInternal(this.accountName, details, ViewRequests.fromView(view));
    }

    @Override // unnamed.EventLogger
    public final void logTripDestinationView(View view, String str, String str2, String str3, AnalyticsEvent analyticsEvent) {
        Details details;
        String str4 = this.accountName;
        TripDestination tripDestination;
        // Needs both fields from an earlier logTripViewWithAction. Unlike buildEventBuilder, which
        // only skips the destination when tripInfo is null, this path logs nothing without it.
        if (this.tripName == null || (tripDestination = this.tripInfo) == null) {
            Logger.warn("Trip name or destination is null. This should never happen!");
            details = null;
        } else {
            // str becomes the origin name and the stored tripName becomes the Details name. The
            // stored destination is applied to the origin.
            DetailsBuilder buildDestinationEventBuilder = buildDestinationEventBuilder(tripDestination.info, str, this.tripName, analyticsEvent);
            MessageBase origin = buildDestinationEventBuilder.getOrigin();
            MessageBuilder originBuilder = (MessageBuilder) origin.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            originBuilder.mergeFrom(origin);
            details = (Details) buildDestinationEventBuilder.setOrigin(((SavedListBuilder) originBuilder).setIcon(str2).setFooter(str3)).build();
        }
        logEventInternal(str4, details, ViewRequests.fromView(view));
    }

    @Override // unnamed.EventLogger
    public final void logTripTargetView(View view, String str, String str2, String str3, AnalyticsEvent analyticsEvent) {
        // Unlike logViewWithAction and logViewWithDetails, this method takes the request from
        // ViewRequests.fromViewTree.
        DirectionsRequest request = ViewRequests.fromViewTree(view);
        logEventInternal(this.accountName, buildEvent(str, str2, str3, analyticsEvent), request);
    }

    @Override // unnamed.EventLogger
    public final void logViewWithSubcategories(View view, String str, List<String> list) {
        DirectionsRequest request = ViewRequests.fromViewTree(view);
        String str2 = this.accountName;
        Details buildEvent = buildEvent(str, null, null, AnalyticsEvent.UNKNOWN_ACTION);
        int nameIndex = 0;
        // Names are handed out in step order, to tab-element steps only. Example: steps [tab,
        // other, tab] with names [A, B] give step 0 subtitle A and step 2 subtitle B, leaving
        // nameIndex at 2, which equals the list size. More tab steps than names makes list.get
        // throw IndexOutOfBoundsException.
        for (int i = 0; i < request.getStepCount(); i++) {
            if (request.getStep(i).getType() == MessageCodes.tabElement.intValue()) {
                LocalizedText localizedText = (LocalizedText) LocalizedText.newBuilder().setSubtitle(list.get(nameIndex)).build();
                MessageBase step = request.getStep(i);
                MessageBuilder stepBuilder = (MessageBuilder) step.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                stepBuilder.mergeFrom(step);
                Step updatedStep = (Step) ((StepBuilder) ((StepBuilder) stepBuilder).setExtension(LocalizedText.descriptor, localizedText)).build();
                // Each change rebuilds the whole request with the updated step at index i. The
                // loop continues on the rebuilt request, so earlier changes carry over.
                MessageBuilder requestBuilder = (MessageBuilder) request.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                requestBuilder.mergeFrom(request);
                request = (DirectionsRequest) ((DirectionsRequestBuilder) requestBuilder).setStep(i, updatedStep).build();
                nameIndex++;
            }
        }
        // This warning is reached only when there are fewer tab steps than names, and the event is
        // logged either way.
        if (nameIndex != list.size()) {
            Logger.warn("Number of subcategory names and TNT tab VE differ. This should never happen!");
        }
        logEventInternal(str2, buildEvent, request);
    }

    @Override // unnamed.EventLogger
    public final void logViewWithLabel(View view, String str, String str2) {
        DirectionsRequest request = ViewRequests.fromViewTree(view);
        // Reuses applyMoodsToView with a null list, so mood steps get str2 as their title and no
        // lines.
        logEventInternal(this.accountName, buildEvent(str, null, null, AnalyticsEvent.UNKNOWN_ACTION), applyMoodsToView(request, str2, null));
    }

    @Override // unnamed.EventLogger
    public final void logViewWithTitle(View view, String str, String str2) {
        DirectionsRequest request = ViewRequests.fromViewTree(view);
        String str3 = this.accountName;
        Details buildEvent = buildEvent(str, null, null, AnalyticsEvent.UNKNOWN_ACTION);
        // Every title-element step gets the same description str2, and other steps are left
        // unchanged.
        for (int i = 0; i < request.getStepCount(); i++) {
            if (request.getStep(i).getType() == MessageCodes.titleElement.intValue()) {
                LocalizedText localizedText = (LocalizedText) LocalizedText.newBuilder().setDescription(str2).build();
                MessageBase step = request.getStep(i);
                MessageBuilder stepBuilder = (MessageBuilder) step.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                stepBuilder.mergeFrom(step);
                Step updatedStep = (Step) ((StepBuilder) ((StepBuilder) stepBuilder).setExtension(LocalizedText.descriptor, localizedText)).build();
                MessageBuilder requestBuilder = (MessageBuilder) request.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                requestBuilder.mergeFrom(request);
                request = (DirectionsRequest) ((DirectionsRequestBuilder) requestBuilder).setStep(i, updatedStep).build();
            }
        }
        logEventInternal(str3, buildEvent, request);
    }

    @Override // unnamed.EventLogger
    public final void logViewElements(View view, String str) {
        AnalyticsEvent analyticsEvent = AnalyticsEvent.UNKNOWN_ACTION;
        logEventInternal(this.accountName, buildEvent(str, null, null, analyticsEvent), ViewRequests.fromViewTree(view));
    }

    @Override // unnamed.EventLogger
    public final void logTripView(View view, TripDestination tripDestination, String str, String str2) {
        logTripViewWithAction(view, tripDestination, str, str2, AnalyticsEvent.UNKNOWN_ACTION);
    }

    @Override // unnamed.EventLogger
    public final void logTripViewWithAction(View view, TripDestination tripDestination, String str, String str2, AnalyticsEvent analyticsEvent) {
        // Stores the trip before logging. Later view, destination and name events read these
        // fields, so this call has to come before them.
        this.tripName = str2;
        this.tripInfo = tripDestination;
        // Built through buildDestinationEventBuilder, so this event does not need an earlier trip
        // name.
        logEventInternal(this.accountName, (Details) buildDestinationEventBuilder(tripDestination.info, str, str2, analyticsEvent).build(), ViewRequests.fromViewTree(view));
    }

    @Override // unnamed.EventLogger
    public final void logEvent(Details details) {
        // The caller's Details is sent unchanged, without a view request.
        logEventInternal(this.accountName, details, null);
    }

    @Override // unnamed.EventLogger
    public final void logAction(AnalyticsEvent analyticsEvent) {
        String str = this.accountName;
        // Only privacy is set on the origin, which gives the same message as buildActionEvent. No
        // trip state is needed.
        SavedList savedList = (SavedList) SavedList.newBuilder().setPrivacy(analyticsEvent).build();
        logEventInternal(str, (Details) Details.newBuilder().setOrigin(savedList).build(), null);
    }

    @Override // unnamed.EventLogger
    public final void logEventWithLabel(String str, String str2, AnalyticsEvent analyticsEvent) {
        // The origin name str and the Details name str2 both come from the arguments, not from the
        // stored trip.
        logEventInternal(this.accountName, (Details) newTripEventBuilder(str, str2, analyticsEvent).build(), null);
    }

    @Override // unnamed.EventLogger
    public final void logTripEvent(Destination destination, String str, String str2, AnalyticsEvent analyticsEvent) {
        // Uses the given destination instead of tripInfo and stores nothing.
        logEventInternal(this.accountName, (Details) buildDestinationEventBuilder(destination, str, str2, analyticsEvent).build(), null);
    }

    @Override // unnamed.EventLogger
    public final void logEventWithNames(String str, AnalyticsEvent analyticsEvent, String str2, List<String> list) {
        String str3 = this.accountName;
        TripDestination tripDestination;
        Details details;
        if (this.tripName != null && (tripDestination = this.tripInfo) != null) {
            DetailsBuilder buildDestinationEventBuilder = buildDestinationEventBuilder(tripDestination.info, str, this.tripName, analyticsEvent);
            MessageBase origin = buildDestinationEventBuilder.getOrigin();
            MessageBuilder originBuilder = (MessageBuilder) origin.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            originBuilder.mergeFrom(origin);
            // clearItems runs before addAllItems, so the origin's items become exactly list, and
            // str2 becomes the caption.
            details = (Details) buildDestinationEventBuilder.setOrigin(((SavedListBuilder) originBuilder).setCaption(str2).clearItems().addAllItems(list)).build();
        } else {
            Logger.warn("Trip name or destination is null. This should never happen!");
            details = null;
        }
        logEventInternal(str3, details, null);
    }

    /**
     * Gives each mood or secondary-mood step a LocalizedText titled str, with list as its lines
     * when list is non-null and non-empty. Returns the rebuilt request, or the input itself when
     * no step matches.
     */
    private static DirectionsRequest applyMoodsToView(DirectionsRequest directionsRequest, String str, List<String> list) {
        for (int i = 0; i < directionsRequest.getStepCount(); i++) {
            if (directionsRequest.getStep(i).getType() == MessageCodes.moodElement.intValue() || directionsRequest.getStep(i).getType() == MessageCodes.secondaryMoodElement.intValue()) {
                LocalizedTextBuilder newBuilder = LocalizedText.newBuilder().setTitle(str);
                if (list != null && list.size() > 0) {
                    newBuilder.addAllLines(list);
                }
                LocalizedText localizedText = (LocalizedText) newBuilder.build();
                MessageBase step = directionsRequest.getStep(i);
                MessageBuilder stepBuilder = (MessageBuilder) step.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                stepBuilder.mergeFrom(step);
                Step updatedStep = (Step) ((StepBuilder) ((StepBuilder) stepBuilder).setExtension(LocalizedText.descriptor, localizedText)).build();
                MessageBuilder requestBuilder = (MessageBuilder) directionsRequest.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                requestBuilder.mergeFrom(directionsRequest);
                directionsRequest = (DirectionsRequest) ((DirectionsRequestBuilder) requestBuilder).setStep(i, updatedStep).build();
            }
        }
        return directionsRequest;
    }

    @Override // unnamed.EventLogger
    public final void logViewWithMood(View view, String str, String str2, List<String> list) {
        // Looks the request up with ViewRequests.find. Unlike the other view methods, this one
        // logs nothing when the request is null or has no steps.
        DirectionsRequest request = ViewRequests.find(ViewRequests.defaultSource, view, view);
        if (request != null && request.getStepCount() != 0) {
            logEventInternal(this.accountName, buildEvent(str, null, null, AnalyticsEvent.UNKNOWN_ACTION), applyMoodsToView(request, str2, list));
        }
    }

    @Override // unnamed.EventLogger
    public final void logViewWithMoodRanking(View view, String str, AnalyticsEvent analyticsEvent, List<RouteInfo> list, List<String> list2) {
        DirectionsRequest request = ViewRequests.fromViewTree(view);
        String str2 = this.accountName;
        Details buildEvent = buildEvent(str, null, null, analyticsEvent);
        // A non-null list2 means a ranking is given. Its lines go onto every mood step, and
        // exactly one RouteInfo is expected.
        boolean z = list2 != null;
        if (z && list.size() != 1) {
            Logger.warn("There can just be one mood if a ranking is supplied. This should never happen!");
        }
        int i = 0;
        // Titles come from list in step order, one per mood or secondary-mood step. Example: two
        // mood steps with two RouteInfo entries get the titles list.get(0).label and
        // list.get(1).label and end with i equal to 2, so no warning. More mood steps than entries
        // makes list.get throw.
        for (int i2 = 0; i2 < request.getStepCount(); i2++) {
            if (request.getStep(i2).getType() == MessageCodes.moodElement.intValue() || request.getStep(i2).getType() == MessageCodes.secondaryMoodElement.intValue()) {
                LocalizedTextBuilder newBuilder = LocalizedText.newBuilder();
                newBuilder.setTitle(list.get(i).label);
                if (z) {
                    newBuilder.addAllLines(list2);
                }
                MessageBase step = request.getStep(i2);
                MessageBuilder stepBuilder = (MessageBuilder) step.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                stepBuilder.mergeFrom(step);
                Step updatedStep = (Step) ((StepBuilder) ((StepBuilder) stepBuilder).setExtension(LocalizedText.descriptor, (LocalizedText) newBuilder.build())).build();
                MessageBuilder requestBuilder = (MessageBuilder) request.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                requestBuilder.mergeFrom(request);
                request = (DirectionsRequest) ((DirectionsRequestBuilder) requestBuilder).setStep(i2, updatedStep).build();
                i++;
            }
        }
        if (i != list.size()) {
            Logger.warn("Number of mood titles and mood VE differ. This should never happen!");
        }
        logEventInternal(str2, buildEvent, request);
    }

    /**
     * Returns null when there is no trip name. Callers pass that null on to logEventInternal,
     * which drops the event.
     */
    private final Details buildEvent(String str, String str2, String str3, AnalyticsEvent analyticsEvent) {
        DetailsBuilder buildEventBuilder = buildEventBuilder(str, str2, str3, analyticsEvent, null);
        if (buildEventBuilder == null) {
            return null;
        }
        return (Details) buildEventBuilder.build();
    }

    /**
     * Builds the same message as newTripEventBuilder followed by build.
     */
    public static Details buildTripEvent(String str, String str2, AnalyticsEvent analyticsEvent) {
        SavedList savedList = (SavedList) SavedList.newBuilder().setName(str).setPrivacy(analyticsEvent).build();
        DetailsBuilder newBuilder = Details.newBuilder();
        newBuilder.setOrigin(savedList);
        newBuilder.setName(str2);
        return (Details) newBuilder.build();
    }

    public static Details buildActionEvent(AnalyticsEvent analyticsEvent) {
        SavedListBuilder newBuilder = SavedList.newBuilder();
        newBuilder.setPrivacy(analyticsEvent);
        SavedList savedList = (SavedList) newBuilder.build();
        DetailsBuilder newBuilder2 = Details.newBuilder();
        newBuilder2.setOrigin(savedList);
        return (Details) newBuilder2.build();
    }

    /**
     * Requires tripName, which becomes the Details name, while str names the origin. Caption,
     * description and the stored destination are added only when present. num, when given, sets
     * the list type, and unknown numbers are mapped to UNKNOWN_TYPE.
     */
    private final DetailsBuilder buildEventBuilder(String str, String str2, String str3, AnalyticsEvent analyticsEvent, Integer num) {
        if (this.tripName == null) {
            Logger.warn("Trip name is null. This should never happen!");
            return null;
        }
        SavedListBuilder savedListBuilder = SavedList.newBuilder().setName(str).setPrivacy(analyticsEvent);
        if (str2 != null) {
            savedListBuilder.setCaption(str2);
        }
        TripDestination tripDestination = this.tripInfo;
        if (tripDestination != null) {
            applyDestination(savedListBuilder, tripDestination.info);
        }
        if (num != null) {
            ListType forNumber = ListType.forNumber(num.intValue());
            savedListBuilder.setListType(forNumber == null ? ListType.UNKNOWN_TYPE : forNumber);
        }
        DetailsBuilder newBuilder = Details.newBuilder();
        newBuilder.setOrigin(savedListBuilder);
        newBuilder.setName(this.tripName);
        if (str3 != null) {
            newBuilder.setDescription(str3);
        }
        return newBuilder;
    }

    private static DetailsBuilder newTripEventBuilder(String str, String str2, AnalyticsEvent analyticsEvent) {
        SavedList savedList = (SavedList) SavedList.newBuilder().setName(str).setPrivacy(analyticsEvent).build();
        DetailsBuilder newBuilder = Details.newBuilder();
        newBuilder.setOrigin(savedList);
        newBuilder.setName(str2);
        return newBuilder;
    }

    private final DetailsBuilder buildDestinationEventBuilder(Destination destination, String str, String str2, AnalyticsEvent analyticsEvent) {
        DetailsBuilder newTripEventBuilder = newTripEventBuilder(str, str2, analyticsEvent);
        // The origin is copied into its own builder so the destination can be applied to it, and
        // the result is then set back as the origin.
        MessageBase origin = newTripEventBuilder.getOrigin();
        MessageBuilder originBuilder = (MessageBuilder) origin.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        originBuilder.mergeFrom(origin);
        SavedListBuilder savedListBuilder = (SavedListBuilder) originBuilder;
        applyDestination(savedListBuilder, destination);
        return newTripEventBuilder.setOrigin(savedListBuilder);
    }

    private static void applyDestination(SavedListBuilder savedListBuilder, Destination destination) {
        // A subtitle takes precedence over featureId. When neither is set, the builder is left
        // unchanged.
        if (destination.subtitle != null) {
            String subtitle = destination.subtitle;
            if (subtitle == null) {
                savedListBuilder.clearSubtitle();
                return;
            }
            savedListBuilder.setSubtitle(subtitle);
        } else if (destination.featureId != null) {
            ContentId featureKey = destination.featureId.getFieldKey();
            if (featureKey != null) {
                // Nothing is set when getFieldKey returns null. Otherwise the key's high part
                // becomes the time span's timestamp and its low part the duration.
                savedListBuilder.setTimeSpan(TimeSpan.newBuilder().setTimestamp(featureKey.high).setDuration(featureKey.low));
            }
        }
    }

    private final void logEventInternal(String str, Details details, DirectionsRequest directionsRequest) {
        // Drops the event silently when details is null or the account is null or empty. Every
        // public logging path ends here.
        if (details != null && !TextUtils.isEmpty(str)) {
            String valueOf = String.valueOf(str);
            Logger.verbose(valueOf.length() != 0 ? "logEvent for account:".concat(valueOf) : new String("logEvent for account:"));
            String valueOf2 = String.valueOf(details.toString());
            Logger.verbose(valueOf2.length() != 0 ? "Event: ".concat(valueOf2) : new String("Event: "));
            // The serialized Details is the event payload. The serialized request, when present,
            // is attached as client visual elements.
            ClearcutLogger.LogEventBuilder event = this.logger.newEvent(details.toByteArray());
            if (directionsRequest != null) {
                byte[] ao = directionsRequest.toByteArray();
                if (ao != null) {
                    event.setClientVisualElements(ao);
                }
                String valueOf3 = String.valueOf(directionsRequest.toString());
                Logger.verbose(valueOf3.length() != 0 ? "VE: ".concat(valueOf3) : new String("VE: "));
            }
            // The event is uploaded under account str, which for logEventForAccount is the
            // resolved name rather than accountName.
            event.setUploadAccountName(str);
            event.log();
        }
    }

    @Override // unnamed.EventLogger
    public final void logEventForAccount(String str, Details details) {
        // str is an account id that UserManager resolves to a name. A null or empty result stops
        // the event after a warning, and a name that is found is used instead of accountName.
        String c = this.accountResolver.getAccountNameById(str);
        if (TextUtils.isEmpty(c)) {
            Logger.warn("Unable to log event for account.");
        } else {
            logEventInternal(c, details, null);
        }
    }
}
