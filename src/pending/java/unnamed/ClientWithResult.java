package unnamed;

/** Options that can provide an {@link ApiDescriptor}. */
public interface ClientWithResult extends ApiOptions {
  
  /**
   * ClientHelper.toOptions reads this; other options types become null.
   */
  ApiDescriptor getOptions();
}
