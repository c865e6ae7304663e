package com.torrovex.video.chat.presenter.aitools;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.immsg.bean.ContestItemBean;
import com.app.immsg.bean.TagInfo2;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.presenter.aitools.adapter.TarotCardPanelAdapter;
import com.torrovex.video.chat.presenter.aitools.bean.AIToolsItemBean;
import com.torrovex.video.chat.presenter.aitools.bean.AIToolsItemInfoBean;
import com.torrovex.video.chat.presenter.aitools.dialog.AIToolKitDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.live.ui.LiveRoomCallback;

/**
 * The broadcaster's AI tools in a live room (tarot cards, AI assistant). It is built from the
 * room's AI tools config; the room asks it whether the tools entry can show, and opens the tool
 * kit through it. A picked tarot card puts it in the playing state.
 */
public class AIToolsPresenter implements IAIToolsPresenter {
    public static final String TOOL_KIT_TAG = AIToolKitDialog.class.getSimpleName();

    public final Context context;
    public final LiveRoomCallback liveRoom;
    /** The same room, as the tarot card listeners read it. */
    public final LiveRoomCallback chatView;
    public final String roomId;
    public final AIToolsItemBean toolItems = new AIToolsItemBean();
    /** 1 while the tarot input holds the keyboard. */
    public int mode;
    /** 0 while no tarot game runs, 1 once a card is picked. */
    public int state;
    public TagInfo2 selectedCard;
    public LMDialogFragmentProxy tarotDialog;
    public AIToolKitDialog toolKitDialog;
    /** The tarot tabs on show (each a named card list), and the panel they came from (the card listener's type). */
    public List<ContestItemBean> tarotTabs;
    public int itemSource;
    /** The card panel of the tarot tabs, once a panel view is bound to it. */
    public TarotCardPanelAdapter cardPanelAdapter;

    public AIToolsPresenter(LiveRoomCallback liveRoom, Context context, String roomId, JSONObject config) {
        this.liveRoom = liveRoom;
        this.chatView = liveRoom;
        this.context = context;
        this.roomId = roomId;
        this.toolItems.items = new ArrayList<AIToolsItemInfoBean>();
        setTools(config);
    }

    /** Reads the tool list of the config (or of a tool list reply). */
    public final void setTools(JSONObject config) {
        toolItems.items.clear();
        JSONArray list = config == null ? null
                : config.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item == null) {
                continue;
            }
            AIToolsItemInfoBean bean = new AIToolsItemInfoBean();
            bean.playCode = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            bean.title = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            bean.iconUrl = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            bean.status = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            bean.description = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            toolItems.items.add(bean);
        }
    }

    /** The config names at least one tool. */
    public final boolean isReady() {
        return !toolItems.items.isEmpty();
    }

    /** One of the tools is switched on. */
    public final boolean isAvailable() {
        for (Object item : toolItems.items) {
            if (((AIToolsItemInfoBean) item).isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public final int getState() {
        return state;
    }

    /** Shows the tool kit with the room's tools over the room. */
    public final void open() {
        if (!isReady() || !(liveRoom instanceof Fragment)) {
            return;
        }
        Fragment room = (Fragment) liveRoom;
        if (!room.isAdded()) {
            return;
        }
        AIToolKitDialog dialog = new AIToolKitDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable(AIToolKitDialog.KEY_ITEM_BEAN, toolItems);
        arguments.putString(AIToolKitDialog.KEY_ROOM_ID, roomId);
        dialog.setArguments(arguments);
        dialog.showDialog(room.getChildFragmentManager(), TOOL_KIT_TAG);
        toolKitDialog = dialog;
    }

    /** A tarot card was picked from the card panel: the game is on with that card. */
    public final void onCardSelected(TagInfo2 card) {
        selectedCard = card;
        state = 1;
    }

    /**
     * A tarot tab was picked (an H5 tab opens its page instead): it becomes the checked tab and its
     * cards fill the card panel, a pick there answering through TarotCardClickListener of that panel.
     */
    public final void handleItem(ContestItemBean item, int source) {
        if (item == null) {
            return;
        }
        if (tarotTabs != null) {
            for (ContestItemBean tab : tarotTabs) {
                tab.checked = tab == item;
            }
        }
        item.checked = true;
        itemSource = source;
        if (cardPanelAdapter == null || item.extra == null) {
            return;
        }
        cardPanelAdapter.items.clear();
        if (item.extra.cards != null) {
            for (Object card : item.extra.cards) {
                cardPanelAdapter.items.add((TagInfo2) card);
            }
        }
        cardPanelAdapter.onItemClickListener = new TarotCardClickListener(this, item.extra, source);
        cardPanelAdapter.notifyDataSetChanged();
    }

    @Override
    public void destroy() {
        if (toolKitDialog != null) {
            toolKitDialog.dismiss();
            toolKitDialog = null;
        }
        if (tarotDialog != null) {
            tarotDialog.dismiss();
            tarotDialog = null;
        }
    }
}
