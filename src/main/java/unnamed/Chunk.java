/*
 * Message that holds a user token and a token-invalid flag, handled through the shared MessageBase
 * machinery. Its dynamicMethod hook answers the base class with the initialized flag, message
 * info, fresh instances and builders, the default instance and a lazily made parser.
 */
package unnamed;

public final class Chunk extends MessageBase implements MessageOrBuilder {
    public static final Chunk defaultInstance = new Chunk();
    public static volatile Parser PARSER;
    public int bitField0;
    public UserToken userToken;
    public boolean tokenInvalid;

    private Chunk() {
    }

    public final boolean hasUserToken() {
        return this.userToken != null;
    }

    public final UserToken getUserToken() {
        UserToken value = this.userToken;
        // An unset token reads as UserToken's default instance, never null, so use hasUserToken to
        // tell the two apart.
        return value == null ? UserToken.defaultInstance : value;
    }

    public final boolean isTokenInvalid() {
        return this.tokenInvalid;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operation numbers start at 1, so subtracting 1 gives cases 0 to 6, and any other number
        // throws.
        switch (method - 1) {
            case 0:
                // Always reports 1, so the message counts as initialized whatever it holds.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new Chunk();
            case 4:
                return new ChunkBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // PARSER is volatile and is read once outside the lock and again inside it, so
                // concurrent callers store at most one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Chunk.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // defaultInstance is set by its initializer above before this block runs, so a non-null
        // instance is registered.
        MessageBase.registerDefaultInstance(Chunk.class, defaultInstance);
    }
}
