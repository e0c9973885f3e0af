package unnamed;

/**
 * Fixed color id; it must match the packaged color resource.
 */
public final class ColorResources {
  public static final int COLOR_ACCENT = 2131034431;
}
