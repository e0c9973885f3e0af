/*
 * Deep-link action kinds; DeepLinkAction's accessors rely on their ordinals.
 */
package unnamed;

public enum DeepLinkActionType {
    UNKNOWN,
    SELECT_ACCOUNT,
    OPEN_TRIP,
    DOWNLOAD_TRIP,
    OPEN_DESTINATION,
    OPEN_LANDMARK,
    OPEN_RESTAURANT,
    EXPLORE_DESTINATION_BY_MID,
    EXPLORE_REGION,
    OPEN_SHARED_TRIP;
}
