/*
 * Protocol-buffer lite message with bounds, width and visibility fields, plus a bit field that
 * records which were set. dynamicMethod answers numbered requests for the memoized-initialized
 * flag, the message schema, new instances, builders, the default instance and a parser. The parser
 * is created lazily. Getters never return null.
 */
package unnamed;

/**
 * Message holding bounds, width and visibility.
 */
public final class VisibilityMessage extends MessageBase implements MessageOrBuilder
{
    /**
     * Presence bits set by VisibilityMessageBuilder: 1 for bounds, 2 for width and 4 for
     * visibility.
     */
    public int bitField0_;
    public int visibility_;
    public LatLng2 bounds_;
    public int width_;
    public byte memoizedIsInitialized = 2;

    private VisibilityMessage()
    {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1)
    {
        // Request numbers are shifted by one, so request 1 maps to case 0.
        switch (methodToInvoke - 1)
        {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                // Stores 1 for any non-null argument and 0 for null.
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"", "", "", "", Visibility.valueVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new VisibilityMessage();
            case 4:
                return new VisibilityMessageBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking: PARSER is volatile and is re-read inside the lock, so
                // racing threads create only one parser.
                if (parser == null)
                {
                    synchronized (VisibilityMessage.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * This is declared before the static block, so it is already built when
     * registerDefaultInstance runs.
     */
    public static final VisibilityMessage DEFAULT_INSTANCE = new VisibilityMessage();
    public static volatile Parser PARSER;

    public final LatLng2 getBounds()
    {
        LatLng2 latLng2 = this.bounds_;
        // Unset bounds read as LatLng2.DEFAULT_INSTANCE rather than null.
        return latLng2 == null ? LatLng2.DEFAULT_INSTANCE : latLng2;
    }

    public final int getWidth()
    {
        return this.width_;
    }

    public final Visibility getVisibility()
    {
        Visibility visibility = Visibility.forNumber(this.visibility_);
        // A stored number that forNumber does not recognise reads as VISIBILITY_VISIBLE.
        return visibility == null ? Visibility.VISIBILITY_VISIBLE : visibility;
    }

    public static VisibilityMessageBuilder newBuilder()
    {
        return (VisibilityMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static
    {
        MessageBase.registerDefaultInstance(VisibilityMessage.class, DEFAULT_INSTANCE);
    }
}
