/*
 * Sends page, status, say-hi and follow requests for a given vid, and routes each response into
 * one of four NetworkLiveData fields. Each field is mapped with switchMap into a typed LiveData
 * for observers. Page and say-hi/follow results emit the response data cast to a Pair, and status
 * emits a boolean. pageIndex is shared by loadPage and loadNextPage, so paging continues from the
 * last page that loadPage requested.
 */
package com.app.live.activity.sayhi.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import b.a.a.g4.FollowApi;
import b.a.a.w3.ApiRequest;
import b.a.l0.i.y3.c.StatusRequest;
import b.a.l0.i.y3.c.ToggleRequest;
import b.a.l0.i.y3.c.PageRequest;
import b.a.l0.i.y3.d.FollowListener;
import b.a.q0.ResponseData;

import com.app.common.http.HttpManager;
import com.app.live.activity.sayhi.bean.SayhiRespone;
import com.app.network.NetworkLiveData;

public class SayhiViewModel extends ViewModel {
    /**
     * Raw response sinks: each request method sets one of these as its request's resultData, and
     * the matching result LiveData below is derived from it.
     */
    public NetworkLiveData<ResponseData> pageData = new NetworkLiveData<>();
    public NetworkLiveData<ResponseData> sendHiData = new NetworkLiveData<>();
    public NetworkLiveData<ResponseData> toggleData = new NetworkLiveData<>();
    public NetworkLiveData<ResponseData> statusData = new NetworkLiveData<>();

    /**
     * These stay null until the constructor builds them, so they should be observed only after
     * construction.
     */
    public LiveData<Pair<Boolean, SayhiRespone>> pageResult;
    public LiveData<Pair<String, Integer>> sendHiResult;
    public LiveData<Pair<String, Integer>> toggleResult;
    public LiveData<Boolean> statusResult;

    /**
     * Page that loadNextPage will request next; with no prior loadPage call it requests page 1.
     */
    public int pageIndex = 1;

    public SayhiViewModel() {
        // a result code of 1 marks a successful response
        pageResult = Transformations.switchMap(pageData, (responseData) -> {
            if (responseData.resultCode == 1 && responseData.data != null) {
                // The cast is unchecked, so the data's actual type is not verified here.
                return new MutableLiveData<>((Pair<Boolean, SayhiRespone>)responseData.data);
            } else {
                // A failed page load still emits a non-null pair, with false and an empty
                // SayhiRespone, so observers never receive null here.
                return new MutableLiveData<>(new Pair<Boolean, SayhiRespone>(false, new SayhiRespone()));
            }
        });

        sendHiResult = Transformations.switchMap(sendHiData, (responseData -> {
            if ((responseData.resultCode == 1 && responseData.data != null)) {
                return new MutableLiveData<>((Pair<String, Integer>)responseData.data);
            } else {
                // Unlike pageResult, a failure here emits null, so observers of sendHiResult and
                // toggleResult must handle a null pair.
                return new MutableLiveData<>(null);
            }
        }));

        toggleResult = Transformations.switchMap(toggleData, (responseData -> {
            if ((responseData.resultCode == 1 && responseData.data != null)) {
                return new MutableLiveData<>((Pair<String, Integer>)responseData.data);
            } else {
                return new MutableLiveData<>(null);
            }
        }));

        statusResult = Transformations.switchMap(statusData, (responseData -> {
            // Only the result code decides the outcome; the response data is ignored.
            if (responseData.resultCode == 1) {
                return new MutableLiveData<>(true);
            } else {
                return new MutableLiveData<>(false);
            }
        }));
    }

    public void loadPage(String vid, int page) {
        // A later loadNextPage continues with the following page.
        pageIndex = page + 1;
        // Pages are requested with a fixed size of 20.
        ApiRequest.Request request = new PageRequest(vid, page, 20);
        request.resultData = pageData;
        HttpManager.getInstance().send(request);
    }

    public void loadNextPage(String vid) {
        // Post-increment sends the current pageIndex and then advances it. After loadPage(vid, 3),
        // this call requests page 4 and leaves pageIndex at 5.
        ApiRequest.Request request = new PageRequest(vid, pageIndex ++, 20);
        request.resultData = pageData;
        HttpManager.getInstance().send(request);
    }

    public void queryStatus(String vid) {
        ApiRequest.Request request = new StatusRequest(vid);
        request.resultData = statusData;
        HttpManager.getInstance().send(request);
    }

    public void sendHi(String vid, String uid) {
        ApiRequest.Request request = new ToggleRequest(vid, uid);
        request.resultData = sendHiData;
        HttpManager.getInstance().send(request);
    }

    public void toggleFollow(String vid, String uid, boolean follow) {
        // FollowListener is given toggleData, so follow responses surface through toggleResult,
        // while sendHi responses surface through sendHiResult.
        FollowApi.requestFollow(uid, follow, 0, 0, vid, new FollowListener(uid, toggleData));
    }
}
