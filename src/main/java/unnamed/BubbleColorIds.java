package unnamed;

/**
 * Fixed resource ids; they must match the packaged layouts.
 */
public final class BubbleColorIds {
  public static final int HEADER_LAYOUT = 2131558831;
  public static final int CARD_LAYOUT = 2131559066;
}
