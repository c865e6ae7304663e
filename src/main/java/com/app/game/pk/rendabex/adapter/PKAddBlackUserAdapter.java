/*
 * Shows BlockUserInfo search results as list rows, colouring the current keyword inside each
 * nickname and offering an add-to-blacklist button per row. Callers fill users, set keyword and
 * listener, and getView binds each recycled or newly inflated row from them. Tapping the add
 * button reports an action code and opens a single confirm dialog kept in the dialog field. On OK
 * the BlockUserInfo tagged on that button goes to listener.onAddBlackClick. Rows whose added flag
 * is set show a greyed "added" button with no click handler.
 */
package com.app.game.pk.rendabex.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.work.impl.workers.a_2;

import com.app.common.device.DeviceHardwareUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.DialogFactory;
import com.app.user.dialog.DialogSdkUtil$CommonConfirmDialogCallBack;
import com.app.util.ActionReporter;
import com.app.util.ColorUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import blacklist.BlockUserInfo;

public final class PKAddBlackUserAdapter extends BaseAdapter implements View.OnClickListener {
    public final Context context;
    /**
     * Rows in display order, read by index in every adapter method; callers own filling it.
     */
    public final ArrayList<BlockUserInfo> users = new ArrayList<>();
    /**
     * Search text to highlight; getView dereferences it and overwrites it with its trimmed,
     * rewritten form, so it must be set before any row is bound.
     */
    public String keyword;
    public PKAddBlackUserAdapter$IListener listener;
    /**
     * The confirm dialog last created; kept so a tap while it is showing opens no second one, and
     * so its callbacks can dismiss it.
     */
    public ManagedDialog dialog;

