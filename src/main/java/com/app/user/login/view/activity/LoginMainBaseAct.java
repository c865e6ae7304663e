/*
 * Shared base for the login home screen: it builds the row of login channel icons, the terms and
 * privacy text and the sliding panels, while login itself has an empty body here. Channel data
 * comes from the last result stored in LoginCheckHelper, or else from fixed per-product and
 * per-region lists, and is redrawn on each EventBus status result and on configuration change.
 * Every channel tap goes through onLoginTypeSelected, which drops it while enabled is false. init
 * turns pendingActions bits into logout, dialogs or a toast, and registers ForbidDevPresenter now
 * or once authorization is agreed; onDestroy undoes the registrations.
 */
package com.app.user.login.view.activity;

import app.AppContext;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.CountryCodes;
import com.app.BloodEyeApplication;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.util.ActionReporter;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.AboutWebViewActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginUtil;
import com.app.live.utils.AppHelper;
import com.app.live.utils.Commons;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.GlobalRefHolder;
import com.app.report.LoginRegisterNewReportUtils;
import com.app.report.LoginRegisterReportHelper;
import com.app.security.util.AlertDialog2;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.UserForbidBO;
import com.app.user.dialog.DialogFactory2;
import com.app.user.login.AutoLoginManager;
import com.app.user.login.model.CheckLoginStatusMessage;
import com.app.user.login.model.LoginCheckHelper;
import com.app.user.login.model.LoginClickListener;
import com.app.user.login.model.LoginConfig;
import com.app.user.login.model.LoginConfigFactory;
import com.app.user.login.model.LoginListGroup;
import com.app.user.login.presenter.ForbidDevPresenter;
import com.app.user.login.presenter.util.UserSessionManager;
import com.app.user.login.view.ui.ForbidUserDialog;
import com.app.user.login.view.ui.PhoneAccPwdLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.VisitorLoginDialog;
import com.app.util.PlaceholderHolder;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LoadingIndicator;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import flavor.CommonFlavorHolder;

import java.util.ArrayList;
import java.util.List;

import app.AppGlobals;
import com.app.live.utils.Commons$OnAuthorizeListener;
import com.app.user.login.model.CheckLoginStatusMessage$Result;

public class LoginMainBaseAct extends LoginBaseAct implements Commons$OnAuthorizeListener {
    /**
     * Eight small channel icons; by their drawable names they follow the same channel order as
     * loginButtonBackgrounds below.
     */
    public static final int[] smallLoginIcons = {R.drawable.login_icon_small_facebook, R.drawable.login_icon_small_twitter,
            R.drawable.ic_google_small_white, R.drawable.login_icon_small_phone,
            R.drawable.login_icon_small_instagram, R.drawable.login_icon_small_email,
            R.drawable.login_icon_small_line, R.drawable.ic_huawei_login_small};

    public static final int[] loginButtonBackgrounds = {R.drawable.bg_new_user_fb_login_btn,
            R.drawable.bg_new_user_twitter_login_btn,
            R.drawable.bg_new_user_google_login_btn,
            R.drawable.bg_new_user_phone_login_btn,
            R.drawable.bg_new_user_instagram_login_btn,
            R.drawable.bg_new_user_email_login_btn, R.drawable.bg_new_user_line_login_btn,
            R.drawable.bg_new_user_huawei_login_btn};

    /**
     * Holds the canonical name of LoginMainAct, not of this class.
     */
    public static final String TAG = LoginMainAct.class.getCanonicalName();

    /**
     * Holds the login-failed dialog built in init; init checks it before showing any dialog, so
     * nothing new is stacked over one still showing.
     */
    public AlertDialog2 loadingDialog;

    /**
     * Channel lists last drawn by refreshLoginButtons; the more icon reads this field at tap time
     * to draw the full list.
     */
    public LoginListGroup loginChannels;

