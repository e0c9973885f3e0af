package unnamed;

/* The object type for an autocompletion. */
public enum AutocompletionType {
  /** An unspecified entity type. */
  UNSPECIFIED,

  /** A person. */
  PERSON
}
