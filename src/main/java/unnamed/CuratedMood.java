/*
 * Message holding a place, a list of items and a category number. dynamicMethod answers the
 * message base's requests with the shared default instance, fresh instances, a builder and a
 * parser that is made once on demand.
 */
package unnamed;

import java.util.List;

public final class CuratedMood extends MessageBase implements MessageOrBuilder {
  public static final CuratedMood DEFAULT_INSTANCE = new CuratedMood();
  public static volatile Parser PARSER;
  public MoodMessage place;
  public ProtoList items;
  public int categoryValue;

  private CuratedMood() {
    // The list starts as the shared empty list, so a fresh message has a non-null items list.
    this.items = ProtoArrayList.EMPTY_LIST;
  }

  public final MoodMessage getPlace() {
    MoodMessage place2 = this.place;
    // An unset place reads as the default message instead of null.
    return place2 == null ? MoodMessage.DEFAULT_INSTANCE : place2;
  }

  public final List getItems() {
    return this.items;
  }

  public final SuggestionCategory getCategory() {
    SuggestionCategory forNumber = SuggestionCategory.forNumber(this.categoryValue);
    // Numbers that forNumber does not know give UNRECOGNIZED rather than null.
    return forNumber == null ? SuggestionCategory.UNRECOGNIZED : forNumber;
  }

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    // The code is shifted down by one. Code 1 gives the byte 1, 2 gives null, 4 a fresh empty
    // message, 5 a builder, 6 the default instance and 7 the parser. Any other code throws.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new CuratedMood();
      case 4:
        return new SuggestionBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          // The second check under the lock lets only one parser be made when two threads race
          // past the first read.
          synchronized (CuratedMood.class) {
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
    MessageBase.registerDefaultInstance(CuratedMood.class, DEFAULT_INSTANCE);
  }
}
