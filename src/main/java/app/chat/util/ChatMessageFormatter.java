/*
 * Static helpers that turn chat-room data into display text and views. A join notice is cut to a
 * pixel width, worded by its join effect code and colored with spans before being set on a text
 * view. Counts and durations become short strings, a notification toast is built from a custom
 * layout, and many message content types are reduced to a sender id, nickname and chat text for a
 * click target. The class keeps no fields, but showJoinMessage reconfigures the paint shared
 * through AppHelper.
 */
package app.chat.util;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.torrovex.video.chat.msgcontent.AudioInteractMsgContent;
import com.app.immsg.msg.BeameMoticonsMsgContent;
import com.app.immsg.msg.BonusMsgContent;
import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.ChatMultiMediaMsgContent;
import com.app.immsg.msg.FollowActressMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.GuideFollowMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.NewUserGiftMsgContent;
import com.app.immsg.msg.PraiseCountMsgContent;
import com.app.immsg.msg.PraiseMsgContent;
import com.app.immsg.msg.ShareVideoMsgContent;
import com.app.immsg.msg.StarMsgContent;
import com.app.immsg.msg.TreasureboxMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatTextHolder;
import com.torrovex.video.chat.activity.ClickTargetInfo$Builder;

import io.rong.imlib.model.MessageContent;

import codec.TextDecoder;

public final class ChatMessageFormatter {

