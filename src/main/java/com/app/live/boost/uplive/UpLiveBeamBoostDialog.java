/*
 * Builds the boost dialog's views when it is attached, wires its controls, and moves between the
 * list and send pages by toggling visibility. Messages arrive through BoostMessageLoader, which
 * reports back to updateMessages. Sending goes through the manager, which must be set before the
 * send button does anything. Dismissal sets the dismissed and closed flags and clears the main
 * handler, so work posted to it afterwards is dropped.
 */
package com.app.live.boost.uplive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.live.boost.util.BoostAnimHelper;
import com.app.livesdk.R;
import com.app.view.LowMemImageView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;

/**
 * The host's beam boost dialog: the list of boost messages (paged, pull to refresh), a page to send a boost
 * in the normal or advanced mode, and the intro page.
 */
public class UpLiveBeamBoostDialog extends LMDialogProxy implements BeamBoostTag, BeamBoostHost, BeamBoostActionListener {

    public static final String TAG = "UpLiveBeamBoostDialog";

    /**
     * MessageList and Intro both show the list page view; only BoostPage swaps to the send page
     * view.
     */
    public enum Page {
        MessageList,
        BoostPage,
        Intro
    }

    public String roomId;
    public UpLiveBeamBoostManager manager;
    /**
     * Starts on the list; switchPage keeps it current, and closePage reads it.
     */
    public Page currentPage = Page.MessageList;
    /**
     * Both become true only in onDidDismiss and are not reset in this class.
     */
    public boolean dismissed;
    public boolean closed;
    /**
     * Paging flag: true before any load, then set from each successful load in updateMessages.
     */
    public boolean hasMore = true;
    public boolean advancedMode;

    /**
     * Runs on the main looper; onDidDismiss drops everything still queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final BoostMessageLoader messageLoader = new BoostMessageLoader(this);
    public BeamBoostMessageAdapter messageAdapter;
    public BoostAnimHelper animHelper;

    public View rootView;
    public View listPage;
    public View boostPage;
    public View emptyView;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EditText inputEdit;
    public View normalModeView;
    public View advancedModeView;
    public View sendButton;
    public View targetView;
    public LowMemImageView mainImageView;
    public LowMemImageView secondImageView;
    /** The boost's join count and its limit, as the manager's last boost answer gave them (updateCounts). */
    public int boostCount;
    public int boostLimit;

    public UpLiveBeamBoostDialog(Context context) {
        super(context);
    }

    @Override
    public Showable createDialog(Context context) {
        // Full width (-1 is MATCH_PARENT), content height (-2 is WRAP_CONTENT), anchored at the
        // bottom (gravity 80 is BOTTOM), and cancelable.
        return new LMDialog.Builder<>(context)
                .setContentView(R.layout.dialog_up_live_beam_boost, -1, -2)
                .setGravity(80)
                .setCancelable(true)
                .build();
    }

    /**
     * Order matters: the views must be found before listeners and the adapter are set, and the
     * adapter must exist before switchPage reads its item count. The first load runs last and
     * shows the refresh spinner for page 1.
     */
    @Override
    public void onAttached() {
        ((DialogCore) this.dialog).dispatchTouchListener = new UpLiveBeamBoostDialog$2(this);
        rootView = findViewById(R.id.beam_boost_root);
        listPage = findViewById(R.id.beam_boost_list_page);
        boostPage = findViewById(R.id.beam_boost_send_page);
        emptyView = findViewById(R.id.beam_boost_empty);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.beam_boost_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.beam_boost_list);
        inputEdit = (EditText) findViewById(R.id.beam_boost_input);
        normalModeView = findViewById(R.id.beam_boost_mode_normal);
        advancedModeView = findViewById(R.id.beam_boost_mode_advanced);
        sendButton = findViewById(R.id.beam_boost_send);
        targetView = findViewById(R.id.beam_boost_go);
        mainImageView = (LowMemImageView) findViewById(R.id.beam_boost_anim_main);
        secondImageView = (LowMemImageView) findViewById(R.id.beam_boost_anim_second);

