/*
 * Shows a dialog where the user picks one gift bag with stock from a two-column grid, and passes
 * the choice to dismissWithResult on OK. onAttached requests the user's bag list over HTTP. The
 * callback forwards a successful result to ChestHandler as message 1 on the main looper. Message 1
 * stores the list, preselects a bag and starts message 2. Message 2 is a roughly one-second tick
 * that counts down each bag's minExpr, expires bags that reach the end, and reschedules itself
 * until no timed bag remains or the dialog is dismissed. The shared running flag halts both
 * messages.
 */
package com.cmcm.game.card.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.common.http.HttpManager;
import com.app.BloodEyeApplication;
import com.app.game.GameBaseDialog;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import common.app.util.thread.BackgroundExecutor;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.util.MyCountDownTimer;
import com.app.view.LowMemImageView;
import com.torrovex.cmvideo.chat.gift.bag.GiftBag;
import com.torrovex.cmvideo.chat.gift.bag.GiftBagListMessage;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class CardAnchorChestDialog extends GameBaseDialog implements View.OnClickListener {
    private GridLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private ChestAdapter adapter;

    private TextView contentText;
    private TextView okButton;
    private GiftBag selectedBag;

    private Context context;
    /**
     * Starts true and the countdown or dismissal sets it false; nothing sets it back, so once
     * stopped the ticks never resume for this dialog.
     */
    private AtomicBoolean running = new AtomicBoolean(true);
    /**
     * The list currently shown. Message 1 replaces it, while ticks and selection taps change its
     * bags in place. After message 1, adapter.bags refers to this same list, so changes here show
     * on the next notify.
     */
    private ArrayList<GiftBag> bags = new ArrayList<>();

    public static CardAnchorChestDialog create(Context context) {
        CardAnchorChestDialog dialog = new CardAnchorChestDialog(context);
        // createDialog reads cancelable when it builds the LMDialog.
        dialog.cancelable = true;
        return dialog;
    }

    private CardAnchorChestDialog(Context context) {
        super(context);

        // Messages 1 and 2 are handled on the main looper, the thread that owns the dialog's
        // views.
        handler = new ChestHandler(Looper.getMainLooper());
        this.context = context;
    }

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setLayout(R.layout.dialog_card_anchorchest).setCancelable(cancelable).build();
    }

    @Override
    public void onAttached() {
        // Views are bound only here. Message 1 and updateTip write to contentText and okButton,
        // and they rely on this having run first, which holds because the list request starts at
        // the end of this method.
        contentText = (TextView) findViewById(R.id.anchorchest_content);
        recyclerView = (RecyclerView) findViewById(R.id.anchorchest_recycler_view);
        okButton = (TextView) findViewById(R.id.anchorchest_btn_ok);
        LowMemImageView closeIv = (LowMemImageView) findViewById(R.id.close_iv);
        okButton.setOnClickListener(this);
        closeIv.setOnClickListener(this);

        adapter = new ChestAdapter(context, this);
        // Two columns, so four bags form a 2-by-2 grid.
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        // The callback touches only handler, which delivers to the main looper, so every view
        // update happens on that thread whichever thread runs the callback. A failed or mistyped
        // result sends nothing, leaving the tip and OK button as the layout set them.
        GiftBagListMessage message = new GiftBagListMessage(AccountManager2.getInstance().getUserId(),
                true, new AsyncActionCallback() {
            @Override
            public final void onActionResult(int success, Object result) {
                if (success == 1 && result != null &&
                        result instanceof GiftBagListMessage.Result) {
                    handler.sendMessage(handler.obtainMessage(1, result));
                }
            }
        });
        HttpManager.getInstance().send(message);
    }

    /**
     * Created in the constructor. The HTTP callback posts message 1 to it and the countdown posts
     * message 2.
     */
    Handler handler;

    static class ChestViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View rootView;
        LowMemImageView icon;
        TextView nameText;
        TextView timeText;
        TextView numText;
        LowMemImageView chooseIcon;
        View.OnClickListener clickListener;

        /**
         * The holder listens on the whole row and forwards to the dialog's listener only for bags
         * with a positive count. Because of this, empty chests can never become selectedBag
         * through a tap.
         */
        public ChestViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            rootView = itemView;
            this.clickListener = clickListener;
            rootView.setOnClickListener(this);
            icon = (LowMemImageView) itemView.findViewById(R.id.chest_icon);
            icon.setClickable(false);
            nameText = (TextView) itemView.findViewById(R.id.chest_name);
            timeText = (TextView) itemView.findViewById(R.id.chest_time);
            numText = (TextView) itemView.findViewById(R.id.chest_num);
            chooseIcon = (LowMemImageView) itemView.findViewById(R.id.chest_chose);
        }

        /**
         * Shows whole days when toDays is positive, and otherwise MyCountDownTimer's own format of
         * the seconds. For example, if toDays returns 2 the text is "2 " followed by the
         * guard_days string.
         */
        static String formatTime(long secondsRemanent) {
            long days = MyCountDownTimer.toDays(secondsRemanent);
            if (days > 0) {
                String day = BloodEyeApplication.getInstance().getResources().
                        getString(R.string.guard_days);
                return days + " " + day;
            } else {
                return MyCountDownTimer.formatTime((int) secondsRemanent);
            }
        }

        /**
         * Caps the label width: 999 shows as 999, while 1000 or more shows as 999+.
         */
        static String formatCount(int count) {
            if (count < 1000) {
                return String.valueOf(count);
            } else {
                return "999+";
            }
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                GiftBag bag = (GiftBag) v.getTag();
                // The tag is the bag set in onBindViewHolder. A missing tag or an empty bag
                // swallows the tap.
                if (bag == null || bag.count <= 0) {
                    return;
                }
                clickListener.onClick(v);
            }
        }
    }

    final class ChestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<GiftBag> bags;
        private Context context;
        private View.OnClickListener clickListener;

        public ChestAdapter(Context context, View.OnClickListener clickListener) {
            this.context = context;
            // Starts null, so getItemCount reports 0 and no row binds until message 1 assigns the
            // list.
            this.bags = null;
            this.clickListener = clickListener;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.
                    card_game_chestitem, parent, false);
            ChestViewHolder holder = new ChestViewHolder(itemView, clickListener);
            return holder;
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder == null || holder.itemView == null) {
                return;
            }

            // bags is non-null whenever a position exists, because getItemCount returns 0 while it
            // is null. Each bag here also needs a non-null itemBean.
            GiftBag bag = bags.get(position);

            if (holder instanceof ChestViewHolder) {
                ChestViewHolder chestHolder = (ChestViewHolder) holder;
                chestHolder.rootView.setTag(bag);
                int num = bag.count;
                boolean chosen = (bag.itemBean.chosen == 1);
                // Types 500 to 503 each pick their own name string and show the filled chest only
                // when count is positive. Any other type sets neither the icon nor the name.
                switch (bag.itemBean.type) {
                    case 500:
                        chestHolder.icon.displayResource(num > 0 ? R.drawable.card_chest_got :
                                R.drawable.card_chest_null);
                        chestHolder.nameText.setText(R.string.cardgame_anchorchest_coin);
                        break;
                    case 501:
                        chestHolder.icon.displayResource(num > 0 ? R.drawable.card_chest_got :
                                R.drawable.card_chest_null);
                        chestHolder.nameText.setText(R.string.cardgame_anchorchest_star);
                        break;
                    case 502:
                        chestHolder.icon.displayResource(num > 0 ? R.drawable.card_chest_got :
                                R.drawable.card_chest_null);
                        chestHolder.nameText.setText(R.string.cardgame_anchorchest_exp);
                        break;
                    case 503:
                        chestHolder.icon.displayResource(num > 0 ? R.drawable.card_chest_got :
                                R.drawable.card_chest_null);
                        chestHolder.nameText.setText(R.string.cardgame_anchorchest_gift);
                        break;
                    default:
                        break;
                }

                chestHolder.chooseIcon.setVisibility(chosen ? View.VISIBLE : View.GONE);
                chestHolder.numText.setText("X" + ChestViewHolder.formatCount(num));
                // INVISIBLE rather than GONE keeps the row's layout stable when the count drops to
                // zero.
                chestHolder.numText.setVisibility(num > 0 ? View.VISIBLE : View.INVISIBLE);
                chestHolder.timeText.setText(ChestViewHolder.formatTime(bag.minExpr));
            }
        }

        @Override
        public final int getItemCount() {
            if (bags != null) {
                return bags.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * Runs on the main looper, so message 1, message 2 and the click handler never run at the same
     * time and can share bags and selectedBag without locks.
     */
    final class ChestHandler extends Handler {
        public ChestHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Ignores a result that arrives after dismissal or after the countdown has
                    // ended.
                    if (!running.get()) {
                        break;
                    }
                    GiftBagListMessage.Result list = (GiftBagListMessage.Result) msg.obj;
                    if (list != null && list.giftBags != null) {
                        // The selection is reset, then the first bag whose own type is 50 and
                        // whose count is positive is preselected and marked chosen. If none
                        // matches, updateTip(null) leaves OK disabled.
                        bags = list.giftBags;
                        selectedBag = null;
                        for (GiftBag bag : bags) {
                            if (bag != null && bag.itemBean != null && bag.type == 50 && bag.count > 0) {
                                selectedBag = bag;
                                bag.itemBean.chosen = 1;
                                break;
                            }
                        }
                        updateTip(selectedBag);
                        if (adapter != null) {
                            adapter.bags = bags;
                            adapter.notifyDataSetChanged();
                        }
                        // Starts the countdown at once. Each tick then schedules the next one.
                        handler.sendEmptyMessage(2);
                    } else {
                        // A result without a bag list shows the empty tip and disables OK, and no
                        // tick is started.
                        contentText.setText(R.string.cardgame_anchorchest_tip_null);
                        okButton.setEnabled(false);
                    }
                    break;

                case 2:
                    // Timing the pass lets the next delay subtract the work done, keeping ticks
                    // about one second apart.
                    long start = System.currentTimeMillis();
                    int validBagCount = 0;
                    if (adapter != null && bags != null && bags.size() > 0) {
                        for (final GiftBag bag : bags) {
                            // Bags with minExpr below zero are already expired and are skipped.
                            // They do not count toward validBagCount.
                            if (bag != null && bag.minExpr >= 0) {
                                int time = (int) bag.minExpr;
                                validBagCount++;
                                // At 1 or 0 the bag expires instead of decrementing. For example,
                                // 3 becomes 2, then 1, and expires on the third tick. Expiry
                                // empties the count and deselects the bag, so bag.itemBean must be
                                // non-null.
                                if (time != 1 && time != 0) {
                                    time--;
                                    bag.minExpr = time;
                                } else {
                                    bag.count = 0;
                                    bag.minExpr = -1;
                                    bag.itemBean.chosen = 0;
                                    if (bag == selectedBag) {
                                        selectedBag = null;
                                        updateTip(null);
                                    }
                                }
                            }
                        }
                    }

                    // Ends the countdown and resets the tip when the list is empty or every bag is
                    // expired.
                    if (validBagCount == 0) {
                        running.set(false);
                        updateTip(null);
                    }

                    if (running.get()) {
                        // The tick that expires the last bag still counted it as valid, so this
                        // redraw shows the expiry. The following tick finds no valid bag and
                        // stops.
                        CardAnchorChestDialog.this.adapter.notifyDataSetChanged();
                        int fillTime = (int) (System.currentTimeMillis() - start);
                        // Example: a pass taking 30 ms schedules the next tick in 970 ms. A pass
                        // taking 1000 ms or more schedules it with delay 0.
                        handler.sendEmptyMessageDelayed(2, (fillTime > 1000 ? 0 : 1000 - fillTime));
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing running stops any message sent later from acting, such as a late HTTP result.
        // Removing queued messages cancels the pending tick and any list result already posted.
        running.set(false);
        handler.removeCallbacksAndMessages(null);
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chest_item:
                // The tag is the tapped bag, already filtered for stock by the holder. Marking
                // compares itemBean.type, so every bag sharing that type is shown as chosen, and
                // each bag in the list needs a non-null itemBean.
                selectedBag = (GiftBag) v.getTag();
                if (selectedBag != null && bags != null) {
                    for (GiftBag bag : bags) {
                        if (selectedBag.itemBean.type == bag.itemBean.type) {
                            bag.itemBean.chosen = 1;
                        } else {
                            bag.itemBean.chosen = 0;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateTip(selectedBag);
                }
                break;

            case R.id.close_iv:
                dismiss();
                break;

            case R.id.anchorchest_btn_ok:
                // Passes the current selection. It is null when nothing was chosen or the chosen
                // bag expired, and in those cases updateTip has already disabled OK.
                dismissWithResult(selectedBag);
                break;

            default:
                break;
        }
    }

    /**
     * Keeps the tip text and OK's enabled state in step. A non-null bag means something can be
     * confirmed, and null shows the empty tip and blocks OK.
     */
    private void updateTip(GiftBag bag) {
        if (bag != null) {
            contentText.setText(R.string.cardgame_anchorchest_tip);
            okButton.setEnabled(true);
        } else {
            contentText.setText(R.string.cardgame_anchorchest_tip_null);
            okButton.setEnabled(false);
        }
    }
}
