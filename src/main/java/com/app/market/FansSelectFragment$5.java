/*
 * Callback for the friend query that loadFriends sends for every follow type except FRIEND. It
 * logs the follow type, status and raw result, then posts the view update to the main thread,
 * because Android views may only be changed there.
 */
package com.app.market;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

class FansSelectFragment$5 implements ResultCallback {
          final FansSelectFragment fragment;

          public FansSelectFragment$5(FansSelectFragment fragment) {
                    this.fragment = fragment;
          }

          @Override
          public void onResult(int status, Object obj) {
                    String tag = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
                    com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(this.fragment.followType).append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(status).append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(obj).toString());
                    // Posts through the shared MainThreadHandler, not the fragment's mainHandler.
                    MainThreadHandler.post(new FansSelectFragment$5$1(this, status, obj));
          }
}
