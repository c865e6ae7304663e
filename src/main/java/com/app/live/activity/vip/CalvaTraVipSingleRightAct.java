/*
 * Shows a screen for a single VIP right, with a header (title, description, image) and a content
 * fragment for one of two membership tiers. The tier in view follows the view model's
 * currentRightsInfo LiveData, and the tab clicks change it. The start method packs the rights id,
 * tag and plan type into an Intent; onCreate reads them back, builds the tab list and registers
 * observers. The gear item for each tier comes from vipPageState or vipDialogs, and observers copy
 * its coin figures into normalRightsInfo or goldRightsInfo before redrawing the header through
 * applyRightsInfo. The subscribe button buys the current gear's price string through
 * subscribeManager, sometimes after a confirmation dialog, and reports a tracking event built by
 * buildTrackParams.
 */
package com.app.live.activity.vip;

import com.app.live.activity.vip.track.MePlusTrackConst$Identity;

import com.app.live.activity.vip.track.MePlusTrackConst$Position;

import com.app.live.activity.vip.track.MePlusTrackConst$Page;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.AppGlobals;
import app.util.ClickDebouncer;
import app.util3.StatReporter;
import app.util3.StringKeys;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.vip.data.VipCoinRightsInfo;
import com.app.live.activity.vip.data.VipGearItem;
import com.app.live.activity.vip.data.VipRightGroup;
import com.app.live.activity.vip.data.VipRightsInfo;
import com.app.live.activity.vip.data.VipTagMatcher;
import com.app.live.activity.vip.fra.GoldVipFragment;
import com.app.live.activity.vip.fra.NormalVipFragment;
import com.app.live.activity.vip.vm.BaseVipViewModel;
import com.app.live.activity.vip.vm.CalvaTraVipViewModel;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.CachedImageSpan;
import com.app.safe.SafeJsonObject;
import com.app.user.account.AccountManager2;
import com.app.user.account.MeVipInfo;
import com.app.user.view.CommonTwoBtnHorizontalDialog;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.torrovex.video.chat.emoji.view.EmojiTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * The activity handles every click itself through onClick, and holds the cached rights info for
 * each tier so that switching tabs can redraw the header without a new load.
 */
public class CalvaTraVipSingleRightAct extends BaseVipAct implements View.OnClickListener {

