/*
 * Holds the shared default map entry, string keys to float values, that Wrapper's message info
 * references.
 */
package unnamed;

final class Defaults {

  private Defaults() {
  }

  @SuppressWarnings("all")
  public static final MapEntryLite DEFAULT_ENTRY =
      MapEntryLite.newDefaultInstance(FieldType.STRING, "",
      FieldType.FLOAT, (Float) 0.0f);

}
