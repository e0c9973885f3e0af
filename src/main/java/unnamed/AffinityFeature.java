package unnamed;

/** The log sources the people client writes its events and metrics to. */
public enum AffinityFeature {
  SOCIAL_AFFINITY,
  PEOPLE_AUTOCOMPLETE,
  SOCIAL_AFFINITY_PHOTOS
}
