package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Support fragment that the nearest injector owner fills when it is attached, and that hands its
 * own injector to the fragments it hosts.
 */
public class BaseFragment extends Fragment implements AndroidInjectorOwner {
  public EventListenerExtended androidInjector;

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so the fields are set before any later callback.
    FragmentInjector.inject(this);
    super.onAttach(context);
  }

  @Override
  public EventListenerExtended androidInjector() {
    return androidInjector;
  }
}
