/*
 * Holds a bitmap placed on screen, together with its location rect, a larger touch rect around it,
 * and its scale, rotation and earlier-position values. The bitmap constructor centers the bitmap
 * on the screen, and setLoc keeps loc and touchRec in step, widening touchRec by mPlus on every
 * side. Instances travel as Parcelables, with writeToParcel and the Parcel constructor handling
 * the same fields in the same order. copy builds a separate instance by sending the pixels through
 * PNG. Equality and hashing use only the bitmap, loc and url.
 */
package com.ralviria.recordlib.service.model.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import base.app.util.context.AppContextHolder;

import com.cmcm.live.utils.DimenUtils;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

public class WrapBitmap implements Parcelable, Serializable
{

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Creator<WrapBitmap> CREATOR = new Creator()
    {
        @Override
        public WrapBitmap createFromParcel(Parcel parcel)
        {
            return new WrapBitmap(parcel);
        }

        @Override
        public WrapBitmap[] newArray(int size)
        {
            return new WrapBitmap[size];
        }
    };
    /**
     * Fraction of the bitmap's size used for minWidth and minHeight.
     */
    public static final float DEFAULT_MIN_SCALE = 0.5F;
    public Bitmap bitmap;
    public Rect loc; //文字位置
    public Rect oldLoc; //老的文字位置
    public String url;
    public int index;
    public int minWidth;
    public int minHeight;
    public float scale;
    public float rotate;
    public float minScale;
    public float lastRotate;
    public float lastScale;
    public float oldCenterX;
    public float oldCenterY;
    public boolean isFromText;
    public boolean isUpdate;
    /**
     * The loc rect grown by mPlus on each side; setLoc keeps it in step with loc.
     */
    public Rect touchRec;
    public int mPlus;

    public WrapBitmap(Bitmap bitmap)
    {
        scale = 1.0F;
        rotate = 0.0F;
        minScale = 1.0F;
        lastRotate = 0.0F;
        lastScale = 1.0F;
        isUpdate = false;
        mPlus = DimenUtils.dp2px(AppContextHolder.getContext(), 30F);
        this.bitmap = bitmap;
        minScale = DEFAULT_MIN_SCALE;
        // Truncated: a bitmap 301 pixels wide gives minWidth 150.
        minWidth = (int)(bitmap.getWidth() * minScale);
        minHeight = (int)(bitmap.getHeight() * minScale);
        // center the bitmap on the screen
        int left = DimenUtils.getScreenWidth(AppContextHolder.getContext()) / 2 - bitmap.getWidth() / 2;
        int top = DimenUtils.getScreenHeight(AppContextHolder.getContext()) / 2 - bitmap.getHeight() / 2;
        // Example: a screen 1080 wide and a bitmap 300 wide give left 390 and right 690; odd sizes
        // round down through integer division.
        loc = new Rect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
        // If mPlus is 90, that loc gives a touch rect running from 300 to 780 horizontally.
        touchRec = new Rect(loc.left - mPlus, loc.top - mPlus, loc.right + mPlus, loc.bottom + mPlus);
    }

    public WrapBitmap(Parcel parcel)
    {
        scale = 1.0F;
        rotate = 0.0F;
        minScale = 1.0F;
        lastRotate = 0.0F;
        lastScale = 1.0F;
        isUpdate = false;
        // The defaults set above are all overwritten by parcel values, mPlus included.
        mPlus = DimenUtils.dp2px(AppContextHolder.getContext(), 30F);
        // Reads must follow writeToParcel's order exactly: four parcelables, url, three ints,
        // seven floats, two flag ints, then mPlus.
        bitmap = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        loc = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
        oldLoc = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
        touchRec = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
        url = parcel.readString();
        index = parcel.readInt();
        minWidth = parcel.readInt();
        minHeight = parcel.readInt();
        scale = parcel.readFloat();
        rotate = parcel.readFloat();
        minScale = parcel.readFloat();
        lastRotate = parcel.readFloat();
        lastScale = parcel.readFloat();
        oldCenterX = parcel.readFloat();
        oldCenterY = parcel.readFloat();
        boolean readFlag;
        // Flags travel as ints, and only 1 reads as true.
        if (parcel.readInt() == 1)
            readFlag = true;
        else
            readFlag = false;
        isFromText = readFlag;
        readFlag = false;
        if (parcel.readInt() == 1)
            readFlag = true;
        isUpdate = readFlag;
        mPlus = parcel.readInt();
    }

