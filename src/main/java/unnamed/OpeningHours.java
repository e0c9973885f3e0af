/*
 * A lite protocol message with a repeated items field. A new message starts with the empty list
 * constant, and a single default instance is registered when the class loads. dynamicMethod
 * answers the base class's numbered operations, passing Component.class in the message info and
 * returning a PairBuilder when a builder is asked for.
 */
package unnamed;

import java.util.List;

public final class OpeningHours extends MessageBase implements MessageOrBuilder
{
    public static final OpeningHours DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public ProtoList items_;
    
    private OpeningHours() {
        // Starting from the EMPTY_LIST constant means a new message reports 0 items.
        this.items_ = ProtoArrayList.EMPTY_LIST;
    }
    
    public final List getItemsList() {
        // The internal list object itself is returned, not a copy.
        return this.items_;
    }
    
    public final int getItemsCount() {
        return this.items_.size();
    }
    
    static {
        // The default instance is created and registered in the same statement, so it exists
        // before any operation can ask for it.
        MessageBase.registerDefaultInstance(OpeningHours.class, DEFAULT_INSTANCE = new OpeningHours());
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
                // Component.class is placed in the message info's object array after the empty
                // entry.
                final Object[] objects = { "", Component.class };
                return newMessageInfo(OpeningHours.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new OpeningHours();
            }
            case 4: {
                // A builder request, operation id 5, returns a new PairBuilder.
                return new PairBuilder((byte)0);
            }
            case 5: {
                return OpeningHours.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = OpeningHours.PARSER;
                if (parser == null) {
                    synchronized (OpeningHours.class) {
                        parser = OpeningHours.PARSER;
                        if (parser == null) {
                            // The parser is created only once; under the class lock, the second
                            // read makes sure a parser stored by another thread in the meantime is
                            // reused.
                            parser = (OpeningHours.PARSER = new DefaultInstanceParser(OpeningHours.DEFAULT_INSTANCE));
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
