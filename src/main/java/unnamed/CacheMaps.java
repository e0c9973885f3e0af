/*
 * Holds three constant enum-keyed lookup tables. One maps contact flags to the same-named contact
 * fields; the other two convert cache sizes to their proto form and back, each the exact inverse
 * of the other. Each is built with an ImmutableMap builder and then wrapped by
 * Maps.immutableEnumMap, so iteration follows the key enum's declaration order and a key without
 * an entry returns null from get.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

/**
 * Constant maps between field and cache size enums.
 */
public final class CacheMaps {

  /**
   * Blocks instantiation; only the static maps are meant to be used.
   */
  private CacheMaps() {}

  /**
   * Maps proto contact flags to contact fields.
   */
  public static final ImmutableMap
      fieldMap = Maps.immutableEnumMap(new ImmutableMap.Builder<ContactFlag, ContactField>()
      .put(ContactFlag.FIELD_SECONDS_SINCE_LAST_TIME_USED,
          ContactField.FIELD_SECONDS_SINCE_LAST_TIME_USED)
      .put(ContactFlag.FIELD_TIMES_USED, ContactField.FIELD_TIMES_USED)
      .put(ContactFlag.IS_SECONDARY_GOOGLE_ACCOUNT, ContactField.IS_SECONDARY_GOOGLE_ACCOUNT)
      .put(ContactFlag.SECONDS_SINCE_LAST_TIME_CONTACTED,
          ContactField.SECONDS_SINCE_LAST_TIME_CONTACTED)
      .put(ContactFlag.TIMES_CONTACTED, ContactField.TIMES_CONTACTED)
      .build());

  /**
   * Maps RequestCache size to CacheSizeProto.
   */
  public static final ImmutableMap
      cacheSizeToProto = Maps.immutableEnumMap(new ImmutableMap.Builder<RequestCacheSize, CacheSizeProto>()
      .put(RequestCacheSize.BIG_CACHE, CacheSizeProto.BIG_CACHE)
      .put(RequestCacheSize.SMALL_CACHE, CacheSizeProto.SMALL_CACHE)
      .build());

  /**
   * Maps back from CacheSizeProto to RequestCacheSize.
   */
  public static final ImmutableMap
      protoToCacheSize = Maps.immutableEnumMap(
      new ImmutableMap.Builder<CacheSizeProto, RequestCacheSize>()
      .put(CacheSizeProto.BIG_CACHE, RequestCacheSize.BIG_CACHE)
      .put(CacheSizeProto.SMALL_CACHE, RequestCacheSize.SMALL_CACHE)
      .build());


}
