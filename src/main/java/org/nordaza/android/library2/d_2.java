package org.nordaza.android.library2;

/**
 * Posted on the event bus when the system crop screen (CropHelper.REQUEST_CROP) hands its result back:
 * a is true when the crop gave an image, false when it came back without one. The profile page reports it.
 */
public final class d_2 {
    public final boolean a;

    public d_2(boolean a) {
        this.a = a;
    }
}
