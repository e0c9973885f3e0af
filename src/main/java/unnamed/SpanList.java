/*
 * Holds a list of Span2 entries and parses instances from a byte array. parseFrom reads the whole
 * array with an empty extension registry, then passes the result through checkMessageInitialized.
 * dynamicMethod supplies the generic operations, and getDefaultInstance returns the shared
 * instance registered at class load.
 */
package unnamed;

import java.util.List;

public final class SpanList extends MessageBase
        implements MessageOrBuilder {

    public static final SpanList DEFAULT_INSTANCE = new SpanList();

    public ProtoList spans;

    private SpanList() {
        // Starts on the shared ProtoArrayList.EMPTY_LIST rather than a new list per instance.
        spans = ProtoArrayList.EMPTY_LIST;
    }

    public final List getSpansList() {
        // Returns the field itself, not a copy.
        return spans;
    }

    public static SpanList parseFrom(byte[] bytes) {
        // bytes.length is evaluated as an argument, so a null array throws NullPointerException
        // before parsing starts; the range is always the full array from offset 0.
        return (SpanList) checkMessageInitialized(parsePartialFrom(
                DEFAULT_INSTANCE, bytes, 0, bytes.length,
                ExtensionRegistryLite.getEmptyRegistry()));
    }

    @Override
    protected final Object dynamicMethod(int operation, Object param) {
        Object result = null;
        Object fields[];
        switch (operation - 1) {
            case 0: // is initialized
                // Reported as 1 regardless of contents; no memoized byte is kept.
                result = (byte) 1;
                break;
            case 1: // set memoized is initialized
                break;
            case 2: // message info
                fields = new Object[]{
                    "",
                    Span2.class,
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", fields);
                break;
            case 3: // new instance
                result = new SpanList();
                break;
            case 4: // new builder
                result = new SpanListBuilder((byte) 0);
                break;
            case 5: // default instance
                result = DEFAULT_INSTANCE;
                break;
            case 6: // parser
                result = PARSER;
                if (result == null) {
                    synchronized (SpanList.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = (Parser) result;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public static SpanList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser PARSER;

    static {
        registerDefaultInstance(SpanList.class, DEFAULT_INSTANCE);
    }
}
