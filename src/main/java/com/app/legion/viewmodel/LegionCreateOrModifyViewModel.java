package com.app.legion.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.app.common.resource.ResourceManager;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.uicommon.R$string;
import com.app.network.NetworkLiveData;
import app.logging3.ParseState;
import com.app.security.util.ManagedDialog;

import java.lang.ref.WeakReference;

/**
 * State of the create-or-modify legion page (LegionCreateOrModifyActivity, bound by
 * ActivityCreateOrModifyLegionLayoutBinding): the name and introduction typed in, the head image, the create fee,
 * and the live data that the create request (createResult) and the modify request (modifyResult) answer into.
 */
public class LegionCreateOrModifyViewModel extends LegionBaseViewModel {

    public WeakReference contextRef;

    // create mode (a new legion, with its fee) or modify mode (the current legion)
    public final ObservableBoolean isCreate = new ObservableBoolean(false);
    public final ObservableBoolean inputComplete = new ObservableBoolean(false);
    public final ObservableBoolean canSave = new ObservableBoolean(false);
    public final ObservableBoolean canChangeHead = new ObservableBoolean(false);
    public final ObservableBoolean headImageChanged = new ObservableBoolean(false);
    public final ObservableBoolean useGold = new ObservableBoolean(false);

    public final ObservableField<String> legionName = new ObservableField<>();
    public final ObservableField<String> introduction = new ObservableField<>();
    public final ObservableField<String> nameCountText = new ObservableField<>();
    public final ObservableField<String> introCountText = new ObservableField<>();
    public final ObservableField<String> headImageUrl = new ObservableField<>();
    public final ObservableField<String> createTip = new ObservableField<>();
    public final ObservableField<String> modifyTip = new ObservableField<>();
    public final ObservableField<String> costText = new ObservableField<>();

    public String nameInput;
    public String introInput;
    public String createTips;
    public int createCost;
    public String originalHeadImageUrl;
    public String selectedHeadImageUrl;

    // the photo picker and cropper of the head image, made on first use
    public Object imageCropper;
    public ManagedDialog confirmDialog;

    public final MutableLiveData finishEvent = new MutableLiveData<>();
    public final NetworkLiveData<ParseState> createResult = new NetworkLiveData<>();
    public final NetworkLiveData<ParseState> modifyResult = new NetworkLiveData<>();

    /** Modify mode: the page starts from the current legion's name, introduction and head image. */
    public final void initModel(Activity activity) {
        this.contextRef = new WeakReference<>(activity);
        this.isCreate.set(false);
        this.canChangeHead.set(true);
        LegionBasicInfo legion = LegionManager.currentLegion;
        String name = legion != null ? legion.legionName : null;
        String intro = legion != null ? legion.legionNotice : null;
        String icon = legion != null ? legion.legionIcon : null;
        this.nameInput = name;
        this.introInput = intro;
        this.legionName.set(name);
        this.introduction.set(intro);
        this.originalHeadImageUrl = icon;
        this.selectedHeadImageUrl = icon;
        this.headImageUrl.set(icon);
        ResourceManager resources = ResourceManager.getInstance();
        this.nameCountText.set(resources.formatString(R$string.legion_details_edit_name_count, name != null ? name.length() : 0));
        this.introCountText.set(resources.formatString(R$string.legion_details_edit_introduction_count, intro != null ? intro.length() : 0));
        this.inputComplete.set(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(intro));
        this.canSave.set(true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }
}
