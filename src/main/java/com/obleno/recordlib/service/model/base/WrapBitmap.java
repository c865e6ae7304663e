/*
 * Wraps a bitmap placed on screen with its location rectangle, a larger touch rectangle, scale,
 * rotation, layer index and edit state, and can be passed as a Parcelable. The Bitmap constructor
 * centres the bitmap on the screen and pads the touch area by mPlus on each side. setLoc keeps
 * that padding in step when the location changes. Equality and hashing use only the bitmap,
 * location and url.
 */
package com.obleno.recordlib.service.model.base;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import app.AppGlobals;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.obleno.recordlib.service.util.DisplayUtils;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

public class WrapBitmap implements Parcelable, Serializable {

    public static final Parcelable.Creator<WrapBitmap> CREATOR = new Parcelable.Creator<WrapBitmap>() {
        public WrapBitmap createFromParcel(Parcel parcel) {
            return new WrapBitmap(parcel);
        }

        public WrapBitmap[] newArray(int size) {
            return new WrapBitmap[size];
        }
    };

    /**
     * Rect.equals compares coordinates, so two wrappers with the same bitmap, place and url are
     * equal even with different scale, rotation or index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof WrapBitmap)) return false;

        WrapBitmap that = (WrapBitmap) o;

        if (bitmap != null ? !bitmap.equals(that.bitmap) : that.bitmap != null) return false;
        if (loc != null ? !loc.equals(that.loc) : that.loc != null) return false;
        return !(url != null ? !url.equals(that.url) : that.url != null);
    }

    /**
     * Mixes the same three fields as equals with the usual 31 multiplier, and a null field counts
     * as 0.
     */
    @Override
    public int hashCode() {
        int result = bitmap != null ? bitmap.hashCode() : 0;
        result = 31 * result + (loc != null ? loc.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    /**
     * With this minimum scale, a 200x100 bitmap gets minWidth 100 and minHeight 50.
     */
    private static final float DEFAULT_MIN_SCALE = .5f;
    private Bitmap bitmap;
    private Rect loc;
    private Rect oldLoc;
    private Rect touchRec;
    private String url;
    private int index; // 舞台素材层级排序
    private int minWidth;
    private int minHeight;
    private float scale = 1;// 缩放比例
    private float rotate = 0; // 旋转角度
    private float minScale = 1;
    private float lastRotate = 0;
    private float lastScale = 1;
    private boolean isFromText;
    public int mPlus; // touchRec四周扩大的值
    private boolean isUpdate = false; // 是否编辑过
    private float oldCenterX; // 缩放前的中心位置X
    private float oldCenterY; // 缩放前的中心位置Y

    /**
     * With screen width 1080, display height 1920 and a 200x100 bitmap, left is 540 - 100 = 440
     * and top is 960 - 50 = 910, giving loc (440,910,640,1010), and touchRec is that rectangle
     * widened by mPlus on every side.
     */
    public WrapBitmap(Bitmap b) {
        AppGlobals.application.getApplicationContext();
        mPlus = (int) DisplayUtils.dpToPx(30);
        bitmap = b;
        minScale = DEFAULT_MIN_SCALE;
        minWidth = (int) (bitmap.getWidth() * minScale);
        minHeight = (int) (bitmap.getHeight() * minScale);
        AppGlobals.application.getApplicationContext();
        int left = DisplayUtils.getScreenWidth() / 2
                - b.getWidth() / 2;
        AppGlobals.application.getApplicationContext();
        int top = ResourceManager.getInstance().getDisplayMetrics().heightPixels / 2 - b.getHeight()
                / 2;
        loc = new Rect(left, top, left + b.getWidth(), top + b.getHeight());
        touchRec = new Rect(loc.left - mPlus, loc.top
                - mPlus, loc.right + mPlus, loc.bottom + mPlus);
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, and the mPlus computed first
     * is replaced by the value read last.
     */
    public WrapBitmap(Parcel in) {
        AppGlobals.application.getApplicationContext();
        mPlus = (int) DisplayUtils.dpToPx(30);
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        loc = in.readParcelable(Rect.class.getClassLoader());
        oldLoc = in.readParcelable(Rect.class.getClassLoader());
        touchRec = in.readParcelable(Rect.class.getClassLoader());
        url = in.readString();
        index = in.readInt();
        minWidth = in.readInt();
        minHeight = in.readInt();
        scale = in.readFloat();
        rotate = in.readFloat();
        minScale = in.readFloat();
        lastRotate = in.readFloat();
        lastScale = in.readFloat();
        oldCenterX = in.readFloat();
        oldCenterY = in.readFloat();
        isFromText = in.readInt()==1;
        isUpdate = in.readInt()==1;
        mPlus = in.readInt();
    }

    /**
     * Compresses to PNG and decodes again to get new pixels. The new object already has a loc, so
     * setLoc copies coordinates into it, and setTouchLoc is given a copy of the touch Rect. oldLoc
     * is not carried over.
     */
    public WrapBitmap copy() {
        Bitmap bm = getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
        WrapBitmap wrapBitmap = new WrapBitmap(BitmapUtils.decodeBytes(stream.toByteArray()));
        // setLoc also rebuilds touchRec from the location, and the next line then replaces it with
        // a copy of this object's touch rect.
        wrapBitmap.setLoc(getLoc());
        wrapBitmap.setTouchLoc(new Rect(getTouchLoc()));
        // setLastScale multiplies and the new object's lastScale starts at 1, so the value carries
        // over exactly.
        wrapBitmap.setLastScale(getLastScale());
        wrapBitmap.setLastRotate(getLastRotate());
        wrapBitmap.setOldCenterX(getOldCenterX());
        wrapBitmap.setOldCenterY(getOldCenterY());
        wrapBitmap.setFromText(isFromText);
        wrapBitmap.setUpdate(isUpdate);
        wrapBitmap.setUrl(url);
        wrapBitmap.setScale(scale);
        wrapBitmap.setRotate(rotate);
        wrapBitmap.setIndex(index);
        return wrapBitmap;
    }

    public Bitmap copyBitmap() {
        Bitmap bm = getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return BitmapUtils.decodeBytes(stream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * @return The X coord of the center of the bitmap.
     */
    public float getCenterX() {
        // Half the width uses integer division, so a 201-pixel bitmap at left 440 gives 540.
        return loc.left + (getBitmap().getWidth() / 2);
    }

    /**
     * @return The Y coord of the center of the bitmap.
     */
    public float getCenterY() {
        return loc.top + (getBitmap().getHeight() / 2);
    }

    public int getIndex() {
        return index;
    }

    public float getLastRotate() {
        return lastRotate;
    }

    public float getLastScale() {
        return lastScale;
    }

    /**
     * Returns the live Rect, not a copy: changing it moves this item, but touchRec follows only
     * through setLoc.
     */
    public Rect getLoc() {
        return loc;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public float getOldCenterX() {
        return oldCenterX;
    }

    public float getOldCenterY() {
        return oldCenterY;
    }

    public Rect getOldLoc() {
        return oldLoc;
    }

    public float getRotate() {
        return rotate;
    }

    public float getScale() {
        return scale;
    }

    public Rect getTouchLoc() {
        return touchRec;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFromText() {
        return isFromText;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    /**
     * Afterwards getBitmap returns null, so getCenterX, getCenterY, copy and copyBitmap throw
     * NullPointerException.
     */
    public void recycle() {
        bitmap.recycle();
        bitmap = null;
    }

    public void setBitmap(Bitmap b) {
        bitmap = b;
    }

    public void setFromText(boolean fromText) {
        isFromText = fromText;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLastRotate(float r) {
        lastRotate = r;
    }

    /**
     * Multiplies into the running value instead of replacing it: starting from 1, calls with 2 and
     * then 0.5 leave 1.
     */
    public void setLastScale(float r) {
        lastScale *= r;
    }

    /**
     * An existing loc is overwritten in place, so other holders of that Rect see the change, while
     * a null loc takes l itself. touchRec is then rebuilt as loc widened by mPlus per side.
     */
    public void setLoc(Rect l) {
        if (loc == null) {
            this.loc = l;
        } else {
            loc.left = l.left;
            loc.top = l.top;
            loc.right = l.right;
            loc.bottom = l.bottom;
        }
        if (touchRec == null) {
            touchRec = new Rect(loc.left - mPlus, loc.top
                    - mPlus, loc.right + mPlus, loc.bottom + mPlus);
        } else {
            touchRec.left = loc.left - mPlus;
            touchRec.top = loc.top - mPlus;
            touchRec.right = loc.right + mPlus;
            touchRec.bottom = loc.bottom + mPlus;
        }
    }

    public void setOldCenterX(float mOldCenterX) {
        this.oldCenterX = mOldCenterX;
    }

    public void setOldCenterY(float mOldCenterY) {
        this.oldCenterY = mOldCenterY;
    }

    /**
     * Copies the coordinates into a Rect owned by this object, so later changes to rect leave
     * oldLoc alone.
     */
    public void setOldLoc(Rect rect) {
        if (oldLoc == null) {
            oldLoc = new Rect();
        }
        oldLoc.left = rect.left;
        oldLoc.right = rect.right;
        oldLoc.top = rect.top;
        oldLoc.bottom = rect.bottom;
    }

    public void setRotate(float r) {
        rotate = r;
    }

    public void setScale(float s) {
        scale = s;
    }

    /**
     * Stores the given Rect itself, with no copy, and leaves loc unchanged.
     */
    public void setTouchLoc(Rect rect) {
        touchRec = rect;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setUrl(String mUrl) {
        this.url = mUrl;
    }

    /**
     * The order must match the Parcel constructor field for field, and WrapText appends its own
     * fields after these.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(bitmap, flags);
        out.writeParcelable(loc, flags);
        out.writeParcelable(oldLoc, flags);
        out.writeParcelable(touchRec, flags);
        out.writeString(url);
        out.writeInt(index);
        out.writeInt(minWidth);
        out.writeInt(minHeight);
        out.writeFloat(scale);
        out.writeFloat(rotate);
        out.writeFloat(minScale);
        out.writeFloat(lastRotate);
        out.writeFloat(lastScale);
        out.writeFloat(oldCenterX);
        out.writeFloat(oldCenterY);
        out.writeInt(isFromText?1:0);
        out.writeInt(isUpdate?1:0);
        out.writeInt(mPlus);
    }

}
