/*
 * Message with a single string value. The static block creates and registers DEFAULT_INSTANCE.
 * dynamicMethod gives the runtime fresh Label2 instances, LabelBuilder builders, the default
 * instance and a parser built on first request.
 */
package unnamed;

public final class Label2 extends MessageBase implements MessageOrBuilder {
    public static final Label2 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String value = "";

    static {
        DEFAULT_INSTANCE = new Label2();
        MessageBase.registerDefaultInstance(Label2.class, DEFAULT_INSTANCE);
    }

    private Label2() {
    }

    public final String getValue() {
        return this.value;
    }

    // Answers the protobuf runtime's per-operation requests for this message type.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Subtracting one makes request value 1 map to case 0; values below 1 or above 7 fall to
        // default and throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Label2();
            case 4:
                return new LabelBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser tp = PARSER;
                // Re-read under the class lock so two threads racing on first use do not each
                // create a parser.
                if (tp == null) {
                    synchronized (Label2.class) {
                        tp = PARSER;
                        if (tp == null) {
                            tp = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = tp;
                        }
                    }
                }
                return tp;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
