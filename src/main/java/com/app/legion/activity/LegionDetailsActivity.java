/*
 * Shows one legion, picked by an id from the launch intent, as a tab pager. Everyone sees a home
 * details tab and a rank web page, and a mission web page and a moments feed are added when the
 * legion is the user's current one. initView reads the extras and binds the layout and view model,
 * initData builds the tabs and observeData routes each network live data field to a
 * LegionDetailsObserver mode. onCreate reads binding right after super.onCreate, so initView must
 * have run by then. The activity also listens for IM group messages to refresh the header, and it
 * holds the menu's dialogs and popup so they can be closed on stop or destroy.
 */
package com.app.legion.activity;

import com.app.legion.LegionGuidePopWindow$PopGuideBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.StringBuilderHelper;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.follow.fragment.MomentsFragment;
import com.app.follow.message.DynamicConstant;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.immsg.msg.SittingRewardMsgContent;
import com.app.legion.LegionBoxNotifyPresenter;
import com.app.legion.LegionGuidePopWindow;
import com.app.legion.LegionManager;
import com.app.legion.adapter.LegionTabLayoutAdapter;
import com.app.legion.fragment.LegionHomeDetailsFragment;
import com.app.legion.fragment.LegionShareDialog;
import com.app.legion.message.LegionBoxCheckMessage;
import com.app.legion.viewmodel.LegionBoxCheckViewModel;
import com.app.legion.viewmodel.LegionDetailsViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionHomeDetailModel;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterReceiveListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.WebViewFragment;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.databinding.ActivityLegionDetailsLayoutBinding;
import com.app.notification.ActivityAct;
import com.app.security.util.ManagedDialog;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.dialog.report.ReportAndAppealDialog;

