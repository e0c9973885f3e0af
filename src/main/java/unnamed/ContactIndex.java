package unnamed;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.SetMultimap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Finds the results that share a field or target label with a given result. */
final class ContactIndex {
  /** Label to the results holding a field or target with that label. */
  public final SetMultimap labelIndex = LinkedHashMultimap.create();

  public final void addAll(List results) {
    for (Object result : results) {
      CandidateContact contact = (CandidateContact) result;
      for (Object label : contact.labels()) {
        labelIndex.put(label, contact);
      }
    }
  }

  /** The indexed results sharing a label with the given one, which may include itself. */
  public final Set getCandidates(CandidateContact result) {
    Set candidates = new LinkedHashSet();
    for (Object label : result.labels()) {
      candidates.addAll(labelIndex.get(label));
    }
    return candidates;
  }
}
