/*
 * Draws an avatar as a circle in one of two modes held in displayMode. Mode 1 paints the current
 * bitmap through a BitmapShader stretched to the padded area; setImage starts a Glide load, and
 * the setImageBitmap, setImageDrawable, setImageResource and setImageURI overrides turn whatever
 * ImageView receives into that bitmap and rebuild the shader. Mode 2, set by setMonogram or
 * setDefaultPlaceholder, paints a disc in backgroundColor with up to three monogram characters, or
 * the placeholder drawable when there is no text. On API 21 and up a border ring is added once
 * setBorderColor has built borderPaint; any other displayMode falls back to ImageView's own
 * drawing.
 */
package com.google.android.libraries.social.sendkit.ui.avatars;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import android.support.v7.content.res.AppCompatResources;
import com.bumptech.glide.Glide;
import unnamed.AvatarPaletteIds;
import unnamed.PhotoReference;
import unnamed.DimensionResources;
import unnamed.IdResources;
import unnamed.AvatarDrawableIds;
import unnamed.AvatarStrings;
import android.support.v4.content.ContextCompat;

public final class SingleImageAvatar extends ImageView {
    public static final String TAG = SingleImageAvatar.class.getSimpleName();
    /**
     * Built from bitmap by updateShader; its local matrix is reset on every mode-1 draw.
     */
    public BitmapShader shader;
    public Paint borderPaint;
    /**
     * Half the border width: a stroke is centred on its path, so insetting the ring by this keeps
     * the whole stroke inside the image area.
     */
    public final float borderOffset;
    public final float borderWidth;
    public int backgroundColor;
    /**
     * Text sizes as fractions of the circle diameter, chosen by monogram length (3, 2, otherwise 1
     * character).
     */
    public float oneCharTextScale;
    public float twoCharTextScale;
    public float threeCharTextScale;
    public int monogramTextColor;
    public final RectF destRect;
    /**
     * The bitmap drawn in mode 1; null when the current drawable cannot be turned into one.
     */
    public Bitmap bitmap;
    public final Matrix matrix;
    public final Paint imagePaint;
    public Paint textPaint;
    public Rect textBounds;
    public String monogramText;
    public final RectF sourceRect;
    public final Drawable placeholderDrawable;
    /**
     * 1 draws the bitmap, 2 the monogram disc; starts at 1.
     */
    public int displayMode;

    public SingleImageAvatar(Context context) {
        super(context);
        Resources res = getContext().getResources();
        // Under a right-to-left layout direction (1) the X translation is mirrored;
        // getLayoutDirection needs API 17.
        if (Build.VERSION.SDK_INT >= 17 && getContext().getResources().getConfiguration().getLayoutDirection() == 1) {
            setTranslationX(-getTranslationX());
        }
        this.matrix = new Matrix();
        this.sourceRect = new RectF();
        this.destRect = new RectF();
        this.textPaint = new Paint();
        this.textBounds = new Rect();
        this.imagePaint = new Paint();
        this.imagePaint.setAntiAlias(true);
        this.imagePaint.setFilterBitmap(true);
        this.imagePaint.setDither(true);
        this.borderWidth = (float) res.getDimensionPixelSize(DimensionResources.BORDER_WIDTH);
        this.borderOffset = this.borderWidth / 2.0f;
        this.monogramTextColor = ContextCompat.getColor(getContext(), IdResources.ID_BADGE);
        this.backgroundColor = ContextCompat.getColor(getContext(), IdResources.ID_AVATAR);
        this.oneCharTextScale = res.getFraction(DimensionResources.ONE_CHAR_SCALE, 1, 1);
        this.twoCharTextScale = res.getFraction(DimensionResources.TWO_CHAR_SCALE, 1, 1);
        this.threeCharTextScale = res.getFraction(DimensionResources.THREE_CHAR_SCALE, 1, 1);
        // mutate gives this view its own drawable state, so the alpha of 138 out of 255 set next
        // does not change other users of the same resource.
        this.placeholderDrawable = AppCompatResources.getDrawable(getContext(), AvatarDrawableIds.DRAWABLE_PLACEHOLDER).mutate();
        this.placeholderDrawable.setAlpha(138);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // This typeface is replaced by sans-serif each time a monogram is drawn.
        this.textPaint.setTypeface(Typeface.create(res.getString(AvatarStrings.STRING_LOADING), 0));
        this.displayMode = 1;
    }

