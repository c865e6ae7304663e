/*
 * Places sticker sprites on camera frames. For each batch of detected faces, it picks the current
 * animation frame of every layout item and reads that frame image's pixel size. It then computes
 * one DrawerInfo per face, holding center, scale and rotation. Items without anchor key points are
 * pinned to a screen edge or corner; the others follow the average of chosen face key points and
 * rotate with the line between points 43 and 46. The animation clock starts at the first non-empty
 * face batch and is shared by all items, and reset() restarts it.
 */
package com.app.show.pages.photo.camera.face;

import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Size;

import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;
import com.obleno.recordlib.service.glrecoder.gles.StickerSprite;

import app.crypto6.StringFogDecryptor;

import java.io.File;
import java.util.ArrayList;

public class FaceLayer$FaceManager
{
    private FaceLayer$FaceShowCallback mShowCb;
    /**
     * Faces from the latest non-empty update, each carrying its drawer list; null after an empty
     * update or after reset.
     */
    ArrayList<DetectedFace> faceArrayList;
    /**
     * Uptime in ms of the first non-empty update; 0 means the animation clock has not started, and
     * every frame index is measured from this value.
     */
    private long firstFrameTime;
    private int RandomNum;
    /**
     * Cache from frame image path to its pixel size, filled by updateFaceFixed so each file's
     * bounds are read once.
     */
    private ArrayMap<String, Size> spriteSizeList;
    ArrayList<LayoutItem> spriteLayoutList;
    /**
     * One sprite per layout item, created in the constructor in the same order as
     * spriteLayoutList.
     */
    ArrayList<StickerSprite> spriteList;
    final StickerRenderer owner;

    /**
     * Delegates to the private constructor with the renderer and the layout list.
     */
    public FaceLayer$FaceManager(StickerRenderer v, ArrayList list, LayoutItemListToken token) {
        this(v, list);
    }

    /**
     * Creates one sprite for each layout item so the two lists share indexes; with a null layout
     * list the sprite list stays empty and updates attach no drawers.
     */
    private FaceLayer$FaceManager(StickerRenderer stickerRenderer, ArrayList arraylist)
    {
        super();
        owner = stickerRenderer;
        mShowCb = null;
        spriteSizeList = new ArrayMap();
        spriteLayoutList = arraylist;
        spriteList = new ArrayList();
        if (spriteLayoutList != null) {
            for (int i = 0; i < spriteLayoutList.size(); i++) {
                StickerSprite sprite = new StickerSprite(stickerRenderer.context);
                spriteList.add(sprite);
            }
        }
    }

    /**
     * Static entry point that routes to the size-caching update.
     */
    public static void updateFaces(FaceLayer$FaceManager manager, ArrayList list, boolean isMirror) {
        manager.updateFaceFixed(list, isMirror);
    }

