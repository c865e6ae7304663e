/*
 * Shows a draggable pet pendant over a live room for one anchor. initPet stores the fragment and
 * root view and sends an AcquiredPetRequest whose response lands in the view model's pet info
 * data. It also observes that data and the backdrop data, and registers for this anchor's display
 * changes with PetPendantDisplayManager. showPet then inflates the pet layout on first use, builds
 * the pet view and starts a five-second countdown that hides the tip when it ends; showTips
 * restarts that countdown. refreshDisplay, resumeDisplay and the display listener each re-check
 * canShowPet and toggle the layout, while destroy cancels the countdown.
 */
package com.torrovex.video.chat.presenter.pet;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.pet.PetClickForwarder;
import com.torrovex.video.chat.pet.PetDragLayout;
import com.torrovex.video.chat.pet.PetView;
import com.torrovex.video.chat.presenter.IViewPresenter;
import com.torrovex.video.chat.presenter.pet.anchor.DisplayChangeListener;
import com.torrovex.video.chat.presenter.pet.anchor.PetPendantDisplayManager;
import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;

import app.chat.request.AcquiredPetRequest;
import app.live.ui.LiveRoomCallback;
import app.common.prefs.SettingsStore;

import java.util.concurrent.atomic.AtomicBoolean;

public class PetPresenter implements IViewPresenter {
    public final String anchorId;
    /**
     * Read once when the presenter is built, so a later account switch is not reflected here.
     */
    public final AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
    public LiveRoomCallback fragment;
    public PetDragLayout dragLayout;
    public View rootView;

    /**
     * When false, showPet and refreshDisplay return at once. Because only showPet inflates the
     * layout, the pet never appears.
     */
    public final boolean enabled;
    public CountDownTimeFormatter countDownTimer;
    /**
     * True whenever no countdown is running. It is cleared when a countdown starts and set again
     * when one finishes or the presenter is destroyed.
     */
    public boolean timerExpired = true;

    public String petId;
    public int tipsCount;
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public int status;
    public PetViewModel viewModel;
    public OnPetClickListener listener;
    public final boolean isOwner;

    public interface OnPetClickListener {
        void onClick();

        void onClose();

        void onTipsClick(String tips, int count);

        void onTrigger(int status);
    }

    public PetPresenter(String anchorId, String petKey, boolean isOwner, boolean enabled) {
        this.isOwner = isOwner;
        this.anchorId = anchorId;
        this.enabled = enabled;
        this.petKey = petKey;
    }

