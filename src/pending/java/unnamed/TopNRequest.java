/*
 * Holds a request message with presence bits, several message and enum fields and a repeated int
 * list, and is also registered as a singular extension of RequestExtensionHost. Its default
 * instance is created and registered while the class loads. dynamicMethod answers the base class's
 * requests by index, handing out an EnvelopeBuilder and a parser that is created lazily.
 */
package unnamed;

public final class TopNRequest extends MessageBase implements MessageOrBuilder {
    public static final ValueConverter converter = new RequestMaskConverter();
    /**
     * Must be initialized before the static block, which registers it and passes it to
     * newSingularExtension; static initializers run in textual order.
     */
    public static final TopNRequest DEFAULT_INSTANCE = new TopNRequest();
    public static final GeneratedExtension descriptor;
    public static volatile Parser parser;
    public int bitField;
    public AffinityMessage affinity;
    public Affinity affinityType;
    public RequestMessage request;
    public ExtensionList flagsConverter;
    public AddressLabel header;
    public IntProtoList flags = IntProtoArrayList.EMPTY_LIST;
    public TargetMessage target;

    private TopNRequest() {
    }

    static {
        MessageBase.registerDefaultInstance(TopNRequest.class, DEFAULT_INSTANCE);
        RequestExtensionHost containingDefault = RequestExtensionHost.DEFAULT_INSTANCE;
        TopNRequest envelope2 = DEFAULT_INSTANCE;
        descriptor = MessageBase.newSingularExtension(containingDefault, envelope2, envelope2, null, 143822856, FieldType.MESSAGE, TopNRequest.class);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Always reports the message as initialized; the request to store that state is
                // accepted and ignored.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", "", "", "", RequestMask.internalGetVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TopNRequest();
            case 4:
                return new EnvelopeBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked under the class lock, so concurrent first calls share one parser,
                // published through the volatile field.
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (TopNRequest.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Starts a builder from the shared default instance; the cast assumes createBuilder yields an
     * EnvelopeBuilder.
     */
    public static EnvelopeBuilder newBuilder() {
        return (EnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
