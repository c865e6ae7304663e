/*
 * Shows a two-tab custom gift dialog. A ViewPager2 with swiping turned off hosts two
 * CustomFirstViewInterface pages, for tab 0 and tab 1, and tabIndex decides which of the mall and
 * diy titles is highlighted. When a page reports a selection through giftSelectListener, the
 * dialog updates the preview image and an overlay of avatars and a signature. reportGiftClick
 * sends a tracking event for a chosen gift. On dismiss, the dialog detaches its pager, clears the
 * controller's reference to it and, when the back key closed it, may reopen the gift panel.
 */
package com.torrovex.video.chat.gift_v2.customgift;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import giftdialog.BackClickListener;
import giftdialog.ClickViewListener;
import giftdialog.MoreClickListener;
import giftdialog.PageChangeListener;
import giftdialog.PreviewLoadCallback;
import giftdialog.PreviewTouchListener;
import giftdialog.TitleDiyListener;
import giftdialog.TitleMallListener;
import giftdialog.TouchListener;

import com.app.common.webview.LiveWebView;
import com.app.user.account.AccountManager2;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.UrlUtils;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.DialogConfig;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.torrovex.video.chat.activity.CustomGiftDismissHandler;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.bean.CustomGiftSelectBean;

import ea.DecoderHolder;
import codec.DialogHelper;

import stats.StatReporter2;

import tracking.TrackEvent;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import viewstyle.TextColors;

import com.app.livesdk.StringDecoder;

public class CustomGiftDialog extends LMDialogProxy {
    /**
     * Tab currently highlighted by updateTabStyle: 1 highlights the diy title, and any other
     * value, 0 included, highlights the mall title.
     */
    public int tabIndex = 0;

    public ViewPager2 viewPager;
    public CustomGiftAdapter giftAdapter;
    public TextView mallTitle;
    public TextView diyTitle;
    public LowMemImageView moreButton;
    public ViewGroup rootView;
    public LiveWebView webView;
    public DialogHelper dialogHelper;
    public DismissListener dismissListener;
    public Fragment fragment;

    public FrescoImageWarpper backImage;
    public FrescoImageWarpper previewImage;
    public LowMemImageView bgImage;
    /**
     * While false, each new preview URL from a selection is loaded into previewImage; initView
     * sets it false when a default preview exists.
     */
    public boolean previewLoaded = false;
    /**
     * Last preview URL that was applied. Selecting another gift with the same URL, ignoring case,
     * does not reload the image.
     */
    public String currentPreviewUrl = "";
    public LMCommonImageView firstHead;
    public LMCommonImageView secondHead;
    public ViewGroup editLayout;
    public TextView signatureText;

