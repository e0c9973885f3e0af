package unnamed;

import javax.inject.Provider;
import java.util.Locale;
import android.util.LruCache;

/**
 * An LRU cache that stores {@link PageLayout} values for keys that are
 * combined with the locale.
 */
public final class LocalizedCache {
  public final Provider<Locale> localeProvider;
  public final LruCache cache;

  /**
   * Creates a cache using the {@link Provider} to find the current locale.
   */
  public LocalizedCache(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
    // 30 is passed to the cache as its size.
    cache = new LruCache(30);
  }

  public final void put(String key, PageLayout layout) {
    cache.put(localeKey(key), layout);
  }

  public final PageLayout get(String key) {
    return (PageLayout) cache.get(localeKey(key));
  }

  /**
   * Keys are prefixed with the current language tag, so the same key under different locales gets
   * separate entries. The locale is read on every call, and Locale.ENGLISH keeps the format fixed.
   */
  private String localeKey(String key) {
    return String.format(Locale.ENGLISH, "%s-%s",
            LocaleUtils.toLanguageTag(localeProvider.get()), key);
  }
}
