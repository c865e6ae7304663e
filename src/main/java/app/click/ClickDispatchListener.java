/*
 * Routes clicks from many list rows and one dialog layout through a single listener class. Each
 * instance is built with a target (an adapter, a callback or a layout), a data item, a position
 * and an action code, and all four are fixed for its lifetime. onClick switches on the action
 * code, casts the target and data to the types that branch expects, and forwards the click. Most
 * branches end with SensorsDataAutoTrackHelper.trackViewOnClick(v), while cases 3 to 5 instead
 * pass the view to a static helper. Any code other than 0 to 8 goes to the default branch, which
 * reads the target as an ActiveRootLayout and the data as a UINodeBean.
 */
package app.click;

import android.view.View;

import com.app.activedialog.view.ActiveRootLayout;
import com.app.activitedialog.bean.UINodeBean;
import com.app.common.run.MainThreadHandler;
import com.app.legion.adapter.LegionBaseRecyclerAdapter;
import com.app.legion.adapter.LegionMembersListAdapter;
import com.app.legion.adapter.LegionWarehouseAdapter;
import com.app.legionmodel.LegionDecorateModel;
import com.app.legionmodel.LegionStatsInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.message.recovery.activity.MessageRecoveryAct;
import com.app.message.recovery.request.MessageRecoveryListMessage$GearData;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.stranger.adapter.BubblesEmojiStatusAdapter;
import com.app.stranger.adapter.BubblesListAdapter;
import com.app.stranger.bean.BubbleEmojiItemBean;
import com.app.stranger.bean.BubblesItemBean;
import com.app.util.ActionReporter;
import app.chat.model.ItemInfo;
import com.torrovex.video.chat.presenter.aitools.adapter.AssistantRemindAdapter;
import com.torrovex.video.chat.presenter.aitools.adapter.AssistantrReplyAdapter;
import com.torrovex.video.chat.presenter.aitools.bean.LabelledValue;
import com.torrovex.video.chat.privatepaylive.adapter.GuideChooseGiftAdapter;
import com.torrovex.video.chat.privatepaylive.bean.GuideChooseGiftBean;
import com.torrovex.video.chat.recommend.RecommendForYouAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

