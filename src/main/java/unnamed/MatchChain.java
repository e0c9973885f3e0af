package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks one item by preference: items whose key is the first preferred value come first, then
 * those with the next one; the fallback picks among the items of the first value that any item
 * has, or among all items when none has a preferred value.
 */
final class MatchChain {
  public final ImmutableList preferred;
  public final Function key;
  public final Function fallback;

  MatchChain(ImmutableList preferred, Function key, Function fallback) {
    this.preferred = preferred;
    this.key = key;
    this.fallback = fallback;
  }

  static MatchChain of(Object first, Object[] rest) {
    return new MatchChain(
        ImmutableList.builder().add(first).add(rest).build(), null, null);
  }

  final MatchChain transform(Function key) {
    return new MatchChain(preferred, key, fallback);
  }

  final MatchChain fallback(Function fallback) {
    return new MatchChain(preferred, key, fallback);
  }

  final Object apply(Iterable items) {
    for (Object value : preferred) {
      List matching = new ArrayList();
      for (Object item : items) {
        if (value.equals(key.apply(item))) {
          matching.add(item);
        }
      }
      if (!matching.isEmpty()) {
        return fallback.apply(matching);
      }
    }
    return fallback.apply(items);
  }
}
