/*
 * Creates a LogEventWriter for a named log source, as ClearcutLoggerFactory does.
 */
package unnamed;

public interface LogWriterFactory
{
    LogEventWriter newWriter(String logSource);
}
