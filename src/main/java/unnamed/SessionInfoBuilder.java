/*
 * Sets the int session id on a ClientSessionInfo after copyOnWrite and marks bit 1 in its
 * bitField0. No range check applies.
 */
package unnamed;

public final class SessionInfoBuilder extends MessageBuilder implements MessageOrBuilder
{
    private SessionInfoBuilder()
    {
        super(ClientSessionInfo.DEFAULT_INSTANCE);
    }

    public final SessionInfoBuilder setSessionId(final int sessionId)
    {
        copyOnWrite();
        final ClientSessionInfo message = (ClientSessionInfo) this.instance;
        message.bitField0 |= 1;
        message.sessionId = sessionId;
        return this;
    }

    /**
     * Package-visible constructor that delegates to the private one.
     */
    SessionInfoBuilder(byte unused) {
        this();
    }
}
