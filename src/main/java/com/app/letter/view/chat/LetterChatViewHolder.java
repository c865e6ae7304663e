/*
 * Caches, for one chat row of a RecyclerView, the child views that the row's inflated layout
 * holds, so binding code can write to them without looking them up again on each bind. The
 * constructor switches on the integer view type and looks up only the views that type's layout
 * carries, either inline or through the bind...Views helpers, each of which fills a fixed group of
 * public fields. Every field a type does not look up stays null. Several types share a case or
 * fall through into the next one, so a field may be written twice; the later write wins. Lookups
 * through itemRootView, itemView and findItemView all search the view passed to the constructor,
 * so code that binds data must read viewType first and touch only the fields that type filled.
 */
package com.app.letter.view.chat;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blur.BlurView;
import com.app.blur.CornerView;
import com.app.chatview.R;
import com.app.common.util.DisplayUtils;
import com.app.user.view.UserAvartView;
import com.app.util.LanguageUtil;
import com.app.view.BaseImageView;
import com.app.view.ChatRoundProgressBar;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMChatCallInviteBlurImgView;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder whose public fields are the row's cached child views. Within this class only the
 * constructor and the helpers it calls fill them. A field that is looked up can still be null,
 * because findViewById returns null when the inflated layout has no view with that id. Only the
 * four final fields below are looked up for every type.
 */
public class LetterChatViewHolder extends RecyclerView.ViewHolder{
    /**
     * Same object that the RecyclerView.ViewHolder constructor stores in itemView, so lookups
     * through either reference search the same tree.
     */
    public final View itemRootView;
    /**
     * Decides which subset of the fields below the constructor fills. It is kept so that binding
     * code can tell which fields are usable before it dereferences any of them.
     */
    public final int viewType;
    public final LetterChatReadStateView readStateView;
    public final LinearLayoutCompat paidContentLayout;
    public final LinearLayoutCompat paidFreeContentLayout;
    /**
     * Looked up through the generic findViewById, so the assignment casts to LMAppCompatTextView
     * and throws ClassCastException if the layout puts a view of another class under this id.
     */
    public final LMAppCompatTextView paidGoldVipFreeText;

    /**
     * base ui
     */
    public UserAvartView avatar;
    /**
     * Filled only by type 770, from the id that other types read into avatar.
     */
    public UserAvartView secondaryAvatar;
    /**
     * Set by bindCommonViews, bindPinViews and bindPaidInfoViews, and directly by types 305/579,
     * 1025/1026 and 1027. Types 305/579 need it as the tappable bubble.
     */
    public RelativeLayout contentLayout;
    /**
     * Most types read chat_item_fail here. Audio types 260/516 instead take the icon that their
     * LetterChatAudioPlayView returns from getImageFail.
     */
    public BaseImageView failImage;
    public ProgressBar progressBar;
    /**
     * Filled only for types 1025 and 1026.
     */
    public LMTextView exposureHintText;
    public LMTextView errorText;
    public LMTextView dateText;
    public LMTextView bodyText;
    public LMTextView titleText;
    public LMTextView cardTitleText;
    public LMTextView nickText;
    /**
     * Most types read chat_item_nicname here. Types 273, 275, 529 and 545 instead read
     * chat_item_nick, the id other types keep in nickText.
     */
    public LMTextView nicNameText;
    public LinearLayout skipLayout;
    /**
     * Filled for types 512, 540, 544, 513 and 773.
     */
    public ViewGroup otherContentLayout;
    /**
     * Only bindPinViews fills this, so it is non-null only for pin types whose layout has
     * pin_msg_layout.
     */
    public View pinMsgLayout;
    /**
     * These three paid-info views are filled by bindCommonViews, bindPinViews, bindPaidInfoViews,
     * bindPictureViews and bindVideoViews, always from the same three ids.
     */
    public LinearLayoutCompat paidInfoLayout;
    public LMCommonImageView paidIcon;
    public LMAppCompatTextView paidCountText;

    /**
     * text, audio, image, video message, etc.
     */
    public BaseImageView inbubbleIcon;
    public LinearLayout translateLayout;
    public TextView translateText;
    public LMTextView newUserText;
    public LMTextView newUnpaidText;
    /**
     * Holds chat_item_content_picture for the picture, video and picture-card types. Types 277/552
     * read that id into listAnimImage instead, so pictureImage stays null for them.
     */
    public LMCommonImageView pictureImage;
    /**
     * Filled for types 262, 518, 272 and 528.
     */
    public LMCommonImageView roundPictureImage;
    public ListAnimImageView listAnimImage;
    public LMTextView progressNumText;
    public LinearLayout progressLayout;
    public LMTextView timeDuringText;
    /**
     * Filled by type 259 and by bindVideoViews. Type 515 does not look it up.
     */
    public ChatRoundProgressBar circleProgressBar;
    public LinearLayout videoResumeLayout;
    public BaseImageView cancelImage;
    /**
     * Filled only for types 260/516. Its getters are called right after the lookup, so those
     * layouts must contain chat_item_content_audio.
     */
    public LetterChatAudioPlayView audioPlayView;
    /**
     * Taken from the audio play view rather than looked up by id.
     */
    public RelativeLayout audioBox;
    public LMTextView greetWordText;

    // user info card
    public RelativeLayout genderAgeLayout;
    public LowMemImageView genderImage;
    /**
     * These user-info fields come from the same ids for types 263, 520 and 555. Type 555 also
     * fills the tag list, the album list and the class-level views.
     */
    public LMTextView ageText;
    public LMTextView levelText;
    public LinearLayout addressLayout;
    public LMTextView addressText;
    public LMTextView fansText;
    public LMTextView followText;
    public RecyclerView tagRecyclerView;
    public RecyclerView albumRecyclerView;
    public LinearLayout classLevelLayout;
    public BaseImageView personalClassImage;
    public LMTextView personalClassNameText;

    // gift
    public FrescoImageWarpper giftImage;
    public LMTextView giftTitleText;
    /**
     * The gift types read tv_gift_exp here, while bindSystemDetailViews puts tv_gift_content into
     * this same field.
     */
    public LMTextView giftExpText;
    public LMCommonImageView giftExpImage;
    public TextView strangerGiftSendText;
    public TextView strangerGiftGuideText;
    public TextView strangerGiftCoinText;
    /**
     * The stranger-gift views are filled only by type 270, which looks up nothing else besides the
     * four fields filled for every type.
     */
    public ServerFrescoImage strangerGiftImage;

    // game invite
    public SimpleDraweeView gameCoverImage;
    /**
     * The counter, mask and state views are filled only by the game-invite types 266 and 522.
     */
    public LMTextView counterText;
    public View maskView;
    public LMTextView gameStateText;

    // anchor card
    public UserAvartView anchorAvatar;
    /**
     * Both anchor construction paths round two corners of this image, so the image must exist in
     * any layout that reaches them.
     */
    public FrescoImageWarpper anchorAvatarBg;
    public TextView anchorNameText;
    public TextView watchLiveButton;

    // bonus for letter
    public LinearLayout letterBonusLayout;

