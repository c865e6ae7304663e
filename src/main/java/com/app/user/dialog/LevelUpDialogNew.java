/*
 * Dialog shown when the user reaches a new level, showing the level number and a horizontal list
 * of the level's privileges taken from levelInfo. createDialog builds the window. onAttached finds
 * the views, fills them from levelInfo, starts two animators and registers with EventBus.
 * onDetached cancels the animators and unregisters. levelInfo is read only in onAttached, so it
 * has to be set before show, as LevelUpDialogsManager$DialogHandler does. RightItemDecoration
 * spaces the privilege items, and LevelRightAdapter binds each privilege into a holder.
 */
package com.app.user.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.live.utils.DimenUtils;
import com.app.game.pk.rendabex.PkViewUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.LevelActivity;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.activity.LevelInfo;
import com.torrovex.video.chat.activity.LevelUpMsgBean$LevelRightBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

public class LevelUpDialogNew extends LMDialogProxy implements View.OnClickListener {

    /**
     * The animation views are kept in fields so the listener classes $1 to $3 can reach them; each
     * listener checks its view for null.
     */
    public LowMemImageView flashImage;
    public View headView;
    public ServerFrescoImage particalImage;

    public RecyclerView rightList;

    /**
     * Animators are kept so onDetached can cancel them; both are set to null there.
     */
    public ValueAnimator flashAnimator;
    public ValueAnimator headAnimator;
    /** The level reached, as the level-up message carries it (level, privileges); shown when attached. */
    public LevelInfo levelInfo;

    public LevelUpDialogNew(Context context) {
        super(context);
    }


