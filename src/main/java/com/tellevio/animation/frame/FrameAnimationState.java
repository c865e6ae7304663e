/*
 * Holds what a frame animation draws from after parsing: frame lists and sprite settings for the
 * host and sender avatars, frame lists and settings for both nicknames, the names with their text
 * paints, sub-animations, decoded frames, and height and width. measureFrame reads the sender
 * nickname frames, nickName and nicknamePaint together, so once senderNickNameFrames is set, the
 * other two must be set as well.
 */
package com.tellevio.animation.frame;

import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.HashMap;

public final class FrameAnimationState {
    public FrameAnimationConfig$FrameConfig[] hostAvatarFrames;
    public FrameAnimationConfig$SpriteConfig hostAvatarConfig;
    public FrameAnimationConfig$FrameConfig[] senderAvatarFrames;
    public FrameAnimationConfig$SpriteConfig senderAvatarConfig;
    public HashMap spriteConfigs;
    public FrameAnimationConfig$FrameConfig[] hostNickNameFrames;
    public FrameAnimationConfig$FrameConfig[] senderNickNameFrames;
    public String hostNickName;
    public String nickName;
    public TextPaint hostNicknamePaint;
    public TextPaint nicknamePaint;
    public FrameAnimationConfig$NicknameConfig hostNicknameConfig;
    public FrameAnimationConfig$NicknameConfig senderNicknameConfig;
    public HashMap subAnimations;
    public HashMap frameConfigMap;
    public ArrayList decodedFrames;
    public int height;
    public int width;
    public int frame;
    public int type;

    /**
     * Returns the sender nickname frame at index, or null when there are no sender nickname
     * frames; an index outside the array throws.
     */
    public final FrameAnimationConfig$FrameConfig measureFrame(final int index, final RectF rectF) {
        final FrameAnimationConfig$FrameConfig[] array = this.senderNickNameFrames;
        if (array == null) {
            return null;
        }
        final FrameAnimationConfig$FrameConfig frameConfig = array[index];
        // Only a visible frame gets the nickname's text bounds
        if (frameConfig.getWidth() != 0.0f && frameConfig.getHeight() != 0.0f && frameConfig.getScale() != 0.0f && frameConfig.getAlpha() != 0.0f) {
            final String nickName = this.nickName;
            final float width = this.nicknamePaint.measureText(nickName);
            final Paint.FontMetrics fontMetrics = this.nicknamePaint.getFontMetrics();
            // Only right and bottom are written, so the rect gives the text width and line height
            // as a size only if its left and top are 0. For a hidden frame, the rect stays as it
            // was passed in.
            rectF.right = width;
            rectF.bottom = fontMetrics.bottom - fontMetrics.top;
        }
        return frameConfig;
    }
}
