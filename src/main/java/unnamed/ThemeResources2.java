/*
 * Static helpers that resolve a color state list or a drawable from a styled attribute. They try
 * AppCompatResources first for a referenced resource and otherwise take the typed array's own
 * value.
 */
package unnamed;

import android.support.v7.widget.TintTypedArray;
import android.support.v7.content.res.AppCompatResources;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class ThemeResources2 {
   /**
    * The private constructor keeps the class static-only.
    */
   private ThemeResources2() {
   }

   /**
    * Loads the referenced resource through AppCompatResources first. If the attribute has no resource
    * id, or that load gives null, it falls back to the TypedArray's own value.
    */
   public static ColorStateList resolveColorStateList(Context context, TypedArray a, int id) {
      // An attribute with no value skips straight to the typed array's own lookup, which returns
      // null for an undefined index.
      if(a.hasValue(id)) {
         int resourceId = a.getResourceId(id, 0);
         if(resourceId != 0) {
            ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
            if(list != null) {
               return list;
            }
         }
      }

      return a.getColorStateList(id);
   }

   /**
    * Same resolution as above, for TintTypedArray.
    */
   public static ColorStateList resolveColorStateList(Context context, TintTypedArray style, int name) {
      if(style.hasValue(name)) {
         int resourceId = style.getResourceId(name, 0);
         if(resourceId != 0) {
            ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
            if(list != null) {
               return list;
            }
         }
      }

      return style.getColorStateList(name);
   }

   /**
    * Uses the same order as the color lookups: a resource id other than 0 is loaded through
    * AppCompatResources.getDrawable. A missing attribute, an id of 0 or a null result falls back
    * to TypedArray.getDrawable, so a drawable defined inline in the attribute is still found.
    */
   public static Drawable resolveDrawable(Context context, TypedArray a, int id) {
      if(a.hasValue(id)) {
         int resourceId = a.getResourceId(id, 0);
         if(resourceId != 0) {
            Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
            if(drawable != null) {
               return drawable;
            }
         }
      }

      return a.getDrawable(id);
   }
}
