/*
 * Result callback for an account lookup: on code 1 with an AccountInfo it posts the avatar update
 * to the adapter's handler, so the view is touched on that handler's thread; every other result is
 * ignored.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;

class LetterChatAdapter$57
    implements ResultCallback
{

    public LetterChatAdapter$57(LetterChatAdapter letterchatadapter)
    {
        adapter = letterchatadapter;
    }

    public void onResult(int i, Object obj)
    {
        if(i == 1 && obj != null && (obj instanceof AccountInfo))
        {
            AccountInfo accountinfo = (AccountInfo)obj;
            adapter.handler.post(new LetterChatAdapter$57$1(this, accountinfo));
        }
    }

    final LetterChatAdapter adapter;
}
