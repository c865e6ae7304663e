/*
 * Handles the reply to a user search on the invite screen. onResult does no work inline and posts
 * a runnable on the activity's handler, while dispatchResult is the static entry into
 * handleSearchResult. A successful SearchResult becomes UserInfo objects that replace the contents
 * of the activity's search adapter.
 */
package com.app.letter.view.activity;

import com.app.common.common.ResultCallback;
import com.app.letter.data.UserInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.app.user.account.AccountActionUtil$SearchUserInfo;
import com.app.user.account.Marquee;

import java.util.ArrayList;
import java.util.List;

class GroupInviteActivity$1 implements ResultCallback {
    final GroupInviteActivity outer;

    public GroupInviteActivity$1(GroupInviteActivity activity) {
        outer = activity;
    }

    @Override
    public void onResult(int code, Object data) {
        BaseActivity activity = outer;
        // The runnable receives this callback, the code, the data and the constant 3.
        activity.handler.post(new GroupAtMemberTaskRunnable(
                this, code, data, 3));
    }

    private void handleSearchResult(int code, Object data) {
        // Any code other than 1, or data of another type, leaves the adapter and the keyword as
        // they were.
        if (code == 1 && data instanceof AccountActionUtil$SearchResult) {
            outer.searchKeyword = "";
            AccountActionUtil$SearchResult result = (AccountActionUtil$SearchResult) data;
            List<AccountActionUtil$SearchUserInfo> list = result.searchUserInfos;
            // A null or empty list returns before the adapter is cleared, so earlier results stay
            // on screen.
            if (list != null && list.size() > 0) {
                ArrayList converted = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                    AccountActionUtil$SearchUserInfo searchUser = list.get(i);
                    // Null entries are skipped, so converted can be shorter than list.
                    if (searchUser != null) {
                        UserInfo user = new UserInfo();
                        user.userId = searchUser.userid;
                        user.avatarUrl = searchUser.faceUrl;
                        user.weight = searchUser.level;
                        user.nickname = searchUser.nackname;
                        user.sex = searchUser.sex;
                        user.level = searchUser.age;
                        Marquee marquee = searchUser.marquee;
                        if (marquee == null) {
                            marquee = null;
                        }
                        user.marquee = marquee;
                        converted.add(user);
                    }
                }
                // Clearing first makes the new results replace the shown list rather than extend
                // it.
                outer.searchAdapter.clearMembers();
                outer.searchAdapter.addMembers(converted);
            }
        }
    }

    public static void dispatchResult(GroupInviteActivity$1 target, int code, Object data) {
        target.handleSearchResult(code, data);
    }
}
