/*
 * Crops a bitmap to a centred circle and checks whether an Owner can be used. frameBitmapInCircle
 * draws a black disc, then paints the input over it, so only pixels inside the disc survive.
 * isOwnerValid rejects null owners and Freezable owners whose data is no longer valid.
 */
package com.google.android.gms.people.accountswitcherview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;

import com.google.android.gms.common.data.Freezable;
import com.google.android.gms.people.model.Owner;

final class Utils {
    public static Bitmap frameBitmapInCircle(Bitmap input) {
        if (input == null) {
            return null;
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // The square side is the shorter edge, so the longer edge loses equal amounts at both
        // ends.
        int outputSize = Math.min(inputWidth, inputHeight);
        int x = 0;
        int y = 0;
        // For a 200x100 input, outputSize is 100 and x is 100-50=50, so drawing at -50 brings the
        // middle 100 columns into view.
        if (inputWidth >= inputHeight) {
            x = (inputWidth / 2) - (inputHeight / 2);
        } else {
            y = (inputHeight / 2) - (inputWidth / 2);
        }
        Bitmap output = Bitmap.createBitmap(outputSize, outputSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(outputSize / 2, outputSize / 2, outputSize / 2, paint);
        // SRC_IN keeps input pixels only where the disc is already opaque, which leaves the
        // corners transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(input, -x, -y, paint);
        return output;
    }

    public static boolean isOwnerValid(Owner owner) {
        if (owner == null) {
            return false;
        }
        // Owners that are not Freezable pass without any data check.
        if (!(owner instanceof Freezable) || owner.isDataValid()) {
            return true;
        }
        Log.w("Utils", "Owner is freezable and isDataValid returned false -- invalid Owner!");
        return false;
    }
}
