/*
 * Holds one session's key, client description, UI type and per-key timers, and turns log and
 * action calls into events for an attached dispatcher. The constructor builds a
 * SessionClientContext from the settings. The parcel form carries the key, that context, the UI
 * type number and the timers, but not the dispatcher, the context or the pending-id map. Nothing
 * goes out until attach supplies both a dispatcher and a context. Each sendAction then emits the
 * action event and after it a GA event whose update flag tells whether the request code is new for
 * that query.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Default implementation of {@link SessionApi}.
 */
public final class ClientSession implements SessionApi {

  public static final Parcelable.Creator<ClientSession> CREATOR = new ClientSessionCreator();

  public final String sessionKey;
  public final SessionClientContext clientInfo;
  public UserInterfaceTypeProto uiType;

  /**
   * Timers keyed by metrics key, created lazily by getTimer and carried through parcelling.
   */
  public final Map<String, Timer> timers;

  // The dispatcher and context are not parcelled; they are set through attach().
  public EventDispatcher dispatcher;
  public Context context;

  /**
   * Maps the id of a request's first item to the request codes already sent for it; it is not
   * parcelled, so a restored session starts empty and flags every request as an update again.
   */
  public final Map<Object, Set<Integer>> pendingIds;

  /**
   * Creates a new session.
   * @param settings supplies the session key, client id and client product.
   * @param clientComponent the UI element that the user is interacting with.
   */
  public ClientSession(SettingsStore settings, ClientComponent clientComponent) {
    sessionKey = settings.sessionKey;
    ClientId clientId = settings.clientId;
    ClientProduct clientProduct = settings.clientProduct;
    ClientApplication deviceCategory;
    // The category is chosen by the client id's ordinal, so adding or reordering ClientId
    // constants changes the mapping; any ordinal not listed falls back to the default category.
    switch (clientId.ordinal()) {
      case 3:
      case 4:
      case 5:
        deviceCategory = ClientApplication.PHOTOS;
        break;
      case 13:
      case 14:
        deviceCategory = ClientApplication.WALLET;
        break;
      case 18:
        deviceCategory = ClientApplication.TRIPS;
        break;
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
        deviceCategory = ClientApplication.MAPS;
        break;
      case 32:
        deviceCategory = ClientApplication.PLAY_NEWSSTAND;
        break;
      case 36:
        deviceCategory = ClientApplication.IMPROV;
        break;
      case 37:
        deviceCategory = ClientApplication.ANDROID_EMERGENCY;
        break;
      case 38:
        deviceCategory = ClientApplication.SOCIETY;
        break;
      case 39:
        deviceCategory = ClientApplication.VEGA;
        break;
      case 42:
        deviceCategory = ClientApplication.JAM;
        break;
      default:
        deviceCategory = ClientApplication.PEOPLE_PLAYGROUND;
    }

    DeviceContext deviceContext =
        (DeviceContext) DeviceContext.newBuilder()
            .setDeviceType(ClientDeviceType.ANDROID_PHONE)
            .setDeviceCategory(deviceCategory)
            .setPlatformType(ClientPlatformType.NATIVE)
            .build();

    // A null product or component is replaced by its UNKNOWN value, so the built context always
    // has both set.
    clientInfo = (SessionClientContext) SessionClientContext.newBuilder()
        .setDetails(deviceContext)
        .setPlatform(clientId)
        .setProduct(clientProduct != null ? clientProduct : ClientProduct.UNKNOWN)
        .setComponent(
            clientComponent != null ? clientComponent : ClientComponent.UNKNOWN_COMPONENT)
        .setClientId("248093545")
        .setVersion(VersionInfo.newBuilder().setVersion(ProtocolVersion.REWRITE))
        .build();

    uiType = UserInterfaceTypeProto.UNKNOWN_USER_INTERFACE_TYPE;

    timers = new HashMap<>();

    pendingIds = new HashMap<>();
  }

