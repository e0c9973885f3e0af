package unnamed;

public final class ColorResources2 {

  /**
   * Used by showInputDialog to tint the input on a retry.
   */
  public static final int accentColor = 2131558642;

}
