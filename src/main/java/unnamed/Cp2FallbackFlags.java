package unnamed;

import com.google.common.base.Supplier;

/**
 * The people client's flag that sends device-contact queries down the CP2 fallback path
 * (DeviceContactsSource.queryContacts), as the CP2_FALLBACK experiment does; off unless set.
 */
public final class Cp2FallbackFlags {
  static final ExperimentFlag CP2_FALLBACK =
      PeopleKitFlags.PEOPLEKIT_FLAGS.createFlag(PeopleExperiment.CP2_FALLBACK.name, false);

  public static final Supplier FLAGS =
      () ->
          new BooleanFlag() {
            @Override
            public boolean isEnabled() {
              return Boolean.TRUE.equals(CP2_FALLBACK.get());
            }
          };

  private Cp2FallbackFlags() {}
}