    public PKAddBlackUserAdapter(Context context) {
        super();
        this.context = context;
        int viewWidth = DisplayUtils.dipToPxRounded(40.0f);
        int viewHeight = DisplayUtils.dipToPxRounded(12.0f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(viewWidth, viewHeight);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.setMarginStart(DisplayUtils.dipToPxRounded(3.0f));
    }

    // Truncates long input and colours the first case-insensitive match of the keyword
    public static SpannableStringBuilder highlightKeyword(String keyword, String input) {
        int color = ColorUtils2.parseColorOr(-1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        int keywordLength = keyword.length();
        int inputLength = input.length();
        boolean found = false;
        // Names longer than 13 characters keep only their first 13, which a_2.C turns into the
        // displayed string; the search below runs on that result, not on the full name.
        if (inputLength > 13) {
            StringBuilder builder = new StringBuilder().append(input.substring(0, 13));
            input = a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
        }
        SpannableStringBuilder result = new SpannableStringBuilder(input);
        int position = 0;
        // Slides a keyword-sized window from index 0: for keyword "ab" and input "xAbc", index 0
        // compares "xA", index 1 compares "Ab" and matches, so the span covers 1 to 3. Once the
        // window would pass the end, found stays false.
        while (true) {
            int end = position + keywordLength;
            if (end > input.length()) {
                position = 0;
                break;
            }
            if (keyword.equalsIgnoreCase(input.substring(position, end))) {
                found = true;
                break;
            }
            position++;
        }
        // Only the first match is coloured; with no match the text comes back unstyled.
        if (found) {
            result.setSpan(span, position, keywordLength + position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /**
     * Pill-shaped badge background with 20dp corners; any exception is printed and the drawable is
     * still returned with whatever was already applied.
     */
    public final GradientDrawable createRoundedBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        try {
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(DeviceHardwareUtils.dpToPx(20.0f));
            drawable.setColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    @Override
    public final int getCount() {
        return this.users.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.users.get(position);
    }

    /**
     * Ids come from the uid's hash, so two different uids can share an id.
     */
    @Override
    public final long getItemId(int position) {
        return this.users.get(position).uid.hashCode();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        BlockUserInfo user = this.users.get(position);
        PKAddBlackUserAdapter$ViewHolder holder;
        // A recycled view is reused only when its tag is this holder; otherwise a row is inflated
        // without attaching, leaving the list to add it.
        if (convertView != null && convertView.getTag() instanceof PKAddBlackUserAdapter$ViewHolder) {
            holder = (PKAddBlackUserAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(this.context).inflate(R$layout.item_add_pk_black_user_layout, parent, false);
            holder = new PKAddBlackUserAdapter$ViewHolder();
            holder.rootView = convertView.findViewById(R$id.follow_list_root);
            // The root row uses this adapter as click listener, but onClick acts only on the add
            // button, so root taps are just tracked.
            holder.rootView.setOnClickListener(this);
            holder.searchItem = convertView.findViewById(R$id.linear_group_one);
            holder.imageView = convertView.findViewById(R$id.follow_list_img);
            holder.nameView = convertView.findViewById(R$id.follow_name);
            holder.gender = convertView.findViewById(R$id.follow_sex);
            holder.levelImgView = convertView.findViewById(R$id.follow_user_level);
            holder.live = convertView.findViewById(R$id.live_layout);
            holder.anchorLevelView = convertView.findViewById(R$id.class_level);
            holder.mAddBlackUser = convertView.findViewById(R$id.tv_add_black);
            convertView.setTag(holder);
        }

        if (holder != null && user != null) {
            holder.uid = user.uid;
            // The uid tags identify the row's views; the add button gets the whole user object
            // below, which the confirm callback reads.
            holder.imageView.setTag(user.uid);
            holder.imageView.loadImage(R$drawable.default_icon, user.avatarUrl);
            holder.searchItem.setTag(user.uid);
            holder.rootView.setTag(user.uid);
            try {
                // The keyword field is trimmed and a decoded pattern replaced on every bind, so
                // the stored value changes from the first row on; it is then URL-decoded with a
                // decoded charset name before highlighting. If that charset is rejected, the name
                // view keeps whatever text the recycled row had.
                this.keyword = this.keyword.trim().replaceAll(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                holder.nameView.setAppText(highlightKeyword(URLDecoder.decode(this.keyword, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), user.nickname));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Gender 1 and 0 pick the male and female badges; any other value gets the unisex one.
            if (user.gender == 1) {
                holder.gender.setBackground(this.createRoundedBackground(-16733697));
                holder.gender.setImageResource(R$drawable.icon_sex_male);
            } else if (user.gender == 0) {
                holder.gender.setBackground(this.createRoundedBackground(-41037));
                holder.gender.setImageResource(R$drawable.icon_sex_female);
            } else {
                holder.gender.setBackground(this.createRoundedBackground(-14334));
                holder.gender.setImageResource(R$drawable.icon_sex_unisex);
            }

            // The user level icon is always hidden; only the anchor level view shows a level.
            holder.levelImgView.setVisibility(View.GONE);
            holder.anchorLevelView.setLevel(user.level);
            // Any nonzero live state shows the live marker.
            if (user.liveState == 0) {
                holder.live.setVisibility(View.GONE);
            } else {
                holder.live.setVisibility(View.VISIBLE);
            }

            holder.mAddBlackUser.setTag(user);
            // The signed-in user's own row hides the add button, so that row never offers itself
            // for blocking.
            if (user.uid.equals(AccountManager2.instance.getUserId())) {
                holder.mAddBlackUser.setVisibility(View.GONE);
            } else {
                holder.mAddBlackUser.setVisibility(View.VISIBLE);
            }

            // Both branches set text, colour, background and listener, because a recycled row
            // would otherwise keep the other state's values; added rows get a null listener so
            // tapping them does nothing.
            if (user.added) {
                holder.mAddBlackUser.setAppText(R$string.h2h_blacklist_add_page_added);
                holder.mAddBlackUser.setTextColor(-6710887);
                holder.mAddBlackUser.setBackgroundResource(R$drawable.shape_added_black_btn_bg);
                holder.mAddBlackUser.setOnClickListener(null);
            } else {
                holder.mAddBlackUser.setAppText(R$string.h2h_blacklist_add_page_add);
                holder.mAddBlackUser.setTextColor(-1);
                holder.mAddBlackUser.setBackgroundResource(R$drawable.shape_add_black_btn_bg);
                holder.mAddBlackUser.setOnClickListener(this);
            }
        }

        return convertView;
    }

    /**
     * Only the add button opens the confirm dialog; every click, root rows included, is tracked
     * exactly once, either in the early return or at the end.
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R$id.tv_add_black) {
            // Reported before the dialog check, so taps made while the dialog is open are still
            // reported.
            ActionReporter.reportCode(302003);
            ManagedDialog dialog = this.dialog;
            // A dialog already showing blocks a new one, so quick repeated taps open only one
            // confirmation.
            if ((dialog != null) && dialog.isShowing()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Both callbacks dismiss through the field, which is assigned below before show, so
            // they close this same dialog.
            dialog = DialogFactory.createCommonConfirmDialog(this.context, R$string.h2h_blacklist_add_page_confirm_title, true, ResourceManager.getInstance().getString(R$string.h2h_blacklist_add_page_confirm_cancel), ResourceManager.getInstance().getString(R$string.h2h_blacklist_add_page_confirm_sure), new DialogSdkUtil$CommonConfirmDialogCallBack() {
                @Override
                public void onCancelClick() {
                    PKAddBlackUserAdapter.this.dialog.dismiss();
                }

                @Override
                public void onOKClick() {
                    PKAddBlackUserAdapter.this.dialog.dismiss();
                    // The tapped button's tag is the BlockUserInfo bound in getView; it reaches
                    // the listener only when one is set.
                    Object tag = v.getTag();
                    if (tag instanceof BlockUserInfo) {
                        PKAddBlackUserAdapter$IListener listener = PKAddBlackUserAdapter.this.listener;
                        if (listener != null) {
                            listener.onAddBlackClick((BlockUserInfo) tag);
                        }
                    }
                }
            });
            this.dialog = dialog;
            dialog.show();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
