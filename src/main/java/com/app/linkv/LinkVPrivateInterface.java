package com.app.linkv;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;
import com.app.user.account.social.view.BO.SnsAccountBO;

import java.util.HashMap;
import java.util.Map;

public class LinkVPrivateInterface {

    public void setStartTime(long elapsedTime) {

    }

    public void setEndTime(long elapsedTime) {

    }

    public void setRetryCount(int retryCount) {

    }

    public void onTrack(String eventName, HashMap label) {

    }

    public void launchActivity(Context packageContext, Intent intent,
                                              Class cls) {
    }

    public Class getTargetClass() {
        return null;
    }

    public SnsAccountBO getSnsAccount(){
        return null;
    }

    public long getServerTime() {
        return 0;
    }

    public long getLocalTime() {
        return 0;
    }

    public void onAccountLoaded(AccountInfo accountInfo, ResultCallback callback){

    }

    public void onOpenPage(Activity fromActivity, String url){

    }

    /** The wallet's product list has loaded (CallMoneyManager's wallet callbacks); a hook like the others here. */
    public void onProductsLoaded() {

    }

    /** A product on the recharge page was tapped to buy it (RechargeFragment's item click); a hook like the others here. */
    public void onRechargeItemClick() {

    }

    public void onOpenUrl(Context from, String url){

    }

    public void onRelease() {

    }

    public void onLoginSuccess() {

    }

    public void onLoginStart() {

    }

    public void onFinish(Context from) {

    }

    public void onActivityResult(Context context, int requestCode, Intent data, int checkedSize, int toolbarBottomHeight) {

    }

    public void onLogout(Context context) {

    }

    public void onInit() {

    }


    public void onReport(int errorType, int errorSource, int errorCode, String errorPage, String e) {

    }

    public void onStart(Context context, int weightType) {

    }

    public void onCreate() {

    }

    public void onEventReport(String name, Map params) {

    }

    public void onEvent(String name, Map params) {

    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void onCancel() {

    }

    public String getToken() {
        return null;
    }

    public void onProgress(int have, int total) {
    }

    public void onPreload(Context context) {

    }

    public void onStop() {

    }

    public void onDestroy() {

    }

    public void onClose() {

    }

    public void onAttach(Context context) {

    }

    public int screenWidth;
    public int screenHeight;

    public void attachApplication(Application application) {

    }

    public void connect() {

    }

    /** Brings the host up to date after the user's recommended follows were sent (RecommendPresenter's result; the host implements it, as connect()). */
    public void sync() {

    }

    /** Drops the host's link connection that connect() opened (the host implements it). */
    public void disconnect() {

    }

    public void reportInstallState(int state) {

    }

    public void setScreenWidth(int width) {
        this.screenWidth = width;
    }

    public void setScreenHeight(int height) {
        this.screenHeight = height;
    }

    public long getLastCheckTime() {
        return 0;
    }

    public long getStartTime() {
        return 0;
    }

    /** Name of the activity on top, for the host's reports. */
    public String getCurrentActivityName() {
        return null;
    }

    public void onLoginSuccessAccount(AccountInfo accountInfo, ResultCallback callback) {
    }

    public void onLoginUser(int scene, int action) {
    }

    /** Signs the user out of the app (the host implements it). */
    public void logout(Context context) {
    }
}
