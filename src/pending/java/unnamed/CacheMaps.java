package unnamed;

/**
 * Constant maps between field and cache size enums.
 */
public final class CacheMaps {

  /**
   * Holds only static maps and is never instantiated.
   */
  private CacheMaps() {}

  /**
   * Maps person fields to contact fields.
   */
  public static final ImmutableMap
      fieldMap = ImmutableMaps.copyOf(new ImmutableMapBuilder<PersonField, ContactField>()
      .put(PersonField.FIELD_SECONDS_SINCE_LAST_TIME_USED,
          ContactField.FIELD_SECONDS_SINCE_LAST_TIME_USED)
      .put(PersonField.FIELD_TIMES_USED, ContactField.FIELD_TIMES_USED)
      .put(PersonField.IS_SECONDARY_GOOGLE_ACCOUNT, ContactField.IS_SECONDARY_GOOGLE_ACCOUNT)
      .put(PersonField.SECONDS_SINCE_LAST_TIME_CONTACTED,
          ContactField.SECONDS_SINCE_LAST_TIME_CONTACTED)
      .put(PersonField.TIMES_CONTACTED, ContactField.TIMES_CONTACTED)
      .build());

  /**
   * Maps RequestCache size to CacheSize.
   */
  public static final ImmutableMap
      cacheSizeMap = ImmutableMaps.copyOf(new ImmutableMapBuilder<RequestCacheSize, CacheSize>()
      .put(RequestCacheSize.BIG_CACHE, CacheSize.BIG_CACHE)
      .put(RequestCacheSize.SMALL_CACHE, CacheSize.SMALL_CACHE)
      .build());

  /**
   * Maps back from CacheSize to RequestCacheSize.
   */
  public static final ImmutableMap
      inverseCacheSizeMap = ImmutableMaps.copyOf(
      new ImmutableMapBuilder<CacheSize, RequestCacheSize>()
      .put(CacheSize.BIG_CACHE, RequestCacheSize.BIG_CACHE)
      .put(CacheSize.SMALL_CACHE, RequestCacheSize.SMALL_CACHE)
      .build());


}
