/*
 * Holds shared static layout sizes for a mixed video frame, defined against a 368x640 base.
 * setImageSize stores a new frame size and rescales every base size by width over 368. The getters
 * map those sizes to screen pixels by screen height over imageHeight, or by screen width over
 * imageWidth for the sub picture. createMixturePictureParam packs the current values, so a
 * non-default frame size must be set before it is called.
 */
package com.torrovex.cmvideo.chat.vcall;

import com.cmcm.live.utils.DimenUtils;
import com.ralviria.recordlib.service.model.processor.CommonIMLive;

public class VcallDimensUtils {
    public static int baseWidth = 368;
    public static int baseHeight = 640;
    private static int baseImageX = 0;
    private static int baseImageY = 0;
    private static int baseOverlayWidth = 120;
    private static int baseOverlayHeight = 160;
    private static int baseSubWidth = 244;
    private static int basePictureHeight = 400;
    private static int baseSmallHeight = 236;
    private static int baseMiniHeight = 130;

    public static int imageWidth = baseWidth;
    public static int imageHeight = baseHeight;
    public static int imageX = baseImageX;
    public static int imageY = baseImageY;
    public static int overlayWidth = baseOverlayWidth;
    public static int overlayHeight = baseOverlayHeight;
    public static int subWidth = baseSubWidth;
    public static int pictureHeight = basePictureHeight;
    public static int smallHeight = baseSmallHeight;
    public static int miniHeight = baseMiniHeight;

    public static int getOverlayBarHeight() {
        // Integer division runs at each step, so the quarter is truncated before tripling; with
        // default sizes and a 1280 screen height, 1280*160/640 = 320, /4 = 80, *3 = 240.
        return DimenUtils.getScreenHeight() * overlayHeight / imageHeight / 4 * 3;
    }

    public static int getScaledOverlayWidth() {
        return DimenUtils.getScreenHeight() * overlayHeight / imageHeight;
    }

    public static int getScaledOverlayHeight() {
        return DimenUtils.getScreenHeight() * overlayHeight / imageHeight;
    }

    /**
     * The width and height getters compute the same value, so the slot is square and scaled by
     * screen height; isSmallMode picks smallHeight, otherwise pictureHeight.
     */
    public static int getPictureSlotWidth(boolean isSmallMode) {
        if(isSmallMode){
            return DimenUtils.getScreenHeight() * smallHeight / imageHeight;
        }else {
            return DimenUtils.getScreenHeight() * pictureHeight / imageHeight;
        }
    }

    public static int getPictureSlotHeight(boolean isSmallMode) {
        if(isSmallMode){
            return DimenUtils.getScreenHeight() * smallHeight / imageHeight;
        }else {
            return DimenUtils.getScreenHeight() * pictureHeight / imageHeight;
        }
    }

    /**
     * Unlike the other getters, this scales by screen width; with default sizes and a 736 screen
     * width, 736*244/368 = 488, for both width and height.
     */
    public static int getSubPictureWidth() {
        return DimenUtils.getScreenWidth() * subWidth / imageWidth;
    }

    public static int getSubPictureHeight() {
        return DimenUtils.getScreenWidth() * subWidth / imageWidth;
    }

    /**
     * A zero height makes the height-based getters throw ArithmeticException on division.
     */
    public static void setImageSize(int width,int height) {
        imageWidth = width;
        imageHeight = height;
        // Only width drives the ratio: setImageSize(736, 1280) gives 2.0, so overlayHeight becomes
        // 320 and subWidth 488, while each int cast truncates fractional results.
        Float ratio =  width / (float)baseWidth;
        imageX =  (int) (baseImageX * ratio);
        imageY = (int) (baseImageY * ratio);
        overlayWidth = (int) (baseOverlayWidth * ratio);
        overlayHeight= (int) (baseOverlayHeight * ratio);
        subWidth = (int) (baseSubWidth * ratio);
        pictureHeight = (int) (basePictureHeight * ratio);
        smallHeight = (int) (baseSmallHeight * ratio);
        miniHeight = (int) (baseMiniHeight * ratio);
    }

    public static String describeMixSize(){
        return "mix ChangeMixSize : VcallDimensUtils{ BIG_IMAGE_W: "+imageWidth
                + "  BIG_IMAGE_H:  "+ imageHeight
                + "  BIG_IMAGE_X:  "+imageX
                + "  BIG_IMAGE_Y:  "+imageY + "}";
    }

    public static CommonIMLive.MixturePictureParam createMixturePictureParam(){
        return new CommonIMLive.MixturePictureParam(
                VcallDimensUtils.imageWidth,
                VcallDimensUtils.imageHeight,
                VcallDimensUtils.subWidth,
                VcallDimensUtils.pictureHeight,
                VcallDimensUtils.overlayWidth,
                VcallDimensUtils.overlayHeight
        );
    }
}
