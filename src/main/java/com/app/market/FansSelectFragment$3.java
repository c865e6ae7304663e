/*
 * Receives user-search replies and posts each one to the fragment's mainHandler, because the
 * result runnable changes the adapter and views.
 */
package com.app.market;

import com.app.common.common.ResultCallback;

class FansSelectFragment$3 implements ResultCallback {
          final FansSelectFragment fragment;

          public FansSelectFragment$3(FansSelectFragment fragment) {
                    this.fragment = fragment;
          }

          @Override
          public void onResult(int status, Object obj) {
                    this.fragment.mainHandler.post(new FansSelectFragment$3$1(this, status, obj));
          }
}
