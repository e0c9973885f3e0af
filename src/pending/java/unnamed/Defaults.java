package unnamed;

final class Defaults {

  private Defaults() {
  }

  @SuppressWarnings("all")
  public static final EntryDescriptor DEFAULT_ENTRY =
      EntryDescriptor.of(FieldType.STRING, "",
      FieldType.FLOAT, (Float) 0.0f);

}
