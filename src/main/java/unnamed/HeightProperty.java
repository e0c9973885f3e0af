package unnamed;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

/**
 * The height of a view's layout params as an animatable Float property; setting it lays the view
 * out again.
 */
public final class HeightProperty extends Property<View, Float> {
  public HeightProperty(Class<Float> type, String name) {
    super(type, name);
  }

  @Override
  public Float get(View view) {
    return (float) view.getLayoutParams().height;
  }

  @Override
  public void set(View view, Float value) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = value.intValue();
    view.setLayoutParams(params);
  }
}
