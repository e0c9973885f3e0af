package unnamed;

/** Object type for search api. */
public enum ObjectType {
  /** An unspecified entity type. */
  OBJECT_TYPE_UNSPECIFIED,
  /** A person. */
  PERSON,
  /** A group. */
  GROUP;
}
