/*
 * Runs on the adapter's handler and loads the fetched account's avatar URL into the at-me avatar
 * view of the chat screen, passing default_icon; a null account leaves the view as it is.
 */
package com.app.letter.view.chat;

import com.app.chatview.R;
import com.app.user.account.AccountInfo;

class LetterChatAdapter$57$1
    implements Runnable
{

    public LetterChatAdapter$57$1(LetterChatAdapter$57 letterchatadapter$57, AccountInfo accountinfo)
    {
        parent = letterchatadapter$57;
        accountInfo = accountinfo;
    }

    public void run()
    {
        // adapter.context must be a LetterChatAct, since the avatar view is read through that
        // cast.
        if(accountInfo != null)
            ((LetterChatAct)parent.adapter.context).atMeAvatar.loadImage(R.drawable.default_icon, accountInfo.avatarUrl);
    }

    final LetterChatAdapter$57 parent;
    final AccountInfo accountInfo;
}
