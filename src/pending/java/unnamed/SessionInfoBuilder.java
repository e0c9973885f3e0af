package unnamed;

public final class SessionInfoBuilder extends meb implements mfu
{
    private SessionInfoBuilder()
    {
        super(SessionInfo2.DEFAULT_INSTANCE);
    }

    public final SessionInfoBuilder setSessionId(final int sessionId)
    {
        e();
        final SessionInfo2 message = (SessionInfo2) this.b;
        message.bitField0 |= 1;
        message.sessionId = sessionId;
        return this;
    }

    SessionInfoBuilder(byte unused) {
        this();
    }
}
