/*
 * Forwards each byte array as one event to a LogSink, and does nothing when the sink is null.
 */
package unnamed;

import android.database.sqlite.SQLiteException;

public final class ClearcutLogWriter implements LogEventWriter
{
    public final static String TAG = ClearcutLogWriter.class.getSimpleName();

    public final LogSink logger;

    public ClearcutLogWriter(LogSink logger)
    {
        this.logger = logger;
    }

    @Override
    public final void write(byte[] events)
    {
        // ClearcutLoggerFactory hands in a null sink when it cannot create one, so writes through
        // such a writer are dropped here.
        if (logger == null)
        {
            return;
        }

        // A SQLiteException raised while logging is swallowed, so a failed write never reaches the
        // caller.
        try
        {
            logger.newEvent(() -> events).log();
        }
        catch (SQLiteException e)
        {
            // Failed to log
        }
    }
}
