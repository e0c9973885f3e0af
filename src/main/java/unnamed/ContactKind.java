package unnamed;

/** What a people result stands for: a person or a group of people. */
public enum ContactKind {
    PERSON,
    GROUP;

    public static boolean isPerson(ContactKind kind) {
        return kind == PERSON;
    }

    /** Results that hold a person's own contact data (as opposed to a group). */
    public static boolean isContactKind(ContactKind kind) {
        return kind == PERSON;
    }
}
