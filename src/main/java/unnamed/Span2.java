/*
 * Represents one span: an int index with a presence bit, a label, and start and end times as
 * longs. Only index has a has method; the other getters return the stored value, so an unset label
 * reads as empty and unset times read as 0. SpanList holds these, and dynamicMethod creates
 * SpanBuilder instances for new builders.
 */
package unnamed;

public final class Span2 extends MessageBase
        implements MessageOrBuilder {

    public static final Span2 DEFAULT_INSTANCE = new Span2();

    public int bitField0;
    public int index;
    public String label;
    public long startTime;
    public long endTime;

    private Span2() {
        // label is the only field initialized explicitly; the others keep Java defaults, 0 for
        // index and both times.
        label = "";
    }

    public final boolean hasIndex() {
        // Bit 1 separates an index explicitly set to 0 from one never set, which getIndex alone
        // cannot show.
        return (bitField0 & 1) != 0;
    }

    public final int getIndex() {
        return index;
    }

    public final String getLabel() {
        return label;
    }

    public final long getStartTime() {
        return startTime;
    }

    /**
     * No ordering between startTime and endTime is enforced here; both are returned as stored.
     */
    public final long getEndTime() {
        return endTime;
    }

    @Override
    protected final Object dynamicMethod(int operation, Object param) {
        Object result = null;
        Object fields[];
        switch (operation - 1) {
            case 0: // is initialized
                // Initialized state is reported as 1 without inspecting fields.
                result = (byte) 1;
                break;
            case 1: // set memoized is initialized
                break;
            case 2: // message info
                fields = new Object[]{
                    "",
                    "",
                    "",
                    "",
                    "",
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", fields);
                break;
            case 3: // new instance
                result = new Span2();
                break;
            case 4: // new builder
                result = new SpanBuilder((byte) 0);
                break;
            case 5: // default instance
                result = DEFAULT_INSTANCE;
                break;
            case 6: // parser
                result = PARSER;
                if (result == null) {
                    synchronized (Span2.class) {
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

    public static volatile Parser PARSER;

    static {
        registerDefaultInstance(Span2.class, DEFAULT_INSTANCE);
    }
}
