/*
 * Delayed search task that the fragment creates for each new keyword. When it runs, it resets the
 * fragment to page 1 and trims its key. For a non-blank key it sends a user search of 20 results
 * per page, with a search option chosen by follow type. The reply reaches FansSelectFragment$3,
 * which applies it on the main thread.
 */
package com.app.market;

import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountRequests;
import com.app.user.message.SearchUserHttpMsg;
import com.app.util.UserUtils;

class FansSelectFragment$6 extends FansSelectFragment.SearchFriendRun {
          final FansSelectFragment fragment;

          public FansSelectFragment$6(FansSelectFragment fragment, String key) {
                    super(key);
                    this.fragment = fragment;
          }

          @Override
          public void run() {
                    // The page is reset before the blank check, so even a blank key leaves the
                    // fragment on page 1.
                    this.fragment.page = 1;
                    String mKey = this.mKey;
                    if (!TextUtils.isEmpty(mKey)) {
                              String query = mKey.trim().toString();
                              if (!TextUtils.isEmpty(query)) {
                                        String msgType = "";
                                        // FOLLOWING and FOLLOWERS each pick a search option; any
                                        // other follow type, such as FRIEND, sends an empty option
                                        // string.
                                        if (this.fragment.followType == UserUtils.FollowType.FOLLOWING) {
                                                  msgType = SearchUserHttpMsg.SEARCH_OPTION_PRIMARY;
                                        } else if (this.fragment.followType == UserUtils.FollowType.FOLLOWERS) {
                                                  msgType = SearchUserHttpMsg.SEARCH_OPTION_SECONDARY;
                                        }
                                        FondStringCipher.decrypt(BeamDataUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                                        // Page size 20 matches the friend queries in loadFriends.
                                        // The page sent here is always 1, because it was just
                                        // reset.
                                        AccountRequests.sendMessage(this.fragment.page, 20, msgType, query, new FansSelectFragment$3(this.fragment));
                              }
                    }
          }
}
