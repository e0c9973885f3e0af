/*
 * A message with a name, address, phone, rating, review count, sort order, a list of attributes
 * and a type kept as a raw number, each read through a getter. getType turns that number into a
 * MoodType. The static parser() and getDefaultInstance() reach the shared parser and default
 * instance without an existing message, and the default instance is registered when the class
 * loads.
 */
package unnamed;

import java.util.List;

public final class MoodMessage extends MessageBase implements MessageOrBuilder {
  public static final MoodMessage DEFAULT_INSTANCE = new MoodMessage();
  public static volatile Parser PARSER;
  public double rating;
  public int reviewCount;
  public int sortOrder;
  public String name;
  public String address;
  public ProtoList attributes;
  public String phone;
  public int typeValue;

  /**
   * The strings and the list start non-null, so the getters of a fresh message return empty values
   * rather than null; the numeric fields start at 0.
   */
  private MoodMessage() {
    this.name = "";
    this.address = "";
    this.attributes = ProtoArrayList.EMPTY_LIST;
    this.phone = "";
  }

  public final String getName() {
    return this.name;
  }

  public final String getAddress() {
    return this.address;
  }

  /**
   * Returns the field itself, not a copy.
   */
  public final List getAttributes() {
    return this.attributes;
  }

  public final String getPhone() {
    return this.phone;
  }

  public final double getRating() {
    return this.rating;
  }

  public final int getReviewCount() {
    return this.reviewCount;
  }

  /**
   * A number MoodType doesn't know becomes UNRECOGNIZED rather than null. For example, typeValue 2
   * gives TARGET and 7 gives UNRECOGNIZED.
   */
  public final MoodType getType() {
    MoodType forNumber = MoodType.forNumber(this.typeValue);
    return forNumber == null ? MoodType.UNRECOGNIZED : forNumber;
  }

  public final int getSortOrder() {
    return this.sortOrder;
  }

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", MoodAttribute.class, "", "", "", "", ""});
      case 3:
        return new MoodMessage();
      case 4:
        return new MoodMessageBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (MoodMessage.class) {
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

  public static MoodMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Static access for callers without an instance; the answer comes from dynamicMethod called on
   * the default instance.
   */
  public static Parser parser() {
    return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
  }

  static {
    MessageBase.registerDefaultInstance(MoodMessage.class, DEFAULT_INSTANCE);
  }
}
