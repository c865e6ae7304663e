/*
 * Passes each result on to the wrapped ResultCallback with the same code and object; onResult does
 * not use the presenter reference.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.common.common.ResultCallback;

class WhisperChatPresenter$11
  implements ResultCallback
{
  final ChatPresenterImpl presenter;
  final ResultCallback callback;

  public WhisperChatPresenter$11(ChatPresenterImpl paramChatPresenterImpl, ResultCallback paramResultCallback)
  {
    presenter = paramChatPresenterImpl;
    callback = paramResultCallback;
  }
  
  @Override
  public void onResult(int paramInt, Object paramObject)
  {
    callback.onResult(paramInt, paramObject);
  }
}
