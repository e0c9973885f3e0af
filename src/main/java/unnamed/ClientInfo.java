/*
 * Holds client and device settings as a message whose fields start at fixed defaults; a builder
 * fills them in, and each setter also marks a bit in flags. The static block creates one shared
 * default instance and registers it. Builders, new copies and parsing all go through
 * dynamicMethod, which the base class calls with an operation code, and the parser is created on
 * first request and then reused.
 */
package unnamed;

public final class ClientInfo extends MessageBase implements MessageOrBuilder
{
    public static final ClientInfo DEFAULT_INSTANCE;
    public static volatile Parser PARSER;

    /**
     * Starts at 1 rather than 0, so an unset value reads as 1.
     */
    public int apiVersion;
    public String clientId;
    public String clientVersion;
    public String deviceModel;
    /**
     * Presence bits, one per field, written only by the builder setters.
     */
    public int flags;
    public int platform;
    public int screenDensity;
    public int screenHeight;
    public int screenWidth;
    public int deviceType;
    public int renderer;
    public boolean touchEnabled;
    public boolean highDpi;

    static {
        // Must be assigned before registration, which receives this same object.
        DEFAULT_INSTANCE = new ClientInfo();
        MessageBase.registerDefaultInstance(ClientInfo.class, ClientInfo.DEFAULT_INSTANCE);
    }

    private ClientInfo() {
        this.apiVersion = 1;
        this.clientId = "";
        this.clientVersion = "";
        this.deviceModel = "";
    }

    public static ClientInfoBuilder newBuilder() {
        return (ClientInfoBuilder)ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Operation codes arrive one higher than the case labels.
        switch (n - 1) {
            case 0: {
                // Always reports initialized, and the set case below stores nothing.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The enum verifiers in this array let the runtime check the numbers for the
                // renderer, device type and platform fields.
                return newMessageInfo(ClientInfo.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", RendererType.internalGetVerifier(), "", "", "", "", "", "", "", DeviceType.internalGetVerifier(), "", "", Platform.internalGetVerifier() });
            }
            case 3: {
                return new ClientInfo();
            }
            case 4: {
                return new ClientInfoBuilder((byte)0);
            }
            case 5: {
                return ClientInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ClientInfo.PARSER;
                if (parser == null) {
                    // Double-checked: the volatile field is read again under the class lock, so
                    // two threads can't each install a parser.
                    synchronized (ClientInfo.class) {
                        parser = ClientInfo.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(ClientInfo.DEFAULT_INSTANCE);
                            ClientInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
