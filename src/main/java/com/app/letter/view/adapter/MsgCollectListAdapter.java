/*
 * Shows a RecyclerView list of collected chat messages, each row showing a message body, its
 * source and the date it was added. The adapter decodes each row's Base64 content into a BaseMsg
 * and picks a layout by message type: text, image, or a system message with tappable link rows. A
 * row tap hands its MsgCollectResult, stored as the root view's tag, to an ItemClickCallBack. A
 * long press records the row position and lets the ViewHolder's context menu offer a delete entry.
 */
package com.app.letter.view.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.letter.message.LetterMsgCollectListMessage;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.view.chat.LetterChatAdapter;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.im.imlogic.utils.Base64Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;
import app.util.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgCollectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    /**
     * Backing data; it must be non-null whenever RecyclerView asks for the count or binds a row,
     * and each position maps straight to one row.
     */
    public volatile ArrayList<LetterMsgCollectListMessage.MsgCollectResult> items;
    /**
     * Receives row taps from onClick; it must be set before any bound row can be tapped.
     */
    public ItemClickCallBack clickCallBack;
    /**
     * Used to inflate rows and link views and passed to letterGotoPage when a system link is
     * tapped.
     */
    public Activity context;
    /**
     * Layout position of the most recently long-pressed row, written by the long-click listener;
     * it is public and is never reset here.
     */
    public int longClickPosition;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LetterMsgCollectListMessage.MsgCollectResult result
                = items.get(position);
        ViewHolder vH = (ViewHolder) holder;
        // The tag carries the result to onClick and the long-click listener, which read it back
        // from the view.
        vH.rootView.setTag(result);
        // Content is Base64-decoded and turned into a String with the platform default charset
        // before being parsed; a null BaseMsg skips all of the per-type binding below.
        BaseMsg baseMsg = MessageJsonCodec.parseBaseMsg(
                new String(Base64Utils.decode(result.getContent())));
        if (baseMsg != null) {
            // The adapter itself is the click listener, so every row shares one handler that tells
            // rows apart by their tag.
            vH.rootView.setOnClickListener(this);
            switch (baseMsg.msgType) {
                case 1:
                case 1048577: {
                    // Text rows clear any link views left over when this holder last showed a
                    // system message.
                    vH.mSkipLin.removeAllViews();
                    // Appending to a StringBuilder turns the field into text, so a null content
                    // shows as the word null rather than failing.
                    vH.mDesTV.setText(new StringBuilder().append(baseMsg.content).append("").toString());
                    vH.mDesTvLin.setVisibility(View.VISIBLE);
                    vH.mDesImg.setVisibility(View.GONE);
                    // Type 1048577 labels the row with the group name; type 1 uses the sender
                    // name.
                    if (baseMsg.msgType == 1048577) {
                        vH.mInfoTv.setText(ResourceManager.getInstance().formatString(
                                R.string.letter_collect_list_from,
                                new StringBuilder().append(baseMsg.groupName).append("").toString()));
                    } else {
                        vH.mInfoTv.setText(ResourceManager.getInstance().formatString(
                                R.string.letter_collect_list_from,
                                new StringBuilder().append(baseMsg.senderName).append("").toString()));
                    }
                }
                break;
                case 5:
                case 68:
                case 1048581: {
                    // Defaults used when extra is empty or fails to parse: no URL and a 0 by 0
                    // size.
                    String url = "";
                    int width = 0;
                    int height = 0;
                    if (!TextUtils.isEmpty(baseMsg.extra)) {
                        try {
                            JSONObject jsonObject = new JSONObject(baseMsg.extra);
                            String hd = StringDecryptor.decrypt("", "");
                            String hmd = StringDecryptor.decrypt("", "");
                            // Two alternative keys are tried in turn for the image URL; if neither
                            // is present the URL stays empty.
                            if (jsonObject.has(StringDecoder.decode(hd, hmd))) {
                                url = jsonObject.optString(StringDecoder.decode(hd, hmd));
                            } else {
                                hd = StringDecryptor.decrypt("", "");
                                hmd = StringDecryptor.decrypt("", "");
                                if (jsonObject.has(StringDecoder.decode(hd, hmd))) {
                                    url = jsonObject.optString(StringDecoder.decode(hd, hmd));
                                }
                            }
                            // optInt yields 0 for a missing or non-numeric field, so width and
                            // height fall back to 0.
                            width = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            height = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } catch (JSONException e) {
                            // A malformed extra is only logged; values read before the failure are
                            // kept and the rest keep their defaults.
                            e.printStackTrace();
                        }
                    }
                    vH.mDesTvLin.setVisibility(View.GONE);
                    vH.mDesImg.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams lp = vH.mDesImg.getLayoutParams();
                    // Landscape or square images keep a 100dp height and scale the width by the
                    // aspect ratio, e.g. 300 by 150 gives 2.0 times the 100dp pixel value;
                    // portrait images get a fixed 80dp by 100dp box, cropped to fill.
                    if (width >= height) {
                        lp.width = (int) ((float) width / (float) height * DisplayUtils.dipToPxRounded(100f));
                        lp.height = DisplayUtils.dipToPxRounded(100f);
                        vH.mDesImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        lp.width = DisplayUtils.dipToPxRounded(80f);
                        lp.height = DisplayUtils.dipToPxRounded(100f);
                        vH.mDesImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    // The default cover drawable is passed along with the URL, including when the
                    // URL is empty.
                    vH.mDesImg.loadImage(R.drawable.default_game_cover, url);
                    // Type 1048581 labels the row with the group name; types 5 and 68 use the
                    // sender name.
                    if (baseMsg.msgType == 1048581) {
                        vH.mInfoTv.setText(ResourceManager.getInstance().formatString(
                                R.string.letter_collect_list_from,
                                new StringBuilder().append(baseMsg.groupName).append("").toString()));
                    } else {
                        vH.mInfoTv.setText(ResourceManager.getInstance().formatString(
                                R.string.letter_collect_list_from,
                                new StringBuilder().append(baseMsg.senderName).append("").toString()));
                    }
                }
                break;
                case 2: {
                    // Link entries come from the message's paramsJson; a null or empty list hides
                    // the link container.
                    List<LetterChatInfo.SysSkipInfo> skipInfoList = LetterChatInfo.parseSysSkipList(baseMsg.paramsJson);
                    vH.mDesTV.setText(new StringBuilder().append(baseMsg.content).append("").toString());
                    vH.mDesTvLin.setVisibility(View.VISIBLE);
                    vH.mDesImg.setVisibility(View.GONE);
                    vH.mInfoTv.setText(ResourceManager.getInstance().formatString(
                            R.string.letter_collect_list_from,
                            new StringBuilder().append(baseMsg.senderName).append("").toString()));
                    if (skipInfoList != null && skipInfoList.size() > 0) {
                        // Old link views are removed first because a recycled holder may still
                        // hold links from another system message.
                        vH.mSkipLin.removeAllViews();
                        vH.mSkipLin.setVisibility(View.VISIBLE);
                        int size = skipInfoList.size();
                        for (int index = 0; index < size; index++) {
                            LetterChatInfo.SysSkipInfo sysSkipInfo = skipInfoList.get(index);
                            if (sysSkipInfo != null) {
                                View skipItemView = LayoutInflater.from(context).inflate(R.layout.letter_chat_sys_collect_item_skip, null);
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                // The 8dp gap below each link is added only when there are two or
                                // more links.
                                if (size > 1) {
                                    lp.bottomMargin = DisplayUtils.dipToPxRounded(8f);
                                }
                                vH.mSkipLin.addView(skipItemView, index, lp);
                                LMTextView skipTextView = skipItemView.findViewById(R.id.skip_text);
                                skipTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                skipTextView.getPaint().setAntiAlias(true);
                                // An unsupported link type shows a generic notice; a supported one
                                // whose type equals the value from getBannerItemData(12) shows a
                                // fixed level-page label; any other shows the link's own text.
                                if (LetterChatAdapter.isValidMessageType(sysSkipInfo.type)) {
                                    if (sysSkipInfo.type == AppGlobals.commonInfo.getBannerItemData(12)) {
                                        skipTextView.setText(ResourceManager.getInstance().getString(R.string.skip_to_level_page));
                                    } else {
                                        skipTextView.setText(sysSkipInfo.text);
                                    }
                                } else {
                                    skipTextView.setText(ResourceManager.getInstance().getString(R.string.letter_unsupport_msg_type));
                                }
                                // The link info travels on the view's tag so the shared listener
                                // knows where to navigate.
                                skipTextView.setTag(sysSkipInfo);
                                skipTextView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        Object obj = v.getTag();
                                        // The instanceof test also rejects a null tag; the click
                                        // is reported to the analytics helper either way.
                                        if (obj != null && obj instanceof LetterChatInfo.SysSkipInfo) {
                                            LetterChatInfo.SysSkipInfo skipInfo = (LetterChatInfo.SysSkipInfo) obj;
                                            AppGlobals.commonInfo.letterGotoPage(context, skipInfo, skipInfo);
                                        }
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        }
                    } else {
                        vH.mSkipLin.removeAllViews();
                        vH.mSkipLin.setVisibility(View.GONE);
                    }
                }
                break;
            }
            // Set only for rows whose content parsed.
            vH.mdateTv.setText(TimeFormatter.formatDate(result.getAddtime()));
            vH.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (v.getId() == R.id.rootview) {
                        LetterMsgCollectListMessage.MsgCollectResult item
                                = (LetterMsgCollectListMessage.MsgCollectResult) v.getTag();
                        // getLayoutPosition is read on each press, so the value stays correct
                        // after rows move.
                        longClickPosition = holder.getLayoutPosition();
                    }
                    // Returning false leaves the long click unconsumed, so Android goes on to show
                    // the context menu built by the ViewHolder.
                    return false;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Only the row root triggers the callback; the analytics helper records every click passed
        // here.
        if (v.getId() == R.id.rootview) {
            LetterMsgCollectListMessage.MsgCollectResult item = (LetterMsgCollectListMessage.MsgCollectResult) v.getTag();
            clickCallBack.onClick(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Implemented by the host to react when a collected message row is tapped.
     */
    public interface ItemClickCallBack {
        void onClick(LetterMsgCollectListMessage.MsgCollectResult info);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the item's layout parameters are resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_collect_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Listeners are cleared from the item view on recycling; onBindViewHolder sets them again
        // on rootView for rows whose content parses.
        holder.itemView.setOnLongClickListener(null);
        holder.itemView.setOnClickListener(null);
    }

    /**
     * Looks up the row views once per holder and registers itself as the context-menu source for
     * the whole item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnCreateContextMenuListener {
        View rootView;
        LMTextView mDesTV;
        LMCommonImageView mDesImg;
        LinearLayout mDesTvLin;
        LinearLayout mSkipLin;
        TextView mInfoTv;
        TextView mdateTv;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootview);
            mDesTV = itemView.findViewById(R.id.des_tv);
            mDesImg = itemView.findViewById(R.id.des_img);
            mInfoTv = itemView.findViewById(R.id.info_tv);
            mdateTv = itemView.findViewById(R.id.date_tv);
            mDesTvLin = itemView.findViewById(R.id.des_tv_lin);
            mSkipLin = itemView.findViewById(R.id.chat_item_skip);
            itemView.setOnCreateContextMenuListener(this);
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // A single delete entry with item id 1 (NONE + 1) and order 0, so a selection handler
            // can match on that id.
            menu.add(Menu.NONE, ContextMenu.NONE + 1, 0, R.string.delete);
        }
    }
}
