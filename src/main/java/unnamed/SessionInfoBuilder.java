package unnamed;

public final class SessionInfoBuilder extends MessageBuilder implements MessageOrBuilder
{
    private SessionInfoBuilder()
    {
        super(SessionInfo2.DEFAULT_INSTANCE);
    }

    public final SessionInfoBuilder setSessionId(final int sessionId)
    {
        copyOnWrite();
        final SessionInfo2 message = (SessionInfo2) this.instance;
        message.bitField0 |= 1;
        message.sessionId = sessionId;
        return this;
    }

    SessionInfoBuilder(byte unused) {
        this();
    }
}
