/*
 * Value model for a fife image URL: a validated base URL plus the FifeUrlOptions used to derive
 * request URLs. Equality and hash combine both fields, which lets FifeModelLoader use instances as
 * ModelCache keys.
 */
package unnamed;

/** The model for fife urls */
public final class FifeModel {

    public static final FifeUrlOptions DEFAULT_OPTIONS = new FifeUrlOptions();
    public final String baseUrl;
    public final FifeUrlOptions fifeUrlOptions;
    public final int fifeSize = -1;

    private FifeModel(
        String baseUrl,
        FifeUrlOptions fifeUrlOptions,
        int sizingHeight) {
      this.baseUrl = baseUrl;
      this.fifeUrlOptions = fifeUrlOptions;
      // Validation runs after the fields are assigned, so any string FifeUrlValidator rejects
      // fails construction with IllegalArgumentException.
      if (!FifeUrlValidator.isFifeUrl(baseUrl)) {
        throw new IllegalArgumentException(
            "baseUrl is not a fife Url: " + baseUrl);
      }
    }

    public FifeModel(String baseUrl) {
      // Callers without options share the single static DEFAULT_OPTIONS instance.
      this(baseUrl, DEFAULT_OPTIONS);
    }

    public FifeModel(String baseUrl, FifeUrlOptions fifeUrlOptions) {
      this(baseUrl, fifeUrlOptions, -1);
    }

    @Override
    public final boolean equals(Object o) {
      if (o instanceof FifeModel) {
        FifeModel m = (FifeModel) o;
        return fifeUrlOptions.equals(m.fifeUrlOptions) && baseUrl.equals(m.baseUrl);
      } else {
        return false;
      }
    }

    @Override
    public final int hashCode() {
      // Uses the usual 31-multiplier combination and must stay consistent with equals, which
      // compares the same two fields.
      int result = fifeUrlOptions.hashCode();
      result = 31 * result + baseUrl.hashCode();
      return result;
    }

    @Override
    public final String toString() {
      return "FifeModel{" +
          "baseUrl='" + baseUrl + '\'' +
          ", fifeUrlOptions=" + fifeUrlOptions +
          '}';
    }
}
