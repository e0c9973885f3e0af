package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Helper class for selecting labels */
public final class LabelSelector {

  /** Ứng viên được thu thập trong lần chọn cuối cùng. */
  public List<ScoredLabel> candidates = new ArrayList<ScoredLabel>();

  /** Vị trí cuối cùng được dùng để chọn nhãn. */
  public float[] lastPosition;

  /** Chỉ số của nhãn được chọn hiện tại. */
  public int selectedIndex = -1;

  /** Indicates whether the selector needs to collect candidates from the sources. */
  public boolean dirty = true;

  /**
   * Calls at the same spot cycle through candidates: each pick is marked selected and skipped next
   * time. Returns true when the picked source is dirty or its listener was notified.
   */
  public final boolean updateSelection(final float x, final float y,
                                       final MapState map, final List<LabelCandidate> labels) {
    // collect all objects close to x, y
    int radius = (int) (map.density * 30);
    int radiusSq = radius * radius;

    // Recollect labels when the position moved farther than the radius.
    boolean shouldCollect = false;
    if (lastPosition != null) {
      float dx = this.lastPosition[0] - x;
      float dy = this.lastPosition[1] - y;
      // Squared distances truncated to int. At density 2.0, moving 61 px triggers a recollect and
      // 60 px does not.
      int distanceSq = (int) (dx * dx + dy * dy);
      shouldCollect = distanceSq > radiusSq;
    } else {
      // On the first call there is no earlier position, so collection relies on dirty starting
      // true.
      lastPosition = new float[2];
    }
    lastPosition[0] = x;
    lastPosition[1] = y;

    if (dirty || shouldCollect) {
      dirty = false;
      // When only dirty, the old list is kept if it holds the same labels in the same order, which
      // preserves the selected flags that drive cycling.
      boolean onlyUpdateCost = !shouldCollect;
      List<ScoredLabel> newCandidates = new ArrayList<ScoredLabel>();
      radius = (int) (map.density * 30);
      radiusSq = radius * radius;
      for (LabelCandidate labelObject : labels) {
        labelObject.collectCandidates(newCandidates, x, y, map, radiusSq);
      }
      if (onlyUpdateCost) {
        boolean labelsAreIdentical = (candidates.size() == newCandidates.size());
        if (labelsAreIdentical) {
          for (int index = 0; index < candidates.size(); index++) {
            ScoredLabel oldCandidate = candidates.get(index);
            ScoredLabel newCandidate = newCandidates.get(index);
            // Compared by identity, so the same labels in a different order count as a change.
            labelsAreIdentical = oldCandidate.label == newCandidate.label
                && oldCandidate.source == newCandidate.source;
            if (!labelsAreIdentical) {
              break;
            }
          }
        }
        if (labelsAreIdentical) {
          // Keep the current candidates and only refresh their costs.
          shouldCollect = false;
        } else {
          candidates = newCandidates;
          // A replaced list keeps the costs set by collectCandidates. Only a kept list has its
          // costs recomputed below.
          shouldCollect = true;
        }
      } else {
        candidates = newCandidates;
      }
    }

    if (!shouldCollect) {
      for (ScoredLabel candidate : candidates) {
        candidate.cost = candidate.label.computeCost(x, y, map);
        // Integer.MAX_VALUE marks an unusable spot and is left as is, so the addition cannot
        // overflow. At density 2.0, scale is 10 and each penalty point adds 100.
        if (candidate.cost < Integer.MAX_VALUE && candidate.source.getEffectivePenalty() > 0) {
          float scale = (map.density * 5);
          candidate.cost += candidate.source.getEffectivePenalty() * (int) (scale * scale);
        }
      }
    }

    int bestIndex = -1;
    if (candidates.size() == 0) {
      bestIndex = -1;
    } else if (candidates.size() == 1) {
      // A single candidate is picked even if it is already selected, so it never cycles.
      bestIndex = 0;
    } else {
      // Search for the highest-priority label with the smallest cost
      float bestPriority = -Float.MAX_VALUE;
      int lowestCost = Integer.MAX_VALUE;
      for (int currentIndex = 0; currentIndex < candidates.size(); currentIndex++) {
        ScoredLabel candidate = candidates.get(currentIndex);
        if (candidate.selected) {
          continue;
        }
        int priorityCompareResult = Float.compare(candidate.getPriority(), bestPriority);
        boolean candidateIsCheaper = candidate.cost < lowestCost;
        // Higher priority always wins. Cost only breaks ties between equal priorities.
        if (priorityCompareResult > 0 || (priorityCompareResult == 0 && candidateIsCheaper)) {
          bestPriority = candidate.getPriority();
          lowestCost = candidate.cost;
          bestIndex = currentIndex;
        }
      }

      // This call selects nothing and returns false. The next call starts the cycle again.
      if (bestIndex == -1) {
        // All labels were already selected; reset them so the cycle starts over.
        for (ScoredLabel candidate : candidates) {
          candidate.selected = false;
        }
      }
    }

    selectedIndex = bestIndex;
    boolean changed = false;
    if (selectedIndex != -1) {
      ScoredLabel scoredLabel = candidates.get(selectedIndex);
      scoredLabel.selected = true;
      LabelCandidate source = scoredLabel.source;
      changed = source.notifyUpdate();
      if (source.selectionListener != null) {
        source.selectionListener.onLabelSelected(scoredLabel.label);
        // Notifying a listener counts as a change even when the source is not dirty.
        changed = true;
      }
    }
    return changed;
  }
}
