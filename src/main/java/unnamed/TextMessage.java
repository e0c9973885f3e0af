/*
 * Message with a single String field, text, that begins as the empty string, so getText on a new
 * instance never yields null. TextMessageBuilder adds no setters for it. dynamicMethod supplies
 * new instances, TextMessageBuilder builders, the shared default instance and a lazily built
 * parser.
 */
package unnamed;

public final class TextMessage extends MessageBase implements MessageOrBuilder {
    public static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    public static volatile Parser PARSER;

    public String text = "";

    static {
        MessageBase.registerDefaultInstance(TextMessage.class, DEFAULT_INSTANCE);
    }

    private TextMessage() {
    }

    public final String getText() {
        return text;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2: {
                Object[] objects = {""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }

            case 3:
                return new TextMessage();

            case 4:
                return new TextMessageBuilder((byte) 0);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                Parser parser = TextMessage.PARSER;
                // Because PARSER is volatile, this unsynchronized read can see a parser stored by
                // another thread. Only a null result takes the class lock, where the re-check
                // stops a second parser from replacing the first.
                if (parser == null) {
                    synchronized (TextMessage.class) {
                        parser = TextMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            TextMessage.PARSER = parser;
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
