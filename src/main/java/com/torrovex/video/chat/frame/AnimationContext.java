/*
 * Holds what stays fixed for one animation: per-frame placement lists for two avatars, two text
 * lines and named overlays, plus their bitmaps, paints and strings. applyTo turns one frame number
 * into matrices, rects and alphas written directly onto FrameAnimationView's fields. Each element
 * looks up its placement in its own list by the frame number. An element with no placement for
 * that frame is hidden: its matrix is cleared and its alpha set to 0, or for an overlay its matrix
 * is removed from the map. Every coordinate is multiplied by scale, so placements given in file
 * pixels fit the decoded frame.
 */
package com.torrovex.video.chat.frame;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The elements of one running frame animation and their per-frame places: for each frame shown it
 * sets the view's avatar rings, texts and overlays where that frame puts them.
 */
public class AnimationContext {
    public final List<RenderJob.Placement> topAvatarFrames;
    public final List<RenderJob.Placement> bottomAvatarFrames;
    public final RenderJob.Style topStyle;
    public final RenderJob.Style bottomStyle;
    public final List<RenderJob.Placement> topTextFrames;
    public final List<RenderJob.Placement> bottomTextFrames;
    public final Bitmap topAvatar;
    public final Bitmap bottomAvatar;
    public final Paint topTextPaint;
    public final Paint bottomTextPaint;
    public final String topText;
    public final String bottomText;
    public final RenderJob.TextStyle topTextStyle;
    public final RenderJob.TextStyle bottomTextStyle;

    /** Overlay keys in drawing order, with the size of each framed overlay picture. */
    public final List<String> keys = new ArrayList<>();
    /**
     * The overlay maps start empty and are filled from outside. applyTo only reads them, keyed by
     * the names in keys.
     */
    public final Map<String, Integer> widths = new HashMap<>();
    public final Map<String, Integer> heights = new HashMap<>();
    public final Map<String, RenderJob.Overlay> overlays = new HashMap<>();

    public AnimationContext(List<RenderJob.Placement> topAvatarFrames, List<RenderJob.Placement> bottomAvatarFrames,
                            RenderJob.Style topStyle, RenderJob.Style bottomStyle,
                            List<RenderJob.Placement> topTextFrames, List<RenderJob.Placement> bottomTextFrames,
                            Bitmap topAvatar, Bitmap bottomAvatar, Paint topTextPaint, Paint bottomTextPaint,
                            String topText, String bottomText,
                            RenderJob.TextStyle topTextStyle, RenderJob.TextStyle bottomTextStyle) {
        this.topAvatarFrames = topAvatarFrames;
        this.bottomAvatarFrames = bottomAvatarFrames;
        this.topStyle = topStyle;
        this.bottomStyle = bottomStyle;
        this.topTextFrames = topTextFrames;
        this.bottomTextFrames = bottomTextFrames;
        this.topAvatar = topAvatar;
        this.bottomAvatar = bottomAvatar;
        this.topTextPaint = topTextPaint;
        this.bottomTextPaint = bottomTextPaint;
        this.topText = topText;
        this.bottomText = bottomText;
        this.topTextStyle = topTextStyle;
        this.bottomTextStyle = bottomTextStyle;
    }

    /**
     * Bounds-checked lookup. A null list, a negative frame or a frame past the end gives null,
     * e.g. frame 30 in a list of 30 placements, and null hides the element.
     */
    static RenderJob.Placement at(List<RenderJob.Placement> frames, int frame) {
        return frames != null && frame >= 0 && frame < frames.size() ? frames.get(frame) : null;
    }

