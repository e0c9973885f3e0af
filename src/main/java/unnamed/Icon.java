package unnamed;

/**
 * An email linked to a trip item or rule, read from its Entry: the id (name), the message id
 * (type), the sender (value) and the subject line shown for it (hint).
 */
public final class Icon {
    public final String id;
    public final String messageId;
    public final String from;
    public final String subject;

    public Icon(String id, String messageId, String from, String subject) {
        this.id = id;
        this.messageId = messageId;
        this.from = from;
        this.subject = subject;
    }

    public static Icon fromEntry(Entry entry) {
        return new Icon(entry.getName(), entry.getType(), entry.getValue(), entry.getHint());
    }
}
