package unnamed;

import java.util.List;

/** Looks people up by profile id; the listener gets one ProfileResponse. */
public interface ProfileRequester {
  void addCallback(List profileIds, Listener listener);
}