    /**
     * Builds one DrawerInfo for a layout item on one face and appends it to that face's drawer
     * list; drawWidth and drawHeight are the frame image's pixel size, so the scale values come
     * out in pixels.
     */
    private void updateDrawerInfo(LayoutItem layoutItem, DetectedFace detectedFace, int drawWidth, int drawHeight, boolean flipHorizontal)
    {
        DrawerInfo drawerInfo = new DrawerInfo();

        if ((layoutItem.anchorToKeyPoint == null) || (layoutItem.anchorToKeyPoint.length <= 0)) {
            // Layout values are authored for a screen baseScreenWidth wide. For example,
            // screenWidth 1080 over a base of 720 gives 1.5, so a 200 px frame with scaleToScreen
            // 0.5 gets scaleX 200 * 0.5 * 1.5 = 150.
            float baseScreenScale = (float) owner.screenWidth / layoutItem.baseScreenWidth;
            drawerInfo.scaleX = ((drawWidth * layoutItem.scaleToScreen) * baseScreenScale);
            drawerInfo.scaleY = ((drawHeight * layoutItem.scaleToScreen) * baseScreenScale);
            String alignScreen = layoutItem.alignScreen;
            int alignIndex = -1;
            // Matches alignScreen by hash and then by equals against eight name constants, mapping
            // it to an index from 0 to 7; any other value keeps -1. alignScreen must be non-null
            // here, because hashCode is called on it.
            switch (alignScreen.hashCode()) {
                case -1568783182:
                {
                    if (alignScreen.equals(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        alignIndex = 5;
                    }
                    break;
                }
                case -1514196637:
                {
                    if (alignScreen.equals(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        alignIndex = 6;
                    }
                    break;
                }
                case -1383228885:
                {
                    if (alignScreen.equals(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        alignIndex = 1;
                    }
                    break;
                }
                case 115029:
                {
                    if (alignScreen.equals(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        alignIndex = 0;
                    }
                    break;
                }
                case 3317767:
                {
                    if (alignScreen.equals(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        alignIndex = 2;
                    }
                    break;
                }
                case 108511772:
                {
                    if (alignScreen.equals(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        alignIndex = 3;
                    }
                    break;
                }
                case 1699249582:
                {
                    if (alignScreen.equals(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        alignIndex = 7;
                    }
                    break;
                }
                case 1718760733:
                {
                    if (alignScreen.equals(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        alignIndex = 4;
                    }
                    break;
                }
                default:
                {
                    break;
                }
            }

            // 按对齐方式取屏幕上的锚点
            float alignX = 0;
            float alignY;
            // Turns the index into a screen point. Cases 2, 4 and 6 leave alignX at 0, and -1
            // marks the drawer invalid with y at 0.
            switch (alignIndex) {
                case 0:
                {
                    alignX = owner.screenWidth / 2;
                    alignY = owner.screenHeight;
                    break;
                }
                case 1:
                {
                    alignX = owner.screenWidth / 2;
                    alignY = 0;
                    break;
                }
                case 2:
                {
                    alignY = owner.screenHeight / 2;
                    break;
                }
                case 3:
                {
                    alignX = owner.screenWidth;
                    alignY = owner.screenHeight / 2;
                    break;
                }
                case 4:
                {
                    alignY = owner.screenHeight;
                    break;
                }
                case 5:
                {
                    alignX = owner.screenWidth;
                    alignY = owner.screenHeight;
                    break;
                }
                case 6:
                {
                    alignY = 0;
                    break;
                }
                case 7:
                {
                    alignX = owner.screenWidth;
                    alignY = 0;
                    break;
                }
                default:
                {
                    drawerInfo.valid = false;
                    alignY = 0;
                    break;
                }
            }

            // Offsets are in base-screen units, so they get the same scale as the size; for
            // example, offsetScreenX 20 at scale 1.5 moves the center 30 px.
            float sx = alignX + layoutItem.offsetScreenX * baseScreenScale;
            float sy = alignY + layoutItem.offsetScreenY * baseScreenScale;
            drawerInfo.centerX = sx;
            drawerInfo.centerY = sy;
        } else {
            // In the face-anchored branch, size follows face width relative to baseFaceWidth, so a
            // 300 px face with a base of 150 doubles the sprite.
            float ratio = detectedFace.faceRect.width() / layoutItem.baseFaceWidth;
            drawerInfo.scaleX =  drawWidth * layoutItem.scaleToFace * ratio;
            drawerInfo.scaleY = drawHeight * layoutItem.scaleToFace * ratio;
            // The key point array must hold at least 47 entries; the direction from point 46 to
            // point 43 sets the sprite's rotation.
            PointF point43 = detectedFace.keyPointArray[43];
            PointF point46 = detectedFace.keyPointArray[46];
            double angleDegrees;
            float dx = point43.x - point46.x;
            float dy = point43.y - point46.y;
            // A dy of 0 would divide by zero inside atan, so the horizontal cases get 90 or 270
            // directly.
            if (dy == 0)
            {
                if (dx >= 0) {
                    angleDegrees = 90.00;
                } else {
                    angleDegrees = 270.00;
                }
            } else {
                // atan only yields values from -90 to 90, so the quadrant fixes map the result
                // into 0 to 360. For example, dx 1 and dy -1 give -45 + 180 = 135, while dx -1 and
                // dy 1 give -45 + 360 = 315.
                angleDegrees = Math.atan(dx / dy) * 180 / 3.1415926535897931;
                if (dx >= 0) {
                    if (dy < 0) {
                        angleDegrees += 180;
                    }
                } else if (dy < 0) {
                    angleDegrees += 180;
                } else {
                    angleDegrees += 360;
                }
            }

            float ax = 0;
            float ay = 0;
            PointF[] keyPointArray = detectedFace.keyPointArray;
            // Averages the anchor key points, first swapping each index through mirrorKeyPoints
            // when flipHorizontal is set; for anchors {43, 46}, the center is their midpoint.
            for (int i1 = 0; i1 < layoutItem.anchorToKeyPoint.length; i1 = i1 + 1)
            {
                int index = layoutItem.anchorToKeyPoint[i1];
                if (flipHorizontal) {
                    index = StickerRenderer.mirrorKeyPoints[index];
                }
                PointF keyPoint = keyPointArray[index];
                ax += keyPoint.x;
                ay += keyPoint.y;
            }

            // The length is at least 1 here, since a null or empty anchor array takes the screen
            // branch.
            ax /= layoutItem.anchorToKeyPoint.length;
            ay /= layoutItem.anchorToKeyPoint.length;
            // The anchor offset is scaled by the face ratio and rotated by the face angle, so it
            // keeps its place relative to the face; at 90 degrees an offset of (10, 0) becomes (0,
            // -10).
            float[] offsetPoint = {layoutItem.offsetAnchorX * ratio, layoutItem.offsetAnchorY * ratio};
            float xo = (float)(offsetPoint[1] * Math.sin(3.1415926535897931 * angleDegrees / 180) + offsetPoint[0] * Math.cos(3.1415926535897931 * angleDegrees / 180));
            float yo = (float)(-offsetPoint[0] * Math.sin(3.1415926535897931 * angleDegrees / 180) + offsetPoint[1] * Math.cos(3.1415926535897931 * angleDegrees / 180));
            drawerInfo.centerX = (ax + xo);
            drawerInfo.centerY = (ay + yo);
            // Stored as the negated face angle, so 135 becomes -135.
            drawerInfo.angle = ((float) -angleDegrees);
        }

        // The list is created on first use and appended to on each call, one entry per layout item
        // with a readable frame.
        if (detectedFace.drawerArrayList == null) {
            detectedFace.drawerArrayList = new ArrayList();
        }

        detectedFace.drawerArrayList.add(drawerInfo);
    }

    /**
     * Same pass as updateFaceFixed, but reads each frame image's bounds from disk on every call
     * instead of using the size cache.
     */
    final void updateFace(ArrayList<DetectedFace> ad_ea, boolean isMirror) {

        if ((ad_ea != null) && (ad_ea.size() > 0)) {

            // Starts the animation clock only on the first non-empty batch, so frame indexes count
            // from when faces first appeared.
            if (this.firstFrameTime <= 0) {
                // 记录当前时间
                this.firstFrameTime = SystemClock.uptimeMillis();
            }

            if (spriteLayoutList != null) {
                for (int idx = 0; idx < spriteLayoutList.size(); ++idx) {
                    LayoutItem layoutItem = spriteLayoutList.get(idx);
                    // 更新索引
                    int frameIdx = updateFrameIndex(layoutItem);
                    StringBuilder pathBuilder = new StringBuilder().append(this.owner.basePath).append(layoutItem.folderName)
                            .append(File.separator).append(frameIdx);
                    String bitmapPathName = FaceCameraHelper.concat("", "", StringDecryptor.decrypt("", ""), pathBuilder);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true; // 这个属性很重要, 作用是返回的 Bitmap 为 null, 但是可以获取图片的长宽
                    BitmapUtils.decodeFile(bitmapPathName, 0, 0, options);
                    int bitmapWidth = options.outWidth;
                    // A missing or unreadable image leaves outWidth or outHeight non-positive;
                    // that layout item is then skipped for this batch, and no face gets a drawer
                    // for it.
                    if (bitmapWidth <= 0) continue;
                    int bitmapHeight = options.outHeight;
                    if (bitmapHeight <= 0) continue;

                    for(DetectedFace detectedFace : ad_ea)
                    {
                        updateDrawerInfo(layoutItem, detectedFace, bitmapWidth, bitmapHeight, isMirror);
                    }
                }
            }

            // Keeps a reference to the caller's list itself.
            this.faceArrayList = ad_ea;
        }
        else {
            // An empty or null batch clears the stored faces but leaves the clock running.
            faceArrayList = null;
        }
    }

    /**
     * Per-frame update. For each layout item it picks the current frame image, takes its size from
     * the cache or from its bounds on disk, and then computes a drawer for every face.
     */
    private void updateFaceFixed(ArrayList<DetectedFace> ad_ea, boolean isMirror)
    {
        if ((ad_ea != null) && (ad_ea.size() > 0)) {
            if (this.firstFrameTime <= 0) {
                this.firstFrameTime = SystemClock.uptimeMillis();
            }

            if (spriteLayoutList != null) {
                for (int idx = 0; idx < spriteLayoutList.size(); ++idx) {
                    // 更新索引
                    LayoutItem layoutItem = spriteLayoutList.get(idx);
                    int frameIdx = updateFrameIndex(layoutItem);
                    StringBuilder pathBuilder = new StringBuilder().append(this.owner.basePath).append(layoutItem.folderName)
                            .append(File.separator).append(frameIdx);
                    String bitmapPathName = FaceCameraHelper.concat("", "", StringDecryptor.decrypt("", ""), pathBuilder);
                    // Only sizes that decode to a positive width and height are cached, so a
                    // missing file is probed again on the next call.
                    Size bitmapSize = spriteSizeList.get(bitmapPathName);
                    if (bitmapSize == null) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapUtils.decodeFile(bitmapPathName, 0, 0, options);
                        int bitmapWidth = options.outWidth;
                        if (bitmapWidth <= 0) continue;
                        int bitmapHeight = options.outHeight;
                        if (bitmapHeight <= 0) continue;

                        bitmapSize = new Size(bitmapWidth, bitmapHeight);
                        this.spriteSizeList.put(bitmapPathName, bitmapSize);
                    }

                    for(DetectedFace detectedFace : ad_ea) {
                        updateDrawerInfo(layoutItem, detectedFace, bitmapSize.getWidth(), bitmapSize.getHeight(), isMirror);
                    }
                }
            }

            this.faceArrayList = ad_ea;
        }
        else {
            this.faceArrayList = null;
        }
    }

    // 更新索引
    private int updateFrameIndex(LayoutItem layoutItem)
    {
        // The frame index is the time elapsed since the first face batch divided by frameDuration.
        // For example, 1050 ms at 100 ms per frame gives 10, which with 4 frames and no loop limit
        // shows frame 2. Items with one frame or no duration always show frame 0.
        int frameIdx = 0;
        long currentTime = SystemClock.uptimeMillis();
        // 多于一帧的资源
        if (layoutItem.frameCount > 1 && layoutItem.frameDuration > 0)
        {
            int frameDuration = layoutItem.frameDuration;
            // 计算当前的帧索引
            frameIdx = (int) ((currentTime - this.firstFrameTime) / frameDuration);
            // Gift stickers get a default loop limit: the sticker's loop count, or 3 when that is
            // 0. It is written into the layout item, so it is filled in only once.
            if (TextUtils.equals(owner.stickerInfo.type, StickerManager.GIFT_STICKER_TYPE)) {
                if (layoutItem.animateLoop == 0) {
                    int loop = owner.stickerInfo.loop != 0 ? owner.stickerInfo.loop : 3;
                    layoutItem.animateLoop = loop;
                }
            }

            if (layoutItem.animateLoop > 0)
            {
                // With a loop limit, the animation cycles until frameIdx passes animateLoop *
                // frameCount and then holds the last frame. For example, 3 loops of 4 frames cycle
                // through index 12 and freeze on frame 3 from index 13 on.
                if (frameIdx <= layoutItem.animateLoop * layoutItem.frameCount)
                {
                    // 计算应该展示的帧数
                    frameIdx = (frameIdx % layoutItem.frameCount);
                }
                else
                {
                    frameIdx = layoutItem.frameCount -1;
                    // Signals the end of playback once: the hash of the renderer's current face
                    // manager is recorded in shownFaceHashes, so later frames do not call
                    // onShowFaceEnd again.
                    if (owner.showCallback != null)
                    {
                        FaceLayer$FaceManager faceManager = owner.faceManager;
                        if (faceManager != null) {
                            int deskHashCode = faceManager.hashCode();
                            if (!owner.shownFaceHashes.contains(deskHashCode)) {

                                owner.showCallback.onShowFaceEnd(owner.stickerInfo.url);
                                owner.shownFaceHashes.add(deskHashCode);
                            }
                        }
                    }
                }
            }
            else
            {
                frameIdx = frameIdx % layoutItem.frameCount;
            }
        }

        // 记录当前的帧索引
        layoutItem.currentFrame = frameIdx;
        return frameIdx;
    }

    /**
     * Empties the stored face list, which is the list the caller last passed in. It also zeroes
     * the clock, so the next face batch restarts every animation from frame 0.
     */
    public void reset()
    {
        if (faceArrayList != null)
        {
            faceArrayList.clear();
            faceArrayList = null;
        }
        this.firstFrameTime = 0L;
    }

    public void setFaceShowListener(FaceLayer$FaceShowCallback callback)
    {
        this.mShowCb = callback;
    }

    /**
     * An inner class, so each instance needs an enclosing manager. faceRect and keyPointArray come
     * from detection, and drawerArrayList is filled by the update methods.
     */
    public class DetectedFace
    {
        RectF faceRect;
        PointF[] keyPointArray;
        ArrayList<DrawerInfo> drawerArrayList;

        public DetectedFace()
        {
        }

    }

    /**
     * Placement of one sprite on one face: center and scale in screen pixels, angle in degrees.
     * valid is false when the screen alignment name matched none of the known names.
     */
    public class DrawerInfo
    {
        float centerX;
        float centerY;
        float scaleX;
        float scaleY;
        float angle;
        boolean valid = true;

        public DrawerInfo()
        {
        }

    }
}
