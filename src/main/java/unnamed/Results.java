/*
 * A message with a repeated list of ids and an optional int rank whose presence is kept in the
 * lowest bit (value 1) of bitField. Reads go through the plain getters; writes go through
 * ResultsBuilder, obtained from newBuilder, which edits the instance behind the builder.
 * dynamicMethod serves the runtime a fixed initialized flag, the schema, new instances, a new
 * ResultsBuilder, the default and a lazily made parser.
 */
package unnamed;

import java.util.List;

/**
 * Logged outcome of one list suggestion request: the ids of the listed items in order and, when
 * an item is ranked, the rank of the first ranked one.
 */
public final class Results extends MessageBase implements MessageOrBuilder {
    public static final Results DEFAULT_INSTANCE = new Results();
    public static volatile Parser parser;
    public int bitField;
    /**
     * Starts as the shared empty list; ResultsBuilder swaps in a mutable copy before the first
     * add.
     */
    public ProtoList ids = ProtoArrayList.EMPTY_LIST;
    public int rank;

    private Results() {
    }

    static {
        MessageBase.registerDefaultInstance(Results.class, DEFAULT_INSTANCE);
    }

    public final List getIdsList() {
        return this.ids;
    }

    public final boolean hasRank() {
        return (this.bitField & 1) != 0;
    }

    /**
     * Returns 0 when no rank was set, the same as an explicit rank of 0; hasRank tells the two
     * apart.
     */
    public final int getRank() {
        return this.rank;
    }

    public static ResultsBuilder newBuilder() {
        return (ResultsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Results();
            case 4:
                return new ResultsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Results.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
