/*
 * Message carrying one int session id, created through SessionInfoBuilder and registered with
 * MessageBase under its default instance. dynamicMethod supplies the pieces MessageBase asks for
 * by operation number, and the parser is made once and then shared.
 */
package unnamed;

public final class ClientSessionInfo extends MessageBase implements MessageOrBuilder
{

    public int bitField0;
    public int sessionId;

    private ClientSessionInfo()
    {
    }

    /**
     * Declared before the static block below, so it is already built when registered; moving it
     * after the block would register null.
     */
    public static final ClientSessionInfo DEFAULT_INSTANCE = new ClientSessionInfo();

    static
    {
        MessageBase.registerDefaultInstance(ClientSessionInfo.class, DEFAULT_INSTANCE);
    }

    public static SessionInfoBuilder newBuilder()
    {
        // The cast expects createBuilder to yield a SessionInfoBuilder, which dynamicMethod's
        // builder case constructs.
        return (SessionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatch by operation index: init flag, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg)
    {
        switch (methodToInvoke - 1)
        {
            case 0:
                // Always answers 1, so the message counts as initialized; the next case ignores
                // the value it is given and returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] os = {
                            "",
                            "",
                    };
                    return newMessageInfo(DEFAULT_INSTANCE, "", os);
                }
            case 3:
                return new ClientSessionInfo();
            case 4:
                return new SessionInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // PARSER is volatile; it is read into a local once and rechecked under the
                    // class lock, so only one parser is ever stored.
                    Parser parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (ClientSessionInfo.class)
                        {
                            parser = PARSER;
                            if (parser == null)
                            {
                                PARSER = parser =
                                        new DefaultInstanceParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static volatile Parser PARSER;

}
