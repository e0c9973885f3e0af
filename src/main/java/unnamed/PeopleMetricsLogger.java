/*
 * Turns client measurements into AutocompleteEvent builders, each tagged with one event type, and
 * hands every one to the delegate through send, stamped with the clock's current milliseconds.
 * Several public methods (logStep, record, logError) only forward to another method here, so they
 * log exactly the same event. startLatency logs an API call and returns a Latency started on the
 * same clock. A caller can later pass that Latency in MetricResultDetails, so the API_RESULT event
 * carries its elapsed microseconds.
 */
package unnamed;

import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;
import java.util.concurrent.TimeUnit;

/**
 * The metrics of the people client: counts, latencies, errors, RPCs, API calls and results and
 * memory, each built into an AutocompleteEvent of its type and handed to the LoggerDelegate.
 * Latencies are measured on the logger's clock, which is also its ticker for stopwatches.
 */
public final class PeopleMetricsLogger {
  public final LoggerDelegate delegate;
  public final Clock clock;
  public final Ticker ticker;

  public PeopleMetricsLogger(LoggerDelegate delegate, Clock clock) {
    this.delegate = delegate;
    this.clock = clock;
    // Assigning the clock as the Ticker compiles only because Clock is a Ticker, so event
    // timestamps and ticker readings come from one object.
    this.ticker = clock;
  }

  private void send(AutocompleteEventBuilder event) {
    // The timestamp is taken when the event is sent, not when the measured work began.
    delegate.log(event, clock.nowMillis());
  }

  /** A count of one. */
  public final void log(LookupEvent event) {
    log(event, 1);
  }

  public final void log(LookupEvent event, int count) {
    // The lookup event goes into the result status and the count into the result id; log(event)
    // sends a count of 1.
    send(AutocompleteEvent.newBuilder()
        .setEventType(AutocompleteEventType.COUNT)
        .setResultInfo(AutocompleteResultInfo.newBuilder().setResultStatus(event).setResultId(count)));
  }

  public final void log(PipelineStep step, Latency latency) {
    logLatency(step, latency.elapsed(TimeUnit.MICROSECONDS));
  }

  /** A null stopwatch logs nothing. */
  public final void log(PipelineStep step, Stopwatch stopwatch) {
    if (stopwatch != null) {
      // Stopwatch.elapsed truncates to whole microseconds, so 1,500 ns is logged as 1.
      logLatency(step, stopwatch.elapsed(TimeUnit.MICROSECONDS));
    }
  }

  /**
   * Goes through log(step, stopwatch), so a null stopwatch is skipped here too.
   */
  public final void logStep(PipelineStep step, Stopwatch stopwatch) {
    log(step, stopwatch);
  }

  /**
   * Same path as logStep, with the same null handling.
   */
  public final void record(PipelineStep step, Stopwatch stopwatch) {
    log(step, stopwatch);
  }

  private void logLatency(PipelineStep step, long micros) {
    // The pipeline step is stored as the latency type next to the microseconds.
    send(AutocompleteEvent.newBuilder()
        .setEventType(AutocompleteEventType.LATENCY)
        .setLatencyInfo((LatencyInfo) LatencyInfo.newBuilder().setLatencyType(step).setLatencyMicros(micros).build()));
  }

  public final void log(CacheSource source, AutocompleteErrorCode code) {
    send(AutocompleteEvent.newBuilder()
        .setEventType(AutocompleteEventType.ERROR)
        .setErrorInfo((AutocompleteErrorInfo) AutocompleteErrorInfo.newBuilder().setErrorType(source).setErrorCode(code).build()));
  }

  public final void logError(CacheSource source, AutocompleteErrorCode code) {
    log(source, code);
  }

  /** Logs the call and returns its latency, started now. */
  public final Latency startLatency(ClientRequestType type, int count) {
    // The API_CALL event is sent before the timer starts, so the cost of sending is not in the
    // measured latency.
    send(AutocompleteEvent.newBuilder()
        .setEventType(AutocompleteEventType.API_CALL)
        .setCallInfo((ApiCallInfo) ApiCallInfo.newBuilder().setType(type).setCount(count).build()));
    return Latency.start(clock);
  }

  public final void log(ClientRequestType type, ApiResultStatus result, MetricResultDetails details) {
    // Only type, result and item count are always set; each detail below is copied only when
    // non-null and otherwise left at its default.
    ApiEventBuilder info = ApiEvent.newBuilder()
        .setApiType(type)
        .setApiResult(result)
        .setCallCount(details.getItemCount());
    if (details.getLatency() != null) {
      info.setDurationMicros(details.getLatency().elapsed(TimeUnit.MICROSECONDS));
    }
    if (details.getResultIndex() != null) {
      // The boxed result index is unboxed into the status code.
      info.setStatusCode(details.getResultIndex().intValue());
    }
    if (details.getCacheStatusAtQuery() != null) {
      info.setErrorCode(details.getCacheStatusAtQuery());
    }
    if (details.getCacheStatusAtResult() != null) {
      info.setRetryCode(details.getCacheStatusAtResult());
    }
    if (details.getDataSource() != null) {
      info.setResultCode(details.getDataSource());
    }
    MemoryMeasurement memory = details.getMemoryMeasurement();
    if (memory != null) {
      // The memory measurement's start and end go into a TimingInfo as start and end millis.
      info.setTiming(TimingInfo.newBuilder().setStartMillis(memory.getStart()).setEndMillis(memory.getEnd()));
    }
    send(AutocompleteEvent.newBuilder()
        .setEventType(AutocompleteEventType.API_RESULT)
        .setMemoryInfo((ApiEvent) info.build()));
  }

  public final void logRequestSize(PapiOperation operation, long size) {
    send(AutocompleteEvent.newBuilder()
        .setEventType(AutocompleteEventType.RPC_REQUEST)
        .setRpcInfo((ClientRequest) ClientRequest.newBuilder().setKind(operation).setSequence(size).build()));
  }

  public final void logResult(PapiOperation operation, int code, long size, Stopwatch latency) {
    // The raw code is mapped through PapiResultStatus.forNumber; if that gives null, the overload
    // below leaves the state unset.
    logResult(operation, PapiResultStatus.forNumber(code), size, latency);
  }

  /** A null latency is not logged. */
  public final void logResult(PapiOperation operation, PapiResultStatus status, long size, Stopwatch latency) {
    // The size is carried in the start-millis field; the stopwatch's elapsed microseconds go into
    // end-millis.
    RpcResponseInfoBuilder info = RpcResponseInfo.newBuilder().setKind(operation).setStartMillis(size);
    if (status != null) {
      info.setState(status);
    }
    if (latency != null) {
      info.setEndMillis(latency.elapsed(TimeUnit.MICROSECONDS));
    }
    send(AutocompleteEvent.newBuilder()
        .setEventType(AutocompleteEventType.RPC_RESPONSE)
        .setApiInfo((RpcResponseInfo) info.build()));
  }

  /** Memory in use before and the change during the measured operation. */
  public final void logMemory(ProcessType type, long start, long end) {
    // The value is start and the delta is end minus start; start 40,000 and end 52,000 give value
    // 40,000 and delta 12,000, and a drop gives a negative delta.
    send(AutocompleteEvent.newBuilder()
        .setEventType(AutocompleteEventType.MEMORY)
        .setCountInfo((CountInfo) CountInfo.newBuilder().setCountType(type).setCountValue(start).setCountDelta(end - start).build()));
  }
}
