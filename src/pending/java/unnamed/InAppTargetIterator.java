package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.AbstractIterator;
import com.google.common.base.Preconditions;

/** Splits each result into one result per field and, if enabled, one per in-app target. */
final class InAppTargetIterator extends AbstractIterator {
  public static final ContainerFilter EMPTY_MARKER = new ContainerFilter((byte) 0);

  public CandidateContact currentResult = null;
  public final boolean includeTargets;
  public final SubmitSession matchResult;
  public Queue pendingFields = new LinkedList();
  public Queue pendingTargets = new LinkedList();
  public final Iterator iterator;

  InAppTargetIterator(
      final PeopleClientConfig config,
      final SubmitSession matchResult,
      final Iterator iterator) {
    this.includeTargets = config.getContactTargets().contains(IdentifierType.IN_APP_NOTIFICATION_TARGET);
    this.matchResult = matchResult;
    this.iterator = iterator;
  }

  /**
   * Yields all targets of a result, then all its fields, before moving to the next result.
   * endOfData() is called once the input is exhausted.
   */
  @Override
  protected final Object computeNext() {
    // Results that yield neither fields nor targets are skipped here.
    while (pendingFields.isEmpty() && pendingTargets.isEmpty()) {
      if (iterator.hasNext()) {
        pendingFields = new LinkedList();
        pendingTargets = new LinkedList();
        currentResult = (CandidateContact) iterator.next();
        if (includeTargets) {
          pendingTargets.addAll(currentResult.getTargets());
        }
        pendingFields.addAll(currentResult.getFields());
      } else {
        endOfData();
        return null;
      }
    }

    CandidateContactBuilder resultBuilder;
    if (pendingTargets.isEmpty()) {
      // Add the next field to the result.
      Preconditions.checkState(pendingFields.size() > 0, "No fields were found to process.");
      QueryKey field = (QueryKey) pendingFields.poll();
      FluentIterable containers =
          FluentIterable.from(currentResult.containers)
              .filter(new ContainerMatchFilter(field.getMetadata()));
      FluentIterable removeTargets =
          FluentIterable.from(currentResult.getSources()).filter(new ContainerMatchFilter(field.getMetadata()));
      // A field that is already selected keeps only default or unknown containers.
      ImmutableList selectedIds = (ImmutableList) matchResult.getUpdated();
      boolean selectedField = false;
      for (Object selected : selectedIds) {
        if (((Labeled) selected).getLabel().equals(field.getLabel())) {
          selectedField = true;
          break;
        }
      }
      // An already selected field is further limited to containers and sources that are empty or
      // unknown.
      containers = selectedField ? containers.filter(EMPTY_MARKER) : containers;
      removeTargets = selectedField ? removeTargets.filter(EMPTY_MARKER) : removeTargets;
      // Update result with the desired fields.
      resultBuilder = CandidateContactBuilder.newBuilder().copyFrom(currentResult);
      resultBuilder.fields = ImmutableList.of(field);
      resultBuilder.containers = containers.toList();
      resultBuilder.sources = removeTargets.toList();
      // Without targets enabled, a field result keeps the targets copied from currentResult.
      if (includeTargets) {
        resultBuilder.targets = ImmutableList.of(); // no targets on a field result
      }
    } else {
      // Add the next target to the result.
      Preconditions.checkState(
          pendingTargets.size() > 0, "No inAppNotificationTargets were found to process.");
      InAppNotificationTarget target = (InAppNotificationTarget) pendingTargets.poll();
      FluentIterable iterableContainers =
          FluentIterable.from(currentResult.containers)
              .filter(new ContainerMatchFilter(target.getMetadata()));
      FluentIterable iterableSources =
          FluentIterable.from(currentResult.getSources()).filter(new ContainerMatchFilter(target.getMetadata()));
      // A target result carries that single target and no fields.
      resultBuilder = CandidateContactBuilder.newBuilder().copyFrom(currentResult);
      resultBuilder.containers = iterableContainers.toList();
      resultBuilder.sources = iterableSources.toList();
      resultBuilder.fields = ImmutableList.of(); // Empty because no matched fields.
      resultBuilder.targets = ImmutableList.of(target);
    }

    return resultBuilder.build();
  }
}
