package unnamed;

/** Where a person's details were read from. */
public enum DetailSource {
    DEVICE,
    PEOPLE_API,
    TOP_N_TARGETS,
    GET_PEOPLE_BY_ID
}
