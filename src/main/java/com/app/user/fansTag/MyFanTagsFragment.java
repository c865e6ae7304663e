/*
 * Shows the current user's fan tags as a list held in the MyFansTagUtil singleton, plus summary
 * counts from its lastResult. onViewCreated registers dataListener in the singleton's listener
 * list and then calls sendPurchase; the listener redraws the list, the empty view and the counts
 * from singleton state. The adapter keeps no copy of the data: it reads util.cards on every count
 * and bind. Item clicks go from the holder's views to the adapter and then to the fragment's
 * onClick, which acts by view id: it toggles the active tag, deletes a tag after a confirmation
 * dialog, or opens the tagged user's page. onDestroy removes the listener again.
 */
package com.app.user.fansTag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.album.holder.OnClickDispatcher;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.IconMessage;
import com.app.letter.view.ui.SlidingMessageView;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.BaseAnchorAct;
import com.app.user.dialog.BaseChangeableDialog;
import com.app.user.dialog.NormalChangeableDialog;
import com.app.user.fansTag.message.MyFansTagMessage$Result;
import com.app.user.fra.BaseFra;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.bonus.gold.BoxRewardGoldDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import app.live.net.LiveApiRequest;
import app.text.TextHolder;

public class MyFanTagsFragment extends BaseFra implements View.OnClickListener {
    /**
     * Inflated once and kept, so onCreateView returns the same view tree each time it is called on
     * this fragment instance.
     */
    public View rootView;
    public RecyclerView recyclerView;
    public MyFanTagsAdapter adapter;
    /**
     * Progress indicator shown before each request; only the listener's non-empty branch hides it
     * again.
     */
    public View waitView;

    public View noResultsView;

    public final static int ZERO = 0;
    public LMAppCompatTextView joinWelviLioCountText;
    public LMAppCompatTextView maxWelviLioCountText;
    /**
     * Shown only while result.uidTaglimit is below result.maxTagLimit; its clicks go through
     * OnClickDispatcher with code 18.
     */
    public View upGroupLayout;
    public View fansCountView;

