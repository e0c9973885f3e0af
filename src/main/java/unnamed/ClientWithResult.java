package unnamed;

import com.google.android.gms.common.api.Api;

/** Options that can provide an {@link Api}. */
public interface ClientWithResult extends ApiOptions {
  
  /**
   * ClientHelper.toOptions reads this; other options types become null.
   */
  Api getOptions();
}
