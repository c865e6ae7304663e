package com.app.letter.view.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import cipher.StringDecryptor;
import app.crypto2.StringFogCrypto;
import com.app.StringHelper;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterJsonCodec;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.util.AudioPlayer;
import com.app.letter.util.AudioPlyerUtil;
import com.app.letter.util.ChatSession;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterMsgFactory;
import com.app.letter.utils.LetterChatMsgReadHelper;
import com.app.live.DecryptorHelper;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler.IHandlerMsg, LetterChatMsgReadHelper.Listener {
    public LetterChatInfo lastAppendedInfo;
    public UserInfo userInfo;
    public AudioLetterChatInfo audioInfo;
    public Map userInfoMap;
    public boolean audioLocked;
    public final LinkedList messages = new LinkedList<>();
    public boolean enabled = false;
    public final ArrayList items = new ArrayList<>();
    public boolean isEditing;
    public final ChatSession chatSession;
    public final AudioPlyerUtil.AudioPlayListener audioListener;
    public final Context context;
    public String chatId;
    public final int chatType;
    public final LetterChatHelper chatHelper;
    public final boolean enableHeader;
    public final int selfTextColor;

    public static class AudioLetterChatInfo {
        public LetterChatInfo chatInfo;
        public boolean isContinue;
        public int letterLength;
        public MessageTools.VoiceMsg voiceMsg;
        public boolean isPlaying = false;
        public boolean unRead = false;
    }

    public final void updateBubbleText(LetterChatViewHolder holder, LetterChatInfo letterChatInfo) {
        if (holder != null && holder.translateText != null && holder.bodyText != null) {
            int type = holder.viewType;
            View layout = holder.translateLayout;
            if (letterChatInfo != null && !TextUtils.isEmpty(letterChatInfo.query)) {
                String displayText = holder.bodyText.getText().toString();
                String translateText = LetterJsonCodec.parseStringFieldAlt(letterChatInfo.query);
                float textWidth = holder.bodyText.getPaint().measureText(displayText);
                float translateWidth = holder.translateText.getPaint().measureText(translateText);
                float width = textWidth;
                if (translateWidth > textWidth) {
                    width = translateWidth;
                }

                float maxWidth = width;
                if (width > DisplayUtils.dipToPxRounded(220.0F)) {
                    maxWidth = (float)DisplayUtils.dipToPxRounded(220.0F);
                }

                View viewSplit = layout.findViewById(R.id.view_split);
                ViewGroup.LayoutParams layoutParams = viewSplit.getLayoutParams();
                layoutParams.width = (int)maxWidth;
                viewSplit.setLayoutParams(layoutParams);
                if (!TextUtils.isEmpty(translateText)) {
                    if (holder.bodyText != null) {
                        int gender = 0;
                        String signature = "";
                        if (this.userInfoMap != null) {
                            UserInfo userInfo = (UserInfo)this.userInfoMap.get(letterChatInfo.senderId);
                            if (userInfo != null) {
                                gender = userInfo.gender;
                                signature = userInfo.signature;
                            }
                        }

                        View splitView = layout.findViewById(R.id.view_split);
                        if (type == 257) {
                            if (gender == 5000) {
                                String colorText = LetterJsonCodec.extractStringField("", true);
                                int color;
                                if (TextUtils.isEmpty(colorText)) {
                                    color = -10735858;
                                } else {
                                    color = Color.parseColor(colorText);
                                }
                                holder.bodyText.setTextColor(color);
                                holder.translateText.setTextColor(color);
                                splitView.setBackgroundColor(872415231);
                            } else {
                                holder.bodyText.setTextColor(selfTextColor);
                                holder.translateText.setTextColor(selfTextColor);
                                splitView.setBackgroundColor(selfTextColor);
                            }
                        } else if (gender == 5000) {
                            String colorText = LetterJsonCodec.extractStringField(signature, false);
                            int color;
                            if (TextUtils.isEmpty(colorText)) {
                                color = ResourceManager.getInstance().getColor(R.color.color_white);
                            } else {
                                color = Color.parseColor(colorText);
                            }
                            holder.bodyText.setTextColor(color);
                            holder.translateText.setTextColor(color);
                            splitView.setBackgroundColor(520093695);
                        } else {
                            holder.bodyText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_grey));
                            holder.translateText.setTextColor(ResourceManager.getInstance().getColor(R.color.blacklist_text_color_normal));
                            splitView.setBackgroundColor(-1842205);
                        }
                    }

                    layout.setVisibility(0);
                    holder.translateText.setText(translateText);
                } else {
                    layout.setVisibility(8);
                }
            } else {
                int gender = 0;
                String signature = "";
                if (this.userInfoMap != null) {
                    UserInfo userInfo = (UserInfo)this.userInfoMap.get(letterChatInfo.senderId);
                    if (userInfo != null) {
                        gender = userInfo.gender;
                        signature = userInfo.signature;
                    }
                }

                String prefix;
                String payload;
                String suffix;
                if (gender == 5000) {
                    prefix = DecryptorHelper.safeParseDecrypt("", "");
                    payload = "Tizym7C94Et+DNTugg==\n";
                    suffix = "";
                } else {
                    prefix = DecryptorHelper.safeParseDecrypt("", "");
                    payload = "";
                    suffix = "";
                }
                Color.parseColor(StringFogCrypto.decrypt(prefix, DecryptorHelper.safeParseDecrypt(payload, suffix)));
                if (type == 257) {
                    Color.parseColor(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                            DecryptorHelper.safeParseDecrypt("", "")));
                }

                int color;
                if (type == 257) {
                    String colorText = LetterJsonCodec.extractStringField("", true);
                    if (TextUtils.isEmpty(colorText)) {
                        color = ResourceManager.getInstance().getColor(R.color.color_white);
                    } else {
                        color = Color.parseColor(colorText);
                    }
                } else if (gender == 5000) {
                    String colorText = LetterJsonCodec.extractStringField(signature, false);
                    if (TextUtils.isEmpty(colorText)) {
                        color = ResourceManager.getInstance().getColor(R.color.color_white);
                    } else {
                        color = Color.parseColor(colorText);
                    }
                } else {
                    color = ResourceManager.getInstance().getColor(R.color.color_grey);
                }

                holder.bodyText.setTextColor(color);
                holder.translateText.setText("");
                layout.setVisibility(8);
            }

        }
    }

    public final void bindClickListeners(LetterChatViewHolder holder, LetterChatInfo letterChatInfo) {
        int padding = DisplayUtils.dipToPxRounded(12.0F);
        holder.avatar.setOnClickListener(new LetterChatAdapter$40(this, letterChatInfo));
        holder.avatar.setOnLongClickListener(new LetterChatAdapter$41(this, letterChatInfo));
    }

    public final void playVoice(int type, LetterChatInfo letterChatInfo, boolean isContinue) {
        LinkedList messages = this.messages;
        if (messages != null && !this.audioLocked) {
            if (this.audioInfo == null) {
                this.audioInfo = new AudioLetterChatInfo();
            }

            String voiceJson = letterChatInfo.query;
            MessageTools.VoiceMsg voiceMsg = LetterJsonCodec.parseVoiceMsg(voiceJson);
            if (voiceMsg == null) {
                return;
            }

            if (this.audioInfo.chatInfo == letterChatInfo && this.audioInfo.isPlaying) {
                AudioPlayer.getInstance().stop();
                this.audioInfo.isPlaying = false;
                this.notifyDataSetChanged();
            } else {
                this.audioInfo.isPlaying = true;
                this.audioInfo.chatInfo = letterChatInfo;
                this.audioInfo.voiceMsg = voiceMsg;
                this.audioInfo.isContinue = isContinue;
                if (!isContinue) {
                    this.audioInfo.letterLength = messages.size();
                }

                if (type == 516) {
                    if (this.audioInfo.voiceMsg.status == 0) {
                        // first playback of an unread voice message: mark it as listened
                        this.audioInfo.unRead = true;
                        MessageTools.VoiceMsg playingMsg = this.audioInfo.voiceMsg;
                        playingMsg.status = 1;
                        LetterChatInfo playingInfo = this.audioInfo.chatInfo;
                        String statusJson = "";

                        try {
                            JSONObject json = new JSONObject();
                            json.put(LetterJsonCodec.pathKey, playingMsg.path);
                            json.put(LetterJsonCodec.durationKey, playingMsg.duration);
                            json.put(LetterJsonCodec.statusKey, playingMsg.status);
                            statusJson = json.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        playingInfo.query = statusJson;
                        LetterChatInfo updatedInfo = this.audioInfo.chatInfo;
                        String updatedJson = updatedInfo.query;
                        if (!TextUtils.isEmpty(updatedJson)) {
                            // carry the count over from the original content
                            try {
                                JSONObject updated = new JSONObject(updatedJson);
                                JSONObject original = new JSONObject(voiceJson);
                                String countKey = LetterJsonCodec.countKey;
                                int count = original.optInt(countKey, 0);
                                if (count > 0) {
                                    updated.put(countKey, count);
                                    updated.put(
                                        StringDecryptor.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                                                DecryptorHelper.safeParseDecrypt("", "")), 1);
                                    updatedJson = updated.toString();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        updatedInfo.query = updatedJson;
                        LetterCallbackHolder.getInstance().callback.onChatInfoChanged(this.audioInfo.chatInfo, 69);
                    } else {
                        this.audioInfo.unRead = false;
                    }
                } else {
                    this.audioInfo.unRead = false;
                }

                this.notifyDataSetChanged();
                AudioPlayer.getInstance().play(voiceMsg.path, this.audioListener);
            }

        }
    }

    public final void bindDescription(LetterChatViewHolder holder, LetterChatInfo letterChatInfo) {
        if (holder != null) {
            int msgType = letterChatInfo.msgType;
            int mode = letterChatInfo.mode;
            LMTextView nickText = holder.nickText;
            if (nickText != null && mode == 1) {
                if (this.chatType != 2 && 1 != msgType && 5 != msgType && 14 != msgType && 20 != msgType && 61 != msgType && 1048637 != msgType) {
                    if (TextUtils.isEmpty(letterChatInfo.nickname)) {
                        nickText.setVisibility(8);
                    }

                    nickText.setAppText(letterChatInfo.nickname);
                } else {
                    nickText.setVisibility(8);
                }
            }

        }
    }

    public final void handleSysSkip(LetterChatInfo letterChatInfo, LetterChatInfo.SysSkipInfo sysSkipInfo, int acctType, long msgStamp) {
        if (letterChatInfo != null && sysSkipInfo != null) {
            int skipType = sysSkipInfo.type;
            if ((skipType == 1007 || skipType == 1011) && isTeamInviteMessage(letterChatInfo)) {
                String clickPrefix;
                String clickPayload;
                String clickSuffix;
                if (this.isEditing) {
                    clickPrefix = DecryptorHelper.safeParseDecrypt("", "");
                    clickPayload = "";
                    clickSuffix = "";
                } else {
                    clickPrefix = DecryptorHelper.safeParseDecrypt("", "");
                    clickPayload = "";
                    clickSuffix = "";
                }
                String clickEvent = StringFogCrypto.decrypt(clickPrefix, DecryptorHelper.safeParseDecrypt(clickPayload, clickSuffix));
                DualTracerImpl bean = BeanHelper.parseBean("", "", DecryptorHelper.safeParseDecrypt("", ""));
                bean.addString(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                        DecryptorHelper.safeParseDecrypt("", "")), clickEvent);
                bean.addString(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                                DecryptorHelper.safeParseDecrypt("", "")),
                        StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                                DecryptorHelper.safeParseDecrypt("", "")));
                bean.addString(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                                DecryptorHelper.safeParseDecrypt("", "")),
                        StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                                DecryptorHelper.safeParseDecrypt("", "")));
                bean.report();
                StringFogCrypto.decrypt(StringHelper.build("", "",
                        DecryptorHelper.safeParseDecrypt("", ""),
                        "", ""),
                        DecryptorHelper.safeParseDecrypt("", ""));
                String valuePrefix;
                String valuePayload;
                String valueSuffix;
                if (this.isEditing) {
                    valuePrefix = DecryptorHelper.safeParseDecrypt("", "");
                    valuePayload = "";
                    valueSuffix = "";
                } else {
                    valuePrefix = DecryptorHelper.safeParseDecrypt("", "");
                    valuePayload = "";
                    valueSuffix = "";
                }
                StringFogCrypto.decrypt(valuePrefix, DecryptorHelper.safeParseDecrypt(valuePayload, valueSuffix));
                StringFogCrypto.decrypt(StringHelper.build("", "",
                        DecryptorHelper.safeParseDecrypt("", ""),
                        "", ""),
                        DecryptorHelper.safeParseDecrypt("", ""));
            }

            // report the click on the skip entry
            DualTracerImpl tracer = BeanHelper.parseBean("", "", DecryptorHelper.safeParseDecrypt("", ""));
            tracer.addInt(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                    DecryptorHelper.safeParseDecrypt("", "")), 0);
            tracer.addInt(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                            DecryptorHelper.safeParseDecrypt("", "")),
                    acctType);
            tracer.putLong(msgStamp, StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                    DecryptorHelper.safeParseDecrypt("", "")));
            String accountKey = StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                    DecryptorHelper.safeParseDecrypt("", ""));
            String chatId = this.chatId;
            String pageTag = LetterChatAct.TAG;
            tracer.addInt(accountKey, LetterMsgFactory.getAccountType(chatId));
            tracer.addInt(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                    DecryptorHelper.safeParseDecrypt("", "")), letterChatInfo.msgType);
            tracer.addInt(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                            DecryptorHelper.safeParseDecrypt("", "")),
                    LetterChatInfo.getIntExtra(letterChatInfo.query));
            tracer.addLong(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                    DecryptorHelper.safeParseDecrypt("", "")), LetterChatInfo.getLongExtra(letterChatInfo.query));
            String lastKey = StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                    DecryptorHelper.safeParseDecrypt("", ""));
            tracer.addInt(StringFogCrypto.decrypt(com.vk.sdk.api.model.b.g(AccountManager2.current,
                    tracer,
                    lastKey,
                    "",
                    ""),
                    DecryptorHelper.safeParseDecrypt("", "")),
                    0);
            tracer.report();
            AppGlobals.commonInfo.letterGotoPage((Activity) this.context, sysSkipInfo, sysSkipInfo);
            if (!isValidMessageType(sysSkipInfo.type)) {
                this.startLiveSession();
            }

            UserInfo userInfo = this.userInfo;
            if (userInfo != null && TextUtils.equals(userInfo.userId, LetterSysMsgContent.ACCOUNT_EVENTME_ID)) {
                LetterChatInfo.ImageTextMsg imageTextMsg = letterChatInfo.imageTextMsg;
                if (imageTextMsg != null) {
                    String title = imageTextMsg.title;
                    LetterChatInfo.SysSkipInfo skipInfo = imageTextMsg.sysSkipInfo;
                    String url = skipInfo != null ? skipInfo.url : "";

                    HashMap<String, Object> params = new HashMap<>();
                    params.put(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                            DecryptorHelper.safeParseDecrypt("", "")), title);
                    AppGlobals.commonInfo.reportLMActivityEntrance(101, 2, url, params);
                }
            }
        }

    }
}
