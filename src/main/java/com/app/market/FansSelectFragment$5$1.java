/*
 * Applies a page from the friend query used for FOLLOWING and FOLLOWERS on the main thread. The
 * progress bar is hidden and the loading flag cleared whatever the status, so a failed request
 * never leaves the list locked. Only status 1 is treated as data, which is logged and appended
 * through showResults. The page number is left to the callers of loadFriends.
 */
package com.app.market;

import android.view.View;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

import java.util.List;

class FansSelectFragment$5$1 implements Runnable {
                final Object obj;
                final FansSelectFragment$5 outer;
                final int resultCode;

                public FansSelectFragment$5$1(FansSelectFragment$5 callback, int i, Object obj) {
                          this.outer = callback;
                          this.resultCode = i;
                          this.obj = obj;
                }

                @Override
                public void run() {
                          this.outer.fragment.progressBar.setVisibility(View.GONE);
                          this.outer.fragment.loading = false;
                          // The result is cast to a List unchecked. A null list adds no rows but
                          // still updates the empty view.
                          if (this.resultCode == 1) {
                                    List list = (List) this.obj;
                                    String tag = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    StringBuilder builder = new StringBuilder();
                                    com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
                                    String message = builder.append(this.outer.fragment.followType).append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(list).toString() == null ? FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : "" + list.size();
                                    // Debug log of the returned page, tagged with the follow type.
                                    com.ralviria.recordlib.service.util.ModuleLog.debug(tag, message);
                                    this.outer.fragment.showResults(list);
                          }
                }
}
