/*
 * Renders one row of the anchor subscription list. The constructor inflates the item layout and
 * caches its child views, and bindData then fills them from a SubscriptionInfo. bindData sets, in
 * order, the avatar, status indicators, name, nobility or VIP badge, level badge, the grey/red
 * time line and the optional copyable order value, and it ends with the trailing button through
 * setButtonData. Most visibility flags are set in both branches, so a row can be bound again with
 * other data. setData binds with anchorSub true and no avatar click handler.
 */
package com.app.anchor.subscription.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.view.button.AnchorSubscriptionButtonData;
import com.app.anchor.subscription.view.button.AnchorSubscriptionButtonStyle;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.view.UserAvartView;
import com.app.user.viplevel.VipLevelView;
import com.app.util.LevelUtils;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AnchorSubscriptionCommonItemLayout extends FrameLayout {
    /**
     * Child views are looked up once in the constructor and reused on every bind. They are public,
     * so code outside this class can also change them.
     */
    public final UserAvartView avatarView;
    public final FrameLayout livingLayout;
    public final LMTextView nameView;
    public final ConstraintLayout labelsLayout;
    public final LMTextView levelView;
    public final VipLevelView vipLevelView;
    public final SVGAImageView nobilityVipView;
    public final LMTextView timeView;
    public final Group orderGroup;
    public final LMTextView orderValueView;
    public final LMCommonImageView orderCopyView;

    public AnchorSubscriptionCommonItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes 0 for both the default style attribute and the default style resource, so only
        // attributes from attrs apply.
        super(context, attrs, 0, 0);
        // With attachToRoot true, the layout's views become children of this FrameLayout, which is
        // why the findViewById calls below and in setButtonData find them on this.
        LayoutInflater.from(context).inflate(R.layout.layout_anchor_subscription_list_common_item, this, true);
        avatarView = (UserAvartView) findViewById(R.id.face_iv);
        livingLayout = (FrameLayout) findViewById(R.id.living_fl);
        nameView = (LMTextView) findViewById(R.id.name_tv);
        labelsLayout = (ConstraintLayout)findViewById(R.id.labels_cl);
        levelView = (LMTextView) findViewById(R.id.level_tv);
        vipLevelView = (VipLevelView)findViewById(R.id.vip_vlv);
        nobilityVipView = (SVGAImageView)findViewById(R.id.nobility_vip_siv);
        timeView = (LMTextView) findViewById(R.id.time_tv);
        orderGroup = (Group)findViewById(R.id.order_group);
        orderValueView = (LMTextView)findViewById(R.id.order_value_tv);
        orderCopyView = (LMCommonImageView) findViewById(R.id.order_copy_iv);
    }


    /**
     * Shows exactly one of the three button containers for the data's style, wires the click
     * listener to it, and then fills it with content. The concrete class of data must match its
     * style, because the second switch casts by style and a mismatch throws ClassCastException.
     */
    private void setButtonData(AnchorSubscriptionButtonData data) {
        if(data == null) {
            // INVISIBLE rather than GONE keeps the button's space, so the row's layout does not
            // shift when there is no button.
            findViewById(R.id.button_view).setVisibility(INVISIBLE);
            return;
        }
        AnchorSubscriptionButtonStyle style = data.getStyle();
        View.OnClickListener click = data.getClickListener();
        // A style outside ICON, TEXT and VIEW matches no case, so the containers keep their
        // previous visibility and listeners.
        switch (style) {
            case ICON:
                findViewById(R.id.style_icon_cl).setVisibility(VISIBLE);
                findViewById(R.id.style_icon_cl).setOnClickListener(click);
                findViewById(R.id.style_text_tv).setVisibility(GONE);
                findViewById(R.id.style_custom_fl).setVisibility(GONE);
                break;
            case TEXT:
                findViewById(R.id.style_icon_cl).setVisibility(GONE);
                findViewById(R.id.style_text_tv).setVisibility(VISIBLE);
                findViewById(R.id.style_text_tv).setOnClickListener(click);
                findViewById(R.id.style_custom_fl).setVisibility(GONE);
                break;
            case VIEW:
                findViewById(R.id.style_icon_cl).setVisibility(GONE);
                findViewById(R.id.style_text_tv).setVisibility(GONE);
                findViewById(R.id.style_custom_fl).setVisibility(VISIBLE);
                findViewById(R.id.style_custom_fl).setOnClickListener(click);
                break;
        }

        // Content is set only after the visibility pass, and only on the container that was just
        // made visible.
        switch (style) {
            case ICON:
                LMCommonImageView img = (LMCommonImageView) findViewById(R.id.img_iv);
                img.setImageResource(((subscriptionbutton.IconSubscriptionButton)data).getData());
                break;
            case TEXT:
                LMTextView text = (LMTextView) findViewById(R.id.style_text_tv);
                text.setText(((subscriptionbutton.TextSubscriptionButton)data).getData());
                break;
            case VIEW:
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.style_custom_fl);
                // Clearing the container first stops a rebound row from stacking a new custom view
                // on top of the old one.
                frameLayout.removeAllViews();
                subscriptionbutton.ViewSubscriptionButton viewSubscriptionButton
                        = (subscriptionbutton.ViewSubscriptionButton)data;
                // getData holds a layout resource id here. Inflating with a null parent means the
                // XML root's layout_* attributes are not applied, and the view gets default
                // FrameLayout params when it is added.
                View v = LayoutInflater.from(getContext()).inflate((int) viewSubscriptionButton.getData(), null);
                // createView receives the inflated view before it is attached, so it can find and
                // set its children.
                viewSubscriptionButton.createView(v);
                frameLayout.addView(v);
                break;
        }

    }

    public final void bindData(SubscriptionInfo info, boolean anchorSub, OnClickListener avatarClickListener) {

        avatarView.loadAvatar(R.drawable.default_icon, info.imageUrl);

        // A frame id of -1 is passed when the flag is false, in place of a drawable resource.
        if (info.enabled)
            avatarView.setAvatarFrame(R.drawable.anchor_sub_anniversary_frame);
        else
            avatarView.setAvatarFrame(-1);

        // Passing null, as setData does, leaves the avatar with no click handler.
        avatarView.setOnClickListener(avatarClickListener);

        if (info.checked)
            livingLayout.setVisibility(VISIBLE);
        else
            livingLayout.setVisibility(GONE);

        nameView.setText(info.name);

        if (info.selected)
            labelsLayout.setVisibility(VISIBLE);
        else
            labelsLayout.setVisibility(GONE);

        // The nobility animation takes priority: when a non-empty SVGA URL exists, the VIP level
        // badge is hidden even if vipInfo is set.
        BaseContent.NobilityVipInfo tNobilityVipInfo = info.nobilityInfo;
        if (tNobilityVipInfo!=null&&tNobilityVipInfo.getNobilityResourceInfo()!=null
                &&!TextUtils.isEmpty(tNobilityVipInfo.getNobilityResourceInfo().getNVipSvgaUrl())){
            nobilityVipView.setVisibility(View.VISIBLE);
            vipLevelView.setVisibility(View.GONE);
            try {
                // Decoding runs through the shared parser, and the drawable is set in the
                // completion callback, not at this point, so the view may briefly show its
                // previous content.
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(tNobilityVipInfo.getNobilityResourceInfo().getNVipSvgaUrl()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity item) {
                        SVGADrawable drawable = new SVGADrawable(item);
                        nobilityVipView.setImageDrawable(drawable);
                        nobilityVipView.e();
                    }

                    // On a parse failure nothing is changed; the view stays visible with whatever
                    // it already shows.
                    @Override
                    public void onError() {

                    }
                }, null);
            } catch (MalformedURLException e) {
                // A malformed URL is only logged, and nobilityVipView stays VISIBLE with
                // vipLevelView GONE.
                e.printStackTrace();
            }

        } else {
            // 显示VIP徽章
            nobilityVipView.setVisibility(View.GONE);
            // The VIP badge is shown only without a usable nobility URL, and only when vipInfo is
            // non-null.
            BaseContent.VipLevelInfo tVipInfo = info.vipInfo;
            if (tVipInfo != null) {
                vipLevelView.setVisibility(View.VISIBLE);
                vipLevelView.setVipLevelInfo(tVipInfo);
            } else {
                vipLevelView.setVisibility(View.GONE);
            }
        }

        // The badge bitmap for info.type becomes the background, and the text is cleared so that
        // only the badge shows.
        levelView.setBackground(new BitmapDrawable(
                LevelUtils.getLevelBadge(info.type)));
        levelView.setText("");

        // With count 2 the line shows the formatted anniversary text with desc, then a space and
        // the remaining-days text with sortIndex. This branch ignores anchorSub and the start
        // date.
        if (info.count == 2) {
            StringBuffer buff = new StringBuffer();
            buff.append(ResourceManager.getInstance().formatString(R.string.anchor_sub_anniversary, info.desc));
            buff.append(" ");
            buff.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            buff.append(ResourceManager.getInstance().formatString(R.string.anchor_subscribe_remaining_days, info.sortIndex));
            buff.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            SpannableString sp = new SpannableString(buff.toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF999999);
            // The whole string is grey. SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the end
            // would take the same colour.
            sp.setSpan(colorSpan, 0, buff.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            timeView.setText(sp);

        } else {

            String tHasBuyDay = null;

            // show the expiry hint when at most three days remain, rounded up to whole days
            if (anchorSub && (info.endTime * 1000L) <= 259200000L) {

                // endTime is taken as seconds, and whole days are counted by integer division.
                // Example: 90000 s gives 1 day with 3600 s left over, which the next check bumps
                // to 2. Zero or negative values also pass the three-day check above, giving 0 or
                // fewer days.
                int days = (int)(info.endTime / (60 * 60 * 24));

                // Only a remainder above 1 second adds a day, so 86401 s stays at 1 day while
                // 86402 s becomes 2.
                if(info.endTime % (60 * 60 * 24) > 1)
                    days = days + 1;

                String btnText = ResourceManager.getInstance().formatString(R.string.anchor_sub_button_expires, days);
                tHasBuyDay = btnText;
            }

            SimpleDateFormat dateFormater;
            dateFormater = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // startTime is in seconds and is multiplied by 1000L to get the milliseconds Date
            // expects. The long literal keeps the product from overflowing an int.
            Date nowDate = new Date(info.startTime * 1000L);
            String str = dateFormater.format(nowDate);
            if (!TextUtils.isEmpty(tHasBuyDay)) {
                String separator = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                SpannableString text = new SpannableString(android.support.v4.media.a_2.D(str,separator,tHasBuyDay));
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF999999);
                // The offsets assume the text begins with the date and then the separator. That
                // prefix is grey, and the tHasBuyDay part after it is coloured 0xFFFF4444.
                text.setSpan(colorSpan, 0, str.length()+separator.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(0xFFFF4444);
                text.setSpan(colorSpan1, str.length()+separator.length(), str.length()+separator.length()+tHasBuyDay.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                timeView.setText(text);
            } else {
                SpannableString sp = new SpannableString(str);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF999999);
                sp.setSpan(colorSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                timeView.setText(sp);
            }
        }

        // The order row appears only in the count 2 case and only with a non-empty icon value,
        // which is both the text shown and the text copied.
        if (info.count == 2 && !TextUtils.isEmpty(info.icon)) {
            orderValueView.setAppText(info.icon);
            orderCopyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) AnchorSubJsonUtils.getSystemServiceByKey(getContext(),"","",StringDecryptor.decrypt("", ""));
                    // The clip holds info.icon, captured from the info bound at this time. Each
                    // bind replaces the listener, so the copied value follows the latest bind.
                    ClipData mClipData = ClipData.newPlainText("", info.icon);
                    cm.setPrimaryClip(mClipData);

                    ToastUtils.showToast(getContext(),0,ResourceManager.getInstance().getString(R.string.clipped));
                }
            });
            orderGroup.setVisibility(View.VISIBLE);
            // With the order row shown, the avatar's bottom margin drops to 0. The cast is guarded
            // because the parent decides the type of the layout params.
            if(avatarView.getLayoutParams() instanceof MarginLayoutParams) {
                ((MarginLayoutParams)avatarView.getLayoutParams()).bottomMargin = 0;
            }
        } else {
            orderGroup.setVisibility(GONE);
            // Without the order row, the avatar gets a 16dp bottom margin, rounded to whole
            // pixels.
            if(avatarView.getLayoutParams() instanceof MarginLayoutParams) {
                ((MarginLayoutParams)avatarView.getLayoutParams()).bottomMargin = DisplayUtils.dipToPxRounded(16.0f);
            }
        }
        // The button is bound last; a null subscription makes the button area invisible.
        setButtonData(info.subscription);
    }

    public void setData(SubscriptionInfo mBean) {
        // Uses the anchor-side defaults: the expiry hint can show, and the avatar gets no click
        // listener.
        bindData(mBean, true, null);
    }
}
