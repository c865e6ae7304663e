/*
 * Shows the VIP subscription screen: one or two plan cards in a horizontal scroller, a content
 * frame that swaps between a normal and a gold fragment, a subscribe button, and restore and
 * display-settings entry points. onCreate reads the launch extras to choose the cards, renders
 * them, and then observes view-model LiveData. currentRightsInfo drives the background, fragment
 * and subscribe button, while vipPageState and vipDialogs carry the price item for the matching
 * and non-matching plan respectively. Card clicks and scroll position both write the selection
 * back through updateCurrentRights, so every selection change passes through the view model before
 * the UI reacts. Purchase and restore go through subscribeManager from the base class, and display
 * toggles are sent as LiveRequestMessage requests whose success is copied into the current
 * account's cached MeVipInfo.
 */
package com.app.live.activity.vip;

import com.app.live.activity.vip.track.MePlusTrackConst$Position;

import com.app.live.activity.vip.view.DialogVIPConfirm$DialogInterface;

import com.app.live.activity.vip.track.MePlusTrackConst$Page;

import com.app.live.activity.vip.track.MePlusTrackConst$Identity;

import com.app.live.activity.vip.view.DialogVIPConfirm$Builder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.audio.f_2;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.game.pk.bountygame.view.BountyMessageTask;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.vip.data.VipGearItem;
import com.app.live.activity.vip.data.VipRightsInfo;
import com.app.live.activity.vip.data.VipTagMatcher;
import com.app.live.activity.vip.fra.GoldVipFragment;
import com.app.live.activity.vip.fra.NormalVipFragment;
import com.app.live.activity.vip.vm.CalvaTraVipViewModel;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.MeVipInfo;
import com.app.util.LanguageUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.util.ClickDebouncer;
import app.live.request.LiveRequestMessage;
import app.util3.StatReporter;
import app.util3.StringKeys;

public class CalvaTraVipAct extends BaseVipAct implements View.OnClickListener {
    /**
     * End margin in pixels between plan cards, converted from 12dp once when the class loads.
     * Every card except the last one gets it.
     */
    public static final int ITEM_SPACING = DisplayUtils.dipToPxRounded(12);
    /**
     * Ordered plan matchers rendered as cards. onCreate fills it once before the first renderTabs,
     * with either the single requested plan or monthlyPlan followed by defaultPlan.
     */
    public final ArrayList<VipTagMatcher> tabs = new ArrayList<>();
    /**
     * Created lazily by renderTabs the first time an expiry date is shown, then reused by onClick
     * for the gifted-membership dialog title.
     */
    public SimpleDateFormat dateFormat;

    public LMCommonImageView closeImage;
    public FrameLayout vipContentFrame;
    public HorizontalScrollView tabsScroll;
    public LinearLayout tabsContainer;
    public LMCommonImageView settingsImage;
    public ViewGroup rootView;

    /**
     * Kept after first creation so switching plans reuses the same fragment instance instead of
     * building a new one on every change.
     */
    public NormalVipFragment normalFragment;
    public GoldVipFragment goldFragment;


    /**
     * Maps the matcher to a tracking identity: matches() gives ME_PLUS, otherwise ME_PLUS_GOLD,
     * and a null matcher leaves the identity null. It then packs that identity together with
     * StatReporter's VIP label into one parameter value.
     */
    public static String buildTrackIdentity(VipTagMatcher currentRights) {
        String identity = null;

        if (currentRights != null) {
            identity = currentRights.matches() ? MePlusTrackConst$Identity.ME_PLUS : MePlusTrackConst$Identity.ME_PLUS_GOLD;
        }

        return StatReporter.buildParams(StringKeys.secondaryKey, identity, StringKeys.primaryKey, StatReporter.getVipLabel());
    }


