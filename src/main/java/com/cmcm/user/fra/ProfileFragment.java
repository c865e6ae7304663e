/*
 * Shows a user's linked social accounts and Instagram photos inside a profile screen, switching
 * between a content view, an empty-state list, a loading view and nothing through setState. Once
 * the view exists, onViewCreated either loads the social accounts of the account passed in the
 * arguments (page type 2) or refreshes from AccountManager2's current account, and loadSnsAccounts
 * then fetches the list through SnsBindPresenter. Async callbacks hand results to ResultHandler as
 * message 0 (account list), 1 (Instagram images) or 2 (follow result), which fill the icons, the
 * photo pager and the page dots. The requesting flag blocks a second fetch while one is pending,
 * and EventBus delivers Instagram bind events between onCreate and onDetach. onCreateView,
 * onResume and onClick also report to analytics aspects through join points built once in the
 * static block.
 */
package com.cmcm.user.fra;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.common.util.ToastUtils;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.notification.ActivityAct;
import com.cmcm.user.BO.InsImageBO;
import com.app.user.ShowImageActivity;
import com.app.user.account.AccountRequests;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.account.InsBindEvent;
import com.cmcm.user.account.ProfileEmptyAdapter;
import com.app.user.account.social.presenter.SnsBindPresenter;
import com.app.user.account.social.presenter.instagram.InstagramBindPresenter;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.cmcm.user.adapter.InsImgPagerAdapter;
import com.app.common.util.NetworkUtil;
import com.cmcm.view.PressAlphaImageView;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.app.user.account.social.presenter.util.SocialConst$SnsName;

/**
 * 用户个人信息fragment
 * */
