package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The value base of ChoiceEntry: its Source, its KeyType, the Name fields it came from and its
 * device id, as ChoiceEntry writes them to a parcel.
 */
abstract class ChoiceValue {
  private final Source input;
  private final KeyType metadata;
  private final ImmutableList features;
  private final CharSequence deviceId;

  ChoiceValue(Source input, KeyType metadata, ImmutableList features, CharSequence deviceId) {
    this.input = input;
    this.metadata = metadata;
    this.features = features;
    this.deviceId = deviceId;
  }

  public final Source getInput() {
    return input;
  }

  public final KeyType getMetadata() {
    return metadata;
  }

  public final ImmutableList getFeatures() {
    return features;
  }

  public final CharSequence getDeviceId() {
    return deviceId;
  }
}
