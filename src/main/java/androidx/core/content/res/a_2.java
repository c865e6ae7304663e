package androidx.core.content.res;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.activity.ChatCallSettingActivity;
import com.app.live.activity.fragment.ExclusiveListFragment;
import com.app.live.activity.fragment.ExclusiveListMainFragment;
import com.app.live.Fragment.MyAttributeFragmentNew;
import com.app.livesdk.R;
import com.app.util.AgeVerificationHelper;
import com.misatec.component.input.ChatCallInputComponent;
import com.torrovex.video.chat.dialog.AIModeSetupDialog;
import com.torrovex.video.chat.presenter.aitools.dialog.TarotCardsSettingDialog;

/**
 * Runs a request's result on the main thread: the callbacks post it with the screen that sent the
 * request (owner), the result code or page (value) and the kind that selects the screen's work.
 */
public final class a_2 implements Runnable {
    public final Object owner;
    public final int value;
    public final int kind;

    public a_2(Object owner, int value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    /** The age check polls its answer again (AgeVerificationHelper.retryVerification): kind 0. */
    public a_2(int count, Activity activity) {
        this(activity, count, 0);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The age answer is still unknown: wait again; a refusal shows the age limit dialog.
                Activity activity = (Activity) owner;
                Boolean verified = AgeVerificationHelper.ageVerified;
                if (verified == null) {
                    AgeVerificationHelper.retryVerification(value + 1, activity);
                    return;
                }
                AgeVerificationHelper.dismissLoading();
                if (!verified) {
                    AgeVerificationHelper.showAgeLimitDialog(activity, false);
                }
                return;
            }
            case 3: {
                // MyAttributeFragmentNew: the profile editor came back with a change; the head row shows it.
                MyAttributeFragmentNew fragment = (MyAttributeFragmentNew) owner;
                if (fragment.attributeAdapter != null) {
                    fragment.attributeAdapter.notifyItemChanged(value);
                }
                return;
            }
            case 4: {
                // ChatCallSettingActivity: the "recommended" switch request came back.
                ChatCallSettingActivity activity = (ChatCallSettingActivity) owner;
                activity.dismissLoadingDialog();
                if (value == 1) {
                    activity.recommendedOn = !activity.recommendedOn;
                    activity.recommendedSwitch.setImageResource(
                            activity.recommendedOn ? R.drawable.check_on : R.drawable.check_off);
                }
                return;
            }
            case 5: {
                // ExclusiveListMainFragment: the invite of the picked users came back (ResultDispatcher kind 0).
                ExclusiveListMainFragment fragment = (ExclusiveListMainFragment) owner;
                if (value == 1) {
                    ToastUtils.showToast(fragment.context, 0, ResourceManager.getInstance()
                            .getString(R.string.exclusive_list_invite_added));
                    ExclusiveListFragment.removedIds.clear();
                    fragment.dismiss();
                } else {
                    fragment.updateInviteButton();
                }
                return;
            }
            case 11: {
                // AIModeSetupDialog: mark the tab of the selected page.
                AIModeSetupDialog dialog = (AIModeSetupDialog) owner;
                ViewGroup strip = (ViewGroup) dialog.tabLayout.getChildAt(0);
                if (strip == null) {
                    return;
                }
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tab = strip.getChildAt(i);
                    tab.setSelected(i == value);
                }
                return;
            }
            case 14: {
                // TarotCardsSettingDialog: the card settings were submitted.
                TarotCardsSettingDialog dialog = (TarotCardsSettingDialog) owner;
                dialog.submitting.set(false);
                if (value == 1) {
                    ToastUtils.showToast(dialog.context, 0, ResourceManager.getInstance()
                            .getString(R.string.live_room_ai_tool_tarot_card_setting_success));
                    dialog.dismiss();
                } else {
                    ToastUtils.showToast(dialog.context, 0, ResourceManager.getInstance()
                            .getString(R.string.live_room_ai_tool_tarot_card_setting_failed));
                }
                return;
            }
            case 17: {
                // ChatCallInputComponent: the keyboard shows, so the input rises above it (kind 8 of
                // MultiTaskRunnable lowers it again).
                ChatCallInputComponent component = (ChatCallInputComponent) owner;
                component.inputRootView.animate().translationY(-value).setDuration(200L).start();
                return;
            }
            default:
                return;
        }
    }
}
