/*
 * Identifier kinds. SortKey orders keys by this declaration order, so EMAIL comes first.
 */
package unnamed;

public enum PersonIdType {
    EMAIL,
    PHONE_NUMBER,
    PROFILE_ID
}
