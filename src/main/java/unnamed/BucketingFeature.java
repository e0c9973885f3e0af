package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** The locale bucketing flags, at their defaults. */
public final class BucketingFeature {
  public static final Supplier INSTANCE = Suppliers.ofInstance(new BucketingFlags(false));

  private BucketingFeature() {}
}
