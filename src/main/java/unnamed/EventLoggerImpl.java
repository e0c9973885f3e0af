/*
 * Turns the five event types into MetricsEvent records, wraps each in a ComponentEvent carrying
 * the client context, and writes its serialized bytes to the LogEventWriter chosen by setRequest.
 * Each logEvent converts the shared fields in toClientEvent, fills one type-specific metrics
 * message, then calls buildLogEvent and sendLogEvent. setRequest must come before any logEvent,
 * because buildLogEvent reads the stored envelope before sendLogEvent checks the writer.
 */
package unnamed;

import com.google.common.base.Ticker;
import java.util.concurrent.TimeUnit;

public final class EventLoggerImpl implements SendKitEventLogger {
    public static final String TAG;
    public final String clientId;
    public final LogWriterFactory clientConfig;
    public final Ticker timer;
    public CacheStatus session;
    public Envelope request;
    public LogEventWriter renderer;
    public boolean hasSentTotalInit;

    static {
        TAG = EventLoggerImpl.class.getSimpleName();
    }

    /**
     * The Guava system ticker backs every timer returned by getTimer.
     */
    public EventLoggerImpl(String str, LogWriterFactory clientConfig) {
        this.clientId = str;
        this.clientConfig = clientConfig;
        this.timer = Ticker.systemTicker();
    }

    @Override
    public final void setRequest(Envelope envelope) {
        // Makes a new writer for the label on every call, even when the label is unchanged. A null
        // envelope throws NullPointerException.
        this.request = envelope;
        this.renderer = this.clientConfig.newWriter(envelope.getLabel());
    }

    @Override
    public final void logEvent(CountEvent countEvent) {
        // The count source maps to CountLabel by number, and the index becomes the timestamp.
        sendLogEvent(buildLogEvent((MetricsEvent) MetricsEvent.newBuilder().setUiSessionInfo(toClientEvent(countEvent)).setEntryType(MetricsEntryType.COUNT).setCountMetrics((CountMetrics) CountMetrics.newBuilder().setEventKind(CountLabel.forNumber(countEvent.source.value)).setTimestamp(countEvent.index).build()).build()));
    }

    @Override
    public final void logEvent(LatencyEvent latencyEvent) {
        // The total initialization time is logged only once until reset().
        if (latencyEvent.latencyLabel == LatencyLabel.TOTAL_INITIALIZE_TIME) {
            if (this.hasSentTotalInit) {
                return;
            }
            this.hasSentTotalInit = true;
        }
        LatencyMetricsBuilder newBuilder = LatencyMetrics.newBuilder();
        newBuilder.setLatencyLabel(LatencyLabelProto.forNumber(latencyEvent.latencyLabel.value));
        // The latency is converted to microseconds here; a null latency gives 0.
        newBuilder.setDurationMillis(latencyEvent.latency != null ? latencyEvent.latency.convert(TimeUnit.MICROSECONDS) : 0);
        // Only total-initialization entries carry the cache status from setSession, and only once
        // one has been set.
        if (latencyEvent.latencyLabel == LatencyLabel.TOTAL_INITIALIZE_TIME) {
            if (this.session != null) {
                newBuilder.setSourceType(this.session);
            }
            sendLogEvent(buildLogEvent((MetricsEvent) MetricsEvent.newBuilder().setUiSessionInfo(toClientEvent(latencyEvent)).setEntryType(MetricsEntryType.LATENCY).setLatencyMetrics(newBuilder).build()));
            return;
        }
        sendLogEvent(buildLogEvent((MetricsEvent) MetricsEvent.newBuilder().setUiSessionInfo(toClientEvent(latencyEvent)).setEntryType(MetricsEntryType.LATENCY).setLatencyMetrics(newBuilder).build()));
    }

    @Override
    public final void logEvent(ErrorEvent errorEvent) {
        // contactDataType becomes the ErrorLabel and errorReason becomes the ErrorCause, each by
        // number.
        sendLogEvent(buildLogEvent((MetricsEvent) MetricsEvent.newBuilder().setUiSessionInfo(toClientEvent(errorEvent)).setEntryType(MetricsEntryType.ERROR).setOtherMetrics((MetricsErrorInfo) MetricsErrorInfo.newBuilder().setErrorLabel(ErrorLabel.forNumber(errorEvent.contactDataType.value)).setErrorCause(ErrorCause.forNumber(errorEvent.errorReason.value)).build()).build()));
    }

