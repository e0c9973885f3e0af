package unnamed;

/**
 * The lookup mode for the request used to determine the specific set of fields to match and return
 * in the response set.
 */
public enum LookupMode {

  /*
   * Include all fields from the entity.
   */
  FULL,

  /*
   * Include only the fields matching the lookup id.
   */
  MATCH_LOOKUP_ID,

  /*
   * Include only targets matching in-app notification targets.
   */
  IANT
}
