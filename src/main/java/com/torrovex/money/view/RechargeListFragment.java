/*
 * Shows the recharge screen: onCreateView inflates the layout once and reuses it, onViewCreated
 * fills in the title, arrow and coin balance and wires up the clickable views, and onClick routes
 * each click by view id. The six hint strings are set in the static block before any instance
 * exists. Payment-method clicks pass one of them to buildPayUrl, which joins the web base URL, a
 * path and the hint into a link, and openUrl opens that link only while the fragment's activity is
 * alive. A back click closes either the hosting RechargeDialogFragment or RechargActivity,
 * depending on which one holds the fragment.
 */
package com.torrovex.money.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.live.utils.AppHelper;
import com.app.live.utils.CommonsSDK;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import text.ResponseMessageBuilder;

import com.app.util.AppConfig;
import common.AppConfig2;
import stats.StatReporter2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import ui.ImageLoader;

import com.app.livesdk.StringDecoder;

import constants.ConstantsHolder;

import appcore.ConfigProvider;
import helper.Permissions;

public class RechargeListFragment extends BaseFra implements View.OnClickListener {
    /**
     * Set once by the static block; being public and static, they are shared by every instance and
     * can be overwritten from any code.
     */
    public static String phonePayHint;
    public static String alfamartPayHint;
    public static String atmPayHint;
    public static String vietnamSmsHint;
    public static String vietnamCardHint;
    public static String vietnamBankHint;

    public View rootView;
    public ViewGroup mGooglePayPayWay = null;
    /**
     * Time in milliseconds of the last accepted click; it starts at 0, so the first click always
     * passes the 500 ms check in onClick.
     */
    public long num = 0;

    /**
     * An empty marker type: openTaggedItem acts only on view tags that are instances of it.
     */
    public static class RechargeItemTag {
    }

