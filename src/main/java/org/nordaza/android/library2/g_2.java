package org.nordaza.android.library2;

/** Posted on the event bus when the user leaves the system crop screen (CropHelper.REQUEST_CROP) without cropping. The profile page reports it. */
public final class g_2 {
}
