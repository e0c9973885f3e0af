/*
 * A message holding one repeated list of TntCategory items, read through three accessors over that
 * same list. dynamicMethod answers the runtime with a fixed initialized flag, the schema, new
 * instances, the default and a lazily made parser, and returns null when asked for a builder.
 */
package unnamed;

import java.util.List;

public final class ResponseResult extends MessageBase implements MessageOrBuilder {
    public static final ResponseResult defaultInstance = new ResponseResult();
    public static volatile Parser PARSER;
    /**
     * Begins as the shared empty list, so a new or default message has zero items until the
     * runtime fills it.
     */
    public ProtoList items = ProtoArrayList.EMPTY_LIST;

    private ResponseResult() {
    }

    public final List<TntCategory> getItems() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Casts each element to TntCategory; an index outside 0 to getItemCount() - 1 fails in the
     * list's get.
     */
    public final TntCategory getItem(int index) {
        return (TntCategory) this.items.get(index);
    }

    public static ResponseResult getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ResponseResult();
            case 4:
                // This type has no builder, so the builder request gets null.
                return null;
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseResult.class) {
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
        MessageBase.registerDefaultInstance(ResponseResult.class, defaultInstance);
    }
}
