/*
 * Maps system account ids to the drawable and string resources used to show them in the inbox.
 * Each method compares the id against the same twelve LetterSysMsgContent constants in the same
 * order and returns the resource of the first match. A null or unknown id falls back to
 * default_icon for icons and to system_message for titles.
 */
package com.app.letter.Presenter.util;

import com.app.immsg.msg.LetterSysMsgContent;
import com.app.letter.util.ChatConst$MessageConst;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$string;

/**
 * 系统预设账户图标、文案资源管理
 */
public final class SystemAccountResources {

    /**
     * Entry ids taken from ChatConst$MessageConst; neither method in this class reads them.
     */
    public static final String myFamEntryId = ChatConst$MessageConst.UID_MY_FAM_ENTRY;
    public static final String noFollowUserEntryId = ChatConst$MessageConst.UID_NO_FOL_USER_ENTRY;

    /**
     * The null check must stay first because every branch calls equals on accountId; without it a
     * null id would throw NullPointerException.
     */
    public static int getAccountIcon(String accountId) {
        if (accountId == null)
            return R$drawable.default_icon;
        if (accountId.equals(LetterSysMsgContent.ACCOUNT_SYSTEM_ID)) {
            return R$drawable.live_inbox_system_ico;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_CALVATRA_ID)) {
            return R$drawable.live_inbox_live_ico;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_VIP_ID)) {
            return R$drawable.live_inbox_vip_me_ico;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_COIN_GAMES)) {
            return R$drawable.live_inbox_game_ico;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_EVENTME_ID)) {
            return R$drawable.live_inbox_event_ico;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_SHOPME_ID)) {
            return R$drawable.live_inbox_store_ico;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_AGENCY_ID)) {
            return R$drawable.live_inbox_agency_ico;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_CHAT_BOT)) {
            return R$drawable.icon_message_page_chat_bot;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_CHAT_POC)) {
            return R$drawable.icon_message_page_chat_poc;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_CHAT_ANGEL)) {
            return R$drawable.icon_message_page_chat_angel;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_LIVE_ME_VIP)) {
            return R$drawable.live_inbox_live_vip;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_SECURITY_ADMIN)) {
            return R$drawable.safe_robot_icon;
        }
        // Ids that match none of the twelve constants, for example an ordinary user id, get the
        // generic icon.
        return R$drawable.default_icon;
    }

    /**
     * A null id and the system account both get system_message, so their titles look the same.
     */
    public static int getAccountTitleRes(String accountId) {
        if (accountId == null)
            return R$string.system_message;

        if (accountId.equals(LetterSysMsgContent.ACCOUNT_SYSTEM_ID)) {
            return R$string.system_message;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_CALVATRA_ID)) {
            return R$string.live_me;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_VIP_ID)) {
            return R$string.nvip_me;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_COIN_GAMES)) {
            return R$string.letter_coin_games;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_EVENTME_ID)) {
            return R$string.event_me;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_SHOPME_ID)) {
            return R$string.store_me;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_AGENCY_ID)) {
            return R$string.agency_me;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_CHAT_BOT)) {
            return R$string.message_item_bot;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_CHAT_POC)) {
            return R$string.message_item_poc;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_CHAT_ANGEL)) {
            return R$string.message_item_angel;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_LIVE_ME_VIP)) {
            return R$string.me_plus;
        } else if (accountId.equals(LetterSysMsgContent.ACCOUNT_SECURITY_ADMIN)) {
            return R$string.safety_administrator;
        }
        // Unknown ids also fall back to system_message, the same title as the system account.
        return R$string.system_message;
    }
}
