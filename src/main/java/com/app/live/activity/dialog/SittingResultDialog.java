/*
 * Shows the outcome of a sitting reward message in a centred dialog 268dp wide. create() builds
 * the dialog, and the caller sets msgContent. show() then runs onCreate, which inflates the layout
 * and caches the title, placeholder image and RecyclerView, and after that onShow, which fills
 * them. onShow chooses between the empty state and a grid built from ResultListAdapter and
 * ResultListLayoutManager; the adapter's rows use dayText for rewards other than coins. msgContent
 * is read only in onShow, so it must be set before show() for the rewards to appear. The close
 * button and the check text each dismiss the dialog.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.app.util.context.AppContextHolder;
import com.cmcm.live.utils.DimenUtils;
import com.app.live.activity.dialog.BaseDialog;
import com.app.security.util.ManagedDialog;
import base.helper.text.builder.StringBuilders;

import com.app.livesdk.R;
import com.app.view.LowMemImageView;
import com.app.immsg.msg.SittingRewardMsgContent;

import java.util.List;

public class SittingResultDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnShowListener {

    public TextView titleView;
    public ImageView noValueImage;
    public RecyclerView rewardList;
    public Context context;
    /**
     * Set by the caller before show(); a null message, a null reward list and an empty list all
     * lead to the empty state in onShow.
     */
    public SittingRewardMsgContent msgContent;

    public SittingResultDialog(Context context) {
        super(context, R.style.christmasResultDialog);
        // Registering itself as the show listener is what triggers onShow, the only place the
        // views are filled; replacing this listener would leave them unfilled.
        this.setOnShowListener(this);
        this.context = context;
    }

    /**
     * Builds a dialog that also cancels on a touch outside its window; use this rather than the
     * constructor so the no-title feature is requested in time.
     */
    public static SittingResultDialog create(Context context) {
        final SittingResultDialog dialog = new SittingResultDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        // Window.FEATURE_NO_TITLE is requested here, before show() runs onCreate and its
        // setContentView, because requesting a feature after content is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override // core.app.ui.dialog.BaseDialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sitting_result_dialog);
        Window window = getWindow();
        // The edited params take effect only once setAttributes writes them back to the window:
        // centred, 268dp wide, as tall as the content.
        WindowManager.LayoutParams l = window.getAttributes();
        l.gravity = Gravity.CENTER;
        l.width = DimenUtils.dp((float) 268);
        l.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.anchor_dialog_anim);
        window.setAttributes(l);
        findViewById(R.id.close_btn).setOnClickListener(this);
        findViewById(R.id.tv_check).setOnClickListener(this);
        // These three views are cached for onShow and setEmptyState; until onCreate runs they stay
        // null, which is why setEmptyState checks each one.
        titleView = (TextView) findViewById(R.id.tv_title);
        noValueImage = (ImageView) findViewById(R.id.result_novalue_image);
        rewardList = (RecyclerView) findViewById(R.id.result_rv);
    }

    @Override // android.content.DialogInterface.OnShowListener
    public void onShow(DialogInterface dialog) {
        SittingRewardMsgContent sittingRewardMsgContent = this.msgContent;
        // Null message, null list and empty list are treated alike; this check must come first
        // because the lines after it call getRewardBeanList().size().
        if (sittingRewardMsgContent == null || sittingRewardMsgContent.getRewardBeanList() == null || this.msgContent.getRewardBeanList().isEmpty()) {
            setEmptyState(true);
            return;
        }
        setEmptyState(false);
        // A reward type of 3 picks the luck title; any other value picks the normal title.
        titleView.setText(this.msgContent.getRewardType() == 3 ? R.string.sitting_title_luck : R.string.sitting_title_normal);
        // A new adapter and layout manager are built on each show, so showing again after
        // msgContent changes rebuilds the grid.
        ResultListAdapter adapter = new ResultListAdapter(this, 0);
        adapter.setData(this.msgContent.getRewardBeanList());
        // One column for a single reward, three otherwise.
        ResultListLayoutManager layoutManager = new ResultListLayoutManager(this, getContext(), this.msgContent.getRewardBeanList().size() == 1 ? 1 : 3);
        this.rewardList.setAdapter(adapter);
        this.rewardList.setLayoutManager(layoutManager);
    }

    /**
     * Empty hides the list and the title and shows the placeholder image.
     * Non-empty does the reverse. Views that are still null are skipped.
     */
    public final void setEmptyState(boolean isEmpty) {
        ViewGroup viewGroup = this.rewardList;
        // i starts as VISIBLE and becomes GONE only when empty, which gives the title the same
        // visibility as the list.
        int i = View.VISIBLE;
        if (viewGroup != null) {
            viewGroup.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        ImageView imageView = this.noValueImage;
        if (imageView != null) {
            imageView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        TextView textView = this.titleView;
        if (textView != null) {
            if (isEmpty) {
                i = View.GONE;
            }
            textView.setVisibility(i);
        }
    }

    /**
     * Holds the image and text views of one item_reward_result row, looked up once when the holder
     * is created so binding does not search the view tree.
     */
    public static class RewardViewHolder extends RecyclerView.ViewHolder {
        public LowMemImageView itemImage;
        public TextView itemText;

        public RewardViewHolder(View itemView) {
            super(itemView);
            this.itemImage = (LowMemImageView) itemView.findViewById(R.id.item_img);
            this.itemText = (TextView) itemView.findViewById(R.id.item_text);
        }
    }

    /**
     * The reward grid of a sitting reward message, for this dialog and for ResultDialog (the live rooms' copy of
     * it): a reward image with its days in the bag, or the coin text for a coin reward.
     */
    public static class ResultListAdapter extends RecyclerView.Adapter {
        /**
         * The dialog the list sits in; its context loads the day string for rewards other than
         * coins.
         */
        public final ManagedDialog owner;
        /** Which dialog shows the list; both pass 0. */
        public final int kind;
        public List<SittingRewardMsgContent.RewardBean> rewards;

        public ResultListAdapter(ManagedDialog owner, int kind) {
            this.owner = owner;
            this.kind = kind;
        }

        /**
         * Keeps the given list by reference and redraws every row; a null list gives zero items.
         */
        public final void setData(List<SittingRewardMsgContent.RewardBean> rewards) {
            this.rewards = rewards;
            notifyDataSetChanged();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null parent, the root layout attributes of item_reward_result are not
            // applied, and resources come from the application context rather than from the
            // dialog.
            return new RewardViewHolder(View.inflate(AppContextHolder.appContext, R.layout.item_reward_result, null));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            List<SittingRewardMsgContent.RewardBean> list = this.rewards;
            // A row with a null holder, a null list or a null reward is left unbound and keeps
            // whatever the recycled view showed before.
            if (holder != null && list != null && list.get(position) != null) {
                SittingRewardMsgContent.RewardBean reward = this.rewards.get(position);
                if (reward != null && (holder instanceof RewardViewHolder)) {
                    RewardViewHolder rewardHolder = (RewardViewHolder) holder;
                    // A bag type of -100 (REWARD_TYPE_GOLD) marks a coin reward.
                    if (reward.bagType == SittingRewardMsgContent.RewardBean.REWARD_TYPE_GOLD) {
                        // Coin rewards show the bundled coin drawable and the reward name; the
                        // early return skips the image URL and the day text.
                        rewardHolder.itemImage.displayResource(R.drawable.coin);
                        TextView textView = rewardHolder.itemText;
                        StringBuilders.appendAndSetText(new StringBuilder(), reward.name, "", textView);
                        return;
                    }
                    // Other rewards load dialogImg with the gift drawable as fallback and show
                    // CountDownTimer as a day count.
                    rewardHolder.itemImage.displayImage(reward.dialogImg, R.drawable.gift);
                    rewardHolder.itemText.setText(dayText(this.owner.getContext(), reward.CountDownTimer));
                }
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            List<SittingRewardMsgContent.RewardBean> list = this.rewards;
            if (list != null) {
                return list.size();
            }
            return 0;
        }
    }

    /**
     * Treats number as seconds and shows whole days rounded down, with a minimum of one: 200000
     * gives 200000 / 86400 = 2 days, while 50000 gives 0 and so shows 1, as does any negative
     * value.
     */
    public static String dayText(Context context, long number) {
        int days = (int) (number / 86400);
        if (days <= 0) {
            return context.getResources().getString(R.string.first_recharge_day, 1);
        }
        return context.getResources().getString(R.string.first_recharge_day, Integer.valueOf(days));
    }

    /** The reward grid's columns: one for a single reward, three otherwise. */
    public static class ResultListLayoutManager extends GridLayoutManager {
        public final ManagedDialog owner;

        public ResultListLayoutManager(ManagedDialog owner, Context context, int spanCount) {
            super(context, spanCount);
            this.owner = owner;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Both close_btn and tv_check only dismiss; clicks from any other view are ignored.
        int viewId = v.getId();
        if (viewId == R.id.close_btn || viewId == R.id.tv_check) {
            dismiss();
        }
    }
}
