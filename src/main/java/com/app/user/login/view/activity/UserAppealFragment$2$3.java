/*
 * Acts on the choice made in the image select dialog for one uploaded image. It either opens that
 * image on the picture page or removes it from both the adapter list and the fragment's upload
 * list, then refreshes the count text.
 */
package com.app.user.login.view.activity;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.user.login.view.adapter.AppealUploadImageAdapter;

import java.util.ArrayList;

class UserAppealFragment$2$3 implements ResultCallback {
    final UserAppealFragment$2 parent;
    final String url;

    public UserAppealFragment$2$3(UserAppealFragment$2 listener, String s) {
        parent = listener;
        this.url = s;
    }

    @Override
    public void onResult(int i, Object object) {
        // The result object must be an Integer. Only values 2 and 3 act; every other value is
        // ignored.
        int index = (int) object;
        switch (index) {
            case 2:
                if (parent.outer.callBack != null) {
                    parent.outer.callBack.openPicturePage(url);
                }
                break;
            case 3:
                UserAppealFragment fragment = parent.outer;
                // An empty URL does nothing. A URL that is no longer in the adapter list leaves
                // both lists untouched but still refreshes the count.
                if (!TextUtils.isEmpty(url)) {
                    AppealUploadImageAdapter adapter = fragment.imageAdapter;
                    ArrayList items = adapter.items;
                    if (items.contains(url)) {
                        items.remove(url);
                        fragment.imageUris.remove(url);
                        // Puts the Integer 2 add slot back once a full list drops to two entries,
                        // e.g. [a, b, c] minus b becomes [a, c, 2].
                        if (items.size() == 2 && !items.contains(2)) {
                            items.add(Integer.valueOf(2));
                        }
                        adapter.notifyDataSetChanged();
                    }
                    int count = fragment.imageAdapter.items.size();
                    RendaBexUtils.setCountText(count != 3 ? count - 1 : 3, "", fragment.imageCountView);
                }
                break;
        }
    }
}