    /**
     * The join effect code drives two separate if-chains, one for wording and one for colors, so a
     * code can match one and fall to the default of the other: 2060 gets the guanrdian_join_msg
     * wording but the final else colors.
     */
    public static void showJoinMessage( final JoinChatroomMsgContent conv, final LMTextView guardianTv, final int i ) {
        String name = conv.getName();
        boolean ready = AppHelper.ready;

        // An empty name skips measuring and truncation entirely.
        if (!TextUtils.isEmpty(name)) {
            final Rect rect = new Rect();
            // This paint is shared, so the anti-alias flag and the text size of i sp stay set for
            // other users of AppHelper.paint after this call.
            final Paint paint = AppHelper.paint;
            paint.setAntiAlias(true);
            boolean debug = AppGlobals.debug;
            paint.setTextSize(DisplayUtils.spToPx(i));
            paint.getTextBounds(name, 0, name.length(), rect);
            final float maxWidth = 200;
            // The limit is 200 dp converted to pixels, and the name is only shortened once its
            // measured width reaches that limit.
            if (rect.width() >= DisplayUtils.dipToPxRounded(maxWidth)) {
                // shorten the name until it fits, then append the suffix
                do {
                    name = android.support.v4.media.a_2.g(1, 0, name);
                    // Each pass re-measures the shortened name with the same paint so the loop
                    // condition sees its new width.
                    paint.getTextBounds(name, 0, name.length(), rect);
                } while (rect.width() >= DisplayUtils.dipToPxRounded(maxWidth));

                // The suffix is appended only after the loop stops, so its width is not part of
                // the check.
                name = name.concat(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
        }

        final String text2 = ResourceManager.getInstance().getString(R.string.guest_join);
        CharSequence charSequence = null;

        // Codes 2061, 2060, 2064 and 2062 select resource wordings; any other code builds the line
        // from name, a space and the guest_join text.
        final int userLevel = conv.getJoinEffectOld();
        if (userLevel == 2061) {
            charSequence = BeanHelper.appendResourceString(
                    ResourceManager.getInstance(), R.string.pokemon_join, android.support.v4.media.a_2.v(name, " ")
            );

        } else if (userLevel == 2060 || userLevel == 2064) {
            charSequence = BeanHelper.appendResourceString(
                    ResourceManager.getInstance(), R.string.guanrdian_join_msg, android.support.v4.media.a_2.v(name, " ")
            );

        } else if (userLevel == 2062) {
            charSequence = BeanHelper.appendResourceString(
                    ResourceManager.getInstance(), R.string.guanrdian_join_msg_height, android.support.v4.media.a_2.v(name, " ")
            );

        } else {
            charSequence = android.support.v4.media.a_2.D(name, " ", text2);
        }

        ResourceManager.getInstance().getColor(R.color.govoice_star_join);

        // Every coloring branch spans the name as 0 to name.length() and the rest from
        // name.length() + 1, so one character is left out: for name "Ann" and a 10-character line,
        // spans cover 0–3 and 4–10 and index 3 keeps the view's color.
        final SpannableString spannableString = new SpannableString(charSequence);
        // 2040 and 2030 color both parts the same, 2050 and the eight codes further down give the
        // name one color and the rest another, 2061 colors only the name, and any other code
        // colors both parts with -1.
        if (userLevel == 2040) {
            spannableString.setSpan(new ForegroundColorSpan(-13421773), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            spannableString.setSpan(
                    new ForegroundColorSpan(-13421773), name.length() + 1, charSequence.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );

        } else if (userLevel == 2030) {
            spannableString.setSpan(new ForegroundColorSpan(-13421773), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            spannableString.setSpan(
                    new ForegroundColorSpan(-13421773), name.length() + 1, charSequence.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );

        } else if (userLevel == 2050) {
            spannableString.setSpan(new ForegroundColorSpan(-8626124), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            spannableString.setSpan(
                    new ForegroundColorSpan(-1), name.length() + 1, charSequence.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );

        } else if (userLevel == 2020 || userLevel == 2001 || userLevel == 2070 || userLevel == 2002 ||
                userLevel == 2058 || userLevel == 2054 || userLevel == 2057 || userLevel == 2080) {
            spannableString.setSpan(new ForegroundColorSpan(-6570), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            spannableString.setSpan(
                    new ForegroundColorSpan(-1), name.length() + 1, charSequence.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );

        } else if (userLevel == 2061) {
            // Only the name gets a span for 2061, so the rest of the line keeps the text view's
            // own color.
            spannableString.setSpan(new ForegroundColorSpan(-16711681), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        } else {
            spannableString.setSpan(new ForegroundColorSpan(-1), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(
                    new ForegroundColorSpan(-1), name.length() + 1, charSequence.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
        }
        guardianTv.setText(spannableString);
    }

    /**
     * Returns the toast without showing it: its view is the toast_official_notification layout
     * with message in tv_content, and it sits at the top edge with no offset.
     */
    public static Toast makeNotificationToast(String message) {
        Toast toast = ToastUtils.makeSafeToast(
                AppGlobals.appContext,
                1,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        );

        View view = LayoutInflater.from(AppGlobals.appContext).inflate(R.layout.toast_official_notification, null);
        LMTextView tvContent = (LMTextView) view.findViewById(R.id.tv_content);

        // Width is the screen width minus 20 dp as converted by dipToPxRounded; if that gives 60
        // px on a 1080 px screen, the text view is 1020 px wide and matches its parent's height.
        tvContent.setLayoutParams(new LinearLayout.LayoutParams(
                DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(20.0F),
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        tvContent.setText(message);
        toast.setView(view);
        toast.setGravity(Gravity.TOP, 0, 0);
        return toast;
    }

    public static void showCount(long value) {
        // Values 0 to 999 end here; 1000 to 999999 and 1000000 upward each choose between two
        // patterns.
        if (value >= 0L && value < 1000L) {
            return;
        }
        if (value >= 1000L && value < 1000000L) {
            // (value % 1000) / 100 is the hundreds digit: 1050 gives 0 and takes this branch,
            // while 1500 gives 5 and takes the one below.
            if ((int) (value % 1000L) / 100 == 0) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }
            StringDecoder.decode(
                    KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""),
                            "", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        if (value >= 1000000L) {
            // The same test one level up on the hundred-thousands digit: 2050000 gives 0 and
            // 2500000 gives 5.
            if ((int) (value % 1000000L) / 100000 == 0) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }
            StringDecoder.decode(
                    KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""),
                            "", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        // Reached only for negative values, since every non-negative value falls in one of the
        // three ranges above.
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Counts up to 99999, negatives included, take the first branch; larger ones start from count
     * / 1000 and pass the hundreds digit as tail, so 123456 gives 123 and tail (123456 / 100) % 10
     * = 4.
     */
    public static String formatCount(int count) {
        String res;
        if (count <= 99999) {
            res = android.support.v4.media.a_2.h(count, "");
        } else {
            int tail = (count / 100) % 10;
            StringBuilder sb = new StringBuilder();
            sb.append(count / 1000);
            androidx.work.impl.workers.a_2.q(tail, "", "", StringDecryptor.decrypt("", ""), sb);
            res = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), sb);
        }
        return res;
    }

    public static int getPanelWidth() {
        // Three tenths of the screen height, multiplied before dividing so integer division
        // truncates only once: a height of 2340 gives 702.
        return DisplayUtils.computeScreenHeight() * 3 / 10;
    }

    /**
     * Negative input returns null; otherwise the seconds are split into hours, minutes and seconds
     * in that order for a three-argument pattern, with hours never wrapped: 3725 gives 1, 2, 5 and
     * 90061 gives 25, 1, 1.
     */
    public static String formatDuration(int duration) {
        if (duration < 0) {
            return null;
        }
        Object aobj[] = new Object[3];
        int seconds = duration % 60;
        int totalMinutes = duration / 60;
        int minutes = totalMinutes % 60;
        int hours = totalMinutes / 60;
        String pattern = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        aobj[0] = hours;
        aobj[1] = minutes;
        aobj[2] = seconds;
        return String.format(pattern, aobj);
    }

    /** Builds the click target info for the given chat message. */
    public static ChatTextHolder buildClickTarget(final MessageContent conv) {
        // Defaults kept for any type not matched below; only ChatMsgContent supplies text, so
        // every other type leaves it empty.
        String uid = "";
        String nickname = "";
        String text = "";

        // Types are tested in this order and the first match wins.
        if (conv instanceof ChatMsgContent) {
            uid = ((ChatMsgContent) conv).getsUid();
            nickname = ((ChatMsgContent) conv).getName();
            text = ((ChatMsgContent) conv).getMessage();

        } else if (conv instanceof ChatMultiMediaMsgContent) {
            uid = ((ChatMultiMediaMsgContent) conv).getUid();
            nickname = ((ChatMultiMediaMsgContent) conv).getName();

        } else if (conv instanceof JoinChatroomMsgContent) {
            uid = ((JoinChatroomMsgContent) conv).getUid();
            nickname = ((JoinChatroomMsgContent) conv).getName();

        } else if (conv instanceof PraiseCountMsgContent) {
            // Praise count and praise messages give the sender id through getId rather than
            // getUid.
            uid = ((PraiseCountMsgContent) conv).getId();
            nickname = ((PraiseCountMsgContent) conv).getName();

        } else if (conv instanceof FollowActressMsgContent) {
            uid = ((FollowActressMsgContent) conv).getUid();
            nickname = ((FollowActressMsgContent) conv).getName();

        } else if (conv instanceof ShareVideoMsgContent) {
            uid = ((ShareVideoMsgContent) conv).getUid();
            nickname = ((ShareVideoMsgContent) conv).getMyName();

        } else if (conv instanceof GiftMsgContent) {
            uid = ((GiftMsgContent) conv).getUid();
            nickname = ((GiftMsgContent) conv).getName();

        } else if (conv instanceof PraiseMsgContent) {
            uid = ((PraiseMsgContent) conv).getId();
            nickname = ((PraiseMsgContent) conv).getName();

        } else if (conv instanceof BonusMsgContent) {
            uid = ((BonusMsgContent) conv).getUserId();
            nickname = ((BonusMsgContent) conv).getUserNickname();

        } else if (conv instanceof StarMsgContent) {
            uid = ((StarMsgContent) conv).getUid();
            nickname = ((StarMsgContent) conv).getMyName();

        } else if (conv instanceof NewUserGiftMsgContent) {
            uid = ((NewUserGiftMsgContent) conv).getUid();
            nickname = ((NewUserGiftMsgContent) conv).getName();

        } else if (conv instanceof TreasureboxMsgContent) {
            // A treasure box with sceneType 3 leaves uid and nickname at their defaults; other
            // scenes use the sender fields.
            if (((TreasureboxMsgContent) conv).sceneType != 3) {
                uid = ((TreasureboxMsgContent) conv).senderUid;
                nickname = ((TreasureboxMsgContent) conv).senderNickName;
            }

        } else if (conv instanceof GuideFollowMsgContent) {
            uid = ((GuideFollowMsgContent) conv).getUid();
            nickname = ((GuideFollowMsgContent) conv).getName();

        } else if (conv instanceof AudioInteractMsgContent) {
            uid = ((AudioInteractMsgContent) conv).getUid();
            nickname = ((AudioInteractMsgContent) conv).getUname();

        } else if (conv instanceof BeameMoticonsMsgContent) {
            uid = ((BeameMoticonsMsgContent) conv).getUid();
            nickname = ((BeameMoticonsMsgContent) conv).getNickname();
        }

        return new ClickTargetInfo$Builder()
                .setCommonInfo(uid, nickname)
                .setChatMessage(text)
                .build();
    }

}
