package com.app.show.pages.photo.camera.face;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.text.TextUtils;

import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;
import com.google.gson.Gson;
import com.obleno.recordlib.service.glrecoder.gles.TextureProgram;
import com.obleno.recordlib.service.glrecoder.gles.StickerSprite;

import app.AppGlobals;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Draws the face sticker of one StickerBean over the camera picture: reads the sticker's layout
 * (the list of LayoutItem in the JSON file of its downloaded folder), places each sprite by the
 * detected faces through FaceLayer$FaceManager, and blends the sprites into a framebuffer.
 * setSticker and updateFaces may come from any thread; draw, render and release run on the GL thread.
 */
public class StickerRenderer {
    /** For each of the 106 face key points, the point that stands in its place in a mirrored face. */
    public static final int[] mirrorKeyPoints = buildMirrorKeyPoints();

    public final Context context = AppGlobals.application;
    public int screenWidth;
    public int screenHeight;
    /** The folder of the sticker's pictures, ending with a separator. */
    public String basePath = "";
    public StickerBean stickerInfo;
    public FaceLayer$FaceShowCallback showCallback;
    public volatile FaceLayer$FaceManager faceManager;
    /** The face managers whose animation end was already reported. */
    public final HashSet<Integer> shownFaceHashes = new HashSet<>();

    private boolean downloadRequested;
    private TextureProgram program;
    private final ArrayList<StickerSprite> releasedSprites = new ArrayList<>();

    private static int[] buildMirrorKeyPoints() {
        int[] map = new int[106];
        for (int i = 0; i < map.length; i++) {
            map[i] = i;
        }
        // face contour 0..32
        for (int i = 0; i <= 32; i++) {
            map[i] = 32 - i;
        }
        int[][] pairs = {
                {33, 42}, {34, 41}, {35, 40}, {36, 39}, {37, 38},
                {47, 51}, {48, 50},
                {52, 61}, {53, 60}, {54, 59}, {55, 58}, {56, 63}, {57, 62},
                {64, 71}, {65, 70}, {66, 69}, {67, 68},
                {72, 75}, {73, 76}, {74, 77}, {78, 79}, {80, 81}, {82, 83},
                {84, 90}, {85, 89}, {86, 88}, {91, 95}, {92, 94},
                {96, 100}, {97, 99}, {101, 103},
                {104, 105},
        };
        for (int[] pair : pairs) {
            map[pair[0]] = pair[1];
            map[pair[1]] = pair[0];
        }
        return map;
    }

    public void setSize(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
    }

    /** Shows the given sticker from now on; an empty one (no url) takes the sticker away. */
    public synchronized void setSticker(StickerBean sticker) {
        this.stickerInfo = sticker;
        this.downloadRequested = false;
        this.shownFaceHashes.clear();
        dropFaceManager();
        loadLayout();
    }

    private void dropFaceManager() {
        FaceLayer$FaceManager old = this.faceManager;
        this.faceManager = null;
        if (old != null) {
            old.reset();
            synchronized (releasedSprites) {
                releasedSprites.addAll(old.spriteList);
            }
        }
    }