    public LMCommonImageView closeImage;
    public LMCommonImageView meTab;
    public LMCommonImageView goldTab;
    public View tabDivider;
    public EmojiTextView titleText;
    public EmojiTextView descText;
    public ServerFrescoImage topImage;
    /**
     * Each fragment is created on the first switch to its tier and reused on later switches, so
     * its state lives as long as the activity.
     */
    public NormalVipFragment normalFragment;
    public GoldVipFragment goldFragment;
    public ViewGroup rootView;
    public NestedScrollView scrollView;
    /**
     * Holds only the current tag in single-tab mode, otherwise monthlyPlan followed by
     * defaultPlan; it is filled only in onCreate.
     */
    public final ArrayList<VipTagMatcher> tabs = new ArrayList<>();
    /**
     * Cached header data for each tier. The coin observers update them and the currentRightsInfo
     * observer reads them, so either may still be null when a tab is first shown.
     */
    public VipRightsInfo normalRightsInfo = null;
    public VipRightsInfo goldRightsInfo = null;
    /**
     * Marker text that applyRightsInfo puts in front of the coin count and that
     * addImageSpanForCoin later covers with the coin icon.
     */
    public static final String coinPlaceholder = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Intent extra key for the rights id, written by start and read in onCreate.
     */
    public static final String rightsIdExtra = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /************************************************* UI+数据饶逻辑展示 START *****************************************************/
    public static void applyRightsInfo(CalvaTraVipSingleRightAct act, VipRightsInfo rights) {

        // Null rights leave the header untouched. Coin rights get the marker and count
        // substitution plus an icon span; any other rights info has its title and desc set as they
        // are. Both branches then load coinIcon into topImage.
        if (rights != null) {
            if (rights instanceof VipCoinRightsInfo) {
                VipCoinRightsInfo coinRightsInfoTemp = (VipCoinRightsInfo) rights;
                // Every TAG2 in the title becomes coinPlaceholder followed by coinCountText, so
                // with a count of "30" the text "Get TAG2" becomes "Get <marker>30". A null or
                // empty title gives "".
                String titleTop = TextUtils.isEmpty(coinRightsInfoTemp.title) ? "" : coinRightsInfoTemp.title.replace(VipCoinRightsInfo.TAG2, coinPlaceholder + coinRightsInfoTemp.coinCountText);
                if (TextUtils.isEmpty(titleTop)) {
                    act.titleText.setAppText("");
                } else {
                    act.titleText.setAppText(titleTop);
                    // The target edge for the coin icon is 16dp in pixels, for example 48px on a
                    // 3x density screen.
                    int size = DisplayUtils.dipToPxRounded(16);
                    // 先只读取尺寸, 按目标大小计算采样率后再解码
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // The first decode only fills outWidth and outHeight without allocating
                    // pixels; the flag must be cleared again, or the second decode would also
                    // return no bitmap.
                    opts.inJustDecodeBounds = true;
                    BitmapUtils.decodeResource(R.drawable.coin, opts, true);
                    opts.inJustDecodeBounds = false;
                    int height = opts.outHeight;
                    int width = opts.outWidth;
                    if (height > size || width > size) {
                        // The sample size is the smaller of the two rounded ratios, so the less
                        // oversized side decides. A 96x64 source with size 48 gives
                        // min(round(64/48), round(96/48)) = min(1, 2) = 1, so the bitmap is not
                        // shrunk.
                        opts.inSampleSize = Math.min(Math.round(height / (float) size), Math.round(width / (float) size));
                    } else {
                        opts.inSampleSize = 1;
                    }
                    // If the second decode returns null, the title keeps the plain marker text and
                    // gets no icon.
                    Bitmap bitmap = BitmapUtils.decodeResource(R.drawable.coin, opts, true);
                    if (bitmap != null) {
                        // The text just set is read back from the view, so the span is placed on
                        // exactly what the view holds.
                        CharSequence oriText = new SpannableStringBuilder(act.titleText.getText());
                        CharSequence updateText = addImageSpanForCoin(oriText, bitmap);
                        act.titleText.setAppText(updateText);
                    }
                }
                // The description swaps TAG2 for coinPriceText, not for the count used in the
                // title.
                act.descText.setText(TextUtils.isEmpty(coinRightsInfoTemp.desc) ? "" : coinRightsInfoTemp.desc.replace(VipCoinRightsInfo.TAG2, coinRightsInfoTemp.coinPriceText));
            } else {
                act.titleText.setText(rights.title);
                act.descText.setText(rights.desc);
            }
            act.topImage.loadImageWithPlaceholder(rights.coinIcon, -1, null);
        }
    }

    /**
     * Returns the input unchanged when the marker or the content is empty. Otherwise it returns a
     * spannable copy in which only the first occurrence of the marker is covered by the coin
     * image. With a one-character marker at index 2 of "AB<m>30", the span covers 2 to 3.
     */
    private static CharSequence addImageSpanForCoin(CharSequence content, Bitmap bitmap) {

        if (TextUtils.isEmpty(coinPlaceholder)) {
            return content;
        }

        if (TextUtils.isEmpty(content)) {
            return content;
        }
        // The copy is what gets spanned and returned, so the caller's CharSequence is left as it
        // was.
        CharSequence charSequence = new SpannableStringBuilder(content);
        // The plain string has the same characters as the copy, so offsets found here line up with
        // the spannable.
        String textStr = new SpannableStringBuilder(content).toString();

        int startIndex = textStr.indexOf(coinPlaceholder);
        if (startIndex < 0) {
            // Without a marker, the unspanned copy is returned rather than the original.
            return charSequence;
        }

        int coinCount = coinPlaceholder.length();
        int endIndex = startIndex + coinCount;

        // A recycled bitmap cannot be drawn, so the copy is returned without a span in that case.
        if (!bitmap.isRecycled()) {
            // The cast holds because charSequence was built as a SpannableStringBuilder.
            // INCLUSIVE_EXCLUSIVE means text inserted at the span start joins the span, while text
            // inserted at its end does not.
            CachedImageSpan span = new CachedImageSpan(AppGlobals.application, bitmap, 0);
            ((SpannableStringBuilder) charSequence).setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return charSequence;
    }

    /**
     * The rights id and the tag are always put in the Intent. Callers who are gold VIP at launch
     * get a fixed type value and a true flag instead of rightsCode and needReplaceRights, so those
     * two arguments are ignored for them.
     */
    public static void start(Context context, String rightsId, Boolean needReplaceRights, String rightsCode, String tag) {
        Intent intent = new Intent(context, CalvaTraVipSingleRightAct.class);
        intent.putExtra(rightsIdExtra, rightsId);
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), tag);

