package unnamed;

import java.util.Set;
import com.google.common.base.Predicate;

/**
 * Keeps fields whose type is enabled in the settings and, when some keys are already matched,
 * whose label is not one of them.
 */
final class FieldMatchFilter implements Predicate {
  public final PeopleClientConfig config;
  public final boolean noneMatched;
  public final Set alreadyMatched;

  @Override
  public final boolean apply(Object possibleObject) {
    final PeopleClientConfig settings = this.config;
    final boolean noneMatched = this.noneMatched;
    final Set alreadyMatched = this.alreadyMatched;
    QueryKey point = (QueryKey) possibleObject;
    final boolean available = settings.getContactTargets().contains(point.getType().sourceType);
    // When noneMatched, the set is not consulted. Otherwise an enabled field whose label is in
    // alreadyMatched is dropped.
    return !noneMatched ? (available & !alreadyMatched.contains(point.getLabel())) : available;
  }

  FieldMatchFilter(PeopleClientConfig config, boolean noneMatched, Set alreadyMatched) {
    this.config = config;
    this.noneMatched = noneMatched;
    this.alreadyMatched = alreadyMatched;
  }
}
