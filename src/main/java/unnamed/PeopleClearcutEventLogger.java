/*
 * Turns each UiEvent into logging request protos and hands them to a ProtoClearcutLogger. log
 * calls logEvent twice, once for the person view and once for the field view, so each event yields
 * two requests. logEvent builds a report from timing, cache and ranking data and adds one entry
 * per field event, carrying its label, entity, data version and provenance. It then attaches a
 * query context taken from the LogContext, whose grouping option and event source depend on
 * whether nextActionFor is 0. The context and logger are set at construction and only read
 * afterwards.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Uses the Clearcut logging infrastructure to log events.
 */
public final class PeopleClearcutEventLogger implements UiEventLogger {
  public final LogContext logContext;
  public final ProtoClearcutLogger clearcutLogger;

  /**
   * All parameters are required.
   *
   * @param clearcutLogger receives the built request protos.
   * @param logContext all the contextual information required to log events
   */
  public PeopleClearcutEventLogger(ProtoClearcutLogger clearcutLogger, LogContext logContext) {
    // Fails fast with a NullPointerException, so logEvent never runs without a logger or a
    // context.
    Preconditions.checkNotNull(clearcutLogger, "clearcutLogger is a required parameter");
    Preconditions.checkNotNull(logContext, "logContext is a required parameter");
    this.logContext = logContext;
    this.clearcutLogger = clearcutLogger;
  }

  @Override
  public final void log(UiEvent event) {
    // Log separately for the person and for the field.
    logEvent(event, /* isPerson= */ true);
    // The person request is sent first; if that call throws, the field request is not sent.
    logEvent(event, /* isPerson= */ false);
  }

  private final void logEvent(UiEvent event, boolean isPerson) {
    LogContext context = logContext;
    // A null event throws here on the first call, before anything is logged.
    Preconditions.checkNotNull(event, "event is a required parameter");
    Preconditions.checkNotNull(context, "context is a required parameter");

    // End time and duration are always set. Start time is optional on the event and left unset
    // when it is null.
    TimestampsBuilder timestamps = Timestamps.newBuilder()
        .setEndMillis(event.getEventEndTimeMillis())
        .setDurationMillis(event.getEventDurationMillis());
    if (event.getEventStartTimeMillis() != null) {
      timestamps.setStartMillis(event.getEventStartTimeMillis());
    }

    TimedEvent session = (TimedEvent) TimedEvent.newBuilder()
        .setCount(event.getNextActionFor())
        .setTimestamps(timestamps)
        .build();

    // CacheInfo proto
    ReportBuilder reportBuilder = CacheInfo.newBuilder().setEvent(session);
    EventAction eventAction = event.getEventAction();
    // Ranking is taken only from the first field event, and only for SHOW or CLICK. For example, a
    // CLICK whose first field event has ranking 2 sets the counter to 2; other actions, or an
    // empty list, leave the counter unset.
    if ((eventAction == EventAction.SHOW || eventAction == EventAction.CLICK) && !event.getFieldEvents().isEmpty()) {
      Integer ranking = event.getFieldEvents().get(0).getRanking();
      if (ranking != null) {
        reportBuilder.setCounter(CountInfo2.newBuilder().setCount(ranking));
      }
    }

    // ProcessStats proto
    ProcessStatsBuilder processStatsBuilder = ProcessStats.newBuilder();
    boolean isCacheHit = event.getCacheHitLatencyMillis() != null;
    if (isCacheHit) {
      // Latency is converted to microseconds, and the start is the current time in microseconds
      // minus that latency. For example, a 5 ms hit at a wall time of 1000 ms stores 5000 and
      // 995000.
      processStatsBuilder.setElapsedMillis(TimeUnit.MILLISECONDS.toMicros(event.getCacheHitLatencyMillis()));
      processStatsBuilder.setStartTimeMillis(
          TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()) - processStatsBuilder.getElapsedMillis());
    }
    // The cached flag records whether a cache-hit latency was present, while the complete flag
    // takes the event's own isCached value.
    processStatsBuilder.setIsCached(isCacheHit);
    processStatsBuilder.setIsComplete(event.isCached());

