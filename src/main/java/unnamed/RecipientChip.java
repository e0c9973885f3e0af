package unnamed;

/** A chip in the recipient field: the recipient it stands for, and a note shown with it. */
public interface RecipientChip {
    Suggestion getRecipient();

    void setNote(String note);
}
