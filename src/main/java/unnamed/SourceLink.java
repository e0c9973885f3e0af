/*
 * A message holding an AppVersion config and a repeated entries list. The static block creates and
 * registers the shared default instance. dynamicMethod picks runtime operations by index, and
 * getParser reaches the lazily created parser through it.
 */
package unnamed;

import java.util.List;

public final class SourceLink extends MessageBase implements MessageOrBuilder
{
    public static final SourceLink DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public AppVersion config_;
    public ProtoList entries_;
    
    private SourceLink() {
        // New instances all start on the same shared empty list instead of each allocating one.
        this.entries_ = ProtoArrayList.EMPTY_LIST;
    }
    
    public final AppVersion getConfig() {
        final AppVersion config = this.config_;
        // An unset config reads as AppVersion's default instance, so callers never receive null
        // here.
        return (config == null) ? AppVersion.defaultInstance : config;
    }
    
    public final List getEntriesList() {
        // Returns the stored list itself, not a copy.
        return this.entries_;
    }
    
    public final int getEntriesCount() {
        return this.entries_.size();
    }
    
    static {
        MessageBase.registerDefaultInstance(SourceLink.class, DEFAULT_INSTANCE = new SourceLink());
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
                final Object[] objects = { "", "" };
                return newMessageInfo(SourceLink.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SourceLink();
            }
            case 4: {
                return new SourceLinkBuilder((byte)0);
            }
            case 5: {
                return SourceLink.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = SourceLink.PARSER;
                if (parser == null) {
                    synchronized (SourceLink.class) {
                        parser = SourceLink.PARSER;
                        if (parser == null) {
                            // The parser is created and published to the volatile field only while
                            // holding the class lock, after the second null check.
                            parser = (SourceLink.PARSER = new DefaultInstanceParser(SourceLink.DEFAULT_INSTANCE));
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

    public static Parser getParser() {
        // Routes through dynamicMethod with GET_PARSER, so the lazy, locked creation there is the
        // only place the parser is made.
        return (Parser)SourceLink.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
