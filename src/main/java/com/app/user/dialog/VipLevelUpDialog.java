/*
 * Shows a VIP level-up card. createDialog builds a cancelable dialog from the level-up layout.
 * onAttached looks up the views, fills them from updateContent and starts the animations. When
 * updateContent is null the two card images get only placeholder loads and no animation runs.
 * Otherwise a three-column grid of privileges is fed through LevelVipAdapter, a ray image spins
 * and the level head pops in with a scale bounce. The dialog registers with EventBus on attach and
 * unregisters on detach, where both animators are also cancelled, so updateContent must be set
 * before attach for its data to appear.
 */
package com.app.user.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.VipLevelUpdateContentMsg;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.UrlSuffixHelper;
import com.app.livesdk.R;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.vip.CardVipLevelInnerBean;
import com.app.user.viplevel.VipLevelCardLine;
import com.app.util.LanguageUtil;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Vip等级升级弹出框
 */
public class VipLevelUpDialog extends LMDialogProxy implements View.OnClickListener {
    /**
     * Context used to build the grid layout manager and to start the full-screen page from
     * onClick.
     */
    public Context context;
    /**
     * Image turned by rotateAnimator; looked up in onAttached.
     */
    public LowMemImageView flashImage;
    /**
     * Level header scaled by scaleAnimator; it is made visible from inside the animator's update
     * listener, so it appears only once the delayed scale begins.
     */
    public View levelHead;

    public ServerFrescoImage levelIcon;

    public TextView levelDes;
    public ServerFrescoImage levelIconTop;
    public RecyclerView privilegeList;
    /**
     * Created only when updateContent carries a non-null privilege list and null otherwise, which
     * onEventMainThread checks before refreshing.
     */
    public LevelVipAdapter adapter;
    public VipLevelCardLine leftLine;
    public VipLevelCardLine rightLine;
    public LMTextView cardTitle;
    /**
     * Payload read once in onAttached; null means placeholders only and no animations.
     */
    public VipLevelUpdateContentMsg updateContent;

