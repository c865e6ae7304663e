/*
 * Builds a non-cancelable reward dialog and fills it from a ConfigResponse. createDialog sizes the
 * window and picks an identify id, onAttached binds the layout's views to the config fields, and
 * onClick dismisses and forwards the choice to the listener. The Builder assigns config and
 * listener before showing, and onAttached reads config without a null check, so the builder must
 * be given a non-null ConfigResponse. Each text field that is null hides its view instead of
 * showing blank text.
 */
package com.app.apollo.ext.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.apollo.ext.R;
import com.app.apollo.ext.ui.view.RewardIconSquareView;
import com.app.apollo.ext.ui.view.RewardLayout;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.notification.ActivityAct;
import com.app.util.AppConfig;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import app.ui.ConfirmDialogListener;
import model.BadgeInfo;
import model.ConfigResponse;
import com.app.TextAppender;

public class ReceiveAwardDialog extends LMDialogProxy implements View.OnClickListener {
    /**
     * Must be assigned, normally through Builder, before onAttached runs, because it is
     * dereferenced there unchecked.
     */
    public ConfigResponse config;
    /**
     * May be null; clicks then only dismiss the dialog.
     */
    public ConfirmDialogListener listener;

    public ReceiveAwardDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // Stays WRAP_CONTENT in portrait or when the context is not an Activity.
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (context instanceof Activity) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            if (context.getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_PORTRAIT) {
                // In landscape the width is the real screen width minus a 36dp margin on each
                // side, capped at 300dp; e.g. at 3 px per dp on a 2400px screen, 2400 - 108*2 =
                // 2184 against 900, so 900px is used.
                width = Math.min(dm.widthPixels - DisplayUtils.dipToPxRounded(36.0F) * 2, DisplayUtils.dipToPxRounded(300.0F));
            }
        }

        // True only when the context is an ActivityAct whose url contains AppConfig's region code;
        // it only selects which identify id is used below.
        boolean is_thailand = false;
        if (context instanceof ActivityAct) {
            String url = ((ActivityAct) context).url;
            if (!TextUtils.isEmpty(url) && url.contains(AppConfig.getRegionCode())) {
                is_thailand = true;
            }
        }

        // Built non-cancelable, so the two click paths in onClick are the ways this code dismisses
        // it.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(is_thailand ? ConstantStrings.stringConstant014 : ConstantStrings.stringConstant013)
                .setContentView(R.layout.dialog_receive_award, width,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onAttached() {
        RewardLayout reward_rl = (RewardLayout) findViewById(R.id.reward_rl);

        TextView title_tv = (TextView) findViewById(R.id.title_tv);
        TextView content_tv = (TextView) findViewById(R.id.content_tv);
        TextView receive_tv = (TextView) findViewById(R.id.receive_tv);

        findViewById(R.id.close_iv).setOnClickListener(this);
        findViewById(R.id.receive_tv).setOnClickListener(this);

        List items = config.items;
        if (items != null && items.size() > 0) {
            // add reward views, at most as many as the layout still has room for
            int slots = reward_rl.maxRewardCount - reward_rl.getChildCount();
            if (items.size() <= slots) {
                slots = items.size();
            }
            for (int i = 0; i < slots; i++) {
                BadgeInfo badge = (BadgeInfo) items.get(i);
                View rewardView = reward_rl.inflater.inflate(R.layout.layout_reward, null);
                TextView countView = (TextView) rewardView.findViewById(R.id.reward_count_tv);
                RewardIconSquareView iconView = (RewardIconSquareView) rewardView.findViewById(R.id.reward_icon_iv);
                TextView nameView = (TextView) rewardView.findViewById(R.id.reward_name_tv);
                // Only a positive level shows a count; INVISIBLE keeps the view's space so the
                // reward entries stay aligned.
                if (badge.level > 0) {
                    StringBuilder builder = new StringBuilder();
                    // The builder is filled by TextAppender and then handed, with the level, to
                    // appendAndShow, which targets countView.
                    TextAppender.appendAll("", "",
                            StringDecryptor.decrypt("", ""), builder);
                    TextAppender.appendAndShow(builder, badge.level, countView);
                } else {
                    countView.setVisibility(View.INVISIBLE);
                }
                // A null or empty badge title shows blank while the name view stays visible.
                nameView.setText(TextUtils.isEmpty(badge.title) ? "" : badge.title);
                iconView.iconView.displayImage(badge.icon, -1, null);
                reward_rl.addView(rewardView);
            }
        } else {
            reward_rl.setVisibility(View.GONE);
        }

        // The view names don't match the fields: title_tv shows label, content_tv shows
        // description and receive_tv shows title.
        if (config.label != null) {
            title_tv.setText(config.label);
        } else {
            title_tv.setVisibility(View.GONE);
        }

        if (config.description != null) {
            content_tv.setText(config.description);
        } else {
            content_tv.setVisibility(View.GONE);
        }

        if (config.title != null) {
            receive_tv.setText(config.title);
        } else {
            receive_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        // Both buttons dismiss first, then notify the listener: close maps to listener.dismiss(),
        // receive to listener.ok().
        if (v.getId() == R.id.close_iv) {
            dismiss();
            if (listener != null) {
                listener.dismiss();
            }
        } else if (v.getId() == R.id.receive_tv) {
            dismiss();
            if (listener != null) {
                listener.ok();
            }
        }
        // Every click is passed to the analytics helper, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Captures the context and config in newInstance; the listener is optional and may stay null.
     */
    public static class Builder {

        private Context context;
        private ConfigResponse reachBean;
        private ConfirmDialogListener dialogListener;

        private Builder(Context context, ConfigResponse reachBean) {
            this.context = context;
            this.reachBean = reachBean;
        }

        public static Builder newInstance(Context context, ConfigResponse reachBean) {
            return new Builder(context, reachBean);
        }

        public Builder setDialogListener(ConfirmDialogListener dialogListener) {
            this.dialogListener = dialogListener;
            return this;
        }

        /**
         * Each call creates a new dialog that shares the same config and listener references.
         */
        public ReceiveAwardDialog build() {
            ReceiveAwardDialog dialog = new ReceiveAwardDialog(context);
            dialog.config = reachBean;
            dialog.listener = dialogListener;
            return dialog;
        }
    }
}
