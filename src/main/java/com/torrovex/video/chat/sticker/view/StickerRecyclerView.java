/*
 * A RecyclerView whose height is always 350dp. onMeasure replaces the parent's height spec with an
 * exact pixel height computed once in the constructor, and passes the width spec through
 * unchanged.
 */
package com.torrovex.video.chat.sticker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;

import org.jetbrains.annotations.NotNull;

public class StickerRecyclerView extends RecyclerView {
    // 固定高度 350dp
    public final int fixedHeightPx;
    public StickerRecyclerView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // dp is converted using the shared display metrics, and the +0.5 rounds the truncating int
        // cast. Example: density 2.625 gives 918.75 + 0.5, so 919 px.
        fixedHeightPx = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 350, ResourceManager.getInstance().getDisplayMetrics()) + 0.5f);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(fixedHeightPx, MeasureSpec.EXACTLY));
    }
}
