/*
 * Holds the per-animation layout data that decode tasks read while building each frame: per-frame
 * configs for two image layers and two text layers, sprite sizes, text paints and strings,
 * nickname alignment configs, and named sub-animations. The constructor only stores references and
 * reads bitmap dimensions. The sub-animation collections are public and start empty, and
 * DecodeTask expects every name in subAnimationNames to have an entry in all three maps.
 */
package com.raldetix.mojif.bqliveapp.graphics;

import android.graphics.Bitmap;
import android.text.TextPaint;

import com.raldetix.mojif.bqlive.BQLive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BQLAnimationContext
{
    /**
     * Indexed by play position, not by file index, so each array needs one entry per position that
     * is played.
     */
    BQLive.FrameConfig[] primaryFrames;
    BQLive.FrameConfig[] secondaryFrames;
    BQLive.SpriteConfig primarySprite;
    BQLive.SpriteConfig secondarySprite;
    BQLive.FrameConfig[] primaryTextFrames;
    BQLive.FrameConfig[] secondaryTextFrames;
    /**
     * These sizes stay 0 when the matching sprite bitmap is null; DecodeTask uses them as the
     * content size when it fits a sprite into a frame box.
     */
    int primaryWidth;
    int primaryHeight;
    int secondaryWidth;
    int secondaryHeight;
    TextPaint primaryPaint;
    TextPaint secondaryPaint;
    String primaryText;
    String secondaryText;
    BQLive.NicknameConfig primaryNicknameConfig;
    BQLive.NicknameConfig secondaryNicknameConfig;
    /**
     * Sets the order in which sub-animation matrices are built; each name here must also be a key
     * in the config, width and height maps, because DecodeTask unboxes the size lookups.
     */
    public List<String> subAnimationNames = new ArrayList<String>();
    public Map<String, BQLive.SubAnimationConfig> subAnimationConfigs = new HashMap<String, BQLive.SubAnimationConfig>();
    public Map<String, Integer> subAnimationWidths = new HashMap<String, Integer>();
    public Map<String, Integer> subAnimationHeights = new HashMap<String, Integer>();

    public BQLAnimationContext(BQLive.FrameConfig[] primaryFrames,
                               BQLive.FrameConfig[] secondaryFrames,
                               BQLive.SpriteConfig primarySprite,
                               BQLive.SpriteConfig secondarySprite,
                               BQLive.FrameConfig[] primaryTextFrames,
                               BQLive.FrameConfig[] secondaryTextFrames,
                               Bitmap primarySpriteBitmap,
                               Bitmap secondarySpriteBitmap,
                               TextPaint primaryPaint,
                               TextPaint secondaryPaint,
                               String primaryText,
                               String secondaryText,
                               BQLive.NicknameConfig primaryNicknameConfig,
                               BQLive.NicknameConfig secondaryNicknameConfig)
    {
        this.primaryFrames = primaryFrames;
        this.secondaryFrames = secondaryFrames;
        this.primarySprite = primarySprite;
        this.secondarySprite = secondarySprite;
        this.primaryTextFrames = primaryTextFrames;
        this.secondaryTextFrames = secondaryTextFrames;

        // Only the dimensions are kept; the bitmap itself is not stored in this object.
        if (primarySpriteBitmap != null) {
            this.primaryWidth = primarySpriteBitmap.getWidth();
            this.primaryHeight = primarySpriteBitmap.getHeight();
        }
        if (secondarySpriteBitmap != null) {
            this.secondaryWidth = secondarySpriteBitmap.getWidth();
            this.secondaryHeight = secondarySpriteBitmap.getHeight();
        }

        this.primaryPaint = primaryPaint;
        this.secondaryPaint = secondaryPaint;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryNicknameConfig = primaryNicknameConfig;
        this.secondaryNicknameConfig = secondaryNicknameConfig;
    }
}
