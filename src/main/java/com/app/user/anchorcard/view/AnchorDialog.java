/*
 * Shows one user's profile card as a dialog in a live room and routes the taps made on it. The
 * constructor builds the dialog and binds its fixed views. getDialog then copies the request into
 * fields and decides the viewer's role through setDialogType. It draws what it can via
 * updateUserInfo, starts the asynchronous lookups, configures an AnchorCardReportManager and
 * returns the dialog to be shown. updateUserInfo redraws the sections from accountInfo and
 * inflates optional view stubs when first needed, while onClick dispatches by view id and gates
 * navigation through canJump and canOpenDetail; release and dismiss tear the card down.
 */
package com.app.user.anchorcard.view;

import app.AppContext;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.DialogIdentifiers;
import com.app.StringAppender;
import com.app.anchor.LMAnchorTagView;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.contribution.TopContributionAct;
import com.app.flavor.CalvaTraCommonFlavor.FlavorDelegate;
import com.app.game.pk.rendabex.RendaBexModeHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.legion.LegionReporter;
import com.app.legion.activity.LegionDetailsActivity;
import com.app.legion.activity.LegionPowerSquareActivity;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.activity.GroupInfoActivity;
import com.app.letter.view.chat.LetterChatAct;
import com.app.letter.view.ui.KingDomBadView;
import com.app.letter.view.ui.LegionInfoView;
import com.app.letter.view.ui.NortaLioBadgeView;
import com.app.live.StringDecryptor;
import com.app.live.activity.TextStyleUtils;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.avatar.AvatarActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.Commons;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.UrlParamHelper;
import com.app.live.utils.UrlSuffixHelper;
import strings.StringCombiner;
import com.app.notification.ActivityAct;
import com.app.user.BaseAnchorAct;
import com.cmcm.user.FavorActivity;
import com.app.user.LevelActivity;
import com.app.user.account.AccountGiftMuseumInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountInfoOptional$AccountOptionalRight;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.account.AccountManager2;
import com.app.user.account.PkQualifyingData;
import com.app.user.anchorcard.AnchorCardReportManager;
import com.app.user.anchorcard.AnchorCardHeader;
import com.app.user.bag.view.LevelHeadView;
import com.app.user.dialog.AnchorBaseDialog.AnchorDialogType;
import com.app.user.dialog.AnchorBaseDialog$OnAnchorDialogListener;
import com.app.user.dialog.AnchorBaseDialog$OnLiveRoomCallBack;
import com.app.user.dialog.AnchorFriendHelper;
import com.app.user.dialog.BaseDialogHolder;
import com.app.user.personal.honer.HonerHelper;
import com.app.user.personal.honer.RoomLevelHelper;
import com.app.user.view.GenderAgeView;
import com.app.user.view.me_plus.MePlusNicknameHelper;
import com.app.user.view.me_plus.MePlusTagView;
import com.app.user.vip.VipActivity;
import com.app.user.viplevel.VipLevelView;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.util.TextBuilder;
import com.app.util.base.DualTracerImpl;
import com.app.util.ViewCountCache;
import com.app.util.HandlerProvider;
import com.app.util.LevelUtils;
import com.app.util.PrefsUtil;
import com.app.util.UserUtils.PageKind;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.HonerView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.MultiBeamRoomLevelView;
import com.app.view.NVipBadgeView;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.DialogWindowController;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.util.StatReporter;
import com.live.immsgmodel.NameTailLightBean;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import anchorcard.AnchorCardRequest;
import anchorcard.AnchorCardResponse;
import anchorrequest.AnchorRelationMessage;
import app.AppGlobals;
import flavor.CommonFlavorHolder;
import app.common.prefs.SettingsStore;
import com.app.user.login.view.dialog.LoginGuideDialog;
import roomlevel.RoomLevelInfo;
import app.anchor.vip.AnchorVipTagView;
import textjoin.StringTail;
import app.util.TimeFormatter;

import java.util.List;

/**
 * Card state lives in public fields written mainly by getDialog. Views found in the constructor
 * are final. Views behind a ViewStub stay null until updateUserInfo or updateDialogType inflates
 * them, and their uses sit behind null checks on the stub's root view or first field.
 */
public final class AnchorDialog extends BaseDialogHolder implements View.OnClickListener {
    /**
     * Built once in the static block and shared by every card. The room level tap opens it through
     * roomCallBack as it is. The multi-beam room level tap first adds the viewer's uid as a
     * parameter when it is absent.
     */
    public static final String ROOM_LEVEL_URL;
    public static final int SIGN_NORMAL_COLOR;
    public static final int SIGN_HIGHLEVEL_COLOR;
    public String nickname;
    public String avatarUrl;
    public String extraInfo;
    public String hostUid;
    public boolean hasHostPermission;
    public boolean isMyHost;
    public boolean isHost;
    public boolean isMe;
    public boolean isRoomAdmin;
    public boolean extraOption;
    public boolean secondaryOption;
    public int manageSource;
    public boolean isArtifact;
    public LMTextView fansNumText;
    public VideoDataInfo videoInfo;
    public LMTextView newFansNumText;
    public LMTextView followNumText;
    public String outerPkRoomId;
    public LMTextView sendNumText;
    public LMTextView diamondNumText;
    public LMAnchorTagView anchorTagView;
    /**
     * onClick's family badge branch casts each element to GroupDetailBo and searches by the
     * owner's userId; while this is null, that branch opens nothing for another user's card.
     */
    public List groupList;
    public View roomLevelView;
    public LMCommonImageView roomLevelBg;
    public LMCommonImageView roomLevelIcon;
    public LMTextView roomLevelText;
    public LMTextView roomExpText;
    /**
     * Time of the last tap that passed canJump's fast-click test. It is stamped before the other
     * checks, so a tap refused for another reason still starts a new fast-click window.
     */
    public long lastClickTime;
    public ProgressBar roomExpProgress;
    public View giftMuseumView;
    public LMCommonImageView giftMuseumIcon;
    public View locationView;
    public LMTextView giftMuseumExpText;
    public LMTextView locationText;
    public ProgressBar giftMuseumProgress;
    public LowMemImageView reportIcon;
    public TextView reportText;
    public AnchorVipTagView sNVipTagHolder;
    public View reportView;
    public AnchorDialogType dialogType;
    public View extraView;
    public AnchorFriendHelper friendHelper;
    public AnchorCardReportManager reportManager;
    public AnchorBaseDialog$OnAnchorDialogListener dialogListener;
    public AnchorBaseDialog$OnLiveRoomCallBack roomCallBack;
    public AccountInfo accountInfo;
    public String vid;
    public String targetUid;
    public Handler handler = null;
    public volatile boolean isDestroyed = false;
    public boolean isOverRoom = false;
    public int stateValue = 0;
    public long lastTimeMillis = 0L;
    /**
     * Second switch for the report/manage entry: updateDialogType shows it only when this is true
     * and reportMode is non-zero. While it is false, the report stub is never inflated, and an
     * already inflated entry has its text and icon hidden.
     */
    public boolean isReportEnabled = false;
    /**
     * Set from detailVisible == 1 of the viewer's own account on the own card (only when a room
     * callback exists), or of the host account on the host's card. When true it suppresses the
     * short-id prefix and enables the family, legion and PK badges, the guarantor row and every
     * tap that goes through canOpenDetail.
     */
    public boolean isDetailVisible = false;
    /**
     * Computed in getDialog: true only when the card is over another room, an outer PK room id is
     * present, outer PK mode is enabled and the viewer is not this room's host.
     */
    public boolean canGoOuterPk = false;
    /**
     * Copied from the request. When false, canJump refuses every navigation and updateDialogType
     * forces reportMode to 0, which hides the report entry.
     */
    public boolean canEnterRoom = true;
    // 1 and 4 show the report entry, other non-zero values the manage entry
    public int reportMode = 0;
    /**
     * Screen width in portrait, 375dp in landscape; the location label is capped at half of this
     * minus 80dp.
     */
    public int dialogWidth;
    /**
     * Where the card was opened from, copied from the request and -1 until then. -99 makes canJump
     * refuse all navigation and keeps the AUDIENCE/BOZHU pair in updateDialogType from getting
     * mode 4. The value is also handed to the bottom view, the report manager and the admin manage
     * dialog.
     */
    public int fromType;
    public View extraHeaderView;
    public FlashTextView2 extraNameView;
    public LMCommonImageView extraIconView;
    public TextView extraTextView;
    public final View headerBg;
    public final GenderAgeView genderAgeView;
    public final MultiBeamRoomLevelView multiBeamRoomLevelView;
    public final VipLevelView vipLevelView;
    public final LevelHeadView levelHeadView;
    public final LMTextView signatureText;
    public final ConstraintLayout anchorLabelLayout;
    public final FlashTextView2 userNameView;
    public final LMCommonImageView anchorAvatarImg;
    public final View levelLayout;
    public final LMTextView levelText;
    public final HonerView honerView;
    public final BaseImageView vipImg;
    public final View classLevelLayout;
    public final BaseImageView classLevelImg;
    public final LMTextView classLevelName;
    public final ProgressBar progressWait;
    public final LMTextView shortIdText;
    public final LMCommonImageView shortIdCopy;
    public final AnchorCardHeader levelPanel;
    public final KingDomBadView familyBadgeView;
    public final LegionInfoView legionInfoView;
    public final NortaLioBadgeView nortaLioBadgeView;
    public final FrescoImageWarpper nameTailLightImg;
    public final FrescoImageWarpper lightNcImg;
    public final SVGAImageView nobilityVipView;
    public final LMCommonImageView subscribeImg;
    public final NVipBadgeView nVipBadgeView;
    public final ViewFlipper userLevelFlipper;
    public final ViewGroup blackRoot;
    public final LMTextView blackName;
    public final LMCommonImageView blackLogo;
    public final AnchorDialogBottomView bottomView;

