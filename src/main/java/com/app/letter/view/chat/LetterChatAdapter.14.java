package com.app.letter.view.chat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.app.chatview.R;
import com.app.letter.utils.LetterChatMsgReadHelper;

/**
 * Adapter for the letter chat list. View types are plain int codes and each one maps to one item
 * layout. It also implements LetterChatMessageHandler.IHandlerMsg and
 * LetterChatMsgReadHelper.Listener, so it receives callbacks as well as supplying views.
 */
public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler.IHandlerMsg, LetterChatMsgReadHelper.Listener {
    /**
     * All item views are inflated with this context rather than parent.getContext(), so items take
     * their theme from it.
     */
    public final Context context;

    // Picks the item layout for the view type; unknown types leave the view null
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Typed as the base holder. The special cases below assign their subclass here first, then
        // fill the shared fields through this reference.
        LetterChatViewHolder viewHolder;
        // Stays null for any view type with no case below. That null is then passed on to the
        // fallback holder at the end.
        View view = null;
        // Cases fall into rough ranges. Types 3 and 4 are list-edge items. Most of 257–306 inflate
        // "right" or "me" layouts, and most of 512–581 inflate "left" or "other" layouts. Most of
        // 768–778 are system or share items, and 1024–1029 are invite and custody cards. A new
        // type must be added here and get a layout, or it reaches the fallback with no view.
        switch (viewType) {
            case 3:
                // View.inflate with a null root drops the layout_* attributes on the XML root.
                // These items get the layout manager's default params instead of the widths and
                // margins declared in the layout.
                view = View.inflate(context, R.layout.letter_chat_item_list_last, null);
                break;
            case 4:
                view = View.inflate(context, R.layout.letter_chat_item_list_first_media_tip, null);
                break;
            case 257:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_text, null);
                break;
            case 258:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_pic, null);
                break;
            case 259:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_video, null);
                break;
            case 260:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_audio, null);
                break;
            case 261:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_share, null);
                break;
            case 262:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_greet, null);
                break;
            case 263:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_postcard, null);
                break;
            case 264:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_gift, null);
                break;
            case 266:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_game_invite, null);
                break;
            case 267:
                view = View.inflate(context, R.layout.letter_chat_item_right_bonus, null);
                break;
            case 268:
                view = View.inflate(context, R.layout.letter_chat_item_activity_start_me, null);
                break;
            case 269:
                view = View.inflate(context, R.layout.letter_chat_item_activity_end_me, null);
                break;
            case 270:
                view = View.inflate(context, R.layout.letter_chat_item_stranger_first_gift, null);
                break;
            case 272:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_tannks_gift, null);
                break;
            case 273:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_invite_vcall, null);
                break;
            case 274:
                view = View.inflate(context, R.layout.letter_chat_item_bind_phone_tip, null);
                break;
            case 275:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_invite_legion, null);
                break;
            case 276:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_h5_link, null);
                break;
            case 277:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_gif_pic, null);
                break;
            case 278:
                view = View.inflate(context, R.layout.letter_chat_item_new_comer_me, null);
                break;
            case 279:
                view = View.inflate(context, R.layout.letter_chat_item_room_level_gift_me, null);
                break;
            case 280:
            // 280 and 290 share one layout. The holder still keeps its own viewType, so binding
            // can tell them apart.
            case 290:
                view = View.inflate(context, R.layout.letter_chat_item_payment_dynamic_me, null);
                break;
            case 281:
                view = View.inflate(context, R.layout.letter_chat_item_list_payment_me_pic, null);
                break;
            case 288:
                view = View.inflate(context, R.layout.letter_chat_item_list_payment_me_video, null);
                break;
            case 289:
                view = View.inflate(context, R.layout.letter_chat_item_payment_message_me, null);
                break;
            case 291:
                view = View.inflate(context, R.layout.letter_chat_item_chat_call_me, null);
                break;
            case 292:
                view = View.inflate(context, R.layout.letter_chat_item_chat_call_end_me, null);
                break;
            case 293:
                view = View.inflate(context, R.layout.letter_chat_item_chatcall_invite_card_me, null);
                break;
            case 294:
            // Four types share the revert layout. Each holder records which of the four it was
            // created for.
            case 295:
            case 568:
            case 569:
                view = View.inflate(context, R.layout.letter_chat_item_list_message_revert, null);
                break;
            case 296:
                view = View.inflate(context, R.layout.lm_letter_item_goldcard_give_me, null);
                break;
            case 305:
                view = View.inflate(context, R.layout.letter_chat_item_list_accompany_sign_in_right, null);
                break;
            case 306: {
                // Inflated against parent without attaching, so the layout's own root params are
                // kept, unlike the View.inflate cases. Returns early with a dedicated holder and
                // skips the generic holder at the end.
                View limitPicView = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_limit_pic_msg_right, parent, false);
                return new LetterChatLimitPicViewHolder(limitPicView, viewType);
            }
            case 512:
            // 512 and 540 share the left system layout.
            case 540:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_sys, null);
                break;
            case 513:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_text, null);
                break;
            case 514:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_pic, null);
                break;
            case 515:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_video, null);
                break;
            case 516:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_audio, null);
                break;
            case 517:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_share, null);
                break;
            case 518:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_greet, null);
                break;
            case 519:
            // 519 and 547 share the new-message tip layout with the generic holder. 582 reuses the
            // same layout with its own holder.
            case 547:
                view = View.inflate(context, R.layout.letter_chat_item_list_new_msg_tip, null);
                break;
            case 520:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_postcard, null);
                break;
            case 521:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_gift, null);
                break;
            case 522:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_game_invite, null);
                break;
            case 523:
            // 523 and 526 share the update layout.
            case 526:
                view = View.inflate(context, R.layout.letter_chat_item_update, null);
                break;
            case 524:
                view = View.inflate(context, R.layout.letter_chat_item_group_upgrade_success, null);
                break;
            case 525:
                view = View.inflate(context, R.layout.letter_chat_item_bonus, null);
                break;
            case 527:
                view = View.inflate(context, R.layout.letter_chat_item_list_translate_off_tip, null);
                break;
            case 528:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_thanks_gift, null);
                break;
            case 529:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_invite_vcall, null);
                break;
            case 538:
                view = View.inflate(context, R.layout.letter_chat_item_upgrade, null);
                break;
            case 539:
                view = View.inflate(context, R.layout.letter_chat_item_daily_report, null);
                break;
            case 541:
            // 771 sits in the system block but reuses the "other" activity-start layout of 541.
            case 771:
                view = View.inflate(context, R.layout.letter_chat_item_activity_start_other, null);
                break;
            case 542:
                view = View.inflate(context, R.layout.letter_chat_item_activity_end_other, null);
                break;
            case 544:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_img_text, null);
                break;
            case 545:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_invite_legion, null);
                break;
            case 546:
                view = View.inflate(context, R.layout.letter_chat_item_list_kindom_to_legion, null);
                break;
            case 549:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_legion_box_progress, null);
                break;
            case 550:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_legion_box_receive, null);
                break;
            case 551:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_h5_link, null);
                break;
            case 552:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_gif_pic, null);
                break;
            case 553:
                view = View.inflate(context, R.layout.letter_chat_item_new_comer_other, null);
                break;
            case 554:
                view = View.inflate(context, R.layout.letter_chat_item_list_complete_datun, null);
                break;
            case 555:
                view = View.inflate(context, R.layout.letter_chat_item_list_poster_card, null);
                break;
            case 556:
                view = View.inflate(context, R.layout.lm_letter_item_goldcard, null);
                break;
            case 557:
                view = View.inflate(context, R.layout.letter_chat_item_list_legion_reward_box, null);
                break;
            case 558:
                view = View.inflate(context, R.layout.letter_chat_item_list_legion_reward_box_receive, null);
                break;
            case 559:
                view = View.inflate(context, R.layout.letter_chat_item_room_level_gift_other, null);
                break;
            case 560:
            // 560 and 564 share the "other" dynamic payment layout, matching the 280/290 pair on
            // the "me" side.
            case 564:
                view = View.inflate(context, R.layout.letter_chat_item_payment_dynamic_other, null);
                break;
            case 561:
                view = View.inflate(context, R.layout.letter_chat_item_list_payment_other_pic, null);
                break;
            case 562:
                view = View.inflate(context, R.layout.letter_chat_item_list_payment_other_video, null);
                break;
            case 563:
                view = View.inflate(context, R.layout.letter_chat_item_payment_message_other, null);
                break;
            case 565:
                view = View.inflate(context, R.layout.letter_chat_item_chatcall_message_other, null);
                break;
            case 566:
                view = View.inflate(context, R.layout.letter_chat_item_chatcall_end_message_other, null);
                break;
            case 567:
                view = View.inflate(context, R.layout.letter_chat_item_chatcall_invite_card_other, null);
                break;
            case 576:
                view = View.inflate(context, R.layout.lm_letter_item_goldcard_give_others, null);
                break;
            case 579:
                view = View.inflate(context, R.layout.letter_chat_item_list_accompany_sign_in_left, null);
                break;
            case 580:
                view = View.inflate(context, R.layout.letter_chat_item_list_exclusive_title_left, null);
                break;
            case 581: {
                // Left-side version of 306 with the same holder class. It also returns early and
                // keeps the root params.
                View limitPicView = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_limit_pic_msg_left, parent, false);
                return new LetterChatLimitPicViewHolder(limitPicView, viewType);
            }
            case 582: {
                // Same layout as 519/547. This holder also keeps a direct reference to the tip
                // text view so its binding can reach it.
                View tipView = View.inflate(context, R.layout.letter_chat_item_list_new_msg_tip, null);
                LetterChatMeGoldTextTipViewHolder tipHolder = new LetterChatMeGoldTextTipViewHolder(tipView, viewType);
                viewHolder = tipHolder;
                tipHolder.guideTextView = viewHolder.itemView.findViewById(R.id.tv_letter_chat_tip);
                return viewHolder;
            }
            case 768:
                view = View.inflate(context, R.layout.letter_chat_item_list_sys_notice, null);
                break;
            case 769:
                view = View.inflate(context, R.layout.letter_chat_item_list_create_sucess, null);
                break;
            case 770:
                view = View.inflate(context, R.layout.letter_chat_item_list_sys_left_video, null);
                break;
            case 772:
                view = View.inflate(context, R.layout.letter_chat_item_sys_activity_end_other, null);
                break;
            case 773:
                view = View.inflate(context, R.layout.letter_chat_item_sys_guild_notification, null);
                break;
            case 774:
                view = View.inflate(context, R.layout.letter_chat_item_list_share_anchor_task_right, null);
                break;
            case 775:
                view = View.inflate(context, R.layout.letter_chat_item_list_share_anchor_task_left, null);
                break;
            case 776:
                // 776 and 777 keep their layout root params by inflating against parent, but they
                // still fall through to the generic holder.
                view = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_list_give_coupon_right, parent, false);
                break;
            case 777:
                view = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_list_give_coupon_left, parent, false);
                break;
            case 778: {
                // The subscribe holder has its shared fields looked up here. The ids
                // chat_item_date, chat_item_avatar, iv_content_img and chat_item_content_text must
                // exist in this layout, or those fields stay null.
                View subscribeView = LayoutInflater.from(context).inflate(R.layout.letter_chat_me_plus_sbscribe_msg, parent, false);
                LetterChatMePlusSubscribeViewHolder subscribeHolder = new LetterChatMePlusSubscribeViewHolder(subscribeView, viewType);
                viewHolder = subscribeHolder;
                // Base-class fields are set through viewHolder. detailsLayout is subclass-only, so
                // it is set through subscribeHolder.
                viewHolder.dateTextView = viewHolder.itemView.findViewById(R.id.chat_item_date);
                viewHolder.avatarView = viewHolder.itemView.findViewById(R.id.chat_item_avatar);
                viewHolder.contentImageView = viewHolder.itemView.findViewById(R.id.iv_content_img);
                viewHolder.contentTextView = viewHolder.itemView.findViewById(R.id.chat_item_content_text);
                subscribeHolder.detailsLayout = viewHolder.itemView.findViewById(R.id.letter_sys_details);
                return viewHolder;
            }
            case 1024:
                view = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_chat_invite_rec, parent, false);
                break;
            case 1025:
                view = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_chat_invite_me, parent, false);
                break;
            case 1026: {
                // 1026 and 1027 are the mine and other variants of one system message. Each gets
                // its own holder class and returns early.
                View mineView = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_list_right_sys_send_video_call, parent, false);
                return new LetterChatSystemDeliverMsgMineViewHolder(mineView, viewType);
            }
            case 1027: {
                View otherView = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_list_left_sys_send_video_call, parent, false);
                return new LetterChatSystemDeliverMsgOtherViewHolder(otherView, viewType);
            }
            case 1028: {
                // The send card reuses the base dateTextView for the tv_deadline view, so anything
                // bound as the date here shows the deadline. The avatar id is chat_item_avatar,
                // unlike the iv_avatar used by the receive card.
                View custodyView = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_list_custody_send, parent, false);
                GoldCustodySendViewHolder sendHolder = new GoldCustodySendViewHolder(custodyView, viewType);
                viewHolder = sendHolder;
                viewHolder.dateTextView = viewHolder.itemView.findViewById(R.id.tv_deadline);
                viewHolder.avatarView = viewHolder.itemView.findViewById(R.id.chat_item_avatar);
                viewHolder.contentTextView = viewHolder.itemView.findViewById(R.id.tv_custody_desc);
                sendHolder.statusIconView = viewHolder.itemView.findViewById(R.id.iv_status_icon);
                sendHolder.statusTextView = viewHolder.itemView.findViewById(R.id.tv_status);
                return viewHolder;
            }
            case 1029: {
                View custodyView = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_list_custody_receive, parent, false);
                // Each receive holder gets a fresh listener that holds a reference to this
                // adapter. Listeners are never shared between holders.
                CustodyReceiveListener custodyListener = new CustodyReceiveListener(this);
                GoldCustodyReceiveViewHolder receiveHolder = new GoldCustodyReceiveViewHolder(custodyView, viewType);
                viewHolder = receiveHolder;
                receiveHolder.custodyListener = custodyListener;
                // Same field reuse as 1028: the date field points at tv_deadline and the content
                // field at tv_custody_desc.
                viewHolder.dateTextView = viewHolder.itemView.findViewById(R.id.tv_deadline);
                viewHolder.avatarView = viewHolder.itemView.findViewById(R.id.iv_avatar);
                viewHolder.contentTextView = viewHolder.itemView.findViewById(R.id.tv_custody_desc);
                receiveHolder.statusIconView = viewHolder.itemView.findViewById(R.id.iv_status_icon);
                receiveHolder.viewDetailsTextView = viewHolder.itemView.findViewById(R.id.tv_view_details);
                receiveHolder.viewDetailsIconView = viewHolder.itemView.findViewById(R.id.icon_view_details);
                receiveHolder.statusTextView = viewHolder.itemView.findViewById(R.id.tv_status);
                receiveHolder.nickNameTextView = viewHolder.itemView.findViewById(R.id.tv_nick_name);
                receiveHolder.goldAmountTextView = viewHolder.itemView.findViewById(R.id.tv_gold_amount);
                // The reject and agree buttons and the result layout are looked up here. Whatever
                // binds this holder relies on these ids being present in the receive layout.
                receiveHolder.rejectButton = viewHolder.itemView.findViewById(R.id.btn_reject);
                receiveHolder.agreeButton = viewHolder.itemView.findViewById(R.id.btn_agree);
                receiveHolder.resultLayout = viewHolder.itemView.findViewById(R.id.resultCl);
                return viewHolder;
            }
            default:
                break;
        }
        // Fallback for every case that only set view. The holder records viewType, so types that
        // share a layout can still be told apart when bound. Types with no case arrive here with
        // view still null.
        viewHolder = new LetterChatViewHolder(view, viewType);
        return viewHolder;
    }
}
