/*
 * Declares the flavor-dependent features the app reaches through one delegate: Facebook event
 * reporting, sharing, login and deep-link checks, a top-contribution fragment factory, beam SDK
 * startup, the file provider name, and beauty and face-detection camera renderers. Only payment
 * setup has a shared body, initPay, which builds one PaymentConfig and hands it to PaymentCore.
 */
package com.app.util.nostringfog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.AppGlobals;

import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.BaseShareModule$DirectShareData;
import com.app.live.utils.IShareDelegate$FBCallback;
import com.app.livesdk.StringDecoder;
import com.app.pay.PaymentLogger;
import com.app.pay.PendingOrders;
import com.app.pay.google.GooglePaymentClient;
import com.app.pay.google.GooglePurchaseFix;
import com.app.pay.server.PayAdditionalServer;
import com.app.pay.server.PayAnchorSubscribeServer;
import com.app.pay.server.PayCommonServer;
import com.app.pay.server.PayMePlusSubscribeServer;
import com.app.pay.server.PayNFTSubscribeServer;
import com.app.pay.step.RefreshPayDataExtraStep;
import com.app.show.pages.photo.camera.face.CameraRenderController;
import com.app.user.fra.BaseFra;
import com.app.util.FaceBookDeepLinkData$FaceBookDeepLinkCallBack;
import com.app.util.MarkerInterface;
import com.lorbenix.lmpaymentcomponent.LMPaymentConfig$Builder;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.PaymentConfig;
import com.lorbenix.lmpaymentcomponent.PaymentCore;

import java.util.Map;

public interface FlavorUtils$FlavorDelegate {

	/**
	 * Interface fields are implicitly public static final, so this decoded suffix is computed once
	 * when the interface is initialized and is shared by every implementation.
	 */
	static String SUFFIX_FILE_PROVIDER = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));

	void faceBookreport(String eventName, Map<String, Object> purchaseParams, Bundle currentBalance);

	void directShareFB(Context context, BaseShareModule$DirectShareData data, Fragment fragment, VideoDataInfo videoDataInfo, IShareDelegate$FBCallback fbCallback, int serialNumber, boolean showLoading);
	
	void directFbShareVideo(Context context, Uri uri, Fragment fragment, VideoDataInfo videoDataInfo, IShareDelegate$FBCallback fbCallback, String description, String hashtags);

	/**
	 * Receives the standard onActivityResult triple of requestCode, resultCode and data from the
	 * host.
	 */
	void shareOnActivityResult(int requestCode, int resultCode, Intent data);

	void faceBookAuthorize(Activity activity, MarkerInterface markerInterface);

	void checkFromDeepLink(Activity activity, FaceBookDeepLinkData$FaceBookDeepLinkCallBack deepLinkCallBack);

	BaseFra newTopContributionFragmentNewInstance(String uid, String hostName, String roomId, int tabIndex, boolean isDiscovery);

	void initBeamSdk(Context applicationContext);

	String getFileProvider();

	boolean canShowBeauty(Context context);

	/**
	 * createBeauty chooses whether the returned renderer also sets up beauty, while
	 * createTRTCFaceDetect below takes no such flag.
	 */
	CameraRenderController createFaceDetect(Context context, boolean createBeauty);

	CameraRenderController createTRTCFaceDetect(Context context);

	void initFaceDetect(Context context);

	/**
	 * Call this once the application object is stored in AppGlobals.application, because that
	 * field is read when this runs and is passed to PaymentCore.init.
	 */
	default void initPay() {
		// serverId becomes the default server alias, and each addPaymentServer call below maps
		// another decoded alias to the server class that handles it.
		String serverId = StringDecoder.decode(
				StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", ""));
		// The builder sets Google as the default platform, with its client class and purchase fix,
		// PendingOrders as reporter and PaymentLogger as log printer. It attaches
		// RefreshPayDataExtraStep to five number pairs whose meaning lies in the payment
		// component. build() runs after every registration, so a new server or step must be added
		// before it.
		PaymentConfig defaultPaymentConfig = new LMPaymentConfig$Builder(false)
				.setDefaultPlatformType(LMPaymentPlatformType.GOOGLE)
				.setDefaultServerAlias(serverId)
				.setAdditionalServerAlias(StringDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")))
				.setReporter(new PendingOrders())
				.setLogPrinter(new PaymentLogger())
				.addPaymentPlatformClient(LMPaymentPlatformType.GOOGLE, GooglePaymentClient.class)
				.addPaymentPlatformPurchaseFix(LMPaymentPlatformType.GOOGLE, new GooglePurchaseFix())
				.addPaymentServer(StringDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")), PayCommonServer.class)
				.addPaymentServer(StringDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")), PayAnchorSubscribeServer.class)
				.addPaymentServer(StringDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")), PayNFTSubscribeServer.class)
				.addPaymentServer(StringDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")), PayAdditionalServer.class)
				.addPaymentServer(StringDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")), PayMePlusSubscribeServer.class)
				.addPaymentTaskExtraStep(0, 2, RefreshPayDataExtraStep.class)
				.addPaymentTaskExtraStep(0, 3, RefreshPayDataExtraStep.class)
				.addPaymentTaskExtraStep(1, 2, RefreshPayDataExtraStep.class)
				.addPaymentTaskExtraStep(1, 3, RefreshPayDataExtraStep.class)
				.addPaymentTaskExtraStep(0, 100, RefreshPayDataExtraStep.class)
				.build();
		// The built config takes effect only through this call, and nothing is registered with
		// PaymentCore before it.
		PaymentCore.init(AppGlobals.application, defaultPaymentConfig);
	}

}