    public final void showPet(String thumb, String name, String content) {
        if (!this.enabled) {
            return;
        }
        // The pet layout is inflated lazily on first use
        if (this.dragLayout == null) {
            View rootView = this.rootView;
            if (rootView != null) {
                ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.vs_pet_pdl);
                if (viewStub != null) {
                    View inflate = viewStub.inflate();
                    if (inflate != null) {
                        this.dragLayout = (PetDragLayout) inflate.findViewById(R.id.pet_pdl);
                    }
                }
            }
        }
        // Still null when initPet has not supplied a root view or the layout has no pet stub. In
        // that case nothing is shown and no countdown starts.
        if (this.dragLayout == null) {
            return;
        }
        boolean canShow = canShowPet();
        boolean isOwner = this.isOwner;
        if (!canShow) {
            this.dragLayout.setVisibility(View.GONE);
        } else {
            this.dragLayout.setVisibility(View.VISIBLE);
            // The impression code differs for the owner and for others. It is reported each time
            // the layout is made visible, here and in resumeDisplay and refreshDisplay.
            if (isOwner) {
                ActionReporter.reportCode(165406);
            } else {
                ActionReporter.reportCode(174406);
            }
        }
        PetDragLayout layout = this.dragLayout;
        PetClickListener petClickListener = new PetClickListener(this, 0);
        PetClickListener tipsClickListener = new PetClickListener(this, 1);
        PetClickListener closeClickListener = new PetClickListener(this, 2);
        // The pet is built only while the layout holds at most one child, and each build adds the
        // pet as a further child. The tip's text is set to the content, tip taps are switched off,
        // and a build code is reported.
        if (layout.getChildCount() <= 1) {
            layout.pet = new PetView.PetBuilder(layout.context, thumb, name).setContent(content).build();
            layout.pet.setTag(PetDragLayout.PET_TAG);
            layout.pet.setOnClickListener(petClickListener);
            layout.pet.setPetPendantCloseListener(new PetClickForwarder(closeClickListener));
            layout.addView(layout.pet);
            View tipsView = layout.tipsView;
            if (tipsView != null && tipsView instanceof TextView) {
                tipsView.setOnClickListener(tipsClickListener);
                layout.tipsView.setAlpha(1.0F);
                ((TextView) layout.tipsView).setText(content);
            }
            layout.setTipsClickEnable(false);
            ActionReporter.reportCode(isOwner ? 1656 : 1745);
        }
        // Every call starts a new countdown, even when the pet was already built or is hidden.
        startCountDown();
    }

    /**
     * Re-shows a hidden layout once canShowPet allows it. Without enabled, showPet never inflates
     * the layout, so dragLayout stays null and this does nothing.
     */
    public final void resumeDisplay() {
        View layout = this.dragLayout;
        if (layout != null && layout.getVisibility() != View.VISIBLE && canShowPet()) {
            this.dragLayout.setVisibility(View.VISIBLE);
            if (this.isOwner) {
                ActionReporter.reportCode(165406);
            } else {
                ActionReporter.reportCode(174406);
            }
        }
    }

    /**
     * True only when all of these hold: a fragment is set, its pendant is not hidden,
     * isRendaBexTeamReady is false, the display manager is displaying this anchor, and either the
     * fragment's isAnchor is set or SettingsStore reports isDefault. For example, a viewer with
     * isAnchor false and isDefault false gets false even while the anchor is displayed.
     */
    public final boolean canShowPet() {
        LiveRoomCallback fragment = this.fragment;
        if (fragment != null && !((ChatFraBase) fragment).isPendantHidden() && !((ChatFraBase) this.fragment).isRendaBexTeamReady()) {
            if (!PetPendantDisplayManager.getInstance().isDisplaying(this.anchorId)) {
                return false;
            }
            return ((ChatFraBase) this.fragment).isAnchor || SettingsStore.getInstance().isDefault();
        }
        return false;
    }

    /**
     * Display changes can arrive after the fragment has gone. The alive and added checks skip
     * refreshDisplay in that case, so the views are left alone.
     */
    public final DisplayChangeListener anchorListener = new DisplayChangeListener() {
        @Override
        public void onChangeDisplay() {
            LiveRoomCallback fragment = PetPresenter.this.fragment;
            if (fragment != null && ((BaseFra) fragment).isActivityAlive() && PetPresenter.this.fragment.isAdded()) {
                PetPresenter.this.refreshDisplay();
            }
        }
    };
    public final String petKey;

    /** Shows the pet's tip (the content the caller has set) for the countdown, which hides it again. */
    public final void showTips() {
        if (dragLayout != null) {
            dragLayout.setTipsVisible(true);
        }
        // Cancelling first keeps a single countdown running, so the tip hides five seconds after
        // the latest call.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        startCountDown();
    }

    public final void startCountDown() {
        // Runs 5000 ms in total with 1000 ms ticks; the ticks are ignored and only onFinish acts.
        this.countDownTimer = new CountDownTimeFormatter(5000L, 1000L);
        this.countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
            @Override
            public void onTick(long seconds) {
            }

            @Override
            public void onFinish() {
                String key = StringDecoder.combine(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                BeamDataUtils.report("", "",
                        StringDecryptor.decrypt("", ""), key);
                // When the countdown ends, the tip is hidden and its clicks are disabled.
                if (dragLayout != null && dragLayout != null) {
                    dragLayout.setTipsVisible(false);
                    dragLayout.setTipsClickEnable(false);
                }
                // Clearing the field lets destroy and showTips see that nothing is running.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                timerExpired = true;
            }
        });
        this.countDownTimer.start();
        this.timerExpired = false;
    }

    @Override
    public final void destroy() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        this.timerExpired = true;
    }

    /**
     * Index 1 handles backdrop data and index 0 handles pet info data, as subscribed in initPet.
     */
    public final PetPresenterObserver stateObserver = new PetPresenterObserver(this, 1);
    public final PetPresenterObserver infoObserver = new PetPresenterObserver(this, 0);

    public static final int defaultValue;

    static {
        defaultValue = 0;
        StringDecoder.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Acts only once showPet has put children in the layout. Hiding uses INVISIBLE, which keeps
     * the layout's space, unlike the GONE used in showPet.
     */
    public final void refreshDisplay() {
        if (this.enabled) {
            ViewGroup layout = this.dragLayout;
            if (layout != null && layout.getChildCount() != 0) {
                if (canShowPet()) {
                    this.dragLayout.setVisibility(View.VISIBLE);
                    if (this.isOwner) {
                        ActionReporter.reportCode(165406);
                    } else {
                        ActionReporter.reportCode(174406);
                    }
                } else {
                    this.dragLayout.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Must run before showPet, which needs the root view stored here. It returns true on every
     * path.
     */
    public final boolean initPet(View view, LiveRoomCallback fragment) {
        this.fragment = fragment;
        this.rootView = view;
        PetViewModel model = (PetViewModel) BeamDataUtils.createViewModel(PetViewModel.class);
        this.viewModel = model;
        String anchorId = this.anchorId;
        if (model != null) {
            String userId = this.accountInfo.userId;
            // The room's pet of its anchor, the request the pet dialog fills the same live data with.
            SessionManager$BaseSessionHttpMsg2 request = new AcquiredPetRequest(this.petKey, anchorId);
            // The response is written into petInfoData, which infoObserver observes below.
            request.setNetworkLiveData(model.petInfoData);
            HttpClient.getInstance().send(request);
        }
        // Both subscriptions follow the fragment's view lifecycle, so they end when its view is
        // destroyed.
        this.viewModel.petInfoData.observe(this.fragment.getViewLifecycleOwner(), this.infoObserver);
        this.viewModel.backdropData.observe(this.fragment.getViewLifecycleOwner(), this.stateObserver);
        // Registered under anchorId; display changes reach refreshDisplay through anchorListener.
        PetPendantDisplayManager.getInstance().addDisplayListener(anchorId, this.anchorListener);
        return true;
    }
}
