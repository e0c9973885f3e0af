/*
 * Waits for a user context update download to finish, then posts FlagValue(true) to
 * session.eventBus through MainThreadPoster. Progress is ignored.
 */
package unnamed;

import java.util.List;

public final class UserContextUpdateListener implements DownloadProgressListener {
  public final GuideManager session;

  public UserContextUpdateListener(GuideManager session) {
    this.session = session;
  }

  @Override
  public final void onComplete(int processedUrlsCount, List failed) {
    // failed must be non-null, and the post happens whatever the counts are.
    int failedCount = failed.size();
    StringBuilder sb = new StringBuilder(67);
    sb.append("UpdateUserContext processedUrlsCount:");
    sb.append(processedUrlsCount);
    sb.append(" failed:");
    sb.append(failedCount);
    MainThreadPoster.postToMainThread(session.eventBus, new FlagValue(true));
  }

  @Override
  public final void onProgress(float progress) {}
}
