package unnamed;

import java.util.List;

public final class ItemList3 extends MessageBase implements MessageOrBuilder
{
    public static final ItemList3 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public ProtoList items_;
    
    private ItemList3() {
        this.items_ = ProtoArrayList.EMPTY_LIST;
    }
    
    public final List getItemsList() {
        return this.items_;
    }
    
    public final int getItemsCount() {
        return this.items_.size();
    }
    
    static {
        MessageBase.registerDefaultInstance(ItemList3.class, DEFAULT_INSTANCE = new ItemList3());
    }
    
    @Override
    protected final Object dynamicMethod(final int method, final Object tail) {
        // Operation ids are 1-based.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] objects = { "", Component.class };
                return newMessageInfo(ItemList3.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ItemList3();
            }
            case 4: {
                return new PairBuilder((byte)0);
            }
            case 5: {
                return ItemList3.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ItemList3.PARSER;
                if (parser == null) {
                    synchronized (ItemList3.class) {
                        parser = ItemList3.PARSER;
                        if (parser == null) {
                            parser = (ItemList3.PARSER = new DefaultInstanceParser(ItemList3.DEFAULT_INSTANCE));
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
