package unnamed;

import com.google.android.apps.travel.onthego.libs.experiments.PhenotypeCommitterService;

/**
 * The application component's injection of the experiment flag committer service.
 */
public interface ExperimentsComponent {
  void inject(PhenotypeCommitterService service);
}
