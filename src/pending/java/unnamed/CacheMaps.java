package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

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
      fieldMap = Maps.immutableEnumMap(new ImmutableMap.Builder<PersonField, ContactField>()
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
      cacheSizeMap = Maps.immutableEnumMap(new ImmutableMap.Builder<RequestCacheSize, CacheSize>()
      .put(RequestCacheSize.BIG_CACHE, CacheSize.BIG_CACHE)
      .put(RequestCacheSize.SMALL_CACHE, CacheSize.SMALL_CACHE)
      .build());

  /**
   * Maps back from CacheSize to RequestCacheSize.
   */
  public static final ImmutableMap
      inverseCacheSizeMap = Maps.immutableEnumMap(
      new ImmutableMap.Builder<CacheSize, RequestCacheSize>()
      .put(CacheSize.BIG_CACHE, RequestCacheSize.BIG_CACHE)
      .put(CacheSize.SMALL_CACHE, RequestCacheSize.SMALL_CACHE)
      .build());


}