public class ProfileFragment extends BaseFra implements View.OnClickListener,
        ProfileEmptyAdapter.OnBindListener,
        InsImgPagerAdapter.OnInsImageClickListener {

    // join points for the analytics aspects
    private static final JoinPoint.StaticPart ON_CREATE_VIEW_JOIN_POINT;
    private static final JoinPoint.StaticPart ON_RESUME_JOIN_POINT;
    private static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

    static {
        // The signature strings repeat each method's modifier flag, name, declaring class,
        // parameter types and names and return type, so a change to the signature of onCreateView,
        // onResume or onClick leaves these descriptors out of step unless they are edited as well.
        Factory factory = new Factory("ProfileFragment.java", ProfileFragment.class);
        ON_CREATE_VIEW_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.cmcm.user.fra.ProfileFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 134);
        ON_RESUME_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "com.cmcm.user.fra.ProfileFragment", "", "", "", "void"), 197);
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.user.fra.ProfileFragment", "android.view.View", "view", "", "void"),
                229);
    }

    // view
    private View rootView = null;
    private ViewPager insPager = null;
    private TextView snsHintText = null;
    private TextView insImageNumText = null;
    private TextView dot0 =null;
    private TextView dot1 =null;
    private TextView dot2 =null;
    private TextView dot3 =null;
    private TextView dot4 =null;
    private LinearLayout guideDotsLayout = null;
    private LinearLayout insLayout = null;
    private RelativeLayout snsLayout = null;

    private PressAlphaImageView insImage= null;
    private PressAlphaImageView twitterImage= null;
    private PressAlphaImageView youtubeImage= null;
    private PressAlphaImageView facebookImage= null;

    private InsImgPagerAdapter insPagerAdapter = null;
    /**
     * Holds the five page dots in page order; onPageSelected treats a dot's index in this list as
     * the page it highlights, so the order of the adds in initViews matters.
     */
    List<View> dotViews = null;

    //data
    private List<SnsAccountBO> snsAccounts = null;
    private List<InsImageBO> insImages = null;
    private ArrayList<String> insImageUrls = null;

    private SnsBindPresenter snsBindPresenter = null;
    private AccountInfo accountInfo = null;
    /**
     * Built with the no-argument Handler constructor when the fragment is constructed, so it uses
     * that thread's Looper; the fetch, media and follow callbacks hand their data to it as
     * messages rather than touching views themselves.
     */
    ResultHandler handler = new ResultHandler();

    private ViewPager.OnPageChangeListener pageChangeListener = null;

    private ProfileEmptyAdapter emptyAdapter;
    private RecyclerView emptyView;
    private View contentContainer;
    private View loadingView;
    private boolean hasInstagram;
    private boolean verified;
    /**
     * Set in onViewCreated; refreshProfile does nothing until it is true, so an InsBindEvent
     * success that arrives earlier starts no fetch.
     */
    private boolean viewCreated;
    /**
     * True from the start of a fetch in loadSnsAccounts until ResultHandler message 0 or 2, a
     * failed checkNetwork or onBindClick type 2 clears it; while it is true, loadSnsAccounts and
     * refreshProfile start nothing.
     */
    private boolean requesting;
    /**
     * setState posts view updates only while this is false; onPause and several result paths set
     * it to false before calling setState.
     */
    private boolean visible;

    /**
     * Stays 1 unless the arguments pass key_page_type; 2 keeps the account from the arguments,
     * turns on the analytics reports below and makes setState skip every view update.
     */
    private int pageType = 1;

    // 1 shows the content, 2 to 6 the empty view in its modes, 7 the loading view, 8 hides all
    private byte viewState = 0;

    /**
     * Records the state, then, unless page type is 2 or visible is set, posts a Runnable that
     * applies it to the three views. The Runnable reads viewState when it runs, not the argument,
     * so if setState(7) and then setState(1) are both called before the first Runnable runs, both
     * Runnables show the content view. initViews must have inflated the views before any posted
     * Runnable runs.
     */
    private void setState(final byte state) {
        viewState = state;
        if (pageType == 2 || visible) {
            return;
        }

        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // States 2 to 6 all show the empty list and differ only in the three flags passed
                // to updateState: 3 sets the first, 4 the second, 5 the second and third, while 2
                // and 6 pass all false. Any other value, including the initial 0, changes nothing.
                switch (viewState) {
                    case 1:
                        contentContainer.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        break;
                    case 2:
                        contentContainer.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                        emptyAdapter.updateState(false, false, false);
                        break;
                    case 3:
                        contentContainer.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                        emptyAdapter.updateState(true, false, false);
                        break;
                    case 4:
                        contentContainer.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                        emptyAdapter.updateState(false, true, false);
                        break;
                    case 5:
                        contentContainer.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                        emptyAdapter.updateState(false, true, true);
                        break;
                    case 6:
                        contentContainer.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                        emptyAdapter.updateState(false, false, false);
                        break;
                    case 7:
                        contentContainer.setVisibility(View.GONE);
                        emptyView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        contentContainer.setVisibility(View.GONE);
                        emptyView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        break;
                }
            }
        });

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pairs with the unregister in onDetach, so InsBindEvent is delivered for the whole span
        // from onCreate to onDetach, including times when no view exists.
        EventBus.getDefault().register(this);
    }


    /**
     * Inflates the profile layout without attaching it to the container, wires the photo pager and
     * the empty-state RecyclerView, and caches every view that setState and ResultHandler touch
     * later. InitViewsClosure.run calls it as the body of onCreateView, so it must stay reachable
     * from that class in this package.
     */
    final View initViews(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        insPagerAdapter = new InsImgPagerAdapter(mAttachedActivity, this);
        insPager = (ViewPager)rootView.findViewById(R.id.viewpager_ins);
        insPager.setAdapter(insPagerAdapter);

        insLayout = (LinearLayout)rootView.findViewById(R.id.layout_ins);
        guideDotsLayout = (LinearLayout)rootView.findViewById(R.id.layout_guide_dots);
        snsLayout = (RelativeLayout)rootView.findViewById(R.id.layout_sns);
        snsHintText = (TextView)rootView.findViewById(R.id.txt_sns_hint);
        insImageNumText = (TextView)rootView.findViewById(R.id.txt_ins_image_num_hint);

        dot0 = (TextView)rootView.findViewById(R.id.txt_dot_00);
        dot1 = (TextView)rootView.findViewById(R.id.txt_dot_01);
        dot2 = (TextView)rootView.findViewById(R.id.txt_dot_02);
        dot3 = (TextView)rootView.findViewById(R.id.txt_dot_03);
        dot4 = (TextView)rootView.findViewById(R.id.txt_dot_04);

        dotViews = new ArrayList<View>();

        dotViews.add(dot0);
        dotViews.add(dot1);
        dotViews.add(dot2);
        dotViews.add(dot3);
        dotViews.add(dot4);

        insImage =  (PressAlphaImageView)rootView.findViewById(R.id.img_ins);
        twitterImage = (PressAlphaImageView)rootView.findViewById(R.id.img_twitter);
        youtubeImage = (PressAlphaImageView)rootView.findViewById(R.id.img_youtube);
        facebookImage = (PressAlphaImageView)rootView.findViewById(R.id.img_facebook);

        contentContainer = rootView.findViewById(R.id.content_container);
        emptyView = (RecyclerView) rootView.findViewById(R.id.empty_view);
        emptyAdapter = new ProfileEmptyAdapter(getActivity());
        // Registers this fragment as the adapter's listener; onBindClick handles the type codes it
        // passes.
        emptyAdapter.onBindListener = this;
        emptyView.setAdapter(emptyAdapter);
        emptyView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadingView = rootView.findViewById(R.id.loading_view);

        return rootView;
    }

    /**
     * Runs initViews through the FragmentAspectj around-advice: the closure's state holds this
     * fragment, the three arguments and the join point, and initViews runs only when the advice
     * proceeds through InitViewsClosure.run. Whatever the advice returns is cast to View, and any
     * Throwable, checked or not, passes out unchanged through rethrow.
     */
    @Nullable
    @Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ON_CREATE_VIEW_JOIN_POINT, this, this, new Object[]{inflater, container, savedInstanceState});
			return (View) FragmentAspectj.aspectOf().fragmentOnCreateViewMethod(
					new InitViewsClosure(new Object[]{this, inflater, container, savedInstanceState, joinPoint}).linkClosureAndJoinPoint());
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before refreshProfile below, which does nothing while it is false.
        viewCreated = true;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Page type defaults to 1 when absent. Only page type 2 keeps the passed account;
            // otherwise refreshProfile replaces it with the account from AccountManager2.
            pageType = arguments.getInt("key_page_type", 1);
            accountInfo = arguments.getParcelable("key_account");
            // Without arguments, pageType stays 1 and accountInfo stays null until refreshProfile
            // fills it from AccountManager2.
            updateVerified();
        }

        // Must be set before either branch runs, since loadSnsAccounts calls the presenter.
        snsBindPresenter = SnsBindPresenter.getInstance();
        if(pageType == 2) {
            // Page type 2 skips refreshProfile, whose pageType check would make it do nothing, and
            // fetches with the account from the arguments.
            loadSnsAccounts();
        } else {
            refreshProfile();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
	    try {
		    // super.onResume runs inside try so the finally still reports the resume join point to
		    // FragmentAspectj when it throws; the throwable then propagates through rethrow.
		    JoinPoint joinPoint = Factory.makeJP(ON_RESUME_JOIN_POINT, this, this);
		    try {
			    super.onResume();
		    } finally {
			    FragmentAspectj.aspectOf().onResumeMethod(joinPoint);
		    }
	    } catch (Throwable throwable) {
		    throw rethrow(throwable);
	    }
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause; setState skips posting only while visible is true.
        visible = false;
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Ends the EventBus registration made in onCreate; after this, no InsBindEvent reaches
        // onEventMainThread.
        EventBus.getDefault().unregister(this);

        super.onDetach();
    }

    @Override
    public void onClick(final View view) {
	    try {
		    // The click handling sits inside try so the finally reports the click to
		    // ViewOnClickListenerAspectj whether or not a branch throws.
		    JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, view);
		    try {
			    // For Instagram, Twitter and Facebook, the view's tag is the homepage string
			    // ResultHandler stored on it. On page type 2 a tracer first reports a per-icon kid
			    // (Instagram 2, Twitter 6, YouTube 4, Facebook 8), and then the page opens full
			    // screen.
			    switch(view.getId()){
				    case R.id.img_ins:
					    if(pageType == 2) {
						    BaseTracer tracer = new BaseTracerImpl("kewl_broadcast_profileother");
						    tracer.set("kid", 2);
						    tracer.report();
					    }
					    ActivityAct.startWithFullScreen(getActivity(), (String) view.getTag(), false);
					    break;
				    case R.id.img_twitter:
					    if(pageType == 2) {
						    BaseTracer tracer = new BaseTracerImpl("kewl_broadcast_profileother");
						    tracer.set("kid", 6);
						    tracer.report();
					    }
					    ActivityAct.startWithFullScreen(getActivity(), (String) view.getTag(), false);
					    break;
				    case R.id.img_youtube:
					    if(pageType == 2) {
						    BaseTracer tracer = new BaseTracerImpl("kewl_broadcast_profileother");
						    tracer.set("kid", 4);
						    tracer.report();
					    }
					    ActivityAct.startWithFullScreen(getActivity(), (String) view.getTag(), false);
					    break;
				    case R.id.img_facebook:
					    if(pageType == 2) {
						    BaseTracer tracer = new BaseTracerImpl("kewl_broadcast_profileother");
						    tracer.set("kid", 8);
						    tracer.report();
					    }
					    ActivityAct.startWithFullScreen(getActivity(), (String) view.getTag(), false);
					    break;
			    }
		    } finally {
			    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
		    }
	    } catch (Throwable throwable) {
		    throw rethrow(throwable);
	    }
    }

    /**
     * Reloads from the current AccountManager2 account, but only once the view exists, while no
     * fetch is pending and when page type is not 2. It shows the loading view, takes a clone of
     * the account, recomputes verified and starts loadSnsAccounts. With page type 2 it does
     * nothing, so an InsBindEvent success never replaces a passed account.
     */
    private void refreshProfile() {

        if (viewCreated &&!requesting && pageType != 2) {
            visible = false;
            setState((byte)7);
            accountInfo = AccountManager2.getInstance().getAccount().clone();
            updateVerified();
            loadSnsAccounts();
        }
    }

    /**
     * verified is true only when verifyType is 1; a null account leaves the previous value in
     * place, and that value still gates loadSnsAccounts.
     */
    private void updateVerified() {
        if (accountInfo != null) {
            if (accountInfo.verifyType == 1) {
                verified = true;
            } else {
                verified = false;
            }
        }
    }

    /**
     * Shows content for verified accounts and state 6 otherwise, and returns the flag so
     * loadSnsAccounts fetches only for verified accounts; for those, the content state is set
     * before the fetch result replaces it.
     */
    private boolean applyVerifiedState() {
        if (verified) {
            setState((byte)1);
        } else {
            setState((byte)6);
        }

        return verified;
    }

    private void loadSnsAccounts() {
        // When checkNetwork returns false it has already shown the toast, hidden every view and
        // cleared requesting.
        if(!checkNetwork()){
            return;
        }

        // The short-circuit order matters: while a fetch is pending, applyVerifiedState is not
        // called, so the current view state is left alone.
        if(!requesting && applyVerifiedState()) {
            // Set before the fetch so a second call made before the callback returns starts
            // nothing.
            requesting = true;
            if(accountInfo != null) {
                snsBindPresenter.fetchSnsAccounts(accountInfo, new AsyncActionCallback() {
                    @Override
                    public void onActionResult(int actionResult, Object result) {
                        if(actionResult == 3) {
                            setState((byte)7);
                        } else if (actionResult == 2) {
                            setState((byte)2);
                        } else if (actionResult == 1) {
                            Message.obtain(handler, 0, result).sendToTarget();
                        } else {
                            setState((byte)5);
                        }
                    }
                });
            }
        }
    }

    /**
     * Handles results on the Looper the handler was built on. Message 0 lays out the social icons
     * from the fetched account list, 1 fills the Instagram photo pager from insImages, and 2
     * applies a follow result and refetches. Messages that arrive after the activity is no longer
     * alive, or while the fragment is not added, are dropped before any view is touched.
     */
    final class ResultHandler extends Handler {
        ResultHandler() {
            super();
        }

        @Override
        public void handleMessage(final Message msg) {
	        if (!isActivityAlive()) {
		        return;
	        }
	        if (!isAdded()) {
		        return;
	        }
            switch(msg.what){
                case 0:
                    // Cleared first so later refetch paths, such as an InsBindEvent, are no longer
                    // blocked, even when the list turns out empty.
                    requesting = false;

                    snsAccounts = (List<SnsAccountBO>)msg.obj;
                    // A null or empty list shows state 2 and skips the icon and hint setup.
                    if(snsAccounts == null || snsAccounts.size() == 0){
                        setState((byte)2);
                        break;
                    }

                    // An icon is shown only when the account has a non-empty homepage and both
                    // bindStatus and showStatus equal "1"; its tag keeps the homepage that onClick
                    // opens. setState calls in the loop and after it overwrite each other, and the
                    // last one made before the posted Runnable runs decides what is shown.
                    for(int i = 0; i < snsAccounts.size(); i++) {
                        SnsAccountBO snsAccount = snsAccounts.get(i);

                        // For Instagram, a bound and shown account with an access token starts the
                        // media load for accountInfo's uid; an account without a token gives state
                        // 3, and an unbound or hidden one gives state 6.
                        if(snsAccount.snsName.equals(SocialConst$SnsName.Instagram.name)){
                            if(!TextUtils.isEmpty(snsAccount.homepage) && snsAccount.bindStatus.equals("1") && snsAccount.showStatus.equals("1")){
                                hasInstagram = true;
                                insImage.setVisibility(View.VISIBLE);
                                insImage.setTag(snsAccount.homepage);
                                insImage.setOnClickListener(ProfileFragment.this);
                                if(pageType == 2) {
                                    BaseTracer tracer = new BaseTracerImpl("kewl_broadcast_profileother");
                                    tracer.set("kid", 1);
                                    tracer.report();
                                }

                                if(!TextUtils.isEmpty(snsAccount.accessToken)){
                                    InstagramBindPresenter.loadMedia(accountInfo.uid, new AsyncActionCallback() {
                                        @Override
                                        public void onActionResult(int actionResult, Object result) {
                                            if(actionResult == 1){
                                                // insImages is assigned before message 1 is sent
                                                // because case 1 reads the field, not the message.
                                                // The state is then set to 4 for a null or empty
                                                // result and to 1 otherwise; result 6 gives state 3,
                                                // and any other code gives state 5.
                                                insImages = (List<InsImageBO>)result;
                                                Message.obtain(handler, 1).sendToTarget();
                                                visible = false;
                                                if(insImages == null || insImages.isEmpty()) {
                                                    setState((byte)4);
                                                } else {
                                                    setState((byte)1);
                                                }
                                            } else if(actionResult == 6) {
                                                setState((byte) 3);
                                            } else {
                                                setState((byte) 5);
                                            }
                                        }
                                    });
                                } else {
                                    setState((byte)3);
                                }
                            } else {
                                setState((byte)6);
                            }
                        }

                        // Twitter and Facebook only show their icon and, on page type 2, report
                        // their kid; neither changes the view state.
                        if(snsAccount.snsName.equals(SocialConst$SnsName.Twitter.name)){
                            if(!TextUtils.isEmpty(snsAccount.homepage) && snsAccount.bindStatus.equals("1") && snsAccount.showStatus.equals("1")){
                                twitterImage.setVisibility(View.VISIBLE);
                                twitterImage.setTag(snsAccount.homepage);
                                twitterImage.setOnClickListener(ProfileFragment.this);
                                if(pageType == 2) {
                                    BaseTracer tracer = new BaseTracerImpl("kewl_broadcast_profileother");
                                    tracer.set("kid", 5);
                                    tracer.report();
                                }
                            }
                        }

                        // YouTube accounts are not shown
                        snsAccount.snsName.equals(SocialConst$SnsName.YouTube.name);

                        if(snsAccount.snsName.equals(SocialConst$SnsName.Facebook.name)){
                            if(!TextUtils.isEmpty(snsAccount.homepage) && snsAccount.bindStatus.equals("1") && snsAccount.showStatus.equals("1")){
                                facebookImage.setVisibility(View.VISIBLE);
                                facebookImage.setTag(snsAccount.homepage);
                                facebookImage.setOnClickListener(ProfileFragment.this);
                                if(pageType == 2) {
                                    BaseTracer tracer = new BaseTracerImpl("kewl_broadcast_profileother");
                                    tracer.set("kid", 7);
                                    tracer.report();
                                }
                            }
                        }
                    }

                    // If no visible Instagram account has set hasInstagram in this fragment so
                    // far, state 6 is set here, overriding any state set in the loop.
                    if(!hasInstagram) {
                        setState((byte)6);
                    }


                    // On page type 2, the hint text and row appear when at least one of the four
                    // icons is visible.
                    if( pageType == 2
                            && (twitterImage.getVisibility() == View.VISIBLE
                            || youtubeImage.getVisibility() == View.VISIBLE
                            || insImage.getVisibility() == View.VISIBLE
                            || facebookImage.getVisibility() == View.VISIBLE) ){
                        snsHintText.setText(getString(R.string.anchor_sns_hint));
                        snsLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                case 1:
                    // ins图片
                    if(insImages == null || insImages.size() == 0) {
                        setState((byte)4);
                        break;
                    } else {
                        // Collects the image URLs from insImages in the same order the pager
                        // adapter gets them, so onInsImageClick can pass a pager position straight
                        // to ShowImageActivity.
                        insImageUrls = new ArrayList<String>();
                        for(int i = 0; i < insImages.size(); i++) {
                            insImageUrls.add(insImages.get(i).imageUrl);
                        }
                    }

                    // Each cell is a third of the screen width less dp2px(30); if that returns 90,
                    // a 1080px screen gives (1080 - 90) / 3 = 330px.
                    int width = (DimenUtils.getScreenWidth() - DimenUtils.dp2px(30.0F)) / 3;

                    insLayout.setVisibility(View.VISIBLE);
                    insImageNumText.setText(insImages.size() + " " + getString(R.string.photos_from_ins));
                    insPagerAdapter.setData(insImages, width);

                    if(pageType == 2) {
                        BaseTracer tracer = new BaseTracerImpl("kewl_broadcast_profileins");
                        tracer.set("ins", 0);
                        tracer.report();
                    }

                    ViewGroup.LayoutParams layoutParams = insPager.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Up to three images take one row of width plus dp2px(20); more take two rows
                    // plus dp2px(24). With width 330 and dp2px(20) = 60, the one-row pager is
                    // 390px high.
                    if(insImages.size() <= 3){
                        layoutParams.height = width + DimenUtils.dp2px(20.0F);
                    } else {
                        layoutParams.height = width * 2 + DimenUtils.dp2px(24.0F);
                    }
                    insPager.setLayoutParams(layoutParams);

                    // Dots appear only past six images, one per page of six with pages rounded up:
                    // 14 images give 14 / 6 = 2 with remainder 2, so 3 pages and dots 0 to 2
                    // visible. A page count above 5 matches no case and leaves the dot visibility
                    // unchanged; in this branch dot 0 starts selected.
                    if(insImages.size() >6){
                        guideDotsLayout.setVisibility(View.VISIBLE);
                        int banner_count = insImages.size() / 6;
                        switch (insImages.size() % 6 == 0 ? banner_count : banner_count+1){
                            case 1:
                                dot0.setVisibility(View.GONE);
                                dot1.setVisibility(View.GONE);
                                dot2.setVisibility(View.GONE);
                                dot3.setVisibility(View.GONE);
                                dot4.setVisibility(View.GONE);
                                break;
                            case 2:
                                dot0.setVisibility(View.VISIBLE);
                                dot1.setVisibility(View.VISIBLE);
                                dot2.setVisibility(View.GONE);
                                dot3.setVisibility(View.GONE);
                                dot4.setVisibility(View.GONE);
                                break;
                            case 3:
                                dot0.setVisibility(View.VISIBLE);
                                dot1.setVisibility(View.VISIBLE);
                                dot2.setVisibility(View.VISIBLE);
                                dot3.setVisibility(View.GONE);
                                dot4.setVisibility(View.GONE);
                                break;
                            case 4:
                                dot0.setVisibility(View.VISIBLE);
                                dot1.setVisibility(View.VISIBLE);
                                dot2.setVisibility(View.VISIBLE);
                                dot3.setVisibility(View.VISIBLE);
                                dot4.setVisibility(View.GONE);
                                break;
                            case 5:
                                dot0.setVisibility(View.VISIBLE);
                                dot1.setVisibility(View.VISIBLE);
                                dot2.setVisibility(View.VISIBLE);
                                dot3.setVisibility(View.VISIBLE);
                                dot4.setVisibility(View.VISIBLE);
                                break;
                        }
                        dot0.setBackgroundResource(R.drawable.dot_ins_selected);
                        dot1.setBackgroundResource(R.drawable.dot_ins_unselected);
                        dot2.setBackgroundResource(R.drawable.dot_ins_unselected);
                        dot3.setBackgroundResource(R.drawable.dot_ins_unselected);
                        dot4.setBackgroundResource(R.drawable.dot_ins_unselected);
                    }else{
                        guideDotsLayout.setVisibility(View.GONE);
                    }

                    // The previous listener is removed before a new one is added, so repeated
                    // message 1 deliveries keep a single listener instead of stacking them; the
                    // field keeps the one to remove next time.
                    insPager.removeOnPageChangeListener(pageChangeListener);
                    insPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageSelected(int arg0) {
                            // Highlights the dot whose index equals the selected page and clears
                            // the others; pages from 5 up highlight no dot.
                            for(int i=0;i< dotViews.size();i++){
                                if(arg0 == i){
                                    dotViews.get(i).setBackgroundResource(R.drawable.dot_ins_selected);
                                }else{
                                    dotViews.get(i).setBackgroundResource(R.drawable.dot_ins_unselected);
                                }
                            }
                        }

                        @Override
                        public void onPageScrolled(int arg0, float arg1, int arg2) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                        }
                    });
                    // Returns the pager to the first page, matching dot 0 selected above.
                    insPager.setCurrentItem(0);

                    break;
                case 2:
                    // arg1 carries the follow callback's actionResult, and obj is cast to
                    // AccountInfo only when it is 1.
                    requesting = false;
                    if(msg.arg1 == 1){
                        final AccountInfo info = (AccountInfo) msg.obj;
                        if (null != info) {
                            // The fetched info takes the current account's session token and
                            // secret before it replaces that account in AccountManager2, so the
                            // stored account keeps its session credentials.
                            info.accountToken = AccountManager2.getInstance().getAccount().accountToken;
                            info.accountKey = AccountManager2.getInstance().getAccount().accountKey;
                            AccountManager2.getInstance().setAccountInfo(info);
                        }
                        // accountInfo takes info even when it is null; updateVerified then keeps
                        // the previous verified value, and loadSnsAccounts starts no fetch without
                        // an account.
                        accountInfo = info;
                        updateVerified();
                        loadSnsAccounts();
                    } else {
                        // Any other result shows state 5.
                        visible = false;
                        setState((byte)5);
                    }
                    break;

                default:
                    break;
            }
        }
    }



    @Override
    public void onInsImageClick(final int position) {
        // On page type 2, opening a photo reports ins 1, while message 1 reports ins 0 when the
        // pager is filled.
        if(pageType == 2) {
            BaseTracer tracer = new BaseTracerImpl("kewl_broadcast_profileins");
            tracer.set("ins", 1);
            tracer.report();
        }
        ShowImageActivity.start(mAttachedActivity, this.insImageUrls, position);
    }

    /**
     * Implements ProfileEmptyAdapter.OnBindListener.
     */
    @Override
    public void onBindClick(final int type) {
        // Type 3 only shows the loading view, and type 2 clears requesting and shows state 2. Type
        // 1 checks the network, then calls AccountRequests.follow with the current user's uid and
        // forwards the result as message 2, so ResultHandler applies it only after its activity
        // and attached checks. Other types do nothing.
        if (type == 3) {
            setState((byte)7);
        } else if (type == 2) {
            requesting = false;
            setState((byte)2);
        } else if (type == 1) {
            if (!checkNetwork()) {
                return;
            }

            AccountRequests.follow(AccountManager2.getInstance().getUid(), new AsyncActionCallback() {
                @Override
                public void onActionResult(int actionResult, Object result) {
                    Message msg = handler.obtainMessage();
                    msg.what = 2;
                    msg.arg1 = actionResult;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            }, null);
        }
    }

    private boolean checkNetwork() {
        // Returns true without checking connectivity when there is no activity or it is finishing,
        // so no toast is shown then. Otherwise a missing connection shows the error toast, hides
        // all three views through state 8, clears requesting and returns false.
        if (getActivity() == null || getActivity().isFinishing() 
                || NetworkUtil.isNetworkConnected()) {
            return true;
        }

        ToastUtils.showToast(getActivity(), getString(R.string.tips_network_error), Toast.LENGTH_SHORT);
        setState((byte)8);
        requesting = false;
        return false;
    }

    /**
     * Refreshes the profile after an Instagram bind result.
     * */
    public void onEventMainThread(InsBindEvent event) {
        // EventBus calls this on the main thread for each posted InsBindEvent while registered. A
        // success refreshes the profile, subject to refreshProfile's guards, and a failure shows
        // state 6.
        if (null != event) {
            if (event.success){
                refreshProfile();
            } else {
                setState((byte)6);
            }

        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
