package com.app.livesdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

/**
 * Abstract binding of one recommended user card (item_new_user_recommend) in the new user follow guide
 * (NewGuideFollowAdapter). The views come in the order DataBinderMapperImpl maps them: cover_iv, fans_tv,
 * name_tv, select_iv, tags_tv.
 */
public abstract class ItemNewUserRecommendBinding extends ViewDataBinding {
    /** The user's avatar (cover_iv). */
    @NonNull
    public final LMCommonImageView avatarIv;
    /** The user's fan count (fans_tv). */
    @NonNull
    public final LMTextView countTv;
    @NonNull
    public final LMTextView nameTv;
    /** Whether the user is picked for following (select_iv). */
    @NonNull
    public final BaseImageView selectIv;
    /** The recommendation remark (tags_tv). */
    @NonNull
    public final LMTextView remarkTv;

    public ItemNewUserRecommendBinding(Object bindingComponent, View root, LMCommonImageView avatarIv,
            LMTextView countTv, LMTextView nameTv, BaseImageView selectIv, LMTextView remarkTv) {
        super(bindingComponent, root, 0);
        this.avatarIv = avatarIv;
        this.countTv = countTv;
        this.nameTv = nameTv;
        this.selectIv = selectIv;
        this.remarkTv = remarkTv;
    }
}
