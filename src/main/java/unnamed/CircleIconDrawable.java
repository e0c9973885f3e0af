/*
 * Paints a circle filled with the given color and an icon on top. Both are sized to avatarSize
 * pixels and drawn from the canvas origin, not from the drawable bounds.
 */
package unnamed;

import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class CircleIconDrawable extends BitmapDrawable
{
    public int size;
    public Drawable icon;
    public Paint circlePaint;

    public CircleIconDrawable(Context context, int circleColor, int avatarSize)
    {
        size = avatarSize;

        icon = DrawableResources.getDrawable(context, ShadowDrawableRes.shadowDrawableRes);
        // mutate keeps the alpha and tint changes off other users of the same drawable.
        icon.mutate();
        icon.setAlpha(138);
        // SRC_IN recolors the icon's opaque pixels with the foreground color, at the alpha set
        // above.
        DrawableCompat.setTint(icon, ContextCompat.getColor(context,
                AvatarColorIds.foregroundColorRes));
        DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
        circlePaint.setAlpha(255);
    }

    @Override
    public final void draw(Canvas canvas)
    {
        // Integer division: an odd size such as 41 gives a center and radius of 20.
        canvas.drawCircle(size / 2, size / 2, size / 2, circlePaint);

        icon.setBounds(0, 0, size, size);
        icon.draw(canvas);
    }
}