    @Override
    public final Showable createDialog(Context activity) {
        // Full width, wrapped height, transparent background and cancelable by the user.
        return new LMDialog.Builder<>(activity)
                .setContentView(R$layout.dialog_levelup_new, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                .setGestureMode(2)
                .setBackgroundAlpha(0f)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onAttached() {
        BaseImageView levelupClose = (BaseImageView) findViewById(R$id.levelup_close);
        BaseImageView levelupQuestion = (BaseImageView) findViewById(R$id.levelup_question);
        levelupClose.setOnClickListener(this);
        levelupQuestion.setOnClickListener(this);

        flashImage = (LowMemImageView) findViewById(R$id.levelup_flash);
        headView = findViewById(R$id.level_head);
        ServerFrescoImage iconImage = (ServerFrescoImage) findViewById(R$id.level_iv);
        TextView levelTv = (TextView) findViewById(R$id.level_tv);
        particalImage = (ServerFrescoImage) findViewById(R$id.partical_iv);
        TextView desTv = (TextView) findViewById(R$id.levelup_des);

        rightList = (RecyclerView) findViewById(R$id.levelup_list);
        TextView checkTv = (TextView) findViewById(R$id.check_positive);
        checkTv.setOnClickListener(this);

        // Horizontal, so privileges run side by side and RightItemDecoration's left and right
        // offsets act as the gaps between them.
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rightList.setLayoutManager(llm);
        rightList.addItemDecoration(new RightItemDecoration());
        // With a null levelInfo the level text stays as the layout set it and the list gets no
        // adapter. Items here are built with isLock false, so no lock icon shows.
        if (levelInfo != null) {
            levelTv.setText(String.valueOf(levelInfo.level));
            rightList.setAdapter(new LevelRightAdapter(false, levelInfo.rightList));
        }
        // the light turns behind the head (LevelUpDialogNew$1, as AnchorLevelUpDialog turns its own); the head grows in
        // ($2), then the particles play ($3); onDetached stops both
        flashAnimator = ValueAnimator.ofInt(0, 360);
        // Each turn from 0 to 360 takes 5000 ms at an even speed. The 5000 repeats, 25000 s in
        // all, keep it turning until onDetached cancels it.
        flashAnimator.setDuration(5000L);
        flashAnimator.setRepeatCount(5000);
        flashAnimator.setInterpolator(new LinearInterpolator());
        flashAnimator.addUpdateListener(new LevelUpDialogNew$1(this));
        flashAnimator.start();
        // No duration is set, so the ValueAnimator default of 300 ms applies; the particles start
        // when it ends.
        headAnimator = ValueAnimator.ofFloat(0f, 1f);
        headAnimator.addUpdateListener(new LevelUpDialogNew$2(this));
        headAnimator.addListener(new LevelUpDialogNew$3(this));
        headAnimator.start();

        // Paired with the unregister in onDetached, so String events reach onEventMainThread only
        // while the dialog is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetached() {
        if (flashAnimator != null) {
            // Cancelling a ValueAnimator also sends onAnimationEnd, so if the head is still
            // growing, $3 runs and loads the particle image. removeAllUpdateListeners drops only
            // the update listeners, not $3.
            flashAnimator.cancel();
            flashAnimator.removeAllUpdateListeners();
            flashAnimator = null;
        }
        if (headAnimator != null) {
            headAnimator.cancel();
            headAnimator.removeAllUpdateListeners();
            headAnimator = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onClick(View view) {
        // Each handled id dismisses first; the question button then opens LevelActivity with the
        // dialog's context. Other ids fall straight through to the click tracking.
        int id = view.getId();
        if (id == R$id.levelup_close) {
            dismiss();
        } else if (id == R$id.levelup_question) {
            dismiss();
            LevelActivity.startLevelActivity(context);
        } else if (id == R$id.check_positive) {
            dismiss();
            EventBus.getDefault();
            throw null;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void onEventMainThread(String event) {
        BaseActivity.ACTION_CONFIG.equals(event);
    }

    protected LevelUpDialogNew() {
        super(null);
    }

    /**
     * Horizontal offsets for the privilege list. With one item, only a left offset from
     * PkViewUtils.centerOffset. With two, the first item gets such a left offset and a 20 dp right
     * gap, and the second gets no left offset. With three or more, every item except the last gets
     * a 20 dp right gap; e.g. 4 items: positions 0 to 2 get 20 dp, position 3 none.
     */
    public static class RightItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // No offsets when the parent, view or adapter is missing or the list is empty.
            if (parent == null || view == null || parent.getAdapter() == null || parent.getAdapter().getItemCount() <= 0) {
                return;
            }

            int count = parent.getAdapter().getItemCount();

            if (count == 1) {
                outRect.left = PkViewUtils.centerOffset(184f, DimenUtils.getScreenWidth(), 2);
            } else if (count == 2) {
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = PkViewUtils.centerOffset(324f, DimenUtils.getScreenWidth(), 2);
                    outRect.right = DimenUtils.dp2px(20f);
                } else {
                    outRect.left = 0;
                }
            } else if (parent.getChildLayoutPosition(view) != count - 1) {
                outRect.right = DimenUtils.dp2px(20f);
            }
        }
    }

    /**
     * Binds a list of privileges; a null list gives zero items, and isLock shows the lock icon on
     * every item.
     */
    public static class LevelRightAdapter extends RecyclerView.Adapter<LevelRightAdapter.LevelRightHolder> {

        private ArrayList<LevelUpMsgBean$LevelRightBean> mPrivileges;
        private boolean isLock;

        public LevelRightAdapter(boolean isLock, ArrayList<LevelUpMsgBean$LevelRightBean> privileges) {
            this.isLock = isLock;
            mPrivileges = privileges;
        }

        @Override
        public void onBindViewHolder(LevelRightHolder holder, int position) {
            // Guards against a position beyond the current list size.
            if (holder instanceof LevelRightHolder && getItemCount() > position) {
                holder.bindHolder(mPrivileges.get(position), getItemCount(), isLock);
            }
        }

        @Override
        public LevelRightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LevelRightHolder(LayoutInflater.from(parent.getContext()).inflate(R$layout.levelup_right_item, parent, false));
        }

        @Override
        public int getItemCount() {
            return mPrivileges == null ? 0 : mPrivileges.size();
        }

        public static class LevelRightHolder extends RecyclerView.ViewHolder {

            private View itemView;
            private FrameLayout imageBg;
            private FrescoImageWarpper rightIcon;
            private LowMemImageView rightLock;
            private LMTextView rightName;

            public LevelRightHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                imageBg = (FrameLayout) itemView.findViewById(R$id.right_bg);
                rightIcon = (FrescoImageWarpper) itemView.findViewById(R$id.right_iv);
                rightLock = (LowMemImageView) itemView.findViewById(R$id.right_lock);
                rightName = (LMTextView) itemView.findViewById(R$id.right_name);
            }

            /**
             * A null item returns early, so a recycled holder keeps what it showed before. The
             * icon shows the gift drawable until the image loads. A one-item list gets no
             * background drawable (0); longer lists get levelup_right_bg behind each icon.
             */
            public void bindHolder(LevelUpMsgBean$LevelRightBean item, int size, boolean locked) {
                if (item == null) return;
                rightIcon.loadImageWithPlaceholder(item.dialogImgNew, R$drawable.gift, null);
                rightName.setAppText(item.name);
                imageBg.setBackgroundResource(size == 1 ? 0 : R$drawable.levelup_right_bg);
                rightLock.setVisibility(locked ? View.VISIBLE : View.GONE);
            }
        }
    }
}