    static {
        StringDecoder.combine(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        // Built once at class load and read only by the room level and multi-beam room level taps
        // in onClick.
        ROOM_LEVEL_URL = StringTail.append("", "",
                com.vk.sdk.api.model.b.m(builder, "",
                ""), builder);
        // Both colours are read when the class is first loaded, so ResourceManager must be usable
        // by then; updateUserInfo picks the high-level colour when signHighlight is 1 and the
        // normal one otherwise.
        SIGN_NORMAL_COLOR = ResourceManager.getInstance().getColor(R.color.color_anchor_sign_normal);
        SIGN_HIGHLEVEL_COLOR = ResourceManager.getInstance().getColor(R.color.color_anchor_sign_highlevel);
    }

    /**
     * Builds the dialog and looks up each fixed view once. Most of them get this card as click
     * listener so onClick can route by id. The badges, the short id, the copy button and the
     * avatar entry start hidden until updateUserInfo has account data.
     */
    public AnchorDialog(Activity activity) {
        dialogWidth = 0;
        fromType = -1;
        extraHeaderView = null;
        extraNameView = null;
        extraIconView = null;
        extraTextView = null;
        this.activity = activity;
        String appTag = FeedbackUtils.appTag;
        handler = HandlerProvider.getHandler(activity);
        // Portrait spans the screen. Landscape uses a 375dp panel, which is 1125px at density 3.
        dialogWidth = DisplayUtils.isPortrait() ? DisplayUtils.getScreenWidth() : DisplayUtils.dp2px(375.0F);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values. Portrait gives full width
        // with height wrapping the content; landscape gives the fixed width with full height.
        // Gestures are enabled only in portrait.
        int width = DisplayUtils.isPortrait() ? -1 : dialogWidth;
        int height = DisplayUtils.isPortrait() ? -2 : -1;
        // the gesture builder first: the plain builder's setters hand back the plain builder, which is no GestureBuilder
        dialog = new LMDialog.Builder<LMDialog.GestureBuilder>(this.activity).setGestureMode(2)
                .setIdentifyId(DialogIdentifiers.ANCHOR_CARD).setContentView(R.layout.dialog_anchor_type_new, width, height)
                .setGestureEnable(DisplayUtils.isPortrait()).setOnDismissListener(new AnchorCardDialogListener(this))
                .setOnCancelListener(new AnchorCardDialogListener(this)).setOnTerminalListener(new AnchorCardDialogListener(this))
                .setOnShowListener(new AnchorCardDialogListener(this)).setOnCreateListener(new AnchorCardDialogListener(this)).setBackgroundAlpha(0.0F)
                .setCancelable(true).build();
        // Views can be looked up only after build has created the content view. The cast relies on
        // the built Showable being a DialogCore, an assumption dismiss and getContentView share.
        View view = ((DialogCore) dialog).controller.getView();
        headerBg = view.findViewById(R.id.bg_header);
        headerBg.setOnClickListener(this);
        genderAgeView = (GenderAgeView) view.findViewById(R.id.view_gender_age);
        multiBeamRoomLevelView = (MultiBeamRoomLevelView) view.findViewById(R.id.multi_beam_room_level_view);
        vipLevelView = (VipLevelView) view.findViewById(R.id.vip_level_tv);
        vipLevelView.setOnClickListener(this);
        levelHeadView = (LevelHeadView) view.findViewById(R.id.layout_head);
        levelHeadView.setOnClickListener(this);
        signatureText = (LMTextView) view.findViewById(R.id.user_personality_signature);
        anchorLabelLayout = (ConstraintLayout) view.findViewById(R.id.iva_anchor_label_cl);
        signatureText.setOnClickListener(this);
        userNameView = (FlashTextView2) view.findViewById(R.id.user_name);
        // The name is 18sp bold and at most screen width minus 80dp wide; on a 1080px screen at
        // density 3 that is 1080 - 240 = 840px.
        userNameView.setTextSize(18.0F);
        userNameView.setTextMaxWidth(DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(80.0F));
        userNameView.innerTextView.setTypeface(null, Typeface.BOLD);
        anchorAvatarImg = (LMCommonImageView) view.findViewById(R.id.anchor_avatar_img);
        // Only this lookup is checked for null here; the entry stays hidden until updateUserInfo
        // finds an anchor avatar URL while AppConfig enables the avatar entry.
        if (anchorAvatarImg != null) {
            anchorAvatarImg.setOnClickListener(this);
            anchorAvatarImg.setVisibility(View.GONE);
        }
        // The name gets its own listener instead of this card, so onClick has no branch for it.
        userNameView.setOnClickListener(new UserNameClickListener(this));
        levelLayout = view.findViewById(R.id.layout_level);
        levelLayout.setOnClickListener(this);
        levelText = (LMTextView) view.findViewById(R.id.txt_level);
        honerView = (HonerView) view.findViewById(R.id.honorImage);
        vipImg = (BaseImageView) view.findViewById(R.id.vip_img);
        vipImg.setOnClickListener(this);
        classLevelLayout = view.findViewById(R.id.ll_class_level);
        classLevelImg = (BaseImageView) view.findViewById(R.id.personal_class_img);
        classLevelName = (LMTextView) view.findViewById(R.id.personal_class_name_tv);
        classLevelLayout.setOnClickListener(this);
        progressWait = (ProgressBar) view.findViewById(R.id.progress_wait);
        progressWait.setVisibility(View.GONE);
        shortIdText = (LMTextView) view.findViewById(R.id.shortid_iv);
        shortIdCopy = (LMCommonImageView) view.findViewById(R.id.shortid_copy);
        // INVISIBLE keeps the id row's space in the layout while the GONE copy button takes none;
        // updateUserInfo makes both visible once account data exists.
        shortIdText.setVisibility(View.INVISIBLE);
        shortIdCopy.setVisibility(View.GONE);
        shortIdCopy.setOnClickListener(this);
        // The header panel works on the same content view. getDialog gives it the target uid and
        // room id and starts its fetch only when the user-level flavor is open; release empties
        // its handler.
        levelPanel = new AnchorCardHeader(view);
        familyBadgeView = (KingDomBadView) view.findViewById(R.id.view_family_badge);
        legionInfoView = (LegionInfoView) view.findViewById(R.id.view_legion_info);
        legionInfoView.setOnClickListener(this);
        familyBadgeView.setOnClickListener(this);
        nortaLioBadgeView = (NortaLioBadgeView) view.findViewById(R.id.lm_dlg_anchor_bv_badge);
        nameTailLightImg = (FrescoImageWarpper) view.findViewById(R.id.name_tail_light_img);
        lightNcImg = (FrescoImageWarpper) view.findViewById(R.id.iv_light_nc);
        nortaLioBadgeView.setOnClickListener(this);
        nobilityVipView = (SVGAImageView) view.findViewById(R.id.nobility_vip_view);
        nobilityVipView.setOnClickListener(this);
        subscribeImg = (LMCommonImageView) view.findViewById(R.id.user_subscribe_img);
        nVipBadgeView = (NVipBadgeView) view.findViewById(R.id.nvip_badge_view);
        // These stay hidden until updateUserInfo decides from isDetailVisible and the account
        // data.
        subscribeImg.setVisibility(View.GONE);
        familyBadgeView.setVisibility(View.GONE);
        legionInfoView.setVisibility(View.GONE);
        nortaLioBadgeView.setVisibility(View.GONE);
        userLevelFlipper = (ViewFlipper) view.findViewById(R.id.user_level_vf);
        // Flipping starts only when updateUserInfo shows a guarantor row, and is stopped by
        // updateUserInfo without a guarantor or by release.
        userLevelFlipper.stopFlipping();
        blackRoot = (ViewGroup) view.findViewById(R.id.black_root);
        blackName = (LMTextView) view.findViewById(R.id.black_name);
        blackLogo = (LMCommonImageView) view.findViewById(R.id.black_logo);
        bottomView = (AnchorDialogBottomView) view.findViewById(R.id.anchor_bottom_view);
        bottomView.setCallBack(new AnchorBottomCallBack(this));
    }

    /**
     * Dismisses at most once, because the field is cleared: a second call does nothing. Afterwards
     * getContentView returns null, so no further stubs can be inflated, and getDialog returns
     * null.
     */
    @Override
    public final void dismiss() {
        Showable current = this.dialog;
        if (current != null) {
            ((DialogCore) current).dismiss();
            this.dialog = null;
        }
    }

    /**
     * Fills the card for one request and returns the dialog built in the constructor. Fields are
     * copied first because the role tests, setDialogType and updateUserInfo read them. The name
     * and avatar from the request are shown at once, and the account sections are drawn only if
     * accountInfo is already known. The group list, relation and user-info lookups start with
     * callbacks that receive this card, and a fresh report manager is configured last.
     */
    @Override
    public final Showable getDialog(AnchorCardRequest request) {
        AnchorCardResponse detail = request.detail;
        friendHelper = detail.friendHelper;
        hostUid = detail.hostUid;
        this.vid = detail.vid;
        hasHostPermission = detail.hasHostPermission;
        extraOption = detail.extraOption;
        manageSource = detail.manageSource;
        isRoomAdmin = detail.isAdmin;
        secondaryOption = detail.secondaryOption;
        videoInfo = detail.videoInfo;
        isArtifact = detail.isArtifact;
        dialogListener = detail.dialogListener;
        this.roomCallBack = detail.roomCallBack;
        this.targetUid = request.uid;
        nickname = request.nickname;
        avatarUrl = request.avatarUrl;
        extraInfo = request.extraInfo;
        canEnterRoom = request.canEnterRoom;
        isOverRoom = request.isOverRoom;
        outerPkRoomId = request.outerPkRoomId;
        fromType = request.fromType;
        // TextUtils.equals is null-safe and treats two nulls as equal. With viewer "A", host "A"
        // and target "B", isMe is false, isMyHost true and isHost false, so the card becomes
        // BOZHU.
        AccountManager2 accountManager = AccountManager2.INSTANCE;
        isMe = TextUtils.equals(accountManager.getUid(), this.targetUid);
        isMyHost = TextUtils.equals(hostUid, accountManager.getUid());
        isHost = TextUtils.equals(hostUid, this.targetUid);
        boolean overRoom = isOverRoom;
        canGoOuterPk = overRoom && !TextUtils.isEmpty(outerPkRoomId) && RendaBexModeHelper.isOuterPkEnabled() && !isMyHost;
        // Roles are tested in the order ME, BOZHU, ADMIN, ARTIFACT, AUDIENCE, and the first that
        // holds wins. setDialogType runs before this method assigns accountInfo, so its
        // manageRestricted check sees the account the card held before this call, which is null on
        // a fresh card.
        if (isMe) {
            setDialogType(AnchorDialogType.ME);
            if (this.roomCallBack != null) {
                // On the own card with a room callback, accountInfo becomes the viewer's own
                // account and its detailVisible flag sets isDetailVisible. Without a callback both
                // keep their earlier values.
                isDetailVisible = (accountInfo = accountManager.getAccount()).detailVisible == 1;
            }
        } else if (isMyHost) {
            setDialogType(AnchorDialogType.BOZHU);
        } else if (isRoomAdmin) {
            setDialogType(AnchorDialogType.ADMIN);
        } else if (isArtifact) {
            setDialogType(AnchorDialogType.ARTIFACT);
        } else {
            setDialogType(AnchorDialogType.AUDIENCE);
        }
        // On the host's card the account comes from the room callback. When the host views their
        // own card, isMe and isHost are both true and this replaces the account set above. A null
        // host account leaves accountInfo null, so updateUserInfo draws nothing.
        if (isHost) {
            AnchorBaseDialog$OnLiveRoomCallBack callBack = this.roomCallBack;
            if (callBack != null) {
                AccountInfo hostAccountInfo = callBack.getHostAccountInfo();
                accountInfo = hostAccountInfo;
                if (hostAccountInfo != null) {
                    isDetailVisible = hostAccountInfo.detailVisible == 1;
                }
            }
        }
        // The request's nickname and avatar are shown first; updateUserInfo overwrites both when
        // account data is present.
        this.userNameView.setText(nickname);
        levelHeadView.updateHeadIcon(R.drawable.default_icon, avatarUrl, null);
        bottomView.setMyHost(isMyHost);
        bottomView.setFrom(fromType);
        bottomView.setMe(isMe);
        AnchorDialogBottomView bottom = bottomView;
        // The own card hides the bottom bar unless its showOff flag is set; setMe runs first, so
        // the check sees the new value.
        if (bottom.isMe && !bottom.showOff) {
            bottom.setVisibility(View.GONE);
        }
        bottomView.setHost(isHost);
        String uid = this.targetUid;
        // Room id and target uid are written straight into the bottom view's fields, not through
        // setters.
        bottom.roomId = this.vid;
        bottom.anchorUid = uid;
        VideoDataInfo info = videoInfo;
        if (info != null) {
            bottom.setIsGoldLive(info.isGoldGameVideo());
        }
        // 1 marks a card opened over another room, 0 one in the current room.
        bottomView.setOverRoomType(isOverRoom ? 1 : 0);
        updateUserInfo();
        if (CommonFlavorHolder.commonFlavor.isUserLevelOpen()) {
            AnchorCardHeader panel = this.levelPanel;
            panel.anchorId = this.targetUid;
            panel.roomId = this.vid;
            panel.fetchAnchorInfo();
        }
        // Nothing here waits for these lookups, so the card is shown first with the request's name
        // and avatar and the role decided above.
        GroupPresenter.getInstance().requestGroupList(this.targetUid, new AnchorGroupCallback(this));
        // The relation request is sent only when AppConfig enables it.
        if (AppConfig.isAnchorRelationEnabled()) {
            AnchorRelationMessage message = new AnchorRelationMessage(hostUid, this.targetUid, new AnchorRelationCallback(this), 4);
            HttpClient.getInstance().send(message);
        }
        friendHelper.queryUserInfo(this.targetUid, new AnchorFriendCallback(this), 0);
        AnchorReportCallback reportCallback = new AnchorReportCallback(this);
        // A new report manager is made on each getDialog call. Its handler is bound to the main
        // looper, so work it posts runs on the UI thread. isAnchor is true only for the BOZHU
        // role, and reportMode starts at -1 but ends as fromType.
        AnchorCardReportManager manager = new AnchorCardReportManager();
        manager.reportMode = -1;
        Looper mainLooper = Looper.getMainLooper();
        manager.handler = new Handler(mainLooper);
        manager.context = activity;
        manager.targetUid = this.targetUid;
        manager.videoId = this.vid;
        manager.selfUid = hostUid;
        manager.callBack = reportCallback;
        manager.isAnchor = this.dialogType.equals(AnchorDialogType.BOZHU);
        reportManager = manager;
        manager.isOverRoom = isOverRoom;
        manager.videoInfo = videoInfo;
        manager.liveRoomCallBack = this.roomCallBack;
        manager.reportMode = fromType;
        return this.dialog;
    }

    /**
     * Returns null after dismiss or when the dialog has no controller; every stub inflation in
     * this class goes through here and does nothing on null.
     */
    public final View getContentView() {
        Showable current = this.dialog;
        if (current == null) {
            return null;
        }
        DialogWindowController contentHolder = ((DialogCore) current).controller;
        if (contentHolder == null) {
            return null;
        }
        return contentHolder.getView();
    }

    /**
     * Gate for taps that leave the card. A tap that Commons.isFastClick judges too close to the
     * last one is refused without touching lastClickTime. Otherwise the time is stamped, and the
     * tap is still refused in these cases: fromType is -99; checkVcall is set and the room
     * callback reports the viewer in a vcall (toast); the viewer hosts this room (toast); the
     * request forbade entering; no account data has arrived.
     */
    public final boolean canJump(boolean checkVcall) {
        long lastTime = lastClickTime;
        String appTag = FeedbackUtils.appTag;
        if (Commons.isFastClick(lastTime)) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        if (fromType == -99) {
            return false;
        }
        if (checkVcall) {
            AnchorBaseDialog$OnLiveRoomCallBack callBack = this.roomCallBack;
            if (callBack != null && callBack.getUidIsVcallIng(AccountManager2.INSTANCE.getUid())) {
                ToastUtils.showToast(activity, R.string.beam_leave_warning, 0);
                return false;
            }
        }
        if (isMyHost) {
            ToastUtils.showToast(activity, R.string.live_leave_warning, 0);
            return false;
        }
        if (!canEnterRoom) {
            return false;
        }
        // Account data is required because the branches this gate protects read accountInfo fields
        // without a null check.
        return accountInfo != null;
    }

    /**
     * canJump(true) must pass and isDetailVisible must be true. canJump has already stamped the
     * click time, so a refusal for hidden details still starts a fast-click window.
     */
    public final boolean canOpenDetail() {
        if (!canJump(true)) {
            return false;
        }
        return isDetailVisible;
    }

    /**
     * Handed to BaseAnchorAct.launch: true only when the room callback does not report the viewer
     * in a vcall and the room is not a gold game video. A missing callback or missing video info
     * counts as not in a call and not gold, so with both missing the result is true.
     */
    public final boolean isProfileJumpAllowed() {
        AnchorBaseDialog$OnLiveRoomCallBack callBack = this.roomCallBack;
        boolean inVcall = callBack != null && callBack.getUidIsVcallIng(AccountManager2.INSTANCE.getUid());
        VideoDataInfo info = videoInfo;
        boolean goldVideo = info != null && info.isGoldGameVideo();
        return !inVcall && !goldVideo;
    }

    /**
     * Clears both dialog listeners, stops the name flash and a running level flipper, and empties
     * the handlers of the bottom view, report manager and header panel. It also cuts the bottom
     * view's and report manager's callbacks and dismisses the admin manage dialog if it is
     * showing. The card's own dialog is left to dismiss.
     */
    public final void release() {
        dialogListener = null;
        roomCallBack = null;
        FlashTextView2 nameView = this.userNameView;
        if (nameView != null) {
            nameView.releaseFlash();
        }
        ViewFlipper flipper = this.userLevelFlipper;
        if (flipper != null && flipper.isFlipping()) {
            this.userLevelFlipper.stopFlipping();
        }
        AnchorDialogBottomView bottom = bottomView;
        if (bottom != null) {
            bottom.mainHandler.removeCallbacksAndMessages(null);
            bottom.callBack = null;
        }
        AnchorCardReportManager manager = this.reportManager;
        if (manager != null) {
            manager.callBack = null;
            // getDialog sets this handler before it stores the manager, so the handler exists
            // whenever the manager does.
            manager.handler.removeCallbacksAndMessages(null);
            LMDialogProxy manageDialog = manager.adminDialog;
            if (manageDialog != null && manageDialog.isShowing()) {
                manager.adminDialog.dismiss();
            }
        }
        AnchorCardHeader panel = this.levelPanel;
        if (panel != null) {
            panel.mainHandler.removeCallbacksAndMessages(null);
        }
    }

    /** The name tail light is shown as the room's chat list shows it: only a light with its tag, which the tap's detail request sends. */
    public final boolean canShowTailLight() {
        NameTailLightBean tailLightBean = accountInfo == null ? null : accountInfo.nameTailLight;
        return tailLightBean != null && !TextUtils.isEmpty(tailLightBean.tagId);
    }

    /**
     * Redraws the card from accountInfo and does nothing while it is null, so getDialog may call
     * it before data arrives. Sections needing extra views inflate their ViewStub on first use,
     * guarded by a null field and a non-null content view, so later calls reuse those views. The
     * tail light, light NC image and avatar entry are only ever turned visible here, never hidden
     * again.
     */
    public final void updateUserInfo() {
        AccountInfo info = this.accountInfo;
        if (info != null) {
            int defaultIcon = R.drawable.default_icon;
            // The account's avatar and frame replace the avatar shown from the request.
            levelHeadView.updateHeadIcon(defaultIcon, info.avatar, info.avatarFrameUrl);
            NameTailLightBean tailLightBean = this.accountInfo.nameTailLight;
            // The light needs a non-empty image URL, canShowTailLight, and the view itself; it
            // then gets its own tap listener.
            if (tailLightBean != null && !TextUtils.isEmpty(tailLightBean.imageUrl) && canShowTailLight() && nameTailLightImg != null) {
                nameTailLightImg.setVisibility(View.VISIBLE);
                nameTailLightImg.loadImageWithPlaceholder(this.accountInfo.nameTailLight.imageUrl, -1, null);
                nameTailLightImg.setOnClickListener(new TailLightClickListener(this));
            }
            // Shown only when the account reports a light, its state is 1 and its URL is
            // non-empty.
            if (lightNcImg != null && this.accountInfo.hasLightNc()) {
                AccountInfo current = this.accountInfo;
                if (current.lightNcState == 1 && !TextUtils.isEmpty(current.lightNcUrl)) {
                    lightNcImg.setVisibility(View.VISIBLE);
                    lightNcImg.loadImageWithPlaceholder(this.accountInfo.lightNcUrl, -1, null);
                }
            }
            userNameView.setText(this.accountInfo.nickname);
            // A VIP whose showSwitch has nickname_color 0 gets plain opaque black (-16777216 is
            // 0xFF000000). Otherwise the name uses the optional right's marquee, falling back to
            // the MePlus flash style when there is none, with black as the fallback colour.
            if (this.accountInfo.getMeVipInfo().isVip() && this.accountInfo.getMeVipInfo().showSwitch != null
                    && this.accountInfo.getMeVipInfo().showSwitch.nickname_color == 0) {
                userNameView.setFlashConfig(FlashParams.ofColor(-16777216, false));
            } else {
                AccountInfoOptional$AccountOptionalRight optionalRight = this.accountInfo.optionalRight;
                FlashParams marquee = FlashParams.fromMarquee(optionalRight == null ? null : optionalRight.getMarquee(), false);
                userNameView.applyFlashConfig(marquee == null ? MePlusNicknameHelper.buildFlashStyle(this.accountInfo.getMeVipInfo(), false) : marquee,
                        FlashParams.ofColor(-16777216, false));
            }
            SpannableStringBuilder idBuilder = new SpannableStringBuilder();
            AccountInfo current = this.accountInfo;
            String idPrefix = current.idPrefix;
            String shortId = current.shortId;
            // The prefix is added only when idPrefix is non-empty and details are not visible; the
            // emptiness test appears twice with the same result. With a prefix and isDetailVisible
            // false, the built prefix goes in at index 0, ahead of the formatted short id and the
            // trailing space.
            boolean showPrefix = !TextUtils.isEmpty(idPrefix) && !isDetailVisible && !TextUtils.isEmpty(idPrefix);
            idBuilder.append(ResourceManager.getInstance().getFormattedString(R.string.short_id, shortId));
            if (showPrefix) {
                StringBuilder prefixBuilder = android.support.v4.media.a_2.u(idPrefix);
                idBuilder.insert(0,
                        StringTail.append("", "", StringDecryptor.decrypt("", ""),
                        prefixBuilder));
            }
            idBuilder.append(" ");
            shortIdText.setAppText(idBuilder);
            // LinkMovementMethod lets clickable spans in the id text react to taps.
            shortIdText.setMovementMethod(LinkMovementMethod.getInstance());
            shortIdText.setVisibility(View.VISIBLE);
            shortIdCopy.setVisibility(View.VISIBLE);
            signatureText.setVisibility(View.VISIBLE);
            // textOrDefault picks between the signature and the default string.
            signatureText.setAppText(AccountInfo.textOrDefault(this.accountInfo.signature, ResourceManager.getInstance().getString(R.string.sign_default)));
            if (this.accountInfo.signHighlight == 1) {
                signatureText.setTextColor(SIGN_HIGHLEVEL_COLOR);
            } else {
                signatureText.setTextColor(SIGN_NORMAL_COLOR);
            }
            if (this.accountInfo != null) {
                // The location row is inflated once and reused. Its width cap is half the dialog
                // width minus 80dp: a 1080px portrait screen at density 3 gives 540 - 240 = 300px;
                // landscape 375dp (1125px) gives 562 - 240 = 322px after integer division.
                if (locationText == null) {
                    View content = getContentView();
                    if (content != null) {
                        ViewStub stub = (ViewStub) content.findViewById(R.id.location_view_stub);
                        if (stub != null) {
                            View inflated = stub.inflate();
                            this.locationView = inflated.findViewById(R.id.anchor_location_view);
                            locationText = (LMTextView) inflated.findViewById(R.id.txt_location);
                            this.locationView.setOnClickListener(this);
                            locationText.setMaxWidth(dialogWidth / 2 - DisplayUtils.dp2px(80.0F));
                        }
                    }
                }
                if (locationText != null && this.locationView != null) {
                    StringBuffer buffer = new StringBuffer();
                    AccountInfo located = this.accountInfo;
                    // Hidden location, or region and city both empty, shows the unknown-location
                    // text. Otherwise region comes first, then a separator only when both are
                    // non-empty, then city. Region "R" with city "C" gives R, separator, C; region
                    // "R" with an empty city gives just R.
                    if (!located.locationHidden && (!TextUtils.isEmpty(located.city) || !TextUtils.isEmpty(this.accountInfo.region))) {
                        buffer.append(this.accountInfo.region);
                        if (!TextUtils.isEmpty(this.accountInfo.region) && !TextUtils.isEmpty(this.accountInfo.city)) {
                            buffer.append(StringDecoder.combine(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                        }
                        buffer.append(this.accountInfo.city);
                    } else {
                        buffer.append(ResourceManager.getInstance().getString(R.string.nearby_header_location_unknown));
                    }
                    locationText.setAppText(buffer);
                    this.locationView.setVisibility(View.VISIBLE);
                }
            }
            // A hidden gender hides the view. Otherwise the numeric gender is turned into a string
            // and compared with the GENDER_DEFINE values; a value matching none keeps the previous
            // background and icon. Secret gender with an empty age hides the whole view, and every
            // other combination shows it.
            if (this.accountInfo.isGenderHidden()) {
                genderAgeView.setVisibility(View.GONE);
            } else {
                AccountInfo person = this.accountInfo;
                String age = person.age;
                String gender = String.valueOf(person.gender);
                genderAgeView.ageText.setAppText(age);
                if (TextUtils.equals(gender, AccountManager$GENDER_DEFINE.MALE)) {
                    genderAgeView.setBackgroundResource(R.drawable.bg_gender_male);
                    genderAgeView.genderIcon.setVisibility(View.VISIBLE);
                    genderAgeView.genderIcon.setImageResource(R.drawable.male);
                } else if (TextUtils.equals(gender, AccountManager$GENDER_DEFINE.FAMALE)) {
                    genderAgeView.setBackgroundResource(R.drawable.bg_gender_female);
                    genderAgeView.genderIcon.setVisibility(View.VISIBLE);
                    genderAgeView.genderIcon.setImageResource(R.drawable.female);
                } else if (TextUtils.equals(gender, AccountManager$GENDER_DEFINE.SECRET)) {
                    genderAgeView.setBackgroundResource(R.drawable.bg_gender_secret);
                    genderAgeView.genderIcon.setVisibility(View.GONE);
                }
                if (TextUtils.equals(gender, AccountManager$GENDER_DEFINE.SECRET) && TextUtils.isEmpty(age)) {
                    genderAgeView.setVisibility(View.GONE);
                } else {
                    genderAgeView.setVisibility(View.VISIBLE);
                }
            }
            AccountInfo withVip = this.accountInfo;
            // Missing VIP level info is filled with a default on the account object itself, so any
            // later reader of this AccountInfo sees it too.
            if (withVip.vipLevelInfo == null) {
                withVip.vipLevelInfo = AccountInfo.defaultVipLevelInfo();
            }
            if (vipLevelView != null) {
                // The viewer's own vipLevelOpen flag decides whether the row can appear at all. A
                // target with level 0 or below is then hidden, except on the viewer's own card,
                // where even level 0 is shown.
                if (AccountManager2.INSTANCE.getAccount().vipLevelOpen == 1) {
                    if (this.accountInfo.vipLevelInfo.getVipLevel() <= 0 && !isMe) {
                        vipLevelView.setVisibility(View.GONE);
                    } else {
                        vipLevelView.setVisibility(View.VISIBLE);
                        vipLevelView.setVipLevelInfo(this.accountInfo.vipLevelInfo);
                    }
                } else {
                    vipLevelView.setVisibility(View.GONE);
                }
            }
            vipImg.setVisibility(this.accountInfo.vipState == 1 ? View.VISIBLE : View.GONE);
            FlavorDelegate flavor = CommonFlavorHolder.commonFlavor;
            if (flavor.isUserLevelOpen()) {
                // Visibility follows the viewer's own showUserLevel setting, while background and
                // number come from the target's level; levels from 120 up get a different text
                // style from lower ones.
                levelLayout.setVisibility(AccountManager2.INSTANCE.getAccount().showUserLevel() ? View.VISIBLE : View.GONE);
                levelLayout.setBackgroundResource(LevelUtils.getLevelIconRes(this.accountInfo.level));
                if (this.accountInfo.level >= 120L) {
                    TextStyleUtils.applyStyle("", "",
                            StringDecryptor.decrypt("", ""), levelText);
                } else {
                    TextStyleUtils.applyStyle("", "",
                            StringDecryptor.decrypt("", ""), levelText);
                }
                levelText.setAppText(String.valueOf(this.accountInfo.level));
            } else {
                levelLayout.setVisibility(View.GONE);
                levelText.setVisibility(View.GONE);
            }
            HonerHelper.bindHoner(honerView, this.accountInfo);
            // The anchor level row appears only when the flavor opens it; its background, icon and
            // label all derive from anchorLevel.
            if (flavor.isAnchorLevelOpen()) {
                int anchorLevel = this.accountInfo.anchorLevel;
                String appTag = FeedbackUtils.appTag;
                classLevelLayout.setBackgroundResource(LevelUtils.getAnchorLevelBgRes(anchorLevel));
                classLevelLayout.setVisibility(View.VISIBLE);
                classLevelImg.setImageResource(LevelUtils.getAnchorLevelIconRes(this.accountInfo.anchorLevel));
                classLevelName.setAppText(LevelUtils.formatLevelLabel(this.accountInfo.anchorLevel));
            } else {
                classLevelLayout.setVisibility(View.GONE);
            }
            // With details hidden, all three badges go away. Otherwise a non-empty legionId shows
            // the legion info and hides the family badge, and without a legion the family badge
            // appears only when familyName is non-empty. The PK qualifying badge shows whenever
            // its data exists.
            if (!isDetailVisible) {
                familyBadgeView.setVisibility(View.GONE);
                legionInfoView.setVisibility(View.GONE);
                nortaLioBadgeView.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(this.accountInfo.legionId)) {
                    AccountInfo family = this.accountInfo;
                    String badgeUrl = family.familyBadge;
                    String familyName = family.familyName;
                    familyBadgeView.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(familyName)) {
                        familyBadgeView.setVisibility(View.GONE);
                    } else {
                        familyBadgeView.kingdomText.setAppText(familyName);
                        familyBadgeView.kingdomIcon.displayImage(defaultIcon, badgeUrl);
                        familyBadgeView.setVisibility(View.VISIBLE);
                    }
                    legionInfoView.setVisibility(View.GONE);
                } else {
                    legionInfoView.setVisibility(View.VISIBLE);
                    AccountInfo legion = this.accountInfo;
                    String legionName = legion.legionName;
                    legionInfoView.setLegionInfo(legion.legionLevel, legionName);
                    familyBadgeView.setVisibility(View.GONE);
                }
                PkQualifyingData data = this.accountInfo.pkQualifyingData;
                if (data != null) {
                    nortaLioBadgeView.setVisibility(View.VISIBLE);
                    String gradeIcon = data.district;
                    nortaLioBadgeView.bindBadge(data.typeCode, data.levelCode, gradeIcon);
                } else {
                    nortaLioBadgeView.setVisibility(View.GONE);
                }
            }
            AccountInfo guaranteed = this.accountInfo;
            AccountInfoOptional$AccountOptionalRight optionalRight = guaranteed.optionalRight;
            // The guarantor row needs a non-empty guarantor name and visible details. It then
            // starts the flipper, once, switching every 5000 ms with the vote animations. Without
            // a guarantor the flipper is stopped and moved from child 0 to the next, so it stays
            // still off its first child.
            if (optionalRight != null && optionalRight.getGuarantor() != null && !TextUtils.isEmpty(guaranteed.optionalRight.getGuarantor().getName()) && isDetailVisible) {
                View root = blackRoot;
                if (root != null) {
                    root.setVisibility(View.VISIBLE);
                    blackName.setAppText(ResourceManager.getInstance().getFormattedString(R.string.guarantor_name, this.accountInfo.optionalRight.getGuarantor().getName()));
                    blackLogo.displayImage(defaultIcon, this.accountInfo.optionalRight.getGuarantor().getAvatar());
                    blackLogo.setBorderStyle(1, -1);
                    if (!userLevelFlipper.isFlipping()) {
                        userLevelFlipper.setInAnimation(AppContext.getContext(), R.anim.voice_vote_in);
                        userLevelFlipper.setOutAnimation(AppContext.getContext(), R.anim.voice_vote_out);
                        userLevelFlipper.setFlipInterval(5000);
                        userLevelFlipper.startFlipping();
                    }
                }
            } else {
                if (userLevelFlipper.isFlipping()) {
                    userLevelFlipper.stopFlipping();
                }
                if (userLevelFlipper.getDisplayedChild() == 0) {
                    userLevelFlipper.showNext();
                }
            }
            userLevelFlipper.setVisibility(View.VISIBLE);
            // The nobility badge shows only with a non-empty speed description; missing account,
            // VIP info or entrance info hides it.
            AccountInfo withNobility = this.accountInfo;
            if (withNobility != null) {
                BaseContent.NobilityVipInfo nobilityVipInfo = withNobility.nobilityVipInfo;
                if (nobilityVipInfo != null && nobilityVipInfo.getNobilityEntranceInfo() != null) {
                    BaseContent.NobilityEntranceInfo nobilityEntranceInfo = this.accountInfo.nobilityVipInfo.getNobilityEntranceInfo();
                    if (!TextUtils.isEmpty(nobilityEntranceInfo.getnVipIncreaseExpDes())) {
                        nVipBadgeView.setSpeedText(nobilityEntranceInfo.getnVipIncreaseExpDes());
                        nVipBadgeView.setVisibility(View.VISIBLE);
                    } else {
                        nVipBadgeView.setVisibility(View.GONE);
                    }
                } else {
                    nVipBadgeView.setVisibility(View.GONE);
                }
            } else {
                nVipBadgeView.setVisibility(View.GONE);
            }
            // The stats stub is inflated once, when both follow and fans fields are still null.
            // Labels and numbers get this card as listener so onClick can route them; the fans
            // number has no listener of its own, while layout_fans and txt_fans do.
            if (followNumText == null && fansNumText == null) {
                View content = getContentView();
                if (content != null) {
                    ViewStub stub = (ViewStub) content.findViewById(R.id.expand_info_viewstub);
                    if (stub != null) {
                        View inflated = stub.inflate();
                        fansNumText = (LMTextView) inflated.findViewById(R.id.txt_fans_num);
                        newFansNumText = (LMTextView) inflated.findViewById(R.id.txt_newfans_num);
                        followNumText = (LMTextView) inflated.findViewById(R.id.txt_follower_num);
                        sendNumText = (LMTextView) inflated.findViewById(R.id.txt_send_num);
                        diamondNumText = (LMTextView) inflated.findViewById(R.id.txt_diamond_num);
                        inflated.findViewById(R.id.layout_fans).setOnClickListener(this);
                        inflated.findViewById(R.id.txt_fans).setOnClickListener(this);
                        inflated.findViewById(R.id.txt_follower).setOnClickListener(this);
                        inflated.findViewById(R.id.txt_send).setOnClickListener(this);
                        inflated.findViewById(R.id.txt_diamond).setOnClickListener(this);
                        followNumText.setOnClickListener(this);
                        sendNumText.setOnClickListener(this);
                        diamondNumText.setOnClickListener(this);
                    }
                }
            }
            LMTextView followView = followNumText;
            if (followView != null) {
                AccountInfo counted = this.accountInfo;
                if (counted != null) {
                    followView.setAppText(LevelUtils.formatCount(counted.followCount));
                    fansNumText.setAppText(LevelUtils.formatCount(this.accountInfo.fansCount));
                    String uid = this.targetUid;
                    AccountManager2 accountManager = AccountManager2.INSTANCE;
                    // Another user's diamonds show the hidden text unless diamondVisible is 1,
                    // with uids compared ignoring case. Shown counts are clamped at 0, so -5 is
                    // shown as formatCount(0).
                    if (!uid.equalsIgnoreCase(accountManager.getUid()) && this.accountInfo.diamondVisible != 1) {
                        diamondNumText.setAppText(AccountInfo.DIAMOND_HIDDEN_TEXT);
                    } else {
                        diamondNumText.setAppText(LevelUtils.formatCount(Math.max(this.accountInfo.diamondCount, 0)));
                    }
                    // Sent gifts follow the same rule with sendVisible, without clamping.
                    if (!this.targetUid.equalsIgnoreCase(accountManager.getUid()) && this.accountInfo.sendVisible != 1) {
                        sendNumText.setAppText(AccountInfo.SEND_HIDDEN_TEXT);
                    } else {
                        sendNumText.setAppText(LevelUtils.formatCount(this.accountInfo.sentGiftCount));
                    }
                    // On the own card, ViewCountCache.updateCount gives the new-fans figure. Above
                    // 0 it is shown as plain digits below 10000 (42 gives "42") and as a fixed
                    // combined text from 10000 up; 0 or less hides it.
                    if (isMe) {
                        AccountInfo mine = this.accountInfo;
                        LMTextView newFansView = newFansNumText;
                        int newFansCount = ViewCountCache.updateCount(mine);
                        if (newFansCount > 0) {
                            if (newFansView != null) {
                                newFansView.setVisibility(View.VISIBLE);
                                if (newFansCount < 10000) {
                                    newFansView.setText("" + newFansCount);
                                } else {
                                    newFansView.setText(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                                }
                            }
                        } else if (newFansView != null) {
                            newFansView.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Shows the avatar entry and reports action 157505 each time this runs with a URL, the
            // AppConfig flag and the view present.
            if (!TextUtils.isEmpty(this.accountInfo.anchorAvatarUrl) && AppConfig.isAvatarEntryEnabled() && anchorAvatarImg != null) {
                anchorAvatarImg.setVisibility(View.VISIBLE);
                anchorAvatarImg.displayImage(-1, this.accountInfo.anchorAvatarUrl);
                ActionReporter.report(157505);
            }
            AccountInfo withRoomLevel = this.accountInfo;
            if (withRoomLevel != null) {
                RoomLevelInfo roomLevel = withRoomLevel.callback;
                // The room level panel needs a RoomLevelInfo and the AppConfig flag, and is
                // inflated once. The multi-beam level view is bound in both branches, so on the
                // other branch it receives null when the account has no info.
                if (roomLevel != null && AppConfig.isRoomLevelEnabled()) {
                    if (roomLevelView == null) {
                        View content = getContentView();
                        if (content != null) {
                            ViewStub stub = (ViewStub) content.findViewById(R.id.room_level_viewstub);
                            if (stub != null) {
                                roomLevelBg = (LMCommonImageView) (roomLevelView = stub.inflate()).findViewById(R.id.iv_room_bg);
                                roomLevelIcon = (LMCommonImageView) roomLevelView.findViewById(R.id.iv_room_icon);
                                roomLevelText = (LMTextView) roomLevelView.findViewById(R.id.tv_room_level);
                                roomExpText = (LMTextView) roomLevelView.findViewById(R.id.tv_room_exp);
                                roomExpProgress = (ProgressBar) roomLevelView.findViewById(R.id.exp_progress_bar);
                                roomLevelView.setOnClickListener(this);
                            }
                        }
                    }
                    if (roomLevelView != null) {
                        roomLevelText.setAppText(ResourceManager.getInstance()
                                .getFormattedString(R.string.room_level_dialog_level,
                                android.support.v4.media.a_2.p(new StringBuilder(), "", roomLevel.level)));
                        LMTextView expView = roomExpText;
                        StringBuilder expBuilder = new StringBuilder();
                        expBuilder.append(roomLevel.exp);
                        StringAppender.append("", "", StringDecryptor.decrypt("", ""),
                                expBuilder);
                        // The exp label is built from exp and then maxExp, the same two numbers
                        // the progress bar uses below.
                        expView.setAppText(expBuilder.append(roomLevel.maxExp).toString());
                        roomLevelIcon.displayImage(0, roomLevel.iconUrl);
                        LowMemImageView levelBg = roomLevelBg;
                        String backgroundUrl = roomLevel.backgroundUrl;
                        int level = roomLevel.level;
                        // The default drawable follows the level in bands of ten: 11–20 band 2 up
                        // to 51–60 band 6. Band 1 covers 10 and below, including 0 or negatives,
                        // and anything above 60. Level 35 gives band 4; backgroundUrl is the image
                        // requested with it.
                        levelBg.displayImage(level <= 10 ? R.drawable.anchor_dialog_roomlevel1_bg
                                : level <= 20 ? R.drawable.anchor_dialog_roomlevel2_bg
                                : level <= 30 ? R.drawable.anchor_dialog_roomlevel3_bg
                                : level <= 40 ? R.drawable.anchor_dialog_roomlevel4_bg
                                : level <= 50 ? R.drawable.anchor_dialog_roomlevel5_bg
                                : level <= 60 ? R.drawable.anchor_dialog_roomlevel6_bg
                                : R.drawable.anchor_dialog_roomlevel1_bg, backgroundUrl);
                        // Both values are narrowed from long to int for the bar, so exp 150 of
                        // maxExp 400 fills 150/400.
                        roomExpProgress.setMax((int) roomLevel.maxExp);
                        roomExpProgress.setProgress((int) roomLevel.exp);
                        RoomLevelHelper.bindRoomLevel(multiBeamRoomLevelView, roomLevel, false);
                        multiBeamRoomLevelView.setOnClickListener(this);
                    }
                } else {
                    // Without info or with the flag off, an inflated panel is only hidden, not
                    // removed.
                    View levelView = roomLevelView;
                    if (levelView != null) {
                        levelView.setVisibility(View.GONE);
                    }
                    RoomLevelHelper.bindRoomLevel(multiBeamRoomLevelView, roomLevel, false);
                    multiBeamRoomLevelView.setOnClickListener(this);
                }
            }
            AccountInfo withMuseum = this.accountInfo;
            if (withMuseum != null) {
                AccountGiftMuseumInfo museumInfo = withMuseum.giftMuseumInfo;
                if (museumInfo != null) {
                    if (this.giftMuseumView == null) {
                        View content = getContentView();
                        if (content != null) {
                            ViewStub stub = (ViewStub) content.findViewById(R.id.gift_museum_viewstub);
                            if (stub != null) {
                                giftMuseumIcon = (LMCommonImageView) (this.giftMuseumView = stub.inflate()).findViewById(R.id.gift_museum_icon);
                                this.giftMuseumExpText = (LMTextView) this.giftMuseumView.findViewById(R.id.gift_museum_exp);
                                giftMuseumProgress = (ProgressBar) this.giftMuseumView.findViewById(R.id.gift_museum_progress_bar);
                                this.giftMuseumView.setOnClickListener(this);
                            }
                        }
                    }
                    // type serves as the bar's maximum, value as its progress and name as the icon
                    // URL. The label comes from the same two numbers, and type 100 with value 30
                    // fills 30/100. An empty name hides the icon.
                    if (this.giftMuseumView != null) {
                        int maxExp = museumInfo.type;
                        int exp = museumInfo.value;
                        String iconUrl = museumInfo.name;
                        giftMuseumProgress.setMax(maxExp);
                        giftMuseumProgress.setProgress(exp);
                        LMTextView expView = this.giftMuseumExpText;
                        StringBuilder expBuilder = androidx.work.impl.workers.a_2.o(exp);
                        expView.setAppText(BeamDataUtils.appendAndBuild(maxExp, "", "",
                                StringDecryptor.decrypt("", ""), expBuilder));
                        if (!TextUtils.isEmpty(iconUrl)) {
                            giftMuseumIcon.setVisibility(View.VISIBLE);
                            giftMuseumIcon.displayImage(-1, iconUrl);
                        } else {
                            giftMuseumIcon.setVisibility(View.GONE);
                        }
                    }
                }
            }
            AccountInfo withSNVip = this.accountInfo;
            // The tag holder is created once, only for SVIP info that is present, not hidden and
            // active. After that, bindInfo runs on every call with the current account, whatever
            // its SVIP info says.
            if (this.sNVipTagHolder == null && withSNVip != null) {
                BaseContent.SNVipInfo sNVipInfo = withSNVip.snVipInfo;
                if (sNVipInfo != null && !sNVipInfo.isHide() && sNVipInfo.isActive()) {
                    View content = getContentView();
                    if (content != null) {
                        ViewStub stub = (ViewStub) content.findViewById(R.id.anchor_s_nvip_tag_view_stub);
                        if (stub != null) {
                            (this.sNVipTagHolder = new AnchorVipTagView((ViewGroup) stub.inflate(), 3)).callback = new SNVipTagClickListener(this);
                        }
                    }
                }
            }
            AnchorVipTagView tagHolder = this.sNVipTagHolder;
            if (tagHolder != null) {
                tagHolder.bindInfo(this.accountInfo);
            }
            AccountInfo withMePlus = this.accountInfo;
            // The MePlus tag is looked up on every call and given the target's MePlus VIP info.
            if (withMePlus != null && getContentView() != null) {
                MePlusTagView mePlusTagView = (MePlusTagView) getContentView().findViewById(R.id.me_plus_tag_view);
                if (mePlusTagView != null) {
                    mePlusTagView.setMePlusInfo(withMePlus.getMeVipInfo());
                }
            }
        }
    }

    public final void setDialogType(AnchorDialogType type) {
        updateDialogType(type, AnchorDialogType.UNKNOWN);
    }

    /**
     * Records the role and derives reportMode, which picks both the entry's label and what onClick
     * does with it: 1 opens the report dialog, 4 the audience choice dialog, and other non-zero
     * values the admin manage dialog. otherType carries a second role, and setDialogType passes
     * UNKNOWN. After the switch, canEnterRoom false forces 0, and a manage-restricted account
     * turns 1 into 0 and 2 into 3.
     */
    public final void updateDialogType(AnchorDialogType dialogType, AnchorDialogType otherType) {
        this.dialogType = dialogType;
        switch (dialogType) {
            // BOZHU gets mode 2 and a live stat report only with host permission or when the
            // viewer's uid equals hostUid ignoring case; otherwise reportMode keeps whatever value
            // it had.
            case BOZHU:
                if (!hasHostPermission && !hostUid.equalsIgnoreCase(AccountManager2.INSTANCE.getUid())) {
                    break;
                }
                AnchorCardReportManager.reportLiveStat(1, 1, 1, vid, targetUid);
                reportMode = 2;
                break;
            // With UNKNOWN as otherType, a target who is the host gives 1 and anyone else gives 0.
            // With AUDIENCE as otherType and a non-host target the mode is 2 plus a stat report;
            // BOZHU or ADMIN as otherType gives 1.
            case ADMIN:
            case ARTIFACT:
                if (otherType != AnchorDialogType.BOZHU && otherType != AnchorDialogType.ADMIN
                        && !TextUtils.equals(targetUid, hostUid)) {
                    if (otherType == AnchorDialogType.AUDIENCE) {
                        reportMode = 2;
                        AnchorCardReportManager.reportLiveStat(2, 1, 1, vid, targetUid);
                        break;
                    }
                    reportMode = 0;
                    break;
                }
                reportMode = 1;
                break;
            // AUDIENCE with BOZHU as otherType gives 4 unless fromType is -99; every other case
            // gives 1.
            case AUDIENCE:
                if (otherType == AnchorDialogType.BOZHU && fromType != -99) {
                    reportMode = 4;
                    break;
                }
                reportMode = 1;
                break;
            // The overrides below never raise 0, so the own card ends this method with no report
            // or manage entry.
            case ME:
                reportMode = 0;
                break;
            default:
                break;
        }
        if (!canEnterRoom) {
            reportMode = 0;
        } else {
            AccountInfo info = this.accountInfo;
            // An admin's mode 2 on a restricted account becomes 3, which still shows the manage
            // label; a report mode 1 becomes 0, which hides the entry.
            if (info != null && info.manageRestricted == 1) {
                int mode = reportMode;
                if (mode == 1) {
                    reportMode = 0;
                } else if (mode == 2) {
                    reportMode = 3;
                }
            }
        }
        boolean hideReport;
        // The entry is hidden when the mode is 0 or reporting is disabled.
        if (reportMode != 0 && isReportEnabled) {
            hideReport = false;
        } else {
            hideReport = true;
        }
        // The stub is inflated only when the entry is to be shown. Once it exists, a later call
        // can hide its text and icon again, while the entry view itself stays.
        if (!hideReport || reportView != null) {
            if (reportView == null) {
                View content = getContentView();
                if (content != null) {
                    ViewStub stub = (ViewStub) content.findViewById(R.id.report_view_stub);
                    if (stub != null) {
                        View inflated = stub.inflate();
                        reportView = inflated.findViewById(R.id.anchor_reprot_view);
                        reportIcon = (LowMemImageView) inflated.findViewById(R.id.img_report_manage);
                        reportText = (TextView) inflated.findViewById(R.id.txt_report_manage);
                        reportView.setOnClickListener(this);
                    }
                }
            }
            if (reportView != null) {
                if (hideReport) {
                    reportText.setVisibility(View.GONE);
                    reportIcon.setVisibility(View.GONE);
                } else {
                    // Modes 2 and 3 land here: the manage label without the icon.
                    int mode = reportMode;
                    if (mode == 1) {
                        reportText.setVisibility(View.VISIBLE);
                        reportIcon.setVisibility(View.VISIBLE);
                        reportText.setText(R.string.report_small);
                    } else if (mode == 4) {
                        reportText.setVisibility(View.VISIBLE);
                        reportIcon.setVisibility(View.VISIBLE);
                        reportText.setText(R.string.report_small);
                    } else {
                        reportText.setVisibility(View.VISIBLE);
                        reportIcon.setVisibility(View.GONE);
                        reportText.setText(R.string.anchor_dialog_manage);
                    }
                }
            }
        }
    }

    /**
     * Opens the target's profile page, or nothing without account data. It passes 1 when the
     * target uid is non-empty and equals the viewer's and 2 otherwise, together with the account
     * and isProfileJumpAllowed.
     */
    public final void openAnchorPage() {
        if (this.accountInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(targetUid) && TextUtils.equals(targetUid, AccountManager2.INSTANCE.getUid())) {
            AccountInfo info = this.accountInfo;
            BaseAnchorAct.launch(activity, info.uid, videoInfo, 1, true, info, isProfileJumpAllowed());
        } else {
            AccountInfo info = this.accountInfo;
            BaseAnchorAct.launch(activity, info.uid, videoInfo, 2, true, info, isProfileJumpAllowed());
        }
    }

    /**
     * Routes taps by view id. Each path reports the tap to SensorsDataAutoTrackHelper exactly
     * once: early returns call it before leaving and all other paths reach the call at the end. A
     * refusal from canJump or canOpenDetail simply ends the tap.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        int reportViewId = R.id.anchor_reprot_view;
        int canChat = 1;
        // Mode 1 reports 2002 and opens the report dialog, mode 4 opens the audience choice
        // dialog, and any other mode reports 1906 and opens the admin manage dialog with
        // manageSource and fromType. All of them rely on getDialog having created reportManager.
        if (id == reportViewId) {
            int mode = reportMode;
            if (mode == 1) {
                AnchorCardReportManager manager = this.reportManager;
                ActionReporter.report(2002);
                manager.showReportDialog();
            } else if (mode == 4) {
                this.reportManager.showAudienceChoseDialog();
            } else {
                ActionReporter.report(1906);
                this.reportManager.showAdminManageDialog(manageSource, fromType);
            }
        } else if (id == R.id.layout_head) {
            // The avatar header uses canJump(false), so a vcall does not block opening the profile
            // here, unlike the signature tap, which passes true.
            if (!canJump(false)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            openAnchorPage();
            ActionReporter.report(2004);
        } else if (id == R.id.layout_level) {
            if (!canOpenDetail()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            LevelActivity.startLevelActivity(activity);
            ActionReporter.report(2006);
        } else if (id == R.id.user_personality_signature) {
            if (!canJump(true)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            openAnchorPage();
        } else if (id != R.id.txt_follower_num && id != R.id.txt_follower) {
            if (id != R.id.layout_fans && id != R.id.txt_fans) {
                int layoutPk = R.id.layout_pk;
                GroupDetailBo matchedGroup = null;
                // The PK entry has no canJump gate: it sends a stat, tells the room callback, and
                // launches the player on a VideoDataInfo built for outerPkRoomId.
                if (id == layoutPk) {
                    StatReporter.sendEvent(20, 1, 1, vid);
                    AnchorBaseDialog$OnLiveRoomCallBack callBack = this.roomCallBack;
                    if (callBack != null) {
                        callBack.setIsClickGoToOuterPkRomm();
                    }
                    VideoDataInfo info = new VideoDataInfo("");
                    info.videoDataInfoProxy.access_vid(outerPkRoomId, 2);
                    info.build();
                    LiveVideoPlayerFragment.launchVideoPlayer(activity, info, null, null, 2);
                } else if (id == R.id.vip_img) {
                    if (!canOpenDetail()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    VipActivity.launch(activity);
                } else if (id == R.id.ll_class_level) {
                    if (!canOpenDetail()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    ActivityAct.start(activity, TextBuilder.buildHeaderWith(this.accountInfo.uid));
                    ActionReporter.report(2007);
                } else if (id == R.id.view_legion_info) {
                    if (AccountManager2.INSTANCE.isVisitor()) {
                        LoginGuideDialog.showGuide(activity, "");
                    } else if (canJump(true)) {
                        AccountInfo info = this.accountInfo;
                        if (info != null && !TextUtils.isEmpty(info.legionId)) {
                            LegionDetailsActivity.startWithTab(activity, 2, this.accountInfo.legionId);
                        }
                    }
                } else if (id == R.id.view_family_badge) {
                    if (AccountManager2.INSTANCE.isVisitor()) {
                        LoginGuideDialog.showGuide(activity, "");
                    } else if (canJump(true)) {
                        // On the own card the family chat opens directly from familyId and
                        // familyName.
                        if (isMe) {
                            UserInfo userInfo = new UserInfo();
                            userInfo.typeCode = 4;
                            AccountInfo info = this.accountInfo;
                            userInfo.userId = info.familyId;
                            userInfo.nickname = info.familyName;
                            LetterChatAct.launch(activity, 201, userInfo, 11, false);
                        } else if (groupList != null) {
                            int index = 0;
                            while (true) {
                                if (index >= groupList.size()) {
                                    canChat = 0;
                                    break;
                                }
                                if (!((GroupDetailBo) groupList.get(index)).getOwner().userId.equals(this.accountInfo.familyId)) {
                                    index++;
                                    continue;
                                }
                                if (((GroupDetailBo) groupList.get(index)).role < 0) {
                                    canChat = 0;
                                }
                                matchedGroup = (GroupDetailBo) groupList.get(index);
                                break;
                            }
                            ActionReporter.report(2001);
                            if (canChat != 0 && matchedGroup != null) {
                                UserInfo userInfo = matchedGroup.getOwner();
                                userInfo.typeCode = 4;
                                // the group's own UserInfo already carries its name, face and level (nickname, avatarUrl, age)
                                LetterChatAct.launch(activity, 201, userInfo, 11, false);
                            } else {
                                GroupInfoActivity.start(activity, 9, this.accountInfo.familyId);
                            }
                        }
                    }
                    // 2008 is reported on every family badge tap, including visitor and refused
                    // ones.
                    ActionReporter.report(2008);
                } else if (id != R.id.txt_diamond_num && id != R.id.txt_diamond) {
                    if (id != R.id.txt_send && id != R.id.txt_send_num) {
                        if (id == R.id.bg_header) {
                            dismiss();
                        } else if (id == R.id.vip_level_tv) {
                            if (!canJump(true)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            AccountInfo myAccount = AccountManager2.INSTANCE.getAccount();
                            if (!myAccount.canOpenVipPage()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            BaseContent.VipLevelInfo vipLevelInfo = myAccount.vipLevelInfo;
                            if (vipLevelInfo != null && !TextUtils.isEmpty(vipLevelInfo.getVipPageUrl())) {
                                String url = UrlSuffixHelper.appendSuffix(2003, myAccount.vipLevelInfo.getVipPageUrl());
                                ActivityAct.startWithFullScreen(activity, url, true);
                            }
                        } else if (id == R.id.lm_dlg_anchor_bv_badge) {
                            if (AccountManager2.INSTANCE.isVisitor()) {
                                LoginGuideDialog.showGuide(activity, "");
                            } else if (canJump(true)) {
                                Activity current = activity;
                                StringBuilder builder = new StringBuilder();
                                ActivityAct.startWithFullScreen(current,
                                        StringTail.append("", "",
                                        com.vk.sdk.api.model.b.m(builder,
                                        "",
                                        ""), builder), false);
                            }
                        } else if (id == R.id.anchor_avatar_img) {
                            if (!canJump(true)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            AccountInfo info = this.accountInfo;
                            AvatarActivity.start(activity, info.uid, info.avatar);
                            ActionReporter.report(157506);
                        } else {
                            int roomLevelStubId = R.id.room_level_viewstub;
                            String roomLevelUrl = ROOM_LEVEL_URL;
                            // Opens ROOM_LEVEL_URL through the callback when one exists, then
                            // dismisses and reports 12054 either way.
                            if (id == roomLevelStubId) {
                                AnchorBaseDialog$OnLiveRoomCallBack callBack = this.roomCallBack;
                                if (callBack != null) {
                                    callBack.onRoomLevelClick(roomLevelUrl);
                                }
                                dismiss();
                                ActionReporter.report(12054);
                            } else if (id == R.id.legion_viewstub) {
                                if (!canJump(true)) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                if (!TextUtils.isEmpty(this.accountInfo.legionId) && !TextUtils.isEmpty(this.accountInfo.legionName)) {
                                    LegionDetailsActivity.startWithTab(activity, 1, this.accountInfo.legionId);
                                    LegionReporter.report(10, this.accountInfo.legionId, "", "");
                                } else {
                                    LegionPowerSquareActivity.start(activity);
                                }
                            } else if (id == R.id.gift_museum_viewstub) {
                                AccountInfo info = this.accountInfo;
                                if (info != null) {
                                    AccountGiftMuseumInfo museumInfo = info.giftMuseumInfo;
                                    if (museumInfo != null) {
                                        StringBuilder builder = android.support.v4.media.a_2.u(museumInfo.description);
                                        StringAppender.append("", "",
                                                StringDecryptor.decrypt("", ""), builder);
                                        StringBuilder urlBuilder = android.support.v4.media.a_2.u(builder.append(this.accountInfo.uid)
                                                .toString());
                                        String url = StringTail.append("", "",
                                                StringDecryptor.decrypt("", ""), urlBuilder);
                                        if (!TextUtils.isEmpty(url)) {
                                            AnchorBaseDialog$OnLiveRoomCallBack callBack = this.roomCallBack;
                                            if (callBack != null) {
                                                callBack.onRoomLevelClick(url);
                                            }
                                        }
                                        ActionReporter.report(isHost ? 1786 : 1785);
                                    }
                                }
                                dismiss();
                            } else if (id == R.id.shortid_copy) {
                                AccountInfo info = this.accountInfo;
                                if (info != null) {
                                    String shortId = info.shortId;
                                    ClipboardManager clipboard = (ClipboardManager) AppContext.getContext().getSystemService(StringDecoder.combine(StringDecryptor.decrypt("",
                                            ""), StringDecryptor.decrypt("", "")));
                                    if (clipboard != null) {
                                        clipboard.setPrimaryClip(ClipData.newPlainText("", shortId));
                                    }
                                    Toast.makeText(activity, ResourceManager.getInstance().getString(R.string.letter_copy), Toast.LENGTH_SHORT).show();
                                }
                            } else if (id == R.id.nobility_vip_view) {
                                if (!isMyHost) {
                                    AccountInfo myAccount = AccountManager2.INSTANCE.getAccount();
                                    if (myAccount != null) {
                                        BaseContent.NobilityVipInfo nobilityVipInfo = myAccount.nobilityVipInfo;
                                        if (nobilityVipInfo != null) {
                                            BaseContent.NobilityEntranceInfo nobilityEntranceInfo = nobilityVipInfo.getNobilityEntranceInfo();
                                            if (nobilityEntranceInfo != null) {
                                                int nVipType = nobilityEntranceInfo.getNVipType();
                                                if (nVipType == 1) {
                                                    ToastUtils.showToast(activity, 0,
                                                            ResourceManager.getInstance()
                                                            .getFormattedString(R.string.nobility_upgrade_need_amount,
                                                            nobilityEntranceInfo.getRemainingAmount(),
                                                            nobilityEntranceInfo.getEffectiveLevel()));
                                                } else if (nVipType == 2) {
                                                    Object[] args = {TimeFormatter.formatDate(nobilityEntranceInfo.getEffectiveDate()
                                                            * 1000L)};
                                                    ToastUtils.showToast(activity, 0, ResourceManager.getInstance().getFormattedString(R.string.nobility_center_open_month, args));
                                                } else if (nVipType == 3
                                                        && !TextUtils.isEmpty(nobilityEntranceInfo.getJumpUrl())) {
                                                    ActivityAct.startWithFullScreen(activity, nobilityEntranceInfo.getJumpUrl(), false);
                                                }
                                                ActionReporter.report(1790);
                                            }
                                        }
                                    }
                                }
                            } else if (id == R.id.multi_beam_room_level_view) {
                                if (this.roomCallBack != null) {
                                    String url = UrlParamHelper.appendParamIfAbsent(roomLevelUrl,
                                            StringDecoder.combine(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")),
                                            AccountManager2.INSTANCE.getUid());
                                    this.roomCallBack.onRoomLevelClick(url);
                                }
                                dismiss();
                                ActionReporter.report(12054);
                            }
                        }
                    } else {
                        // Sent-gift counts only show a tip; no page opens.
                        ToastUtils.showToast(activity, R.string.anchor_send_num_tip, 0);
                    }
                } else {
                    // Needs canOpenDetail. contributionHidden 1 only toasts; otherwise the
                    // contribution list opens for the target's uid, name and avatar, and 2011 is
                    // reported.
                    if (!canOpenDetail()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    AccountInfo info = this.accountInfo;
                    if (info.contributionHidden == 1) {
                        ToastUtils.showToast(activity, R.string.contribution_list_toast, 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    TopContributionAct.launchWithDetails(activity, targetUid, info.nickname, info.avatar);
                    ActionReporter.report(2011);
                }
            } else {
                // Needs canOpenDetail, and fansHidden 1 only toasts instead of opening the
                // followers list.
                if (!canOpenDetail()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (this.accountInfo.fansHidden == 1) {
                    ToastUtils.showToast(activity, R.string.fans_click_toast, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // On the own card the viewer's current fans count is stored under
                // ViewCountCache.countKey, the key of the same cache class whose updateCount
                // drives the new-fans figure in updateUserInfo.
                if (isMe) {
                    String fansKey = ViewCountCache.countKey;
                    SettingsStore.getInstance();
                    int fansCount = AccountManager2.INSTANCE.getAccount().fansCount;
                    PrefsUtil.putInt(ViewCountCache.countKey, fansCount);
                }
                FavorActivity.launchPageForAccount(activity, PageKind.FOLLOWERS, this.accountInfo, 1);
                ActionReporter.report(2010);
            }
        } else {
            // Needs canOpenDetail; the same fansHidden flag also gates the following list, with
            // its own toast.
            if (!canOpenDetail()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            AccountInfo info = this.accountInfo;
            if (info.fansHidden == 1) {
                ToastUtils.showToast(activity, R.string.following_click_toast, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            FavorActivity.launchPageForAccount(activity, PageKind.FOLLOWING, info, 1);
            ActionReporter.report(2009);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /** Reports that the card of this user was shown: the user, where it was opened from, its kind and the page, in the hidden-key form of the other reporters. */
    public static void reportShow(String uid, int source, int kind, int page) {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, uid);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, source);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, kind);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, page);
        tracer.send();
    }
}
