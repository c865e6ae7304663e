/*
 * Declares an activity-level ViewModel that exposes two NetworkLiveData holders, primary and
 * secondary, and creates an ActivityDestroyListener when constructed without keeping it.
 */
package com.torrovex.video.chat.presenter.act.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

import wc.ActivityDestroyListener;

public class ActViewModel extends ViewModel
{
      public final NetworkLiveData primaryData = new NetworkLiveData();
      public final NetworkLiveData secondaryData = new NetworkLiveData();

   public ActViewModel() {
      new ActivityDestroyListener();
   }
}
