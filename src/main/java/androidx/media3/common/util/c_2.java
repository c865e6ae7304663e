package androidx.media3.common.util;

import android.app.Activity;
import android.util.Log;

import android.view.View;

import androidx.annotation.Nullable;

import app.account.CategoryInfo;
import com.app.game.pk.ranked.NortaLioMatch;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.msg.VideoCallMsgContent;
import com.app.livesdk.R;
import com.app.stranger.StrangerBubblesPostActivity;
import com.app.legion.fragment.LegionShareFragment;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.TagAct;
import com.app.live.activity.vip.BaseVipAct;
import com.misatec.component.input.ChatCallInputComponent;
import com.app.user.dialog.report.AnchorBlockDialog;

import com.app.message.recovery.runnable.DownloadRunnable;
import com.app.user.h5.HomeH5Message$Result;
import com.app.user.h5.HomeWebViewFragment;
import com.lanvitor.rtc.internal.network.LVHttpUtils;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.obleno.recordlib.livesdk.BaseLiveSDK;
import com.torrovex.video.chat.bonus.BonusSettingDialog;
import com.torrovex.video.chat.guild.GuildChannelAdminRequester;
import com.torrovex.video.chat.guild.GuildChannelResponse;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeHistoryBean;
import com.torrovex.video.chat.presenter.anniversarycake.fragment.AnniversaryCakeHistoryListFragment;
import com.torrovex.video.chat.gift_v2.QueryGrabConfMessage$Result;
import com.torrovex.video.chat.presenter.aitools.bean.ContentGroupBean;
import com.torrovex.video.chat.presenter.aitools.bean.NameCountBean;
import com.torrovex.video.chat.presenter.aitools.dialog.TarotCardsSettingDialog;
import com.torrovex.video.chat.presenter.nineroomtype.UpdateVideoInfoDialog;
import com.torrovex.video.chat.request.param.VideoTagRequest$Result;
import com.torrovex.video.chat.request.result.VideoTopicInfo;
import com.zaltemex.manager.AICallAudioPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one deferred action, chosen by kind, on the thread it is posted to: target is the object
 * the action works on, first and second its arguments. Kinds whose action is not known here are
 * only logged.
 */
@SuppressWarnings("unchecked")
public final class c_2 implements Runnable {
    private static final String TAG = "c_2";
    /** Posts a body to a URL, retrying (first: retry count, second: URL, third: body). */
    private static final int KIND_HTTP_POST_RETRY = -1;

    private final Object target;
    private final Object first;
    @Nullable
    private final Object second;
    private final int kind;

