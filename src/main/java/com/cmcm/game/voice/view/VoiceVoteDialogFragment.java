/*
 * A bottom sheet for voting. Candidates are split into pages of eight, each page a grid fragment
 * in a ViewPager with a dot indicator, and a bottom bar shows the chosen ticket's vote count and
 * gold price. Callers fill the public fields (liveId, gameDataList, ticketList, targetUid,
 * dismissListener) before the view is created, because onCreateView reads them once. Picking a
 * candidate through the grid callback enables the bar; the bar then opens a ticket popup, and the
 * send button passes the candidate and ticket to VoteSender. onVoteSent turns a send result into a
 * GiftMsgContent posted on the default EventBus, counting repeated single-ticket votes as a combo.
 */
package com.cmcm.game.voice.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrovex.money.view.RechargActivity;
import com.cmcm.game.voice.VoiceGame;
import com.cmcm.game.voice.adapter.VoiceRankTicketAdapter;
import com.cmcm.game.voice.message.SendVoteMessage;
import com.cmcm.game.voice.model.Ticket;
import com.cmcm.game.voice.util.VoiceRankAndVoteDialogHelper;
import com.cmcm.game.voice.util.VoteSender;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.account.AccountManager2;
import com.cmcm.user.ad.view.dialog.RechargeDialog;
import com.cmcm.util.CloudConfigDefine;
import com.app.view.CustomViewPager;
import com.torrovex.cmvideo.chat.activity.ChatGiftFragment;
import com.torrovex.cmvideo.chat.msgcontent.GiftMsgContent;
import com.torrovex.cmvideo.chat.util.CustomToast;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VoiceVoteDialogFragment extends DialogFragment implements ViewPager.OnPageChangeListener,
        View.OnClickListener, VoiceRankTicketAdapter.OnVoiceTicketItemClick, VoiceVoteGridFragemnt.OnVoteItemClickListener {

    Context context;
    public String liveId;

    private CustomViewPager viewPager;
    private GridPagerAdapter pagerAdapter;
    private LinearLayout dotGroup;
    /**
     * Index of the page whose dot is enabled. onPageSelected disables that dot before enabling the
     * new one.
     */
    private int currentPage = 0;
    View coinInfoLayout; // the gold information layout on top
    TextView coinInfoText;

    View rootView;
    View ticketButton; //The bottom vote ticket and GOLD bar
    TextView ticketNumText, goldNumText, sendText;
    ImageView rankArrow, goldIcon;

    public OnVoteDialogDismissListener dismissListener;
    /**
     * Time of the last recharge click that was acted on. openRecharge ignores clicks within one
     * second of it.
     */
    private long lastRechargeClickTime = 0;

    /**
     * Set only by setTicketEnabled, and true exactly while a candidate is selected. onClick
     * refuses the bar and send taps while it is false.
     */
    private boolean ticketEnabled;
    /**
     * Compared by reference in onVoteItemClick, so tapping the same object again clears the
     * selection.
     */
    VoiceGame.VoiceGameData selectedData;
    /**
     * Starts as the first entry of ticketList and is replaced by onTicketClick. It stays null when
     * ticketList is empty, and then sending does nothing.
     */
    Ticket selectedTicket;

    public ArrayList<VoiceGame.VoiceGameData> gameDataList;
    public ArrayList<Ticket> ticketList;
    /** The candidate the dialog was opened for; it starts selected. */
    public String targetUid;

    private RechargeDialog rechargeDialog = null;
    /**
     * Combo state used by onVoteSent: the ticket id, the click count, the shared order stamp and
     * the time of the last counted vote.
     */
    ChatGiftFragment.GiftClickBean giftClickBean;

    private PopupWindow ticketPopup;

    public static VoiceVoteDialogFragment newInstance(){
        VoiceVoteDialogFragment fragment = new VoiceVoteDialogFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();

        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setWindowAnimations(R.style.recharge_dialog_anim);
        window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.drawable.transparent_drawable);

        View view = inflater.inflate(R.layout.dialog_voice_vote, container);

        giftClickBean = new ChatGiftFragment.GiftClickBean();
        rootView = view.findViewById(R.id.rl_voice_vote_dialog);

        viewPager = (CustomViewPager) view.findViewById(R.id.vote_view_pager);
        viewPager.addOnPageChangeListener(this);
        dotGroup = (LinearLayout) view.findViewById(R.id.ll_dot_group);
        coinInfoLayout = view.findViewById(R.id.coin_info_layout);
        coinInfoText = (TextView) view.findViewById(R.id.coin_info_tv);
        // Set only here, from the current account's gold.
        coinInfoText.setText(String.valueOf(AccountManager2.getInstance().getAccount().gold));
        coinInfoLayout.setOnClickListener(this);


        ticketButton = view.findViewById(R.id.rl_voice_rank_buttom_ticket);
        ticketButton.setOnClickListener(this);
        ticketNumText = (TextView) view.findViewById(R.id.tv_voice_ticket_num);
        goldNumText = (TextView) view.findViewById(R.id.tv_voice_gold_num);
        rankArrow = (ImageView) view.findViewById(R.id.iv_voice_rank_arrow);
        sendText = (TextView) view.findViewById(R.id.tv_voice_send);
        sendText.setOnClickListener(this);
        goldIcon = (ImageView) view.findViewById(R.id.iv_voice_vote_gold);

        // Preselects the first ticket, so the bar shows a count and price before the popup is ever
        // opened.
        if(ticketList != null && ticketList.size() > 0){
            selectedTicket = ticketList.get(0);
            setTicketInfo(selectedTicket.getNum() + "" , selectedTicket.gold);
        }

        buildPages(gameDataList);

        // Starts disabled. The loop below enables it again if targetUid matches a candidate, going
        // through the same handler a grid tap uses.
        setTicketEnabled(false);
        if (gameDataList != null && targetUid != null) {
            for (VoiceGame.VoiceGameData data : gameDataList) {
                if (targetUid.equals(data.userId)) {
                    onVoteItemClick(data);
                    break;
                }
            }
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            // Width is the display width in pixels, and height wraps the content.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called after the fragment's own dismissal handling.
        if(dismissListener != null){
            dismissListener.onVoteDialogDismissed();
        }
    }

    /**
     * Only the flag and the look change here: click listeners stay attached, and onClick checks
     * the flag. Disabled text uses 0x80ffffff, which is white at about half opacity.
     */
    private void setTicketEnabled(boolean ticketEnabled){
        this.ticketEnabled = ticketEnabled;
        if(ticketEnabled){
            ticketButton.setBackground(getResources().getDrawable(R.drawable.dialog_voice_rank_ticket_bg));
            sendText.setBackground(getResources().getDrawable(R.drawable.dialog_voice_rank_ticket_send_bg));
            ticketNumText.setTextColor(Color.WHITE);
            goldNumText.setTextColor(Color.WHITE);
            sendText.setTextColor(Color.WHITE);
            goldIcon.setImageResource(R.drawable.coins);
            rankArrow.setImageResource(R.drawable.live_vocie_ranking_arrow_enable_ico);
        }else{
            ticketButton.setBackground(getResources().getDrawable(R.drawable.dialog_voice_rank_ticket_disable_bg));
            sendText.setBackground(getResources().getDrawable(R.drawable.dialog_voice_rank_ticket_send_disable_bg));
            ticketNumText.setTextColor(0x80ffffff);
            goldNumText.setTextColor(0x80ffffff);
            sendText.setTextColor(0x80ffffff);
            goldIcon.setImageResource(R.drawable.live_voice_gold_unable);
            rankArrow.setImageResource(R.drawable.live_vocie_ranking_arrow_ico);
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 2 dp at density 1.75 gives 3.5 + 0.5 = 4.0, which
     * becomes 4.
     */
    private int dpToPx(float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Builds one grid fragment and one dot for each page of eight candidates; a null list leaves
     * the pager untouched. On a rebuild, the existing adapter gets the new fragment list instead
     * of being replaced.
     */
    private void buildPages(ArrayList<VoiceGame.VoiceGameData> giftInfoList) {
        if (giftInfoList != null) {
            int page_count = 0;
            // The page count is rounded up: 17 candidates give 17 / 8 + 1 = 3 pages, 16 give
            // exactly 2, and an empty list gives 0.
            if (giftInfoList.size() % 8 == 0) {
                page_count = giftInfoList.size() / 8;
            } else {
                page_count = giftInfoList.size() / 8 + 1;
            }

            dotGroup.removeAllViews();
            List<VoiceVoteGridFragemnt> listFragments = new ArrayList<VoiceVoteGridFragemnt>();

            for (int i = 0; i < page_count; i++) {
                View dotView = new View(context);
                dotView.setBackgroundResource(R.drawable.dot_bg_selector);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtils.dp2px(5f), DimenUtils.dp2px(5f));
                params.rightMargin = DimenUtils.dp2px(8f);
                // Dots start disabled. The first one is enabled below, and onPageSelected moves
                // the enabled state after that.
                dotView.setEnabled(false);
                dotView.setLayoutParams(params);
                dotGroup.addView(dotView);

                // Page i covers indices i*8 up to (i+1)*8 or the end of the list. For 17 items,
                // page 2 is the range 16 to 17 and holds one candidate.
                List<VoiceGame.VoiceGameData> subList = giftInfoList.subList(i * 8, giftInfoList.size() > (i + 1) * 8 ? (i + 1) * 8 : giftInfoList.size());
                ArrayList<VoiceGame.VoiceGameData> currentList = null;
                // The sub-list is a view of the source list. It is copied into a new ArrayList
                // unless it already is one, to match the type newInstance takes.
                if(subList instanceof ArrayList){
                    currentList = (ArrayList<VoiceGame.VoiceGameData>) subList;
                }else{
                    currentList = new ArrayList<>();
                    currentList.addAll(subList);
                }

                VoiceVoteGridFragemnt fragment = VoiceVoteGridFragemnt.newInstance(currentList, this);
                listFragments.add(fragment);
            }

            // With zero or one page, swiping is turned off and the dots are hidden.
            if(page_count <= 1){
                if(viewPager != null){
                    viewPager.setPagingEnabled(false);
                }
                if(dotGroup != null){
                    dotGroup.setVisibility(View.GONE);
                }
            }else{
                if(viewPager != null){
                    viewPager.setPagingEnabled(true);
                }
                if(dotGroup != null){
                    dotGroup.setVisibility(View.VISIBLE);
                }
            }
            if(dotGroup.getChildCount() > 0){
                dotGroup.getChildAt(0).setEnabled(true);
            }
            // The adapter is created once. Later calls swap its fragment list and rely on
            // notifyDataSetChanged.
            if(pagerAdapter == null){
                pagerAdapter = new GridPagerAdapter(getChildFragmentManager(), listFragments);
                viewPager.setAdapter(pagerAdapter);
            }else {
                pagerAdapter.fragments = listFragments;
            }
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if(v == coinInfoLayout){
            openRecharge();
        } else if (v == ticketButton){
            // Refused with a toast until a candidate is chosen.
            if(!ticketEnabled){
                CustomToast.show(context, context.getString(R.string.voice_vote_ticket_error_tip), 1000);
            }else{
                View popupView = LayoutInflater.from(context).inflate(R.layout.dialog_voice_rank_popup_ticket, null);
                ListView listView = (ListView) popupView.findViewById(R.id.lv_voice_rank);
                listView.setDivider(null);
                VoiceRankTicketAdapter rankAdapter = new VoiceRankTicketAdapter(context, ticketList);
                rankAdapter.listener = this;
                listView.setAdapter(rankAdapter);

                // The popup is 136 by 102 dp. A new one is built on each tap from the current
                // ticketList, and this fragment receives the ticket picks.
                ticketPopup = new PopupWindow(popupView, dpToPx(136), dpToPx(102));
                ticketPopup.setTouchable(true);
                ticketPopup.setFocusable(true);
                ticketPopup.setOutsideTouchable(true);
                ticketPopup.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.voice_vote_ticket_pop_bg));
                ticketPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // When the popup closes, this restores the down arrow in the color that
                        // matches the current enabled state.
                        rankArrow.setImageResource(ticketEnabled ? R.drawable.live_vocie_ranking_arrow_enable_ico : R.drawable.live_vocie_ranking_arrow_ico);
                    }
                });

                int location[] = new int[2];
                ticketButton.getLocationOnScreen(location);
                int location1[] = new int[2];
                rootView.getLocationOnScreen(location1);

                System.out.println("location x: "+ location[0] + " y: " + location[1]
                + " location1 x: " + location1[0] + " y: " + location1[1]);

                // The y value places the popup above the bar. For a button at screen y 1800, a
                // root at 1000 and density 2, it gives 1800 - 1000 - 204 - 4 = 592.
                ticketPopup.showAtLocation(ticketButton, Gravity.NO_GRAVITY, location[0], location[1] - location1[1] - dpToPx(102) - dpToPx(2));
                rankArrow.setImageResource(R.drawable.live_vocie_ranking_arrow_up_ico);
            }
        }else if(v == sendText){
            if(!ticketEnabled){
                CustomToast.show(context, context.getString(R.string.voice_vote_ticket_error_tip), 1000);
            }else{
                VoiceGame.VoiceGameData data = selectedData;
                String liveId = this.liveId;
                Ticket ticketItem = selectedTicket;
                // Sending needs both a ticket and a candidate; without them the click does
                // nothing.
                if(ticketItem != null && data != null){
                    // Voting for oneself is refused by comparing the candidate's userId with the
                    // logged-in user id.
                    if(data.userId.equals(AccountManager2.getInstance().getUserId())){
                        CustomToast.show(context, context.getString(R.string.voice_vote_ticket_isme_error_tip), 1000);
                    }else{
                        VoiceRankAndVoteDialogHelper.promoteVote(data);

                        VoteSender sender = new VoteSender();
                        // Stamped with the current time. onVoteSent, when given this ticket,
                        // replaces it with the combo's shared stamp.
                        ticketItem.orderStamp = System.currentTimeMillis() + "";
                        // selectedTicket and ticketItem are the same object here. The callback is
                        // given the ticket and candidate as they are at send time.
                        sender.sendVote(data.userId, liveId, selectedTicket.getNum(), selectedTicket.id, new VoteSendCallback(this, ticketItem, data));
                    }
                }

            }
        }
    }

    /**
     * Shows the picked ticket in the bar and closes the popup if one is open.
     */
    @Override
    public final void onTicketClick(Ticket item) {
        selectedTicket = item;
        setTicketInfo(item.getNum() + "", item.gold);
        if(ticketPopup != null){
            ticketPopup.dismiss();
        }
    }

    /**
     * Three cases: with nothing selected, the item becomes selected; the same object again clears
     * the selection; a different item replaces it. ticketEnabled follows the result.
     */
    @Override
    public final void onVoteItemClick(VoiceGame.VoiceGameData item){
        if(selectedData == null){
            selectedData = item;
            setTicketEnabled(true);
        }else if(selectedData == item){
            selectedData = null;
            setTicketEnabled(false);
        }else{
            selectedData = item;
            setTicketEnabled(true);
        }
    }

    public interface OnVoteDialogDismissListener{
        void onVoteDialogDismissed();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Needs a dot at both indices; buildPages provides one dot per page.
     */
    @Override
    public void onPageSelected(int position) {
        dotGroup.getChildAt(currentPage).setEnabled(false);
        dotGroup.getChildAt(position).setEnabled(true);
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Holds the page fragments. buildPages may replace the list, and notifyDataSetChanged must
     * follow so that getCount and getItem use the new one.
     */
    final class GridPagerAdapter extends FragmentStatePagerAdapter {

        private List<VoiceVoteGridFragemnt> fragments;

        public GridPagerAdapter(FragmentManager fragmentManager, List<VoiceVoteGridFragemnt> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }
    }

    /**
     * Shows the vote count followed by the character 票, and the gold price as given.
     */
    private void setTicketInfo(String ticketNum, String gold){
        ticketNumText.setText(ticketNum + "票");
        goldNumText.setText(gold);
    }

    /**
     * Acts only if more than 1000 ms have passed since the last accepted click: clicks at 0, 600
     * and 1200 ms open recharge at 0 and 1200 only. A cloud recharge type of 1 opens a dialog, and
     * any other value starts the recharge activity. Both paths cast the context to an Activity.
     */
    final void openRecharge() {
        long now = System.currentTimeMillis();
        if (now - lastRechargeClickTime > 1000) {
            if (CloudConfigDefine.getRechargeType() == 1) {
                rechargeDialog = new RechargeDialog((Activity) context, liveId, true);
                rechargeDialog.show2();
                rechargeDialog.onDismissListener = new RechargeCallback(this);
            } else {
                RechargActivity.startRechargeWithSource((Activity) context, -1, 2, null, 0);
            }
            lastRechargeClickTime = now;
        }
    }

    /**
     * Runs only with a ticket that has a non-empty id and a non-null result. It updates the combo
     * state in giftClickBean and copies its order stamp onto the ticket. It then posts a
     * GiftMsgContent marked as the user's own, carrying the vote id and the anchor gap, rank and
     * vote figures from the result.
     */
    static void onVoteSent(VoiceVoteDialogFragment fragment, Ticket ticket, VoiceGame.VoiceGameData data, SendVoteMessage.Result result) {
        if (ticket != null && !TextUtils.isEmpty(ticket.id) && result != null) {
            long now = System.currentTimeMillis();
            // another gift or a multi-ticket vote starts a new combo
            if (fragment.giftClickBean == null || !ticket.id.equals(fragment.giftClickBean.giftId) || ticket.getNum() != 1) {
                fragment.giftClickBean.reset();
                fragment.giftClickBean.giftId = ticket.id;
            }
            // votes within 5 seconds of each other share one trade id
            if (now - fragment.giftClickBean.lastClickTime < 5000L) {
                fragment.giftClickBean.count++;
                fragment.giftClickBean.lastClickTime = now;
            } else {
                fragment.giftClickBean.count = 1;
                fragment.giftClickBean.orderStamp = Long.toString(now);
                fragment.giftClickBean.lastClickTime = now;
            }
            ticket.orderStamp = fragment.giftClickBean.orderStamp;
            int clickCount = fragment.giftClickBean.count;
            // Receiver avatar and name come from the candidate this vote was sent to, and the vote
            // count below from the ticket passed in.
            GiftMsgContent content = new GiftMsgContent(AccountManager2.getInstance().getAccount().uid, AccountManager2.getInstance().getAccount().nickname,
                    AccountManager2.getInstance().getAccount().avatar, data.subtitle, ticket.name, 1, ticket.gold, ticket.orderStamp, ticket.getNum(),
                    AccountManager2.getInstance().getAccount().level, 0, ticket.giftImage, "", ticket.extraInfo);
            content.setIsMine(true);
            content.setVoteid(result.voteId);
            content.setAnchorGap(result.anchorGap);
            content.setAnchorRank(result.anchorRank);
            content.setAnchorVote(result.anchorVote);
            // The combo count is set only for single-ticket votes; a multi-ticket vote carries its
            // size through setVoteCnt.
            if (ticket.getNum() == 1) {
                content.setGiftCount(clickCount);
            }
            content.setVoteCnt(ticket.getNum());
            content.setReceiverName(data.title);
            content.setDisplay(1);
            EventBus.getDefault().post(content);
        }
    }
}
