/*
 * Builds the signed-in user's own profile screen: a collapsing header with avatar, name, level,
 * verification, follower and following counts, currency and coins, above a ViewPager of tabs for
 * profile, lives and, when the account shows a shop, products. onCreateView inflates the layout
 * and initView wires every view, clones the current account for the tabs and registers a global
 * layout listener and an app-bar offset listener. The header is filled once, by whichever of
 * onViewCreated and onShow comes second, through loadOnFirstShow and refreshData. refreshData also
 * sends an account request and a token request. Changing the avatar runs from a dialog, through
 * CropHelper's activity results, to onPhotoCropped or onCompressed, then AvatarUploadPresenter,
 * and the result is posted to handler. A new-followers badge compares fansCount with a baseline
 * kept in ConfigManager.
 */
package com.cmcm.user.account;

import com.app.user.account.activity.EditAttribActivity;

import com.app.user.login.presenter.UploadAvatarPresenter$OnUpdateAvatarListener;

import com.app.util.MonitorManager$IMonitor;

import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cm.kinfoc.BaseTracerImpl;
import com.app.BloodEyeApplication;
import app.AppGlobals;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.torrovex.money.view.RechargActivity;
import com.app.live.activity.SettingAct;
import com.app.live.activity.VideoDataInfo;
import com.app.contribution.TopContributionAct;
import com.app.contribution.TopFansUtils;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.live.utils.FeedbackUtils;
import com.cmcm.live.utils.DimenUtils;
import com.app.notification.ActivityAct;
import com.cmcm.user.FavorActivity;
import com.app.user.LevelActivity;
import com.app.user.PopupToastManager;
import com.cmcm.user.account.behavior.TitleAnimBehavior;
import com.cmcm.user.config.ConfigManager;
import com.app.user.dialog.DialogFactory2;
import com.app.user.dialog.DialogSdkUtil$ParamObject;
import com.app.user.fra.LiveRecordFragment;
import com.cmcm.user.fra.ProductFragment;
import com.cmcm.user.fra.ProfileFragment;
import com.app.user.login.presenter.AvatarUploadPresenter;
import com.app.user.view.RoundImageView;
import com.app.util.MonitorRegistry;
import com.app.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.common.resource.BitmapUtils;
import org.nordaza.android.library.CropHandler;
import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.CropFrom;
import org.nordaza.android.library.PhotoCapture;
import com.app.user.account.SessionManager;

/**
 * Serves as its own click, page-change, live-record, avatar-upload, monitor and crop listener, so
 * each callback below runs on this one instance and shares its fields.
 */