    /**
     * Set by the key listener on the first back-key event and read in onDialogDismiss to decide
     * whether to reopen the gift panel.
     */
    public boolean keyBackPressed = false;
    public final String anchorId;
    public final Context context;
    public String sourceTag;
    public final SendGiftTargetInfo targetInfo;
    public CustomFirstViewInterface firstView, secondView;
    /**
     * Incremented on every onSelect call, including calls with a null or invalid bean.
     */
    public int selectCount = 0;
    /**
     * Builds an event that is not sent immediately and carries common params. It adds the tab
     * index, host id, gift id, edit type, head key and custom id, and null ids become empty
     * strings. The bean, its gift, headPhoto and gift.customInfo must be non-null, or a
     * NullPointerException is thrown before send.
     */
    public static void reportGiftClick(int tab_index, String host_id, CustomGiftSelectBean bean) {
        byte[] bArr = {};
        StringDecoder decoder = DecoderHolder.decoder;
        decoder.decode(bArr, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        TrackEvent event = TrackEvent.create(decoder.decode(new byte[]{},
                new byte[]{}));
        event.setImmediate(false);
        event.setWithCommonParams(true);
        String tabParam = decoder.decode(new byte[]{}, new byte[]{});
        event.params.put(tabParam, Integer.valueOf(tab_index));
        String hostParam = decoder.decode(new byte[]{}, new byte[]{});
        String empty = "";
        event.putString(hostParam, host_id == null ? "" : host_id);
        String giftParam = decoder.decode(new byte[]{}, new byte[]{});
        String giftId = bean.gift.giftId;
        event.putString(giftParam, giftId == null ? "" : giftId);
        String typeParam = decoder.decode(new byte[]{}, new byte[]{});
        // 2 when a signature was entered, 1 otherwise
        int editType = !TextUtils.isEmpty(bean.signature) ? 2 : 1;
        event.params.put(typeParam, Integer.valueOf(editType));
        String headParam = decoder.decode(new byte[]{}, new byte[]{});
        // The head key is the numeric key of the selected HeadPhotoEnum, stored as an Integer
        // param.
        int headKey = bean.headPhoto.getHeadKey();
        event.params.put(headParam, Integer.valueOf(headKey));
        String customParam = decoder.decode(new byte[]{}, new byte[]{});
        String customId = bean.gift.customInfo.customId;
        event.putString(customParam, customId != null ? customId : empty);
        event.send();
    }

    /**
     * Only stores the arguments; views and pages are built later in initView, which reads
     * anchorId, targetInfo, sourceTag and fragment.
     */
    public CustomGiftDialog(@NonNull Context context, String anchorId, SendGiftTargetInfo targetInfo, String source, Fragment fragment) {
        super(context);
        this.anchorId = anchorId;
        this.context = context;
        this.sourceTag = source;
        this.targetInfo = targetInfo;
        this.fragment = fragment;
    }

    @Override
    public DialogConfig createConfig(Context context) {
        DialogConfig.Builder builder = new DialogConfig.Builder<>(context);
        byte[] bArr = {};
        byte[] keyBytes = {100, -116};
        int length = bArr.length;
        int keyLength = keyBytes.length;
        int i = 0;
        int j = 0;
        // XOR-decode the dialog name with the repeating key
        while (i < length) {
            // The key index wraps to 0 once it reaches the key length, so the two-byte key repeats
            // across input of any length; the third byte uses key[0] again.
            if (j >= keyLength) {
                j = 0;
            }
            bArr[i] ^= keyBytes[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        builder.name = new String(bArr, charset);
        builder.setLayout(R.layout.custom_gift_dialog_root_layout);
        DialogConfig.StyleBuilder styleBuilder = new DialogConfig.StyleBuilder(builder, 2);
        styleBuilder.outsideCancelable = false;
        styleBuilder.dimAmount = 0;
        return styleBuilder.build();
    }

    @Override
    public void initView() {
        viewPager = (ViewPager2) findView(R.id.custom_gift_dialog_viewpager);
        mallTitle = (TextView) findView(R.id.custom_title_mall_tv);
        diyTitle = (TextView) findView(R.id.custom_title_diy_tv);
        moreButton = (LowMemImageView) findView(R.id.curstom_dialog_more);
        editLayout = (ViewGroup) findView(R.id.custom_edit_layout);
        firstHead = (LMCommonImageView) findView(R.id.first_head);
        secondHead = (LMCommonImageView) findView(R.id.two_head);
        byte[] bArr = new byte[]{};
        StringDecoder decoder = DecoderHolder.decoder;
        firstHead.setBorder(1, Color.parseColor(decoder.decode(bArr, new byte[]{})));
        secondHead.setBorder(1, Color.parseColor(decoder.decode(new byte[]{}, new byte[]{})));
        signatureText = (TextView) findView(R.id.diy_sig);
        findView(R.id.custom_dialog_back_img).setOnClickListener(new BackClickListener(this));
        rootView = (ViewGroup) findView(R.id.custom_dialog_rootview);
        rootView.setOnTouchListener(new TouchListener(this));
        moreButton.setOnClickListener(new MoreClickListener(this));
        // Swiping is turned off, so the visible page changes only through code rather than user
        // drags.
        viewPager.setUserInputEnabled(false);
        updateTabStyle();

        firstView = CustomFirstViewInterface.newInstance(anchorId, targetInfo, sourceTag, /* tab_index = */0);
        secondView = CustomFirstViewInterface.newInstance(anchorId, targetInfo, sourceTag, /* tab_index = */1);
        // Both pages share the dialog's dismiss listener and select listener, so a selection on
        // either tab drives the same preview and overlay.
        firstView.giftListener = dismissListener;
        secondView.giftListener = dismissListener;
        firstView.dialogListener = this.giftSelectListener;
        secondView.dialogListener = this.giftSelectListener;
        ArrayList fragmentList = new ArrayList<>();
        fragmentList.add(firstView);
        fragmentList.add(secondView);
        // The adapter is hosted by the given fragment, and its page list is filled only after it
        // is attached to the pager.
        giftAdapter = new CustomGiftAdapter(fragment);
        viewPager.setAdapter(giftAdapter);
        viewPager.registerOnPageChangeCallback(new PageChangeListener(this));

        // The list is cleared before adding, so the adapter holds exactly these two pages even if
        // it already had items.
        giftAdapter.fragments.clear();
        giftAdapter.fragments.addAll(fragmentList);
        giftAdapter.notifyDataSetChanged();

        diyTitle.setOnClickListener(new TitleDiyListener(this));
        mallTitle.setOnClickListener(new TitleMallListener(this));

        backImage = (FrescoImageWarpper) findView(R.id.custom_gift_back_img);
        previewImage = (FrescoImageWarpper) findView(R.id.custom_gift_preview_img);
        bgImage = (LowMemImageView) findView(R.id.custom_bg_img);
        findView(R.id.click_view).setOnClickListener(new ClickViewListener(this));
        previewImage.setOnTouchListener(new PreviewTouchListener(this));
        backImage.loadImage(UrlUtils.resolve(decoder.decode(new byte[]{}, new byte[]{})), R.drawable.custom_gift_dialog_bottom_back_bg);
        // With no default preview, the dialog loads a resolved URL and passes a callback that
        // receives this dialog. Otherwise previewLoaded stays false, so the first valid selection
        // loads its own preview.
        if (TextUtils.isEmpty(CustomGiftSelectBean.getDefaultPreview())) {
            previewImage.loadUri(Uri.parse(UrlUtils.resolve(decoder.decode(new byte[]{}, new byte[]{}))), new PreviewLoadCallback(this));
        } else {
            previewLoaded = false;
        }
        // Records only a non-repeated back press. Returning false leaves the event unconsumed, so
        // the dialog still handles back normally and dismisses.
        keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    CustomGiftDialog.this.keyBackPressed = true;
                    return false;
                }
                return false;
            }
        };
    }
    /**
     * The highlighted title gets the title background and white text, and the other title loses
     * its background and gets white_80 text. With tabIndex 1, for example, diyTitle is highlighted
     * and mallTitle is dimmed.
     */
    public final void updateTabStyle() {
        if (tabIndex == 1) {
            diyTitle.setBackgroundResource(R.drawable.custom_gift_title_bg);
            TextColors.apply(R.color.white, diyTitle);
            mallTitle.setBackground(null);
            TextColors.apply(R.color.white_80,mallTitle);
        } else {
            mallTitle.setBackgroundResource(R.drawable.custom_gift_title_bg);
            TextColors.apply(R.color.white, mallTitle);
            diyTitle.setBackground(null);
            TextColors.apply(R.color.white_80,diyTitle);
        }
    }
    @Override
    public void onDialogDismiss() {
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        if (giftAdapter != null) {
            giftAdapter.clearItems(null);
        }
        if (dismissListener != null) {
            boolean backPressed = keyBackPressed;
            // The listener is cast to CustomGiftDismissHandler, so any other DismissListener
            // implementation fails here with a ClassCastException.
            CustomGiftDismissHandler handler = (CustomGiftDismissHandler) dismissListener;
            // Clearing the controller's reference means the controller no longer points at this
            // dismissed dialog.
            handler.controller.customGiftDialog = null;
            StatReporter2.report(1748);
            // reopen the gift panel when the dialog was closed with the back key
            if (backPressed && handler.controller.canShowGiftPanel(false)) {
                handler.controller.showGiftPanel(-1);
            }
        }
        // Detaching the adapter releases the pager's hold on the page fragments.
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
        // With the listener cleared, a repeated dismiss skips the controller block above.
        this.dismissListener = null;

    }
    /**
     * Handles a selection from either page. Invalid or null beans change nothing except
     * selectCount. A valid bean updates the preview when its URL differs and rebuilds the overlay.
     */
    public SelectListener giftSelectListener = new SelectListener() {
        public void onSelect(CustomGiftSelectBean bean) {
            selectCount ++;
            if (bean != null && bean.isValid()) {
                if (!currentPreviewUrl.equalsIgnoreCase(bean.gift.customInfo.previewUrl)) {
                    currentPreviewUrl = bean.gift.customInfo.previewUrl;
                    if (!previewLoaded) {
                        previewImage.loadImage(currentPreviewUrl, -1);
                    }
                }
                // The overlay is hidden only when there is no head and no signature. If either one
                // is present, it shows and its parts are set one by one.
                if (bean.headPhoto == CustomGiftSelectBean.HeadPhotoEnum.NONE_HEAD && TextUtils.isEmpty(bean.signature)) {
                    editLayout.setVisibility(View.GONE);
                } else {
                    editLayout.setVisibility(View.VISIBLE);
                    // Head cases by key: NONE hides both avatars, SINGLE_ANCHOR shows the target's
                    // avatar and SINGLE_MY shows the account's avatar. DOUBLE shows the account's
                    // avatar first and the target's second, for example the sender on the left and
                    // the receiver on the right.
                    if (bean.headPhoto.getHeadKey() == CustomGiftSelectBean.HeadPhotoEnum.NONE_HEAD.getHeadKey()) {
                        firstHead.setVisibility(View.GONE);
                        secondHead.setVisibility(View.GONE);
                    } else if (bean.headPhoto.getHeadKey() == CustomGiftSelectBean.HeadPhotoEnum.SINGLE_ANCHOR_HEAD.getHeadKey()) {
                        firstHead.setVisibility(View.VISIBLE);
                        secondHead.setVisibility(View.GONE);
                        firstHead.displayImage(targetInfo.avatarUrl, R.drawable.default_icon, null);
                    } else if (bean.headPhoto.getHeadKey() == CustomGiftSelectBean.HeadPhotoEnum.SINGLE_MY_HEAD.getHeadKey()) {
                        firstHead.setVisibility(View.VISIBLE);
                        secondHead.setVisibility(View.GONE);
                        firstHead.displayImage(AccountManager2.instance.getAccount().avatarUrl, R.drawable.default_icon, null);
                    } else if (bean.headPhoto.getHeadKey() == CustomGiftSelectBean.HeadPhotoEnum.DOUBLE_HEAD.getHeadKey()) {
                        firstHead.setVisibility(View.VISIBLE);
                        secondHead.setVisibility(View.VISIBLE);
                        firstHead.displayImage(AccountManager2.instance.getAccount().avatarUrl, R.drawable.default_icon, null);
                        secondHead.displayImage(targetInfo.avatarUrl, R.drawable.default_icon, null);
                    }
                    // When a head is present, an empty signature hides the signature text, so the
                    // overlay can show avatars alone.
                    if (TextUtils.isEmpty(bean.signature)) {
                        signatureText.setVisibility(View.GONE);
                    } else {
                        signatureText.setVisibility(View.VISIBLE);
                        signatureText.setText(bean.signature);
                    }
                }
            }
        }
    };
    public interface SelectListener {}

    public interface DismissListener {}
}
