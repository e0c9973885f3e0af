/*
 * Message holding two repeated fields, items and extras, each starting as the shared
 * ProtoArrayList.EMPTY_LIST. The getters return the stored list objects themselves, and
 * getItemCount reports the size of items. dynamicMethod supplies new instances, a builder, the
 * default instance and a parser built once under the class lock. The entry array it passes to
 * newMessageInfo names RequestPayload and Extra among its entries.
 */
package unnamed;

import java.util.List;

public final class ItemList2 extends MessageBase implements MessageOrBuilder {
    public static final ItemList2 DEFAULT_INSTANCE = new ItemList2();
    public static volatile Parser PARSER;

    /**
     * Every new instance points at the same EMPTY_LIST object until the field is reassigned, so an
     * empty list here is shared rather than owned by one instance.
     */
    public ProtoList items = ProtoArrayList.EMPTY_LIST;
    public ProtoList extras = ProtoArrayList.EMPTY_LIST;

    static {
        MessageBase.registerDefaultInstance(ItemList2.class, DEFAULT_INSTANCE);
    }

    private ItemList2() {
    }

    public final List getItems() {
        return items;
    }

    public final int getItemCount() {
        return items.size();
    }

    public final List getExtras() {
        return extras;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2: {
                Object[] objects = {"", RequestPayload.class, "", Extra.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }

            case 3:
                return new ItemList2();

            case 4:
                return new ResponseBuilder((byte) 0);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                Parser parser = ItemList2.PARSER;
                if (parser == null) {
                    synchronized (ItemList2.class) {
                        parser = ItemList2.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            ItemList2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