  ClientSession(Parcel parcel) {
    sessionKey = parcel.readString();

    // The client context travels inside a MessageParcel and is parsed back against the default
    // instance with an empty extension registry.
    clientInfo = (SessionClientContext)
        ((MessageParcel) parcel.readParcelable(MessageParcel.class.getClassLoader()))
            .getMessage(SessionClientContext.getDefaultInstance(), ExtensionRegistryLite.getEmptyRegistry());

    // The UI type is restored from the proto number that writeToParcel stored.
    uiType = UserInterfaceTypeProto.forNumber(parcel.readInt());

    // read timers
    timers = new HashMap<String, Timer>();
    // Timers come back from the Bundle that writeToParcel wrote, each under its metrics key.
    Bundle bundledTimers = parcel.readBundle(Timer.class.getClassLoader());
    for (String key : bundledTimers.keySet()) {
      timers.put(key, (Timer) bundledTimers.getParcelable(key));
    }

    pendingIds = new HashMap<>();
  }

  /**
   * Returns the same Timer for a key on every call, creating and storing one on first use, so
   * starts and resets act on shared state.
   */
  @Override public Timer getTimer(String metricsKey) {
    Timer timer = timers.get(metricsKey);
    if (timer == null) {
      timer = new Timer();
      timers.put(metricsKey, timer);
    }
    return timer;
  }

  @Override public void attach(EventDispatcher dispatcher, Context context) {
    this.dispatcher = dispatcher;
    this.context = context;
  }

  @Override public void setUiType(UserInterfaceTypeProto uiType) {
    this.uiType = uiType;
  }

  @Override public UserInterfaceTypeProto getUiType() {
    return uiType;
  }

  @Override public void logEvent(MetricsEvent eventName) {
    dispatch(new MetricsLogEvent(sessionKey, eventName, clientInfo));
  }

  /**
   * Wraps the request's element path in an ActionRequestEvent stamped with this session's key.
   */
  @Override public void sendAction(int requestCode, ActionRequest requestBuilder) {
    ActionRequestEvent realRequest = new ActionRequestEvent(requestCode, requestBuilder.request);
    realRequest.sessionKey = sessionKey;

    // determine whether this request code is new for the query
    VisualElement requestId = (VisualElement) requestBuilder.request.items.get(0);
    boolean gaUpdate = false;
    if (!pendingIds.containsKey(requestId.id)) {
      // this is a new query
      gaUpdate = true;
      Set<Integer> headerSet = new HashSet<>();
      headerSet.add(requestCode);
      pendingIds.put(requestId.id, headerSet);
    } else {
      if (!pendingIds.get(requestId.id).contains(requestCode)) {
        // this is an existing query with a new request code
        gaUpdate = true;
        pendingIds.get(requestId.id).add(requestCode);
      }
    }

    GaRequestEvent gaRequest =
        new GaRequestEvent(sessionKey, realRequest, clientInfo, gaUpdate);

    // The action event is dispatched before its GA companion.
    dispatch(realRequest);
    dispatch(gaRequest);
  }

  private final void dispatch(SdkEvent request) {
    // Events are dropped silently until attach has supplied both a dispatcher and a context.
    if (dispatcher != null && context != null) {
      dispatcher.dispatch(context, request);
    }
  }

  /**
   * Writes the key, client context, UI type number and timers in the order the parcel constructor
   * reads them.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(sessionKey);
    MessageParcel clientInfoContainer = new MessageParcel(null, clientInfo);
    dest.writeParcelable(clientInfoContainer, flags);

    dest.writeInt(uiType.getNumber());

    // save timers
    Bundle bundledTimers = new Bundle();
    for (Map.Entry<String, Timer> entry : timers.entrySet()) {
      bundledTimers.putParcelable(entry.getKey(), entry.getValue());
    }
    dest.writeBundle(bundledTimers);
  }

  @Override public int describeContents() {
    return 0;
  }

}
