package unnamed;

import android.support.design.button.MaterialButton;
import android.util.Property;
import android.view.View;

/**
 * The corner radius of a material button as an animatable Float property.
 */
public final class CornerRadiusProperty extends Property<View, Float> {
  public CornerRadiusProperty(Class<Float> type, String name) {
    super(type, name);
  }

  @Override
  public Float get(View view) {
    return (float) ((MaterialButton) view).getCornerRadius();
  }

  @Override
  public void set(View view, Float value) {
    ((MaterialButton) view).setCornerRadius(value.intValue());
  }
}