    /**
     * The only view looked up for types 274, 519 and 547.
     */
    public LMTextView tipText;
    public LMTextView transOffTipText;
    public LMTextView sysNoticeText;
    public RelativeLayout perfectInfoRootLayout;
    public LMTextView perfectInfoText;
    /**
     * Filled only by type 769, from chat_group_avatar.
     */
    public LMCommonImageView groupAvatar;
    public LowMemImageView videoCaptureImage;
    public LMTextView shortVideoGiftSkipText;

    // upgrade
    public ServerFrescoImage letterIcon;
    public LMTextView createKingdomText;
    public TextView descText;
    public LinearLayout letterUpdateLayout;

    // host card
    public LowMemImageView hostHeadImage;
    public LowMemImageView hostHeadBottomImage;
    public LMTextView hostDescText;
    public TextView bottomDescText;
    public LinearLayout topLayout;
    public LinearLayout bottomLayout;

    // followed users card
    public LowMemImageView head1Image;
    public LowMemImageView head2Image;
    public LowMemImageView head3Image;
    public LMTextView name1Text;
    public LMTextView name2Text;
    public LMTextView name3Text;
    public View user1Layout;
    public View user2Layout;
    public View user3Layout;

    // activity
    public View actBackLayout;
    /**
     * This and the activity name, family end name and number texts are filled only by type 772.
     */
    public LowMemImageView actEndPosImage;
    public LMTextView activityNameText;
    public LMTextView familyEndNameText;
    public LMTextView activityNumberText;
    /**
     * The four time texts are filled only by the activity group that type 772 does not belong to.
     */
    public LMTextView activityTime1Text;
    public LMTextView activityTime2Text;
    public LMTextView activityTime3Text;
    public LMTextView activityTime4Text;
    public LMCommonImageView userAct1Image;
    public LMCommonImageView userAct2Image;
    public LMCommonImageView userAct3Image;
    public LMTextView atUserText;

    // guild invite
    public LinearLayout guildSelectLayout;
    public TextView guildRefuseHintText;
    public TextView guildAcceptHintText;
    public TextView guildRefuseText;
    public TextView guildAcceptText;

    /**
     * Filled for types 774 to 777.
     */
    public LMAppCompatTextView goCheckText;
    /**
     * The two coupon texts are filled only by types 776 and 777.
     */
    public LMAppCompatTextView couponCoinNumText;
    public LMAppCompatTextView couponChargeText;

    /**
     * The exclusive views are filled only by type 580.
     */
    public LMCommonImageView exclusiveIcon;
    public LMAppCompatTextView exclusiveNameText;
    public LMAppCompatTextView exclusiveDesText;

    // legion
    public LMTextView legionBoxContentText;
    public ImageView legionBoxCheckIcon;
    public LMTextView legionRewardContentText;
    public View legionRewardLayout;
    public LMCommonImageView legionRewardIcon;
    public AppCompatTextView rewardContentText;
    public AppCompatTextView rewardEndTimeText;
    public AppCompatTextView legionRewardButton;
    /**
     * Filled only by type 554.
     */
    public LMTextView completeText;

    /**
     * Filled only by type 1024.
     */
    public LMTextView inviteButton;
    // the user card (LetterChatAdapter.bindUserInfo), the counters card (bindCounters), the family activity card
    // (bindFamilyActivity) and the bind phone tip (bindBindPhoneTip); no row type looks them up yet
    public LowMemImageView cardImage;
    public LMTextView cardContentText;
    public View cardActionView;
    public LMTextView messageText;
    public ImageView arrowImage;
    public LMTextView subtitleText;
    public LMTextView firstNameText;
    public LMTextView secondNameText;
    public LMTextView thirdNameText;
    public LowMemImageView firstAvatar;
    public LowMemImageView secondAvatar;
    public LowMemImageView thirdAvatar;
    public LMTextView bindPhoneTipText;
    /**
     * Types 1024 and 1025 read content_tv here, while bindContentViews stores that same id in
     * contentText.
     */
    public LMTextView invitedContentText;
    /**
     * Filled only by type 1027.
     */
    public ViewGroup videoCallButtonContainer;

    /**
     * bindTopViews fills topTitle and desText, and only types 305/579 call it.
     */
    public LMTextView topTitle;
    public LMTextView desText;

    /**
     * Filled by bindContentViews, which types 289/563 and 291/565 call.
     */
    public LMTextView contentText;

    //gold
    public LMTextView timeDesText;
    public LMTextView goldDesText;
    public LMCommonImageView goldIcon;
    public LMTextView goldTitleText;

    // invite card
    public ViewGroup rootLayout;
    public LMTextView nameText;
    public FrescoImageWarpper backImage;
    public LMTextView infoText;
    public LMTextView greetText;
    public CardView imageListCard;
    public LMChatCallInviteBlurImgView inviteCardImageOne;
    public LMChatCallInviteBlurImgView inviteCardImageTwo;
    public LMChatCallInviteBlurImgView inviteCardImageThree;
    public LinearLayout okButton;

    /**
     * Filled by bindRevertViews for types 294, 295, 568 and 569.
     */
    public LMTextView revertMessageText;

    // system letter
    public View letterSysDetails;
    public LMTextView letterSysDetailsText;
    public BaseImageView letterSysSkipImage;
    /**
     * The three diamond views are filled only by bindSystemViews.
     */
    public LMAppCompatTextView diamondCountText;
    public LMAppCompatTextView diamondCountLabel;
    public LMCommonImageView diamondImage;
    public View dynamicItemLayout;
    /**
     * Filled by bindNewComerViews and bindSystemDetailViews.
     */
    public BaseImageView letterChatImgTextBg;
    public ServerFrescoImage letterChatGuideImage;
    public ConstraintLayout newComerLayout;

    // gold card
    public ServerFrescoImage goldCardVideoFrame;
    public TextView msgCheckText;
    public TextView msgCoinText;
    public TextView msgContentText;

    // paid message
    public LMCommonImageView payCoverImage;
    public LMCommonImageView userRewardImage;
    public LMAppCompatTextView payMessageText;
    public LMAppCompatTextView userRewardCountText;
    public LMAppCompatTextView payTitleText;
    public View paidMessageLayout;
    /**
     * The blur, corner, payment-count and paid-count views are filled by bindPictureViews and
     * bindVideoViews.
     */
    public BlurView blurView;
    public CornerView cornerBlur;
    public LMAppCompatTextView paymentCountText;
    public LMTextView payContentText;
    public LinearLayoutCompat paidCountLayout;

    /**
     * Nothing in this class assigns it, so it stays null until other code stores a timer on the
     * holder.
     */
    public CountDownTimer countDownTimer;

