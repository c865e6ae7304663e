package org.nordaza.android.library;

/**
 * The screens that crop photos; the number goes with each crop request so that a result is told
 * apart in reports and logs.
 */
public enum CropFrom {
    CropFromEditAttrib(1),
    CropFromUserAppeal(2),
    CropFromFillInfo(3),
    CropFromGroupEdit(4),
    CropFromUploadCover(5),
    CropFromUpLivePrepare(6);

    private final int cropFrom;

    CropFrom(int cropFrom) {
        this.cropFrom = cropFrom;
    }

    public int getCropFrom() {
        return cropFrom;
    }
}
