/*
 * Screen for creating or modifying a legion, bound to LegionCreateOrModifyViewModel through data
 * binding. The base onCreate runs initView, initData and observeData in that order, so the binding
 * and view model exist before data is filled in and observers are attached. A boolean extra picks
 * the branch. When it is true or absent, the view model is filled from a LegionPrefixModel extra;
 * when false, the view model initialises itself and an avatar upload presenter is created.
 * onActivityResult forwards results to the recharge dialog and routes successful crop results to
 * LegionCreateOrModifyActivity$1.
 */
package com.app.legion.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.common.resource.ResourceManager;
import com.app.legion.viewmodel.LegionCreateOrModifyViewModel;
import com.app.legionmodel.LegionPrefixModel;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.databinding.ActivityCreateOrModifyLegionLayoutBinding;
import com.app.user.login.presenter.AvatarUploadPresenter;
import com.app.util.immersive.ImmersionStatusUtils;
import com.torrovex.money.view.RechargeDialogFragment;

import java.lang.ref.WeakReference;

import org.nordaza.android.library.CropFrom;
import org.nordaza.android.library.CropHelper;

public class LegionCreateOrModifyActivity extends LegionBaseActivity {
    /**
     * Created only in initData's false branch; the crop callbacks call it to upload.
     */
    public AvatarUploadPresenter avatarPresenter;
    public ActivityCreateOrModifyLegionLayoutBinding binding;
    public boolean isModify = false;
    /**
     * While non-null, this receives every activity result.
     */
    public RechargeDialogFragment rechargeDialog;
    public LegionPrefixModel prefixModel = null;
    public LegionCreateOrModifyViewModel viewModel = null;
    public static final String EXTRA_IS_MODIFY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_LEGION_PREFIX = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    @Override
    public final void initView() {
        // Colour 0 makes the status bar fully transparent, and true requests dark icons.
        ImmersionStatusUtils.setStatusBarColor(this, 0, true);
        this.isImmersiveStatusBar = true;
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to true.
            this.isModify = intent.getBooleanExtra(EXTRA_IS_MODIFY, true);
            if (this.isModify) {
                this.prefixModel = (LegionPrefixModel) intent.getParcelableExtra(EXTRA_LEGION_PREFIX);
            }
        }
        this.binding = (ActivityCreateOrModifyLegionLayoutBinding) DataBindingUtil.setContentView(this, R$layout.activity_create_or_modify_legion_layout);
        this.viewModel = new ViewModelProvider(this).get(LegionCreateOrModifyViewModel.class);
        this.binding.setViewModel(this.viewModel);
        this.binding.rootLayout.setOnTouchListener(new LegionFocusClearListener(this, 0));
    }

    @Override
    public final void initData() {
        if (this.isModify) {
            LegionCreateOrModifyViewModel model = this.viewModel;
            LegionPrefixModel prefix = this.prefixModel;
            if (prefix != null) {
                // A weak reference, so the view model, which can outlive this activity, does not
                // keep it alive.
                model.contextRef = new WeakReference<>(this);
                model.nameCountText.set(ResourceManager.getInstance().formatString(R$string.legion_details_edit_name_count, 0));
                model.introCountText.set(ResourceManager.getInstance().formatString(R$string.legion_details_edit_introduction_count, 0));
                model.createTips = prefix.prefix;
                model.createTip.set(ResourceManager.getInstance().formatString(R$string.legion_details_create_legion_tips_content, model.createTips));
                model.headImageUrl.set(prefix.defaultAvatar);
                model.createCost = prefix.price;
                // For example, a price of 200 shows the fee text with 200 and turns useGold on; a
                // price of 0 or less shows the confirm-amount text and turns useGold off.
                if (prefix.price > 0) {
                    model.costText.set(ResourceManager.getInstance().formatString(R$string.legion_create_fee_desc, prefix.price));
                    model.useGold.set(true);
                } else {
                    model.costText.set(ResourceManager.getInstance().getString(R$string.legion_details_create_confirm_amount_first));
                    model.useGold.set(false);
                }
            }
        } else {
            this.viewModel.initModel(this);
            this.avatarPresenter = new AvatarUploadPresenter(this, new LegionCreateOrModifyActivity$2(this));
        }
        this.viewModel.isCreate.set(this.isModify);
    }

    @Override
    public final void observeData() {
        // The observers are tied to this activity's lifecycle; modes 0, 1 and 2 match the finish,
        // create and modify events.
        this.viewModel.finishEvent.observe(this, new LegionCreateOrModifyObserver(this, 0));
        this.viewModel.createResult.observe(this, new LegionCreateOrModifyObserver(this, 1));
        this.viewModel.modifyResult.observe(this, new LegionCreateOrModifyObserver(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded before the RESULT_OK check, so the dialog also sees cancelled
        // results.
        if (this.rechargeDialog != null) {
            this.rechargeDialog.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only request codes that CropHelper.i accepts are treated as crop results, and a fresh
        // handler is built for each one.
        if (CropHelper.i(requestCode)) {
            LegionCreateOrModifyActivity$1 listener = new LegionCreateOrModifyActivity$1(this);
            CropHelper.j(requestCode, resultCode, CropFrom.CropFromEditAttrib.getCropFrom(), data, listener);
        }
    }
}