import app.AppGlobals;
import textutil.UrlStringHelper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class LegionDetailsActivity extends LegionBaseActivity implements LetterReceiveListener {
    /**
     * Intent extra keys shared by the start helpers and initView. Both sides must use these same
     * constants.
     */
    public static final String EXTRA_LEGION_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String EXTRA_TAB_INDEX = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String EXTRA_SHOW_GUIDE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String EXTRA_SOURCE_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public ActivityLegionDetailsLayoutBinding binding;
    public LegionDetailsViewModel viewModel;
    public String legionId;
    /**
     * Launch options read in initView. Each keeps its default when the extra is absent.
     */
    public boolean showGuide = false;
    public int tabIndex = 0;
    public int sourceType = 0;
    public LegionHomeDetailsFragment homeDetailsFragment;
    public WebViewFragment webViewFragment;
    public ReportAndAppealDialog reportDialog;
    public PopupWindow popupWindow;
    public ManagedDialog leaveDialog;
    public ManagedDialog disbandDialog;
    public LegionShareDialog shareDialog;
    /**
     * Gate for onReceive(GroupMsg). Group messages are ignored while this is false.
     */
    public boolean isGroupReady = false;
    /**
     * Set when page 1 is entered and cleared on the next other page, as done by
     * LegionDetailsActivity$2.
     */
    public boolean pendingWebRefresh;
    /**
     * One-shot guards for the notice and pin menu actions. LegionDetailsActivity$1 claims them
     * with compareAndSet.
     */
    public final AtomicBoolean noticeHandled = new AtomicBoolean(false);
    public final AtomicBoolean chatTopHandled = new AtomicBoolean(false);

    /**
     * Returns true only when a current legion is set and its id equals this screen's id. legionId
     * must be non-null here, or equals throws.
     */
    public final boolean isCurrentLegion() {
        LegionBasicInfo currentLegion = LegionManager.currentLegion;
        LegionBasicInfo currentLegion2 = LegionManager.currentLegion;
        return currentLegion2 != null && this.legionId.equals(currentLegion2.legionId);
    }

    /**
     * Dismisses the menu popup and clears the field, so repeated calls do nothing until a new
     * popup is stored.
     */
    public final void dismissPopup() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
            this.popupWindow = null;
        }
    }

    /**
     * With a model, replaces any earlier share dialog with a new LegionShareDialog that carries
     * the model as a parcelable argument. With null, shows a processing toast instead.
     */
    public final void showShareDialog(LegionHomeDetailModel legionHomeDetailModel) {
        if (legionHomeDetailModel != null) {
            if (this.shareDialog != null) {
                this.shareDialog = null;
            }
            LegionShareDialog newInstance = new LegionShareDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable(LegionShareDialog.EXTRA_DETAIL, legionHomeDetailModel);
            newInstance.setArguments(bundle);
            this.shareDialog = newInstance;
            newInstance.show(getSupportFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return;
        }
        ToastUtils.showToastResId(this, R.string.legion_warehouse_page_item_processing, 0);
    }

    /**
     * Launch helpers take the int (tab or source) first and the legion id second. A context that
     * is not an AppCompatActivity, such as an application context, gets FLAG_ACTIVITY_NEW_TASK,
     * which startActivity requires outside an activity.
     */
    public static void startWithTab(Context context, int i, String str) {
        Intent intent = new Intent(context, LegionDetailsActivity.class);
        if (!(context instanceof AppCompatActivity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_LEGION_ID, str);
        intent.putExtra(EXTRA_TAB_INDEX, i);
        context.startActivity(intent);
    }

    /**
     * No tab or source is passed here, so initView falls back to tab 0 and source 0.
     */
    public static void startSimple(Context context, String str) {
        Intent intent = new Intent(context, LegionDetailsActivity.class);
        if (!(context instanceof AppCompatActivity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_LEGION_ID, str);
        context.startActivity(intent);
    }

    public static void startWithSourceType(Context context, int i, String str) {
        Intent intent = new Intent(context, LegionDetailsActivity.class);
        if (!(context instanceof AppCompatActivity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_LEGION_ID, str);
        intent.putExtra(EXTRA_SOURCE_TYPE, i);
        context.startActivity(intent);
    }

    /**
     * Reward and prize messages are answered with 2 and otherwise ignored.
     */
    @Override
    public final int onReceive(SittingRewardMsgContent sittingRewardMsgContent) {
        return 2;
    }

    @Override
    public final int onReceive(ChargePrizeMsgContent chargePrizeMsgContent) {
        return 2;
    }

    @Override
    public final void onReceive(GroupMsg groupMsg) {
        String str;
        // The header is updated only when the message targets this legion, the group is marked
        // ready and the legion is the user's current one.
        if (groupMsg != null && groupMsg.groupId.equals(this.legionId) && this.isGroupReady && isCurrentLegion()) {
            int i = groupMsg.msgType;
            // The message type picks the preview text. 1048590, 1048581 and 1048596 map to the
            // video, picture and voice labels, 1048577 passes the raw content, and any other type
            // gives an empty string.
            if (i == 1048590) {
                str = ResourceManager.getInstance().getString(R.string.legion_home_detail_video_message_type);
            } else if (i == 1048581) {
                str = ResourceManager.getInstance().getString(R.string.legion_home_detail_picture_message_type);
            } else if (i == 1048596) {
                str = ResourceManager.getInstance().getString(R.string.legion_home_detail_voice_message_type);
            } else if (i == 1048577) {
                str = groupMsg.content;
            } else {
                str = "";
            }
            String str2 = groupMsg.groupName;
            String str3 = groupMsg.senderName;
            // The legion name and the edit flag are always updated. The leader line changes only
            // when a sender name exists.
            this.viewModel.legionName.set(str2);
            if (!TextUtils.isEmpty(str3)) {
                StringBuilder builder = android.support.v4.media.a_2.u(str3);
                this.viewModel.legionLeader.set(StringBuilderHelper.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, str));
            }
            this.viewModel.showEdit.set(true);
        }
    }

    /**
     * The letter, system and greeting callbacks are not used by this screen.
     */
    @Override
    public final void onReceive(NoteLetterMsg noteLetterMsg) {
    }

    @Override
    public final void onReceive(LetterMsg letterMsg) {
    }

    @Override
    public final void onReceive(LetterSysMsgContent letterSysMsgContent) {
    }

    @Override
    public final void onReceive(BaseNotificationMsgContent baseNotificationMsgContent) {
    }

    @Override
    public final void onReceiveGreetResp(UserInfo userInfo, ImSessionRequest imSessionRequest) {
    }

    @Override
    public final void initView() {
        Intent intent = getIntent();
        // Without an intent the fields keep their defaults: a null id, tab 0, no guide and source
        // 0.
        if (intent != null) {
            this.legionId = intent.getStringExtra(EXTRA_LEGION_ID);
            this.tabIndex = intent.getIntExtra(EXTRA_TAB_INDEX, 0);
            this.showGuide = intent.getBooleanExtra(EXTRA_SHOW_GUIDE, false);
            this.sourceType = intent.getIntExtra(EXTRA_SOURCE_TYPE, 0);
        }
        ActivityLegionDetailsLayoutBinding activityLegionDetailsLayoutBinding = (ActivityLegionDetailsLayoutBinding) DataBindingUtil.setContentView(this, R.layout.activity_legion_details_layout);
        this.binding = activityLegionDetailsLayoutBinding;
        setStatusBarColor(-14275785);
        // A provider scoped to this activity returns the same view model across configuration
        // changes, so pending live data survives recreation.
        this.viewModel = new ViewModelProvider(this).get(LegionDetailsViewModel.class);
        this.binding.setViewModel(this.viewModel);
        // This registration is undone in onDestroy.
        LetterDispatcher.getInstance().addListener(this, false);
        // Trims older instances of two activity names so that at most two of each stay open.
        finishOldActivities(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        finishOldActivities(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /** Keeps only the two most recent activities with the given name open. */
    public static void finishOldActivities(String str) {
        ArrayList<Activity> activitiesByName = AppGlobals.commonInfo.getActivitiesByName(str);
        if (activitiesByName != null && !activitiesByName.isEmpty() && activitiesByName.size() >= 2) {
            // Finishes all but the last two entries. For example, size 4 finishes indices 0 and 1,
            // while size 2 or less finishes none.
            for (int i = 0; i < activitiesByName.size() - 2; i++) {
                activitiesByName.get(i).finish();
            }
        }
    }

    @Override
    public final void initData() {
        // Tab titles and fragments are built as parallel lists, so each title must sit at the same
        // index as its fragment.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        arrayList.add(ResourceManager.getInstance().getString(R.string.legion_home_tablayout_home));
        LegionHomeDetailsFragment fragment = new LegionHomeDetailsFragment();
        Bundle bundle = new Bundle();
        // The home fragment gets the legion id and the requested tab index as arguments.
        bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.legionId);
        bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.tabIndex);
        fragment.setArguments(bundle);
        this.homeDetailsFragment = fragment;
        arrayList2.add(fragment);
        // The load-finish listener receives the fragment list, which at this point holds only the
        // home fragment but is filled further below.
        this.homeDetailsFragment.loadFinishListener = new LegionDetailLoadFinishListener(this, arrayList2);
        arrayList.add(ResourceManager.getInstance().getString(R.string.legion_home_tablayout_rank));
        StringBuilder sb = new StringBuilder();
        StringBuilderHelper.appendTo("", "", com.vk.sdk.api.model.b.m(sb, "", ""), sb);
        // The rank page URL ends with the legion id, or with a fixed fallback when the id is
        // empty.
        sb.append(TextUtils.isEmpty(this.legionId) ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : this.legionId);
        WebViewFragment newInstance = WebViewFragment.newInstance(sb.toString(), true, "", true, false, null);
        this.webViewFragment = newInstance;
        arrayList2.add(newInstance);
        this.viewModel.isMember.set(isCurrentLegion());
        // For the current legion the mission tab is inserted at index 1, which pushes rank to 2,
        // and moments is appended. The order becomes Home, Mission, Rank, Moments, while other
        // legions get Home, Rank.
        if (isCurrentLegion()) {
            arrayList.add(1, ResourceManager.getInstance().getString(R.string.legion_home_tablayout_mission));
            StringBuilder sb2 = new StringBuilder();
            arrayList2.add(1, WebViewFragment.newInstance(UrlStringHelper.buildUrl("", "", com.vk.sdk.api.model.b.m(sb2, "", ""), sb2), true, "", true, false, null));
            arrayList.add(ResourceManager.getInstance().getString(R.string.legion_home_tablayout_moments));
            arrayList2.add(MomentsFragment.newInstance(10, DynamicConstant.LEGION_DYNAMIC_URL.getVal(), "", this.legionId, true));
        }
        LegionTabLayoutAdapter legionTabLayoutAdapter = new LegionTabLayoutAdapter(getSupportFragmentManager());
        legionTabLayoutAdapter.setTabs(arrayList2, arrayList);
        // An offscreen limit of 3 keeps all four possible pages alive, so the web pages are not
        // rebuilt while swiping.
        this.binding.viewPager.setOffscreenPageLimit(3);
        this.binding.viewPager.setAdapter(legionTabLayoutAdapter);
        this.binding.tabLayout.setViewPager(this.binding.viewPager);
        this.binding.viewPager.addOnPageChangeListener(new LegionDetailsActivity$2(this));
    }

    @Override
    public final void observeData() {
        // Each mode number tells LegionDetailsObserver which result it handles. The menu requests
        // in LegionDetailsActivity$1 post into detailsData, membersData, editData and disbandData.
        this.viewModel.detailsResult.observe(this, new LegionDetailsObserver(this, 1));
        this.viewModel.detailsData.observe(this, new LegionDetailsObserver(this, 2));
        this.viewModel.membersData.observe(this, new LegionDetailsObserver(this, 3));
        this.viewModel.membersResult.observe(this, new LegionDetailsObserver(this, 0));
        this.viewModel.actionResult.observe(this, new LegionDetailsObserver(this, 4));
        this.viewModel.editData.observe(this, new LegionDetailsObserver(this, 5));
        this.viewModel.disbandData.observe(this, new LegionDetailsObserver(this, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the listener registration from initView and closes the report, leave and disband
        // dialogs and the popup that the menu may have left open.
        LetterDispatcher.getInstance().removeListener(this);
        if (this.reportDialog != null) {
            this.reportDialog.dismiss();
            this.reportDialog = null;
        }
        if (this.leaveDialog != null) {
            this.leaveDialog.dismiss();
            this.leaveDialog = null;
        }
        if (this.disbandDialog != null) {
            this.disbandDialog.dismiss();
            this.disbandDialog = null;
        }
        dismissPopup();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Permission results are forwarded to the report dialog only while it is not cancelable.
        if (this.reportDialog != null && !this.reportDialog.cancelable) {
            this.reportDialog.onRequestPermissionsResult(i, strArr, iArr);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // dismissAllowingStateLoss is used because state may already be saved after onStop. A
        // later share builds a fresh dialog.
        if (this.shareDialog != null) {
            this.shareDialog.dismissAllowingStateLoss();
            this.shareDialog = null;
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Every result reaches the share dialog first, whatever the request code.
        if (this.shareDialog != null) {
            this.shareDialog.onActivityResult(i, i2, intent);
        }
        // Request 10002 returning RESULT_OK with an id equal to the loaded legion's id switches
        // the pager to page 1. A missing or mismatched id changes nothing.
        if (10002 == i && i2 == Activity.RESULT_OK && intent != null) {
            String stringExtra = intent.getStringExtra(ActivityAct.EXTRA_RESERVED_S);
            if (!TextUtils.isEmpty(stringExtra)) {
                LegionBasicInfo legionBasicInfo = this.homeDetailsFragment.homeDetailModel;
                if (legionBasicInfo != null && stringExtra.equals(legionBasicInfo.legionId)) {
                    this.binding.viewPager.setCurrentItem(1);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only the current legion gets the box notify presenter, and for other legions it stays
        // null.
        if (isCurrentLegion()) {
            LegionBoxNotifyPresenter presenter = LegionBoxNotifyPresenter.create();
            this.boxNotifyPresenter = presenter;
            // The second tab view (index 1) is the presenter's anchor, which exists because a
            // current legion always has at least three tabs.
            View childAt = this.binding.tabLayout.tabContainer.getChildAt(1);
            presenter.context = this;
            presenter.anchorView = childAt;
            presenter.owner = this;
            presenter.viewModel = (LegionBoxCheckViewModel) BeamDataUtils.getViewModel(LegionBoxCheckViewModel.class);
            // The presenter watches the shared check view model's result with its dismiss handler
            // and observes this activity's lifecycle.
            presenter.viewModel.checkResult.observe(presenter.owner, presenter.dismissHandler);
            presenter.owner.getLifecycle().addObserver(presenter);
        }
    }

    /**
     * Null unless onCreate created it. While it is null, the box check request and the popup
     * dismissal on page change are skipped.
     */
    public LegionBoxNotifyPresenter boxNotifyPresenter;

    /**
     * Makes the box check request go out only on the first focus gain.
     */
    public boolean joinChecked;

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            // The reply to LegionBoxCheckMessage goes into the presenter's checkResult, which the
            // presenter observes from onCreate.
            if (isCurrentLegion() && !this.joinChecked && this.boxNotifyPresenter != null) {
                this.joinChecked = true;
                LegionBoxCheckViewModel checkViewModel = this.boxNotifyPresenter.viewModel;
                SessionManager$BaseSessionHttpMsg2 msg = new LegionBoxCheckMessage();
                msg.setNetworkLiveData(checkViewModel.checkResult);
                HttpClient.getInstance();
                HttpClient.send(msg);
            }
            // The guide popup over the tab layout is shown at most once: the flag is cleared
            // before it is built.
            if (this.showGuide) {
                this.showGuide = false;
                new LegionGuidePopWindow$PopGuideBuilder(this).setGuideType(2).setTargetView(this.binding.tabLayout).setOnLegionGuideChangeListener(new LegionBaseItemClickListener(this, 2)).showLocation();
            }
        }
    }

    /**
     * Callback for the home fragment once its data has loaded.
     */
    public interface OnLegionDetailLoadFinishListener {
        void onLoadDataSuccess();
    }
}
