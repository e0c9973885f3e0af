/*
 * A message holding request options, a filter, a result limit and a list of item ids, with
 * bitField kept alongside them. Instances come from newBuilder or from dynamicMethod, which
 * dispatches on its code minus one and throws UnsupportedOperationException for codes outside 1 to
 * 7. Its message info is built from an array that includes the ActionType verifier and the
 * FieldEventEntry class. Registration in the static block follows the assignment of
 * defaultInstance.
 */
package unnamed;

public final class ListRequest extends MessageBase implements MessageOrBuilder {
    private ListRequest() {
    }

    public static ListRequestBuilder newBuilder() {
        // The cast holds only if createBuilder on the shared default instance yields a
        // ListRequestBuilder; a different builder type would fail here with ClassCastException.
        return (ListRequestBuilder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ActionType.getVerifier(), "", FieldEventEntry.class, "", ""};
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ListRequest();
            case 4:
                return new ListRequestBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily create the shared parser.
                Parser obj = parser;
                if (obj == null) {
                    synchronized (ListRequest.class) {
                        obj = parser;
                        if (obj == null) {
                            obj = new DefaultInstanceParser(defaultInstance);
                            parser = obj;
                        }
                    }
                }
                return obj;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public CacheInfo requestOptions;
    public EntityRecord requestFilter;
    public int maxResults;
    public int bitField;
    public static final ListRequest defaultInstance = new ListRequest();
    /**
     * Every new instance starts with the shared empty list instead of allocating its own.
     */
    public ProtoList itemIds = ProtoArrayList.EMPTY_LIST;
    public static volatile Parser parser;

    static {
        MessageBase.registerDefaultInstance(ListRequest.class, defaultInstance);
    }
}