public class MyAttributeFragment extends Fragment
        implements ViewPager.OnPageChangeListener, View.OnClickListener, LiveRecordFragment.LiveRecordCallBack, UploadAvatarPresenter$OnUpdateAvatarListener, MonitorManager$IMonitor, CropHandler {

    /**
     * Keys read from the arguments in onCreate into firstArg and secondArg.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String firstArg;
    private String secondArg;
    /**
     * The host activity, cast in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener interactionListener;
    private CoordinatorLayout coordinatorLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private View rootView;
    AppBarLayout appBarLayout;
    Toolbar toolbar;
    ImageView settingImage;
    View editAttributeLayout;
    TextView titleNameText;

    public MyAttributePagerAdapter pagerAdapter;
    /**
     * Built by createFragments in initView; the adapter returns null and a count of 0 while it is
     * null.
     */
    public List<Fragment> fragments;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    private View levelAnimLayout;
    public ProfileFragment profileFragment;
    LiveRecordFragment liveRecordFragment;
    /**
     * Set on the first load so loadOnFirstShow calls refreshData only once; later refreshes must
     * call refreshData directly.
     */
    public boolean hasData;
    public boolean isVisibleToUser;
    public Activity activity;
    /**
     * Set at the end of initView; together with isVisibleToUser it lets either onShow or
     * onViewCreated trigger the first load, whichever runs last.
     */
    public boolean layoutInflated;
    /**
     * When non-null, its value is reported as kid with a successful avatar upload.
     */
    DialogSdkUtil$ParamObject dialogParam;
    /**
     * Set when the change-avatar dialog opens, so repeated taps on the avatar open only one
     * dialog.
     */
    boolean avatarDialogShowing;
    /**
     * The same view as avatarView, since both are looked up by R.id.avatar_img.
     */
    ImageView avatarImage;
    /**
     * A clone of the current account taken in initView and handed to the tabs; refreshData does
     * not update it.
     */
    public AccountInfo accountInfo;
    View animLayout;
    private RoundImageView topFanImage1;
    private RoundImageView topFanImage2;
    private RoundImageView topFanImage3;
    private View topFansLayout;
    private TextView verificationText;
    private View verificationLayout;
    private TextView followingsCountText;
    private TextView fansCountText;
    public TextView coinsText;
    private TextView newFollowersTag;
    private TextView sloganText;
    private TextView levelText;
    private TextView levelNumberText;
    private ImageView levelBgImage;
    private TextView currencyView;
    /**
     * Time of the last accepted coins tap, used for the one-second tap guard in onClick.
     */
    private long lastCoinClickTime = 0;
    /**
     * Set to true just before refreshData sends the account request.
     */
    public boolean refreshing;
    /** Set by the home screen: the me tab is opened for the first time in this run. */
    public boolean firstVisit;

    /**
     * Created in onViewCreated with this fragment as its listener; uploadCroppedAvatar sends
     * through it.
     */
    private AvatarUploadPresenter avatarPresenter = null;
    /**
     * Public, set from outside. After every header update it receives message 402, and after each
     * upload result it receives message 101 with arg1 1 or 2. While it is null, these messages and
     * the upload tracer events are skipped.
     */
    public Handler handler;
    /**
     * When it is 1, the next refreshData clicks the avatar once and resets it to 0. If avatarView
     * is still null, the flag stays at 1.
     */
    public int pendingAvatarClick;

    /**
     * Recreated on each onCreateView and shared with the avatar dialog and with CropHelper through
     * getCropParams. Its compressEnabled flag decides whether onPhotoCropped or onCompressed
     * uploads.
     */
    private PhotoCapture cropParams;

    /**
     * Pixel inputs to updateTitleAnimPosition.
     */
    int layoutWidth;
    int layoutHeight;
    int startInset;
    int endInset;
    int maxAnimWidth;

    int toolbarHeight;
    /**
     * The CoordinatorLayout behavior of animLayout, cast in initView; the layout must attach a
     * TitleAnimBehavior to anim_layout or that cast throws.
     */
    TitleAnimBehavior titleAnimBehavior;

    /**
     * 标题动画位置
     */
    float animStartX;
    float animStartY;
    float animEndX;
    float animEndY;
    float animWidth;
    int animHeight;
    int animStep;

    View nameLevelLayout;
    public RoundImageView avatarView;
    TextView nameAnimText;

    /**
     * Both listeners are added in initView. onDetach removes both, and onDestroyView removes the
     * layout listener as well.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new AttributeLayoutListener(this);

    AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarOffsetListener(this);

    /**
     * 按可用宽度计算标题动画的目标位置并交给TitleAnimBehavior
     */
    static void updateTitleAnimPosition(MyAttributeFragment fragment) {
        // Horizontal center of the layout. For example, a width of 1080 gives 540.
        float center = fragment.layoutWidth * 1.0F / 2.0F;
        // Width left for the title once both insets and a DimenUtils.dp2px(35) margin are removed from
        // each half, doubled back to full width. Example: width 1080, insets 100 and 100, margin
        // 105 gives (540-100-100-105)*2 = 470.
        float availableWidth = (center - fragment.startInset - fragment.endInset - DimenUtils.dp2px(35.0F)) * 2.0F;
        // Clamps the width to the range from 0 to maxAnimWidth, so the example's 470 with a max of
        // 400 becomes 400, and a negative width becomes 0.
        fragment.animWidth = Math.min(availableWidth < 0.0F ? 0.0F : availableWidth, fragment.maxAnimWidth);
        // Left edge that centers the title. Continuing the example, 540 - 400/2 = 340.
        fragment.animEndX = center - fragment.animWidth / 2.0F;
        // The positions reach the behavior only when all six values are non-zero, so nothing is
        // pushed until every input has been set. A value that is actually 0 also stops the push.
        if (fragment.titleAnimBehavior != null && fragment.animStartX != 0.0F && fragment.animStartY != 0.0F
                && fragment.animEndX != 0.0F && fragment.animEndY != 0.0F && fragment.animWidth != 0.0F
                && fragment.animHeight != 0) {
            fragment.titleAnimBehavior.setAnimPosition(fragment.animStartX, fragment.animStartY,
                    fragment.animEndX, fragment.animEndY, fragment.animWidth, fragment.animHeight);
        }
    }

    /**
     * 宿主Activity需实现该接口
     */
    public interface OnFragmentInteractionListener {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails, and the rethrown exception names the activity, unless the host
            // implements OnFragmentInteractionListener.
            interactionListener = (OnFragmentInteractionListener) activity;

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are optional; without them both fields stay null.
        if (getArguments() != null) {
            firstArg = getArguments().getString(ARG_PARAM1);
            secondArg = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as a fragment view must be; the fragment
        // manager adds it.
        rootView = inflater.inflate(R.layout.fragment_my_attribute, container, false);
        // A new PhotoCapture for every view creation, so crop settings do not outlive the view.
        cropParams = new PhotoCapture(BloodEyeApplication.getInstance());
        // Reports a tracer event each time the view is created.
        BaseTracerImpl tracer = new BaseTracerImpl("kewl_40002");
        tracer.report();
        // initView reads AccountManager2.getInstance().getCurrentAccount() without a null check, so this view expects an
        // account to be present.
        initView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        avatarPresenter = new AvatarUploadPresenter(getActivity(), this);
        // Covers the case where onShow arrived before the view existed and could not load yet.
        if (isVisibleToUser) {
            loadOnFirstShow();
        }
    }

    /** The home screen shows the me tab: the page is visible, and shows the account once its views stand. */
    public final void onShow() {
        isVisibleToUser = true;
        // Before initView has run, the views are missing, so the load waits for onViewCreated.
        if (layoutInflated) {
            loadOnFirstShow();
        }
    }

    private void loadOnFirstShow() {
        if (!hasData) {
            hasData = true;
            refreshData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered while started and unregistered in onStop; monitorNotify ignores every
        // notification and returns 0.
        MonitorRegistry.getInstance().registerMonitor(this, MonitorRegistry.TYPE_MAIN_STATE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. 127 is the code used when handleIntent starts an
        // activity; 127, 128 (the avatar dialog's camera) and 129 (its gallery pick) are passed to CropHelper unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 128 || requestCode == 129) {
                CropHelper.j(requestCode, resultCode, CropFrom.CropFromEditAttrib.getCropFrom(),
                        data, this);
            } else if (requestCode == 127) {
                CropHelper.j(requestCode, resultCode, CropFrom.CropFromEditAttrib.getCropFrom(),
                        data, this);
            }
        }
    }

    /**
     * Fills the header at once from the current account, or with defaults when logged out. It then
     * sends the account request, whose answer is handled by AccountActionCallback, and requests an
     * auth token. After that it runs any pending avatar click and posts ShowAvatarRunnable to
     * animLayout.
     */
    public final void refreshData() {
        if (AccountManager2.getInstance().isLogin()) {
            updateUserInfo(AccountManager2.getInstance().getCurrentAccount());
        } else {
            updateUserInfo(null);
        }
        // the account request whose answer is the user's AccountInfo (AccountUtil, as the home screen sends it)
        refreshing = true;
        AccountUtil.sendAccountRequest(AccountManager2.getInstance().getUserId(), "", null, new AccountActionCallback(this));
        //获取我的财产信息
        SessionManager.requestAuthToken();

        if (pendingAvatarClick == 1) {
            if (avatarView != null) {
                avatarView.performClick();
                pendingAvatarClick = 0;
            }
        }

        // Posting lets the runnable run after the current layout pass, on the main thread's queue.
        if (animLayout != null) {
            animLayout.post(new ShowAvatarRunnable(this));
        }
    }

    /**
     * The tab order is profile, then lives, then the shop when hasProducts is true, and
     * onPageSelected reports positions in this order. Each call creates new fragments and
     * overwrites profileFragment and liveRecordFragment.
     */
    public final List<Fragment> createFragments(boolean hasProducts) {
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        Bundle args = new Bundle();
        args.putParcelable("key_account", accountInfo);
        profileFragment = new ProfileFragment();
        profileFragment.setArguments(args);
        fragmentList.add(profileFragment);

        Bundle liveArgs = new Bundle();
        liveArgs.putParcelable("key_account", accountInfo);
        liveArgs.putInt("key_page_type", 1);
        liveRecordFragment = new LiveRecordFragment();
        // Routes the tab's play, share and record-count callbacks to this fragment's
        // LiveRecordCallBack methods.
        liveRecordFragment.callBack = this;
        // the tab reads its account from this field first (as AnchorAct$15$1 hands it); its own argument key is hidden
        liveRecordFragment.accountInfo = accountInfo;
        liveRecordFragment.setArguments(liveArgs);
        fragmentList.add(liveRecordFragment);

        if (hasProducts) {
            ProductFragment productFragment = ProductFragment.newInstance(accountInfo);
            fragmentList.add(productFragment);
        }

        return fragmentList;
    }

    /**
     * Returns the delta last stored by updateFollowerDelta, or -1 if none has been stored.
     */
    public static int getNewFollowerDeltaCount() {
        return ConfigManager.getInstance().getInt("new_follower_delta_count", -1);
    }

    /**
     * Tracks growth of info.fansCount against a stored baseline. With no baseline (-1), the current value
     * becomes the baseline and the delta is 0. A drop resets the baseline and gives 0. Otherwise
     * the baseline is kept, so baseline 100 and 130 followers gives 30. The result is always stored, and a
     * null info stores 0.
     */
    public static int updateFollowerDelta(AccountInfo info) {
        int deltaFollowers = 0;
        if (info != null) {
            int lastFollowers = ConfigManager.getInstance().getInt("last_followers_tag", -1);
            if (lastFollowers != -1) {
                deltaFollowers = info.fansCount - lastFollowers;
                if (deltaFollowers < 0) {
                    deltaFollowers = 0;
                    ConfigManager.getInstance().putInt("last_followers_tag", info.fansCount);
                }
            } else {
                ConfigManager.getInstance().putInt("last_followers_tag", info.fansCount);
            }
        }
        // The fans click branch in onClick reads this stored value back through
        // getNewFollowerDeltaCount.
        ConfigManager.getInstance().putInt("new_follower_delta_count", deltaFollowers);
        return deltaFollowers;
    }

    /**
     * Returns an empty string for a null account or nickname. A nickname longer than 12 characters
     * is cut to its first 12 plus "...": a 15-character name shows 12 characters and the dots. A
     * name of exactly 12 is kept whole.
     */
    static String getTruncatedName(AccountInfo info) {
        String userName = "";
        if (info != null && info.nickname != null) {
            int BOUND_LEN = 12;
            String userNamePrefix;
            if (info.nickname.length() > BOUND_LEN) {
                userNamePrefix = info.nickname.substring(0, BOUND_LEN);
                userName = userNamePrefix + "...";
            } else {
                userName = info.nickname;
            }
        }
        return userName;
    }

    /**
     * A null account or a finishing activity fills the header with defaults. The follower delta is
     * computed and stored first in every case, so a null account stores 0 and hides the badge.
     */
    public final void updateUserInfo(AccountInfo info) {
        int deltaFollowers = updateFollowerDelta(info);
        if (deltaFollowers > 0) {
            newFollowersTag.setVisibility(View.VISIBLE);
            newFollowersTag.setText("+" + deltaFollowers);
        } else {
            newFollowersTag.setVisibility(View.INVISIBLE);
        }

        if (handler != null) {
            // Sent before the views are filled, whatever account is passed.
            handler.sendEmptyMessage(402);
        }
        if (info != null && activity != null && !activity.isFinishing()) {
            String userName = getTruncatedName(info);
            nameAnimText.setText(userName);
            titleNameText.setText(userName);

            // The level appears twice: as formatted text and as a bare number over a background
            // chosen by UserUtils for that level.
            levelText.setText(getResources().getString(R.string.level_info, String.valueOf(info.level)));
            levelNumberText.setText(String.valueOf(info.level));
            levelBgImage.setImageResource(UserUtils.getLevelDrawableRes(info.level));
            avatarView.displayImage(info.avatar, R.drawable.default_icon);
            avatarView.setVirefiedType(info.verifyType);
            // a verified account is one whose type has a badge (the avatar view shows the same one)
            if (AppGlobals.commonInfo.getVerifiedImgResId(info.verifyType) != -1) {
                if (!TextUtils.isEmpty(info.verifyDesc)) {
                    verificationLayout.setVisibility(View.VISIBLE);
                    verificationText.setText(info.verifyDesc);
                }
            } else {
                verificationLayout.setVisibility(View.GONE);
            }
            sloganText.setText(info.signature);
            followingsCountText.setText(UserUtils.formatCount(info.followCount));
            fansCountText.setText(UserUtils.formatCount(info.fansCount));
            currencyView.setText(info.getDiamondText());
            coinsText.setText(info.ageValue2 + "");
        } else {
            nameAnimText.setText("");
            levelText.setText("Lv.0");
            levelBgImage.setImageResource(R.drawable.level_1_4);
            levelNumberText.setText("0");
            avatarView.setImageResource(R.drawable.default_icon);
            sloganText.setText(R.string.sign_default);
            followingsCountText.setText("");
            fansCountText.setText("");
            currencyView.setText("0");
            coinsText.setText("0");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes both listeners that initView added, on the views it added them to.
        if (coordinatorLayout != null) {
            coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }

        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
        CropHelper.b();
        // Dropped here so the host activity is not referenced after detaching.
        interactionListener = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart.
        MonitorRegistry.getInstance().unregisterMonitor(this, MonitorRegistry.TYPE_MAIN_STATE);
    }

    @Override
    public void onDestroyView() {
        // The fragment manager has already taken the view out of its container here, so its own
        // observer is a fresh one. The listener sits on the window's observer, which the
        // activity's decor view still reaches.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver()
                    .removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPhotoCropped(Uri uri) {
        // Uploads unless compression is on; onCompressed below uploads the compressed photo then.
        if (!cropParams.compressEnabled) {
            uploadCroppedAvatar(uri);
        }
    }

    @Override
    public final void onCompressed(Uri uri) {
        uploadCroppedAvatar(uri);
    }

    private void uploadCroppedAvatar(Uri uri) {
        // 获取返回数据
        Bitmap bitmap = BitmapUtils.loadFromUri(uri);
        // Loads the cropped image as a bitmap and passes null as the presenter's second argument.
        avatarPresenter.uploadAvatar(bitmap, null);
    }

    @Override
    public final void onCancel() {
        Toast.makeText(BloodEyeApplication.getInstance(), "Crop canceled!", Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public final void onFailed(String msg) {
        // kid 3 in this event; uploadAvatarAndCoverResult uses 0 for success and 1 for failure.
        new BaseTracerImpl("kewl_uphoto").put("source", 3).put("kid", 3).report();
        // Builds the popup text from a message key and the crop error. Tapping the popup opens a
        // feedback dialog with the same text through ToastClickListener.
        SpannableStringBuilder sb = PopupToastManager.buildMessage("327683", msg);
        FragmentActivity act = getActivity();
        // Nothing is shown once the fragment has no activity.
        if (act != null) {
            PopupToastManager.getInstance().show(act, sb, new ToastClickListener(this, sb));
        }
    }

    @Override
    public final int monitorNotify(int task, Object data, Object extra) {
        return 0;
    }

    @Override
    public final void handleIntent(Intent intent, int requestCode) {
        // Ignores the requested code and always uses 127, so onActivityResult hands the result
        // back to CropHelper.
        startActivityForResult(intent, 127);
    }

    @Override
    public final PhotoCapture getCropParams() {
        return cropParams;
    }

    @Override
    public final Activity getCropContext() {
        // Null when the fragment is not attached.
        return getActivity();
    }

    @Override
    public final void startUploadAvatarAndCover() {

    }

    /**
     * A success value of 1 posts arg1 1 and reports kid 0; any other value counts as failure,
     * posts arg1 2 and reports kid 1. All reporting sits inside the handler check, so with no
     * handler the result is dropped.
     */
    @Override
    public final void uploadAvatarAndCoverResult(int success, Object result) {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = 101;
            if (success == 1) {
                msg.arg1 = 1;
                handler.sendMessage(msg);
                if (dialogParam != null) {
                    BaseTracerImpl tracer = new BaseTracerImpl("kewl_40021");
                    tracer.put("kid", dialogParam.value);
                    tracer.report();
                }
                new BaseTracerImpl("kewl_uphoto").put("source", 3).put("kid", 0).report();
            } else {
                msg.arg1 = 2;
                handler.sendMessage(msg);
                new BaseTracerImpl("kewl_uphoto").put("source", 3).put("kid", 1).report();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored when the fragment has no live activity, since every branch starts a
        // screen from it.
        if (v == null || activity == null || activity.isFinishing()) {
            return;
        }
        AccountInfo info;
        switch (v.getId()) {
            case R.id.setting_img:
                Intent intent = new Intent(activity, SettingAct.class);
                activity.startActivity(intent);

                BaseTracerImpl tracer = new BaseTracerImpl("kewl_40025");
                tracer.report();
                break;
            case R.id.layout_edit_attribute:
                Intent intent1 = new Intent(activity, EditAttribActivity.class);
                activity.startActivity(intent1);
                tracer = new BaseTracerImpl("kewl_40005");
                tracer.report();
                break;
            case R.id.layout_level:
            case R.id.level_anim_rl:
                LevelActivity.startLevelActivity(activity);
                break;
            case R.id.layout_following:
                tracer = new BaseTracerImpl("kewl_40007");
                tracer.report();
                FavorActivity.launchFollowing(activity);
                break;
            case R.id.layout_fans:
            case R.id.my_followers_new_tag:
                tracer = new BaseTracerImpl("kewl_40006");
                tracer.report();
                FavorActivity.launchFollowers(activity, 2);
                // The stored delta is reported only when it is positive. The baseline is then set
                // to the current fansCount, so the next updateFollowerDelta yields 0 until more
                // followers arrive.
                int deltaFollowers = getNewFollowerDeltaCount();
                if (deltaFollowers > 0) {
                    tracer = new BaseTracerImpl("kewl_40020");
                    tracer.put("followers", AccountManager2.getInstance().getCurrentAccount().fansCount)
                            .put("gap", deltaFollowers)
                            .report();
                }
                ConfigManager.getInstance().putInt("last_followers_tag", AccountManager2.getInstance().getCurrentAccount().fansCount);
                break;
            case R.id.avatar_img:
                // The guard flag is set before the dialog is shown, so a second tap while it is
                // open does nothing.
                if (!avatarDialogShowing) {
                    tracer = new BaseTracerImpl("kewl_40003");
                    tracer.report();
                    avatarDialogShowing = true;
                    DialogFactory2.buildChangeHeadDialog(activity, cropParams, new AvatarDialogCallback(this)).show();
                }
                break;
            case R.id.layout_top_fans:
            case R.id.top_fan_img_01:
            case R.id.top_fan_img_02:
            case R.id.top_fan_img_03:
            case R.id.top_fan_img_next:
                // Opens the top-contributors screen for the current user and reports it with kid
                // 2; nothing happens without an account.
                info = AccountManager2.getInstance().getCurrentAccount();
                if (info != null) {
                    TopContributionAct.launchWithDetails(activity, info.userId, info.nickname, info.avatar);
                    tracer = new BaseTracerImpl("kewl_topfans_show");
                    tracer.put("hostid", info.userId).put("kid", 2).report();
                }
                break;
            case R.id.layout_withdrawal:
                ActivityAct.startWithFullScreen(activity, FeedbackUtils.getAppSummary(), true);
                info = AccountManager2.getInstance().getCurrentAccount();
                tracer = new BaseTracerImpl("kewl_40030");
                // The account's diamondCount is reported as kid.
                tracer.put("kid", info.diamondCount).report();
                break;
            case R.id.layout_coins:
                long currentClickTime = System.currentTimeMillis();
                // Accepts a tap only when at least 1000 ms have passed since the last accepted
                // one. With an accepted tap at 5000, a tap at 5600 is ignored and one at 6000
                // opens recharge.
                if (currentClickTime - lastCoinClickTime >= 1000) {
                    lastCoinClickTime = currentClickTime;
                    RechargActivity.startRechargeWithSource(activity, 258, 1, null, 0);
                    tracer = new BaseTracerImpl("kewl_160001");
                    tracer.put("kid", 1).put("userid2", AccountManager2.getInstance().getUserId()).report();
                }
                break;
        }
    }

    /**
     * The live, record-count and share callbacks from the lives tab are left empty here.
     */
    @Override
    public final void living(VideoDataInfo info) {

    }

    @Override
    public final void refreshRecordNum(int count) {
    }

    @Override
    public final void share(VideoDataInfo info, int tabIndex) {
    }

    /** The record list's source: the user's own lives, as on the live record page. */
    @Override
    public final int getSourceFrom() {
        return 202;
    }

    @Override
    public final void recordPlay(VideoDataInfo data, Bitmap bitmap) {
        // Plays a record only while the activity is alive and the record is non-null.
        if (data != null && activity != null && !activity.isFinishing()) {
            LiveVideoPlayerFragment.launchVideoPlayer(activity, data, null, bitmap, 2);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions 0, 1 and 2 are reported as tabs 1, 2 and 3, following the order from
        // createFragments; tab 3 exists only when the shop is shown.
        if (position == 0) {
            BaseTracerImpl tracer = new BaseTracerImpl("kewl_myself_homepage");
            tracer.put("tab", 1);
            tracer.report();
        } else if (position == 1) {
            BaseTracerImpl tracer = new BaseTracerImpl("kewl_myself_homepage");
            tracer.put("tab", 2);
            tracer.report();
        } else if (position == 2) {
            BaseTracerImpl tracer = new BaseTracerImpl("kewl_myself_homepage");
            tracer.put("tab", 3);
            tracer.report();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Inner, so it reads the enclosing fragment's fragments list. FragmentPagerAdapter reuses a
     * fragment already in the child manager for a position, so getItem is asked only for pages not
     * yet added.
     */
    public final class MyAttributePagerAdapter extends FragmentPagerAdapter {
        public MyAttributePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments != null ? fragments.get(position) : null;
        }

        @Override
        public final int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // The title is chosen by the fragment's type rather than its position, and any other
            // type gets an empty title.
            return fragments.get(position) instanceof ProfileFragment ?
                    getString(R.string.profile) :
                    fragments.get(position) instanceof ProductFragment ?
                            getString(R.string.commodity) : fragments.get(position) instanceof LiveRecordFragment ?
                            getString(R.string.lives) : "";

        }
    }

    /**
     * The order of steps matters. accountInfo must be set before createFragments reads it, the
     * adapter must be set before setupWithViewPager builds tabs from getPageTitle, and
     * layoutInflated is set only after everything is wired.
     */
    private void initView(View rootView) {
        activity = getActivity();

        // accountInfo is a clone of the current account and is what createFragments hands to
        // the tabs.
        accountInfo = AccountManager2.getInstance().getCurrentAccount().clone();

        editAttributeLayout = rootView.findViewById(R.id.layout_edit_attribute);
        editAttributeLayout.setOnClickListener(this);

        settingImage = (ImageView) rootView.findViewById(R.id.setting_img);
        settingImage.setOnClickListener(this);

        titleNameText = (TextView) rootView.findViewById(R.id.title_name);

        View child = rootView.findViewById(R.id.layout_level);
        child.setOnClickListener(this);
        child = rootView.findViewById(R.id.layout_fans);
        child.setOnClickListener(this);
        child = rootView.findViewById(R.id.layout_following);
        child.setOnClickListener(this);

        verificationLayout = rootView.findViewById(R.id.layout_verification_message);
        verificationText = (TextView) rootView.findViewById(R.id.txt_verification_message);
        nameAnimText = (TextView) rootView.findViewById(R.id.name_anim_tv);
        levelText = (TextView) rootView.findViewById(R.id.level_tv);
        levelNumberText = (TextView) rootView.findViewById(R.id.user_level_number);
        levelBgImage = (ImageView) rootView.findViewById(R.id.user_level_bg);
        child = rootView.findViewById(R.id.level_anim_rl);
        child.setOnClickListener(this);
        sloganText = (TextView) rootView.findViewById(R.id.txt_slogan);

        fansCountText = (TextView) rootView.findViewById(R.id.fans_count_tv);
        followingsCountText = (TextView) rootView.findViewById(R.id.followings_count_tv);
        newFollowersTag = (TextView) rootView.findViewById(R.id.my_followers_new_tag);
        newFollowersTag.setOnClickListener(this);

        avatarView = (RoundImageView) rootView.findViewById(R.id.avatar_img);
        avatarView.setOnClickListener(this);

        currencyView = (TextView) rootView.findViewById(R.id.currency);
        child = rootView.findViewById(R.id.layout_coins);
        child.setOnClickListener(this);

        child = (LinearLayout) rootView.findViewById(R.id.layout_withdrawal);
        child.setOnClickListener(this);
        coinsText = (TextView) rootView.findViewById(R.id.my_coins);

        topFansLayout = rootView.findViewById(R.id.layout_top_fans);
        topFansLayout.setOnClickListener(this);
        topFanImage1 = (RoundImageView) rootView.findViewById(R.id.top_fan_img_01);
        topFanImage1.setOnClickListener(this);
        topFanImage2 = (RoundImageView) rootView.findViewById(R.id.top_fan_img_02);
        topFanImage2.setOnClickListener(this);
        topFanImage3 = (RoundImageView) rootView.findViewById(R.id.top_fan_img_03);
        topFanImage3.setOnClickListener(this);
        rootView.findViewById(R.id.top_fan_img_next).setOnClickListener(this);

        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);

        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinator_layout);
        // Touches on the coordinator go to CoordinatorTouchListener, which holds this fragment.
        coordinatorLayout.setOnTouchListener(new CoordinatorTouchListener(this));
        collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
        nameLevelLayout = rootView.findViewById(R.id.name_level_layout);
        animLayout = rootView.findViewById(R.id.anim_layout);
        levelAnimLayout = rootView.findViewById(R.id.level_anim_rl);
        avatarImage = (ImageView) rootView.findViewById(R.id.avatar_img);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        viewPager.addOnPageChangeListener(this);
        // the tabs under the header: profile, lives, and the shop when the account shows one (as the member page's
        // shop entry does, MyPageClassifyHelper)
        fragments = createFragments(accountInfo.shopInfo != null && accountInfo.shopInfo.isShowShop());
        pagerAdapter = new MyAttributePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Creates one tab per page and titles it with getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) animLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        titleAnimBehavior = (TitleAnimBehavior) behavior;
        // Scroll changes from the title behavior are handed to ScrollChangeListener, which holds
        // this fragment.
        titleAnimBehavior.setOnScrollChangeListener(new ScrollChangeListener(this));
        appBarLayout.addOnOffsetChangedListener(offsetListener);

        // Removed again in onDestroyView, and in onDetach together with offsetListener.
        coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // From here on, onShow can load data directly instead of waiting for onViewCreated.
        layoutInflated = true;

        // Loads the top-fans row for the current user once per view creation.
        new TopFansUtils(topFansLayout, topFanImage1, topFanImage2, topFanImage3).loadTopFans(AccountManager2.getInstance().getUserId());
    }

}
