package unnamed;

/**
 * Fixed colour resource ids; they must match the packaged colours.
 */
public final class BubbleColorIds {
  public static final int LINK_TEXT_COLOR = 2131558831;
  public static final int FOREGROUND_COLOR = 2131559066;
}
