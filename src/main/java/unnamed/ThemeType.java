package unnamed;

/** The look a tap target takes. */
public enum ThemeType {
  Legacy
}
