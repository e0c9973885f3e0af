/*
 * Abstract view carrying a name, an animation flag, a decorator and a legend painter set by the
 * component system. Its layout params match the parent, carry flag value 2 (DockLayout's MIDDLE)
 * and set expanded, so in a DockLayout it covers the whole content area, padded to the middle gap.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

import java.util.List;

public abstract class SymbolView extends View implements ComponentSpec {
    public boolean         animated;
    public String          name;
    public Decorator symbolContext=new NullDecorator();
    public LegendPainter   symbolDrawer=ChartConfig.factory.newSymbolDrawer();
    public final boolean           layoutEnabled=true;

    public SymbolView(Context context, boolean animated) {
        super(context);
        this.animated=animated;
        ViewGroup.LayoutParams layoutParams=new FlexLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, (byte) 2);
        ((FlexLayoutParams)layoutParams).expanded=true;
        setLayoutParams(layoutParams);
    }

    @Override
    public final String getKey() {
        return name;
    }

    @Override
    public final void setName(String name) {
        this.name=name;
    }

    @Override
    public CharSequence getLabel() {
        return null;
    }

    @Override
    public void apply(Attachable item, List path, Decorator symbolContext) {
        // Animation stays on only when the item enables it and has a positive duration.
        animated=item.animationEnabled&&item.animationDuration>0;
        this.symbolContext=symbolContext;
    }

    @Override
    public final boolean isVisible() {
        // Returns the constant layoutEnabled, so this is always true regardless of the view's
        // visibility.
        return this.layoutEnabled;
    }

    public final void setSymbolDrawer(LegendPainter symbolDrawer) {
        // A null drawer throws NullPointerException before the field changes, keeping the current
        // drawer.
        Preconditions.checkNotNull(symbolDrawer, "symbolDrawer");
        this.symbolDrawer=symbolDrawer;
    }
}
