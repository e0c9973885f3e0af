package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.List;

/**
 * An interface to initialize views.
 */
public interface ViewInitializer {
  /**
   * Implementations fill viewGroup; retainedDataList is whatever the caller kept for them.
   */
  void initialize(Activity activity, ViewGroup viewGroup, List<Object> retainedDataList);
}
