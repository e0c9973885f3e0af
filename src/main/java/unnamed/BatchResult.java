/*
 * Message holding a list of ItemResult entries, registered under a shared default instance and
 * exposed as a singular extension on ResponseExtensionHost. The static block registers
 * DEFAULT_INSTANCE before it builds the extension descriptor from that instance. dynamicMethod
 * answers framework requests by numeric code, covering the initialization flag, schema info, new
 * instances, builders, the default and a lazily built parser.
 */
package unnamed;

import java.util.List;

public final class BatchResult extends MessageBase implements MessageOrBuilder {
    public static final BatchResult DEFAULT_INSTANCE = new BatchResult();
    public static final GeneratedExtension descriptor;
    public static volatile Parser parser;
    /**
     * Starts at 2, a value that the setter in dynamicMethod never writes, since that setter stores
     * only 0 or 1.
     */
    public byte memoizedIsInitialized = (byte) 2;
    public ProtoList items = ProtoArrayList.EMPTY_LIST;

    private BatchResult() {
    }

    static {
        MessageBase.registerDefaultInstance(BatchResult.class, DEFAULT_INSTANCE);
        ResponseExtensionHost containingDefault = ResponseExtensionHost.DEFAULT_INSTANCE;
        BatchResult batchResult = DEFAULT_INSTANCE;
        descriptor = MessageBase.newSingularExtension(containingDefault, batchResult, batchResult, null, 183082673, FieldType.MESSAGE, BatchResult.class);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes run from 1 to 7, and shifting by one maps them to cases 0 through 6; any other
        // code throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = new Object[]{"", ItemResult.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BatchResult();
            case 4:
                return new BatchResultBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (BatchResult.class) {
                        // Reads the volatile field again under the class lock, so two threads
                        // racing past the first check still create only one parser.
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

    public final List<ItemResult> getItemsList() {
        // Returns the stored list itself, which is the shared empty list until a builder replaces
        // it.
        return this.items;
    }
}
