/*
 * Acts on the option chosen in the image select dialog for one poster item. Option 1 sends a
 * CodeStatusRequest, option 2 opens the full picture viewer and option 3 sends a StatusRequest;
 * any other value does nothing. Both requests carry the item's headimg as their value and report
 * to activity callbacks that receive the same item.
 */
package com.app.user.account.activity;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpManager;
import com.app.letter.view.chat.BigPictureActivity;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountRequests;
import com.app.user.account.StatusRequest;
import com.app.user.account.CodeStatusRequest;

class EditAttribActivity$8$2 implements ResultCallback {
    final EditAttribActivity$8 owner;
    final AccountInfo.PosterItem posterItem;

    public EditAttribActivity$8$2(EditAttribActivity$8 outer, AccountInfo.PosterItem item) {
        this.owner = outer;
        this.posterItem = item;
    }

    @Override
    public void onResult(int code, Object result) {
        // The dialog must deliver an Integer option; the cast and unboxing throw on anything else.
        int option = (Integer)result;
        if (option != 1) {
            if (option != 2) {
                if (option == 3) {
                    EditAttribActivity activity = this.owner.owner;
                    AccountInfo.PosterItem item = this.posterItem;
                    String logTag = EditAttribActivity.LOG_TAG;
                    // The callback gets the poster item, so the response can be matched to the
                    // entry that was tapped.
                    EditAttribActivity$10 callback = new EditAttribActivity$10(activity, this.posterItem);
                    int value = AccountRequests.DEFAULT_VALUE;
                    String headimg = item.headimg;
                    StatusRequest request = new StatusRequest(false);
                    request.value = headimg;
                    request.setCallback(callback);
                    // build() runs after the value and callback are set and before the request is
                    // handed to HttpManager.
                    request.build();
                    HttpManager.getInstance().send(request);
                }
            } else {
                // The viewer shows bigHeadimg, while both requests send headimg.
                BigPictureActivity.launch(this.owner.owner.activity, this.posterItem.bigHeadimg);
            }
        } else {
            EditAttribActivity activity = this.owner.owner;
            AccountInfo.PosterItem item = this.posterItem;
            String logTag = EditAttribActivity.LOG_TAG;
            EditAttribActivity$11 callback = new EditAttribActivity$11(activity, this.posterItem);
            int value = AccountRequests.DEFAULT_VALUE;
            String headimg = item.headimg;
            // Option 1 mirrors option 3 but uses a CodeStatusRequest and EditAttribActivity$11 as
            // its callback.
            CodeStatusRequest request = new CodeStatusRequest(false);
            request.value = headimg;
            request.setCallback(callback);
            request.build();
            HttpManager.getInstance().send(request);
        }

    }
}
