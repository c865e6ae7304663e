/*
 * Turns message-send error codes into tip text looked up through ResourceManager, and formats
 * resource strings with arguments.
 */
package com.app.letter.view.chat;

import com.app.chatview.R$string;

import com.app.live.StringDecryptor;

public final class LetterChatTipText {
    // Codes without a tip give an empty string, unknown codes give null.
    public static String getSendErrorTip(int errorCode) {
        // Every branch of the switch overwrites this initial value, so the result always comes
        // from the switch.
        String tip = "";
        switch (errorCode) {
            case 257:
                StringBuilder builder = new StringBuilder();
                // Code 257 is the only tip that is built rather than looked up. Its resource text
                // goes through the helper and the decryptor, and then the current time in
                // milliseconds is appended, so the result differs on each call.
                tip = builder.append(StringDecryptor.decrypt(com.app.immsg.bean.BeanHelper.appendResourceStringAndGet(com.app.common.resource.ResourceManager.getInstance(), R$string.letter_chat_send_fail_network, builder, "", ""), com.app.live.StringDecryptor.decrypt("",""))).append(System.currentTimeMillis()).toString();
                break;
            case 258:
                tip = com.app.common.resource.ResourceManager.getInstance().getString(R$string.letter_chat_send_fail_block_self);
                break;
            case 259:
                tip = com.app.common.resource.ResourceManager.getInstance().getString(R$string.letter_chat_send_fail_block_others);
                break;
            case 261:
            case 281:
            case 288:
                tip = "";
                break;
            case 264:
                tip = com.app.common.resource.ResourceManager.getInstance().getString(R$string.more_than_100);
                break;
            case 272:
                tip = com.app.common.resource.ResourceManager.getInstance().getString(R$string.gift_no_souch_money);
                break;
            // 273 shares the block-others text with 259.
            case 273:
                tip = com.app.common.resource.ResourceManager.getInstance().getString(R$string.letter_chat_send_fail_block_others);
                break;
            // 275 and 276 both give the rejected tip.
            case 275:
            case 276:
                tip = com.app.common.resource.ResourceManager.getInstance().getString(R$string.letter_chat_tip_rejected);
                break;
            case 277:
                // 277 shares the not-enough-money text with 272.
                tip = com.app.common.resource.ResourceManager.getInstance().getString(R$string.gift_no_souch_money);
                break;
            case 278:
                tip = com.app.common.resource.ResourceManager.getInstance().getString(R$string.more_strange_2);
                break;
            case 279:
                tip = com.app.common.resource.ResourceManager.getInstance().getString(R$string.more_strange_3);
                break;
            case 280:
                tip = com.app.common.resource.ResourceManager.getInstance().getString(R$string.contain_bad_words);
                break;
            default:
                tip = null;
                break;
        }
        return tip;
    }

    /**
     * Passes the args array straight to ResourceManager.formatString, so that method's formatting
     * rules apply unchanged.
     */
    public static String getFormattedString(int resId, Object... args) {
        return com.app.common.resource.ResourceManager.getInstance().formatString(resId, args);
    }
}
