package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** One shared background thread for work handed off by the flag committer and the survey client. */
public final class ExecutorHolder {
  public static final Executor EXECUTOR =
      Executors.newSingleThreadExecutor(new ThreadFactoryBuilder().setDaemon(true).build());

  private ExecutorHolder() {}

  public static Executor getExecutor() {
    return EXECUTOR;
  }
}
