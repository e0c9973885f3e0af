package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.TintTypedArray;

/** Reads colour attributes that may name a colour state list resource. */
public final class AttrResources {
    private AttrResources() {
    }

    /** The colour list at index: from its resource when it names one, else the plain value; null when unset. */
    public static ColorStateList getColorStateList(Context context, TintTypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList(context, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attributes.getColorStateList(index);
    }
}
