/*
 * Defines a lite message with one string field, the label. dynamicMethod answers MessageBase's
 * numbered operations: it supplies fresh instances and builders, the shared default instance and a
 * lazily built parser. newBuilder and getParser both go through the default instance.
 */
package unnamed;

public final class IdLabel extends MessageBase implements MessageOrBuilder
{
    public static final IdLabel DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String label_;
    
    private IdLabel() {
        // The label starts as an empty string, and setLabel refuses null, so neither path leaves
        // it null.
        this.label_ = "";
    }
    
    public final String getLabel() {
        return this.label_;
    }
    
    static {
        // DEFAULT_INSTANCE has no initializer and is assigned here, so it stays null until this
        // block runs during class initialization.
        MessageBase.registerDefaultInstance(IdLabel.class, DEFAULT_INSTANCE = new IdLabel());
    }
    
    public static IdLabelBuilder newBuilder() {
        return (IdLabelBuilder)IdLabel.DEFAULT_INSTANCE.createBuilder();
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
                final Object[] objects = { "" };
                return newMessageInfo(IdLabel.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new IdLabel();
            }
            case 4: {
                return new IdLabelBuilder((byte)0);
            }
            case 5: {
                return IdLabel.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: because PARSER is volatile, other threads see a parser
                // created inside the lock fully built, and the re-check stops a second one being
                // installed.
                Parser parser = IdLabel.PARSER;
                if (parser == null) {
                    synchronized (IdLabel.class) {
                        parser = IdLabel.PARSER;
                        if (parser == null) {
                            parser = (IdLabel.PARSER = new DefaultInstanceParser(IdLabel.DEFAULT_INSTANCE));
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
    
    public static IdLabel getDefaultInstance() {
        return IdLabel.DEFAULT_INSTANCE;
    }
    
    public static Parser getParser() {
        return (Parser)IdLabel.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
