/*
 * Produces LogEventWriter instances backed by LogSink objects from an injected LogSinkFactory.
 * newWriter always returns a ClearcutLogWriter. When no sink can be made, that writer gets null
 * and silently drops every write.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class ClearcutLoggerFactory implements LogWriterFactory
{
    public static final String TAG = ClearcutLoggerFactory.class.getSimpleName();

    public Context context;
    public LogSinkFactory loggerFactory;

    public ClearcutLoggerFactory(Context context, LogSinkFactory loggerFactory)
    {
        this.context = context;
        this.loggerFactory = loggerFactory;
    }

    /**
     * Returns null when there is no LogSinkFactory or when it throws
     * UnsupportedOperationException. Every create call gets the fixed name "SENDKIT" together with
     * the caller's logSource.
     */
    private LogSink createClearcutLogger(String logSource)
    {
        if (loggerFactory == null)
        {
            return null;
        }
        else
        {
            try
            {
                return loggerFactory.create(context, "SENDKIT", logSource);
            }
            catch (UnsupportedOperationException e)
            {
                String tag = TAG;
                // String.valueOf turns a null message into "null", so the shorter form without a
                // message is chosen only when the message is the empty string.
                String message = String.valueOf(e.getMessage());
                Log.e(tag, message.length() != 0 ? "Failed to create a Gcore Clearcut Logger: ".concat(message) : new String("Failed to create a Gcore Clearcut Logger: "), e);
            }
            return null;
        }
    }

    @Override
    public final LogEventWriter newWriter(String logSource)
    {
        return new ClearcutLogWriter(createClearcutLogger(logSource));
    }
}
