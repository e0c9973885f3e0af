package unnamed;

/**
 * Whether the device is a China build ("cn.google" system feature). MapsDataTask asks the package
 * manager once and keeps the answer here; null until then.
 */
public final class CountryChecker {
  public static Boolean isChina;

  private CountryChecker() {
  }
}