    /**
     * Runs once per holder. The view-type value fixes for the holder's lifetime which fields are
     * filled, because the switch below runs only here.
     */
    public LetterChatViewHolder(View itemRootView, int viewType) {
        super(itemRootView);
        this.itemRootView = itemRootView;
        this.viewType = viewType;
        // These four lookups run for every view type before the switch, so each field holds a view
        // exactly when the inflated layout has that id.
        readStateView = itemView.findViewById(R.id.letter_chat_read_state);
        paidContentLayout = itemView.findViewById(R.id.ll_paid_content_layout);
        paidFreeContentLayout =itemView.findViewById(R.id.ll_paid_free_content_layout);
        paidGoldVipFreeText = itemView.findViewById(R.id.iv_paid_gold_vip_free);

        // A value that matches no case reaches default and keeps only the four lookups above.
        // Within one case, a field written twice from the same id ends up holding the same view,
        // since findViewById returns the same match each time.
        switch (viewType) {
            // Pin-message group plus avatar, skip and other-content containers. bindPinViews does
            // not look up the error text, so errorText stays null for these three types.
            case 512:
            case 540:
            case 544:
                bindPinViews();
                //text base
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                skipLayout = (LinearLayout) findItemView(R.id.chat_item_skip);
                otherContentLayout = (ViewGroup) findItemView(R.id.chat_item_content_other);
                break;
            // Pin group plus error text, in-bubble icon and translation views. Unlike 513, this
            // type looks up no nick, skip, other-content or new-user views.
            case 257:
                bindPinViews();
                //text base
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                errorText = (LMTextView) findItemView(R.id.chat_item_error);
                inbubbleIcon = (BaseImageView) findItemView(R.id.chat_item_inbubble_ico);
                translateLayout = (LinearLayout) findItemView(R.id.ll_translate);
                translateText = (TextView) findItemView(R.id.chat_item_content_text_translate);
                break;
            // Same pin group with the nick, skip and other-content views, the translation views,
            // and the two new-user texts.
            case 513:
                bindPinViews();
                nickText = itemView.findViewById(R.id.chat_item_nick);
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                skipLayout = itemView.findViewById(R.id.chat_item_skip);
                otherContentLayout = itemView.findViewById(R.id.chat_item_content_other);
                inbubbleIcon = itemView.findViewById(R.id.chat_item_inbubble_ico);
                translateLayout = itemView.findViewById(R.id.ll_translate);
                translateText = itemView.findViewById(R.id.chat_item_content_text_translate);
                newUserText = itemRootView.findViewById(R.id.tv_new_user);
                newUnpaidText = itemRootView.findViewById(R.id.tv_new_unpaid);
                break;
            // Common outer box plus the picture and its progress number and progress layout.
            case 258:
                bindCommonViews();
                //inside image msg
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                pictureImage = (LMCommonImageView) findItemView(R.id.chat_item_content_picture);
                progressNumText = (LMTextView) findItemView(R.id.tv_progress_num);
                progressLayout = (LinearLayout) findItemView(R.id.ll_progress);
                break;
            // Common outer box plus picture and nick, with no progress views, so progressNumText
            // and progressLayout stay null.
            case 514:
                bindCommonViews();
                pictureImage = itemView.findViewById(R.id.chat_item_content_picture);
                nickText = itemView.findViewById(R.id.chat_item_nick);
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                break;
            // Video row with circle progress, resume layout, cancel icon and duration text. Type
            // 515 looks up none of the progress or cancel views.
            case 259:
                bindCommonViews();
                circleProgressBar = (ChatRoundProgressBar) findItemView(R.id.circle_progressbar);
                videoResumeLayout = (LinearLayout) findItemView(R.id.iv_video_resume);
                cancelImage = (BaseImageView) findItemView(R.id.chat_item_cancel);
                timeDuringText = (LMTextView) findItemView(R.id.tv_time_during);
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                pictureImage = (LMCommonImageView) findItemView(R.id.chat_item_content_picture);
                break;
            case 515:
                bindCommonViews();
                videoResumeLayout = itemView.findViewById(R.id.iv_video_resume);
                pictureImage = itemView.findViewById(R.id.chat_item_content_picture);
                timeDuringText = itemView.findViewById(R.id.tv_time_during);
                nickText = itemView.findViewById(R.id.chat_item_nick);
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                break;
            // bindPaidInfoViews gives the outer box without a fail icon. The fail icon and audio
            // box then come from the audio play view, so a layout without chat_item_content_audio
            // makes getImageFail throw NullPointerException.
            case 260:
            case 516:
                bindPaidInfoViews();
                // hold on audio
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                audioPlayView = itemRootView.findViewById(R.id.chat_item_content_audio);
                failImage = audioPlayView.getImageFail();
                audioBox = audioPlayView.getAudioBox();
                inbubbleIcon = (BaseImageView) findItemView(R.id.chat_item_inbubble_ico);
                break;
            // The common box plus the anchor card. bindAnchorViews rounds the anchor background,
            // so these layouts need anchor_avatar_bg_img.
            case 261:
            case 517:
                bindCommonViews();
                bindAnchorViews();
                nickText = (LMTextView) findItemView(R.id.chat_item_nick);
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                bodyText = (LMTextView) findItemView(R.id.chat_item_content_text);
                break;
            // Every lookup below is repeated with the same ids by the 262 block this case falls
            // into, so nickText is the only field only this block adds. bindCommonViews runs twice
            // for 518 and rewrites its fields with the same views.
            case 518:
                bindCommonViews();
                greetWordText = itemView.findViewById(R.id.tv_greet_word);
                bodyText = itemView.findViewById(R.id.chat_item_content_text);
                nickText = itemView.findViewById(R.id.chat_item_nick);
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                roundPictureImage = itemRootView.findViewById(R.id.chat_item_content_round_picture);
                // continues with the greeting views below
            case 262:
                // common views
                bindCommonViews();
                // Type 262 arrives here directly and type 518 after its own lookups. This block
                // never touches nickText, so 518 keeps its nick text while 262 leaves it null.
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                bodyText = (LMTextView) findItemView(R.id.chat_item_content_text);
                roundPictureImage = itemRootView.findViewById(R.id.chat_item_content_round_picture);
                greetWordText = (LMTextView) findItemView(R.id.tv_greet_word);
                break;
            // User-info card on the common box. It makes the same lookups as 520 but does not
            // continue into the gift views.
            case 263:
                // common views
                bindCommonViews();
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                bodyText = (LMTextView) findItemView(R.id.chat_item_content_text);
                nickText = (LMTextView) findItemView(R.id.chat_item_nick);
                nicNameText = (LMTextView) findItemView(R.id.chat_item_nicname);
                genderAgeLayout = (RelativeLayout) findItemView(R.id.ll_gender_age);
                genderImage = (LowMemImageView) findItemView(R.id.img_gender);
                ageText = (LMTextView) findItemView(R.id.txt_age);
                levelText = (LMTextView) findItemView(R.id.txt_level);
                addressLayout = (LinearLayout) findItemView(R.id.ll_address);
                addressText = (LMTextView) findItemView(R.id.txt_address);
                fansText = (LMTextView) findItemView(R.id.fans_tv);
                followText = (LMTextView) findItemView(R.id.follow_tv);
                break;
            // Makes the same user-info lookups as 263. Because the case falls through, this type
            // also gets every gift field and a second bindCommonViews run.
            case 520:
                bindCommonViews();
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                bodyText = itemView.findViewById(R.id.chat_item_content_text);
                nickText = itemView.findViewById(R.id.chat_item_nick);
                nicNameText = itemView.findViewById(R.id.chat_item_nicname);
                genderAgeLayout = itemView.findViewById(R.id.ll_gender_age);
                genderImage = itemView.findViewById(R.id.img_gender);
                ageText = itemView.findViewById(R.id.txt_age);
                levelText = itemView.findViewById(R.id.txt_level);
                addressLayout = itemView.findViewById(R.id.ll_address);
                addressText = itemView.findViewById(R.id.txt_address);
                fansText = itemView.findViewById(R.id.fans_tv);
                followText = itemView.findViewById(R.id.follow_tv);
                // continues with the gift views below
            case 264:
            // Reached by gift types 264/521 and by 520. errorText is looked up twice from
            // chat_item_error, once in bindCommonViews and once below, and both lookups give the
            // same view.
            case 521:
                bindCommonViews();
                //inside gift item
                giftImage = (FrescoImageWarpper) findItemView(R.id.img_gift_item);
                giftExpText = (LMTextView) findItemView(R.id.tv_gift_exp);
                giftTitleText = (LMTextView) findItemView(R.id.tv_gift_title);
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                errorText = (LMTextView) findItemView(R.id.chat_item_error);
                giftExpImage = (LMCommonImageView) findItemView(R.id.iv_chat_gift_exp);
                break;
            // Game-invite card on the common box, with title, cover, counter, mask and state
            // views. Type 522 differs only by adding the nick text.
            case 266: {
                // common views
                bindCommonViews();
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                cardTitleText = (LMTextView) findItemView(R.id.tv_title);
                gameCoverImage = (SimpleDraweeView) findItemView(R.id.game_cover);
                counterText = (LMTextView) findItemView(R.id.counter_tv);
                maskView = findItemView(R.id.mask);
                gameStateText = (LMTextView) findItemView(R.id.game_state);
                BaseImageView failView = (BaseImageView) findItemView(R.id.chat_item_fail);
                break;
            }
            case 522: {
                // common views
                bindCommonViews();
                nickText = itemRootView.findViewById(R.id.chat_item_nick);
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                cardTitleText = itemRootView.findViewById(R.id.tv_title);
                gameCoverImage = itemRootView.findViewById(R.id.game_cover);
                counterText = itemRootView.findViewById(R.id.counter_tv);
                maskView = itemRootView.findViewById(R.id.mask);
                gameStateText = itemRootView.findViewById(R.id.game_state);
                BaseImageView failView = (BaseImageView) itemView.findViewById(R.id.chat_item_fail);
                break;
            }
            // Bonus row on the common box. Type 525 adds the nick text, and type 267 leaves it
            // null.
            case 267:
                bindCommonViews();
                letterBonusLayout = itemRootView.findViewById(R.id.ll_letter_bonus);
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                break;
            case 525:
                bindCommonViews();
                letterBonusLayout = itemRootView.findViewById(R.id.ll_letter_bonus);
                nickText = itemView.findViewById(R.id.chat_item_nick);
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                break;
            // The activity types first replace the root's layout params with full width and
            // content height, then look up the activity views. bindCommonViews is not called, so
            // the fail, progress and error views stay null here.
            case 268:
            case 269:
            case 541:
            case 542:
            case 771:
                itemRootView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                nickText = itemView.findViewById(R.id.chat_item_nick);
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                cardTitleText = itemView.findViewById(R.id.tv_title);
                bodyText = (LMTextView) findItemView(R.id.txt_activity_content);
                activityTime1Text = (LMTextView) findItemView(R.id.txt_activity_time1);
                activityTime2Text = (LMTextView) findItemView(R.id.txt_activity_time2);
                activityTime3Text = (LMTextView) findItemView(R.id.txt_activity_time3);
                activityTime4Text = (LMTextView) findItemView(R.id.txt_activity_time4);
                dateText = (LMTextView) findItemView(R.id.chat_item_date);
                actBackLayout = findItemView(R.id.layout_act_back);
                userAct1Image = (LMCommonImageView) findItemView(R.id.img_user_act1);
                userAct2Image = (LMCommonImageView) findItemView(R.id.img_user_act2);
                userAct3Image = (LMCommonImageView) findItemView(R.id.img_user_act3);
                atUserText = (LMTextView) findItemView(R.id.txt_at_user);
                break;
            // Only the four stranger-gift views are looked up, so avatar and dateText stay null
            // for this type.
            case 270:
                strangerGiftSendText = itemRootView.findViewById(R.id.tv_stranger_gift_guide_send);
                strangerGiftGuideText = itemRootView.findViewById(R.id.tv_stranger_gift_guide);
                strangerGiftImage = itemRootView.findViewById(R.id.sfi_stranger_gift_guide_img);
                strangerGiftCoinText = itemRootView.findViewById(R.id.tv_stranger_gift_guide_coin_count);
                break;
            // Common box plus round picture, body, date and title texts.
            case 272:
            case 528:
                bindCommonViews();
                roundPictureImage = itemRootView.findViewById(R.id.chat_item_content_round_picture);
                bodyText = itemView.findViewById(R.id.chat_item_content_text);
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                dateText = itemView.findViewById(R.id.chat_item_date);
                titleText = itemView.findViewById(R.id.chat_item_content_title);
                break;
            // Common box plus the anchor card. The nick view is stored in nicNameText here, while
            // nickText stays null.
            case 273:
            case 275:
            case 529:
            case 545:
                bindCommonViews();
                bindAnchorViews();
                nicNameText = itemRootView.findViewById(R.id.chat_item_nick);
                bodyText = (LMTextView) findItemView(R.id.chat_item_content_text);
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                dateText = (LMTextView) findItemView(R.id.chat_item_date);
                titleText = (LMTextView) findItemView(R.id.chat_item_content_title);
                break;
            // A single tip text is the only view looked up for these types.
            case 274:
            case 519:
            case 547:
                tipText = itemRootView.findViewById(R.id.tv_letter_chat_tip);
                break;
            // Builds the anchor card inline instead of through bindAnchorViews, and skips
            // bindCommonViews, so the fail, progress and error views stay null. The background
            // receives the 12-dp value from DisplayUtils.dipToPxRounded for its first two radius
            // arguments and zero for the other two.
            case 276: {
                anchorAvatar = itemRootView.findViewById(R.id.anchor_avatar_img);
                anchorAvatarBg = itemRootView.findViewById(R.id.anchor_avatar_bg_img);
                float radius = DisplayUtils.dipToPxRounded(12.0F);
                anchorAvatarBg.setCornerRadii(radius, radius, 0.0F, 0.0F);
                anchorNameText = itemRootView.findViewById(R.id.anchor_name_text);
                // the card's button, which bindShareHead writes for every share card (551 looks it up too)
                watchLiveButton = itemRootView.findViewById(R.id.watch_live_btn);
                bodyText = itemView.findViewById(R.id.chat_item_content_text);
                dateText = itemView.findViewById(R.id.chat_item_date);
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                break;
            }
            // Same inline anchor card as 276, with the nick text added. setCornerRadii throws
            // NullPointerException if the layout lacks anchor_avatar_bg_img.
            case 551: {
                nickText = itemView.findViewById(R.id.chat_item_nick);
                anchorAvatar = itemRootView.findViewById(R.id.anchor_avatar_img);
                anchorAvatarBg = itemRootView.findViewById(R.id.anchor_avatar_bg_img);
                float radius = DisplayUtils.dipToPxRounded(12.0F);
                anchorAvatarBg.setCornerRadii(radius, radius, 0.0F, 0.0F);
                anchorNameText = itemRootView.findViewById(R.id.anchor_name_text);
                watchLiveButton = itemRootView.findViewById(R.id.watch_live_btn);
                bodyText = itemView.findViewById(R.id.chat_item_content_text);
                dateText = itemView.findViewById(R.id.chat_item_date);
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                break;
            }
            // chat_item_content_picture goes into listAnimImage, so the generic lookup casts it to
            // ListAnimImageView. Otherwise this matches type 258.
            case 277:
                bindCommonViews();
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                listAnimImage = itemView.findViewById(R.id.chat_item_content_picture);
                progressNumText = itemView.findViewById(R.id.tv_progress_num);
                progressLayout = itemView.findViewById(R.id.ll_progress);
                break;
            // Same animated-picture lookup as 277, plus the nick text and without the progress
            // views.
            case 552:
                bindCommonViews();
                listAnimImage = itemView.findViewById(R.id.chat_item_content_picture);
                nickText = itemView.findViewById(R.id.chat_item_nick);
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                break;
            // The cases from here to 296 leave all lookups to one or more bind...Views helpers,
            // each of which fetches the avatar and date it needs itself.
            case 278:
            case 553:
                bindNewComerViews();
                break;
            case 279:
            case 559:
                bindSystemDetailViews();
                break;
            case 280:
            case 290:
            case 560:
            case 564:
                bindSystemViews();
                break;
            case 281:
            case 561:
                bindPictureViews();
                break;
            case 288:
            case 562:
                bindVideoViews();
                break;
            // Three helpers run in order. Each one that looks up dateText or avatar uses the same
            // ids, so the order does not change those fields; together they add the pay, content
            // and gold views.
            case 289:
            case 563:
                bindPayViews();
                bindContentViews();
                bindGoldViews();
                break;
            // Content and gold views without the paid-message views.
            case 291:
            case 565:
                bindContentViews();
                bindGoldViews();
                break;
            case 292:
            case 566:
                bindGoldViews();
                break;
            // RTL handling and corner rounding for these types happen inside bindInviteCardViews.
            case 293:
            case 567:
                bindInviteCardViews();
                break;
            case 294:
            case 295:
            case 568:
            case 569:
                bindRevertViews();
                break;
            // Gold-card types. Their body text comes from letter_sys_chat_text_content, not
            // chat_item_content_text.
            case 296:
            case 556:
            case 576:
                bindGoldCardViews();
                break;
            // Avatar, date and content box are looked up directly, then bindTopViews adds the
            // title and description. The two steps write different fields, so their order does not
            // matter.
            case 305:
            case 579:
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                dateText = (LMTextView) findItemView(R.id.chat_item_date);
                // the bubble that bindCounters makes tappable on one's own row
                contentLayout = (RelativeLayout) findItemView(R.id.chat_item_layout_content);
                bindTopViews();
                break;
            // Legion box rows look up the date, content text and check icon, and no avatar.
            case 549:
            case 550:
                dateText = itemView.findViewById(R.id.chat_item_date);
                legionBoxContentText = itemView.findViewById(R.id.chat_item_legion_box_content_tv);
                legionBoxCheckIcon = itemView.findViewById(R.id.chat_item_legion_box_check_tv);
                break;
            case 554:
                completeText = itemView.findViewById(R.id.tv_letter_chat_complete);
                break;
            // Profile card with album and tag lists and class-level views. It looks up no avatar,
            // date or nick views, so those fields stay null.
            case 555:
                albumRecyclerView = itemView.findViewById(R.id.recycler_view_album);
                nicNameText = itemView.findViewById(R.id.chat_item_nicname);
                genderAgeLayout = itemView.findViewById(R.id.ll_gender_age);
                genderImage = itemView.findViewById(R.id.img_gender);
                ageText = itemView.findViewById(R.id.txt_age);
                levelText = itemView.findViewById(R.id.txt_level);
                addressLayout = itemView.findViewById(R.id.ll_address);
                addressText = itemView.findViewById(R.id.txt_address);
                tagRecyclerView = itemView.findViewById(R.id.recycler_view_tag);

                classLevelLayout = itemView.findViewById(R.id.ll_class_level);
                personalClassImage = itemView.findViewById(R.id.personal_class_img);
                personalClassNameText = itemView.findViewById(R.id.personal_class_name_tv);
                break;
            // Legion reward row with icon, content, end time, button and the layout around them.
            case 557:
                dateText = itemView.findViewById(R.id.chat_item_date);
                legionRewardIcon = itemRootView.findViewById(R.id.chat_item_legion_reward_box_icon);
                rewardContentText = itemRootView.findViewById(R.id.tv_reward_content);
                rewardEndTimeText = itemRootView.findViewById(R.id.tv_reward_box_end_time);
                legionRewardButton = itemRootView.findViewById(R.id.tv_legion_reward_box_btn);
                legionRewardLayout = itemRootView.findViewById(R.id.cl_legion_reward_box_layout);
                break;
            case 558:
                dateText = itemView.findViewById(R.id.chat_item_date);
                legionRewardContentText = itemRootView.findViewById(R.id.chat_item_legion_reward_box_content_tv);
                break;
            // Exclusive row with avatar, date, name, description and icon.
            case 580:
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                dateText = itemRootView.findViewById(R.id.chat_item_date);
                exclusiveNameText = itemRootView.findViewById(R.id.tv_exclusive_name);
                exclusiveDesText = itemRootView.findViewById(R.id.tv_exclusive_des);
                exclusiveIcon = itemRootView.findViewById(R.id.iv_exclusive_icon);
                break;
            // Invite row with button, avatar, content text and date.
            case 1024:
                inviteButton = itemView.findViewById(R.id.tv_letter_chat_invite);
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                invitedContentText = itemView.findViewById(R.id.content_tv);
                dateText = itemView.findViewById(R.id.chat_item_date);
                break;
            // Looks up the fail, progress and error views itself instead of calling
            // bindCommonViews. The 1026 block it falls into then adds the content layout, body and
            // exposure hint, so 1026 reached directly has none of the fail, progress or error
            // views.
            case 1025:
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                invitedContentText = itemView.findViewById(R.id.content_tv);
                dateText = itemView.findViewById(R.id.chat_item_date);
                failImage = itemView.findViewById(R.id.chat_item_fail);
                progressBar = itemView.findViewById(R.id.chat_item_progress);
                errorText = itemView.findViewById(R.id.chat_item_error);
                // continues with the exposure hint views below
            case 1026:
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                contentLayout = itemView.findViewById(R.id.chat_item_layout_content);
                bodyText = itemView.findViewById(R.id.chat_item_content_text);
                exposureHintText = itemView.findViewById(R.id.exposure_hint_text);
                break;
            // Video-call row. The button container is cast to ViewGroup, so any layout class works
            // under that id.
            case 1027:
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                bodyText = (LMTextView) findItemView(R.id.chat_item_content_text);
                videoCallButtonContainer = (ViewGroup) findItemView(R.id.video_call_button_container);
                contentLayout = (RelativeLayout) findItemView(R.id.chat_item_layout_content);
                break;
            // Uses RelativeLayout.LayoutParams where the other full-width cases use
            // LinearLayout.LayoutParams. The requested sizes are the same: full width and content
            // height.
            case 523:
            case 526:
                itemRootView.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                letterIcon = itemRootView.findViewById(R.id.img_letter_icon);
                dateText = itemRootView.findViewById(R.id.chat_item_date);
                createKingdomText = itemRootView.findViewById(R.id.txt_create_kingdom);
                descText = itemRootView.findViewById(R.id.txt_desc);
                letterUpdateLayout = itemRootView.findViewById(R.id.ll_letter_update);
                break;
            // Host card with the head images, the two descriptions and the top and bottom layouts,
            // on a full-width root.
            case 524:
                itemRootView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                //inside host view
                hostHeadImage = itemRootView.findViewById(R.id.img_host_head);
                hostHeadBottomImage = itemRootView.findViewById(R.id.img_host_head_bottom);
                hostDescText = itemRootView.findViewById(R.id.txt_desc);
                bottomDescText = itemRootView.findViewById(R.id.txt_desc_bottom);
                topLayout = itemRootView.findViewById(R.id.ll_top);
                bottomLayout = itemRootView.findViewById(R.id.ll_bottom);
                break;
            // A single translation-off tip is the only view looked up.
            case 527:
                transOffTipText = itemRootView.findViewById(R.id.tv_trans_off_tip);
                break;
            // A reduced host card: the same root params as 524 but only the head image and the
            // description.
            case 538:
                itemRootView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                hostHeadImage = itemRootView.findViewById(R.id.img_host_head);
                hostDescText = itemRootView.findViewById(R.id.txt_desc);
                break;
            // Three-user row: a full-width root, three name and head pairs with their layouts, and
            // the date.
            case 539:
                itemRootView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                name1Text = itemRootView.findViewById(R.id.text_name1);
                name2Text = itemRootView.findViewById(R.id.text_name2);
                name3Text = itemRootView.findViewById(R.id.text_name3);
                head1Image = itemRootView.findViewById(R.id.img_head1);
                head2Image = itemRootView.findViewById(R.id.img_head2);
                head3Image = itemRootView.findViewById(R.id.img_head3);
                user1Layout = itemRootView.findViewById(R.id.layout_user1);
                user2Layout = itemRootView.findViewById(R.id.layout_user2);
                user3Layout = itemRootView.findViewById(R.id.layout_user3);
                dateText = itemView.findViewById(R.id.chat_item_date);
                break;
            // A single notice text is the only view looked up.
            case 768:
                sysNoticeText = itemRootView.findViewById(R.id.tv_sys_notice);
                break;
            // Perfect-info row with root layout, text and group avatar. The avatar field itself
            // stays null.
            case 769:
                perfectInfoRootLayout = itemRootView.findViewById(R.id.layout_root);
                perfectInfoText = itemRootView.findViewById(R.id.tv_perfect_info);
                groupAvatar = itemRootView.findViewById(R.id.chat_group_avatar);
                break;
            // Short-video gift row on the common box. The avatar view goes into secondaryAvatar,
            // so avatar stays null.
            case 770:
                bindCommonViews();
                videoCaptureImage = itemView.findViewById(R.id.iv_video_capture);
                cardTitleText = itemView.findViewById(R.id.tv_title);
                shortVideoGiftSkipText = itemView.findViewById(R.id.short_video_gift_skip_text);
                secondaryAvatar = itemRootView.findViewById(R.id.chat_item_avatar);
                dateText = itemView.findViewById(R.id.chat_item_date);
                break;
            // Activity-end card on a full-width root, with activity name, family end name and
            // number. It has none of the four time texts.
            case 772:
                itemRootView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                nickText = itemView.findViewById(R.id.chat_item_nick);
                avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                cardTitleText = itemView.findViewById(R.id.tv_title);
                bodyText = itemView.findViewById(R.id.txt_activity_content);
                dateText = itemView.findViewById(R.id.chat_item_date);
                actBackLayout = itemView.findViewById(R.id.layout_act_back);
                actEndPosImage = itemView.findViewById(R.id.img_act_end_pos);
                activityNameText = itemView.findViewById(R.id.txt_activity_name);
                familyEndNameText = itemView.findViewById(R.id.txt_family_end_name);
                activityNumberText = itemView.findViewById(R.id.txt_activity_number);
                break;
            // Guild invite with the avatar, skip and other-content views and the accept and refuse
            // views, then the pin group. The pin group writes none of the fields set above, so
            // calling it last changes nothing.
            case 773:
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                skipLayout = itemView.findViewById(R.id.chat_item_skip);
                otherContentLayout = itemView.findViewById(R.id.chat_item_content_other);

                guildAcceptHintText = itemRootView.findViewById(R.id.tv_guild_accept_hint);
                guildRefuseHintText = itemRootView.findViewById(R.id.tv_guild_refuse_hint);
                guildSelectLayout = itemRootView.findViewById(R.id.layout_guild_select);
                guildRefuseText = itemRootView.findViewById(R.id.tv_guild_refuse);
                guildAcceptText = itemRootView.findViewById(R.id.tv_guild_accept);
                bindPinViews();
                break;
            // Avatar, date and go-check text only.
            case 774:
            case 775:
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                dateText = itemView.findViewById(R.id.chat_item_date);
                goCheckText = itemView.findViewById(R.id.tv_go_check);
                break;
            // Coupon row with coin count, charge text, avatar, date and go-check text.
            case 776:
            case 777: {
                couponCoinNumText = itemRootView.findViewById(R.id.give_coupon_coin_num);
                couponChargeText = itemRootView.findViewById(R.id.give_coupon_charge);
                LMAppCompatTextView cardShareDesText = (LMAppCompatTextView) itemRootView.findViewById(R.id.tv_card_share_des);
                this.avatar = itemRootView.findViewById(R.id.chat_item_avatar);
                dateText = itemView.findViewById(R.id.chat_item_date);
                goCheckText = itemView.findViewById(R.id.tv_go_check);
                break;
            }
            // Unlisted types get only the four lookups made before the switch.
            default:
                break;
        }
    }

