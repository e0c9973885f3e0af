/*
 * Holds a lookup query string and an optional Person2. hasPerson reads bit 1 of bitField0, and
 * getPerson returns Person2's default instance when the field is null. The default instance is
 * created and registered at class load; dynamicMethod answers numbered requests for the cached
 * initialization byte, schema info, new instances, builders, the default instance and a lazily
 * built parser.
 */
package unnamed;

public final class Lookup extends MessageBase implements MessageOrBuilder {
    public static final Lookup DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField0;
    public Person2 person;
    public byte memoizedIsInitialized = 2;
    public String query_;

    private Lookup() {
        this.query_ = "";
    }

    static {
        Lookup lookup = new Lookup();
        DEFAULT_INSTANCE = lookup;
        MessageBase.registerDefaultInstance(Lookup.class, lookup);
    }

    public final boolean hasPerson() {
        return (this.bitField0 & 1) != 0;
    }

    public final Person2 getPerson() {
        Person2 person2 = this.person;
        return person2 == null ? Person2.DEFAULT_INSTANCE : person2;
    }

    public final String getQuery() {
        return this.query_;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Caches 0 for a null argument and 1 otherwise; the byte stays at its starting
                // value of 2 until this runs.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Lookup();
            case 4:
                return new LookupBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking keeps parser creation to one instance across threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Lookup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
