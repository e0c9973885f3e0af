/*
 * A message pairing a text label with a double value, both read through getters. It answers the
 * message runtime through dynamicMethod and registers its default instance when the class loads.
 */
package unnamed;

public final class MoodAttribute extends MessageBase implements MessageOrBuilder {
  public static final MoodAttribute DEFAULT_INSTANCE = new MoodAttribute();
  public static volatile Parser PARSER;
  public double value;
  public String label;

  private MoodAttribute() {
    // Starts with an empty label, so getLabel on a fresh message returns "" rather than null;
    // value is left at 0.0.
    this.label = "";
  }

  public final String getLabel() {
    return this.label;
  }

  public final double getValue() {
    return this.value;
  }

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        return new MoodAttribute();
      case 4:
        // Uses the byte constructor, which this class can reach, unlike the builder's private one.
        return new MoodAttributeBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (MoodAttribute.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    MessageBase.registerDefaultInstance(MoodAttribute.class, DEFAULT_INSTANCE);
  }
}
