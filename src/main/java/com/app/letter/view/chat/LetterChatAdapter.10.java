package com.app.letter.view.chat;

import android.text.TextUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.utils.LetterChatMsgReadHelper;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import function.FunctionManager;
import app.gift.GiftInfo;
import java.util.LinkedList;
import java.util.Map;
import strings.TextJoiner;

public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler.IHandlerMsg, LetterChatMsgReadHelper.Listener {
    public final LinkedList messages = new LinkedList<>();
    public Map userInfoMap;
    public final int chatType;
    public String chatId;
    public UserInfo userInfo;
    public Integer readMsgPos;
    public boolean enabled = false;
    public ILetterChatAdapterCallBack callBack;

    public interface ILetterChatAdapterCallBack {
        void beginFollow(LetterChatInfo letterChatInfo);

        void clickImg(LetterChatInfo letterChatInfo);

        void endFollow(LetterChatInfo letterChatInfo);

        void jumpToSet();

        void longclickImg(LetterChatInfo letterChatInfo);

        void onClickChatCall(int i);

        void onFirstSend();

        void onPlayerAudioMsg(boolean z);

        void onSubTextClick();

        void sendGift(GiftInfo giftInfo);

        void showMessagePaidDialog(LetterChatInfo letterChatInfo);
    }

    @Override
    public final int getMsgType() {
        return this.chatType;
    }

    public final void onAudioPlayed(boolean z) {
        ILetterChatAdapterCallBack iLetterChatAdapterCallBack = this.callBack;
        if (iLetterChatAdapterCallBack != null) {
            iLetterChatAdapterCallBack.onPlayerAudioMsg(z);
        }
    }

    public final void addAccountMessage(AccountInfo accountInfo) {
        LetterChatInfo info;
        if (AccountManager2.instance.getCurrentAccount().countG2b >= 70) {
            return;
        }
        UserInfo userInfo = this.userInfo;
        if (userInfo == null || userInfo.typeCode != 1) {
            return;
        }
        UserInfo userInfo2 = this.userInfo;
        if (accountInfo.userId.equals(userInfo2.userId) && this.messages != null) {
            info = new LetterChatInfo();
            info.type = 554;
            info.senderId = userInfo2.userId;
            info.nickname = userInfo2.nickname;
            info.avatarUrl = userInfo2.avatarUrl;
            info.weight = userInfo2.weight;
            info.height = userInfo2.height;
            info.statusCode = userInfo2.statusCode;
            info.userId = accountInfo.userId;
            if (!this.messages.contains(info)) {
                this.messages.add(0, info);
                FunctionManager.instance.postLmFunction(15206);
            }
        }
    }

    public final void sendCustomChatMessage(int i, int i2, int i3) {
        if (this.userInfo == null) {
            return;
        }
        DualTracerImpl tracer2Parse = BeanHelper.parseBean("", "", StringDecryptor.decrypt("", ""));
        String talviNix = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        tracer2Parse.putString(TextJoiner.join(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer2Parse, talviNix, "", ""), StringDecryptor.decrypt("", "")), "" + i);
        tracer2Parse.putInt(TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i2);
        tracer2Parse.putString(TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userInfo.userId);
        tracer2Parse.putInt(TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i3);
        tracer2Parse.report();
    }

    public final void addMessage(LetterChatInfo letterChatInfo) {
        if (letterChatInfo == null) {
            return;
        }
        if (!containsInfo(letterChatInfo)) {
            LinkedList linkedList = this.messages;
            linkedList.add(linkedList.size() - 1, letterChatInfo);
            Map map = this.userInfoMap;
            boolean z2 = false;
            boolean z;
            UserInfo userInfoP1;
            if (map != null && map.size() > 0 && (userInfoP1 = (UserInfo) this.userInfoMap.get(letterChatInfo.userId)) != null) {
                int gender = letterChatInfo.gender;
                if (gender != userInfoP1.gender && letterChatInfo.chatFlag != 1 && letterChatInfo.msgCode != 74) {
                    userInfoP1.gender = gender;
                    z = true;
                } else {
                    z = false;
                }
                if (!TextUtils.equals(letterChatInfo.signature, userInfoP1.signature)) {
                    userInfoP1.signature = letterChatInfo.signature;
                    z2 = true;
                }
            } else {
                z = false;
            }
            if (letterChatInfo.type == 1 && (letterChatInfo.weight != this.userInfo.weight || letterChatInfo.height != this.userInfo.height || !TextUtils.equals(letterChatInfo.avatarUrl, this.userInfo.avatarUrl))) {
                notifyDataSetChanged();
            } else if (z || z2) {
                notifyDataSetChanged();
            } else {
                getItemCount();
                notifyDataSetChanged();
            }
            waitForLayout();
            if (letterChatInfo.msgCode == 84 && letterChatInfo.type == 1) {
                String talviNix = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String talviNix2 = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder sb = new StringBuilder();
                KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), sb);
                StringBuilder sb2 = sb.append(letterChatInfo.userId);
                ReportConstants.reportChatWithLevel(1, talviNix, talviNix2, KeyedValueHelpers.appendKeyedTextAndBuild("", "", StringDecryptor.decrypt("", ""), sb2));
                String talviNix3 = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String talviNix4 = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder sb3 = new StringBuilder();
                KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), sb3);
                StringBuilder sb4 = sb3.append(letterChatInfo.userId);
                ReportConstants.reportChatWithLevel(1, talviNix3, talviNix4, KeyedValueHelpers.appendKeyedTextAndBuild("", "", StringDecryptor.decrypt("", ""), sb4));
            }
            MessageTools.ChatCallMsgInfo chatCallMsgInfoBuildChatCallMsgInfo = MessageJsonCodec.buildChatCallMsgInfo(letterChatInfo);
            if (chatCallMsgInfoBuildChatCallMsgInfo != null) {
                int msgType = chatCallMsgInfoBuildChatCallMsgInfo.getMsgType();
                if (msgType != 2) {
                    if (msgType == 6) {
                        String talviNix5 = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String talviNix6 = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringBuilder sb5 = new StringBuilder();
                        KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), sb5);
                        StringBuilder sb6 = sb5.append(letterChatInfo.userId);
                        ReportConstants.reportChatWithLevel(1, talviNix5, talviNix6, KeyedValueHelpers.appendKeyedTextAndBuild("", "", StringDecryptor.decrypt("", ""), sb6));
                    }
                } else {
                    String talviNix7 = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String talviNix8 = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder sb7 = new StringBuilder();
                    KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), sb7);
                    StringBuilder sb8 = sb7.append(letterChatInfo.userId);
                    ReportConstants.reportChatWithLevel(2, talviNix7, talviNix8, KeyedValueHelpers.appendKeyedTextAndBuild("", "", StringDecryptor.decrypt("", ""), sb8));
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int i) {
        return ((LetterChatInfo) this.messages.get(i)).hashCode();
    }

    // The list is shown in reverse order, so the adapter position is mirrored.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        LinkedList linkedList = this.messages;
        int size = (linkedList.size() - 1) - i;
        int i2 = ((LetterChatInfo) linkedList.get(size)).type;
        int i3 = ((LetterChatInfo) linkedList.get(size)).msgCode;
        if (i2 == 3) {
            return ((LetterChatInfo) linkedList.get(size)).type;
        }
        if (this.chatType == 2) {
            LetterChatInfo letterChatInfo = (LetterChatInfo) linkedList.get(size);
            if (letterChatInfo != null) {
                LetterChatInfo.RectImageAndText rectImageAndText = letterChatInfo.rectImage;
                if (rectImageAndText != null && rectImageAndText.type == 3) {
                    return 770;
                }
            }
            if (letterChatInfo != null && letterChatInfo.msgCode == 10) {
                return 771;
            }
            if (letterChatInfo != null && letterChatInfo.msgCode == 11) {
                return 772;
            }
            if (letterChatInfo != null && letterChatInfo.msgCode == 12) {
                return 773;
            }
            return (letterChatInfo == null || letterChatInfo.msgCode != 16) ? 512 : 778;
        }
        switch (i2) {
            case 0:
                switch (i3) {
                    case 1:
                    case 1048577:
                    case 46:
                    case 85:
                    case 77:
                    case 1048653:
                    case 76:
                    case 1048652:
                        return 257;
                    case 5:
                    case 1048581:
                    case 1048592:
                    case 1048595:
                        return 258;
                    case 61:
                    case 1048637:
                        return 277;
                    case 14:
                    case 1048590:
                    case 1048593:
                        return 259;
                    case 20:
                    case 1048596:
                        return 260;
                    case 1048585:
                    case 1048587:
                    case 1048588:
                    case 1048589:
                    case 1048597:
                    case 1048624:
                    case 1048633:
                        return 261;
                    case 1048578:
                        return 262;
                    case 24:
                        return 264;
                    case 26:
                        int iParseMsgType = MessageJsonCodec.parseMsgType(((LetterChatInfo) linkedList.get(size)).content);
                        return (iParseMsgType == 1 || iParseMsgType == 2) ? 272 : 257;
                    case 27:
                        return 266;
                    case 28:
                    case 47:
                    case 57:
                        return 273;
                    case 1048610:
                        return 267;
                    case 1048616:
                        return 268;
                    case 1048617:
                        return 269;
                    case 42:
                        return 270;
                    case 44:
                    case 1048621:
                        return 274;
                    case 50:
                    case 1048615:
                    case 39:
                        return 544;
                    case 51:
                    case 1048627:
                        return 275;
                    case 53:
                    case 54:
                    case 55:
                    case 56:
                        return 547;
                    case 60:
                        return 276;
                    case 62:
                        return 278;
                    case 63:
                        return 257;
                    case 66:
                        return 279;
                    case 67:
                        return 280;
                    case 68:
                        return 281;
                    case 69:
                        return 288;
                    case 70:
                        return 289;
                    case 71:
                        return 290;
                    case 72:
                        MessageTools.ChatCallMsgInfo chatCallMsgInfoBuildChatCallMsgInfo = MessageJsonCodec.buildChatCallMsgInfo((LetterChatInfo) linkedList.get(size));
                        if (chatCallMsgInfoBuildChatCallMsgInfo != null && chatCallMsgInfoBuildChatCallMsgInfo.getMsgType() == 5) {
                            return 292;
                        }
                        return 291;
                    case 73:
                        return 293;
                    case 74:
                        return 294;
                    case 1048650:
                        return 295;
                    case 75:
                        return 296;
                    case 78:
                        return 774;
                    case 79:
                        return 305;
                    case 80:
                        return 776;
                    case 84:
                        return 1025;
                    case 83:
                        return 306;
                    case 1002:
                    case 1001:
                        return 582;
                    case 88:
                        return getCallTypeCode(((LetterChatInfo) linkedList.get(size)).toJson(), true);
                    case 90:
                        return getMsgTypeCode(((LetterChatInfo) linkedList.get(size)).toJson(), true);
                    default:
                        return 257;
                }
            case 1:
                switch (i3) {
                    case 1:
                    case 1048577:
                    case 86:
                    case 76:
                    case 1048652:
                    case 77:
                    case 1048653:
                        return 513;
                    case 5:
                    case 1048581:
                    case 1048592:
                    case 1048595:
                        return 514;
                    case 61:
                    case 1048637:
                        return 552;
                    case 14:
                    case 1048590:
                    case 1048593:
                        return 515;
                    case 20:
                    case 1048596:
                        return 516;
                    case 1048584:
                    case 1048586:
                        return 768;
                    case 769:
                        return 769;
                    case 1048585:
                    case 1048587:
                    case 1048588:
                    case 1048589:
                    case 1048597:
                    case 1048624:
                    case 1048633:
                        return 517;
                    case 1048578:
                        if (AccountManager2.instance.getCurrentUserId().equals(((LetterChatInfo) linkedList.get(size)).userId)) {
                            return 262;
                        }
                        return 518;
                    case 18:
                        return 519;
                    case 21:
                        return 520;
                    case 24:
                        return 521;
                    case 26:
                        int iParseMsgType2 = MessageJsonCodec.parseMsgType(((LetterChatInfo) linkedList.get(size)).content);
                        return (iParseMsgType2 == 1 || iParseMsgType2 == 2) ? 528 : 513;
                    case 27:
                        return 522;
                    case 28:
                    case 47:
                    case 57:
                        return 529;
                    case 1048608:
                        return 523;
                    case 1048609:
                        return 524;
                    case 1048610:
                        return 525;
                    case 1048611:
                        return 526;
                    case 36:
                        return 527;
                    case 1048613:
                        return 538;
                    case 1048614:
                        return 539;
                    case 1048616:
                        return 541;
                    case 1048617:
                        return 542;
                    case 39:
                    case 1048615:
                        return 540;
                    case 43:
                        return 4;
                    case 51:
                    case 1048627:
                        return 545;
                    case 1048628:
                        return 546;
                    case 1048634:
                        return 549;
                    case 1048635:
                        return 550;
                    case 60:
                        return 551;
                    case 62:
                        return 553;
                    case 63:
                        return 556;
                    case 1048640:
                        return 557;
                    case 1048641:
                        return 558;
                    case 66:
                        return 559;
                    case 67:
                        return 560;
                    case 68:
                        return 561;
                    case 69:
                        return 562;
                    case 70:
                        return 563;
                    case 71:
                        return 564;
                    case 72:
                        MessageTools.ChatCallMsgInfo chatCallMsgInfoBuildChatCallMsgInfo2 = MessageJsonCodec.buildChatCallMsgInfo((LetterChatInfo) linkedList.get(size));
                        if (chatCallMsgInfoBuildChatCallMsgInfo2 != null && chatCallMsgInfoBuildChatCallMsgInfo2.getMsgType() == 5) {
                            return 566;
                        }
                        return 565;
                    case 73:
                        return 567;
                    case 74:
                        return 568;
                    case 1048650:
                        return 569;
                    case 75:
                        return 576;
                    case 78:
                        return 775;
                    case 79:
                        return 579;
                    case 81:
                        return 580;
                    case 80:
                        return 777;
                    case 84:
                        return 1024;
                    case 83:
                        return 581;
                    case 87:
                        return getCallTypeCode(((LetterChatInfo) linkedList.get(size)).toJson(), false);
                    case 89:
                        return getMsgTypeCode(((LetterChatInfo) linkedList.get(size)).toJson(), false);
                    default:
                        return 513;
                }
            default:
                return ((LetterChatInfo) linkedList.get(size)).type;
        }
    }
}
