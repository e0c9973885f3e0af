/*
 * Holds a title string, a description string and an optional nested Info message. The strings
 * start empty, while options_ stays null until OptionBuilder.setOptions stores a built Info.
 * hasOptions tells these two states apart, and getOptions substitutes Info's default instance for
 * null. dynamicMethod supplies instances, an OptionBuilder, the default instance and a parser
 * created once.
 */
package unnamed;

public final class Option extends MessageBase implements MessageOrBuilder
{
    public static final Option DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String title_;
    public String description_;
    /**
     * Left null by the constructor. Read it through getOptions so callers need not handle null.
     */
    public Info options_;
    
    private Option() {
        this.title_ = "";
        this.description_ = "";
    }
    
    public final String getTitle() {
        return this.title_;
    }
    
    public final String getDescription() {
        return this.description_;
    }
    
    public final boolean hasOptions() {
        return this.options_ != null;
    }
    
    public final Info getOptions() {
        final Info options_ = this.options_;
        // Example: before setOptions is called, hasOptions is false and getOptions returns
        // Info.DEFAULT_INSTANCE.
        return (options_ == null) ? Info.DEFAULT_INSTANCE : options_;
    }
    
    static {
        MessageBase.registerDefaultInstance(Option.class, DEFAULT_INSTANCE = new Option());
    }
    
    /**
     * The cast relies on createBuilder producing the OptionBuilder from dynamicMethod's builder
     * case.
     */
    public static OptionBuilder newBuilder() {
        return (OptionBuilder)Option.DEFAULT_INSTANCE.createBuilder();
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
                final Object[] objects = { "", "", "" };
                return newMessageInfo(Option.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Option();
            }
            case 4: {
                return new OptionBuilder((byte)0);
            }
            case 5: {
                return Option.DEFAULT_INSTANCE;
            }
            case 6: {
                // Re-reads the volatile field under the lock, so only one parser is stored even
                // when threads race.
                Parser parser = Option.PARSER;
                if (parser == null) {
                    synchronized (Option.class) {
                        parser = Option.PARSER;
                        if (parser == null) {
                            parser = (Option.PARSER = new DefaultInstanceParser(Option.DEFAULT_INSTANCE));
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
     * The cast assumes GET_PARSER selects the parser branch.
     */
    public static Parser getParser() {
        return (Parser)Option.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
