package unnamed;

import android.content.Context;
import android.os.Parcelable;

/**
 * Interface representation of a {@link ClientSession}.
 */
public interface SessionApi extends Parcelable {

  /**
   * Gets a timer for a particular metrics key. If this session has not seen this metrics key
   * before, then a new timer will be created.
   * @param metricsKey the metrics key to target
   * @return the timer instance mapped to the metrics key
   */
  public Timer getTimer(String metricsKey);

  /**
   * Supplies what events are delivered through; ClientSession drops events until both values are
   * set.
   */
  public void attach(EventDispatcher dispatcher, Context context);

  /**
   * Sets the ui type for this session.
   */
  public void setUiType(UserInterfaceTypeProto uiType);

  public UserInterfaceTypeProto getUiType();

  /**
   * Dispatches a metrics event tagged with this session's key and client info.
   */
  public void logEvent(MetricsEvent eventName);

  /**
   * Sends an action request.
   *
   * @param requestCode identifies the request
   * @param request The request to perform
   */
  public void sendAction(int requestCode, ActionRequest request);

}
