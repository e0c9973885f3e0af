package com.google.android.libraries.material.accountswitcher;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The cover area of the account header, whose height follows its width by a fixed ratio once one is set. */
public class AspectRatioFrameLayout extends FrameLayout {
    public float aspectRatio;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    /** Sets the width to height ratio; 0 lets the content decide the height. */
    public void a(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (aspectRatio > 0 && width > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (width / aspectRatio), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