    public WrapBitmap copy()
    {
        Bitmap source = getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG keeps every pixel, so the decoded copy matches the source image.
        source.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, stream);
        byte bytes[] = stream.toByteArray();
        Object decoded = null;
        if (bytes.length != 0)
            decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The new instance first centers itself; the setters below then overwrite its position and
        // state.
        WrapBitmap wrapBitmap = new WrapBitmap(((Bitmap) (decoded)));
        // The new instance already owns a loc from its constructor, so only the coordinates are
        // copied and the two Rects stay separate.
        wrapBitmap.setLoc(getLoc());
        // setTouchLoc stores the given Rect itself and setLoc edits it in place, so the copy gets
        // its own Rect.
        wrapBitmap.setTouchLoc(new Rect(getTouchLoc()));
        // setLastScale multiplies, and the fresh instance holds 1.0, so the copy ends up with the
        // source's value.
        wrapBitmap.setLastScale(getLastScale());
        wrapBitmap.setLastRotate(getLastRotate());
        wrapBitmap.setOldCenterX(oldCenterX);
        wrapBitmap.setOldCenterY(oldCenterY);
        wrapBitmap.setFromText(isFromText);
        wrapBitmap.setUpdate(isUpdate);
        wrapBitmap.setUrl(url);
        // minWidth, minHeight, minScale, oldLoc and mPlus are not carried over; the copy keeps
        // what its constructor set.
        wrapBitmap.setScale(scale);
        wrapBitmap.setRotate(rotate);
        wrapBitmap.setIndex(index);
        return wrapBitmap;
    }

    public Bitmap copyBitmap()
    {
        Bitmap image = getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, stream);
        byte bytes[] = stream.toByteArray();
        image = null;
        // Returns null when compression produced no bytes.
        if (bytes.length != 0)
            image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return image;
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Instances are equal when the bitmap, loc and url pairs are each equal or both null; scale,
     * rotation and the other fields play no part.
     */
    public boolean equals(Object obj)
    {
        boolean result = true;
        if (this == obj)
            return result;
        if (!(obj instanceof WrapBitmap))
            return false;
        WrapBitmap other = (WrapBitmap) obj;
        if (bitmap != null)
        {
            if (!bitmap.equals(other.bitmap))
                return false;
        } else if (other.bitmap != null)
            return false;
        if (loc != null)
        {
            if (!loc.equals(other.loc))
                return false;
        } else if (other.loc != null)
            return false;
        if (url != null)
            result = url.equals(other.url);
        else if (other.url != null)
            result = false;
        return result;
    }

    public Bitmap getBitmap()
    {
        return bitmap;
    }

    public float getCenterX()
    {
        // Integer halving: a bitmap 101 pixels wide at left 20 gives 70. It uses the bitmap's own
        // size, not loc's width.
        return getBitmap().getWidth() / 2 + loc.left;
    }

    public float getCenterY()
    {
        return getBitmap().getHeight() / 2 + loc.top;
    }

    public int getIndex()
    {
        return index;
    }

    public float getLastRotate()
    {
        return lastRotate;
    }

    public float getLastScale()
    {
        return lastScale;
    }

    public Rect getLoc()
    {
        return loc;
    }

    public int getMinHeight()
    {
        return minHeight;
    }

    public int getMinWidth()
    {
        return minWidth;
    }

    public float getOldCenterX()
    {
        return oldCenterX;
    }

    public float getOldCenterY()
    {
        return oldCenterY;
    }

    public Rect getOldLoc()
    {
        return oldLoc;
    }

    public float getRotate()
    {
        return rotate;
    }

    public float getScale()
    {
        return scale;
    }

    public Rect getTouchLoc()
    {
        return touchRec;
    }

    public String getUrl()
    {
        return url;
    }

    public int hashCode()
    {
        int locHash = 0;
        int bitmapHash;
        if (bitmap != null)
            bitmapHash = bitmap.hashCode();
        else
            bitmapHash = 0;
        if (loc != null)
            locHash = loc.hashCode();
        // Combines the same three fields that equals compares, so equal instances hash alike.
        return (bitmapHash * 31 + locHash) * 31 + (url != null ? url.hashCode() : 0);
    }

    public boolean isFromText()
    {
        return isFromText;
    }

    public boolean isUpdate()
    {
        return isUpdate;
    }

    public void recycle()
    {
        // After this, getBitmap returns null.
        bitmap.recycle();
        bitmap = null;
    }

    public void setBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
    }

    public void setFromText(boolean isFromText)
    {
        this.isFromText = isFromText;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public void setLastRotate(float lastRotate)
    {
        this.lastRotate = lastRotate;
    }

    public void setLastScale(float factor)
    {
        // Multiplies rather than assigns: starting from 1.0, factors 2 and then 1.5 give 3.0.
        lastScale *= factor;
    }

    public void setLoc(Rect rect)
    {
        // The first Rect passed in becomes loc itself; later calls copy coordinates into it, so
        // any holder of that Rect sees the change.
        if (loc == null)
        {
            loc = rect;
        } else
        {
            loc.left = rect.left;
            loc.top = rect.top;
            loc.right = rect.right;
            loc.bottom = rect.bottom;
        }
        // touchRec is also updated in place, so a Rect given to setTouchLoc changes with it.
        if (touchRec == null)
        {
            touchRec = new Rect(rect.left - mPlus, rect.top - mPlus, rect.right + mPlus, rect.bottom + mPlus);
        } else
        {
            touchRec.left = rect.left - mPlus;
            touchRec.top = rect.top - mPlus;
            touchRec.right = rect.right + mPlus;
            touchRec.bottom = rect.bottom + mPlus;
        }
    }

    public void setOldCenterX(float oldCenterX)
    {
        this.oldCenterX = oldCenterX;
    }

    public void setOldCenterY(float oldCenterY)
    {
        this.oldCenterY = oldCenterY;
    }

    public void setOldLoc(Rect rect)
    {
        // Always copies into a Rect this instance owns, unlike the first setLoc call.
        if (oldLoc == null)
            oldLoc = new Rect();
        oldLoc.left = rect.left;
        oldLoc.right = rect.right;
        oldLoc.top = rect.top;
        oldLoc.bottom = rect.bottom;
    }

    public void setRotate(float rotate)
    {
        this.rotate = rotate;
    }

    public void setScale(float scale)
    {
        this.scale = scale;
    }

    public void setTouchLoc(Rect rect)
    {
        // Stores the caller's Rect itself, so later setLoc calls change that Rect too.
        touchRec = rect;
    }

    public void setUpdate(boolean isUpdate)
    {
        this.isUpdate = isUpdate;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // The order must match the Parcel constructor's reads.
        parcel.writeParcelable(bitmap, flags);
        parcel.writeParcelable(loc, flags);
        parcel.writeParcelable(oldLoc, flags);
        parcel.writeParcelable(touchRec, flags);
        parcel.writeString(url);
        parcel.writeInt(index);
        parcel.writeInt(minWidth);
        parcel.writeInt(minHeight);
        parcel.writeFloat(scale);
        parcel.writeFloat(rotate);
        parcel.writeFloat(minScale);
        parcel.writeFloat(lastRotate);
        parcel.writeFloat(lastScale);
        parcel.writeFloat(oldCenterX);
        parcel.writeFloat(oldCenterY);
        // Booleans are written as ints 1 or 0, which the Parcel constructor checks against 1.
        byte value;
        if (isFromText)
            value = 1;
        else
            value = 0;
        parcel.writeInt(value);
        value = ((byte) (isUpdate ? 1 : 0));
        parcel.writeInt(value);
        parcel.writeInt(mPlus);
    }



}