    /**
     * Called only for types 305/579. It fills the top title and description from top_title and
     * des_tv.
     */
    public final void bindTopViews(){
        topTitle = (LMTextView) findItemView(R.id.top_title);
        desText = (LMTextView) findItemView(R.id.des_tv);
    }

    /**
     * Fills the same box, date, error and paid-info views as bindCommonViews minus the fail icon.
     * The audio case that calls it takes the fail icon from its audio play view instead.
     */
    public final void bindPaidInfoViews(){
        contentLayout = (RelativeLayout) findItemView(R.id.chat_item_layout_content);
        progressBar = (ProgressBar) findItemView(R.id.chat_item_progress);
        dateText = (LMTextView) findItemView(R.id.chat_item_date);
        errorText = (LMTextView) findItemView(R.id.chat_item_error);
        paidInfoLayout = (LinearLayoutCompat) findItemView(R.id.ll_paid_info_layout);
        paidIcon = (LMCommonImageView) findItemView(R.id.iv_paid_icon);
        paidCountText = (LMAppCompatTextView) findItemView(R.id.tv_paid_count);
    }

    /**
     * Fills the date, avatar and four gold views. When it runs after bindPayViews or
     * bindContentViews, its date and avatar lookups repeat theirs with the same ids.
     */
    public final void bindGoldViews() {
        dateText = (LMTextView) findItemView(R.id.chat_item_date);
        avatar = itemRootView.findViewById(R.id.chat_item_avatar);
        timeDesText = (LMTextView) findItemView(R.id.time_des);
        goldDesText = (LMTextView) findItemView(R.id.gold_des);
        goldIcon = (LMCommonImageView) findItemView(R.id.gold_icon);
        goldTitleText = (LMTextView) findItemView(R.id.gold_title);
    }

