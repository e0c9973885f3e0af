package unnamed;

/** Whether a person's fields are returned one row each or coalesced into one. */
public enum FieldMode {
    COALESCED,
    FIELD_FLATTENED
}
