/*
 * Fragment that shows a web page in a LiveWebView, with an optional title bar, close button,
 * bottom button and share layer. newInstance stores its settings in fields and in the arguments
 * Bundle. onViewCreated reads them back from the arguments, builds the title bar, creates or
 * reuses the web view through initWebView, loads the url and installs the touch-mask listener.
 * Page calls arrive through JsInterface and the createJsCallBack callback, and web view events
 * arrive through WebViewFragment$2. The host plugs in behavior through the public callback fields,
 * any of which may be null. onDestroy releases the web view and detaches that callback.
 */
package com.app.live.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.activecenter.ActiveCenterAct;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.webview.LiveWebView;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.notification.H5ShareDialog;
import com.app.notification.JSShareFragment;
import com.app.user.fra.BaseFra;
import com.app.util.JsInterface;
import com.component.view.textview.LMTextView;

public class WebViewFragment extends BaseFra {
    public static final int DEFAULT_POS = 0;
    public WebViewGetVideoInfoCallBack videoInfoCallBack;
    public PostDataToNativeCallBack postDataCallBack;
    public CloseLiveShowFloatCallBack closeFloatCallBack;
    public BoxActiveCallBack boxActiveCallBack;
    /**
     * Inflated once and reused, so a repeated onCreateView returns the same tree, still holding
     * the web view in its container.
     */
    public View rootView30;
    public String url;
    public boolean hideTitle = false;
    public String title = "";
    public boolean shareMenuShowing =false;

    /**
     * Null until initWebView succeeds and again after onDestroy; code reached later, such as the
     * listener's onLoadUrlSetBackground, checks before use.
     */
    public LiveWebView webView;
    public JSShareFragment shareFragment;
    public boolean hideCloseBtn = false;
    /**
     * Only 1 shows the bottom button; newInstance always stores 0.
     */
    public int bottomBtnMode = 0;
    public FrameLayout webViewContainer;
    /**
     * Copied into the web view's extra params; the active-center page tag also makes the
     * JsInterface a lifecycle observer.
     */
    public String sourceType;
    public JsInterface jsInterface;
    public boolean autoLoad;
    public LMTextView titleText;
    public JSShareFragment.OnMsgCheckCallback msgCheckCallback;
    /**
     * Read from the share JSON; handleShareMenu compares it to choose between the dialog and the
     * inline fragment.
     */
    public String shareParam;
    public H5ShareDialog shareDialog;
    public View touchMask;
    public boolean handleHorizontalScroll;
    public OnFinishListener finishListener;

