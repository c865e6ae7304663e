/*
 * Maps a numeric share source and a style flag to three parallel lists that a share panel shows:
 * share codes, title string ids and icon drawable ids. The single static builder creates a fresh
 * ShareSourceSet. It fills the three arrays from literal tables chosen first by source, then by
 * whether style is 0, and for some sources by region checks in GlobalEnv, and then returns the
 * set. Index i of each array describes the same entry, so the three arrays must stay the same
 * length and in the same order. The class keeps no state of its own; each call builds new arrays.
 */
package com.cmcm.live.utils;

import com.cmcm.GlobalEnv;
import com.cmcm.livesdk.R;

/**
 * Picks the share platforms, titles and icons shown for a share source.
 * Sources 518, 528 and 530 use the same list as 513 and 514.
 */
public class ShareSourceConfig extends ShareMgr {
    /**
     * Returns a set whose three arrays are parallel by index. Only style == 0 is tested, so every
     * non-zero style selects the same shorter list. Sources 513 and 514 skip the whole outer block
     * and reach the style check at the end. Source 544 is handled before the switch and ignores
     * style. For example, buildShareSet(522, 1) returns four entries starting with code 114, the
     * group title and the live_fam_share_ico icon, whatever the style.
     */
    public static ShareSourceConfig.ShareSourceSet buildShareSet(int source, int style) {
        // A new holder and new array literals are made on every call, so a caller that edits the
        // returned arrays does not change what later calls return.
        ShareSourceConfig.ShareSourceSet set = new ShareSourceConfig.ShareSourceSet();
        // Any source other than 513 or 514 is resolved inside this block. The 513/514 list at the
        // end is reached from here only through the 518, 528 and 530 break.
        if (source != 513 && source != 514) {
            // Source 544 is checked before the switch and returns a 13-entry list for any style,
            // with no group entry (code 114) and with line in second place.
            if (source == 544) {
                // The last three slots pair codes 118, 119 and 103 with the email, SMS
                // permission-group and copy-link titles, the same tail used by the 513/514 style-0
                // list.
                set.shareTypes = new int[]{106, 104, 109, 108, 101, 111, 107, 110, 112, 105, 118, 119, 103};
                set.titleIds = new int[]{R.string.instagram, R.string.line, R.string.messenger, R.string.kik,
                        R.string.twitter, R.string.whatsapp, R.string.skype, R.string.pinterest, R.string.wechat,
                        R.string.snapchat, R.string.email_login_title, R.string.permgrouplab_sms,
                        R.string.share_dialog_copy_link};
                set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.icon_share_line,
                        R.drawable.share_messenger, R.drawable.share_kiki, R.drawable.share_twitters,
                        R.drawable.share_whatsapp, R.drawable.share_skype, R.drawable.share_pinterest,
                        R.drawable.share_wechat, R.drawable.share_snapchat, R.drawable.login_icon_big_email,
                        R.drawable.share_icon_message, R.drawable.share_icon_link};
                return set;
            }
            // Sources 517, 527 and 529 share one table. With style 0 they get a 13-entry list that
            // puts messenger and the group entry ahead of line; otherwise they get the four-entry
            // group/instagram/twitter/wechat list.
            switch (source) {
                case 517:
                case 527:
                case 529:
                    // Only 0 is tested here, so every other style value, including negatives,
                    // falls through to the four-entry list below.
                    if (style == 0) {
                        set.shareTypes = new int[]{106, 109, 114, 108, 101, 104, 111, 107, 110, 112, 118, 119, 103};
                        set.titleIds = new int[]{R.string.instagram, R.string.messenger, R.string.group,
                                R.string.kik, R.string.twitter, R.string.line, R.string.whatsapp, R.string.skype,
                                R.string.pinterest, R.string.wechat, R.string.email_login_title,
                                R.string.permgrouplab_sms, R.string.share_dialog_copy_link};
                        set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.share_messenger,
                                R.drawable.live_fam_share_ico, R.drawable.share_kiki, R.drawable.share_twitters,
                                R.drawable.icon_share_line, R.drawable.share_whatsapp, R.drawable.share_skype,
                                R.drawable.share_pinterest, R.drawable.share_wechat,
                                R.drawable.login_icon_big_email, R.drawable.share_icon_message,
                                R.drawable.share_icon_link};
                        return set;
                    }
                    // These four arrays have the same content as the 513/514 non-zero-style list
                    // at the end of the method. They are separate literals, so editing one copy
                    // leaves the other unchanged.
                    set.shareTypes = new int[]{114, 106, 101, 112};
                    set.titleIds = new int[]{R.string.group, R.string.instagram, R.string.twitter,
                            R.string.wechat};
                    set.iconIds = new int[]{R.drawable.live_fam_share_ico, R.drawable.share_instagram,
                            R.drawable.share_twitters, R.drawable.share_wechat};
                    return set;
                // The break leaves both the switch and the outer if, so these sources reach the
                // style check at the end instead of returning inside the switch.
                case 518:
                case 528:
                case 530:
                    break;
                // Source 519 ignores style and picks one of three lists by region. All three use
                // the _alpha icon drawables rather than the share_ drawables used by most other
                // sources.
                case 519:
                    // The Line/Kik region check runs first. If both region checks would be true,
                    // this six-entry list, led by line and ending with kik, wins and the
                    // Line/WeChat check is never made.
                    if (GlobalEnv.isLineKikRegion(GlobalEnv.getAppContext())) {
                        set.shareTypes = new int[]{104, 101, 106, 109, 111, 108};
                        set.titleIds = new int[]{R.string.line, R.string.twitter, R.string.instagram,
                                R.string.messenger, R.string.whatsapp, R.string.kik};
                        set.iconIds = new int[]{R.drawable.line_alpha, R.drawable.twitter_alpha,
                                R.drawable.ins_alpha, R.drawable.message_alpha, R.drawable.whatsapp_alpha,
                                R.drawable.kiki_alpha};
                        return set;
                    }
                    // Reached only when the Line/Kik check failed. This list swaps kik for wechat
                    // and moves messenger to second place.
                    if (GlobalEnv.isLineWechatRegion(GlobalEnv.getAppContext())) {
                        set.shareTypes = new int[]{104, 109, 106, 112, 101, 111};
                        set.titleIds = new int[]{R.string.line, R.string.messenger, R.string.instagram,
                                R.string.wechat, R.string.twitter, R.string.whatsapp};
                        set.iconIds = new int[]{R.drawable.line_alpha, R.drawable.message_alpha,
                                R.drawable.ins_alpha, R.drawable.wechat_alpha, R.drawable.twitter_alpha,
                                R.drawable.whatsapp_alpha};
                        return set;
                    }
                    // Fallback for 519 when neither region check holds: five entries with no line
                    // entry. For example, the first slot pairs code 106 with the instagram title
                    // and the ins_alpha icon.
                    set.shareTypes = new int[]{106, 109, 101, 111, 108};
                    set.titleIds = new int[]{R.string.instagram, R.string.messenger, R.string.twitter,
                            R.string.whatsapp, R.string.kik};
                    set.iconIds = new int[]{R.drawable.ins_alpha, R.drawable.message_alpha,
                            R.drawable.twitter_alpha, R.drawable.whatsapp_alpha, R.drawable.kiki_alpha};
                    return set;
                // Source 520 ignores style and returns nine entries led by messenger, with no
                // line, group or copy-link entry.
                case 520:
                    set.shareTypes = new int[]{109, 106, 111, 108, 107, 101, 110, 112, 105};
                    set.titleIds = new int[]{R.string.messenger, R.string.instagram, R.string.whatsapp,
                            R.string.kik, R.string.skype, R.string.twitter, R.string.pinterest, R.string.wechat,
                            R.string.snapchat};
                    set.iconIds = new int[]{R.drawable.share_messenger, R.drawable.share_instagram,
                            R.drawable.share_whatsapp, R.drawable.share_kiki, R.drawable.share_skype,
                            R.drawable.share_twitters, R.drawable.share_pinterest, R.drawable.share_wechat,
                            R.drawable.share_snapchat};
                    return set;
                // Source 521 ignores style. Its instagram and twitter slots use the video_end_
                // icons instead of the share_ icons, while its other slots use the usual
                // drawables.
                case 521:
                    set.shareTypes = new int[]{114, 106, 101, 109, 111, 108};
                    set.titleIds = new int[]{R.string.group, R.string.instagram, R.string.twitter,
                            R.string.messenger, R.string.whatsapp, R.string.kik};
                    set.iconIds = new int[]{R.drawable.live_fam_share_ico, R.drawable.video_end_ins_share,
                            R.drawable.video_end_tw_share, R.drawable.share_messenger, R.drawable.share_whatsapp,
                            R.drawable.share_kiki};
                    return set;
                // Source 522 ignores style and returns the same four entries as the short 517 and
                // 513 lists, but with twitter placed before instagram.
                case 522:
                    set.shareTypes = new int[]{114, 101, 106, 112};
                    set.titleIds = new int[]{R.string.group, R.string.twitter, R.string.instagram,
                            R.string.wechat};
                    set.iconIds = new int[]{R.drawable.live_fam_share_ico, R.drawable.share_twitters,
                            R.drawable.share_instagram, R.drawable.share_wechat};
                    return set;
                // Source 523 ignores style. It is the only case that offers codes 117 and 116,
                // paired with the cheez and save titles; cheez comes first and save, with the
                // share_save_local icon, comes last.
                case 523:
                    set.shareTypes = new int[]{117, 106, 109, 108, 101, 111, 114, 116};
                    set.titleIds = new int[]{R.string.cheez, R.string.instagram, R.string.messenger,
                            R.string.kik, R.string.twitter, R.string.whatsapp, R.string.group, R.string.save};
                    set.iconIds = new int[]{R.drawable.icon_share_cheez, R.drawable.video_end_ins_share,
                            R.drawable.share_messenger, R.drawable.share_kiki, R.drawable.video_end_tw_share,
                            R.drawable.share_whatsapp, R.drawable.live_fam_share_ico,
                            R.drawable.share_save_local};
                    return set;
                // Source 524 branches on style first and then, for style 0, on three region
                // checks. Unlike 525 and 531, it assigns no list for non-zero style.
                case 524:
                    if (style == 0) {
                        // The long list is used only when the device is in none of the Line/Kik,
                        // Line/WeChat or Line regions; it puts line last and includes snapchat and
                        // copy link. Each check calls GlobalEnv.getAppContext() again, and
                        // evaluation stops at the first region check that returns true.
                        if (!GlobalEnv.isLineKikRegion(GlobalEnv.getAppContext())
                                && !GlobalEnv.isLineWechatRegion(GlobalEnv.getAppContext())
                                && !GlobalEnv.isLineRegion(GlobalEnv.getAppContext())) {
                            set.shareTypes = new int[]{106, 109, 101, 108, 111, 105, 112, 107, 110, 103, 104};
                            set.titleIds = new int[]{R.string.instagram, R.string.messenger, R.string.twitter,
                                    R.string.kik, R.string.whatsapp, R.string.snapchat, R.string.wechat,
                                    R.string.skype, R.string.pinterest, R.string.share_dialog_copy_link,
                                    R.string.line};
                            set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.share_messenger,
                                    R.drawable.share_twitters, R.drawable.share_kiki, R.drawable.share_whatsapp,
                                    R.drawable.share_snapchat, R.drawable.share_wechat, R.drawable.share_skype,
                                    R.drawable.share_pinterest, R.drawable.share_copy_link,
                                    R.drawable.icon_share_line};
                            return set;
                        }
                        // Any of the three Line regions with style 0 lands here. Line moves to
                        // second place, the group entry is added, and snapchat and copy link are
                        // dropped, giving ten entries.
                        set.shareTypes = new int[]{106, 104, 114, 109, 108, 101, 111, 107, 110, 112};
                        set.titleIds = new int[]{R.string.instagram, R.string.line, R.string.group,
                                R.string.messenger, R.string.kik, R.string.twitter, R.string.whatsapp,
                                R.string.skype, R.string.pinterest, R.string.wechat};
                        set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.icon_share_line,
                                R.drawable.live_fam_share_ico, R.drawable.share_messenger, R.drawable.share_kiki,
                                R.drawable.share_twitters, R.drawable.share_whatsapp, R.drawable.share_skype,
                                R.drawable.share_pinterest, R.drawable.share_wechat};
                    }
                    // Also reached when style is non-zero. In that case nothing above assigned the
                    // arrays, so shareTypes, titleIds and iconIds are all returned as null.
                    return set;
                // Source 525 follows the same region pattern as 524. It keeps snapchat in both
                // style-0 lists and has a three-entry list for non-zero style.
                case 525:
                    if (style == 0) {
                        if (!GlobalEnv.isLineKikRegion(GlobalEnv.getAppContext())
                                && !GlobalEnv.isLineWechatRegion(GlobalEnv.getAppContext())
                                && !GlobalEnv.isLineRegion(GlobalEnv.getAppContext())) {
                            // Outside the three Line regions, line sits fifth, after twitter. The
                            // only difference from the in-region list below is where line is
                            // placed: index 4 here, index 1 there.
                            set.shareTypes = new int[]{106, 109, 108, 101, 104, 111, 107, 110, 112, 105};
                            set.titleIds = new int[]{R.string.instagram, R.string.messenger, R.string.kik,
                                    R.string.twitter, R.string.line, R.string.whatsapp, R.string.skype,
                                    R.string.pinterest, R.string.wechat, R.string.snapchat};
                            set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.share_messenger,
                                    R.drawable.share_kiki, R.drawable.share_twitters, R.drawable.icon_share_line,
                                    R.drawable.share_whatsapp, R.drawable.share_skype, R.drawable.share_pinterest,
                                    R.drawable.share_wechat, R.drawable.share_snapchat};
                            return set;
                        }
                        set.shareTypes = new int[]{106, 104, 109, 108, 101, 111, 107, 110, 112, 105};
                        set.titleIds = new int[]{R.string.instagram, R.string.line, R.string.messenger,
                                R.string.kik, R.string.twitter, R.string.whatsapp, R.string.skype,
                                R.string.pinterest, R.string.wechat, R.string.snapchat};
                        set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.icon_share_line,
                                R.drawable.share_messenger, R.drawable.share_kiki, R.drawable.share_twitters,
                                R.drawable.share_whatsapp, R.drawable.share_skype, R.drawable.share_pinterest,
                                R.drawable.share_wechat, R.drawable.share_snapchat};
                        return set;
                    }
                    // Non-zero style for 525 gives three entries: instagram, twitter and wechat,
                    // each with its share_ icon.
                    set.shareTypes = new int[]{106, 101, 112};
                    set.titleIds = new int[]{R.string.instagram, R.string.twitter, R.string.wechat};
                    set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.share_twitters,
                            R.drawable.share_wechat};
                    return set;
                // Source 526 ignores style and returns five entries with copy link in the middle.
                // It uses the share_copy_link icon rather than share_icon_link.
                case 526:
                    set.shareTypes = new int[]{109, 111, 103, 101, 112};
                    set.titleIds = new int[]{R.string.messenger, R.string.whatsapp,
                            R.string.share_dialog_copy_link, R.string.twitter, R.string.wechat};
                    set.iconIds = new int[]{R.drawable.share_messenger, R.drawable.share_whatsapp,
                            R.drawable.share_copy_link, R.drawable.share_twitters, R.drawable.share_wechat};
                    return set;
                // Source 531 repeats the 525 layout without snapchat. Both style-0 lists have nine
                // entries, with line fifth outside the Line regions and second inside them;
                // non-zero style gives three entries.
                case 531:
                    if (style == 0) {
                        if (!GlobalEnv.isLineKikRegion(GlobalEnv.getAppContext())
                                && !GlobalEnv.isLineWechatRegion(GlobalEnv.getAppContext())
                                && !GlobalEnv.isLineRegion(GlobalEnv.getAppContext())) {
                            set.shareTypes = new int[]{106, 109, 108, 101, 104, 111, 107, 110, 112};
                            set.titleIds = new int[]{R.string.instagram, R.string.messenger, R.string.kik,
                                    R.string.twitter, R.string.line, R.string.whatsapp, R.string.skype,
                                    R.string.pinterest, R.string.wechat};
                            set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.share_messenger,
                                    R.drawable.share_kiki, R.drawable.share_twitters, R.drawable.icon_share_line,
                                    R.drawable.share_whatsapp, R.drawable.share_skype, R.drawable.share_pinterest,
                                    R.drawable.share_wechat};
                            return set;
                        }
                        set.shareTypes = new int[]{106, 104, 109, 108, 101, 111, 107, 110, 112};
                        set.titleIds = new int[]{R.string.instagram, R.string.line, R.string.messenger,
                                R.string.kik, R.string.twitter, R.string.whatsapp, R.string.skype,
                                R.string.pinterest, R.string.wechat};
                        set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.icon_share_line,
                                R.drawable.share_messenger, R.drawable.share_kiki, R.drawable.share_twitters,
                                R.drawable.share_whatsapp, R.drawable.share_skype, R.drawable.share_pinterest,
                                R.drawable.share_wechat};
                        return set;
                    }
                    set.shareTypes = new int[]{106, 101, 112};
                    set.titleIds = new int[]{R.string.instagram, R.string.twitter, R.string.wechat};
                    set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.share_twitters,
                            R.drawable.share_wechat};
                    return set;
                // Source 532 returns a ten-entry list with no style or region check. Source 537
                // below returns the same codes, titles and icons from its own literals.
                case 532:
                    set.shareTypes = new int[]{106, 109, 114, 108, 101, 104, 111, 107, 110, 112};
                    set.titleIds = new int[]{R.string.instagram, R.string.messenger, R.string.group,
                            R.string.kik, R.string.twitter, R.string.line, R.string.whatsapp, R.string.skype,
                            R.string.pinterest, R.string.wechat};
                    set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.share_messenger,
                            R.drawable.live_fam_share_ico, R.drawable.share_kiki, R.drawable.share_twitters,
                            R.drawable.icon_share_line, R.drawable.share_whatsapp, R.drawable.share_skype,
                            R.drawable.share_pinterest, R.drawable.share_wechat};
                    return set;
                // Sources 533 and 534 return identical nine-entry lists with no style or region
                // check. The list matches the 531 style-0 list used outside the Line regions.
                case 533:
                    set.shareTypes = new int[]{106, 109, 108, 101, 104, 111, 107, 110, 112};
                    set.titleIds = new int[]{R.string.instagram, R.string.messenger, R.string.kik,
                            R.string.twitter, R.string.line, R.string.whatsapp, R.string.skype,
                            R.string.pinterest, R.string.wechat};
                    set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.share_messenger,
                            R.drawable.share_kiki, R.drawable.share_twitters, R.drawable.icon_share_line,
                            R.drawable.share_whatsapp, R.drawable.share_skype, R.drawable.share_pinterest,
                            R.drawable.share_wechat};
                    return set;
                // Same content as 533, kept as its own case with its own literals.
                case 534:
                    set.shareTypes = new int[]{106, 109, 108, 101, 104, 111, 107, 110, 112};
                    set.titleIds = new int[]{R.string.instagram, R.string.messenger, R.string.kik,
                            R.string.twitter, R.string.line, R.string.whatsapp, R.string.skype,
                            R.string.pinterest, R.string.wechat};
                    set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.share_messenger,
                            R.drawable.share_kiki, R.drawable.share_twitters, R.drawable.icon_share_line,
                            R.drawable.share_whatsapp, R.drawable.share_skype, R.drawable.share_pinterest,
                            R.drawable.share_wechat};
                    return set;
                // Sources 535 and 536 share one eleven-entry list: the 532 list with a snapchat
                // entry appended at the end.
                case 535:
                case 536:
                    set.shareTypes = new int[]{106, 109, 114, 108, 101, 104, 111, 107, 110, 112, 105};
                    set.titleIds = new int[]{R.string.instagram, R.string.messenger, R.string.group,
                            R.string.kik, R.string.twitter, R.string.line, R.string.whatsapp, R.string.skype,
                            R.string.pinterest, R.string.wechat, R.string.snapchat};
                    set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.share_messenger,
                            R.drawable.live_fam_share_ico, R.drawable.share_kiki, R.drawable.share_twitters,
                            R.drawable.icon_share_line, R.drawable.share_whatsapp, R.drawable.share_skype,
                            R.drawable.share_pinterest, R.drawable.share_wechat, R.drawable.share_snapchat};
                    return set;
                // Same ten entries as 532, in the same order; editing one of the two cases does
                // not change the other.
                case 537:
                    set.shareTypes = new int[]{106, 109, 114, 108, 101, 104, 111, 107, 110, 112};
                    set.titleIds = new int[]{R.string.instagram, R.string.messenger, R.string.group,
                            R.string.kik, R.string.twitter, R.string.line, R.string.whatsapp, R.string.skype,
                            R.string.pinterest, R.string.wechat};
                    set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.share_messenger,
                            R.drawable.live_fam_share_ico, R.drawable.share_kiki, R.drawable.share_twitters,
                            R.drawable.icon_share_line, R.drawable.share_whatsapp, R.drawable.share_skype,
                            R.drawable.share_pinterest, R.drawable.share_wechat};
                    return set;
                // Every source not named above, including zero or negative values, gets two
                // entries, instagram and twitter, with the video_end_ icons. Style is ignored
                // here; for example, buildShareSet(515, 0) returns codes 106 and 101.
                default:
                    set.shareTypes = new int[]{106, 101};
                    set.titleIds = new int[]{R.string.instagram, R.string.twitter};
                    set.iconIds = new int[]{R.drawable.video_end_ins_share, R.drawable.video_end_tw_share};
                    return set;
            }
        }
        // Reached directly for 513 and 514, and for 518, 528 and 530 through the break. Style 0
        // gives the longest list in the method, fourteen entries that include the line, group,
        // snapchat, email, SMS and copy-link slots.
        if (style == 0) {
            set.shareTypes = new int[]{106, 104, 114, 109, 108, 101, 111, 107, 110, 112, 105, 118, 119, 103};
            set.titleIds = new int[]{R.string.instagram, R.string.line, R.string.group, R.string.messenger,
                    R.string.kik, R.string.twitter, R.string.whatsapp, R.string.skype, R.string.pinterest,
                    R.string.wechat, R.string.snapchat, R.string.email_login_title, R.string.permgrouplab_sms,
                    R.string.share_dialog_copy_link};
            set.iconIds = new int[]{R.drawable.share_instagram, R.drawable.icon_share_line,
                    R.drawable.live_fam_share_ico, R.drawable.share_messenger, R.drawable.share_kiki,
                    R.drawable.share_twitters, R.drawable.share_whatsapp, R.drawable.share_skype,
                    R.drawable.share_pinterest, R.drawable.share_wechat, R.drawable.share_snapchat,
                    R.drawable.login_icon_big_email, R.drawable.share_icon_message, R.drawable.share_icon_link};
        } else {
            // Any non-zero style here gives the four-entry list whose content matches the
            // non-zero-style list for 517, 527 and 529.
            set.shareTypes = new int[]{114, 106, 101, 112};
            set.titleIds = new int[]{R.string.group, R.string.instagram, R.string.twitter, R.string.wechat};
            set.iconIds = new int[]{R.drawable.live_fam_share_ico, R.drawable.share_instagram,
                    R.drawable.share_twitters, R.drawable.share_wechat};
        }
        // Single exit for the 513/514 group. Both branches above assign all three arrays before
        // this return.
        return set;
    }

    /**
     * Plain holder returned by buildShareSet, with no constructor logic or checks. The
     * equal-length rule for its three arrays is kept only by the tables in the builder. It is
     * package-private, so only classes in com.cmcm.live.utils can name the type.
     */
    static final class ShareSourceSet {
        /**
         * Share codes in display order; index i here matches index i in titleIds and iconIds. Null
         * for source 524 when style is non-zero.
         */
        public int[] shareTypes;
        /**
         * String resource ids for the labels, one per entry in shareTypes, in the same order.
         */
        public int[] titleIds;
        /**
         * Drawable resource ids for the icons, one per entry in shareTypes. Which drawable family
         * is used (share_, _alpha or video_end_) depends on the source.
         */
        public int[] iconIds;
    }
}
