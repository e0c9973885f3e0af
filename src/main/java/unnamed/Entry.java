/*
 * Carries four string fields: name, type, value and hint. A registered default instance backs
 * dynamicMethod, which the message framework calls to get the init marker, message info, new
 * instances, an EntryBuilder, the default instance, or a lazily created parser.
 */
package unnamed;

public final class Entry extends MessageBase implements MessageOrBuilder
{
    public static final Entry DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String name_;
    public String type_;
    public String value_;
    public String hint_;
    
    /**
     * Every field starts as the empty string, so the default instance reports "" for all four
     * getters.
     */
    private Entry() {
        this.name_ = "";
        this.type_ = "";
        this.value_ = "";
        this.hint_ = "";
    }
    
    public final String getName() {
        return this.name_;
    }
    
    public final String getType() {
        return this.type_;
    }

    public final String getValue() {
        return this.value_;
    }
    
    public final String getHint() {
        return this.hint_;
    }
    
    static {
        MessageBase.registerDefaultInstance(Entry.class, DEFAULT_INSTANCE = new Entry());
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
                // newMessageInfo receives the default instance and a four-element array, and its
                // result is returned as this type's message info.
                final Object[] objects = { "", "", "", "" };
                return newMessageInfo(Entry.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Entry();
            }
            case 4: {
                return new EntryBuilder((byte)0);
            }
            case 5: {
                return Entry.DEFAULT_INSTANCE;
            }
            case 6: {
                // A volatile read comes first. The class lock and a second null check follow only
                // when the field is unset, so concurrent first callers create exactly one parser.
                Parser parser = Entry.PARSER;
                if (parser == null) {
                    synchronized (Entry.class) {
                        parser = Entry.PARSER;
                        if (parser == null) {
                            parser = (Entry.PARSER = new DefaultInstanceParser(Entry.DEFAULT_INSTANCE));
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
    
    /**
     * The cast assumes GET_PARSER selects the parser branch of dynamicMethod.
     */
    public static Parser getParser() {
        return (Parser)Entry.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
