/*
 * Holds the result dialog's views for the result fragment. The constructor fills each final field
 * once, and the hosting fragment reaches the layout through the abstract setFragment, which a
 * subclass implements. The dialog shows the won gifts in a list, a win image, an effect view and a
 * lottery button, with a close button over them.
 */
package com.app.livesdk.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.game.garritia.fragment.GarriTiaResultFragment;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;

/** Binding of dialog_result_lucky_turnplate, the lucky turntable result dialog (GarriTiaResultFragment). */
public abstract class DialogResultGarriTiaBinding extends ViewDataBinding {
    public final ConstraintLayout dialogContainer;
    public final LMCommonImageView supremeDecorView;
    public final ImageButton closeButton;
    public final RecyclerView giftRecyclerView;
    public final LMTextView subtitleText;
    public final BaseImageView winImage;
    public final LMTextView lotteryButton;
    public final ConstraintLayout contentLayout;
    public final ServerFrescoImage effectView;
    public final LMAppCompatTextView championTitle;

    public GarriTiaResultFragment mFragment;

    /**
     * Each view argument goes unchanged into its field. Several arguments share a type, such as
     * two ConstraintLayout and two LMTextView, so a reordered call would swap views without a
     * compile error.
     */
    public DialogResultGarriTiaBinding(Object bindingComponent, View root, ConstraintLayout dialogContainer,
                                       LMCommonImageView supremeDecorView, ImageButton closeButton,
                                       RecyclerView giftRecyclerView, LMTextView subtitleText, BaseImageView winImage,
                                       LMTextView lotteryButton, ConstraintLayout contentLayout,
                                       ServerFrescoImage effectView, LMAppCompatTextView championTitle) {
        // ViewDataBinding's last argument is the number of observables the binding watches; 0
        // means this dialog observes none, while the turnplate screen passes 15.
        super(bindingComponent, root, 0);
        this.dialogContainer = dialogContainer;
        this.supremeDecorView = supremeDecorView;
        this.closeButton = closeButton;
        this.giftRecyclerView = giftRecyclerView;
        this.subtitleText = subtitleText;
        this.winImage = winImage;
        this.lotteryButton = lotteryButton;
        this.contentLayout = contentLayout;
        this.effectView = effectView;
        this.championTitle = championTitle;
    }

    /**
     * The subclass implements this; it is the only setter declared for the fragment here.
     */
    public abstract void setFragment(GarriTiaResultFragment fragment);
}
