/*
 * Defines a message type with a name, two repeated lists and an optional ClientConfig, with bit 1
 * of bitField0_ tracking the config's presence. The accessors read the fields directly, and
 * getConfig returns the ClientConfig default instance when no config is set. dynamicMethod gives
 * the runtime a schema naming Item and Lookup as nested types, along with instances, a builder and
 * a parser built lazily.
 */
package unnamed;

import java.util.List;

public final class ClientInfo2 extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final ClientInfo2 DEFAULT_INSTANCE = new ClientInfo2();
    public int bitField0_;
    public ClientConfig config_;
    public byte memoizedIsInitialized = 2;
    public String name_ = "";
    /**
     * Both lists begin as the shared ProtoArrayList.EMPTY_LIST, so a fresh instance reports empty
     * lists rather than null.
     */
    public ProtoList items_ = ProtoArrayList.EMPTY_LIST;
    public ProtoList tags_ = ProtoArrayList.EMPTY_LIST;

    static {
        MessageBase.registerDefaultInstance(ClientInfo2.class, DEFAULT_INSTANCE);
    }

    private ClientInfo2() {
    }

    public final boolean hasConfig() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    /**
     * Hands back the stored list field as is; this method makes no copy.
     */
    public final List getItemsList() {
        return this.items_;
    }

    public final List getTagsList() {
        return this.tags_;
    }

    public final ClientConfig getConfig() {
        // Never returns null: with config_ unset it returns ClientConfig.DEFAULT_INSTANCE, so
        // callers use hasConfig to tell an absent config from a default one.
        ClientConfig clientConfig = this.config_;
        return clientConfig == null ? ClientConfig.DEFAULT_INSTANCE : clientConfig;
    }

    // Message runtime dispatch: the method number selects the operation.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // Records the runtime's result: null stores 0, anything else stores 1, replacing
                // the starting 2.
                memoizedIsInitialized = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                {
                    Object[] fieldInfo = {"", "", "", Item.class, "", Lookup.class, ""};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "",
                            fieldInfo);
                }
            case 3:
                return new ClientInfo2();
            case 4:
                return new ClientInfoBuilder2((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    // Double-checked creation: the second read under the ClientInfo2 class lock
                    // keeps callers who arrive together from building two parsers.
                    if (parser == null) {
                        synchronized (ClientInfo2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