    @Override
    public final void onClick(View v) {
        // These ids are the ones the adapter wires in onCreateViewHolder, and bindData stores the
        // row's IconMessage as their tag, which each branch reads back.
        int viewId = v.getId();
        if (viewId == R.id.myfantags_chosen_icon) {
            if (v.getTag() != null && (v.getTag() instanceof IconMessage)) {
                IconMessage message = (IconMessage) v.getTag();
                if (waitView != null) {
                    waitView.setVisibility(View.VISIBLE);
                }
                // Passes the opposite of the tag's current active state, so tapping an active tag
                // asks for it to be turned off, and tapping an inactive one asks for it to be
                // turned on.
                MyFansTagUtil.getInstance().fetchMyTag(message.uid, !(message.isActive()));
            }

        } else if (viewId == R.id.txt_delete) {
            // The dialog below needs a live host activity.
            if (!isActivityAlive()) {
                return;
            }
            final IconMessage tag;
            if (v.getTag() != null && (v.getTag() instanceof IconMessage)) {
                tag = (IconMessage) v.getTag();
            } else {
                tag = null;
            }

            if (tag == null) {
                return;
            }

            // Confirmation dialog whose text is formatted with the tag owner's name; the actual
            // removal only starts from its OK button.
            BaseChangeableDialog.DialogViewBean bean = new BaseChangeableDialog.DialogViewBean();
            bean.setContentText(ResourceManager.getInstance().formatString(R.string.fanstag_delete_tip, tag.headIcon.name));
            bean.setCancelButtonHorTextId(R.string.cancel, null);
            bean.setOKButtonHorTextId(R.string.group_quit_confirm, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Checked again because the button is pressed later, when the activity may
                    // already be finishing.
                    if (!isActivityAlive() || tag == null) {
                        return;
                    }
                    if (waitView != null) {
                        waitView.setVisibility(View.VISIBLE);
                    }
                    // While the static hasGrabbable flag is set, the removed tag's uid is posted
                    // on the default EventBus inside a TextHolder, so subscribers can react to it.
                    if (BoxRewardGoldDialog.hasGrabbable) {
                        TextHolder holder = new TextHolder();
                        holder.text = tag.uid;
                        EventBus.getDefault().post(holder);
                    }
                    MyFansTagUtil util = MyFansTagUtil.getInstance();
                    String uid = tag.uid;
                    // With an empty uid no request is sent.
                    if (!TextUtils.isEmpty(uid)) {
                        MyFansTagUtil$3 callback = new MyFansTagUtil$3(util);
                        LiveApiRequest request = new LiveApiRequest(uid, 2, callback, 24);
                        HttpClient.getInstance().sendRequest(request);
                    }
                }
            });
            // Built on the host activity with the white style and a fixed dialog tag.
            NormalChangeableDialog dialog =
                    NormalChangeableDialog.newInstance(getHostActivity(), bean, BaseChangeableDialog.ViewType.WHITE, ConstantStrings.fansTagDialogTag);
            dialog.showDialog();
        } else if (viewId == R.id.myfantags_head_iv) {
            if (v.getTag() != null && v.getTag() instanceof IconMessage) {
                IconMessage tag = (IconMessage) v.getTag();
                // Opens the page of the user who owns the tapped tag.
                BaseAnchorAct.launch(activity, tag.uid, null, 0, true);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_myfantags_layout, container, false);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        waitView = rootView.findViewById(R.id.progress_wait);
        recyclerView = rootView.findViewById(R.id.myfantags_rv);

        joinWelviLioCountText = rootView.findViewById(R.id.tv_join_fans_group_count);
        maxWelviLioCountText = rootView.findViewById(R.id.tv_max_fans_group_count);
        upGroupLayout = rootView.findViewById(R.id.ll_fans_up_group);
        fansCountView = rootView.findViewById(R.id.group_fans_count);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list and the empty view both start hidden; the first listener callback decides which
        // one to show.
        recyclerView.setVisibility(View.GONE);
        // The fragment is the adapter's click target, so row clicks come back to onClick above.
        adapter = new MyFanTagsAdapter(this);
        recyclerView.setAdapter(adapter);
        noResultsView = rootView.findViewById(R.id.myfantags_no_resuls);
        noResultsView.setVisibility(View.GONE);


        upGroupLayout.setOnClickListener(new OnClickDispatcher(this, 18));

        // Skips duplicates, because onViewCreated can run again on the reused rootView, and a
        // second registration would refresh the UI twice per change.
        MyFansTagUtil util = MyFansTagUtil.getInstance();
        if (dataListener != null) {
            ArrayList<MyFansTagUtil.MyFansTagDataListener> listeners = util.listeners;
            if (listeners != null && !listeners.contains(dataListener)) {
                listeners.add(dataListener);
            }
        }

        // Called only after the listener is registered, so any notification it produces reaches
        // this fragment.
        MyFansTagUtil.getInstance().sendPurchase("", "");
    }

    /**
     * Runs on every change to the singleton's data and rebuilds the visible state from util.cards
     * and util.lastResult.
     */
    public final MyFansTagUtil.MyFansTagDataListener dataListener = new MyFansTagUtil.MyFansTagDataListener() {
        @Override
        public void onMyFansTagDataChange() {
            if (!isActivityAlive()) {
                return;
            }
            ArrayList<IconMessage> cards = MyFansTagUtil.getInstance().cards;
            // Non-empty list: show it, refresh the adapter and hide the progress view. Empty or
            // null list: show the empty view; the progress view keeps its current visibility.
            if (cards != null && cards.size() > ZERO) {
                if (noResultsView != null) {
                    noResultsView.setVisibility(View.GONE);
                }
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (waitView != null) {
                    waitView.setVisibility(View.GONE);
                }
            } else {
                if (noResultsView != null) {
                    noResultsView.setVisibility(View.VISIBLE);
                }
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }
            }

            // The count area becomes visible only once a result exists; it is never hidden again
            // here.
            MyFansTagMessage$Result result = MyFansTagUtil.getInstance().lastResult;
            if (result != null) {
                fansCountView.setVisibility(View.VISIBLE);
                // The joined count is followed by a decoded suffix string.
                joinWelviLioCountText.setAppText(result.myTagsNum + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                maxWelviLioCountText.setAppText(result.uidTaglimit + "");
                // For example, a limit of 5 with a maximum of 10 shows the upgrade entry and the
                // highlight color; at 10 of 10 the entry is hidden and the dark color is used.
                if (result.uidTaglimit < result.maxTagLimit) {
                    upGroupLayout.setVisibility(View.VISIBLE);
                    maxWelviLioCountText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_FF9D1DFF));
                } else {
                    upGroupLayout.setVisibility(View.GONE);
                    maxWelviLioCountText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_FF171717));
                }

            }
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the listener so the singleton no longer holds this fragment and calls back into
        // it after destruction.
        MyFansTagUtil util = MyFansTagUtil.getInstance();
        if (dataListener != null) {
            ArrayList<MyFansTagUtil.MyFansTagDataListener> listeners = util.listeners;
            if (listeners != null) {
                listeners.remove(dataListener);
            }
        }
    }

    /**
     * Reads util.cards directly, so the fragment must call notifyDataSetChanged after every change
     * to the singleton.
     */
    public static class MyFanTagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements View.OnClickListener, SlidingMessageView.OnSlidingMessageListener {
        /**
         * Receives every click from the row views; here it is the fragment.
         */
        private View.OnClickListener itemClickListener;
        public MyFanTagsAdapter(View.OnClickListener listener) {
            itemClickListener = listener;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // All three clickable views of each new holder use this adapter as their listener, and
            // its onClick forwards to itemClickListener.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myfantags_item_view, parent, false);
            MyFanTagHolder viewHolder = new MyFanTagHolder(view);
            viewHolder.getChosenIcon().setOnClickListener(this);
            viewHolder.getSlidingView().setSlidingButtonListener(this);
            viewHolder.getDeleteIv().setOnClickListener(this);
            viewHolder.getHeadIv().setOnClickListener(this);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyFanTagHolder) {
                MyFanTagHolder tagHolder = (MyFanTagHolder) holder;
                MyFansTagUtil util = MyFansTagUtil.getInstance();
                IconMessage message;
                // An out-of-range position yields null, and bindData then returns without touching
                // the row. getItemCount returns 0 for a null list, so binding only happens when
                // cards exists.
                if (position >= 0) {
                    if (position < util.cards.size()) {
                        message = (IconMessage) util.cards.get(position);
                    } else {
                        message = null;
                    }
                } else {
                    message = null;
                }
                tagHolder.bindData(message);
            }
        }

        @Override
        public int getItemCount() {
            ArrayList<IconMessage> cards = MyFansTagUtil.getInstance().cards;
            if (cards == null) {
                return 0;
            }
            return cards.size();
        }

        @Override
        public void onClick(View v) {
            // Forwards only when a listener was given; otherwise the click is dropped.
            if (itemClickListener != null) {
                itemClickListener.onClick(v);
            }
        }

        /**
         * Sliding-row callbacks are accepted but do nothing here.
         */
        @Override
        public void onMenuIsOpen(View view) {

        }

        @Override
        public void onDownOrMove(SlidingMessageView slidingButtonView) {

        }
    }

    /**
     * Caches the row's views once per holder so that bindData only sets values.
     */
    public static class MyFanTagHolder extends RecyclerView.ViewHolder {

        private FrameLayout mainLayout;
        private ViewGroup mChosenLayou;
        private LowMemImageView mChosenIcon;
        private UserAvartView mHeadIv;
        private LMTextView mNameTv;
        private FansTagView mFansTagView;

        private LowMemImageView mDownIcon;
        private TextView mDownTv;

        private TextView mTagLevelTv;
        private ProgressBar mProgressBar;
        private TextView mTagExpTv;
        private TextView mTagDayExpTv;
        private BaseImageView mDeleteIv;
        private SlidingMessageView mSlidingView;

        public MyFanTagHolder(View view) {
            super(view);

            mSlidingView = view.findViewById(R.id.slide_layout);
            mainLayout = view.findViewById(R.id.myfantags_main_layout);
            // Row width is the screen width minus 36dp: on a 1080px screen at density 3 that is
            // 1080 − 108 = 972px.
            mainLayout.getLayoutParams().width = DisplayUtils.computeScreenWidth()
                    - DisplayUtils.dipToPxRounded(36.0F);
            mChosenLayou = view.findViewById(R.id.myfantags_chosen_layout);
            mChosenIcon = view.findViewById(R.id.myfantags_chosen_icon);
            mHeadIv = view.findViewById(R.id.myfantags_head_iv);
            mNameTv = view.findViewById(R.id.myfantags_name_tv);
            mFansTagView = view.findViewById(R.id.myfantags_tag_view);
            mDownIcon = view.findViewById(R.id.myfantags_down_iv);
            mDownTv = view.findViewById(R.id.myfantags_down_tv);
            mTagLevelTv = view.findViewById(R.id.myfantags_lv);
            mProgressBar = view.findViewById(R.id.myfantags_progress);
            mTagExpTv = view.findViewById(R.id.myfantags_progress_tv);
            mTagDayExpTv = view.findViewById(R.id.myfantags_progress_limit_tv);
            mDeleteIv = view.findViewById(R.id.txt_delete);
        }

        public LowMemImageView getChosenIcon() {
            return mChosenIcon;
        }

        public UserAvartView getHeadIv() {
            return mHeadIv;
        }

        public BaseImageView getDeleteIv() {
            return mDeleteIv;
        }

        public SlidingMessageView getSlidingView() {
            return mSlidingView;
        }

        public void bindData(IconMessage message) {
            // A null message leaves whatever the row last showed.
            if (message == null) {
                return;
            }

            // The chosen area is visible only for the active tag, and the icon switches between
            // the chosen and unchosen drawables.
            mChosenLayou.setVisibility(message.isActive() ? View.VISIBLE : View.GONE);
            mChosenIcon.setImageResource(message.isActive() ? R.drawable.fantag_chosen : R.drawable.fantag_unchosen);
            // Tags let the fragment's onClick recover the row's message from the clicked view.
            mChosenIcon.setTag(message);
            mDeleteIv.setTag(message);
            // Avatar, name and the head tag are set only when headIcon exists.
            if (message.headIcon != null) {
                mHeadIv.loadAvatar(R.drawable.default_icon, message.headIcon.avatar);
                mHeadIv.setTag(message);
                mNameTv.setAppText(message.headIcon.name);
            }

            mFansTagView.bindTag(message);
            // A positive typeCode shows the extra icon with the number; zero or negative hides
            // both views.
            if (message.typeCode > 0) {
                mDownIcon.setVisibility(View.VISIBLE);
                mDownTv.setVisibility(View.VISIBLE);
                mDownTv.setText(message.typeCode + "");
            } else {
                mDownIcon.setVisibility(View.GONE);
                mDownTv.setVisibility(View.GONE);
            }
            mTagLevelTv.setText(ResourceManager.getInstance().formatString(R.string.level_info, "" + message.level));
            // Both longs are cast to int. For example, updateTime 30 and createTime 100 fill the
            // bar to 30%, and the text shows 30, then a separator added by KeyedValueHelpers, then
            // 100.
            mProgressBar.setMax((int) message.createTime);
            mProgressBar.setProgress((int) message.updateTime);
            StringBuilder expBuilder = new StringBuilder();
            expBuilder.append(message.updateTime);
            KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), expBuilder);
            mTagExpTv.setText(expBuilder.append(message.createTime).toString());
            StringBuilder dayExpBuilder = new StringBuilder();
            // readTime and expireTime are joined the same way, and the result is placed into the
            // fanstag_limit string.
            dayExpBuilder.append(message.readTime);
            KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), dayExpBuilder);
            mTagDayExpTv.setText(ResourceManager.getInstance().formatString(R.string.fanstag_limit,
                    dayExpBuilder.append(message.expireTime).toString()));
        }
    }
}
