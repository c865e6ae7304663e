package com.torrovex.video.chat;

import com.app.common.common.ResultCallback;
import com.app.immsg.msg.DanmakuMsgContent;
import com.app.user.account.AccountManager2;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.user.bag.EffectListManager$DanmukCustomColor;
import com.torrovex.money.util.SpendDanmakuMessage$Result;

import java.util.Arrays;

/**
 * The answer to a paid danmaku (DanmakuManager.sendDanmaku): a failed request or an empty answer is
 * onError, a status other than 1 is onNotEnoughMoney; a sent one builds the message under the style the
 * server gives (types 175 and 176 keep theirs), priced at the gold it took, with the sender's custom
 * colours, stores the gold and the free danmaku left on the account, and hands it to onPaid.
 */
final class DanmakuManager$5 implements ResultCallback {
    final DanmakuManager manager;
    final int type;
    final String message;
    final String userId;
    final String nickname;
    final String avatarUrl;
    final EffectListManager$DanmukCustomColor color;
    final DanmakuManager$IDanmakuPayCallback callback;

    DanmakuManager$5(DanmakuManager manager, int type, String message, String userId, String nickname,
                     String avatarUrl, EffectListManager$DanmukCustomColor color,
                     DanmakuManager$IDanmakuPayCallback callback) {
        this.manager = manager;
        this.type = type;
        this.message = message;
        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.color = color;
        this.callback = callback;
    }

    @Override
    public void onResult(int code, Object object) {
        if (callback == null) {
            return;
        }
        if (code != 1 || !(object instanceof SpendDanmakuMessage$Result)) {
            callback.onError();
            return;
        }
        SpendDanmakuMessage$Result result = (SpendDanmakuMessage$Result) object;
        if (result.status != 1) {
            callback.onNotEnoughMoney();
            report(2);
            return;
        }
        int price = result.remain_gold != -1 ? result.pre_gold - result.remain_gold : 0;
        int displayType = type == 175 || type == 176 ? type : DanmakuManager.resolveDisplayType(result.danmukuStyle);
        DanmakuMsgContent content;
        if (color != null) {
            String[] bgColors = color.getSrcBgColors();
            content = new DanmakuMsgContent(message, userId, nickname, avatarUrl, price, displayType,
                    color.getSrcNameColor(), bgColors != null ? Arrays.asList(bgColors) : null, color.getSrcTextColor());
        } else {
            content = new DanmakuMsgContent(message, userId, nickname, avatarUrl, price, displayType);
        }
        if (result.remain_gold != -1) {
            AccountManager2.instance.updateGold(result.remain_gold);
        }
        if (result.freeCnt != -1) {
            AccountManager2.instance.setDanmakuCount(result.freeCnt);
        }
        callback.onPaid(content, result.freeCnt, result.count);
        report(1);
    }

    /** The danmaku send event: op 1 sent, 2 refused. */
    private static void report(int op) {
        BaseTracer event = new BaseTracerImpl("kewl_stream_scrolling");
        event.values.put("op", op);
        event.report();
    }
}
