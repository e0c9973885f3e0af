/*
 * Defines a message combining a TileInfo with a NameAliasList, with presence tracked in bitField0
 * and a cached initialization flag. getStrings never returns null, because it falls back to the
 * NameAliasList default instance. dynamicMethod dispatches the framework's 1-based operation
 * codes, and the static parser() goes through its parser case to get one lazily built parser.
 */
package unnamed;

public final class TileBundle extends MessageBase implements MessageOrBuilder {
    public int bitField0;
    public TileInfo info;
    public NameAliasList strings;
    public byte memoizedIsInitialized;

    public static volatile Parser PARSER;
    public static final TileBundle DEFAULT_INSTANCE = new TileBundle();

    static {
        MessageBase.registerDefaultInstance(TileBundle.class, DEFAULT_INSTANCE);
    }

    private TileBundle() {
        // 2 is a value case 1 never writes, so it means no initialization answer has been cached
        // yet.
        this.memoizedIsInitialized = 2;
    }

    public final boolean hasStrings() {
        // Bit 4 of bitField0 marks strings as present.
        return (this.bitField0 & 4) != 0;
    }

    public final NameAliasList getStrings() {
        NameAliasList result = this.strings;
        // An unset field falls back to NameAliasList.DEFAULT_INSTANCE, so callers see empty lists
        // and version 0 instead of null.
        if (result == null) {
            result = NameAliasList.DEFAULT_INSTANCE;
        }
        return result;
    }

    @Override
    protected final Object dynamicMethod(int n, Object element) {
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Caches 0 for a null element and 1 otherwise, and case 0 returns that byte later.
                this.memoizedIsInitialized = (byte) (element == null ? 0 : 1);
                return null;
            }
            case 2: {
                // The array has only string entries, with no class or verifier objects.
                Object[] arrobject = {"", "", ""};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 3: {
                return new TileBundle();
            }
            case 4: {
                return new TileBundleBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile field is read once into a local, then checked again under the class
                // lock, so only one parser is ever published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TileBundle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Operation codes outside 1 to 7 end here.
        throw new UnsupportedOperationException();
    }

    public static Parser parser() {
        // dynamicMethod subtracts one before switching, so the parser branch is the one reached
        // with code 7, and its result is cast to Parser.
        return (Parser) TileBundle.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