        // Each of the five controls gets its own listener instance, told apart by an index from 0
        // to 4.
        findViewById(R.id.beam_boost_go).setOnClickListener(new UpLiveBeamBoostDialogClickListener(this, 0));
        findViewById(R.id.beam_boost_intro).setOnClickListener(new UpLiveBeamBoostDialogClickListener(this, 1));
        findViewById(R.id.beam_boost_close).setOnClickListener(new UpLiveBeamBoostDialogClickListener(this, 2));
        normalModeView.setOnClickListener(new UpLiveBeamBoostDialogClickListener(this, 3));
        advancedModeView.setOnClickListener(new UpLiveBeamBoostDialogClickListener(this, 4));
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendBoost(view);
            }
        });
        inputEdit.addTextChangedListener(new UpLiveBeamBoostDialog$3(this));
        refreshLayout.setOnRefreshListener(new UpLiveBeamBoostDialog$4(this));

        messageAdapter = new BeamBoostMessageAdapter(this, this, mainHandler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(messageAdapter);
        recyclerView.addOnScrollListener(new UpLiveBeamBoostDialog$5(this));

        animHelper = new BoostAnimHelper();
        animHelper.loadImages();
        // The dialog opens in normal mode on the message list.
        selectMode(normalModeView, false);
        switchPage(currentPage, Page.MessageList);
        loadMessages(1, true);
    }

    @Override
    public void onDidDismiss() {
        dismissed = true;
        closed = true;
        // Passing null removes every pending callback and message on this handler.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Whether the dialog is on screen and not dismissed. */
    public final boolean isDialogShowing() {
        // Checks the dismissed flag as well as isShowing, so it turns false as soon as
        // onDidDismiss has run.
        return !dismissed && isShowing();
    }

    public final View getFocusView() {
        return getFocusedView();
    }

    public final void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /** Shows the page asked for in place of the one shown. */
    public final void switchPage(Page from, Page to) {
        currentPage = to;
        // Exactly one of the two page views is visible: the send page for BoostPage, the list page
        // otherwise.
        listPage.setVisibility(to == Page.BoostPage ? View.GONE : View.VISIBLE);
        boostPage.setVisibility(to == Page.BoostPage ? View.VISIBLE : View.GONE);
        // The keyboard is closed only when leaving the send page, where the input field lives.
        if (from == Page.BoostPage && to != Page.BoostPage && inputEdit != null) {
            hideSoftInput(inputEdit);
        }
        // A null adapter counts as empty, and the hint shows only when the target page is
        // MessageList.
        updateEmptyState(to == Page.MessageList, messageAdapter == null || messageAdapter.getItemCount() == 0);
    }

    /** Goes back to the message list from another page, or closes the dialog on the list. */
    public final void closePage() {
        // From the intro or send page this returns to the list instead of dismissing.
        if (currentPage == Page.MessageList) {
            dismiss();
        } else {
            switchPage(currentPage, Page.MessageList);
        }
    }

    public final void selectMode(View view, boolean advanced) {
        advancedMode = advanced;
        normalModeView.setSelected(view == normalModeView);
        advancedModeView.setSelected(view == advancedModeView);
    }

    public final void sendBoost(View view) {
        // Without a manager, the tap does nothing and the button stays enabled.
        if (manager == null) {
            return;
        }
        // The button is disabled before the request so repeated taps can't start another; the view
        // goes on to the request callback.
        view.setEnabled(false);
        // Null text counts as empty, and leading and trailing spaces are removed before sending.
        String text = inputEdit.getText() != null ? inputEdit.getText().toString().trim() : "";
        manager.sendMessage(roomId, text, advancedMode, new UpLiveBeamBoostDialog$6(this, view));
    }

    public final void loadMessages(int page, boolean refresh) {
        if (refresh && refreshLayout != null) {
            // Only a refresh shows the spinner; loading a further page does not.
            refreshLayout.setRefreshing(true);
        }
        messageLoader.loadPage(page, refresh);
    }

    /**
     * The boost answer in invite mode (androidx.media3.common.util.f_2 kind 9) gives how many have joined and how many
     * may: the dialog keeps them and shows them on its boost entry beside the entry's label.
     */
    public final void updateCounts(int count, int limit) {
        boostCount = count;
        boostLimit = limit;
        // The counts are shown only if the target view is a TextView: count 3 and limit 10 append
        // " 3/10" to the label.
        if (targetView instanceof TextView) {
            ((TextView) targetView).setText(context.getString(R.string.beam_boost_boost) + " " + count + "/" + limit);
        }
    }

    /** Shows the empty hint on the message list when it has nothing to show. */
    public final void updateEmptyState(boolean onList, boolean empty) {
        if (emptyView != null) {
            emptyView.setVisibility(onList && empty ? View.VISIBLE : View.GONE);
        }
    }

    /** Takes a loaded page of messages: the list shown is replaced by the whole list the loader built. */
    public final void updateMessages(boolean ok, ArrayList<BeamBoostMessageAdapter.Item> list, boolean addedNew, boolean refresh) {
        // The spinner stops on every result, failed or not.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Before onAttached there is no adapter, and the empty hint is not updated.
        if (messageAdapter == null) {
            return;
        }
        if (ok) {
            // A failed load keeps the old list and hasMore, while a successful load that added
            // nothing stops further paging.
            hasMore = addedNew;
            // The adapter takes the loader's list itself, not a copy, and redraws every row.
            messageAdapter.items = list;
            messageAdapter.notifyDataSetChanged();
        }
        updateEmptyState(currentPage == Page.MessageList, messageAdapter.getItemCount() == 0);
    }
}
