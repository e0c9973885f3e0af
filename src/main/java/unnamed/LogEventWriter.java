/*
 * Accepts one byte array of log events; ClearcutLogWriter implements it.
 */
package unnamed;

public interface LogEventWriter
{
    void write(byte[] events);
}
