/*
 * Defines a message holding two string lists, names and aliases, and an optional version number
 * tracked by bit 1 of bitField0. Indexed getters read straight from the lists, and dynamicMethod
 * serves the generic operations by 1-based code. The default instance is registered once the class
 * loads, and the parser is created lazily under a class lock.
 */
package unnamed;

public final class NameAliasList extends MessageBase implements MessageOrBuilder {
    public int bitField0;
    public ProtoList names;
    public ProtoList aliases;
    public int version;

    public static volatile Parser PARSER;
    /**
     * Assigned before the static block below runs, so the registration never sees null.
     */
    public static final NameAliasList DEFAULT_INSTANCE = new NameAliasList();

    static {
        MessageBase.registerDefaultInstance(NameAliasList.class, DEFAULT_INSTANCE);
    }

    private NameAliasList() {
        // Both lists start on the shared empty list, so a fresh instance reports 0 names and 0
        // aliases without allocating.
        this.names = ProtoArrayList.EMPTY_LIST;
        this.aliases = ProtoArrayList.EMPTY_LIST;
    }

    public final int getNameCount() {
        return this.names.size();
    }

    public final String getName(int n) {
        // Each element is cast to String, so the lists are expected to hold only strings.
        return (String)this.names.get(n);
    }

    public final int getAliasCount() {
        return this.aliases.size();
    }

    public final String getAlias(int n) {
        return (String)this.aliases.get(n);
    }

    public final boolean hasVersion() {
        // Bit 1 of bitField0 marks version as present. This separates an explicit 0 from the unset
        // default.
        return (this.bitField0 & 1) != 0;
    }

    public final int getVersion() {
        // An instance whose version was never assigned returns the int default 0, so use
        // hasVersion to tell the cases apart.
        return this.version;
    }

    @Override
    protected final Object dynamicMethod(int method, Object obj) {
        switch (method - 1) {
            case 0: {
                // No cached flag exists here, so case 0 always reports 1, and case 1 accepts any
                // argument and stores nothing.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The array holds only string entries, with no nested class or enum verifier.
                Object[] os = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        os);
            }
            case 3: {
                return new NameAliasList();
            }
            case 4: {
                return new ReplyBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile field is read into a local, then checked again under the class
                // lock, so one parser is built and shared.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NameAliasList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any operation code other than 1 to 7 is rejected.
                throw new UnsupportedOperationException();
            }
        }
    }
}
