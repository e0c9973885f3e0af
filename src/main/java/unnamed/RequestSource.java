package unnamed;

/** People API call a result came from. */
public enum RequestSource {
    PEOPLE_API_AUTOCOMPLETE,
    PEOPLE_API_GET_PEOPLE,
    PEOPLE_API_LIST_PEOPLE_BY_KNOWN_ID,
    PEOPLE_API_TOP_N
}
