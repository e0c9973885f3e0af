/*
 * Message for one item's outcome: a result code, a text message and an optional RpcPerson detail.
 * Its getters return neither null nor an unlisted enum. getResult maps unknown stored numbers to
 * RESULT_UNKNOWN, and getDetail falls back to the RpcPerson default. The schema info passes
 * ResultCode's verifier, and dynamicMethod dispatches framework requests as the other messages
 * here do.
 */
package unnamed;

public final class ItemResult extends MessageBase implements MessageOrBuilder {
    public static final ItemResult DEFAULT_INSTANCE;
    public static volatile Parser parser;
    public int bitField;
    public byte memoizedIsInitialized = (byte) 2;
    public String message_ = "";
    public int resultCode_;
    public RpcPerson detail_;

    private ItemResult() {
    }

    static {
        ItemResult itemResult = new ItemResult();
        DEFAULT_INSTANCE = itemResult;
        MessageBase.registerDefaultInstance(ItemResult.class, itemResult);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Stores 0 for a null argument and 1 otherwise, so the initial 2 is never written
                // back.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ResultCode.internalGetValueMap(), ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemResult();
            case 4:
                return new ItemResultBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ItemResult.class) {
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

    public final ResultCode getResult() {
        // For example, a stored 2 is not a ResultCode number, so forNumber returns null and the
        // getter yields RESULT_UNKNOWN.
        ResultCode forNumber = ResultCode.forNumber(this.resultCode_);
        return forNumber == null ? ResultCode.RESULT_UNKNOWN : forNumber;
    }

    public final RpcPerson getDetail() {
        RpcPerson locationMessage = this.detail_;
        // Falls back to the shared default, so callers need no null check.
        return locationMessage == null ? RpcPerson.DEFAULT_INSTANCE : locationMessage;
    }

    public final String getMessage() {
        return this.message_;
    }
}
