/*
 * Message with a destination range, a label and an extras style sheet. hasDestination tests a bit
 * in bitField, while getDestination substitutes RangeProto's default instance when the field is
 * null, so the two answers come from different sources. dynamicMethod serves the runtime by branch
 * number: the initialization byte, message info, new instances and builders, the shared default
 * and a parser created once.
 */
package unnamed;

public final class EditRequest extends MessageBase implements MessageOrBuilder {
    public static volatile Parser parser;
    public static final EditRequest DEFAULT_INSTANCE = new EditRequest();
    public int bitField;
    public RangeProto destination;
    public byte memoizedIsInitialized = 2;
    public StyleSheet2 extras;
    public String label = "";

    static {
        MessageBase.registerDefaultInstance(EditRequest.class, DEFAULT_INSTANCE);
    }

    private EditRequest() {
    }

    public final boolean hasDestination() {
        // Presence comes from bit value 1 alone, not from whether destination is non-null.
        return (bitField & 1) != 0;
    }

    public final RangeProto getDestination() {
        // An unset destination reads as RangeProto's default instance instead of null.
        return destination == null ? RangeProto.DEFAULT_INSTANCE : destination;
    }

    public final String getLabel() {
        return label;
    }

    public static EditRequestBuilder newBuilder() {
        return (EditRequestBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EditRequest();
            case 4:
                return new EditRequestBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once without locking, then re-read under the class
                // lock, so concurrent first calls create a single DefaultInstanceParser and later
                // calls skip the lock.
                parser = EditRequest.parser;
                if (parser == null) {
                    synchronized (EditRequest.class) {
                        parser = EditRequest.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            EditRequest.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
