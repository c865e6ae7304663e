/*
 * Adds to the placed bitmap the text, colour and size it was drawn from, and marks it as coming
 * from text. updateBitmap swaps in a newly drawn bitmap, scaled by the accumulated lastScale and
 * centred on the stored old centre. The text fields are parcelled after the base fields.
 */
package com.obleno.recordlib.service.model.base;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Parcel;

import com.app.common.resource.BitmapUtils;

public class WrapText extends WrapBitmap {
    private String text;
    private int color;
    private int size;

    public WrapText(String t, int c, int sz, Bitmap b) {
        super(b);
        text = t;
        color = c;
        size = sz;
        setFromText(true);
    }

    /**
     * Reads the text fields after super has read the base fields, matching writeToParcel.
     */
    public WrapText(Parcel in) {
        super(in);
        text = in.readString();
        color = in.readInt();
        size = in.readInt();
    }

    /**
     * Only text, colour and size count; bitmap, place and url are ignored, and a null text throws
     * here and in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof WrapText)) return false;

        WrapText wrapText = (WrapText) o;

        if (color != wrapText.color) return false;
        if (size != wrapText.size) return false;
        return text.equals(wrapText.text);
    }

    @Override
    public int hashCode() {
        int result = text.hashCode();
        result = 31 * result + color;
        result = 31 * result + size;
        return result;
    }

    public int getColor() {
        return color;
    }

    public int getSize() {
        return size;
    }

    public String getText() {
        return text;
    }

    public void setColor(int c) {
        color = c;
    }

    public void setSize(int sz) {
        size = sz;
    }

    public void setText(String t) {
        text = t;
    }

    /**
     * Consumes b, which is recycled after scaling, and the previous bitmap is recycled if still
     * live. loc is moved in place so the scaled bitmap is centred on the old centre: centre
     * (540,960) with a 300x80 result gives (390,920,690,1000).
     */
    public WrapText updateBitmap(Bitmap b) {
        Rect loc = getLoc();
        float lastX = getOldCenterX();
        float lastY = getOldCenterY();
        Matrix matrix = new Matrix();
        matrix.postScale(getLastScale(), getLastScale());
        Bitmap overlay = BitmapUtils.resizeBitmap(
                b, b.getWidth(), b.getHeight(), matrix, true);
        b.recycle();
        if (getBitmap()!=null&&!getBitmap().isRecycled()){
            getBitmap().recycle();
            setBitmap(overlay);
        }else{
            setBitmap(overlay);
        }
        matrix.reset();
        int left = (int) (lastX - (overlay.getWidth() / 2));
        int top = (int) (lastY - (overlay.getHeight() / 2));
        loc.set(left,top,left+getBitmap().getWidth(),top+getBitmap().getHeight());
        // The rotated copy only sizes the touch rect, which is its bounds plus mPlus per side. The
        // copy is then recycled, and the stored bitmap stays unrotated.
        matrix.postRotate(getRotate());
        Bitmap temp = BitmapUtils.resizeBitmap(
                overlay, overlay.getWidth(), overlay.getHeight(), matrix, true);
        setTouchLoc(new Rect((int) (lastX - temp.getWidth() / 2)
                        - mPlus, (int) (lastY - temp.getHeight()
                / 2)
                        - mPlus, (int) (lastX + temp.getWidth() / 2)
                        + mPlus, (int) (lastY + temp.getHeight() / 2)
                        + mPlus));
        temp.recycle();
        return this;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(text);
        out.writeInt(color);
        out.writeInt(size);
    }
}
