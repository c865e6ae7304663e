/*
 * Inflates the gift info panel and stores the selected gift along with the game and activity flags
 * that its setters provide. resolveTipState turns a gift into a state code by checking its
 * properties in a fixed order of priority. isGiftShowable combines that code with the enabled
 * flags to decide whether the gift can be shown. Clicks on the tip area, the top fans text and the
 * arrow go to the listener. The listener must be a ChatGiftFragmentV2.GiftFragmentCallback,
 * because both resolveTipState and onClick cast it to that type. Call the setters before
 * isGiftShowable, which only reads stored fields.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.user.account.AccountManager2;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.leaderboard.SimpleMarqueeView;

import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import wn.GiftTextFormatter;
import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;

public class GiftProgressLayout extends FrameLayout implements View.OnClickListener {
    public OnGiftProgressListener listener;
    public View arrowView = null;
    public TextView topFansView = null;
    public SimpleMarqueeView marqueeView;
    public GiftMagicProgressLayout magicProgressLayout;

    public boolean eatGameStarted = false; // 吃球游戏是否开始了
    public boolean rendaBexStarted = false; // PK游戏是否开始了
    public String tipText;
    public String topActivityText = null;
    public boolean isTipShown;
    public LMGiftImageDescLayout imageDescLayout;
    public LMBlindBoxGiftLayout blindBoxLayout;
    public FrameLayout frameLayout;
    public LMUpGradeGiftLayout upgradeLayout;

    public ViewGroup tipLayout = null;
    public LowMemImageView tipIcon = null;
    public boolean hasGame;
    public GiftDisplayObservable$IGiftDisplay selectedGift;

    /**
     * The checks run in order and the first match wins. A null gift gives 0, a true flag 1, a
     * blind box 5, lock type 43 gives 7, type 41 gives 6, a non-null extraInfo 4, a description
     * image URL 3, and otherwise the result is 2 or 1 depending on text and game flags. So a blind
     * box gift of type 41 returns 5.
     */
    public final int resolveTipState(GiftInfo gift, boolean defaultBoolean) {
        if (gift == null)
            return 0;

        if (defaultBoolean)
            return 1;

        if (gift.isBlindBoxGift())
            return 5;

        if (gift.isLockType43())
            return 7;

        boolean isSpecialType = gift.getType() == 41;
        if (isSpecialType)
            return 6;

        if (gift.extraInfo != null)
            return 4;

        // Visibility is set here, before the image and text checks, so state 3 and the final 2 or
        // 1 all follow isExpHidden; earlier returns leave visibility unchanged.
        if (gift.isExpHidden())
            setVisibility(GONE);
        else
            setVisibility(VISIBLE);

        if (!TextUtils.isEmpty(gift.descImageUrl))
            return 3;

        String giftDesc = gift.giftDesc;
        String formattedDesc;
        boolean hostSide;

        // The host side comes from the host listener chain when one is set. With no listener, the
        // formatted description is empty, and only giftDesc and the flags decide the result.
        if (listener != null) {
            ChatGiftFragmentV2.GiftFragmentCallback callback = (ChatGiftFragmentV2.GiftFragmentCallback) listener;
            ChatGiftFragmentV2.HostListener hostListener = callback.owner.hostListener;
            if (hostListener != null)
                hostSide = ((ChatFraBase.GiftHostListener) hostListener).owner.isHostSide();
            else
                hostSide = false;
            formattedDesc = GiftTextFormatter.formatGiftDesc(gift, hostSide, callback.owner.getVideoId(), callback.owner.getHostUid(), AccountManager2.holder.get().currentAccount);
        } else {
            formattedDesc = "";
        }

        // topActivityText counts only while hasGame is true. rendaBexStarted is never read here.
        boolean noTopActivity = TextUtils.isEmpty(topActivityText);
        // Example: with both descriptions empty, eatGameStarted false, hasGame true and
        // topActivityText nonempty, the result is 2; the same input with hasGame false gives 1.
        if (!TextUtils.isEmpty(giftDesc) || !TextUtils.isEmpty(formattedDesc) || eatGameStarted || (hasGame && !noTopActivity))
            return 2;
        else
            return 1;
    }

    /**
     * Called from both constructors. The layout must contain every id looked up here, or the
     * setOnClickListener calls below fail with NullPointerException.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_gift_info, this);
        tipLayout = (ViewGroup) findViewById(R.id.gift_tip_layout);
        tipLayout.setOnClickListener(this);
        tipIcon = findViewById(R.id.gift_tip_icon);

        topFansView = findViewById(R.id.gift_top_fans);
        topFansView.setOnClickListener(this);
        topFansView.setMovementMethod(new ScrollingMovementMethod());
        arrowView = findViewById(R.id.gift_top_arrow);
        arrowView.setOnClickListener(this);

        frameLayout = (FrameLayout) findViewById(R.id.gift_desc_fl);
        marqueeView = findViewById(R.id.gift_desc_tv);

        magicProgressLayout = findViewById(R.id.magic_progress);
        magicProgressLayout.setVisibility(VISIBLE);

        imageDescLayout = findViewById(R.id.gift_descimage_info_layout);
        blindBoxLayout = findViewById(R.id.gift_blindbox_layout);
        upgradeLayout = findViewById(R.id.gift_upgrade_layout);
    }

    public GiftProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GiftProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * A GiftDisplayItem is unwrapped and passes true, which forces state 1. Any other type
     * leaves gift null, which gives state 0. Calling this may change visibility through
     * resolveTipState.
     */
    public boolean isGiftShowable() {
        GiftDisplayObservable$IGiftDisplay selectableGift = selectedGift;

        GiftInfo gift;
        boolean fromMessage;

        if (!(selectableGift instanceof GiftInfo) && !(selectableGift instanceof GiftDisplayItem)) {
            gift = null;
            fromMessage = false;
        } else if (!(selectableGift instanceof GiftInfo)) {
            gift = ((GiftDisplayItem) selectableGift).giftInfo;
            fromMessage = true;
        } else {
            gift = (GiftInfo) selectableGift;
            fromMessage = false;
        }
        int state = resolveTipState(gift, fromMessage);
        // States 2 to 7 make the gift unshowable.
        if (state != 0 && state != 1)
            return false;

        GiftDisplayObservable$IGiftDisplay current = selectedGift;
        // Example: with selectedGift null, gift is null, the state is 0 and the result is true. A
        // GiftInfo whose isDisabled is false and whose enabled is true also gives true.
        return (current == null || !current.isDisabled()) && (gift == null || gift.enabled);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // All three clickable views share this handler and lead to the same onTipClicked call.
        if (viewId == R.id.gift_tip_layout || viewId == R.id.gift_top_fans
                || viewId == R.id.gift_top_arrow) {
            if (listener != null)
                ((ChatGiftFragmentV2.GiftFragmentCallback) listener).onTipClicked();
        }
    }

    public void setEatGameIsStart(boolean flag) {
        eatGameStarted = flag;
    }

    public void setHasGame(boolean isShow) {
        hasGame = isShow;
    }

    public void setOnGiftProgressListener(OnGiftProgressListener listener) {
        this.listener = listener;
    }

    public void setPkGmaeIsStart(boolean flag) {
        rendaBexStarted = flag;
    }

    public void setSelectGift(GiftDisplayObservable$IGiftDisplay gift) {
        selectedGift = gift;
    }

    public void setTopActivityString(String string) {
        topActivityText = string;
    }

    /**
     * Only the tip layout changes; the fans text and the arrow keep their own visibility.
     */
    public void setTopMoreLayoutsVisibility(int visibility) {
        tipLayout.setVisibility(visibility);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    // 接口
    public interface OnGiftProgressListener {
    }
}
