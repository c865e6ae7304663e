package com.misatec.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.network.NetworkLiveData;

import app.logging3.ParseState;

/**
 * The lists of the video-call pages: each page's request hands its parsed answer to the live
 * data the page observes (follow list, call history, online and new users, the host workspace
 * list and its info, the weekly ranking), and the workspace list keeps the cursor of its next page.
 */
public class ChatCallListViewModel extends ViewModel {
    public final NetworkLiveData<ParseState> listData = new NetworkLiveData<>();
    public final NetworkLiveData<ParseState> historyData = new NetworkLiveData<>();
    public final NetworkLiveData<ParseState> onlineUserData = new NetworkLiveData<>();
    public final NetworkLiveData<ParseState> newUserData = new NetworkLiveData<>();
    public final NetworkLiveData<ParseState> listLiveData = new NetworkLiveData<>();
    public final NetworkLiveData<ParseState> infoLiveData = new NetworkLiveData<>();
    public final NetworkLiveData<ParseState> rankingData = new NetworkLiveData<>();
    public String cursor = "";
}