    /**
     * For a gold VIP the caller's vipType and vipTypeOne are ignored and fixed extras are written
     * instead, the boolean one being true. getVipInfo() is dereferenced directly, so it must
     * return a non-null value here.
     */
    public static void start(Context context, String vipType, Boolean vipTypeOne) {
        Intent intent = new Intent(context, CalvaTraVipAct.class);
        AccountManager2 mgr = AccountManager2.instance;
        MeVipInfo info = mgr.getVipInfo();
        if (info.isGoldVip()) {
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
        } else {
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipType);
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipTypeOne);
        }
        context.startActivity(intent);
    }

    @Override
    public final CalvaTraVipViewModel createViewModel() {
        // Scoped to this activity, so a configuration change gets the same CalvaTraVipViewModel
        // instance back instead of a fresh one.
        return new ViewModelProvider(this).get(CalvaTraVipViewModel.class);

    }


    @Override
    public final void bindViews() {
        // showGold is true unless a current rights value exists and matches(). A null view model
        // or no selection yet therefore defaults to the gold variant.
        boolean showGold = !(viewModel != null && viewModel.currentRightsInfo != null && viewModel.currentRightsInfo.getValue() != null && viewModel.currentRightsInfo.getValue().matches());
        VipGearItem selectedItem = null;
        if (viewModel != null) {
            // Picks the price source for the current variant: vipPageState when the selected plan
            // matches, vipDialogs otherwise. getSelectedTabId and the onCreate observers use the
            // same pairing.
            LiveData<VipGearItem> data = (viewModel.currentRightsInfo != null && viewModel.currentRightsInfo.getValue() != null && viewModel.currentRightsInfo.getValue().matches()) ? viewModel.vipPageState : viewModel.vipDialogs;
            if (data != null && data.getValue() != null) {
                selectedItem = data.getValue();
            }
        }
        updateSubscribeButton(showGold, selectedItem);
        renderTabs();
        updateSettingsButton();
    }

    /**
     * 根据 tabs 动态创建对应的 Tab View
     */
    public final void renderTabs() {
        // removeAllViews lets renderTabs be called again without duplicating cards. onCreate calls
        // it directly and then again through bindViews.
        if (tabsContainer == null) return;
        tabsContainer.removeAllViews();
        final int size = tabs.size();
        for (int i = 0; i < size; i++) {
            final VipTagMatcher tab = tabs.get(i);
            final View item = LayoutInflater.from(this).inflate(R.layout.tab_item_vip, tabsContainer, false);
            LMCommonImageView vipImageTopDescBg = item.findViewById(R.id.vip_image_top_desc_bg);
            LMCommonImageView vipImageDivider = item.findViewById(R.id.vip_image_divider);
            LMTextView vipHint = item.findViewById(R.id.vip_hint);
            LMTextView vipUserName = item.findViewById(R.id.vip_user_name);

            // A matching plan gets the normal artwork and a white user name, any other plan gets
            // the gold artwork with both texts colored from config.
            if (tab.matches()) {
                vipImageTopDescBg.showResource(R.drawable.ic_vip_normal);
                vipImageDivider.showResource(R.drawable.ic_vip_divider_normal);
                LiveStringUtils.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), vipHint);
                vipUserName.setTextColor(Color.WHITE);
            } else {
                vipImageTopDescBg.showResource(R.drawable.ic_vip_gold);
                vipImageDivider.showResource(R.drawable.ic_vip_divider_gold);
                LiveStringUtils.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), vipHint);
                LiveStringUtils.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), vipUserName);
            }

            // Only when exactly one card exists is this task posted to the background image. post
            // defers it to the view's message queue instead of running it during inflation.
            if (size == 1 && tabsScroll != null) {
                vipImageTopDescBg.post(new BountyMessageTask(7, this, vipImageTopDescBg));
            }

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The view model is updated first; its currentRightsInfo observer then swaps
                    // the fragment and subscribe button. The scroll afterwards only brings the
                    // tapped card into view.
                    viewModel.updateCurrentRights(tab);
                    // The matching card sits at the start edge. That is x=0 in left-to-right
                    // locales and the far right in RTL. scrollTo clamps getWidth() to the real
                    // maximum offset, so it lands at the end either way.
                    if (tab.matches()) {
                        if (LanguageUtil.isRtlLocale()) {
                            tabsScroll.scrollTo(tabsScroll.getWidth(), 0);
                        } else {
                            tabsScroll.scrollTo(0, 0);
                        }
                    } else {
                        if (LanguageUtil.isRtlLocale()) {
                            tabsScroll.scrollTo(0, 0);
                        } else {
                            tabsScroll.scrollTo(tabsScroll.getWidth(), 0);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Every card shows the current account's avatar, with default_icon as the placeholder,
            // and its nickname. getCurrentAccount() is assumed non-null.
            LMCommonImageView vipUserIcon = item.findViewById(R.id.vip_user_icon);
            AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
            String imgUrl = accountInfo.avatarUrl;
            int defIconId = R.drawable.default_icon;
            vipUserIcon.loadImage(defIconId, imgUrl);
            vipUserName.setAppText(accountInfo.nickname);

            String vipDesc;
            MeVipInfo info = accountInfo.getMeVipInfo();
            // An expiry text is shown only when the account's VIP kind agrees with the card: plus
            // for the matching card, gold for the other. expireTime is in seconds and the 1000L
            // factor converts it to milliseconds in long arithmetic, e.g. 86400 becomes 86400000.
            // Any mismatch shows the not-active text.
            if (info != null && info.isPlusVip() && tab.matches()) {
                if (dateFormat == null) {
                    dateFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                String dateStr = dateFormat.format(info.expireTime * 1000L);
                vipDesc = ResourceManager.getInstance().formatString(R.string.valid_vip, dateStr);
            } else if (info != null && info.isGoldVip() && !tab.matches()) {
                if (dateFormat == null) {
                    dateFormat = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                String dateStr = dateFormat.format(info.expireTime * 1000L);
                vipDesc = ResourceManager.getInstance().formatString(R.string.valid_vip, dateStr);
            } else {
                vipDesc = ResourceManager.getInstance().getString(R.string.vip_not_active);
            }
            vipHint.setAppText(vipDesc);

            // Only cards that have a following card get the spacing. The last card keeps the
            // layout params produced by its inflated XML.
            if (i != size - 1) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMarginEnd(ITEM_SPACING);
                item.setLayoutParams(params);
            }
            tabsContainer.addView(item);
        }

        // The listener is set on every render and replaces the previous one. It derives the
        // selection from scroll position, using whether the scroll offset i has passed the point
        // where the content's midpoint is centered. Example: content 1000px wide, viewport 600px,
        // threshold 1000/2 - 600/2 = 200. In LTR a scrollX of 200 or more selects defaultPlan and
        // anything less selects monthlyPlan. RTL flips the comparison because the cards are
        // mirrored.
        tabsScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                int width = tabsScroll.getWidth();
                int widthScroll = tabsScroll.getChildAt(0).getWidth();
                if (LanguageUtil.isRtlLocale()) {
                    if (i <= widthScroll / 2 - width / 2) {
                        viewModel.updateCurrentRights(defaultPlan);
                    } else {
                        viewModel.updateCurrentRights(monthlyPlan);
                    }
                } else {
                    if (i >= widthScroll / 2 - width / 2) {
                        viewModel.updateCurrentRights(defaultPlan);
                    } else {
                        viewModel.updateCurrentRights(monthlyPlan);
                    }
                }
            }
        });
    }

    /**
     * Returns the price field of the selected variant's item, which onClick passes to
     * subscribeManager.purchase. It is null when there is no view model, no LiveData or no item
     * yet.
     */
    public final String getSelectedTabId() {
        if (viewModel == null) {
            return null;
        }
        LiveData<VipGearItem> currentData = ((viewModel.currentRightsInfo != null && viewModel.currentRightsInfo.getValue() != null && viewModel.currentRightsInfo.getValue().matches()) ?
                viewModel.vipPageState :
                viewModel.vipDialogs);
        VipGearItem result = null;
        if (null != currentData) {
            result = currentData.getValue();
        }
        if (result == null) {
            return null;
        }
        return result.price;
    }

    /**
     * isChecked is the switch's current state, so the requested state is its inverse. The same
     * inverse goes into the request and into the cache on success. Loading is shown before sending
     * and hidden in both the success and failure branches.
     */
    public final void updateSetting(LMCommonImageView imageView, String targetId, boolean isChecked) {
        showLoading();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int code, Object result) {
                boolean isCheck = !isChecked;
                // A code of 1 counts as success. When the cached info or its showSwitch is
                // missing, loading is still hidden but neither the cache nor the image changes.
                if (code == 1) {
                    hideLoading();
                    AccountManager2 manager = AccountManager2.instance;
                    MeVipInfo info = manager.getCurrentAccount().getMeVipInfo();
                    if (info != null && info.showSwitch != null) {
                        // 按开关类型更新对应字段
                        int switchIndex;
                        // Two-step match: hashCode picks a candidate and textMatches confirms the
                        // full string, so a hash collision cannot pick the wrong field. Unknown
                        // ids get -1 and change nothing. Indices 0, 1 and 2 are live_msg_tag,
                        // profile_tag and nickname_color, the same order as iv1, iv2 and iv3 in
                        // the settings sheet.
                        switch (targetId.hashCode()) {
                            case 1178966409:
                                switchIndex = BeanHelper.textMatches("", "", StringDecryptor.decrypt("", ""), targetId) ? 0 : -1;
                                break;
                            case 178027524:
                                switchIndex = BeanHelper.textMatches("", "", StringDecryptor.decrypt("", ""), targetId) ? 1 : -1;
                                break;
                            case -45502382:
                                switchIndex = BeanHelper.textMatches("", "", StringDecryptor.decrypt("", ""), targetId) ? 2 : -1;
                                break;
                            default:
                                switchIndex = -1;
                                break;
                        }
                        switch (switchIndex) {
                            case 0:
                                info.showSwitch.live_msg_tag = isCheck ? 1 : 0;
                                break;
                            case 1:
                                info.showSwitch.profile_tag = isCheck ? 1 : 0;
                                break;
                            case 2:
                                info.showSwitch.nickname_color = isCheck ? 1 : 0;
                                break;
                        }
                        // runOnUiThread runs this at once if already on the main thread, otherwise
                        // it posts it there. The callback thread is not fixed by this code.
                        runOnUiThread(new f_2(4, imageView, isCheck));
                        // Assigns info back to the account's meVipInfo field, so later reads of
                        // that field see the updated switch values.
                        manager.getCurrentAccount().meVipInfo = info;
                    }
                } else {
                    hideLoading();
                    // On failure only a toast appears. The cached switches and the image keep
                    // their old state.
                    ToastUtils.showToast(CalvaTraVipAct.this, 1, ResourceManager.getInstance().getString(R.string.setting_failed));
                }
            }
        };
        LiveRequestMessage request = new LiveRequestMessage(true, 10);
        request.targetId = targetId;
        // isAlternate carries the requested new state, and the callback is attached before execute
        // so it cannot miss the response.
        request.isAlternate = !isChecked;
        request.setCallback(callback);
        HttpClient.getInstance().execute(request);
    }

    /**
     * The settings button works only for VIP accounts; for everyone else it is dimmed to 30% alpha
     * and disabled. onCreate calls this twice and bindViews calls it again.
     */
    public final void updateSettingsButton() {
        if (settingsImage == null) return;
        AccountManager2 mgr = AccountManager2.instance;
        boolean enabled = mgr.getVipInfo() != null && mgr.getVipInfo().isVip();
        settingsImage.setAlpha(enabled ? 1f : 0.3f);
        settingsImage.setEnabled(enabled);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_close_vip) {
            finish();
        } else if (id == R.id.vip_rights_check_image) {
        } else if (v == subscribeButton) {
            // Rapid repeat clicks are dropped. Click tracking is still recorded before returning,
            // because the early return skips the shared call at the end.
            if (ClickDebouncer.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // ========== 读取 VIP 信息 ==========
            MeVipInfo vipInfo = AccountManager2.instance
                    .getVipInfo();

            // Priority 1 opens a confirmation dialog first, and the purchase starts only on
            // confirm. An expireTime of 0 puts an empty string into the title.
            if (vipInfo.priority == 1) {
                // 已有赠送会员，弹出确认弹窗
                long expireTime = vipInfo.expireTime;
                final String formattedTime = (expireTime != 0)
                        ? dateFormat.format(expireTime * 1000L) : "";
                new DialogVIPConfirm$Builder()
                        .setTitle(ResourceManager.getInstance().formatString(R.string.existing_gifted_membership, formattedTime))
                        .setInterface(new DialogVIPConfirm$DialogInterface() {
                            @Override
                            public void onClickCancel(@NotNull Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onClickConfirm(@NotNull Dialog dialog) {
                                dialog.dismiss();
                                // getSelectedTabId is evaluated when confirm is tapped, so it
                                // reflects the selection at that moment, not at the first click.
                                subscribeManager.purchase(getSelectedTabId(), new ActResultConsumer(CalvaTraVipAct.this, 1));
                            }
                        })
                        .build(this)
                        .show();
            } else {
                // 直接购买
                subscribeManager.purchase(getSelectedTabId(), new ActResultConsumer(CalvaTraVipAct.this, 1));
            }

            // Reported as soon as the purchase starts or the dialog opens, whether or not the user
            // later confirms.
            VipTagMatcher currentRights = null;
            if (viewModel != null && viewModel.currentRightsInfo != null) {
                currentRights = viewModel.currentRightsInfo.getValue();
            }
            StatReporter.reportEventWithExtra(MePlusTrackConst$Page.PROFILE, MePlusTrackConst$Position.SUBSCRIBE, buildTrackIdentity(currentRights));
        } else if (id == R.id.ll_restore_root) {
            if (ClickDebouncer.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Restore uses the same debounce and the same result consumer as purchase.
            subscribeManager.restore(new ActResultConsumer(CalvaTraVipAct.this, 1));
        } else if (id == R.id.image_set_vip) {
            // Opens the display-settings sheet. Each switch starts from the cached showSwitch
            // value, where 1 means on, and a missing showSwitch shows all three as off.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.layout_display_settings_bottom_sheet, null);
            bottomSheetDialog.setContentView(bottomSheetView);

            AccountManager2 mgr = AccountManager2.instance;
            MeVipInfo info = mgr.getCurrentAccount().getMeVipInfo();
            boolean initLiveMsgTag = info.showSwitch != null && info.showSwitch.live_msg_tag == 1;
            boolean initProfileTag = info.showSwitch != null && info.showSwitch.profile_tag == 1;
            boolean initNicknameColor = info.showSwitch != null && info.showSwitch.nickname_color == 1;
            LMCommonImageView iv1 = bottomSheetView.findViewById(R.id.iv_switch1),
                    iv2 = bottomSheetView.findViewById(R.id.iv_switch2),
                    iv3 = bottomSheetView.findViewById(R.id.iv_switch3);

            runOnUiThread(new f_2(4, iv1, initLiveMsgTag));
            runOnUiThread(new f_2(4, iv2, initProfileTag));
            runOnUiThread(new f_2(4, iv3, initNicknameColor));
            // Each switch listener gets the activity, its image and the same index that
            // updateSetting maps to a field.
            iv1.setOnClickListener(new SwitchClickListener(this, iv1, 0));
            iv2.setOnClickListener(new SwitchClickListener(this, iv2, 1));
            iv3.setOnClickListener(new SwitchClickListener(this, iv3, 2));
            bottomSheetDialog.show();
        }
        // Shared tracking call for every branch that did not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before any findViewById below, or the lookups return null.
        setContentView(R.layout.act_live_me_vip);

        // 沉浸式状态栏
        ImmersionStatusUtils.setImmersive(this, Color.TRANSPARENT, false);

        // 状态栏高度
        int statusBarHeight = ImmersionStatusUtils.getStatusBarHeight(this, null);
        // A reported status bar height of 0 falls back to 50dp, so the close button is never
        // pushed under the status bar.
        if (statusBarHeight == 0) {
            statusBarHeight = DisplayUtils.dipToPxRounded(50);
        }

        closeImage = (LMCommonImageView) findViewById(R.id.image_close_vip);
        closeImage.setOnClickListener(this);

        vipContentFrame = findViewById(R.id.vip_content_frame);
        tabsScroll = (HorizontalScrollView) findViewById(R.id.vip_tabs);

        settingsImage = (LMCommonImageView) findViewById(R.id.image_set_vip);
        settingsImage.setOnClickListener(this);
        // Called early so the button is right before data arrives, and again at the end of
        // onCreate.
        updateSettingsButton();

        tabsContainer = findViewById(R.id.vip_tabs_content);
        LMTextView titleText = findViewById(R.id.text_title);

        subscribeButton = findViewById(R.id.by_vip);
        agreementView = findViewById(R.id.vip_privacy_terms);
        setupAgreementText();
        rootView = findViewById(R.id.root_view);
        if (subscribeButton != null) {
            subscribeButton.setOnClickListener(this);
            Intent intent = getIntent();
            String vi = intent.getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (vi != null && !vi.isEmpty()) {
                // When the launch extra equals the configured value, the subscribe button starts
                // with the gold background.
                if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), vi)) {
                    subscribeButton.setBackgroundResource(R.drawable.bg_vip_gold_buy);
                }
            }
        }

        View restoreRoot = findViewById(R.id.ll_restore_root);
        if (restoreRoot != null) {
            restoreRoot.setOnClickListener(this);
        }

        String defaultType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // A missing or empty type falls back to typeTwoValue from the base class. Only an exact
        // match with defaultType selects defaultPlan, and any other value selects monthlyPlan.
        String input = getIntent().getStringExtra(extraVipType);
        if (input == null || input.isEmpty()) {
            input = typeTwoValue;
        }

        VipTagMatcher currentTab = TextUtils.equals(defaultType, input) ? defaultPlan : monthlyPlan;
        boolean vipTypeOne = getIntent().getBooleanExtra(typeOneValue, false);
        // The single-plan flag shows only the requested card. Otherwise both cards appear,
        // monthlyPlan first.
        if (vipTypeOne) {
            tabs.add(currentTab);
        } else {
            tabs.add(monthlyPlan);
            tabs.add(defaultPlan);
        }
        renderTabs();
        bindViews();
        // Null values are ignored. commitAllowingStateLoss keeps a change after
        // onSaveInstanceState from throwing, though such a transaction can be lost on restore. The
        // subscribe button gets the same variant and price source pairing as bindViews.
        viewModel.currentRightsInfo.observe(this, new Observer<VipTagMatcher>() {
            @Override
            public void onChanged(VipTagMatcher vipTagMatcher) {
                if (vipTagMatcher != null) {
                    if (vipTagMatcher.matches()) {
                        rootView.setBackgroundResource(R.drawable.bg_vip_normal_top);
                        if (normalFragment == null) {
                            normalFragment = new NormalVipFragment();
                        }
                        if (normalFragment != null) {
                            getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.vip_content_frame, normalFragment).commitAllowingStateLoss();
                        }
                        updateSubscribeButton(false, viewModel.vipPageState.getValue());
                    } else {
                        rootView.setBackgroundResource(R.drawable.bg_vip_gold_top_bg);
                        if (goldFragment == null) {
                            goldFragment = new GoldVipFragment();
                        }
                        if (goldFragment != null) {
                            getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.vip_content_frame, goldFragment).commitAllowingStateLoss();
                        }
                        updateSubscribeButton(true, viewModel.vipDialogs.getValue());
                    }
                }
            }
        });

        // Close button top margin is the status bar height plus 12dp. With the fallback that is
        // 50dp + 12dp = 62dp in pixels.
        int closeImageTopMargin = statusBarHeight + DisplayUtils.dipToPxRounded(12);
        ConstraintLayout.LayoutParams closeParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        closeParams.topMargin = closeImageTopMargin;

        // Loading starts before the observers below are registered. LiveData still delivers its
        // latest value to each new active observer, so no result is missed.
        viewModel.loadVipRights(currentTab, 1);
        viewModel.vipPageState.observe(this, new Observer<VipGearItem>() {
            @Override
            public void onChanged(VipGearItem vipGearItem) {
                updateSubscribeButton(false, vipGearItem);
            }
        });
        viewModel.vipDialogs.observe(this, new Observer<VipGearItem>() {
            @Override
            public void onChanged(VipGearItem vipGearItem) {
                updateSubscribeButton(true, vipGearItem);
            }
        });

        // Any emission scrolls to the end edge: getWidth() in LTR, which scrollTo clamps, or 0 in
        // RTL. post defers this until after layout so the widths are real. The scroll listener
        // then turns the new position into a selection.
        viewModel.vipCoinRights.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                tabsScroll.post(new Runnable() {
                    public void run() {
                        if (LanguageUtil.isRtlLocale()) {
                            tabsScroll.scrollTo(0, 0);
                        } else {
                            tabsScroll.scrollTo(tabsScroll.getWidth(), 0);
                        }
                    }
                });
            }
        });

        // Opens the single-right detail screen with the rights text and the selected matcher's
        // value. The fallback type is used while no matcher is selected.
        viewModel.vipGiftRights.observe(this, new Observer<VipRightsInfo>() {
            @Override
            public void onChanged(VipRightsInfo vipRightsInfo) {
                // 权益详情
                if (vipRightsInfo != null) {
                    String fallbackType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    VipTagMatcher current = viewModel.currentRightsInfo.getValue();
                    String vipTypeValue = (current != null) ? current.value : fallbackType;
                    CalvaTraVipSingleRightAct.start(CalvaTraVipAct.this, vipRightsInfo.text, false, vipTypeValue, MePlusTrackConst$Page.PROFILE);
                }
            }
        });

        // Reports the page with the identity of the initial plan, not the later selection.
        StatReporter.reportClickWithExtra(MePlusTrackConst$Page.PROFILE, null, buildTrackIdentity(currentTab));
        updateSettingsButton();
    }
}