    /** Sets on the view where the elements stand in the given frame (scale: decoded size / file size). */
    public void applyTo(FrameAnimationView view, int frame, float scale) {
        // An avatar needs a style, a bitmap and a placement for this frame; missing any one hides
        // it.
        RenderJob.Placement top = topStyle != null && topAvatar != null ? at(topAvatarFrames, frame) : null;
        if (top != null) {
            RectF[] rects = new RectF[2];
            Matrix[] matrices = avatar(top, topStyle, topAvatar, scale, rects);
            view.topMatrix = matrices[0];
            view.topShaderMatrix = matrices[1];
            view.topRect = rects[0];
            view.topShaderRect = rects[1];
            view.topAlpha = top.alpha;
        } else {
            // Only the matrix and alpha are reset here; the rects keep their last values.
            view.topMatrix = null;
            view.topAlpha = 0;
        }
        RenderJob.Placement bottom = bottomStyle != null && bottomAvatar != null ? at(bottomAvatarFrames, frame) : null;
        if (bottom != null) {
            RectF[] rects = new RectF[2];
            Matrix[] matrices = avatar(bottom, bottomStyle, bottomAvatar, scale, rects);
            view.bottomMatrix = matrices[0];
            view.bottomShaderMatrix = matrices[1];
            view.bottomRect = rects[0];
            view.bottomShaderRect = rects[1];
            view.bottomAlpha = bottom.alpha;
        } else {
            view.bottomMatrix = null;
            view.bottomAlpha = 0;
        }

        // A text line needs both its text and its style. A null paint is allowed and measures as
        // width 0 in text().
        RenderJob.Placement topLine = topText != null && topTextStyle != null ? at(topTextFrames, frame) : null;
        view.topTextMatrix = topLine != null ? text(topLine, topText, topTextPaint, scale) : null;
        view.topTextAlpha = topLine != null ? topLine.alpha : 0;
        // The y handed over is the placement's height times scale. The placement's y goes into the
        // matrix instead.
        view.topTextY = topLine != null ? topLine.height * scale : 0;
        RenderJob.Placement bottomLine = bottomText != null && bottomTextStyle != null ? at(bottomTextFrames, frame) : null;
        view.bottomTextMatrix = bottomLine != null ? text(bottomLine, bottomText, bottomTextPaint, scale) : null;
        view.bottomTextAlpha = bottomLine != null ? bottomLine.alpha : 0;
        view.bottomTextY = bottomLine != null ? bottomLine.height * scale : 0;

        // Only names in keys are visited, so an overlay in the map but not in keys never gets a
        // matrix.
        for (String key : keys) {
            RenderJob.Overlay overlay = overlays.get(key);
            RenderJob.Placement place = overlay != null ? at(overlay.frames, frame) : null;
            Integer w = widths.get(key);
            Integer h = heights.get(key);
            // A missing or zero size would make the divisions below fail or break, so such
            // overlays are dropped, like those with alpha 0 or no placement.
            if (place == null || place.alpha == 0 || w == null || h == null || w == 0 || h == 0) {
                view.overlayMatrices.remove(key);
                continue;
            }
            Matrix matrix = new Matrix();
            // Maps the overlay picture onto its placement, e.g. placement width 100 at scale 0.5
            // over a 200-pixel picture gives an x scale of 100 × 0.5 / 200 = 0.25.
            matrix.setScale(place.width * scale / w, place.height * scale / h);
            matrix.postTranslate(place.x * scale, place.y * scale);
            view.overlayMatrices.put(key, matrix);
        }
    }

    /** The ring matrix and rect, and the avatar shader matrix and rect, of an avatar placed so. */
    private static Matrix[] avatar(RenderJob.Placement place, RenderJob.Style style, Bitmap avatar, float scale, RectF[] rects) {
        // Only the ring matrix carries the position. Both rects are in local coordinates, and the
        // ring rect is widened by half the stroke on each side. For example, width 80 at scale 0.5
        // gives w 40, and a stroke of 4 gives a ring rect of (-2, -2, 42, 42) and a shader rect of
        // (0, 0, 40, 40).
        float w = place.width * scale;
        float h = place.height * scale;
        float half = style.strokeWidth / 2F;
        Matrix ring = new Matrix();
        ring.setTranslate(place.x * scale, place.y * scale);
        Matrix shader = new Matrix();
        // Fits the whole avatar bitmap into w × h, e.g. a 200-pixel-wide bitmap into w 40 gives an
        // x scale of 0.2.
        shader.setScale(w / avatar.getWidth(), h / avatar.getHeight());
        rects[0] = new RectF(-half, -half, w + half, h + half);
        rects[1] = new RectF(0, 0, w, h);
        return new Matrix[]{ring, shader};
    }

    /** The matrix that puts the text centred in its place. */
    private static Matrix text(RenderJob.Placement place, String text, Paint paint, float scale) {
        float width = paint != null ? paint.measureText(text) : 0;
        Matrix matrix = new Matrix();
        // Centres the text in its placement. For example, x 10 and width 200 at scale 0.5, with
        // text 60 wide, give an offset of 5 + (100 − 60) / 2 = 25. Text wider than the placement
        // gets a smaller offset and spills out on both sides.
        matrix.setTranslate(place.x * scale + (place.width * scale - width) / 2, place.y * scale);
        return matrix;
    }
}
