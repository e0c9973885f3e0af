package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

final class ResultChainFn implements ChainFunction {

  public static final ChainFunction INSTANCE = new ResultChainFn();

  private ResultChainFn() {}

  @Override
  public final Object apply(ResourceCloser executor, Object object) {
    ApiResult result = (ApiResult) object;

    // Release the result (if it can be released) once the closer runs.
    executor.eventuallyClose(
        ()
            -> {
          ClientConnectUtil.release(result);
        },
        MoreExecutors.directExecutor());

    // The result passes through unchanged; only its release is scheduled.
    return result;
  }
}
