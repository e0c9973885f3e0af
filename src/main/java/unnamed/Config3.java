package unnamed;

import java.util.List;

public final class Config3 extends MessageBase implements MessageOrBuilder
{
    public static final Config3 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public AppVersion config_;
    public ProtoList entries_;
    
    private Config3() {
        this.entries_ = ProtoArrayList.EMPTY_LIST;
    }
    
    public final AppVersion getConfig() {
        final AppVersion config = this.config_;
        return (config == null) ? AppVersion.defaultInstance : config;
    }
    
    public final List getEntriesList() {
        return this.entries_;
    }
    
    public final int getEntriesCount() {
        return this.entries_.size();
    }
    
    static {
        MessageBase.registerDefaultInstance(Config3.class, DEFAULT_INSTANCE = new Config3());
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
                return newMessageInfo(Config3.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Config3();
            }
            case 4: {
                return new ConfigBuilder3((byte)0);
            }
            case 5: {
                return Config3.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = Config3.PARSER;
                if (parser == null) {
                    synchronized (Config3.class) {
                        parser = Config3.PARSER;
                        if (parser == null) {
                            parser = (Config3.PARSER = new DefaultInstanceParser(Config3.DEFAULT_INSTANCE));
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
        return (Parser)Config3.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
