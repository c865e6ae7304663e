/*
 * Abstract data binding exposing a turntable screen's root layout, roulette view, guide text and
 * double-click image as public final fields, all set once in the constructor. It declares no bound
 * variables of its own.
 */
package com.app.livesdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.game.newluckyturnplate.view.SurvivorRouletteView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;

public abstract class FragmentDefaultLuckyTurntableLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final SurvivorRouletteView garriTiaView;
    public final LMTextView guideText;
    public final ServerFrescoImage doubleClickImage;

    public FragmentDefaultLuckyTurntableLayoutBinding(Object obj, View root,
                                                         ConstraintLayout rootLayout,
                                                         SurvivorRouletteView garriTiaView,
                                                         LMTextView guideText,
                                                         ServerFrescoImage doubleClickImage) {
        // 0 tells ViewDataBinding the layout has no observable fields to track.
        super(obj, root, 0);
        this.rootLayout = rootLayout;
        this.garriTiaView = garriTiaView;
        this.guideText = guideText;
        this.doubleClickImage = doubleClickImage;
    }
}
