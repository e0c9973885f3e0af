package unnamed;

/** Whether a container holds profiles or contacts; ProfileCentricity orders targets by it. */
public enum EntityKind {
    PROFILE,
    CONTACT
}
