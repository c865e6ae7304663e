/*
 * Asks the fragment for its next list page when the list signals that more can be loaded.
 */
package com.app.market;

import com.app.live.view.OnLoadMoreListListener;

class FansSelectFragment$2 extends OnLoadMoreListListener {
          final FansSelectFragment fragment;

          public FansSelectFragment$2(FansSelectFragment fragment) {
                    this.fragment = fragment;
          }

          @Override
          public void onLoadMore() {
                    // While a request is in flight, nothing changes, so one pending load never
                    // advances the page number twice.
                    if (!this.fragment.loading) {
                              this.fragment.page++;
                              this.fragment.loadFriends(false);
                    }
          }
}