        // Gold status is read from the account at the moment of launch, not in the opened
        // activity.
        if (AccountManager2.instance.getVipInfo().isGoldVip()) {
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), true);
        } else {
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), rightsCode);
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), needReplaceRights);
        }
        context.startActivity(intent);
    }
    /************************************************* UI+数据饶逻辑展示 END *****************************************************/


    /************************************************* ViewModel 业务及监听相关 START *****************************************************/
    @Override
    public final CalvaTraVipViewModel createViewModel() {
        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change.
        return new ViewModelProvider(this).get(CalvaTraVipViewModel.class);
    }

    @Override
    public final void bindViews() {
        // The subscribe-button flag is true unless a tag is set and matches. A null view model or
        // an unset tag therefore gives true, paired with whatever currentGearItem finds.
        BaseVipViewModel viewModel = this.viewModel;
        VipTagMatcher currentTag = viewModel != null && viewModel.currentRightsInfo != null ? viewModel.currentRightsInfo.getValue() : null;
        updateSubscribeButton(!(currentTag != null && currentTag.matches()), currentGearItem());
    }

    /**
     * Builds a JSON string holding pendingTag, then the identity (ME_PLUS if the tag matches,
     * ME_PLUS_GOLD if not) only when a tag is given, the selected rights code only when a view
     * model exists, and the gear id as text only when a gear item exists.
     */
    public final String buildTrackParams(VipTagMatcher currentTag) {
        SafeJsonObject trackJsonObject = new SafeJsonObject();
        trackJsonObject.putObjectSilently(StringKeys.quaternaryKey, pendingTag);
        if (currentTag != null) {
            String secondaryValue = currentTag.matches() ? MePlusTrackConst$Identity.ME_PLUS : MePlusTrackConst$Identity.ME_PLUS_GOLD;
            trackJsonObject.putObjectSilently(StringKeys.secondaryKey, secondaryValue);
        }
        CalvaTraVipViewModel ltViewModel = this.viewModel;
        if (ltViewModel != null) {
            String quinaryValue = ltViewModel.selectedRightsCode;
            trackJsonObject.putObjectSilently(StringKeys.quinaryKey, quinaryValue);
        }

        VipGearItem giftInfo = currentGearItem();
        if (giftInfo != null) {
            String tertiaryValue = String.valueOf(giftInfo.gearId);
            trackJsonObject.putObjectSilently(StringKeys.tertiaryKey, tertiaryValue);
        }

        return trackJsonObject.toString();
    }

    /**
     * A matching tag reads its gear from vipPageState; any other case, including a null tag, reads
     * from vipDialogs. Returns null when the view model or the chosen LiveData is null, or when
     * that LiveData has no value yet.
     */
    public final VipGearItem currentGearItem() {
        if (viewModel == null) {
            return null;
        } else {
            LiveData vipSkuData;
            VipTagMatcher currentTag = viewModel != null && viewModel.currentRightsInfo != null ? viewModel.currentRightsInfo.getValue() : null;
            if (currentTag != null && currentTag.matches()) {
                vipSkuData = viewModel.vipPageState;
            } else {
                vipSkuData = viewModel.vipDialogs;
            }
            return vipSkuData == null ? null : (VipGearItem) vipSkuData.getValue();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Every branch falls through to the trackViewOnClick at the end, except the rapid-click
        // early returns, which report the click themselves; either way each click is reported
        // once.
        int id = v.getId();
        if (id == R.id.image_close_vip) {
            finish();
        } else if (id == R.id.vip_me_tab) {
            // The tabs only change currentRightsInfo; the observer registered in onCreate then
            // swaps the fragment, the background, the tab images and the header.
            viewModel.updateCurrentRights(monthlyPlan);
        } else if (id == R.id.vip_me_gold_tab) {
            viewModel.updateCurrentRights(defaultPlan);
        } else if (id == R.id.vip_rights_check_image) {
            BaseVipViewModel baseVipViewModel = this.viewModel;
            // A matching tag toggles isLoading, any other tag toggles isVipUser. A null current
            // value becomes false, not true, and postValue delivers the change later on the main
            // thread.
            VipTagMatcher currentSkuType = baseVipViewModel.currentRightsInfo.getValue();
            if (currentSkuType != null) {
                if (currentSkuType.matches()) {
                    MutableLiveData<Boolean> isLoading = baseVipViewModel.isLoading;
                    Boolean v1 = isLoading.getValue();
                    if (v1 == null) {
                        isLoading.postValue(false);
                    } else {
                        isLoading.postValue(!v1);
                    }
                } else {
                    MutableLiveData<Boolean> isVipUser = baseVipViewModel.isVipUser;
                    Boolean v2 = isVipUser.getValue();
                    if (v2 == null) {
                        isVipUser.postValue(false);
                    } else {
                        isVipUser.postValue(!v2);
                    }
                }
            }
        } else if (id == R.id.by_vip) {
            // Rapid repeat clicks are dropped before any purchase, but they are still reported
            // before returning.
            if (ClickDebouncer.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Ask for confirmation if the user already has a gifted membership
            MeVipInfo vipInfo = AccountManager2.instance.getVipInfo();
            // A giftType of 1 puts the purchase behind a two-button dialog that shows the expiry;
            // purchase runs only on confirm. Any other giftType buys at once.
            if (vipInfo.giftType == 1) {
                String expireTime = "";
                // expireTime is in seconds; multiplying by 1000L does the product in long, so
                // large values do not wrap as an int product would past about 2,147,483 seconds. A
                // zero expiry leaves the date text empty in the message.
                if (vipInfo.expireTime != 0) {
                    SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    expireTime = format.format(vipInfo.expireTime * 1000L);
                }
                String message = ResourceManager.getInstance().formatString(R.string.existing_gifted_membership, expireTime);
                new CommonTwoBtnHorizontalDialog.Builder()
                        .setTitle(message)
                        .setInterface(new CommonTwoBtnHorizontalDialog.DialogInterface() {
                            @Override
                            public void onClickCancel(@NotNull Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onClickConfirm(@NotNull Dialog dialog) {
                                dialog.dismiss();
                                // The gear item is read when confirm is pressed, not when the
                                // dialog opens. Its price field is the string passed to purchase,
                                // and that string is null when no gear is loaded.
                                VipGearItem itemInfo = currentGearItem();
                                String sku = itemInfo == null ? null : itemInfo.price;
                                subscribeManager.purchase(sku, new ActResultConsumer(CalvaTraVipSingleRightAct.this, 1));
                            }
                        })
                        .build(this)
                        .show();
            } else {
                VipGearItem itemInfo = currentGearItem();
                String sku = itemInfo == null ? null : itemInfo.price;
                subscribeManager.purchase(sku, new ActResultConsumer(CalvaTraVipSingleRightAct.this, 1));
            }

            // The subscribe event is reported as soon as the click is handled, whether or not the
            // dialog is later confirmed.
            String eventName = MePlusTrackConst$Page.INTRODUCE;
            String position = MePlusTrackConst$Position.SUBSCRIBE;
            VipTagMatcher currentTag = viewModel != null && viewModel.currentRightsInfo != null ? viewModel.currentRightsInfo.getValue() : null;
            String param = buildTrackParams(currentTag);
            StatReporter.reportEventWithExtra(eventName, position, param);
        } else if (id == R.id.ll_restore_root) {
            if (ClickDebouncer.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Restore is debounced the same way and gets the same kind of result consumer as
            // purchase.
            subscribeManager.restore(new ActResultConsumer(CalvaTraVipSingleRightAct.this, 1));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /************************************************* ViewModel 业务及监听相关 END *****************************************************/


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_me_vip_single_right);
        ImmersionStatusUtils.setImmersive(this, 0, false);

        // A zero status-bar height falls back to 50dp. The value is used further down to push the
        // close button below the status bar.
        int statusBarHeight = ImmersionStatusUtils.getStatusBarHeight(this, null);
        if (statusBarHeight == 0) {
            statusBarHeight = DisplayUtils.dipToPxRounded(50f);
        }
        // 从 Intent 中取值
        String rightCode = getIntent().getStringExtra(rightsIdExtra);
        // Without a rights id the activity finishes before any view lookup or observer setup, so
        // nothing below runs.
        if (TextUtils.isEmpty(rightCode)) {
            finish();
            return;
        }

        pendingTag = getIntent().getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        // An empty tag is replaced with a default, so buildTrackParams always has a pendingTag to
        // write.
        if (TextUtils.isEmpty(pendingTag)) {
            pendingTag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        }
        // The rights code stored here is what buildTrackParams reports, and both fields are set
        // before loadVipRights is called.
        viewModel.selectedRightsCode = rightCode;
        viewModel.loading = true;
        // findViewById
        closeImage = findViewById(R.id.image_close_vip);
        topImage = findViewById(R.id.vip_rights_top_image);
        subscribeButton = findViewById(R.id.by_vip);
        rootView = findViewById(R.id.root_view);
        titleText = findViewById(R.id.vip_rights_top_title);
        descText = findViewById(R.id.vip_rights_top_desc);
        meTab = findViewById(R.id.vip_me_tab);
        goldTab = findViewById(R.id.vip_me_gold_tab);
        tabDivider = findViewById(R.id.vip_tab_divider);
        scrollView = findViewById(R.id.single_right_nestscrollview);
        agreementView = findViewById(R.id.vip_privacy_terms);
        // agreementView has to be assigned before setupAgreementText runs, which is why it is
        // looked up first.
        setupAgreementText();

        closeImage.setOnClickListener(this);
        meTab.setOnClickListener(this);
        goldTab.setOnClickListener(this);
        // The subscribe button and the restore view are null-checked before listeners are
        // attached, unlike the close and tab views.
        View bottomView = subscribeButton;
        if (bottomView != null) {
            bottomView.setOnClickListener(this);
        }
        View view = findViewById(R.id.ll_restore_root);
        if (view != null) {
            view.setOnClickListener(this);
        }

        String expectedType = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String intentType = getIntent().getStringExtra(BaseVipAct.extraVipType);
        // A missing or empty type extra falls back to typeTwoValue before the comparison. Equality
        // picks defaultPlan; anything else picks monthlyPlan.
        boolean isGold = TextUtils.equals(expectedType, TextUtils.isEmpty(intentType) ? BaseVipAct.typeTwoValue : intentType);
        VipTagMatcher currentTag = isGold ? defaultPlan : monthlyPlan;
        // 只保留当前会员类型的tab
        boolean singleTab = getIntent().getBooleanExtra(BaseVipAct.typeOneValue, false);
        // In single-tab mode only the current tag is kept, the divider is hidden, and the view of
        // the other tab is hidden.
        if (singleTab) {
            tabs.add(currentTag);
            tabDivider.setVisibility(View.GONE);
            if (currentTag == defaultPlan) {
                meTab.setVisibility(View.GONE);
            } else if (currentTag == monthlyPlan) {
                goldTab.setVisibility(View.GONE);
            }
        } else {
            tabs.add(monthlyPlan);
            tabs.add(defaultPlan);
            tabDivider.setVisibility(View.VISIBLE);
        }
        // Runs before the observers are attached, so the button has a state even before any
        // LiveData delivers a value.
        bindViews();
        // The matching tag shows the normal fragment, background and button, with a gradient
        // title; any other tag shows the gold ones with a plain title. A null tag changes nothing.
        viewModel.currentRightsInfo.observe(CalvaTraVipSingleRightAct.this, new Observer<VipTagMatcher>() {
            @Override
            public void onChanged(VipTagMatcher currentTag) {
                if (currentTag != null) {
                    if (currentTag.matches()) {
                        // 基础会员
                        rootView.setBackgroundResource(R.drawable.bg_vip_normal_top);
                        if (normalFragment == null) {
                            normalFragment = new NormalVipFragment();
                        }
                        if (normalFragment != null) {
                            // commitAllowingStateLoss lets the replace go through even if the
                            // state was already saved, where a plain commit would throw.
                            getSupportFragmentManager().beginTransaction().replace(R.id.vip_content_frame, normalFragment).commitAllowingStateLoss();
                        }
                        subscribeButton.setBackgroundResource(R.drawable.bg_vip_normal_buy);
                        updateSubscribeButton(false, viewModel.vipPageState.getValue());

                        meTab.loadImageRes(R.drawable.ic_vip_me_tab_sel);
                        goldTab.loadImageRes(R.drawable.ic_vip_me_gold_tab_unsel);
                        // Posted so that the title has been measured; before layout, the width and
                        // height would be 0 and the gradient would collapse to a point.
                        titleText.post(new Runnable() {
                            @Override
                            public void run() {
                                // The gradient runs diagonally from the top-left to the
                                // bottom-right of the title view, with its two colours spread
                                // evenly because the positions array is null.
                                LinearGradient linear = new LinearGradient(
                                        0,
                                        0,
                                        titleText.getWidth(),
                                        titleText.getHeight(),
                                        new int[]{
                                                BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", "")),
                                                BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""))
                                        },
                                        null,
                                        Shader.TileMode.CLAMP
                                );
                                titleText.getPaint().setShader(linear);
                                titleText.invalidate();
                            }
                        });

                        // normalRightsInfo may still be null on the first switch, in which case
                        // the header is left as it was.
                        applyRightsInfo(CalvaTraVipSingleRightAct.this, normalRightsInfo);
                    } else {
                        // 黄金会员
                        rootView.setBackgroundResource(R.drawable.bg_vip_gold_top_bg);
                        if (goldFragment == null) {
                            goldFragment = new GoldVipFragment();
                        }
                        if (goldFragment != null) {
                            getSupportFragmentManager().beginTransaction().replace(R.id.vip_content_frame, goldFragment).commitAllowingStateLoss();
                        }
                        subscribeButton.setBackgroundResource(R.drawable.bg_vip_gold_buy);
                        updateSubscribeButton(true, viewModel.vipDialogs.getValue());

                        meTab.loadImageRes(R.drawable.ic_vip_me_tab_unsel);
                        goldTab.loadImageRes(R.drawable.ic_vip_me_gold_tab_sel);
                        // The gradient shader must be cleared here, or it would stay on the title
                        // after switching away from the normal tier.
                        titleText.getPaint().setShader(null);
                        titleText.invalidate();
                        applyRightsInfo(CalvaTraVipSingleRightAct.this, goldRightsInfo);
                    }
                }
            }
        });
        // The close button's top margin becomes the status-bar height plus 12dp; for example, 72px
        // plus 36px at 3x density gives 108px.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        int marginTop = DisplayUtils.dipToPxRounded(12f);
        layoutParams.topMargin = statusBarHeight + marginTop;
        // Called after the currentRightsInfo observer is registered, so the tag this load sets is
        // picked up by that observer.
        viewModel.loadVipRights(currentTag, 2);

        // A new gear for the matching tier updates the button with a false flag. When the cached
        // normal rights carry coin data, the gear's icon, count and price are copied in as text
        // and the header is redrawn.
        viewModel.vipPageState.observe(CalvaTraVipSingleRightAct.this, new Observer<VipGearItem>() {
            @Override
            public void onChanged(VipGearItem gearItem) {
                updateSubscribeButton(false, gearItem);
                if (normalRightsInfo instanceof VipCoinRightsInfo && gearItem != null) {
                    ((VipCoinRightsInfo) normalRightsInfo).coinIconText = String.valueOf(gearItem.coinIcon);
                    ((VipCoinRightsInfo) normalRightsInfo).coinCountText = String.valueOf(gearItem.coinCount);
                    ((VipCoinRightsInfo) normalRightsInfo).coinPriceText = String.valueOf(gearItem.coinPrice);
                    applyRightsInfo(CalvaTraVipSingleRightAct.this, normalRightsInfo);
                }
            }
        });
        // Same as above for the other tier, with the flag true and goldRightsInfo as the target.
        viewModel.vipDialogs.observe(CalvaTraVipSingleRightAct.this, new Observer<VipGearItem>() {
            @Override
            public void onChanged(VipGearItem gearItem) {
                updateSubscribeButton(true, gearItem);
                if (goldRightsInfo instanceof VipCoinRightsInfo && gearItem != null) {
                    ((VipCoinRightsInfo) goldRightsInfo).coinIconText = String.valueOf(gearItem.coinIcon);
                    ((VipCoinRightsInfo) goldRightsInfo).coinCountText = String.valueOf(gearItem.coinCount);
                    ((VipCoinRightsInfo) goldRightsInfo).coinPriceText = String.valueOf(gearItem.coinPrice);
                    applyRightsInfo(CalvaTraVipSingleRightAct.this, goldRightsInfo);
                }
            }
        });

        // Any value delivered here, whatever it is, switches to defaultPlan.
        viewModel.vipToasts.observe(CalvaTraVipSingleRightAct.this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // 切换到黄金会员tab
                viewModel.updateCurrentRights(defaultPlan);
            }
        });
        // True shows the loading indicator; false or null hides it.
        viewModel.isMePlusUser.observe(CalvaTraVipSingleRightAct.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show != null && show) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
        // A non-null coin rights value scrolls back to the top, redraws the header, and is then
        // cached for the tier of the current tag; a null tag counts as the matching tier.
        viewModel.vipCoinRights.observe(CalvaTraVipSingleRightAct.this, new Observer<VipRightsInfo>() {
            @Override
            public void onChanged(VipRightsInfo coinRights) {
                if (coinRights != null) {
                    scrollView.scrollTo(0, 0);
                    applyRightsInfo(CalvaTraVipSingleRightAct.this, coinRights);
                    VipTagMatcher currentTag = viewModel.currentRightsInfo.getValue();
                    if (currentTag == null || currentTag.matches()) {
                        normalRightsInfo = coinRights;
                    } else {
                        goldRightsInfo = coinRights;
                    }
                }
            }
        });

        // Applied below to the group lists from vipRights and vipBanners; its result is cast to
        // VipRightsInfo.
        androidx.core.view.inputmethod.a_2 getDefaultRightInfo = new androidx.core.view.inputmethod.a_2(this, 22);
        if (normalRightsInfo == null) {
            // 基础会员
            viewModel.vipRights.observe(CalvaTraVipSingleRightAct.this, new Observer<ArrayList<VipRightGroup>>() {
                @Override
                public void onChanged(ArrayList<VipRightGroup> vipRightGroups) {
                    // The observer removes itself after the first list, so later vipRights values
                    // do not replace the cached info that the coin observers keep updating.
                    normalRightsInfo = (VipRightsInfo) getDefaultRightInfo.apply(vipRightGroups);
                    viewModel.vipRights.removeObserver(this);
                }
            });
        }

        // Same one-shot pattern for the other tier, reading vipBanners into goldRightsInfo.
        if (goldRightsInfo == null) {
            // 黄金会员
            viewModel.vipBanners.observe(CalvaTraVipSingleRightAct.this, new Observer<ArrayList<VipRightGroup>>() {
                @Override
                public void onChanged(ArrayList<VipRightGroup> vipRightGroups) {
                    goldRightsInfo = (VipRightsInfo) getDefaultRightInfo.apply(vipRightGroups);
                    viewModel.vipBanners.removeObserver(this);
                }
            });
        }

        // The page-open event uses the tag chosen from the Intent, not the view model's value,
        // which may not be set yet at this point.
        StatReporter.reportClickWithExtra(MePlusTrackConst$Page.INTRODUCE, null, buildTrackParams(currentTag));
    }
}