    public SingleImageAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = getContext().getResources();
        if (Build.VERSION.SDK_INT >= 17 && getContext().getResources().getConfiguration().getLayoutDirection() == 1) {
            setTranslationX(-getTranslationX());
        }
        this.matrix = new Matrix();
        this.sourceRect = new RectF();
        this.destRect = new RectF();
        this.textPaint = new Paint();
        this.textBounds = new Rect();
        this.imagePaint = new Paint();
        this.imagePaint.setAntiAlias(true);
        this.imagePaint.setFilterBitmap(true);
        this.imagePaint.setDither(true);
        this.borderWidth = (float) res.getDimensionPixelSize(DimensionResources.BORDER_WIDTH);
        this.borderOffset = this.borderWidth / 2.0f;
        this.monogramTextColor = ContextCompat.getColor(getContext(), IdResources.ID_BADGE);
        this.backgroundColor = ContextCompat.getColor(getContext(), IdResources.ID_AVATAR);
        this.oneCharTextScale = res.getFraction(DimensionResources.ONE_CHAR_SCALE, 1, 1);
        this.twoCharTextScale = res.getFraction(DimensionResources.TWO_CHAR_SCALE, 1, 1);
        this.threeCharTextScale = res.getFraction(DimensionResources.THREE_CHAR_SCALE, 1, 1);
        this.placeholderDrawable = AppCompatResources.getDrawable(getContext(), AvatarDrawableIds.DRAWABLE_PLACEHOLDER).mutate();
        this.placeholderDrawable.setAlpha(138);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTypeface(Typeface.create(res.getString(AvatarStrings.STRING_LOADING), 0));
        this.displayMode = 1;
    }

    public SingleImageAvatar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Resources res = getContext().getResources();
        if (Build.VERSION.SDK_INT >= 17 && getContext().getResources().getConfiguration().getLayoutDirection() == 1) {
            setTranslationX(-getTranslationX());
        }
        this.matrix = new Matrix();
        this.sourceRect = new RectF();
        this.destRect = new RectF();
        this.textPaint = new Paint();
        this.textBounds = new Rect();
        this.imagePaint = new Paint();
        this.imagePaint.setAntiAlias(true);
        this.imagePaint.setFilterBitmap(true);
        this.imagePaint.setDither(true);
        this.borderWidth = (float) res.getDimensionPixelSize(DimensionResources.BORDER_WIDTH);
        this.borderOffset = this.borderWidth / 2.0f;
        this.monogramTextColor = ContextCompat.getColor(getContext(), IdResources.ID_BADGE);
        this.backgroundColor = ContextCompat.getColor(getContext(), IdResources.ID_AVATAR);
        this.oneCharTextScale = res.getFraction(DimensionResources.ONE_CHAR_SCALE, 1, 1);
        this.twoCharTextScale = res.getFraction(DimensionResources.TWO_CHAR_SCALE, 1, 1);
        this.threeCharTextScale = res.getFraction(DimensionResources.THREE_CHAR_SCALE, 1, 1);
        this.placeholderDrawable = AppCompatResources.getDrawable(getContext(), AvatarDrawableIds.DRAWABLE_PLACEHOLDER).mutate();
        this.placeholderDrawable.setAlpha(138);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTypeface(Typeface.create(res.getString(AvatarStrings.STRING_LOADING), 0));
        this.displayMode = 1;
    }

    /**
     * 0 while the view has no layout params, for example before it is added to a parent.
     */
    final int getLayoutHeight() {
        return getLayoutParams() != null ? getLayoutParams().height : 0;
    }

    public final void setMonogram(String monogramText, String colorKey, String prefix, String fallbackPrefix) {
        clearImageRequest();
        this.displayMode = 2;
        // Null text is stored as empty, which onDraw shows as the placeholder drawable.
        if (monogramText == null) {
            monogramText = "";
        }
        if (monogramText.length() > 3) {
            throw new IllegalArgumentException(new StringBuilder(54).append("Invalid length of monogramText (max of 3): ").append(monogramText.length()).toString());
        }
        this.monogramText = monogramText;
        // The background color is picked from a color array by the hash of the key.
        TypedArray colorList = getResources().obtainTypedArray(AvatarPaletteIds.AVATAR_COLORS);
        int index;
        // An empty palette falls back to a fixed color constant. Otherwise a non-empty key,
        // prefixed as "prefix:key" or "fallbackPrefix:key" when either is given, picks entry
        // |hashCode| mod palette length; with 8 colors and a hash of 21 that is entry 5. An empty
        // key takes entry 0, and -1 is used where an entry has no value.
        if (colorList.length() == 0) {
            index = -7829368;
        } else if (!TextUtils.isEmpty(colorKey)) {
            if (!TextUtils.isEmpty(prefix)) {
                colorKey = new StringBuilder(String.valueOf(prefix).length() + 1 + String.valueOf(colorKey).length()).append(prefix).append(":").append(colorKey).toString();
            } else if (!TextUtils.isEmpty(fallbackPrefix)) {
                colorKey = new StringBuilder(String.valueOf(fallbackPrefix).length() + 1 + String.valueOf(colorKey).length()).append(fallbackPrefix).append(":").append(colorKey).toString();
            }
            index = colorList.getColor(Math.abs(colorKey.hashCode()) % colorList.length(), -1);
        } else {
            index = colorList.getColor(0, -1);
        }
        // A TypedArray is recycled once its values are read.
        colorList.recycle();
        this.backgroundColor = index;
        invalidate();
    }

    /**
     * A null monogramText makes onDraw draw the placeholder drawable over the ID_TITLE color.
     */
    public final void setDefaultPlaceholder() {
        this.displayMode = 2;
        this.monogramText = null;
        this.backgroundColor = ContextCompat.getColor(getContext(), IdResources.ID_TITLE);
        invalidate();
    }

    /** Loads the photo at the reference's URL and shows it as a circle. */
    public final void setImage(PhotoReference image) {
        // The loaded image reaches this view through setImageDrawable, which turns it into the
        // bitmap drawn in mode 1.
        this.displayMode = 1;
        Glide.with(getContext()).load(image.url).into(this);
    }

    final void clearImageRequest() {
        // Glide.with throws IllegalArgumentException for some contexts, such as a destroyed
        // activity; then nothing is cleared and no error escapes.
        try {
            Glide.with(getContext()).clear(this);
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public final void setImageBitmap(Bitmap bitmap) {
        // Each image setter stores its bitmap as well as passing it to ImageView, so the circle
        // drawn in onDraw stays in step with the shown image.
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        updateShader();
    }

    @Override
    public final void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.bitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public final void setImageResource(int resId) {
        super.setImageResource(resId);
        this.bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public final void setImageURI(Uri uri) {
        super.setImageURI(uri);
        Bitmap toBitmap;
        // A null URI clears the bitmap, so mode 1 then draws nothing.
        if (uri != null) {
            toBitmap = toBitmap(getDrawable());
        } else {
            toBitmap = null;
        }
        this.bitmap = toBitmap;
        updateShader();
    }

    public final void setBorderColor(int colorId) {
        // colorId is a color resource id, resolved here. The transparent resource builds no paint,
        // leaving any earlier borderPaint in place; a new paint draws a stroke of borderWidth.
        if (colorId != android.R.color.transparent) {
            this.borderPaint = new Paint();
            this.borderPaint.setAntiAlias(true);
            this.borderPaint.setFilterBitmap(true);
            this.borderPaint.setColor(ContextCompat.getColor(getContext(), colorId));
            this.borderPaint.setStrokeWidth(this.borderWidth);
            this.borderPaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * A BitmapDrawable yields its own bitmap. Other drawables are drawn into a new ARGB_8888 bitmap
     * of their intrinsic size. Creation fails for sizes of 0 or less, and then null is returned.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap result = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(result);
            // The drawable's bounds are saved and restored so drawing it into the bitmap does not
            // change how it is laid out elsewhere.
            Rect oldBounds = drawable.copyBounds();
            drawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
            drawable.draw(bitmapCanvas);
            drawable.setBounds(oldBounds);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    private final void updateShader() {
        // A null bitmap keeps the previous shader; onDraw checks bitmap first, so that shader goes
        // unused. CLAMP repeats edge pixels wherever the circle reaches past the mapped bitmap.
        if (this.bitmap != null) {
            this.shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        canvas.clipRect(0, 0, getWidth(), getHeight());
        if (this.displayMode == 2) {
            // textPaint paints the disc first and is then reconfigured for the text, so its color
            // and alpha are set again on every draw.
            this.textPaint.setColor(this.backgroundColor);
            this.textPaint.setAlpha(255);
            int insetHeight = getHeight();
            int insetWidth = getWidth();
            // radius holds the shorter side, used as the diameter: a 48x40 view gives 40, a circle
            // of radius 20 at (24, 20). Centres use integer halves, so a width of 49 still centres
            // at 24.
            int radius = Math.min(insetHeight, insetWidth);
            float centerX = (float) (insetWidth / 2);
            float centerY = (float) (insetHeight / 2);
            canvas.drawCircle(centerX, centerY, (float) (radius / 2), this.textPaint);
            if (TextUtils.isEmpty(this.monogramText)) {
                this.placeholderDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                this.placeholderDrawable.draw(canvas);
            } else {
                // Text size is that shorter side times the scale for the text's length; with 40
                // and a scale of 0.5 it is 20.
                float textSize;
                if (this.monogramText.length() == 3) {
                    textSize = ((float) radius) * this.threeCharTextScale;
                } else if (this.monogramText.length() == 2) {
                    textSize = ((float) radius) * this.twoCharTextScale;
                } else {
                    textSize = ((float) radius) * this.oneCharTextScale;
                }
                this.textPaint.setColor(this.monogramTextColor);
                this.textPaint.setAlpha(138);
                this.textPaint.setTextSize(textSize);
                this.textPaint.setTypeface(Typeface.create("sans-serif", 0));
                this.textPaint.getTextBounds(this.monogramText, 0, this.monogramText.length(), this.textBounds);
                // textBounds is measured from the baseline, so its exactCenterY is negative for
                // text above it; subtracting it lowers the baseline until the glyphs' middle sits
                // on centerY.
                canvas.drawText(this.monogramText, 0, this.monogramText.length(), centerX, centerY - this.textBounds.exactCenterY(), this.textPaint);
            }
            // This drawArc overload takes the oval as four floats and needs API 21; the ring is
            // inset by a fixed 2 pixels on each side.
            if (Build.VERSION.SDK_INT >= 21 && this.borderPaint != null && insetWidth > 0 && insetHeight > 0) {
                canvas.drawArc(2.0f, 2.0f, (float) (insetWidth - 2), (float) (insetHeight - 2), 0.0f, 360.0f, false, this.borderPaint);
            }
        } else if (this.displayMode == 1) {
            if (this.bitmap != null) {
                this.matrix.reset();
                this.sourceRect.set(0.0f, 0.0f, (float) this.bitmap.getWidth(), (float) this.bitmap.getHeight());
                this.destRect.set((float) getPaddingLeft(), (float) getPaddingTop(), (float) (getWidth() - getPaddingRight()), (float) (getHeight() - getPaddingBottom()));
                // FILL maps the bitmap onto the padded area without keeping its aspect ratio: a
                // 100x50 bitmap in a 40x40 area scales by 0.4 across and 0.8 down.
                this.matrix.setRectToRect(this.sourceRect, this.destRect, Matrix.ScaleToFit.FILL);
                this.shader.setLocalMatrix(this.matrix);
                this.imagePaint.setShader(this.shader);
                // The circle's radius is half the padded width, centred in the padded area.
                canvas.drawCircle(this.destRect.centerX(), this.destRect.centerY(), this.destRect.width() / 2.0f, this.imagePaint);
                // The border box is the padded view area inset by borderOffset, not the bitmap's
                // pixel size.
                if (Build.VERSION.SDK_INT >= 21 && this.borderPaint != null && this.bitmap.getWidth() > 1 && this.bitmap.getHeight() > 1) {
                    canvas.drawArc(this.destRect.left + this.borderOffset, this.destRect.top + this.borderOffset, this.destRect.right - this.borderOffset, this.destRect.bottom - this.borderOffset, 0.0f, 360.0f, false, this.borderPaint);
                }
            }
        } else {
            super.onDraw(canvas);
        }
    }
}
