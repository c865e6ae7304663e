/*
 * Immutable value holding a position code, left, top and width values, and a full-screen flag.
 * equals and hashCode both read all five fields, so equal configs always hash alike. toString
 * prints the fields in the same order that equals compares them.
 */
package com.app.animation.webp;

import android.support.v4.media.a_2;

import androidx.core.content.e_2;

public final class AnimConfig {
    public static final AnimConfig$Companion companion = new AnimConfig$Companion(null);
    public final boolean fullScreen;
    public final int position;
    public final int leftPercent;
    public final int topPercent;
    public final int widthPercent;

    /**
     * fullScreen is the last constructor argument, although it is the first field compared, hashed
     * and printed.
     */
    public AnimConfig(int position, int leftPercent, int topPercent, int widthPercent, boolean fullScreen) {
        this.fullScreen = fullScreen;
        this.position = position;
        this.leftPercent = leftPercent;
        this.topPercent = topPercent;
        this.widthPercent = widthPercent;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to itself is equal at once; otherwise the other object must be an AnimConfig
        // with every field matching.
        if (this != other) {
            if (!(other instanceof AnimConfig)) {
                return false;
            }

            AnimConfig that = (AnimConfig) other;
            if (this.fullScreen != that.fullScreen) {
                return false;
            }

            if (this.position != that.position) {
                return false;
            }

            if (this.leftPercent != that.leftPercent) {
                return false;
            }

            if (this.topPercent != that.topPercent) {
                return false;
            }

            if (this.widthPercent != that.widthPercent) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the flag's hash times 31, for example 1231 * 31 = 38161 when fullScreen is
        // true. It then folds in position, leftPercent and topPercent through e_2.b and finally
        // adds widthPercent, whose Integer hash is the value itself.
        int hash = Boolean.hashCode(this.fullScreen) * 31;
        int result = e_2.b(this.position, hash, 31);
        result = e_2.b(this.leftPercent, result, 31);
        result = e_2.b(this.topPercent, result, 31);
        result = Integer.hashCode(this.widthPercent) + result;
        return result;
    }

    @Override
    public final String toString() {
        // The builder text ends at widthPercent=, and a_2.p receives it together with the closing
        // parenthesis and the width.
        StringBuilder builder = new StringBuilder("AnimConfig(fullScreen=").append(this.fullScreen).append(", position=").append(this.position).append(", leftPercent=").append(this.leftPercent).append(", topPercent=").append(this.topPercent).append(", widthPercent=");
        return a_2.p(builder, ")", this.widthPercent);
    }
}
