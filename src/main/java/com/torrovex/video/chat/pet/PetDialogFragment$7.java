/*
 * Touch handler for the send button. It animates the press and submits the typed amount as a
 * feed-pet request. Pressing shrinks the button to 80 percent. Releasing restores it and, if the
 * input is non-empty and a presenter exists, builds a signed FeedPetRequest for the current pet
 * and food. The response goes to the view model's adData live data, and the typed text is then
 * saved as lastText.
 */
package com.torrovex.video.chat.pet;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.presenter.pet.PetDialogFragmentPresenter;
import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;

import java.util.regex.Pattern;

import app.chat.request.FeedPetRequest;

class PetDialogFragment$7 implements View.OnTouchListener {
    final /* synthetic */ PetDialogFragment this$0;

    PetDialogFragment$7(PetDialogFragment petDialogFragment) {
        this.this$0 = petDialogFragment;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.this$0.sendButton.animate().scaleX(0.8f).scaleY(0.8f).setDuration(50).start();
            // Returning true on DOWN keeps the rest of the gesture, including UP, coming to this
            // listener. Returning true on every path also keeps the view's own click handling from
            // running.
            return true;
        } else if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        } else {
            this.this$0.sendButton.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
            CharSequence text = this.this$0.inputView.getText();
            if (text != null && !TextUtils.isEmpty(text.toString())) {
                PetDialogFragmentPresenter presenter = this.this$0.presenter;
                if (presenter != null) {
                    String userId = this.this$0.anchorInfo.anchorId;
                    String input = text.toString();
                    // Input that matches the pattern is sent as typed. Any other input is replaced
                    // by a fixed fallback amount, so a non-numeric entry still produces a request.
                    String price = Pattern.compile(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).matcher(input).matches() ? text.toString() : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    PetViewModel viewModel = presenter.viewModel;
                    FeedPetRequest request = new FeedPetRequest(true);
                    String currentUserId = AccountManager2.holder.getAccount().userId;
                    request.petId = this.this$0.petId;
                    request.foodId = this.this$0.foodId;
                    request.amount = price;
                    request.addSignature();
                    request.setNetworkLiveData(viewModel.adData);
                    HttpClient.getInstance();
                    HttpClient.sendRequest(request);
                }
                // lastText is stored whenever the input is non-empty, even when no presenter
                // exists and nothing is sent.
                this.this$0.lastText = text.toString();
            }
        }
        return true;
    }
}
