// Stand-in for the Google-internal Clearcut client wrapper (gcoreclient clearcut impl) that the
// app's logging libraries bind as their LogSinkFactory; no registry serves it. Each log it makes
// writes through the Play services ClearcutLogger stand-in.
package unnamed;

import android.content.Context;

import com.google.android.gms.clearcut.ClearcutLogger;

/** Logs of log sources backed by ClearcutLogger. */
public final class ClearcutLogSinkFactory implements LogSinkFactory {
    @Override
    public LogSink create(Context context, String logSourceName, String uploadAccountName) {
        ClearcutLogger logger = new ClearcutLogger(context, logSourceName, uploadAccountName);
        return event -> logger.newEvent(event.toByteArray())::log;
    }
}
