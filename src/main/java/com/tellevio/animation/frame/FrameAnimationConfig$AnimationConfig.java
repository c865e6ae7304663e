/*
 * Holds the parsed settings for one frame animation: canvas size, timing, loop and placement
 * values, separate avatar and nickname layouts for host and sender, and a map of named
 * sub-animations. Most fields are package-private and have no setter, so only code in this package
 * or the reflective helper can assign them. Only the placement percentages, sender info style and
 * sound index have setters. Getters return the stored references directly, so arrays and the map
 * are shared with callers rather than copied.
 */
package com.tellevio.animation.frame;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Map;

public class FrameAnimationConfig$AnimationConfig {
    int fps;
    int frame;
    int[] frameIndices;
    boolean fullScreen;
    int height;
    FrameAnimationConfig$FrameConfig[] hostAvatarAnimationFrames;
    FrameAnimationConfig$SpriteConfig hostAvatarConfig;
    FrameAnimationConfig$FrameConfig[] hostNickName;
    FrameAnimationConfig$NicknameConfig hostNickNameConfig;
    FrameAnimationConfig$FrameConfig[] senderAvatarAnimationFrames;
    FrameAnimationConfig$SpriteConfig senderAvatarConfig;
    FrameAnimationConfig$FrameConfig[] senderNickName;
    FrameAnimationConfig$NicknameConfig senderNickNameConfig;
    Map<String, FrameAnimationConfig$SubAnimationConfig> subAnimations;
    int type;
    int width;
    /**
     * These starting values apply when nothing assigns the fields: one loop, position 0 and sender
     * info style 3; of the three, only senderInfoStyle has a setter.
     */
    int loopCount = 1;
    int position = 0;
    int senderInfoStyle = 3;
    /**
     * The percentages start at 0 and change only through their setters or package access.
     */
    float leftPercent = 0.0f;
    float topPercent = 0.0f;
    float widthPercent = 0.0f;
    /**
     * The sound index starts at -1 and stays there unless setSoundIndex or package code assigns
     * it.
     */
    int soundIndex = -1;

    /**
     * Writes a field by name through reflection. A null object or an empty name makes it do
     * nothing, and every failure is printed and swallowed, so a bad name leaves the field
     * unchanged and the caller sees no error.
     */
    private void setFieldValue(Object object, String name, Object value) {
        if (object != null && !TextUtils.isEmpty(name)) {
            try {
                // getDeclaredField searches only the fields declared by the object's runtime
                // class, so a field inherited from a superclass ends in NoSuchFieldException.
                Field field = object.getClass().getDeclaredField(name);
                // Allows writing fields that are not public, such as this class's package-private
                // fields.
                field.setAccessible(true);
                field.set(object, value);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                // A value of the wrong type makes field.set throw IllegalArgumentException, which
                // lands in this catch.
                e.printStackTrace();
            }
        }
    }

    public int getFps() {
        return this.fps;
    }

    public int getFrame() {
        return this.frame;
    }

    /**
     * Returns the stored array itself, so changes the caller makes alter this config.
     */
    public int[] getFrameIndices() {
        return this.frameIndices;
    }

    public int getHeight() {
        return this.height;
    }

    public FrameAnimationConfig$FrameConfig[] getHostAvatarAnimationFrames() {
        return this.hostAvatarAnimationFrames;
    }

    public FrameAnimationConfig$SpriteConfig getHostAvatarConfig() {
        return this.hostAvatarConfig;
    }

    public FrameAnimationConfig$FrameConfig[] getHostNickName() {
        return this.hostNickName;
    }

    public FrameAnimationConfig$NicknameConfig getHostNickNameConfig() {
        return this.hostNickNameConfig;
    }

    public float getLeftPercent() {
        return this.leftPercent;
    }

    public int getLoopCount() {
        return this.loopCount;
    }

    public int getPosition() {
        return this.position;
    }

    public FrameAnimationConfig$FrameConfig[] getSenderAvatarAnimationFrames() {
        return this.senderAvatarAnimationFrames;
    }

    public FrameAnimationConfig$SpriteConfig getSenderAvatarConfig() {
        return this.senderAvatarConfig;
    }

    public int getSenderInfoStyle() {
        return this.senderInfoStyle;
    }

    public FrameAnimationConfig$FrameConfig[] getSenderNickName() {
        return this.senderNickName;
    }

    public FrameAnimationConfig$NicknameConfig getSenderNickNameConfig() {
        return this.senderNickNameConfig;
    }

    public int getSoundIndex() {
        return this.soundIndex;
    }

    /**
     * Returns the stored map itself, or null if none was assigned.
     */
    public Map<String, FrameAnimationConfig$SubAnimationConfig> getSubAnimations() {
        return this.subAnimations;
    }

    public float getTopPercent() {
        return this.topPercent;
    }

    public int getType() {
        return this.type;
    }

    public int getWidth() {
        return this.width;
    }

    public float getWidthPercent() {
        return this.widthPercent;
    }

    public boolean isFullScreen() {
        return this.fullScreen;
    }

    public void setLeftPercent(float leftPercent) {
        this.leftPercent = leftPercent;
    }

    public void setSenderInfoStyle(int senderInfoStyle) {
        this.senderInfoStyle = senderInfoStyle;
    }

    public void setSoundIndex(int soundIndex) {
        this.soundIndex = soundIndex;
    }

    public void setTopPercent(float topPercent) {
        this.topPercent = topPercent;
    }

    public void setWidthPercent(float widthPercent) {
        this.widthPercent = widthPercent;
    }
}
