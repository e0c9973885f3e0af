/*
 * Holds one survey question: its text, a numeric type, lists of answers and ordering entries, an
 * optional rating and a smiley flag. QuestionBuilder fills these fields and sets a bit in
 * bitField0 for each single-valued one. The getters here turn the stored type number into a
 * QuestionType and fall back to the default rating. The field initializer creates the default
 * instance and the static block registers it. dynamicMethod serves that instance, new messages,
 * builders and the shared parser by one-based index.
 */
package unnamed;

/** One survey question: its text and type, the answers offered and their order, and for a rating its scale. */
public final class Question extends MessageBase implements MessageOrBuilder {
    public static final Question DEFAULT_INSTANCE = new Question();
    public static volatile Parser PARSER;
    /**
     * QuestionBuilder sets bit 1 for the text, 2 for the type, 4 for the rating and 8 for smileys;
     * the two lists have no bit.
     */
    public int bitField0;
    public String questionText = "";
    public int questionType;
    public ProtoList answers = emptyProtobufList();
    public ProtoList ordering = emptyProtobufList();
    public SurveyRating rating;
    public boolean useSmileys;

    private Question() {}

    public static QuestionBuilder newBuilder() {
        return (QuestionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getQuestionText() {
        return questionText;
    }

    public final QuestionType getQuestionType() {
        // Returns null when questionType is 0 (never set) or a number QuestionType lacks, for
        // example 5.
        return QuestionType.forNumber(questionType);
    }

    public final int getAnswerCount() {
        return answers.size();
    }

    public final Answer getAnswer(int index) {
        return (Answer) answers.get(index);
    }

    public final int getOrderingCount() {
        return ordering.size();
    }

    public final SurveyRating getRating() {
        // An unset rating reads as SurveyRating's default instance, never null.
        return rating == null ? SurveyRating.DEFAULT_INSTANCE : rating;
    }

    public final boolean getUseSmileys() {
        return useSmileys;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[7]);
            case 3:
                return new Question();
            case 4:
                return new QuestionBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Question.class) {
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
        registerDefaultInstance(Question.class, DEFAULT_INSTANCE);
    }
}
