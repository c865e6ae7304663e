package com.app.user.dialog.report.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.app.user.account.AccountActionUtil$SearchUserInfo;
import com.app.user.account.AccountRequests;

import java.util.ArrayList;

/**
 * The report page's search for the user to report (ReportUserFragment): the typed id goes to the user
 * search (SearchUserHttpMsg, through AccountRequests.sendMessage, the form FollowFra's search uses), and the
 * first user found, or null when none is, comes back through searchResult.
 */
public final class ReportSearchVM extends ViewModel {
    public final MutableLiveData<AccountActionUtil$SearchUserInfo> searchResult = new MutableLiveData<>();
    public boolean searching = false;

    /** Starts a search for the (URL-encoded) keyword; false when it is empty or a search still runs. */
    public boolean search(String keyword) {
        if (TextUtils.isEmpty(keyword) || searching) {
            return false;
        }
        searching = true;
        AccountRequests.sendMessage(1, 1, "", keyword, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                searching = false;
                AccountActionUtil$SearchUserInfo found = null;
                if (resultCode == 1 && data instanceof AccountActionUtil$SearchResult) {
                    ArrayList<AccountActionUtil$SearchUserInfo> users = ((AccountActionUtil$SearchResult) data).searchUserInfos;
                    if (users != null && !users.isEmpty()) {
                        found = users.get(0);
                    }
                }
                searchResult.postValue(found);
            }
        });
        return true;
    }
}
