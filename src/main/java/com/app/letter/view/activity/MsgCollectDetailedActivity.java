/*
 * Shows one saved chat message in full. onCreate reads a MsgCollectResult from the launching
 * intent, Base64-decodes its content, parses it into a BaseMsg and picks a layout by msgType. Type
 * 2 shows rich text plus underlined skip links. Types 1 and 1048577 show plain text. Types 5, 68
 * and 1048581 show an image whose URL comes from the message's extra JSON. Callers must put the
 * record under EXTRA_COLLECT_MSG, since onCreate reads its content right away.
 */
package com.app.letter.view.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.letter.message.LetterMsgCollectListMessage;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.view.chat.LetterChatAdapter;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.im.imlogic.utils.Base64Utils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppGlobals;
import app.util.TimeFormatter;

/**
 * 信收藏
 */
public class MsgCollectDetailedActivity extends BaseActivity {

    /**
     * Intent key for the serialized MsgCollectResult; the key string is decoded once, when the
     * class loads.
     */
    public static final String EXTRA_COLLECT_MSG = StringDecoder.decode(StringDecryptor.decrypt(""
            , ""), StringDecryptor.decrypt("", ""));

    /**
     * Views bound in onCreate; descImage and descTextLayout are toggled so that either the image
     * or the text area is visible, never both, for the handled types.
     */
    public LMCommonImageView descImage;
    public LMTextView descText;
    public TextView infoText;
    public TextView dateText;

    public LinearLayout descTextLayout;
    public LinearLayout skipLayout;

    public FrameLayout descLayout;