    public VisitorLoginDialog loginView;
    public PhoneAccPwdLayout phoneAccPwdLayout;//用户输入手机号码和密码界面
    public ForbidDevPresenter presenter;
    public AlertDialog2 tipDialog;
    public BaseImageView baseImage;
    public FrescoImageWarpper frescoImage;
    public LMCommonImageView commonImage;
    public LMCommonImageView logoImage;
    public LinearLayout channelContainer;
    public View extraView;//登录配置中含有类型 301 时显示该View
    public LMTextView hintText;
    public LMTextView privacyText;
    public LMTextView termsText;

    /**
     * While false, onLoginTypeSelected drops every tap; updateLoginView turns it back on.
     */
    public boolean enabled = true;

    /**
     * At most one forbid dialog is kept: init dismisses the old one before showing a new one.
     */
    public ForbidUserDialog forbidDialog;
    public AbstractLoginRunner loginHelper;
    public LMCommonImageView backgroundImage;

    //账户信息
    public AccountInfo accountInfo;

    public ViewGroup containerPanel;
    public ViewGroup leftPanel;
    public ViewGroup rightPanel;

    public RegisterBottomButton registerBottomButton;

    public String locale;

    /**
     * Built by initSlideAnimators and rebuilt on configuration change, since the screen width is
     * fixed into their start values.
     */
    public ValueAnimator slideOutAnimator;
    public ValueAnimator slideInAnimator;

    /**
     * Set once ForbidDevPresenter has been registered, either in init or in onAuthorizeAgreed.
     */
    public boolean authorized = false;

    public boolean selected = false;

    //init() 中按位检查的标记
    public int pendingActions;
    public long timestamp;
    public String pendingText = "";

    /**
     * Ban details read by init when bit 0x20 is set; init rewrites its reason and shows a type of
     * zero or less as type 1.
     */
    public UserForbidBO forbidInfo;

    /**
     * Click handler for the forgot-password entry points. mFrom tells the two callers apart: only
     * FROM_FORGOT reports the LOST_PWD click, and the value is passed on as a byte extra to
     * whichever reset screen is picked.
     */
    public class ForgotListener implements View.OnClickListener {
        static final int FROM_FORGOT = 1;
        static final int FROM_OTHER_METHOD = 2;
        int mFrom;

        public ForgotListener(int from) {
            mFrom = from;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (mFrom == FROM_FORGOT) {
                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.LOGIN_HOME, LoginRegisterNewReportUtils.ButtonName.LOST_PWD, null);
            }

            LoginUtil.reportLoginResult(21, 1);
            // The dialog offers email or phone; each choice reports its own code, 23 or 22, and
            // opens the matching reset activity from the outer activity.
            DialogFactory2.buildForgetPwdDialog(LoginMainBaseAct.this, new LoginClickListener() {
                @Override
                public void onClickEmail() {
                    LoginUtil.reportLoginResult(23, 1);
                    Context context = getOuterActivity();
                    if (context != null) {
                        context.startActivity(BaseActivity.createIntent(context, ForgetEmailPwdAct.class, (byte) mFrom));
                    }
                }

                @Override
                public void onClickPhone() {
                    LoginUtil.reportLoginResult(22, 1);
                    Context context = getOuterActivity();
                    if (context != null) {
                        context.startActivity(BaseActivity.createIntent(context, ForgetPhonePwdAct.class, (byte) mFrom));
                    }
                }
            }).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Gives the anonymous dialog listener a handle on the enclosing activity.
         */
        final LoginMainBaseAct getOuterActivity(){
            return LoginMainBaseAct.this;
        }
    }

    /**
     * Single entry for every channel tap on this page: the tap is dropped while isLoginBlocked is
     * true, otherwise the type goes to login.
     */
    public void onLoginTypeSelected(int loginType) {
        if (isLoginBlocked()) {
            return;
        }
        login(loginType);
    }

    /** Starts the login of the given channel (101 Facebook, 102 Google, 104 phone, 301 visitor...). */
    public void login(int type) {
    }

    /** Whether the page takes no login now. */
    public boolean isLoginBlocked() {
        return !enabled;
    }

    /** After a login ended without leaving the page: the page takes taps again. */
    public void updateLoginView() {
        enabled = true;
    }

