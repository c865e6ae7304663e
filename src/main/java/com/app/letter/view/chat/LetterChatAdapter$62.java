/*
 * Shows the row's progress bar while the message's sendStatus is 263 and hides it otherwise; the
 * values 0 and 8 are View.VISIBLE and View.GONE. 263 is the status the resend confirm action sets.
 */
package com.app.letter.view.chat;

class LetterChatAdapter$62
    implements Runnable
{

    public LetterChatAdapter$62(LetterChatAdapter letterchatadapter, LetterChatViewHolder letterchatviewholder, LetterChatInfo letterchatinfo)
    {
        adapter = letterchatadapter;
        holder = letterchatviewholder;
        letterChatInfo = letterchatinfo;
    }

    public void run()
    {
        byte byte0;
        if(letterChatInfo.sendStatus == 263)
            byte0 = 0;
        else
            byte0 = 8;
        holder.progressBar.setVisibility(byte0);
    }

    final LetterChatAdapter adapter;
    final LetterChatInfo letterChatInfo;
    final LetterChatViewHolder holder;
}
