/*
 * Wraps a LogSink that may be null; logEvent drops messages when there is no sink.
 */
package unnamed;

public class ProtoClearcutLogger {
    public final LogSink logger;

    protected ProtoClearcutLogger(LogSink logSink) {
        this.logger = logSink;
    }

    public final void logEvent(MessageBase protoMessage) {
        LogSink sink = this.logger;
        if (sink == null) {
            return;
        }
        // Serialization is passed in as a lambda, so toByteArray runs only when the event invokes
        // it.
        sink.newEvent(() -> protoMessage.toByteArray()).log();
    }
}
