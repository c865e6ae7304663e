package com.app.game.garritia.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.livesdk.R;
import com.app.livesdk.databinding.LayoutTurnplateViewBinding;

/**
 * The lucky turnplate (fragment_lucky_turnplate's garriTiaView): the outer ring, the prize wheel and the
 * pointer of layout_turnplate_view. The page binds the ring's and the pointer's images and the wheel's prizes.
 */
public class GarriTiaView extends FrameLayout {
    public final LayoutTurnplateViewBinding binding;
    public final LuckyWheelView prizeWheel;

    public GarriTiaView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_turnplate_view, this, true);
        this.prizeWheel = binding.wheelView;
    }

    /** Shows the turnplate's outer ring from its image url. */
    public void setGarriTiaOuter(String url) {
        if (!TextUtils.isEmpty(url)) {
            binding.wheelOuter.displayImage(url, 0);
        }
    }

    /** Shows the turnplate's pointer from its image url, over its default pointer. */
    public void setGarriTiaPointer(String url) {
        if (!TextUtils.isEmpty(url)) {
            binding.wheelPointer.displayImage(url, R.drawable.lucky_wheel_pointer_icon);
        }
    }
}
