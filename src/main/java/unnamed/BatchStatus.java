/*
 * Message carrying a list of ItemStatus entries, a count and an optional ContactStats detail,
 * exposed as a singular extension on ResponseExtensionHost. Bit 2 of bitField tracks whether the
 * detail is present. getDetail substitutes the ContactStats default when the field is null, so
 * callers never receive null. dynamicMethod follows the same numeric dispatch as the other
 * messages here and creates one shared parser lazily.
 */
package unnamed;

import java.util.List;

public final class BatchStatus extends MessageBase implements MessageOrBuilder {
    /**
     * Converts stored integers to PartialFailureState values, falling back to
     * PARTIAL_FAILURE_STATE_UNKNOWN for numbers it does not recognize.
     */
    public static final ValueConverter converter = new BatchStatusConverter();
    public static final BatchStatus DEFAULT_INSTANCE = new BatchStatus();
    public static final GeneratedExtension descriptor;
    public static volatile Parser parser;
    public int bitField;
    public int count_;
    public ContactStats detail_;
    public byte memoizedIsInitialized = (byte) 2;
    public ProtoList items = ProtoArrayList.EMPTY_LIST;

    private BatchStatus() {
    }

    public final List<ItemStatus> getItemsList() {
        // Returns the stored list itself, which is the shared empty list until a builder replaces
        // it.
        return this.items;
    }

    public final boolean hasDetail() {
        // Reads only the flag bit and never looks at detail_ itself.
        return (this.bitField & 2) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    static {
        MessageBase.registerDefaultInstance(BatchStatus.class, DEFAULT_INSTANCE);
        ResponseExtensionHost containingDefault = ResponseExtensionHost.DEFAULT_INSTANCE;
        BatchStatus batchStatus = DEFAULT_INSTANCE;
        descriptor = MessageBase.newSingularExtension(containingDefault, batchStatus, batchStatus, null, 143822856, FieldType.MESSAGE, BatchStatus.class);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", ItemStatus.class, "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BatchStatus();
            case 4:
                return new BatchStatusBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = parser;
                // The unlocked first read skips the lock once the parser exists, and the volatile
                // field makes the published parser visible to other threads.
                if (messageParser == null) {
                    synchronized (BatchStatus.class) {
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

    public final ContactStats getDetail() {
        ContactStats contactStats = this.detail_;
        return contactStats == null ? ContactStats.DEFAULT_INSTANCE : contactStats;
    }
}