    reportBuilder.setDetails(processStatsBuilder);

    if (event.getSequence() != null) {
      reportBuilder.setSequence(event.getSequence());
    }

    // ActionType enum
    ListRequestBuilder requestBuilder = ListRequest.newBuilder().setType(toActionType(event.getEventAction())).setReport(reportBuilder);

    for (FieldEvent fieldEvent : event.getFieldEvents()) {
      FieldEventEntryBuilder actionBuilder = FieldEventEntry.newBuilder();
      VersionBuilder dataSource = Version.newBuilder();

      // Field entries take the secondary version unless the results are grouped as FIELD_FLATTENED.
      if (!isPerson
          && (event.getNextActionFor() == 0
              ? (context.getEmptyQueryResultGroupingOption() != MergeMode.FIELD_FLATTENED)
              : (context.getNonEmptyQueryResultGroupingOption() != MergeMode.FIELD_FLATTENED))) {
        dataSource.setNumber(fieldEvent.getSecondaryVersion());
      } else {
        dataSource.setNumber(fieldEvent.getPrimaryVersion());
      }
      ProvenanceBuilder tracking = Provenance.newBuilder().setVersion(dataSource);

      // Person entries are labelled with primaryType, or have their label cleared when it is
      // absent, and are typed by contactType. Phone and contact id are added when present.
      if (isPerson) {
        String label = fieldEvent.getPrimaryType();
        if (label != null) {
          actionBuilder.setLabel(label);
        } else {
          actionBuilder.clearLabel();
        }
        // Copies the current entity into a new builder.
        MessageBase entityMessage = actionBuilder.getEntity();
        MessageBuilder entityMessageBuilder =
            (MessageBuilder) entityMessage.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        entityMessageBuilder.mergeFrom(entityMessage);
        EntityBuilder personEntity = (EntityBuilder) entityMessageBuilder;

        String phone = fieldEvent.getPhone();
        if (phone != null) {
          personEntity.setPhoneNumber(phone);
        }

        Long contactId = fieldEvent.getContactId();
        if (contactId != null) {
          personEntity.setEntityId(contactId);
        }

        actionBuilder.setEntity(personEntity.setType(toEntityType(fieldEvent.getContactType())));
      } else {
        // Field entries are labelled with primaryValue and typed by extContactType; they get no
        // phone or contact id here.
        FieldEventEntryBuilder labeledAction = actionBuilder.setLabel(fieldEvent.getPrimaryValue());
        MessageBase entityMessage = actionBuilder.getEntity();
        MessageBuilder entityMessageBuilder =
            (MessageBuilder) entityMessage.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        entityMessageBuilder.mergeFrom(entityMessage);
        labeledAction.setEntity(((EntityBuilder) entityMessageBuilder).setType(toEntityType(fieldEvent.getExtContactType())));
      }

      // Rebuilds from the entity just set, so the type chosen above is kept when the submit
      // details are added.
      MessageBase entityMessage = actionBuilder.getEntity();
      MessageBuilder entityMessageBuilder =
          (MessageBuilder) entityMessage.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      entityMessageBuilder.mergeFrom(entityMessage);
      EntityBuilder entity = (EntityBuilder) entityMessageBuilder;
      // Name, email and phone are attached only for SUBMIT, PROCEED and SAVE_DRAFT, and the name
      // also becomes the provenance tag.
      if (eventAction == EventAction.SUBMIT
          || eventAction == EventAction.PROCEED
          || eventAction == EventAction.SAVE_DRAFT) {

        String name = fieldEvent.getName();
        if (name != null) {
          entity.setName(name);
          tracking.setTag(ProvenanceTag.newBuilder().setValue(name));
        }

        String email = fieldEvent.getEmail();
        if (email != null) {
          entity.setEmail(email);
        }

        String phone = fieldEvent.getPhone();
        if (phone != null) {
          entity.setPhoneNumber(phone);
        }
      }

      actionBuilder.setEntity(entity);

      // Each data item origin's number is mapped to a ProvenanceType. The array is sized from the
      // same collection it iterates, so every slot gets filled.
      ProvenanceType[] originTypeArray = new ProvenanceType[fieldEvent.getDataItemOrigins().size()];
      int i = 0;
      for (ContactOrigin origin : fieldEvent.getDataItemOrigins()) {
        originTypeArray[i++] = ProvenanceType.forNumber(origin.number);
      }

      tracking.addAllProvenances(Arrays.asList(originTypeArray));

      // An entry is marked verified only when the feature flag is on and the field event provides
      // telephony.
      tracking.setVerified(FeatureFlag.isEnabled() && fieldEvent.providesTelephony());
      actionBuilder.setProvenance(tracking);

      requestBuilder.addEntries(actionBuilder);
    }

