package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** Flags of the account login: whether the client id is read from the device. Off by default. */
public final class LoginFlags {
  public static final Supplier<LoginFlags> INSTANCE = Suppliers.ofInstance(new LoginFlags(false));

  public final boolean enabled;

  LoginFlags(boolean enabled) {
    this.enabled = enabled;
  }

  public final boolean isEnabled() {
    return enabled;
  }
}