    /** Reads the layout of the current sticker once its folder is there, else asks for its download. */
    private synchronized void loadLayout() {
        StickerBean sticker = this.stickerInfo;
        if (sticker == null || TextUtils.isEmpty(sticker.url) || this.faceManager != null) {
            return;
        }
        String dir = DownloadUtil.getInstance().pathByUrl.get(sticker.url);
        File folder = TextUtils.isEmpty(dir) ? null : new File(dir);
        File layoutFile = findLayoutFile(folder);
        if (layoutFile == null) {
            if (!downloadRequested) {
                downloadRequested = true;
                StickerManager.downloadSticker(sticker, DownloadUtil.TYPE_STICKER, new FaceLayer$MyDownloadListener(this));
            }
            return;
        }
        ArrayList<LayoutItem> items = null;
        try (Reader reader = new InputStreamReader(new FileInputStream(layoutFile), "UTF-8")) {
            items = new Gson().fromJson(reader, new LayoutItemListToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (items == null || items.isEmpty()) {
            return;
        }
        this.basePath = layoutFile.getParentFile().getPath() + File.separator;
        this.faceManager = new FaceLayer$FaceManager(this, items, null);
    }

    private static File findLayoutFile(File folder) {
        if (folder == null || !folder.isDirectory()) {
            return null;
        }
        File[] files = folder.listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().toLowerCase().endsWith(".json")) {
                return file;
            }
        }
        for (File file : files) {
            File found = file.isDirectory() ? findLayoutFile(file) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Takes the faces of the current frame (bounding boxes and their 106 key points, in view
     * pixels before the scale); null or empty lists mean that no face is seen.
     */
    public void updateFaces(ArrayList<RectF> rects, ArrayList<PointF[]> landmarks, boolean mirror, float scaleX, float scaleY) {
        FaceLayer$FaceManager manager = this.faceManager;
        if (manager == null) {
            loadLayout();
            manager = this.faceManager;
            if (manager == null) {
                return;
            }
        }
        if (rects == null || landmarks == null || rects.isEmpty()) {
            FaceLayer$FaceManager.updateFaces(manager, null, mirror);
            return;
        }
        ArrayList<FaceLayer$FaceManager.DetectedFace> faces = new ArrayList<>();
        int count = Math.min(rects.size(), landmarks.size());
        for (int i = 0; i < count; i++) {
            RectF rect = rects.get(i);
            PointF[] points = landmarks.get(i);
            if (rect == null || points == null || points.length < mirrorKeyPoints.length) {
                continue;
            }
            FaceLayer$FaceManager.DetectedFace face = manager.new DetectedFace();
            face.faceRect = new RectF(rect.left * scaleX, rect.top * scaleY, rect.right * scaleX, rect.bottom * scaleY);
            face.keyPointArray = new PointF[points.length];
            for (int p = 0; p < points.length; p++) {
                face.keyPointArray[p] = new PointF(points[p].x * scaleX, points[p].y * scaleY);
            }
            faces.add(face);
        }
        FaceLayer$FaceManager.updateFaces(manager, faces, mirror);
    }

    /** Blends the sprites of the faces last given into the framebuffer (0: the current window). */
    public void draw(int framebuffer) {
        releaseDroppedSprites();
        FaceLayer$FaceManager manager = this.faceManager;
        ArrayList<FaceLayer$FaceManager.DetectedFace> faces = manager == null ? null : manager.faceArrayList;
        if (faces == null || faces.isEmpty() || manager.spriteLayoutList == null) {
            return;
        }
        if (program == null) {
            program = new TextureProgram(TextureProgram.ProgramType.TEXTURE_2D);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glViewport(0, 0, screenWidth, screenHeight);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        for (int f = 0; f < faces.size(); f++) {
            ArrayList<FaceLayer$FaceManager.DrawerInfo> drawers = faces.get(f).drawerArrayList;
            if (drawers == null) {
                continue;
            }
            int count = Math.min(drawers.size(), Math.min(manager.spriteLayoutList.size(), manager.spriteList.size()));
            for (int i = 0; i < count; i++) {
                FaceLayer$FaceManager.DrawerInfo info = drawers.get(i);
                LayoutItem item = manager.spriteLayoutList.get(i);
                // an item that stands once on the screen is drawn with the first face only
                if (info == null || !info.valid || (item.singleton != 0 && f > 0)) {
                    continue;
                }
                StringBuilder pathBuilder = new StringBuilder().append(basePath).append(item.folderName)
                        .append(File.separator).append(item.currentFrame);
                String path = FaceCameraHelper.concat("", "", StringDecryptor.decrypt("", ""), pathBuilder);
                StickerSprite sprite = manager.spriteList.get(i);
                if (sprite.setImage(path)) {
                    sprite.draw(program, info.centerX, info.centerY, info.scaleX, info.scaleY, info.angle,
                            screenWidth, screenHeight);
                }
            }
        }
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** Draws the sticker into the given framebuffer, as draw does. */
    public void render(int framebuffer) {
        draw(framebuffer);
    }

    private void releaseDroppedSprites() {
        synchronized (releasedSprites) {
            for (StickerSprite sprite : releasedSprites) {
                sprite.release();
            }
            releasedSprites.clear();
        }
    }

    /** Frees the textures and the program; the renderer shows nothing until a sticker is set again. */
    public void release() {
        synchronized (this) {
            stickerInfo = null;
            dropFaceManager();
        }
        releaseDroppedSprites();
        if (program != null) {
            GLES20.glDeleteProgram(program.programId);
            program = null;
        }
    }
}
