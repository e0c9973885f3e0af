package unnamed;

import java.util.List;
import com.google.common.base.Function;
import com.google.common.collect.Iterables;

/**
 * Tie-breaker for filterMatches.
 */
final class ContainerMatchFunction implements Function {

  public final PeopleLoader owner;
  public final List matches;

  /* Checks whether any of the matches has the same container as the given target. */
  @Override
  public final Object apply(Object item) {
    PeopleLoader owner = this.owner;
    List matches = this.matches;
    TargetHolder target = (TargetHolder) item;
    return Iterables.any(matches, new ContainerIdFilter(owner, target));
  }

  ContainerMatchFunction(PeopleLoader owner, List matches) {
    this.owner = owner;
    this.matches = matches;
  }
}
