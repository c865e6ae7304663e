/*
 * Shows the room's AI tools list from the dialog arguments and turns each tool on or off on the
 * server. A switch tap passes several guards: a request is already running, no host listener is
 * set, tarot and assistant are mutually exclusive, a game is running with people queued, and tarot
 * is blocked during PK or a call. Then it sends QueryMoudleIsOpenHttpMessage with the opposite
 * state, and ToolsResultCallback handles the answer. A details tap opens the tarot or assistant
 * settings dialog for that row. The host answers the room-state questions through
 * OnDataChangeListener.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.util.ActionReporter;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.presenter.aitools.adapter.AIToolKitAdapter;
import com.torrovex.video.chat.presenter.aitools.bean.AIToolsItemBean;
import com.torrovex.video.chat.presenter.aitools.bean.AIToolsItemInfoBean;

import aitoolrequest.QueryMoudleIsOpenHttpMessage;
import app.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class AIToolKitDialog extends LMDialogFragmentProxy {
    /**
     * Argument keys under which the opener passes the tool list bean and the room id.
     */
    public static final String KEY_ITEM_BEAN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_ROOM_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EMPTY = "";
    public AIToolsItemBean toolItemBean;
    public RecyclerView toolList;
    public AIToolKitAdapter toolAdapter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View progressView;
    public String roomId;
    /**
     * Flags read by the exclusivity guards; while either is true, neither settings dialog opens
     * for its own tool.
     */
    public boolean tarotOpen;
    public boolean aiAssistantOpen;
    /**
     * True while a switch request is running; every switch tap is ignored until it is cleared.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Counter of switch taps, reset to 0 on a tap made while idle once it has reached 3.
     */
    public final AtomicInteger clickCount = new AtomicInteger(0);
    public OnDataChangeListener dataListener;

    @Override
    public final Showable createDialog(Context ctx) {
        // Cancelable sheet with gesture mode 2 and a transparent backdrop.
        return new LMDialog.Builder<>(ctx)
                .setIdentifyId(ConstantStrings.aiToolKitDialogId)
                .setContentView(R.layout.dialog_ai_tool_kit_layout)
                .setGestureMode(2)
                .setBackgroundAlpha(0f)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // Requires arguments holding the item bean, because toolItemBean.items is read below
        // without a null check.
        Bundle bundle = getSavedArguments();
        if (bundle != null) {
            toolItemBean = bundle.getParcelable(KEY_ITEM_BEAN);
            roomId = bundle.getString(KEY_ROOM_ID);
        }
        toolList = (RecyclerView) findDialogView(R.id.rv_ai_tool);
        progressView = findDialogView(R.id.progress_wait);
        // Shows the spinner again when the view is restored while a request is still marked as
        // running.
        progressView.setVisibility(loading.get() ? View.VISIBLE : View.GONE);
        toolList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        AIToolKitAdapter adapter = new AIToolKitAdapter();
        adapter.items = new ArrayList<>();
        adapter.context = context;
        toolAdapter = adapter;
        adapter.itemClickListener = new AIToolKitAdapter.OnItemClickListener() {
            @Override
            public void onDetailsClick(int position, int itemType) {
                // Type 1 rows open tarot settings after reporting an event, and type 2 rows open
                // assistant settings; both pass showRedPoint false, so no switch listener is
                // attached.
                if (itemType == 1) {
                    ActionReporter.reportFourFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    openTarotCardsSettings(position, false);
                } else if (itemType == 2) {
                    openAiAssistantSettings(position, false);
                }
            }

            @Override
            public void onSwitchClick(int position, int playCode) {
                // Example: with loading false and clickCount at 3, the counter goes back to 0
                // before the tap is handled.
                if (!loading.get() && clickCount.get() >= 3) {
                    clickCount.set(0);
                }
                handleSwitchClick(position, playCode);
            }
        };
        // replace the adapter's items with the tool list from the arguments
        List<AIToolsItemInfoBean> items = toolItemBean.items;
        toolAdapter.items.clear();
        toolAdapter.items.addAll(items);
        toolAdapter.notifyDataSetChanged();
        toolList.setAdapter(toolAdapter);
    }

    @Override
    public final void onDestroyDialog() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Guards run in order and each one returns without a request; only the queued-game guard
     * toasts through the application context.
     */
    public final void handleSwitchClick(int position, int playCode) {
        if (loading.get()) {
            return;
        }

        if (dataListener == null) {
            return;
        }

        // Play code 1 (tarot) cannot be switched while the assistant is open, and play code 2
        // cannot be switched while tarot is open.
        if (playCode == 1 && aiAssistantOpen) {
            ToastUtils.showToast(context, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.live_room_tarot_cant_open_ai_assistant));
            return;
        }

        if (playCode == 2 && tarotOpen) {
            ToastUtils.showToast(context, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.live_room_cant_open_ai_assistant_with_tarot));
            return;
        }

        // Blocks every tool while people are queued and a game is running, whichever play code was
        // tapped.
        if (dataListener.onGetQueuePeopleCount() > 0 && dataListener.isGamePlaying()) {
            ToastUtils.showToastResId(AppContext.application, R.string.live_room_tarot_card_gameing_close_live, Toast.LENGTH_SHORT);
            return;
        }

        if (dataListener != null && dataListener.isPking() && playCode == 1) {
            ToastUtils.showToast(context, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.live_room_tarot_card_gameing_click_pk));
            return;
        }

        if (dataListener != null && dataListener.isVcalling() && playCode == 1) {
            ToastUtils.showToast(context, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.live_room_tarot_not_play_by_beam));
            return;
        }

        progressView.setVisibility(View.VISIBLE);
        // Marked as loading before the bounds check, so a position outside the list still leaves
        // the spinner visible and the flag set.
        loading.set(true);
        List<AIToolsItemInfoBean> items = toolItemBean.items;
        if (!items.isEmpty() && items.size() > position) {
            AIToolsItemInfoBean bean = items.get(position);
            // The host is told a tarot is being opened only when the tapped code is 1 and the tool
            // is currently off, not when it is being closed.
            if (dataListener != null && !bean.isEnabled() && playCode == 1) {
                dataListener.onClickOpenTarot();
            }
            // ask the server to switch the tool to the opposite state
            QueryMoudleIsOpenHttpMessage httpMessage = new QueryMoudleIsOpenHttpMessage(true, 19);
            httpMessage.roomId = roomId;
            // The request uses the bean's own play code, not the one reported by the adapter.
            httpMessage.playCode = bean.playCode;
            // Requests the opposite of the current state, e.g. an enabled tool gets status 0 and a
            // disabled one gets 1.
            httpMessage.status = !bean.isEnabled() ? 1 : 0;
            // The callback receives the bean, the list, the position and the tapped code so that
            // it can update that row when the response arrives.
            httpMessage.setCallback(new ToolsResultCallback(this, bean, items, position, playCode));
            httpMessage.addSignature();
            HttpClient.getInstance().sendRequest(httpMessage);
        }
    }

    /**
     * Opens assistant settings for a valid position unless the row is play code 2 and either tool
     * is open; the bundle it passes stays empty.
     */
    public final void openAiAssistantSettings(final int position, boolean showRedPoint) {
        final List<AIToolsItemInfoBean> items = toolItemBean.items;
        if (!items.isEmpty() && items.size() > position) {
            AIToolsItemInfoBean bean = items.get(position);
            if ((aiAssistantOpen || tarotOpen) && bean.playCode == 2) {
                return;
            }
            AIAssistantSettingDialog dialog = new AIAssistantSettingDialog();
            Bundle bundle = new Bundle();
            if (showRedPoint) {
                // Only with showRedPoint does the settings dialog get a way to refresh this row
                // with type 2.
                dialog.switchChangeListener = new AIAssistantSettingDialog.OnItemSwitchChangeListener() {
                    @Override
                    public void onSwitchChange() {
                        AIToolKitDialog.this.toolAdapter.notifyIfSwitchOnClick(position, 2);
                    }
                };
            }
            dialog.putSavedArguments(bundle);
            dialog.showDialog(getFragmentManager(), "");
        }
    }

    /**
     * Opens tarot settings for a valid position unless the row is play code 1 and either tool is
     * open, passing the room id and the play code as a string.
     */
    public final void openTarotCardsSettings(final int position, boolean showRedPoint) {
        final List<AIToolsItemInfoBean> items = toolItemBean.items;
        if (!items.isEmpty() && items.size() > position) {
            AIToolsItemInfoBean bean = items.get(position);
            if ((aiAssistantOpen || tarotOpen) && bean.playCode == 1) {
                return;
            }
            TarotCardsSettingDialog tarotCardsSettingDialog = new TarotCardsSettingDialog();
            Bundle bundle = new Bundle();
            bundle.putString(KEY_ROOM_ID, roomId);
            bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(bean.playCode));
            if (showRedPoint) {
                tarotCardsSettingDialog.itemSwitchListener = new TarotCardsSettingDialog.OnItemSwitchChangeListener() {
                    @Override
                    public void onSwitchChange() {
                        AIToolKitDialog.this.toolAdapter.notifyIfSwitchOnClick(position, 1);
                    }
                };
            }
            // dataListener is read when a link is opened, not when the dialog is built, so a
            // listener assigned later is still used.
            tarotCardsSettingDialog.openH5Listener = h5Url -> {
                if (dataListener != null) {
                    dataListener.openH5Dialog(h5Url);
                }
            };
            tarotCardsSettingDialog.putSavedArguments(bundle);
            tarotCardsSettingDialog.showDialog(getFragmentManager(), TarotCardsSettingDialog.TAG);
        }
    }

    /**
     * Implemented by the host room: it reports PK, call, game and queue state for the switch
     * guards and opens tarot, H5 or assistant views on request.
     */
    public interface OnDataChangeListener {
        void onClickOpenTarot();

        void openH5Dialog(String h5Url);

        void showAiAssistant(boolean showRedPoint);

        boolean isPking();

        boolean isVcalling();

        boolean isGamePlaying();

        int onGetQueuePeopleCount();
    }

}