/**
 * Shared click listener; actionType selects which adapter or view handles the click.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    /**
     * The code chosen at construction must match the runtime types of target and data, or the
     * casts in onClick throw ClassCastException when the view is clicked.
     */
    public final int actionType;
    public final Object data;
    public final int position;
    public final Object target;

    public ClickDispatchListener(Object owner, int index, Object item, int action) {
        this.actionType = action;
        this.target = owner;
        this.position = index;
        this.data = item;
    }

    /**
     * This constructor differs from the one above only in the order of the index and item
     * parameters, so callers can pass them in either order and get the same result.
     */
    public ClickDispatchListener(Object owner, Object item, int index, int action) {
        this.actionType = action;
        this.target = owner;
        this.data = item;
        this.position = index;
    }

    @Override
    public final void onClick(View v) {
        // Each case returns on its own, so no branch falls through into the next one.
        switch (this.actionType) {
            case 0:
                GuideChooseGiftAdapter guideChooseGiftAdapter = (GuideChooseGiftAdapter) this.target;
                GuideChooseGiftBean chooseGiftBean = (GuideChooseGiftBean) this.data;
                // Clicking the gift that is already selected only records the click, so a
                // selection can never be cleared by clicking the same item again.
                if (chooseGiftBean.selected) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    chooseGiftBean.selected = !chooseGiftBean.selected;
                    // The items are compared by description, not by reference. For example, if
                    // item 2 is selected and item 5 is clicked, item 2 is deselected and redrawn,
                    // and selectedBean and selectedPosition then move to item 5.
                    if (!guideChooseGiftAdapter.selectedBean.description.equals(chooseGiftBean.description)) {
                        guideChooseGiftAdapter.selectedBean.selected = !guideChooseGiftAdapter.selectedBean.selected;
                        guideChooseGiftAdapter.notifyItemChanged(guideChooseGiftAdapter.selectedPosition);
                        guideChooseGiftAdapter.selectedBean = chooseGiftBean;
                        guideChooseGiftAdapter.selectedPosition = this.position;
                    }
                    // The clicked row is redrawn in every case, even when its description matched
                    // the old selection and no other row changed.
                    guideChooseGiftAdapter.notifyItemChanged(this.position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            case 1:
                ((LegionMembersListAdapter) this.target).listener.onItemClick((LegionStatsInfo) this.data, this.position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 2:
                // Unlike case 1, this branch checks for a missing listener and skips the callback
                // when none is set, but the click is still tracked.
                LegionBaseRecyclerAdapter.OnItemClickListener legionWarehouseAdapter = ((LegionWarehouseAdapter) this.target).itemClickListener;
                if (legionWarehouseAdapter != null) {
                    legionWarehouseAdapter.onItemClick((LegionDecorateModel) this.data, this.position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            case 3:
                // This branch makes no tracking call of its own; the helper receives the view
                // instead.
                MessageRecoveryAct.MyAdapter.handleItemClick((MessageRecoveryAct.MyAdapter) this.target,
                        (MessageRecoveryListMessage$GearData) this.data, this.position, v);
                return;
            case 4:
                AssistantRemindAdapter.AssistantRemindViewHolder.dispatchSwitchClick((AssistantRemindAdapter.OnRemindSwitchClickListener) this.target,
                        this.position, (LabelledValue) this.data, v);
                return;
            case 5:
                AssistantrReplyAdapter.AssistantReplyViewHolder.dispatchSwitchClick(
                        (AssistantrReplyAdapter.OnReplySwitchClickListener) this.target, this.position, (ItemInfo) this.data, v);
                return;
            case 6:
                RecommendForYouAdapter recommendForYouAdapter = (RecommendForYouAdapter) this.target;
                VideoDataInfo videoDataInfo = (VideoDataInfo) this.data;
                // A click that AppHelper.isRapidClick() flags is tracked but changes nothing, so
                // the selected video does not change.
                if (AppHelper.isRapidClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The listener is told only when setSelectedVideo returns true. The second
                // argument of OnClick is always null here.
                if (recommendForYouAdapter.setSelectedVideo(videoDataInfo, this.position) && recommendForYouAdapter.listener != null) {
                    recommendForYouAdapter.listener.OnClick(videoDataInfo, null, this.position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 7:
                BubblesEmojiStatusAdapter.OnEmojiSelectListener onEmojiSelectListener = ((BubblesEmojiStatusAdapter) this.target).emojiSelectListener;
                if (onEmojiSelectListener != null) {
                    // Only the bean's emojiId is passed to the callback, not the bean itself.
                    onEmojiSelectListener.onEmojiSelect(this.position, ((BubbleEmojiItemBean) this.data).emojiId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 8:
                BubblesItemBean bubblesItemBean = (BubblesItemBean) this.data;
                BubblesListAdapter.OnBubbleItemClickListener onBubbleItemClickListener = ((BubblesListAdapter) this.target).itemClickListener;
                if (onBubbleItemClickListener != null) {
                    onBubbleItemClickListener.onBubbleItemClick(this.position, bubblesItemBean);
                    // The toast is shown only after the callback has run, so it does not appear
                    // when no item listener is set.
                    FaceCameraHelper.showToastMessage(103, "", "",
                            StringDecryptor.decrypt("", ""));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                int second = ActiveRootLayout.DEFAULT_INDEX;
                UINodeBean uiNodeBean = (UINodeBean) this.data;
                ActiveRootLayout activeRootLayout = (ActiveRootLayout) this.target;
                // When hasJump is 1, the dialog is dismissed and a follow-up task is posted. When
                // it is 2, the dialog is only dismissed. Any other value leaves the dialog open,
                // and the branch only reports the click.
                if (uiNodeBean.hasJump == 1) {
                    if (activeRootLayout.dialogInterface != null) {
                        activeRootLayout.dialogInterface.dismiss();
                    }
                    // The task gets the layout and node and runs 50 ms later on the main thread,
                    // so it starts after the dismiss call above has returned.
                    MainThreadHandler.postDelayed(new com.facebook.appevents.codeless.a_2(29, activeRootLayout, uiNodeBean), 50L);
                } else if (uiNodeBean.hasJump == 2 && activeRootLayout.dialogInterface != null) {
                    activeRootLayout.dialogInterface.dismiss();
                }
                // Reporting is best effort. Any exception from building the JSON or from the
                // reporter is caught and ignored, so the tracking call below still runs.
                try {
                    JSONObject reportData = new JSONObject();
                    reportData.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), activeRootLayout.title);
                    reportData.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), activeRootLayout.subtitle);
                    // The first field adds position + 1 to its decoded prefix, so the row at
                    // position 0 is reported as 1 and position 3 as 4.
                    ActionReporter.reportThreeFields(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + (this.position + 1), uiNodeBean.title, reportData.toString());
                } catch (Exception e) {
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}