    static {
        byte[] bytes = {};
        // Each decode call takes a data array and a key array; the third to eighth results fill
        // the hint fields in the order phone, Alfamart, ATM, Vietnam SMS, card and bank.
        StringDecoder decoder = ConstantsHolder.decoder;
        decoder.decode(bytes, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        phonePayHint = decoder.decode(new byte[]{}, new byte[]{});
        alfamartPayHint = decoder.decode(new byte[]{}, new byte[]{});
        atmPayHint = decoder.decode(new byte[]{}, new byte[]{});
        vietnamSmsHint = decoder.decode(new byte[]{}, new byte[]{});
        vietnamCardHint = decoder.decode(new byte[]{}, new byte[]{});
        vietnamBankHint = decoder.decode(new byte[]{}, new byte[]{});
    }

    public final void openTaggedItem(Object obj) {
        // Tags of any other type, and null, return at once; instanceof is false for null, so
        // requireNonNull below cannot fail.
        if (!(obj instanceof RechargeItemTag)) {
            return;
        }
        Objects.requireNonNull((RechargeItemTag) obj);
        if (!TextUtils.isEmpty(null)) {
            openUrl(getContext(), null);
        }
    }

    /**
     * The argument is added last through ResponseMessageBuilder.appendAndBuild, after the base URL
     * and the path chosen below, so the links for the payment methods differ only in that
     * argument.
     */
    public final String buildPayUrl(String str) {
        StringBuilder builder = new StringBuilder().append(AppConfig.getWebBaseUrl());
        // XOR-decodes the path segment with a repeating two-byte key
        byte[] bytes = {};
        byte[] key = {11, -108};
        int keyIndex = 0;
        for (int i = 0; i < 8; i++) {
            if (keyIndex >= 2) {
                keyIndex = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ key[keyIndex]);
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // Permissions.processUrl receives the base URL with the decoded path appended, and its
        // result becomes the default URL.
        String url = Permissions.processUrl(builder.append(new String(bytes, charset)).toString());
        // When AppConfig2.useAltHost is set, the URL is rebuilt from the same base with a second
        // decoded path, and that result replaces the one above.
        if (AppConfig2.useAltHost) {
            StringBuilder builder2 = new StringBuilder().append(AppConfig.getWebBaseUrl());
            byte[] bytes2 = {};
            byte[] key2 = {47, 33};
            int length = bytes2.length;
            int keyLength = key2.length;
            int keyIndex2 = 0;
            for (int i = 0; i < length; i++) {
                if (keyIndex2 >= keyLength) {
                    keyIndex2 = 0;
                }
                bytes2[i] = (byte) (bytes2[i] ^ key2[keyIndex2]);
                keyIndex2++;
            }
            Charset charset2 = StandardCharsets.UTF_8;
            url = Permissions.processUrl(builder2.append(new String(bytes2, charset2)).toString());
        }
        // The builder is seeded with the chosen URL; the third decoded string and str are then
        // handed to appendAndBuild together.
        StringBuilder urlBuilder = ResponseMessageBuilder.newBuilder(url);
        byte[] bytes3 = {};
        byte[] key3 = {-82, -34};
        int length3 = bytes3.length;
        int keyLength3 = key3.length;
        int keyIndex3 = 0;
        for (int i = 0; i < length3; i++) {
            if (keyIndex3 >= keyLength3) {
                keyIndex3 = 0;
            }
            bytes3[i] = (byte) (bytes3[i] ^ key3[keyIndex3]);
            keyIndex3++;
        }
        Charset charset3 = StandardCharsets.UTF_8;
        return ResponseMessageBuilder.appendAndBuild(urlBuilder, new String(bytes3, charset3), str);
    }

    public final void openUrl(Context context, String str) {
        // Needs a live activity, a non-null context and a non-empty URL; if any check fails,
        // nothing opens and no error is reported.
        if (isActivityAlive() && context != null && !TextUtils.isEmpty(str)) {
            ActivityAct.openWebPage(context, str, false);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignores clicks within 500 ms of the last accepted one
        if (currentTimeMillis - this.num <= 500) {
            return;
        }
        // The time is saved before dispatch, so even an id that leads to no action restarts the
        // 500 ms window.
        this.num = currentTimeMillis;
        int id = view.getId();
        // A click on google_pay matches no branch and only updates num; huawei_iap returns
        // straight away.
        if (id != R.id.google_pay) {
            if (id == R.id.huawei_iap) {
                return;
            }
            if (id == R.id.img_left) {
                // Back: when the parent is an LMDialogFragment whose proxy is a
                // RechargeDialogFragment, that dialog is dismissed; otherwise, if the host
                // activity is RechargActivity, finishPage(false) closes it; with any other host
                // nothing happens.
                if (getParentFragment() != null && (getParentFragment() instanceof LMDialogFragment) && (((LMDialogFragment) getParentFragment()).proxy instanceof RechargeDialogFragment)) {
                    ((RechargeDialogFragment) ((LMDialogFragment) getParentFragment()).proxy).dismiss();
                } else if (getActivity() != null && (getActivity() instanceof RechargActivity)) {
                    ((RechargActivity) getActivity()).finishPage(false);
                }
            } else if (id == R.id.phone) {
                openUrl(getContext(), buildPayUrl(phonePayHint));
            } else if (id == R.id.alfamart_pay) {
                openUrl(getContext(), buildPayUrl(alfamartPayHint));
            } else if (id == R.id.ATM_pay) {
                openUrl(getContext(), buildPayUrl(atmPayHint));
            } else if (id == R.id.vietnam_sms) {
                openUrl(getContext(), buildPayUrl(vietnamSmsHint));
            } else if (id == R.id.vietnam_card) {
                openUrl(getContext(), buildPayUrl(vietnamCardHint));
            } else if (id == R.id.vietnam_bank) {
                openUrl(getContext(), buildPayUrl(vietnamBankHint));
            } else if (id == R.id.ft_layout) {
                // Both tagged layouts read the clicked view's tag and hand it to openTaggedItem.
                openTaggedItem(view.getTag());
            } else if (id == R.id.ptm_layout) {
                openTaggedItem(view.getTag());
            } else if (id == R.id.recharge_record) {
                // Opens the configured record page with true as the last argument, unlike
                // openUrl's false, then reports the click through StatReporter2.report(1533).
                ActivityAct.openWebPage(getContext(), AppConfig.getRechargeRecordUrl(), true);
                StatReporter2.report(1533);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The view is inflated only while rootView is null, so later calls return the same
        // instance.
        if (this.rootView == null) {
            this.rootView = View.inflate(getActivity(), R.layout.fragment_new_recharge, null);
        }
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        // Uses rootView rather than the view argument; both refer to the view that onCreateView
        // returned.
        BaseImageView baseImageView = (BaseImageView) this.rootView.findViewById(R.id.img_left);
        // In light mode the back arrow switches to the black drawable; otherwise the layout's own
        // image stays.
        if (AppHelper.isLightMode()) {
            baseImageView.setImageResource(R.drawable.black_arrow);
        }
        ImageLoader.applyTextColor(R.color.black, (TextView) this.rootView.findViewById(R.id.title_text));
        ((LMTextView) this.rootView.findViewById(R.id.txt_coins)).setText("" + AccountManager2.holder.getAccount().coins);
        // This listener takes the record page from AppConfig when
        // CommonsSDK.useConfiguredRecordUrl() is true, or else builds it from the web base URL
        // plus a decoded path; both branches report 1533.
        this.rootView.findViewById(R.id.recharge_record).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view2) {
                if (CommonsSDK.useConfiguredRecordUrl()) {
                    ActivityAct.openWebPage(RechargeListFragment.this.getContext(), AppConfig.getRechargeRecordUrl(), true);
                } else {
                    Context context = RechargeListFragment.this.getContext();
                    StringBuilder builder = new StringBuilder().append(AppConfig.getWebBaseUrl());
                    byte[] bytes = {};
                    byte[] key = {99, 96};
                    int length = bytes.length;
                    int keyLength = key.length;
                    int keyIndex = 0;
                    for (int i = 0; i < length; i++) {
                        if (keyIndex >= keyLength) {
                            keyIndex = 0;
                        }
                        bytes[i] = (byte) (bytes[i] ^ key[keyIndex]);
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    ActivityAct.openWebPage(context, builder.append(new String(bytes, charset)).toString(), true);
                }
                StatReporter2.report(1533);
            }
        });
        baseImageView.setOnClickListener(this);
        // A view holds one click listener, so this call replaces the anonymous listener set above,
        // and record clicks then go to onClick, which always uses
        // AppConfig.getRechargeRecordUrl().
        this.rootView.findViewById(R.id.recharge_record).setOnClickListener(this);
        // The google_pay view is kept in mGooglePayPayWay and is also wired to onClick.
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.google_pay);
        this.mGooglePayPayWay = viewGroup;
        viewGroup.setOnClickListener(this);
    }
}
