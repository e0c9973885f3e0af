/*
 * Enumerates the three kinds a recipient can be classified as.
 */
package unnamed;

public enum RecipientType {
    UNSPECIFIED,
    PERSON,
    GOOGLE_GROUP;
}
