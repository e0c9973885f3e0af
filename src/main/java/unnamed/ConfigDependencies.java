package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

/** What lookups under a config use: the matcher that picks one of a person's fields or targets. */
public final class ConfigDependencies {
  /** The first field or target, the person's primary one. */
  public static final ConfigDependencies DEFAULT =
      new ConfigDependencies(items -> Iterables.getFirst((Iterable) items, null));

  public final Function matcher;

  public ConfigDependencies(Function matcher) {
    this.matcher = matcher;
  }
}
