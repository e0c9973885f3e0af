package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** The top-N cache's load flags: both loads, saved inline, at the client configs' max age. */
public final class TopNCacheFeature {
  public static final Supplier INSTANCE =
      Suppliers.ofInstance(
          new TopNCacheFlags(
              false, false, ClientConfigs.DEFAULT_MAX_AGE_MILLIS, ClientConfigs.DEFAULT_MAX_AGE_MILLIS));

  private TopNCacheFeature() {}
}
