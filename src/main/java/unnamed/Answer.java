/*
 * Lite protobuf message holding one answer's text and value, with a presence bit for each field in
 * bitField0. Instances are made through AnswerBuilder or parsed by the shared parser, which is
 * created lazily.
 */
package unnamed;

/** An answer a question offers, and its value: -1 when it falls outside the thresholds. */
public final class Answer extends MessageBase implements MessageOrBuilder {
    public static final Answer DEFAULT_INSTANCE = new Answer();
    public static volatile Parser PARSER;
    /**
     * Bit 1 marks text as set and bit 2 marks value; AnswerBuilder's setters set them.
     */
    public int bitField0;
    public String text = "";
    public int value;

    private Answer() {}

    public static AnswerBuilder newBuilder() {
        return (AnswerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getText() {
        return text;
    }

    public final int getValue() {
        return value;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The runtime's method codes start at 1, so subtracting one maps them onto cases 0 to 6.
        // Case 0 reports the message as always initialized.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[3]);
            case 3:
                return new Answer();
            case 4:
                return new AnswerBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates one parser even when
                // threads race for it.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Answer.class) {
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

    static {
        registerDefaultInstance(Answer.class, DEFAULT_INSTANCE);
    }
}