    /**
     * Fills the invite card and sets its layout direction and corner radii. root_layout and
     * back_img must exist, since methods are called on both right after lookup.
     */
    public final void bindInviteCardViews() {
        rootLayout = (ViewGroup) findItemView(R.id.root_layout);
        // Checked only while the holder is built. A holder created under a left-to-right locale
        // keeps the inflated direction, because nothing here resets it later.
        if (LanguageUtil.isRtlLocale()) {
            rootLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        dateText = (LMTextView) findItemView(R.id.chat_item_date);
        avatar = itemRootView.findViewById(R.id.chat_item_avatar);
        nameText = (LMTextView) findItemView(R.id.name_tv);

        backImage = (FrescoImageWarpper) findItemView(R.id.back_img);

        infoText = (LMTextView) findItemView(R.id.info_tv);
        greetText = (LMTextView) findItemView(R.id.greet_tv);
        imageListCard = itemRootView.findViewById(R.id.image_list_card_view);
        inviteCardImageOne = itemRootView.findViewById(R.id.chat_call_invite_card_img_one);
        inviteCardImageTwo = itemRootView.findViewById(R.id.chat_call_invite_card_img_two);
        inviteCardImageThree = itemRootView.findViewById(R.id.chat_call_invite_card_img_three);
        okButton = itemRootView.findViewById(R.id.ok_bt);

        // The back image is rounded on all four corners with the 8-dp value from
        // DisplayUtils.dipToPxRounded, while the anchor cards round only two corners with 12 dp.
        float radius = DisplayUtils.dipToPxRounded(8.0F);
        backImage.setCornerRadii(radius, radius, radius, radius);
    }

    /**
     * Fills date, avatar and the content_tv text. Types 1024/1025 read that same id into
     * invitedContentText instead.
     */
    public final void bindContentViews() {
        dateText = (LMTextView) findItemView(R.id.chat_item_date);
        avatar = itemRootView.findViewById(R.id.chat_item_avatar);
        contentText = (LMTextView) findItemView(R.id.content_tv);
    }

    /**
     * Shared outer-box group used by most message types. It fills eight fields: content box, fail
     * icon, progress bar, date, error text and the three paid-info views.
     */
    public final void bindCommonViews() {
        //common outer box
        contentLayout = (RelativeLayout) findItemView(R.id.chat_item_layout_content);
        failImage = (BaseImageView) findItemView(R.id.chat_item_fail);
        progressBar = (ProgressBar) findItemView(R.id.chat_item_progress);
        dateText = (LMTextView) findItemView(R.id.chat_item_date);
        errorText = (LMTextView) findItemView(R.id.chat_item_error);
        paidInfoLayout = (LinearLayoutCompat) findItemView(R.id.ll_paid_info_layout);
        paidIcon = (LMCommonImageView) findItemView(R.id.iv_paid_icon);
        paidCountText = (LMAppCompatTextView) findItemView(R.id.tv_paid_count);
    }

    /**
     * Revert rows use only the date and the revert message text.
     */
    public final void bindRevertViews() {
        dateText = (LMTextView) findItemView(R.id.chat_item_date);
        revertMessageText = (LMTextView) findItemView(R.id.chat_item_revert_message);
    }

    /**
     * Differs from bindCommonViews by adding the body text and pin layout and by leaving the error
     * text alone. A pin type that needs errorText must look it up itself, as 257 does.
     */
    public final void bindPinViews() {
        // content box with pinned message layout
        contentLayout = (RelativeLayout) findItemView(R.id.chat_item_layout_content);
        failImage = (BaseImageView) findItemView(R.id.chat_item_fail);
        progressBar = (ProgressBar) findItemView(R.id.chat_item_progress);
        bodyText = (LMTextView) findItemView(R.id.chat_item_content_text);
        dateText = (LMTextView) findItemView(R.id.chat_item_date);
        pinMsgLayout = findItemView(R.id.pin_msg_layout);
        paidInfoLayout = (LinearLayoutCompat) findItemView(R.id.ll_paid_info_layout);
        paidIcon = (LMCommonImageView) findItemView(R.id.iv_paid_icon);
        paidCountText = (LMAppCompatTextView) findItemView(R.id.tv_paid_count);
    }

    /**
     * System rows fill avatar, date, details views, skip icon, gift image and the diamond views.
     * diamondCountText holds tv_paid_content and diamondCountLabel holds tv_diamond_count, so
     * match them by id.
     */
    public final void bindSystemViews() {
        avatar = itemRootView.findViewById(R.id.chat_item_avatar);
        dateText = (LMTextView) findItemView(R.id.chat_item_date);
        letterSysDetails = findItemView(R.id.letter_sys_details);
        // Looked up through itemRootView rather than findItemView. Both search the same root, so
        // the result is the same view.
        letterSysDetailsText = (LMTextView) (itemRootView.findViewById(R.id.letter_sys_details_text));
        letterSysSkipImage = (BaseImageView) findItemView(R.id.letter_sys_skip_img);
        giftImage = (FrescoImageWarpper) findItemView(R.id.img_gift_item);
        diamondCountText = (LMAppCompatTextView) findItemView(R.id.tv_paid_content);
        diamondCountLabel = (LMAppCompatTextView) findItemView(R.id.tv_diamond_count);
        diamondImage = (LMCommonImageView) findItemView(R.id.iv_diamond_img);
        dynamicItemLayout = findItemView(R.id.dynamic_item_layout);
    }

    /**
     * Gold cards take their body text from letter_sys_chat_text_content. They have no error, fail
     * or progress views.
     */
    public final void bindGoldCardViews() {
        // gold card content views
        avatar = itemRootView.findViewById(R.id.chat_item_avatar);
        dateText = (LMTextView) findItemView(R.id.chat_item_date);
        bodyText = (LMTextView) findItemView(R.id.letter_sys_chat_text_content);
        goldCardVideoFrame = (ServerFrescoImage) (itemRootView.findViewById(R.id.goldcard_video_frame));
        msgCheckText = (TextView) findItemView(R.id.lm_letter_msg_check);
        msgCoinText = (TextView) findItemView(R.id.lm_letter_msg_coin);
        msgContentText = (TextView) findItemView(R.id.lm_letter_msg_content);
    }

    /**
     * Looks up the anchor card views and rounds the background's first two radius arguments by the
     * 12-dp value. A layout without anchor_avatar_bg_img makes setCornerRadii throw
     * NullPointerException.
     */
    public final void bindAnchorViews() {
        // anchor card
        anchorAvatar = itemView.findViewById(R.id.anchor_avatar_img);
        anchorAvatarBg = itemView.findViewById(R.id.anchor_avatar_bg_img);
        float radius = DisplayUtils.dipToPxRounded(12.0F);
        anchorAvatarBg.setCornerRadii(radius, radius, 0.0F, 0.0F);
        anchorNameText = (TextView) findItemView(R.id.anchor_name_text);
        watchLiveButton = (TextView) findItemView(R.id.watch_live_btn);
    }

    /**
     * Newcomer rows share the background, body and details-text ids with bindSystemDetailViews,
     * and add the newcomer layout and guide image.
     */
    public final void bindNewComerViews() {
        avatar = itemRootView.findViewById(R.id.chat_item_avatar);
        letterChatImgTextBg = (BaseImageView) findItemView(R.id.letter_chat_img_text_bg);
        dateText = (LMTextView) findItemView(R.id.chat_item_date);
        bodyText = (LMTextView) findItemView(R.id.letter_sys_chat_text_content);
        newComerLayout = (ConstraintLayout) findItemView(R.id.chat_item_new_comer_layout);
        letterSysDetailsText = (LMTextView) findItemView(R.id.letter_sys_details_text);
        letterChatGuideImage = (ServerFrescoImage) findItemView(R.id.letter_chat_guide_img);
    }

    /**
     * Paid-message rows: date, avatar, cover, reward image and count, message, title and the
     * surrounding layout.
     */
    public final void bindPayViews() {
        // paid message content views
        dateText = (LMTextView) findItemView(R.id.chat_item_date);
        avatar = itemRootView.findViewById(R.id.chat_item_avatar);
        payCoverImage = (LMCommonImageView) findItemView(R.id.iv_pay_cover);
        userRewardImage = (LMCommonImageView) findItemView(R.id.iv_user_reward);
        payMessageText = (LMAppCompatTextView) findItemView(R.id.tv_pay_message_content);
        userRewardCountText = (LMAppCompatTextView) findItemView(R.id.tv_user_reward_count);
        payTitleText = (LMAppCompatTextView) findItemView(R.id.tv_pay_title);
        paidMessageLayout = findItemView(R.id.cl_paid_message);
    }

    /**
     * Picture-card rows: the upload progress views plus the blur, corner, payment-count and paid
     * views that bindVideoViews also fills.
     */
    public final void bindPictureViews() {
        //picture card
        dateText = (LMTextView) findItemView(R.id.chat_item_date);
        progressBar = (ProgressBar) findItemView(R.id.chat_item_progress);
        failImage = (BaseImageView) findItemView(R.id.chat_item_fail);
        errorText = (LMTextView) findItemView(R.id.chat_item_error);
        avatar = itemRootView.findViewById(R.id.chat_item_avatar);
        pictureImage = (LMCommonImageView) findItemView(R.id.chat_item_content_picture);
        progressNumText = (LMTextView) findItemView(R.id.tv_progress_num);
        progressLayout = (LinearLayout) findItemView(R.id.ll_progress);
        blurView = (BlurView) findItemView(R.id.bv_blur_view);
        cornerBlur = (CornerView) findItemView(R.id.corner_blur);
        paymentCountText = (LMAppCompatTextView) findItemView(R.id.tv_payment_count);
        payContentText = (LMTextView) findItemView(R.id.pay_content_tv);
        paidCountLayout = (LinearLayoutCompat) findItemView(R.id.ll_message_paid_count_layout);
        paidInfoLayout = (LinearLayoutCompat) findItemView(R.id.ll_paid_info_layout);
        paidIcon = (LMCommonImageView) findItemView(R.id.iv_paid_icon);
        paidCountText = (LMAppCompatTextView) findItemView(R.id.tv_paid_count);
    }

    /**
     * Video-card rows fill the duration, resume, circle-progress and cancel views. No progress bar
     * is looked up, so progressBar stays null for types 288/562.
     */
    public final void bindVideoViews() {
        //video card
        dateText = (LMTextView) findItemView(R.id.chat_item_date);

        timeDuringText = (LMTextView) findItemView(R.id.tv_time_during);
        videoResumeLayout = (LinearLayout) findItemView(R.id.iv_video_resume);
        circleProgressBar = (ChatRoundProgressBar) findItemView(R.id.circle_progressbar);
        failImage = (BaseImageView) findItemView(R.id.chat_item_fail);
        errorText = (LMTextView) findItemView(R.id.chat_item_error);
        avatar = itemRootView.findViewById(R.id.chat_item_avatar);
        pictureImage = (LMCommonImageView) findItemView(R.id.chat_item_content_picture);
        blurView = (BlurView) findItemView(R.id.bv_blur_view);
        cornerBlur = (CornerView) findItemView(R.id.corner_blur);
        paymentCountText = (LMAppCompatTextView) findItemView(R.id.tv_payment_count);
        cancelImage = (BaseImageView) findItemView(R.id.chat_item_cancel);
        payContentText = (LMTextView) findItemView(R.id.pay_content_tv);
        paidCountLayout = (LinearLayoutCompat) findItemView(R.id.ll_message_paid_count_layout);
        paidInfoLayout = (LinearLayoutCompat) findItemView(R.id.ll_paid_info_layout);
        paidIcon = (LMCommonImageView) findItemView(R.id.iv_paid_icon);
        paidCountText = (LMAppCompatTextView) findItemView(R.id.tv_paid_count);
    }

    /**
     * System-detail rows combine the newcomer-style background and body with the system details,
     * skip icon and gift views. Here giftExpText holds tv_gift_content.
     */
    public final void bindSystemDetailViews(){
        avatar = itemRootView.findViewById(R.id.chat_item_avatar);
        letterChatImgTextBg = (BaseImageView) findItemView(R.id.letter_chat_img_text_bg);
        dateText = (LMTextView) findItemView(R.id.chat_item_date);
        bodyText = (LMTextView) findItemView(R.id.letter_sys_chat_text_content);
        letterSysDetails = findItemView(R.id.letter_sys_details);
        letterSysDetailsText = (LMTextView) findItemView(R.id.letter_sys_details_text);
        letterSysSkipImage = (BaseImageView) findItemView(R.id.letter_sys_skip_img);
        giftImage = (FrescoImageWarpper) findItemView(R.id.img_gift_item);
        giftTitleText = (LMTextView) findItemView(R.id.tv_gift_title);
        giftExpText = (LMTextView) findItemView(R.id.tv_gift_content);
    }

    /**
     * Returns the plain View, or null when the id is absent. Casting null succeeds, so a missing
     * view only shows up when a field is used; a view of another class under the id throws
     * ClassCastException at the caller's cast.
     */
    public final View findItemView(int id) {
        return itemView.findViewById(id);
    }
}
