/*
 * Each action has a fixed number, and forNumber maps numbers back to actions through an explicit
 * switch. The mapper and the verifier both delegate to forNumber, so lookups and range checks
 * agree.
 */
package unnamed;

public enum ActionType implements EnumValue {
  UNKNOWN(0),
  QUERY(13),
  SHOW(1),
  QUERY_ERROR(14),
  CLICK(2),
  ACCEPT(3),
  REJECT(5),
  SEND(8),
  SAVE_DRAFT(9),
  DISMISS(7),
  PROCEED(10),
  ACCEPT_INVITATION(11),
  REJECT_INVITATION(12);

  public static final EnumLiteMap valueMapper;
  public final int number;

  ActionType(int enumNo) {
    number = enumNo;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  public static EnumVerifier getVerifier() {
    return ActionTypeVerifier.instance;
  }

  /**
   * Numbers 4 and 6 and anything outside 0 to 14 give null: forNumber(13) returns QUERY, while
   * forNumber(4) returns null, so callers must handle a missing constant.
   */
  public static ActionType forNumber(int number) {
    switch (number) {
      case 0:
        return UNKNOWN;
      case 1:
        return SHOW;
      case 2:
        return CLICK;
      case 3:
        return ACCEPT;
      case 5:
        return REJECT;
      case 7:
        return DISMISS;
      case 8:
        return SEND;
      case 9:
        return SAVE_DRAFT;
      case 10:
        return PROCEED;
      case 11:
        return ACCEPT_INVITATION;
      case 12:
        return REJECT_INVITATION;
      case 13:
        return QUERY;
      case 14:
        return QUERY_ERROR;
      default:
        return null;
    }
  }

  static {
    valueMapper = new ActionTypeMapper();
  }
}
