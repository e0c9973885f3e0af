/*
 * Takes the Clearcut logger and the session context, both checked for null, plus two int suppliers
 * that are read anew on each log call; log fills the event builder's session, request and client
 * parts and then logs the built event.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Arrays;
import java.util.function.IntSupplier;

/**
 * Stamps each metric event of PeopleMetricsLogger with the session's context (client version, application,
 * experiments, the data version and the client id, both read at logging time) and writes it to
 * Clearcut.
 */
public final class LoggerDelegate {
  public final ProtoClearcutLogger clearcutLogger;
  public final LogContext logContext;
  public final IntSupplier versionSupplier;
  public final IntSupplier clientIdSupplier;

  public LoggerDelegate(ProtoClearcutLogger clearcutLogger, LogContext logContext,
      IntSupplier versionSupplier, IntSupplier clientIdSupplier) {
    // A null supplier is not rejected here; it throws NullPointerException only when log reads it.
    Preconditions.checkNotNull(clearcutLogger, "clearcutLogger is a required parameter");
    Preconditions.checkNotNull(logContext, "logContext is a required parameter");
    this.clearcutLogger = clearcutLogger;
    this.logContext = logContext;
    this.versionSupplier = versionSupplier;
    this.clientIdSupplier = clientIdSupplier;
  }

  public final void log(AutocompleteEventBuilder event, long timestampMillis) {
    LogContext context = logContext;
    // Session part: the client version's name, versionSupplier's current int as its timestamp, the
    // application as device category with the fixed ANDROID_PHONE and NATIVE, and the experiment
    // names in array order.
    event.setSessionInfo((EntityRecord) EntityRecord.newBuilder()
            .setName(context.getClientVersion().getName())
            .setTimestamp(versionSupplier.getAsInt())
            .setData((DeviceContext) DeviceContext.newBuilder()
                .setDeviceCategory(context.getApplication())
                .setDeviceType(ClientDeviceType.ANDROID_PHONE)
                .setPlatformType(ClientPlatformType.NATIVE)
                .build())
            .addAllItems(Arrays.asList(context.getExperiments().getNames()))
            .build())
        .setRequestInfo((Timestamps) Timestamps.newBuilder().setEndMillis(timestampMillis).build())
        .setClientInfo((ClientSessionInfo) ClientSessionInfo.newBuilder().setSessionId(clientIdSupplier.getAsInt()).build());
    clearcutLogger.logEvent(event.build());
  }
}