    public WebViewFragment() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static WebViewFragment newInstance(String url, boolean hideTitle, String title,
                                              boolean hideCloseBtn, boolean handleHorizontalScroll,
                                              OnFinishListener finishListener) {
        // url, hideTitle, title, hideCloseBtn and the bottom mode are mirrored in the arguments,
        // which onViewCreated reads back; autoLoad, handleHorizontalScroll and finishListener live
        // only in fields and are not restored from arguments.
        WebViewFragment fragment = new WebViewFragment();
        fragment.autoLoad = true;
        fragment.url = url;
        fragment.hideTitle = hideTitle;
        fragment.title = title;
        fragment.hideCloseBtn = hideCloseBtn;
        fragment.bottomBtnMode = 0;
        fragment.handleHorizontalScroll = handleHorizontalScroll;
        fragment.finishListener = finishListener;
        Bundle args = new Bundle();
        AnchorSubJsonUtils.putKeyedString("", "", StringDecryptor.decrypt("", ""), args, url);
        args.putBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), hideTitle);
        AnchorSubJsonUtils.putKeyedString("", "", StringDecryptor.decrypt("", ""), args, title);
        args.putBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), hideCloseBtn);
        args.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), 0);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final boolean getVisible() {
        return false;
    }

    public int getBackgroundColor() {
        // Applied right after loading starts and again by the listener's onLoadUrlSetBackground,
        // so both paint the same color.
        return KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""));
    }


    public JsInterfaceBase.OnJSCallBack createJsCallBack(){
        // initWebView installs a fresh result on the JsInterface each time it creates a web view;
        // a subclass can override this to return another callback.
        return new WebViewFragment$4(this);
    }

    public void initWebView(){
        // Needs webViewContainer set first, which onViewCreated does just before calling. The
        // first call creates and wires the web view; later calls reuse it, clearing the page and
        // adding it back to the container.
        if(webView==null){
            webView = LiveWebView.create(getContext());
            if(webView==null){
                // Creation failed: webView stays null, focus is not requested, and onViewCreated
                // stops before loading.
                return;
            }
            webView.setHandleHorizontalScroll(handleHorizontalScroll);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            webViewContainer.addView(webView);
            webView.getExtraParams().mSourceType = sourceType;
            jsInterface = new JsInterface(getActivity(), webView);
            jsInterface.setOnJSCallBack(createJsCallBack());

            if(!TextUtils.isEmpty(sourceType) && sourceType.equals(ActiveCenterAct.PAGE_TAG)){
                this.getLifecycle().addObserver(jsInterface);
            }

            // onDestroy removes the interface under a name decoded the same way, so the two must
            // stay in step.
            webView.addJavascriptInterface(jsInterface, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // Only a newly created view gets a listener; a reused one keeps its first listener.
            webView.setListener(new WebViewFragment$2(this));
        }else{
            webView.clearPage();
            // ViewGroup.addView throws IllegalStateException if the view still has a parent, so
            // the reused view must already be detached from the old container.
            webViewContainer.addView(webView);
        }
        webView.requestFocus();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView30 == null) {
            rootView30 = View.inflate(getActivity(),
                    R$layout.act_activity, null);
        }
        return rootView30;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != webView) {
            webView.removeJavascriptInterface(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            webView.release(true);
            // The field is nulled after release so later callbacks see no web view.
            webView = null;
        }

        if(null != jsInterface){
            // Clearing the callback drops the JsInterface's link to WebViewFragment$4 and, through
            // it, to this fragment.
            jsInterface.setOnJSCallBack(null);
            jsInterface = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume once a web view has been created, since jsInterface is set only
        // there.
        if(jsInterface != null){
            jsInterface.switchFontAndBack(null);
        }
    }

    @Override
    public void onViewCreated(final View root, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        Bundle args = getArguments();
        // Argument values replace the fields newInstance set; a missing boolean or int key reads
        // as false or 0.
        if (null != args) {
            this.url = AnchorSubJsonUtils.getKeyedString("", "", args, StringDecryptor.decrypt("", ""));
            this.hideTitle = args.getBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), false);
            this.title = AnchorSubJsonUtils.getKeyedString("", "", args, StringDecryptor.decrypt("", ""));
            this.hideCloseBtn = args.getBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), false);
            this.bottomBtnMode = args.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 0);
        }
        View titleView = rootView30.findViewById(R$id.title);
        titleText = (LMTextView) rootView30.findViewById(R$id.title_text);

        // A hidden title bar gets no click listeners, and its close-button setting is not applied.
        if (hideTitle) {
            titleView.setVisibility(View.GONE);
        } else {
            titleText.setAppText(this.title);
            rootView30.findViewById(R$id.left_area).
                    setOnClickListener(new FragmentClickListener(this,0));
            rootView30.findViewById(R$id.close_btn).
                    setOnClickListener(new FragmentClickListener(this,1));
            if (hideCloseBtn) {
                rootView30.findViewById(R$id.close_btn).setVisibility(View.GONE);
            }
        }

        // Without a url no web view is created, touchMask stays null and nothing loads; the title
        // bar is still set up.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webViewContainer= rootView30.findViewById(R$id.webViewContainer);
        initWebView();
        touchMask = rootView30.findViewById(R$id.touch_mask);
        if (bottomBtnMode != 0 && 1 == bottomBtnMode) {
            Button bottomBtn = (Button) rootView30.findViewById(R$id.bottomBtn);
            if (null != bottomBtn) {
                bottomBtn.setVisibility(View.VISIBLE);
                bottomBtn.setOnClickListener(new WebViewFragment$1(this));
            }
        }
        if (webView==null) {
            return;
        }
        webView.loadUrlInternal(url,autoLoad);
        if(null != webView){
            webView.setBackgroundColor(getBackgroundColor());
        }
        // Set only when a web view exists; it closes the share layer that handleShareMenu opens.
        touchMask.setOnTouchListener(new WebViewFragment$3(this));
    }


    /**
     * Asked by the JS callback's getVideoInfo; without it the base class answer is used.
     */
    public interface WebViewGetVideoInfoCallBack {
        VideoDataInfo getVideoInfo();
    }

    public interface PostDataToNativeCallBack {
        void callBack(String json);
    }

    /**
     * Receives the page's dynamic-detail, float, subscription and gift-panel requests; each is
     * dropped when the field is null.
     */
    public interface CloseLiveShowFloatCallBack {
        void openDynamicDetail(String dyId);
        void callBack(int dytype);
        void openSubscriptionUserActivity();
        void openSubscriptionHostDialog();

        void showGiftPanelSelectGift(String aG_ID);
    }

    public interface BoxActiveCallBack {
        String getTimeContent();
        void h5PostNotificationToApp(String json);
    }
    @Override
    public final void onFinish2(){
        if(finishListener != null){
            finishListener.onFinish();
        }
    }
}