    /**
     * Square icon of the live_bottom_more_icon_size dimension with the margin on both sides. With
     * the container padding set to the same margin, n icons take n*size + 2*margin*(n+1) pixels,
     * which is the width the margin formula in refreshLoginButtons solves for.
     */
    public static LinearLayout.LayoutParams createIconLayoutParams(int margin) {
        int iconSize = (int) ResourceManager.getInstance()
                .getDimension(R.dimen.live_bottom_more_icon_size);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(iconSize, iconSize);
        layoutParams.setMarginStart(margin);
        layoutParams.setMarginEnd(margin);
        return layoutParams;
    }

    /**
     * Builds the two 250 ms panel slides from the current screen width. slideOutAnimator counts
     * from -width to 0 and keeps leftPanel one width right of rightPanel, so rightPanel enters
     * from the left while leftPanel leaves to the right; at width 1080 and value -540, rightPanel
     * is at -540 and leftPanel at 540. slideInAnimator counts from width to 0 and moves the other
     * way, leftPanel entering with rightPanel one width to its left. Only slideOutAnimator gets a
     * linear interpolator.
     */
    public final void initSlideAnimators() {
        AppContext.getContext().getApplicationContext();
        int widthPixels = DisplayUtils.metrics.widthPixels;
        int[] values = new int[2];
        values[0] = -widthPixels;
        values[1] = 0;
        int[] values2 = new int[2];
        values2[0] = widthPixels;
        values2[1] = 0;
        slideOutAnimator = ValueAnimator.ofInt(values);
        slideOutAnimator.setDuration(250);
        slideOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rightPanel.setX((Integer) animation.getAnimatedValue());
                leftPanel.setX((Integer) animation.getAnimatedValue() + widthPixels);
            }
        });
        slideOutAnimator.setInterpolator(new LinearInterpolator());
        slideInAnimator = ValueAnimator.ofInt(values2);
        slideInAnimator.setDuration(250);
        slideInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                leftPanel.setX((Integer) animation.getAnimatedValue());
                rightPanel.setX((Integer) animation.getAnimatedValue() - widthPixels);
            }
        });
    }

    /**
     * Rebuilds the channel icon row. Data is the loginChannel of the last stored check result, or
     * a fixed fallback when that is missing or empty. Groups become icons, except type 102, and a
     * non-empty entries list adds one more icon that expands the row in place; the tags list only
     * decides whether extraView shows.
     */
    public final void refreshLoginButtons() {

        int[] groupIds, expanded, tagIds, extraTagIds;
        CheckLoginStatusMessage$Result result = LoginCheckHelper.getInstance().loginResult;
        LoginListGroup data;
        if (result == null) {
            data = null;
        } else {
            data = result.loginChannel;
        }

        // && binds tighter than ||, so the fallback runs when data is null or when channels,
        // groups, entries and tags are all empty; one non-empty list keeps the server data as it
        // is.
        if (data == null || data.channels.isEmpty() && data.groups.isEmpty() && data.entries.isEmpty() && data.tags.isEmpty()) {
            // The first matching product or country check picks the fallback; its four arrays
            // fill, in order, the channels, groups, entries and tags of the new group.
            if (AppHelper.isProductType3()) {
                groupIds = new int[]{104, 101};
                expanded = new int[]{103, 105, 102, 108};
                tagIds = new int[]{};
                extraTagIds = new int[]{};
            } else if (CommonFlavorHolder.isProductTypeFive()) {
                groupIds = new int[]{104, 102};
                expanded = new int[]{103, 112};
                tagIds = new int[]{108, 105, 110, 101};
                extraTagIds = new int[]{};
            } else if (CountryCodes.isCountryGroupFour(CountryCodes.getCountryCode())){
                groupIds = new int[]{104, 103};
                expanded = new int[]{110, 105};
                tagIds = new int[]{108, 102, 101};
                extraTagIds = new int[]{};
            } else if (CountryCodes.isCountryGroupFive(CountryCodes.getCountryCode())||CountryCodes.isCountryGroupTwo(CountryCodes.getCountryCode())) {
                groupIds = new int[]{104};
                expanded = new int[]{103, 110, 105};
                tagIds = new int[]{108, 102, 101};
                extraTagIds = new int[]{};
            } else if(AppHelper.isProductType19()){
                groupIds = new int[]{104};
                expanded = new int[]{103, 102, 108};
                tagIds = new int[]{};
                extraTagIds = new int[]{};
            } else {
                groupIds = new int[]{104};
                expanded = new int[]{103, 105};
                tagIds = new int[]{102, 108, 110, 101};
                extraTagIds = new int[]{};
            }
            // Ids for which LoginConfigFactory returns null are skipped, so a fallback list can
            // come out shorter than its array.
            data = new LoginListGroup();
            for (int id : groupIds) {
                LoginConfig config = LoginConfigFactory.createConfig(id);
                if (config != null) {
                    data.channels.add(config);
                }
            }
            for (int id : expanded) {
                LoginConfig config = LoginConfigFactory.createConfig(id);
                if (config != null) {
                    data.groups.add(config);
                }
            }
            for (int id : tagIds) {
                LoginConfig config = LoginConfigFactory.createConfig(id);
                if (config != null) {
                    data.entries.add(config);
                }
            }
            for (int id : extraTagIds) {
                LoginConfig config = LoginConfigFactory.createConfig(id);
                if (config != null) {
                    data.tags.add(config);
                }
            }
        }

        // Stored before drawing; the more icon's listener reads the field when tapped, so it sees
        // the data drawn here or that of a later refresh.
        loginChannels = data;
        List<LoginConfig> groups = data.groups;
        List<LoginConfig> entries = data.entries;
        List<LoginConfig> tags = data.tags;

        // Old icons are removed first because this runs again on every status event and
        // configuration change.
        channelContainer.removeAllViews();
        AppContext.getContext().getApplicationContext();
        int screenWidth = DisplayUtils.metrics.widthPixels;
        int totalIconSize = (int) ResourceManager.getInstance().getDimension(R.dimen.live_bottom_more_icon_size);
        // The count is the groups plus one slot for the more icon when entries exist. Example: 3
        // groups with entries, a 1080 px screen and 120 px icons give count 4 and margin (1080 -
        // 480) / 10 = 60, and 60 + 4 × (120 + 120) + 60 = 1080.
        int totalChannels = groups.size() + (entries.size() > 0 ? 1 : -1);
        float margin =
                ((screenWidth - totalChannels * totalIconSize) * 1f) / (2 * (totalChannels + 1));
        // When the icons alone are wider than the screen the margin would be negative, so a fixed
        // 8 dp is used instead.
        if (margin < 0) {
            margin = DisplayUtils.dipToPxRounded(8.0F);
        }
        for (int i = 0; i < groups.size(); i++) {
            LoginConfig config = groups.get(i);
            // Type 102 gets no icon in the collapsed row; the expanded row drawn by the more icon
            // does show it.
            if (config.loginType == 102) {
                continue;
            }
            // Each icon gets its own LoadingIndicator as image data, with the same sweepAngle and
            // strokeColor as the other icons.
            LoadingIndicator indicator = new LoadingIndicator(this);
            indicator.isDirty = true;
            indicator.sweepAngle = 255;
            indicator.strokeColor = 128;
            LMCommonImageView iconView = new LMCommonImageView(indicator.context, null);
            iconView.setImageData(indicator);
            iconView.setLayoutParams(createIconLayoutParams((int) margin));
            iconView.setImageResource(config.roundIcon);
            // config is effectively final in each pass, so every listener keeps its own login
            // type.
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    onLoginTypeSelected(config.loginType);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            channelContainer.addView(iconView);
        }

        // The more icon appears only when entries is non-empty. Tapping it reports codes 9 and 8,
        // then replaces the row with every group, now including type 102, followed by every entry.
        if (entries.size() > 0) {
            LoadingIndicator indicator = new LoadingIndicator(this);
            indicator.isDirty = true;
            indicator.sweepAngle = 255;
            indicator.strokeColor = 128;
            LMCommonImageView iconView = new LMCommonImageView(indicator.context, null);
            iconView.setImageData(indicator);
            iconView.setLayoutParams(createIconLayoutParams((int) margin));
            iconView.setImageResource(R.drawable.login_icon_big_more);
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ActionReporter.reportCode(9);
                    LoginUtil.reportLoginResult(8, 1);//登陆选择页点击更多登录按钮
                    LoginListGroup data = loginChannels;
                    if (data != null) {
                        List<LoginConfig> groups = data.groups;
                        List<LoginConfig> entries = data.entries;
                        // The row is hidden when a later refresh left both lists empty; otherwise
                        // it is shown again.
                        if (groups.isEmpty() && entries.isEmpty()) {
                            channelContainer.setVisibility(View.GONE);
                        } else {
                            channelContainer.setVisibility(View.VISIBLE);
                        }
                        channelContainer.removeAllViews();
                        AppContext.getContext().getApplicationContext();
                        int width = DisplayUtils.metrics.widthPixels;
                        int size = (int) ResourceManager.getInstance()
                                .getDimension(R.dimen.live_bottom_more_icon_size);
                        // Here every icon counts, since no more icon is added: 3 groups and 4
                        // entries on a 1080 px screen with 120 px icons give margin (1080 - 840) /
                        // 16 = 15.
                        int channels = groups.size() + entries.size();
                        float margin = ((width - channels * size) * 1f) / (2 * (channels + 1));
                        if (margin < 0) {
                            margin = DisplayUtils.dipToPxRounded(8.0F);
                        }
                        for (int i = 0; i < groups.size(); i++) {
                            LoginConfig config = groups.get(i);
                            LoadingIndicator indicator = new LoadingIndicator(LoginMainBaseAct.this);
                            indicator.isDirty = true;
                            // Only the expanded group icons get corner radii of 100; entry icons
                            // keep the plain indicator.
                            indicator.cornerRadius = 100.0F;
                            indicator.cornerTopLeft = 100.0F;
                            indicator.cornerTopRight = 100.0F;
                            indicator.cornerBottomLeft = 100.0F;
                            indicator.cornerBottomRight = 100.0F;
                            indicator.sweepAngle = 255;
                            indicator.strokeColor = 128;
                            LMCommonImageView iconView = new LMCommonImageView(indicator.context, null);
                            iconView.setImageData(indicator);
                            iconView.setLayoutParams(createIconLayoutParams((int) margin));
                            iconView.setImageResource(config.roundIcon);
                            iconView.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View view) {
                                    onLoginTypeSelected(config.loginType);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                            channelContainer.addView(iconView);
                        }
                        for (int i = 0; i < entries.size(); i++) {
                            LoginConfig config = entries.get(i);
                            LoadingIndicator indicator = new LoadingIndicator(LoginMainBaseAct.this);
                            indicator.isDirty = true;
                            indicator.sweepAngle = 255;
                            indicator.strokeColor = 128;
                            LMCommonImageView iconView = new LMCommonImageView(indicator.context, null);
                            iconView.setImageData(indicator);
                            iconView.setLayoutParams(createIconLayoutParams((int) margin));
                            iconView.setImageResource(config.roundIcon);
                            iconView.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View view) {
                                    onLoginTypeSelected(config.loginType);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                            channelContainer.addView(iconView);
                        }
                        channelContainer.setPaddingRelative((int) margin, 0, (int) margin, 0);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            channelContainer.addView(iconView);
        }
        // Padding equal to the margin at both ends makes the outer gaps match the gaps between
        // icons.
        channelContainer.setPaddingRelative((int) margin, 0, (int) margin, 0);

        // Only tags decides extraView: any config of type 301 in it makes the view visible, and
        // its absence hides it again on the next refresh.
        boolean hintExtendLogin = false;
        if (tags != null && !tags.isEmpty()) {
            for (int i = 0, c = tags.size(); i < c; i++) {
                LoginConfig config = tags.get(i);
                if (config.loginType == 301) {
                    hintExtendLogin = true;
                }
            }
        }

        // Skipped when extraView was never set.
        if (extraView != null) {
            extraView.setVisibility(!hintExtendLogin ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Fills infoText with the login_policy_tip text, colored as a whole, with the terms and
     * privacy names turned into underlined links. Each link range comes from indexOf on the
     * formatted text, so a name that does not occur gets no link rather than a wrong range. A null
     * view is ignored.
     */
    public final void setPolicyText(TextView infoText, LoginRegisterNewReportUtils.Position position) {
        if (infoText == null) {
            return;
        }
        String colorData;
        String colorKey;
        if (AppHelper.isProductType3()) {
            colorData = "";
            colorKey = "";
        } else {
            colorData = "";
            colorKey = "";
        }
        int color = Color.parseColor(StringDecryptor.decrypt(colorData, colorKey));
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        String termsOfService = ResourceManager.getInstance().getString(R.string.policy_login_term_of_service);
        String privacyPolicy = ResourceManager.getInstance().getString(R.string.policy_login_privacy_policy);
        String content = ResourceManager.getInstance().formatString(R.string.login_policy_tip, new Object[]{termsOfService, privacyPolicy});

        SpannableString ss = new SpannableString(content);
        ss.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int topIndex = content.indexOf(termsOfService);
        if (topIndex >= 0) {
            // The terms link opens AboutWebViewActivity with argument 1 and reports a
            // TERMS_PRIVACY click at the caller's position.
            ss.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View widget) {
                    AboutWebViewActivity.start(BloodEyeApplication.context, 1, 0);
                    LoginRegisterReportHelper.reportLoginClick(position, LoginRegisterNewReportUtils.ButtonName.TERMS_PRIVACY, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(color);
                    ds.setUnderlineText(true);
                }

            }, topIndex, topIndex + termsOfService.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        int middleIndex = content.indexOf(privacyPolicy);
        if (middleIndex >= 0) {
            // The privacy link opens AboutWebViewActivity with argument 3 and reports the same
            // TERMS_PRIVACY click.
            ss.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View widget) {
                    AboutWebViewActivity.start(BloodEyeApplication.context, 3, 0);
                    LoginRegisterReportHelper.reportLoginClick(position, LoginRegisterNewReportUtils.ButtonName.TERMS_PRIVACY, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(color);
                    ds.setUnderlineText(true);
                }

            }, middleIndex, middleIndex + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the ClickableSpans would not receive taps; the transparent
        // highlight hides the tint shown while a link is pressed.
        infoText.setMovementMethod(LinkMovementMethod.getInstance());
        infoText.setHighlightColor(ResourceManager.getInstance().getColor(R.color.transparent));
        infoText.setText(ss);
    }

    /**
     * Runs the start-up steps from pendingActions. Bit 0x1 logs out first and does not depend on
     * the rest. Then only the first set bit among 0x10, 0x20, 0x40 and 0x200 is acted on, in that
     * order. Example: 0x21 logs out and shows the forbid dialog, while 0x30 shows only the
     * login-failed dialog. Afterwards it fills GlobalRefHolder.sharedConfig if missing, registers
     * the presenter or queues this activity for authorization, and saves an empty AccountInfo when
     * no account is active.
     */
    public final void init() {
        hideLoading();
        if ((pendingActions & 0x1) != 0) {
            AbstractLoginRunner.logout(this);
            UserSessionManager.logout();
        }
        if ((pendingActions & 0x10) != 0) {
            // No new dialog is built while the previous loadingDialog is still showing.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                loadingDialog = DialogFactory2.buildLoginFailedDialog(this, ResourceManager.getInstance().getString(R.string.sign_another) + StringDecryptor.decrypt("", ""));
                loadingDialog.show();
            }
        } else if ((pendingActions & 0x20) != 0) {
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                // With no forbidInfo, bit 0x20 shows nothing.
                if (forbidInfo != null) {
                    String content = ResourceManager.getInstance().getString(R.string.account_forbid_default_tips);
                    // A non-empty ban reason from the server replaces the default tip.
                    if (!TextUtils.isEmpty(forbidInfo.reason)) {
                        content = forbidInfo.reason;
                    }
                    if (!TextUtils.isEmpty(content)) {
                        if (forbidDialog != null) {
                            forbidDialog.dismiss();
                            forbidDialog = null;
                        }
                        // The text shown is extended with the encoded device info and stored back
                        // in forbidInfo.reason, and ForbidUserDialog is then given forbidInfo.
                        content = android.support.v4.media.a_2.u(content).append(StringDecryptor.decrypt("", "")).append(AppHelper.getEncodedDeviceInfo()).append(StringDecryptor.decrypt("", "")).toString();
                        forbidInfo.reason = content;
                        int type = forbidInfo.type > 0 ? forbidInfo.type : 1;
                        forbidDialog = new ForbidUserDialog(this, forbidInfo, type);
                        forbidDialog.show();
                    }
                }
            }
        } else if ((pendingActions & 0x40) != 0) {
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                loadingDialog = DialogFactory2.buildLoginFailedDialog(this, ResourceManager.getInstance().getString(R.string.sign_another) + StringDecryptor.decrypt("", ""));
                loadingDialog.show();
            }
        } else if ((pendingActions & 0x200) != 0) {
            showToast(R.string.token_expire_hint);
        }

        // A holder is created only when none exists yet, so an existing one is kept.
        if (GlobalRefHolder.sharedConfig == null) {
            GlobalRefHolder.sharedConfig = new PlaceholderHolder();
        }

        // With the feature enabled the presenter is registered now. Otherwise this activity is
        // queued in FeedbackUtils.cachedList as a Commons$OnAuthorizeListener, and
        // onAuthorizeAgreed does the same registration.
        if (FeedbackUtils.isFeatureEnabled()) {
            if (presenter == null)
                presenter = new ForbidDevPresenter();
            presenter.register();
            if (!authorized)
                authorized = true;
        } else {
            //尚未授权时登记回调
            synchronized (FeedbackUtils.class) {
                ArrayList listeners = FeedbackUtils.cachedList;
                if (!listeners.contains(this)) {
                    listeners.add(this);
                }
            }
        }

        AccountManager2 accountMgr = AccountManager2.instance;
        if (!accountMgr.isActive()) {
            accountMgr.saveAccount(new AccountInfo());
        }
    }

    /**
     * Same steps as the enabled branch of init: the presenter is created once and registered on
     * each call.
     */
    @Override
    public final void onAuthorizeAgreed() {
        if (presenter == null)
            presenter = new ForbidDevPresenter();
        presenter.register();
        if (!authorized)
            authorized = true;
    }

    /**
     * The screen width may have changed, so the icon row and both animators are rebuilt first.
     * Then, if a panel is offset, the other is placed one new width away. Left at 0 sends
     * rightPanel to -width, and right at 0 sends leftPanel to +width. With both offset, nothing is
     * moved.
     */
    @Override
    public final void onConfigurationChanged(Configuration cfg) {
        super.onConfigurationChanged(cfg);
        refreshLoginButtons();
        initSlideAnimators();
        if (leftPanel == null || rightPanel == null) {
            return;
        }
        AppContext.getContext().getApplicationContext();
        int widthPixels = DisplayUtils.metrics.widthPixels;
        if (leftPanel.getTranslationX() != 0 || rightPanel.getTranslationX() != 0) {
            if (leftPanel.getTranslationX() == 0) {
                rightPanel.setTranslationX(-widthPixels);
            } else if (rightPanel.getTranslationX() == 0) {
                leftPanel.setTranslationX(widthPixels);
            }
        }
    }

    /**
     * Registration here pairs with unregistering in onDestroy; onEventMainThread receives the
     * results.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Undoes what onCreate and init set up, and clears AutoLoginManager's activity reference so it
     * no longer points at this page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        synchronized (FeedbackUtils.class) {
            FeedbackUtils.cachedList.remove(this);
        }
        AutoLoginManager.INSTANCE.activity = null;
    }

    /**
     * greenrobot EventBus delivers this on the main thread because of its name. The message itself
     * is not read: the buttons are rebuilt from LoginCheckHelper's stored result, and nothing is
     * done once the activity is finishing or destroyed.
     */
    public void onEventMainThread(CheckLoginStatusMessage$Result result) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        refreshLoginButtons();
    }
}
