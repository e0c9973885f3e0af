/*
 * Access to a held recipient Suggestion and a note attached to it.
 */
package unnamed;

public interface RecipientHolder {
    Suggestion getRecipient();

    void setNote(String str);
}
