package unnamed;

import android.content.Context;

/**
 * Delivers the events a session sends (see ClientSession.attach).
 */
public interface EventDispatcher {
  void dispatch(Context context, SdkEvent event);
}
