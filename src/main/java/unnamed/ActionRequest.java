package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Helper encapsulation to make a {@link VisualElementPath} easier to read and manipulate.
 */
public final class ActionRequest implements Parcelable {

  public static final Parcelable.Creator<ActionRequest> CREATOR = new ActionRequestCreator();

  public final VisualElementPath request;

  /**
   * Create a clean empty request
   */
  public ActionRequest() {
    this.request = new VisualElementPath();
  }

  /**
   * The payload travels as a Serializable, matching writeToParcel.
   */
  ActionRequest(Parcel parcel) {
    this.request = (VisualElementPath) parcel.readSerializable();
  }

  /**
   * Appends items one at a time in their original order.
   */
  public ActionRequest addItems(VisualElementPath request) {
    for (VisualElement item : (List<VisualElement>) request.items) {
      this.request.add(item);
    }
    return this;
  }

  /**
   * Merges the items of another request builder
   * @param other another request builder to merge
   * @return self
   */
  public ActionRequest merge(ActionRequest other) {
    // Other's items go after the existing ones, so an item added first stays at index 0.
    // sendAction uses that item as its pending-id key.
    addItems(other.request);
    return this;
  }

  /**
   * Adds an item to this request builder
   * @param item the item to add
   * @return self
   */
  public ActionRequest addItem(VisualElement item) {
    request.add(item);
    return this;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(request);
  }

  @Override public int describeContents() {
    return 0;
  }

}