    @Override
    public final void logEvent(DataDisplayEvent dataDisplayEvent) {
        // The event's count goes to the session info. visibleCount, latency in microseconds,
        // itemCount, hasScrolled, hasSelection, durationMicros and resultCount fill count,
        // duration, rank, enabled, visible, timestamp and index.
        sendLogEvent(buildLogEvent((MetricsEvent) MetricsEvent.newBuilder().setUiSessionInfo(toClientEvent(dataDisplayEvent)).setEntryType(MetricsEntryType.DATA_DISPLAY).setSuggestionMetrics((SuggestionMetrics) SuggestionMetrics.newBuilder().setCount(dataDisplayEvent.visibleCount).setDurationMillis(dataDisplayEvent.latency != null ? dataDisplayEvent.latency.convert(TimeUnit.MICROSECONDS) : 0).setRank(dataDisplayEvent.itemCount).setEnabled(dataDisplayEvent.hasScrolled).setVisible(dataDisplayEvent.hasSelection).setTimestampMillis(dataDisplayEvent.durationMicros).setIndex(dataDisplayEvent.resultCount).build()).build()));
    }

    @Override
    public final void logEvent(UserEvent userEvent) {
        // timer in microseconds, position, durationMillis, resultCount, selectionTimer in
        // milliseconds and clientInfo fill start time, rank, end time, position, elapsed time and
        // extras. A null timer gives 0.
        sendLogEvent(buildLogEvent((MetricsEvent) MetricsEvent.newBuilder().setUiSessionInfo(toClientEvent(userEvent)).setEntryType(MetricsEntryType.USER_EVENT).setUserEventMetrics((UserEventMetrics) UserEventMetrics.newBuilder().setUserEventType(UserEventTypeProto.forNumber(userEvent.userEventType.value)).setStartTimeMillis(userEvent.timer != null ? userEvent.timer.convert(TimeUnit.MICROSECONDS) : 0).setRank(userEvent.position).setEndTimeMillis(userEvent.durationMillis).setPosition(userEvent.resultCount).setElapsedMillis(userEvent.selectionTimer != null ? userEvent.selectionTimer.convert(TimeUnit.MILLISECONDS) : 0).setExtras(userEvent.clientInfo).build()).build()));
    }

    @Override
    public final void setSession(CacheStatus cacheStatus) {
        this.session = cacheStatus;
    }

    private static UiSessionInfo toClientEvent(LoggableEvent loggableEvent) {
        // Each Java enum's value must equal its proto counterpart's number, because conversion
        // goes through forNumber.
        return (UiSessionInfo) UiSessionInfo.newBuilder().setUserInterfaceType(UserInterfaceTypeProto.forNumber(loggableEvent.getUserInterfaceType().value)).setDataSourceType(DataSourceTypeProto.forNumber(loggableEvent.getDataSourceType().value)).setCount(loggableEvent.getCount()).build();
    }

    private ComponentEvent buildLogEvent(MetricsEvent metricsEvent) {
        ComponentEventBuilder newBuilder = ComponentEvent.newBuilder();
        // The context is rebuilt from the current request on every event.
        newBuilder.setClientContext(ClientLogEventFactory.createClientLogEvent(this.clientId, this.request));
        return (ComponentEvent) newBuilder.setComponentKind(metricsEvent).build();
    }

    private void sendLogEvent(ComponentEvent componentEvent) {
        // With no writer, the event is built and then dropped.
        if (this.renderer != null) {
            this.renderer.write(componentEvent.toByteArray());
        }
    }

    @Override
    public final Latency getTimer() {
        // Each call returns a fresh Latency started on the shared system ticker.
        return Latency.start(this.timer);
    }

    @Override
    public final void reset() {
        // Only the total-initialization flag is cleared; request, writer and cache status remain.
        this.hasSentTotalInit = false;
    }
}