    private c_2(Object target, Object first, @Nullable Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public c_2(Object target, int code, @Nullable Object value, int kind) {
        this(target, (Object) code, value, kind);
    }

    public c_2(Object target, String value, int code, int kind) {
        this(target, value, (Object) code, kind);
    }

    public c_2(Object target, Object value, int code, int kind) {
        this(target, value, (Object) code, kind);
    }

    /** Posts msg to url, trying up to retryTimes times. */
    public c_2(int retryTimes, String url, String msg) {
        this(msg, retryTimes, url, KIND_HTTP_POST_RETRY);
    }

    @Override
    public void run() {
        switch (kind) {
            case KIND_HTTP_POST_RETRY:
                LVHttpUtils.doPostWithRetry((Integer) first, (String) second, (String) target);
                break;
            case 3: {
                // the AI call player tells its listeners that playing url ended (1: done, -1: failed)
                AICallAudioPlayer player = (AICallAudioPlayer) target;
                for (AICallAudioPlayer.IAICallAudioPlayerListener listener : player.listeners) {
                    listener.onComplete((Integer) first, second);
                }
                break;
            }
            case 10:
                // fetch the group page away from the main thread
                ((DownloadRunnable) target).fetchGroupPage((Integer) second, (String) first);
                break;
            case 16: {
                // the H5 page's address came back: show it once the page is visible
                HomeWebViewFragment fragment = (HomeWebViewFragment) target;
                if ((Integer) first == 1 && second instanceof HomeH5Message$Result) {
                    fragment.currentUrl = ((HomeH5Message$Result) second).url;
                    if (fragment.isAdded() && fragment.getUserVisibleHint()) {
                        fragment.setUserVisibleHint(true);
                    }
                }
                break;
            }
            case 11: {
                // the note was posted (AnchorSubscriptionHttpMessage type 4): as after a posted bubble, the loading goes,
                // the success toast shows and the page closes with RESULT_OK
                StrangerBubblesPostActivity act = (StrangerBubblesPostActivity) target;
                act.hideLoadingDialog();
                if ((Integer) first == 1 && !act.isFinishing()) {
                    ToastUtils.showToast(act, 0, ResourceManager.getInstance()
                            .getString(R.string.stranger_bubbles_post_success_toast));
                    act.setResult(Activity.RESULT_OK);
                    act.finish();
                }
                break;
            }
            case 13: {
                // the tag page's categories came: show them, or the empty text when there are none
                TagAct act = (TagAct) target;
                if (act.isFinishing()) {
                    break;
                }
                act.hideLoading();
                if ((Integer) first == 1 && second instanceof List) {
                    act.allTags = (List<CategoryInfo>) second;
                    act.tagAdapter.groups = act.allTags;
                    act.tagAdapter.notifyDataSetChanged();
                }
                act.emptyView.setVisibility(act.allTags.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            case 15: {
                // the block request ended: on success the dialog's caller blocks the anchor and it closes
                AnchorBlockDialog dialog = (AnchorBlockDialog) target;
                if ((Integer) first == 1) {
                    if (dialog.callback != null) {
                        dialog.callback.block();
                    }
                    dialog.dismiss();
                } else {
                    Log.w(TAG, "block request failed: " + second);
                }
                break;
            }
            case 12: {
                // the sound level of a user in the TRTC room, handed to the SDK's delegates with the SDK's base line,
                // as the TRTC volume listener hands it
                BaseLiveSDK sdk = (BaseLiveSDK) target;
                sdk.sendRemoteAudioVolume((String) first, (Integer) second, sdk.getVolumeBaseLine());
                break;
            }
            case 17:
                // the sound level of a stream, handed to the SDK's delegates
                ((BaseLiveSDK) target).sendRemoteAudioVolume((String) first, (Integer) second, 0);
                break;
            case 20:
                ((LMDialogManager) target).notifyDismiss((DialogCore) first, (Integer) second);
                break;
            case 21: {
                // the bonus box's grab settings came: the conditions and the box times the setting dialog offers
                BonusSettingDialog dialog = (BonusSettingDialog) target;
                if ((Integer) first == 1 && second instanceof QueryGrabConfMessage$Result) {
                    QueryGrabConfMessage$Result result = (QueryGrabConfMessage$Result) second;
                    dialog.grabConditions = result.arrConditionList;
                    dialog.chestTimeList = result.countdownList;
                }
                break;
            }
            case 25: {
                // the room types came: the dialog keeps them and its tag layout shows them
                UpdateVideoInfoDialog dialog = (UpdateVideoInfoDialog) target;
                if ((Integer) first == 1 && second instanceof VideoTagRequest$Result
                        && ((VideoTagRequest$Result) second).listData != null) {
                    dialog.tagList = new ArrayList<VideoTopicInfo>(((VideoTagRequest$Result) second).listData);
                    dialog.tagAdapter.items.clear();
                    dialog.tagAdapter.items.addAll(dialog.tagList);
                    dialog.tagAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 23: {
                // the tarot settings came: the gender options, the three card rows of the chosen gender and the modes
                TarotCardsSettingDialog dialog = (TarotCardsSettingDialog) target;
                dialog.progressBar.setVisibility(View.GONE);
                if ((Integer) first == 1 && second instanceof ContentGroupBean) {
                    ContentGroupBean config = (ContentGroupBean) second;
                    dialog.tarotConfig = config;
                    dialog.sexSelect.setData(config.sections);
                    int sex = dialog.sexSelect.getCurrentSex();
                    dialog.itemOne.setData(dialog.getCardList(TarotCardsSettingDialog.TypeStatus.TYPE_DIVINER, sex));
                    dialog.itemTwo.setData(dialog.getCardList(TarotCardsSettingDialog.TypeStatus.TYPE_BACKGROUND, sex));
                    dialog.itemThree.setData(dialog.getCardList(TarotCardsSettingDialog.TypeStatus.TYPE_VOICE, sex));
                    dialog.modeSelect.setData(config.footer);
                }
                break;
            }
            case 4: {
                // the ranked PK match request was answered: accepted, it tells after how many seconds of matching the
                // waiting toast shows; refused (2: state exception, 7: too often, the PkNotStartReason codes), the
                // match ends with that reason
                NortaLioMatch match = (NortaLioMatch) target;
                int code = (Integer) first;
                if (code == 1) {
                    if (second instanceof Integer) {
                        match.toastThreshold = (Integer) second;
                    }
                } else if (match.state.compareAndSetState(1, 0, code)) {
                    match.cancelCountDown();
                    if (match.internalCallback != null) {
                        match.internalCallback.onMatchFail();
                    }
                }
                break;
            }
            case 6: {
                // the legion invites were sent to the chosen friends: the loading goes and, once sent, the share closes
                LegionShareFragment fragment = (LegionShareFragment) target;
                fragment.hideLoading();
                if ((Integer) first == 1) {
                    fragment.selectedInvites.clear();
                    if (fragment.viewModel != null) {
                        fragment.updateTitle();
                    }
                    if (fragment.callBack != null) {
                        fragment.callBack.onDismiss();
                    }
                } else {
                    Log.w(TAG, "legion invite failed: " + second);
                }
                break;
            }
            case 22: {
                // the guild channel's live menu came: its listener (the manager view) shows the rooms
                GuildChannelAdminRequester requester = (GuildChannelAdminRequester) target;
                if ((Integer) first == 1 && second instanceof GuildChannelResponse && requester.listener != null) {
                    requester.listener.onLiveMenuResult(((GuildChannelResponse) second).broadcasters);
                }
                break;
            }
            case 24: {
                // a page of the anniversary cake history came: its rows join the list, the empty view shows when none
                AnniversaryCakeHistoryListFragment fragment = (AnniversaryCakeHistoryListFragment) target;
                fragment.loadingMore = false;
                if (!fragment.isAdded() || fragment.historyAdapter == null) {
                    break;
                }
                fragment.progressBar.setVisibility(View.GONE);
                if ((Integer) first == 1 && second instanceof AnniversaryCakeHistoryBean) {
                    List items = ((AnniversaryCakeHistoryBean) second).items;
                    fragment.hasMore = items != null && !items.isEmpty();
                    if (items != null) {
                        fragment.historyItems.addAll(items);
                        fragment.historyAdapter.items.clear();
                        fragment.historyAdapter.items.addAll(fragment.historyItems);
                        fragment.historyAdapter.notifyDataSetChanged();
                    }
                } else {
                    fragment.hasMore = false;
                }
                fragment.emptyGroup.setVisibility(fragment.historyItems.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            case 8: {
                // after a VIP subscription the account was asked again: the page's account takes its new VIP state
                BaseVipAct act = (BaseVipAct) target;
                if ((Integer) first == 1 && second instanceof AccountInfo && !act.isDestroyed()) {
                    AccountManager2.instance.saveAccount((AccountInfo) second);
                }
                break;
            }
            case 14: {
                // the account's new tags were saved: the account keeps them and the tag page closes with them
                TagAct act = (TagAct) target;
                act.hideProgress();
                if ((Integer) first == 1 && second instanceof AccountInfo) {
                    AccountManager2.instance.saveAccount((AccountInfo) second);
                    act.setResult(Activity.RESULT_OK);
                    act.finish();
                }
                break;
            }
            case 29: {
                // a call chat text was sent: the input clears and the message joins the call's message list
                ChatCallInputComponent component = (ChatCallInputComponent) target;
                component.isSending = false;
                if ((Integer) second == 1) {
                    if (component.inputEditText != null) {
                        component.inputEditText.setText("");
                    }
                    if (component.inputCallback != null) {
                        AccountInfo account = AccountManager2.instance.getCurrentAccount();
                        VideoCallMsgContent content = new VideoCallMsgContent();
                        content.setsName(account.nickname);
                        content.setsFace(account.avatarUrl);
                        content.setContent((String) first);
                        if (component.roomInfo != null) {
                            content.setVid(component.roomInfo.vid);
                        }
                        content.setIsMine(true);
                        component.inputCallback.addMessage(content);
                    }
                }
                break;
            }
            default:
                Log.w(TAG, "no action for kind " + kind + " on " + target);
                break;
        }
    }
}
