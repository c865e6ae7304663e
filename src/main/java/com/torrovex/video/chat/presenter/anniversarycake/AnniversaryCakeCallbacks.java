/*
 * Routes three callback interfaces onto one untyped owner. The rule-page and history-page back
 * events treat the owner as an AnniversaryCakeDialog and swap fragments in its fl_cake_dialog
 * container. The task click treats the owner as an AnniversaryCakePresenter and sends a request
 * whose result lands in the view model's bonus live data. Each method casts owner to the type it
 * needs, so an instance works only for the callbacks that match the object it was built with; a
 * mismatched owner fails with ClassCastException.
 */
package com.torrovex.video.chat.presenter.anniversarycake;

import com.app.common.http.HttpClient;
import com.live.immsgmodel.ApolloTaskMsgContent;
import com.app.livesdk.R;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.anniversarycake.fragment.AnniversaryCakeHistoryListFragment;
import com.torrovex.video.chat.presenter.anniversarycake.fragment.AnniversaryCakeRuleFragment;
import com.torrovex.video.chat.presenter.anniversarycake.viewmodel.AnniversaryCakeViewModel;
import app.live.ui.LiveRoomCallback;
import app.http.response.MultiTypeResponseMessage;

public final class AnniversaryCakeCallbacks implements AnniversaryCakeRuleFragment.OnRuleBackListener,
        AnniversaryCakeHistoryListFragment.OnAnniversaryCakeHistoryReturnListener, ApolloTaskMsgContent.ApolloTaskCall {
    /**
     * Held untyped because one class serves both a dialog and a presenter, and each callback casts
     * it.
     */
    public final Object owner;

    public AnniversaryCakeCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onBackClick() {
        AnniversaryCakeDialog dialog = (AnniversaryCakeDialog) this.owner;
        // commitAllowingStateLoss lets the swap go through even after the host state has been
        // saved, though the change may then be lost on restore.
        dialog.getDialogFragmentManager().beginTransaction().replace(R.id.fl_cake_dialog, dialog.getBeginFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void onHistoryReturn() {
        AnniversaryCakeDialog dialog = (AnniversaryCakeDialog) this.owner;
        // Returning from history restores the fragment recorded as current; with none recorded
        // there is nothing to go back to, so the whole dialog closes.
        if (dialog.currentFragment != null) {
            dialog.getDialogFragmentManager().beginTransaction().replace(R.id.fl_cake_dialog, dialog.currentFragment).commitAllowingStateLoss();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void click(String param) {
        AnniversaryCakePresenter presenter = (AnniversaryCakePresenter) this.owner;
        AnniversaryCakeViewModel viewModel = presenter.viewModel;
        // Both the view model and the host fragment must be present; otherwise the click sends no
        // request.
        if (viewModel != null) {
            LiveRoomCallback callback = presenter.hostFragment;
            if (callback != null) {
                // The host callback is cast to ChatFraBase to read the anchor name, so it must be
                // one.
                String anchorName = ((ChatFraBase) callback).anchorName;
                String vid = callback.getVid();
                SessionManager$BaseSessionHttpMsg2 msg = new MultiTypeResponseMessage(anchorName, vid, 17);
                // Binding the view model's bonusLiveData means the response goes to whoever
                // observes that live data rather than coming back here.
                msg.setNetworkLiveData(viewModel.bonusLiveData);
                HttpClient.getInstance().sendRequest(msg);
            }
        }
    }
}
