package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

/** Splits each result into one result per field and, if enabled, one per in-app target. */
final class InAppTargetIterator extends jwb {
  public static final ContainerFilter EMPTY_MARKER = new ContainerFilter((byte) 0);

  public CandidateContact currentResult = null;
  public final boolean includeTargets;
  public final SubmitSession matchResult;
  public Queue pendingFields = new LinkedList();
  public Queue pendingTargets = new LinkedList();
  public final Iterator iterator;

  InAppTargetIterator(
      final SyncSettings2 config,
      final SubmitSession matchResult,
      final Iterator iterator) {
    this.includeTargets = config.includeInAppTargets();
    this.matchResult = matchResult;
    this.iterator = iterator;
  }

  /**
   * Yields all targets of a result, then all its fields, before moving to the next result. b() is
   * called once the input is exhausted.
   */
  @Override
  protected final Object a() {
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
        b();
        return null;
      }
    }

    CandidateBuilder resultBuilder;
    if (pendingTargets.isEmpty()) {
      // Add the next field to the result.
      jux.b(pendingFields.size() > 0, "No fields were found to process.");
      QueryKey field = (QueryKey) pendingFields.poll();
      jxq containers =
          jxq.a(currentResult.containers)
              .a(new ContainerMatchFilter(field.getMetadata()));
      jxq removeTargets =
          jxq.a(currentResult.getSources()).a(new ContainerMatchFilter(field.getMetadata()));
      // A field that is already selected keeps only default or unknown containers.
      jye selectedIds = (jye) matchResult.getUpdated();
      boolean selectedField = false;
      for (Object selected : selectedIds) {
        if (((Labeled) selected).getLabel().equals(field.getLabel())) {
          selectedField = true;
          break;
        }
      }
      // An already selected field is further limited to containers and sources that are empty or
      // unknown.
      containers = selectedField ? containers.a(EMPTY_MARKER) : containers;
      removeTargets = selectedField ? removeTargets.a(EMPTY_MARKER) : removeTargets;
      // Update result with the desired fields.
      resultBuilder = CandidateBuilder.newBuilder().copyFrom(currentResult);
      resultBuilder.fields = jye.a(field);
      resultBuilder.containers = jye.a(containers.a());
      resultBuilder.sources = jye.a(removeTargets.a());
      // Without targets enabled, a field result keeps the targets copied from currentResult.
      if (includeTargets) {
        resultBuilder.targets = jye.g(); // no targets on a field result
      }
    } else {
      // Add the next target to the result.
      jux.b(
          pendingTargets.size() > 0, "No inAppNotificationTargets were found to process.");
      InAppNotificationTarget target = (InAppNotificationTarget) pendingTargets.poll();
      jxq iterableContainers =
          jxq.a(currentResult.containers)
              .a(new ContainerMatchFilter(target.getMetadata()));
      jxq iterableSources =
          jxq.a(currentResult.getSources()).a(new ContainerMatchFilter(target.getMetadata()));
      // A target result carries that single target and no fields.
      resultBuilder = CandidateBuilder.newBuilder().copyFrom(currentResult);
      resultBuilder.containers = jye.a(iterableContainers.a());
      resultBuilder.sources = jye.a(iterableSources.a());
      resultBuilder.fields = jye.g(); // Empty because no matched fields.
      resultBuilder.targets = jye.a(target);
    }

    return resultBuilder.build();
  }
}
