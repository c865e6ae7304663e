/*
 * A view holder for a party room tile that looks up its views once in the constructor. It sets the
 * tile height from BaseCard.coverWidth and stores itself as the view's tag, so code holding only
 * the view can get the holder back. The fields are private and are exposed through static
 * accessors that take the holder. For example, the tile click listener calls getCoverImg to
 * capture the cover bitmap.
 */
package com.app.user.social.card;

import android.view.View;

import com.app.homepage.R;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.HomeCommonCard;
import com.app.user.view.UserAvartView;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.app.view.VideoWatchNumView;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;

public class PartySubItemCard$VideoSevenVcallCardHolder extends HomeCommonCard.HomeCommonCardHolder {
    private final LMAppCompatTextView descTv;
    private final ListAnimImageView mCoverImg;
    private final VideoWatchNumView numView;
    private final LMTextView roomLevelTv;
    private final LMAppCompatTextView roomType;
    private final View roomInfoLayout;
    private final LMCommonImageView roomIconImg;
    private final UserAvartView[] users;
    private final View watchLayout;

    public PartySubItemCard$VideoSevenVcallCardHolder(final View view) {
        super(view);
        // Exactly three avatar slots, filled in order from img_user_1 to img_user_3.
        this.users = new UserAvartView[3];
        this.mCoverImg = (ListAnimImageView) view.findViewById(R.id.img_video_shot);
        this.numView = (VideoWatchNumView) view.findViewById(R.id.num_view);
        this.watchLayout = view.findViewById(R.id.layout_watcher);
        this.users[0] = (UserAvartView) view.findViewById(R.id.img_user_1);
        this.users[1] = (UserAvartView) view.findViewById(R.id.img_user_2);
        this.users[2] = (UserAvartView) view.findViewById(R.id.img_user_3);
        this.descTv = (LMAppCompatTextView) view.findViewById(R.id.tv_room_desc);
        this.roomType = (LMAppCompatTextView) view.findViewById(R.id.tv_room_type);
        this.roomInfoLayout = view.findViewById(R.id.ll_room_info);
        this.roomIconImg = (LMCommonImageView) view.findViewById(R.id.iv_room_icon);
        this.roomLevelTv = (LMTextView) view.findViewById(R.id.tv_room_level);
        // Every tile of this type gets the same height, BaseCard.coverWidth.
        BaseCard.setViewHeight(BaseCard.coverWidth, view);
        // Stores the holder on its own view, so getTag on the view returns this object.
        view.setTag(this);
    }

    public static LMAppCompatTextView getDescTv(PartySubItemCard$VideoSevenVcallCardHolder holder) {
        return holder.descTv;
    }

    public static ListAnimImageView getCoverImg(PartySubItemCard$VideoSevenVcallCardHolder holder) {
        return holder.mCoverImg;
    }

    public static VideoWatchNumView getNumView(PartySubItemCard$VideoSevenVcallCardHolder holder) {
        return holder.numView;
    }

    public static LMCommonImageView getRoomIconImg(PartySubItemCard$VideoSevenVcallCardHolder holder) {
        return holder.roomIconImg;
    }

    public static View getRoomInfoLayout(PartySubItemCard$VideoSevenVcallCardHolder holder) {
        return holder.roomInfoLayout;
    }

    public static LMTextView getRoomLevelTv(PartySubItemCard$VideoSevenVcallCardHolder holder) {
        return holder.roomLevelTv;
    }

    public static LMAppCompatTextView getRoomType(PartySubItemCard$VideoSevenVcallCardHolder holder) {
        return holder.roomType;
    }

    /**
     * Returns the holder's own array rather than a copy, so writes to the result change the
     * holder's avatar slots.
     */
    public static UserAvartView[] getUsers(PartySubItemCard$VideoSevenVcallCardHolder holder) {
        return holder.users;
    }

    public static View getWatchLayout(PartySubItemCard$VideoSevenVcallCardHolder holder) {
        return holder.watchLayout;
    }
}
