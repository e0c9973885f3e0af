package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/* Layout params that carry the extra flex attributes read from XML. */
public final class FlexLayoutParams extends LinearLayout.LayoutParams {
   // the flags present for this layoutparam instance, byte
   public byte flags;
   // default priority is 0
   public int priority;
   public boolean expanded;
   public boolean wrapBefore;
   public int index;

   public FlexLayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
      TypedArray a = c.obtainStyledAttributes(attrs, FlexStyleables.flexLayoutParams);
      // When the attribute is absent, flags defaults to 0x02. The cast keeps only the low 8 bits
      // of the XML value.
      flags = (byte) a.getInt(FlexStyleables.flexLayoutParamsFlags, 0x02);
      priority = a.getInt(FlexStyleables.flexLayoutParamsPriority, 0);
      expanded = a.getBoolean(FlexStyleables.flexLayoutParamsExpanded, false);
      wrapBefore = a.getBoolean(FlexStyleables.flexLayoutParamsWrapBefore, false);
      a.recycle();
   }

   public FlexLayoutParams(int width, int height, byte flags) {
      this(width, height, flags, 0);
   }

   public FlexLayoutParams(int width, int height, byte flags, int priority) {
      super(width, height);
      this.flags = flags;
      this.priority = priority;
   }

   /**
    * Fields are copied only when the source type carries them. A plain ViewGroup.LayoutParams
    * gives just width and height, and the rest keep their defaults.
    */
   public FlexLayoutParams(ViewGroup.LayoutParams lp) {
      super(0, 0);
      width = lp.width;
      height = lp.height;
      if (lp instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) lp;
         leftMargin = margins.leftMargin;
         topMargin = margins.topMargin;
         rightMargin = margins.rightMargin;
         bottomMargin = margins.bottomMargin;
      }
      if (lp instanceof LinearLayout.LayoutParams) {
         LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) lp;
         weight = llp.weight;
         gravity = llp.gravity;
      }
      if (lp instanceof FlexLayoutParams) {
         FlexLayoutParams flp = (FlexLayoutParams) lp;
         flags = flp.flags;
         priority = flp.priority;
         expanded = flp.expanded;
         wrapBefore = flp.wrapBefore;
      }
   }

   /**
    * Missing layout_width or layout_height fall back to WRAP_CONTENT instead of raising an error,
    * so XML may leave them out.
    */
   @Override
   protected final void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
      width = a.getLayoutDimension(widthAttr, WRAP_CONTENT);
      height = a.getLayoutDimension(heightAttr, WRAP_CONTENT);
   }

   // true if all the given flags are set and no flags other than them and 0x20 are set
   public final boolean hasFlags(byte flags) {
      // With this.flags 0x22, hasFlags(0x02) is true. hasFlags(0x06) is false because 0x04 is not
      // set. With this.flags 0x03, hasFlags(0x02) is false because 0x01 is extra.
      final byte actualFlags = (byte) (flags | 0x20);
      // all the flags we're asked for are set
      boolean equalsFlags    = (this.flags & flags) == flags;
      // no other flags in this instance
      boolean flagsOnly      = (~actualFlags & this.flags) == 0;
      return equalsFlags && flagsOnly;
   }

   /**
    * Tests bit 0x20, the one bit hasFlags always tolerates.
    */
   public final boolean isStretched() {
      return (flags & 0x20) != 0;
   }
}
