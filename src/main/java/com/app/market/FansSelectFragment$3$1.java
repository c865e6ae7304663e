/*
 * Applies one page of user-search results on the main thread. Results whose keyword no longer
 * matches the fragment's current keyword are dropped. If the page is the first, existing rows are
 * cleared. Each search entry becomes an AnchorFriend whose selected flag comes from the dialog's
 * selected set, and the batch is appended through showResults. The fragment's page counter is then
 * advanced, so the next search request targets the following page.
 */
package com.app.market;

import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.market.view.LMSelectFriendDialog;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.app.user.account.AccountActionUtil$SearchUserInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.util.ArraySet;

import java.util.ArrayList;

class FansSelectFragment$3$1 implements Runnable {
                final Object obj;
                final FansSelectFragment$3 outer;
                final int resultCode;

                public FansSelectFragment$3$1(FansSelectFragment$3 callback, int i, Object obj) {
                          this.outer = callback;
                          this.resultCode = i;
                          this.obj = obj;
                }

                @Override
                public void run() {
                          // Any status other than 1 is ignored entirely, so the list and the page
                          // counter stay as they are.
                          if (this.resultCode == 1) {
                                    AccountActionUtil$SearchResult searchResult = (AccountActionUtil$SearchResult) this.obj;
                                    ArrayList searchUserInfos;
                                    // A null result, or a null user list, counts as an empty page.
                                    // A failed first page therefore still clears the list and lets
                                    // showResults reveal the empty view.
                                    if (searchResult == null || searchResult.searchUserInfos == null) {
                                              searchUserInfos = new ArrayList();
                                    } else {
                                              // A null keyword is accepted as matching. Otherwise,
                                              // results for "an" that arrive after the user typed
                                              // "ann" are discarded without advancing the page.
                                              String keyword = searchResult.keyword;
                                              // Drop results of an outdated query
                                              if (keyword != null && !TextUtils.equals(this.outer.fragment.keyword, keyword)) {
                                                        return;
                                              }

                                              searchUserInfos = searchResult.searchUserInfos;
                                    }

                                    // Page 1 means a fresh query, because the search task resets
                                    // page to 1. Earlier rows are removed before the new ones are
                                    // added.
                                    if (this.outer.fragment.page == 1) {
                                              this.outer.fragment.adapter.friends.clear();
                                              this.outer.fragment.adapter.notifyDataSetChanged();
                                              FondStringCipher.decrypt(BeamDataUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                                    }

                                    if (searchUserInfos != null) {
                                              ArraySet selectedFriends;
                                              // Without a dialog, no entry starts out selected.
                                              // With a dialog, the cast requires the listener to
                                              // be an LMSelectFriendDialog.
                                              if (this.outer.fragment.dialog == null) {
                                                        selectedFriends = null;
                                              } else {
                                                        selectedFriends = ((LMSelectFriendDialog) this.outer.fragment.dialog).selectedFriends;
                                              }

                                              ArrayList<AnchorFriend> friends = new ArrayList<>();
                                              // Builds a new AnchorFriend for each entry, copying
                                              // the entry's fields into a fresh AccountInfo.
                                              for (int i = 0; i < searchUserInfos.size(); i++) {
                                                        AccountActionUtil$SearchUserInfo searchUserInfo = (AccountActionUtil$SearchUserInfo) searchUserInfos.get(i);
                                                        AnchorFriend anchorFriend = new AnchorFriend();
                                                        anchorFriend.accountInfo = new AccountInfo();
                                                        anchorFriend.accountInfo.userId = searchUserInfo.userid;
                                                        anchorFriend.accountInfo.anchorLevel = searchUserInfo.anchorLevel;
                                                        anchorFriend.accountInfo.level = searchUserInfo.level;
                                                        anchorFriend.accountInfo.encodedKey = String.valueOf(searchUserInfo.sex);
                                                        anchorFriend.accountInfo.liveStatus = searchUserInfo.is_live;
                                                        anchorFriend.accountInfo.avatarUrl = searchUserInfo.faceUrl;
                                                        anchorFriend.accountInfo.nickname = searchUserInfo.nackname;
                                                        anchorFriend.accountInfo.hasPassword = searchUserInfo.is_following;

                                                        boolean contains;
                                                        if (selectedFriends == null) {
                                                                  contains = false;
                                                        } else {
                                                                  // Membership is tested on the newly built object, so
                                                                  // it depends on how AnchorFriend defines equality
                                                                  // within the ArraySet.
                                                                  contains = selectedFriends.contains(anchorFriend);
                                                        }
                                                        anchorFriend.selected = contains;
                                                        friends.add(anchorFriend);
                                              }

                                              this.outer.fragment.showResults(friends);
                                    }

                                    // Advanced after every status-1 result that was not dropped as
                                    // stale, including an empty or null one.
                                    FansSelectFragment fans = this.outer.fragment;
                                    fans.page++;
                          }
                }
}
