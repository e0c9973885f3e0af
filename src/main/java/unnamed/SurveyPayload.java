/*
 * Holds a survey's questions as a list message. SurveyPayloadBuilder appends to the list, and the
 * getters read it by position. dynamicMethod answers the base class's numbered requests, and the
 * parser is created lazily.
 */
package unnamed;

/** The questions of a survey. */
public final class SurveyPayload extends MessageBase implements MessageOrBuilder {
    public static final SurveyPayload DEFAULT_INSTANCE = new SurveyPayload();
    public static volatile Parser PARSER;
    public int bitField0;
    /**
     * Starts as the list emptyProtobufList returns. When that list reports itself unmodifiable,
     * the builder replaces it before its first add.
     */
    public ProtoList questions = emptyProtobufList();

    private SurveyPayload() {}

    public static SurveyPayloadBuilder newBuilder() {
        return (SurveyPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getQuestionCount() {
        return questions.size();
    }

    public final Question getQuestion(int index) {
        // Elements are cast to Question on read. The builder accepts any Object, so an element of
        // another type throws ClassCastException here.
        return (Question) questions.get(index);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request 1 maps to case 0 and returns byte 1, and request 7 maps to case 6 and returns
        // the parser. Numbers outside 1 to 7 throw UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[2]);
            case 3:
                return new SurveyPayload();
            case 4:
                return new SurveyPayloadBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked lazy creation on the volatile PARSER, so at most one parser is
                // installed.
                if (parser == null) {
                    synchronized (SurveyPayload.class) {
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
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in source order.
        registerDefaultInstance(SurveyPayload.class, DEFAULT_INSTANCE);
    }
}
