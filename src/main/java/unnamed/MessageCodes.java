package unnamed;

import com.google.android.apps.travel.onthego.libs.base.Constants.VisualElements;

/**
 * Boxed Integer constants, not compile-time ints. Compare them with equals, because values above
 * 127 need not share one boxed instance. The numbers are not in field order, so no code can be
 * derived from another by offset.
 */
public final class MessageCodes {
  public static final Integer code01 = 14703;
  public static final Integer code02 = 14734;
  public static final Integer code03 = 14723;
  public static final Integer code04 = 14729;
  public static final Integer code05 = 14708;
  public static final Integer code06 = 14704;
  public static final Integer code07 = 14718;
  public static final Integer code08 = 14711;
  public static final Integer code09 = 14712;
  public static final Integer code10 = 14713;
  public static final Integer code11 = 14714;
  public static final Integer code12 = 14716;
  public static final Integer code13 = 14717;
  public static final Integer code14 = 14705;
  public static final Integer code15 = 14709;
  public static final Integer code16 = 14710;
  public static final Integer code17 = 14706;
  public static final Integer code18 = 14715;
  public static final Integer code19 = 14707;
  public static final Integer code20 = 14719;
  public static final Integer code21 = 14720;
  public static final Integer code22 = 14739;
  public static final Integer code23 = 14740;
  public static final Integer code24 = 14741;

  // The names the loggers read. Views that the older table names keep its numbers; new views get
  // numbers that neither table uses, as that table's comment asks.
  /** The tips and tricks tabs, whose steps take the subcategory names. */
  public static final Integer tabElement = VisualElements.ON_THE_GO_TIPS_AND_TRICKS_TAB;
  /** The mood tabs and the mood container: the steps that take a mood's title. */
  public static final Integer moodElement = VisualElements.ON_THE_GO_SELECT_MOOD_TAB;
  public static final Integer secondaryMoodElement = VisualElements.ON_THE_GO_SELECT_MOOD_CONTAINER;
  /** A screen header that takes a title, such as the itinerary's. */
  public static final Integer titleElement = 14742;
  /** The travel feed's header. */
  public static final Integer feedHeader = 14743;
}