    /**
     * Both animators are kept in fields so a repeat onAttached, or onDetached, can cancel the
     * running ones.
     */
    public ValueAnimator rotateAnimator;
    public ValueAnimator scaleAnimator;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.vipLevelUpDialogId)
                .setContentView(R.layout.dialog_levelup_vip, -1, -2)
                .setGestureMode(2)
                .setBackgroundAlpha(0)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onAttached() {
        BaseImageView question = (BaseImageView) findViewById(R.id.levelup_question);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) question.getLayoutParams();
        // The question icon's horizontal edge is chosen by the locale's text direction.
        if (LanguageUtil.isRtlLocale()) {
            layoutParams.gravity = Gravity.START;
        } else {
            layoutParams.gravity = Gravity.END;
        }
        // Reassigning the params makes the changed gravity take effect.
        question.setLayoutParams(layoutParams);
        question.setOnClickListener(this);
        flashImage = (LowMemImageView) findViewById(R.id.levelup_flash);
        levelHead = findViewById(R.id.level_head);
        levelIcon = (ServerFrescoImage) findViewById(R.id.level_iv);
        levelDes = (TextView) findViewById(R.id.levelup_des);
        privilegeList = (RecyclerView) findViewById(R.id.levelup_list);
        levelIconTop = (ServerFrescoImage) findViewById(R.id.level_iv_top);
        leftLine = (VipLevelCardLine) findViewById(R.id.vip_left);
        rightLine = (VipLevelCardLine) findViewById(R.id.vip_right);
        cardTitle = (LMTextView) findViewById(R.id.tv_card_title);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        privilegeList.setLayoutManager(gridLayoutManager);
        // Gives every cell 4dp of left and right spacing and 7dp of top and bottom spacing.
        privilegeList.addItemDecoration(new RightItemDecoration());
        // With no data, both images still get a load call, with no URL; only the main icon is
        // given the default card drawable as its placeholder.
        if (updateContent == null) {
            levelIconTop.loadImageWithPlaceholder("", 0, null);
            levelIcon.loadImageWithPlaceholder("",
                                               R.drawable.icon_vip_card_def,
                                               null);
        } else {
            levelIconTop.loadImageWithPlaceholder(updateContent.vCradTopUrl, 0, null);
            // An empty or null hint leaves the layout's own text in place instead of blanking it.
            if (!TextUtils.isEmpty(updateContent.vCardPrivilegelHint)) {
                levelDes.setText(updateContent.vCardPrivilegelHint);
            }
            if (!TextUtils.isEmpty(updateContent.vCardLevelTitle)) {
                // Trimmed so leading or trailing whitespace from the message does not pad the
                // title.
                cardTitle.setAppText(updateContent.vCardLevelTitle.trim());
            }

            levelIcon.loadImageWithPlaceholder(updateContent.vCardLevelUrl,
                                               R.drawable.icon_vip_card_def,
                                               null);
            List<CardVipLevelInnerBean> currentPrivileges = updateContent.currentPrivileges;
            // A null list leaves the grid with no adapter, so it shows no cells and adapter stays
            // null.
            if (null != currentPrivileges) {
                adapter = new LevelVipAdapter(currentPrivileges);
                privilegeList.setAdapter(adapter);
            }
            // Both side lines take the same colour from the message.
            leftLine.setLineColor(updateContent.vCardColorLine);
            rightLine.setLineColor(updateContent.vCardColorLine);
        }
        if (updateContent != null) {
            if (flashImage != null) {
                // Any animator left from an earlier attach is cancelled and dropped so two never
                // drive the same view.
                if (rotateAnimator != null) {
                    rotateAnimator.cancel();
                    rotateAnimator.removeAllUpdateListeners();
                    rotateAnimator = null;
                }
                // Going from 0 to 360 over 5000 ms with linear timing gives one full turn every 5
                // seconds. The repeat count of 5000 adds 5000 more turns, about 25,005 seconds
                // (near seven hours), unless onDetached cancels it first.
                rotateAnimator = ValueAnimator.ofInt(0, 360);
                rotateAnimator.setDuration(5000);
                rotateAnimator.setRepeatCount(5000);
                rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (flashImage != null) {
                            // The animated value is an Integer because the animator was built with
                            // ofInt.
                            flashImage.setRotation((Integer) animation.getAnimatedValue());
                        }
                    }
                });

                rotateAnimator.start();
            }
            if (levelHead != null) {
                if (scaleAnimator != null) {
                    scaleAnimator.cancel();
                    scaleAnimator.removeAllUpdateListeners();
                    scaleAnimator = null;
                }
                // The keyframes run 0 → 1.3 → 0.8 → 1.2 → 1 over 500 ms, an overshoot-and-settle
                // pop. AccelerateInterpolator makes the early keyframes pass slowly and the last
                // ones quickly.
                scaleAnimator = ValueAnimator.ofFloat(0f, 1.3f, 0.8f, 1.2f, 1f);
                scaleAnimator.setDuration(500);
                scaleAnimator.setInterpolator(new AccelerateInterpolator());
                scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (null != levelHead) {
                            // Visibility is set on every frame; the scale is applied to both axes
                            // so the header grows evenly.
                            levelHead.setVisibility(View.VISIBLE);
                            levelHead.setScaleX((float) animation.getAnimatedValue());
                            levelHead.setScaleY((float) animation.getAnimatedValue());
                        }
                    }
                });
                scaleAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }
                });
                // The 500 ms delay holds the pop back, so it ends 1000 ms after start().
                scaleAnimator.setStartDelay(500);
                scaleAnimator.start();
            }

        }
        // Registration happens after the views are bound; the matching unregister is in
        // onDetached.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetached() {
        // Unregisters first, then cancels both animators and removes their update listeners so no
        // frame touches views of a detached dialog.
        EventBus.getDefault().unregister(this);
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator.removeAllUpdateListeners();
            rotateAnimator = null;
        }
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
            scaleAnimator.removeAllUpdateListeners();
            scaleAnimator = null;
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.levelup_question) {
            // The dialog is dismissed before any page is opened, whether or not one opens.
            dismiss();
            AccountInfo info = AccountManager2.instance.getCurrentAccount();
            // For an account that is not visible nothing opens; this early return needs its own
            // tracking call because the final one is skipped.
            if (!info.isVisible()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A page opens only when the account has VIP level info with a non-empty page URL,
            // which is passed through UrlSuffixHelper with 2005 before launch.
            if (info.vipLevelInfo != null && !TextUtils.isEmpty(info.vipLevelInfo.getVipPageUrl())) {
                String url = UrlSuffixHelper.appendSuffix(2005,
                                                          info.vipLevelInfo.getVipPageUrl());
                ActivityAct.startWithFullScreen(context, url, true);
            }
        }
        // Every click reaches this tracking call except the non-visible-account branch, which
        // tracks before returning.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * EventBus delivers String events here on the main thread; on the ACTION_CONFIG key every
     * privilege cell is rebound.
     */
    public void onEventMainThread(String key) {
        if (BaseActivity.ACTION_CONFIG.equals(key)) {
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Spaces the privilege grid cells.
     */
    public static class RightItemDecoration extends RecyclerView.ItemDecoration {
        private RightItemDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect,
                                   View view,
                                   RecyclerView parent,
                                   RecyclerView.State state) {
            // With no adapter, or an adapter with no items, outRect is left as passed in.
            if (null != parent && null != view && null != parent.getAdapter()) {
                if (parent.getAdapter().getItemCount() > 0) {
                    // Each cell gets 4dp on each horizontal side and 7dp on each vertical side, so
                    // neighbouring cells sit 8dp apart across and 14dp apart down.
                    outRect.right = DisplayUtils.dipToPxRounded(4f);
                    outRect.left = DisplayUtils.dipToPxRounded(4f);
                    outRect.bottom = DisplayUtils.dipToPxRounded(7f);
                    outRect.top = DisplayUtils.dipToPxRounded(7f);
                }
            }
        }
    }

    /**
     * Binds privilege entries to grid cells; the list is kept by reference as given to the
     * constructor.
     */
    public static class LevelVipAdapter extends RecyclerView.Adapter<LevelVipAdapter.LevelVipHolder> {
        private List<CardVipLevelInnerBean> mPrivileges;

        @Override
        public void onBindViewHolder(@NonNull LevelVipHolder holder, int position) {
            // getItemCount is 0 for a null list, so the position check also keeps bindHolder from
            // reading a null list.
            if (holder instanceof LevelVipHolder && getItemCount() > position) {
                holder.bindHolder(mPrivileges.get(position));
            }
        }

        @NonNull
        @Override
        public LevelVipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because the RecyclerView attaches item views
            // itself.
            return new LevelVipHolder(LayoutInflater.from(parent.getContext())
                                              .inflate(R.layout.levelup_right_item,
                                                       parent,
                                                       false));
        }

        public static class LevelVipHolder extends RecyclerView.ViewHolder {
            private FrescoImageWarpper rightIcon;
            private LowMemImageView rightLock;
            private LMTextView rightName;

            public LevelVipHolder(@NonNull View itemView) {
                super(itemView);
                rightIcon = (FrescoImageWarpper) itemView.findViewById(R.id.right_iv);
                rightLock = (LowMemImageView) itemView.findViewById(R.id.right_lock);
                rightName = (LMTextView) itemView.findViewById(R.id.right_name);
            }

            public void bindHolder(CardVipLevelInnerBean item) {
                // A null entry returns early, leaving the cell showing whatever its recycled views
                // already held.
                if (null == item) {
                    return;
                }
                rightIcon.loadImageWithPlaceholder(item.title, R.drawable.icon_vip_card_def, null);
                rightName.setAppText(item.iconUrl);
                // The lock icon shows only when the entry's level is 0.
                rightLock.setVisibility(item.level == 0 ? View.VISIBLE : View.GONE);
            }
        }

        public LevelVipAdapter(List<CardVipLevelInnerBean> data) {
            mPrivileges = data;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mPrivileges == null ? 0 : mPrivileges.size();
        }
    }

    public VipLevelUpDialog(Context ctx) {
        super(ctx);
    }
}
