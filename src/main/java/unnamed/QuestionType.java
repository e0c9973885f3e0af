package unnamed;

/** The kinds of survey question. */
public enum QuestionType {
    RATING(1),
    MULTIPLE_CHOICE(2),
    MULTIPLE_SELECT(3),
    OPEN_TEXT(4);

    public final int number;

    QuestionType(int number) {
        this.number = number;
    }

    /** Null for 0 (unset) and unknown numbers. */
    public static QuestionType forNumber(int number) {
        for (QuestionType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