    /**
     * Set from the intent in onCreate; supplies both the encoded message body and the add time
     * shown in dateText.
     */
    public LetterMsgCollectListMessage.MsgCollectResult collectResult = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_collect_detailed);

        collectResult = (LetterMsgCollectListMessage.MsgCollectResult) this.getIntent().getSerializableExtra(EXTRA_COLLECT_MSG);

        // init title
        LMTextView textLeft = findViewById(R.id.title_left);
        // Title bar keeps only the back arrow and the title text; both side text views are hidden.
        textLeft.setVisibility(View.GONE);

        LMCommonImageView imgLeft = findViewById(R.id.img_left);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        LMTextView textTitle = findViewById(R.id.title_text);
        textTitle.setAppText(ResourceManager.getInstance().getString(R.string.letter_collect_detailed_list_title));
        textTitle.setVisibility(View.VISIBLE);

        LMTextView textRight = findViewById(R.id.title_right);
        textRight.setVisibility(View.GONE);

        descText = findViewById(R.id.des_tv);
        descImage = findViewById(R.id.des_img);
        infoText = findViewById(R.id.info_tv);
        dateText = findViewById(R.id.date_tv);

        descTextLayout = findViewById(R.id.des_tv_lin);
        skipLayout = findViewById(R.id.chat_item_skip);

        descLayout = findViewById(R.id.des_lin);

        // 构建消息
        BaseMsg curConversationMessage = MessageJsonCodec.parseBaseMsg(new String(Base64Utils.decode(collectResult.getContent())));

        // The content is decoded to bytes, turned into a String with the platform default charset
        // and parsed into a BaseMsg; when that yields null, every view keeps its layout default
        // and no date is set.
        if (curConversationMessage != null) {
            // Each branch sets the background, the content view and the sender line; any other
            // msgType falls to default and only gets the date below.
            switch (curConversationMessage.msgType) {
                case 2: {
                    // text with clickable skip links
                    descLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    // Skip links come from the message's paramsJson, separately from the displayed
                    // content.
                    List<LetterChatInfo.SysSkipInfo> skipInfoList = LetterChatInfo.parseSkipInfoList(curConversationMessage.paramsJson);
                    RendaBexUtils.appendToTextView(new StringBuilder(), curConversationMessage.content, "", descText);
                    descTextLayout.setVisibility(View.VISIBLE);
                    descImage.setVisibility(View.GONE);
                    infoText.setText(ResourceManager.getInstance().formatString(R.string.letter_collect_list_from, curConversationMessage.senderName + ""));

                    // With links present the container is rebuilt from scratch; otherwise it is
                    // cleared and hidden below.
                    if (skipInfoList != null && skipInfoList.size() > 0) {
                        skipLayout.removeAllViews();
                        skipLayout.setVisibility(View.VISIBLE);
                        final int size = skipInfoList.size();
                        for (int i = 0; i < size; i++) {
                            LetterChatInfo.SysSkipInfo skipInfo = skipInfoList.get(i);
                            if (skipInfo != null) {
                                // Inflated without a parent, so its layout params are supplied
                                // explicitly when it is added.
                                View skipTextLay = LayoutInflater.from(this).inflate(R.layout.letter_chat_sys_collect_item_skip, null);
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // With three links each gets an 8dp bottom margin; a single link
                                // gets none.
                                if (size > 1) { //有多个跳转文字时才需要设置间距
                                    lp.bottomMargin = DisplayUtils.dipToPxRounded(8.0f);
                                }
                                skipLayout.addView(skipTextLay, i, lp);

                                LMTextView tvSkipText = skipTextLay.findViewById(R.id.skip_text);
                                // setFlags replaces every paint flag with the underline flag,
                                // which clears anti-aliasing, so the next line turns it back on.
                                tvSkipText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//设置下划线
                                tvSkipText.getPaint().setAntiAlias(true);//抗锯齿

                                // Supported types show their own text, except the type equal to
                                // banner item 12, which gets the level-page label; unsupported
                                // types show a generic unsupported-type label.
                                if (LetterChatAdapter.isValidMessageType(skipInfo.type)) {
                                    if (skipInfo.type == AppGlobals.commonInfo.getBannerItemData(12)) {
                                        tvSkipText.setText(R.string.skip_to_level_page);
                                    } else {
                                        tvSkipText.setText(skipInfo.text);
                                    }
                                } else {
                                    // 当前版本不支持此类跳转
                                    tvSkipText.setText(R.string.letter_unsupport_msg_type);
                                }
                                // The click listener reads the SysSkipInfo back from this tag
                                // rather than from the loop.
                                tvSkipText.setTag(skipInfo);
                                tvSkipText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Object tag = v.getTag();
                                        if (null != tag && tag instanceof LetterChatInfo.SysSkipInfo) {
                                            LetterChatInfo.SysSkipInfo skipInfo = (LetterChatInfo.SysSkipInfo) tag;
                                            // Navigation is delegated to commonInfo, with the same
                                            // skip info passed in both argument positions.
                                            AppGlobals.commonInfo.letterGotoPage(MsgCollectDetailedActivity.this, skipInfo, skipInfo);
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        skipLayout.removeAllViews();
                        skipLayout.setVisibility(View.GONE);
                    }

                    break;
                }
                case 1:
                case 1048577: {
                    // plain text
                    descLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    // Plain text never carries links, so any earlier skip views are removed.
                    skipLayout.removeAllViews();
                    RendaBexUtils.appendToTextView(new StringBuilder(), curConversationMessage.content, "", descText);
                    descTextLayout.setVisibility(View.VISIBLE);
                    descImage.setVisibility(View.GONE);

                    if (curConversationMessage.msgType == 1048577) {
                        infoText.setText(ResourceManager.getInstance().formatString(R.string.letter_collect_list_from, curConversationMessage.senderName + ""));
                    } else {
                        infoText.setText(ResourceManager.getInstance().formatString(R.string.letter_collect_list_from, curConversationMessage.senderName + ""));
                    }
                    break;
                }
                case 5:
                case 68:
                case 1048581: {
                    // image whose url is read from the extra json
                    descLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    String extra = curConversationMessage.extra;
                    // Starts empty, so a missing or malformed extra still reaches loadImage with
                    // an empty URL and the default cover resource.
                    String url = "";
                    if (!TextUtils.isEmpty(extra)) {
                        try {
                            JSONObject actionJson = new JSONObject(extra);
                            // The first decoded key wins; the second is looked up only when the
                            // first is absent.
                            if (actionJson.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                url = actionJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            } else if (actionJson.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                url = actionJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }

                            actionJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            actionJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                        } catch (JSONException e) {
                            // Only the JSONObject constructor can throw here, so a malformed extra
                            // leaves url empty.
                            e.printStackTrace();
                        }
                    }

                    // Image mode hides the text area.
                    descTextLayout.setVisibility(View.GONE);
                    descImage.setVisibility(View.VISIBLE);
                    descImage.loadImage(R.drawable.default_game_cover, url);

                    if (curConversationMessage.msgType == 1048581) {
                        infoText.setText(ResourceManager.getInstance().formatString(R.string.letter_collect_list_from, curConversationMessage.senderName + ""));
                    } else {
                        infoText.setText(ResourceManager.getInstance().formatString(R.string.letter_collect_list_from, curConversationMessage.senderName + ""));
                    }
                    break;
                }
                default:
                    break;
            }
            // Shown for every parsed message, including types handled by default.
            dateText.setText(TimeFormatter.formatDate(collectResult.getAddtime()));
        }
    }
}