    // Set query context
    EntityRecordBuilder entityRecord = EntityRecord.newBuilder();
    // nextActionFor 0 selects the suggestion event sources and any other value the autocomplete
    // ones, each split between the person and field passes.
    if (event.getNextActionFor() == 0) {
      entityRecord.setType(isPerson ? context.getSuggestionPersonEventSource() : context.getSuggestionFieldEventSource());
    } else {
      entityRecord.setType(isPerson ? context.getAutocompletePersonEventSource() : context.getAutocompleteFieldEventSource());
    }

    // The timestamp is a fixed constant rather than the event time, and the device type and
    // platform are fixed too. Only the name, application and experiment names come from the
    // context.
    entityRecord.setName(context.getClientVersion().getName())
        .setTimestamp(248093545L)
        .setData((DeviceContext) DeviceContext.newBuilder()
            .setDeviceCategory(context.getApplication())
            .setDeviceType(ClientDeviceType.ANDROID_PHONE)
            .setPlatformType(ClientPlatformType.NATIVE)
            .build())
        .addAllItems(Arrays.asList(context.getExperiments().getNames()));

    requestBuilder.setEntity(entityRecord);

    // Each call sends exactly one request, holding one entry per field event.
    clearcutLogger.logEvent(requestBuilder.build());
  }

  /** Simple helper to convert {@link EventAction} to {@link ActionType}. */
  private static ActionType toActionType(EventAction eventAction) {
    // Cases are EventAction ordinals.
    switch (eventAction.ordinal()) {
      case 1:
        return ActionType.SHOW;
      case 2:
        return ActionType.CLICK;
      case 3:
        return ActionType.SEND;
      case 4:
        return ActionType.DISMISS;
      case 5:
        return ActionType.SAVE_DRAFT;
      case 6:
        return ActionType.PROCEED;
      // Ordinal 0, and any ordinal above 6, falls through to UNKNOWN. Reordering EventAction
      // constants changes which action each case returns.
      default:
        return ActionType.UNKNOWN;
    }
  }

  /**
   * Picks the result by the input's ordinal: ordinals 1 to 7 select the listed constants, and
   * ordinal 0 or anything above 7 gives UNKNOWN_ENTITY_TYPE.
   */
  private static EntityType toEntityType(EntityType entityType) {
    // Cases are EntityType ordinals.
    switch (entityType.ordinal()) {
      case 1:
        return EntityType.EMAIL;
      case 2:
        return EntityType.PHONE;
      case 3:
        return EntityType.USER;
      case 4:
        return EntityType.CONTACT;
      case 5:
        return EntityType.PHONE_BASED_NOTIFICATION_TARGET;
      case 6:
        return EntityType.PROFILE_BASED_NOTIFICATION_TARGET;
      case 7:
        return EntityType.EMAIL_BASED_NOTIFICATION_TARGET;
      default:
        return EntityType.UNKNOWN_ENTITY_TYPE;
    }
  }
}
