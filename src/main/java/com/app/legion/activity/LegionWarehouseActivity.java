/*
 * Lists the current legion's decoration warehouse and drives the wear dialog. initView reads
 * sourceType from the Intent, binds the layout and LegionWarehouseViewModel, takes permissionLevel
 * from the current legion's memberRole and builds the adapter; initData then queries the list.
 * Three view-model streams go to LegionWarehouseResultObserver cases 0 to 2. As the dialog's
 * time-tick listener, the activity rewrites the open dialog's time text. DecorateWearClickListener
 * reads permissionLevel and sets wearPending here.
 */
package com.app.legion.activity;

import com.app.legion.LegionDecorateWearDialog$OnTimeTickListener;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.http.HttpClient;
import com.app.legion.DecorateWearDialog;
import com.app.legion.LegionManager;
import com.app.legion.adapter.LegionWarehouseAdapter;
import com.app.legion.message.LegionQueryMessage;
import com.app.legion.viewmodel.LegionWarehouseViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionDecorateModel;
import com.app.live.StringDecryptor;
import com.app.live.boost.util.DurationFormatter;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.databinding.ActivityWarehouseLegionLayoutBinding;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.ArrayList;

/**
 * 军团装饰品仓库页面
 */
public class LegionWarehouseActivity extends LegionBaseActivity implements LegionDecorateWearDialog$OnTimeTickListener {

    /**
     * Intent extra key for sourceType; a missing extra gives 0.
     */
    public static final String extraTypeKey = StringDecoder.decode(StringDecryptor.decrypt(
            "",
            ""),
            StringDecryptor.decrypt(
            "",
            ""));
    public ActivityWarehouseLegionLayoutBinding binding;
    public LegionWarehouseViewModel viewModel;
    public DecorateWearDialog decorateDialog;

    public LegionWarehouseAdapter adapter;
    /**
     * The current legion's memberRole, or 0 when there is none. Only 1 lets
     * DecorateWearClickListener send its requests.
     */
    public int permissionLevel = 0;

    public final ArrayList<LegionDecorateModel> items = new ArrayList<>();
    /**
     * DecorateWearClickListener sets this to true just before each of its requests.
     */
    public boolean wearPending = false;
    /**
     * onTimeTick compares each ticking item's title to this value, so only the matching item
     * updates the dialog.
     */
    public String currentDecorateId = "";
    public int sourceType = 0;

    @Override
    public final void initData() {
        LegionWarehouseViewModel model = viewModel;
        // loading is set to true even when there is no legion or id and no query is sent.
        model.loading.set(true);
        LegionBasicInfo current = LegionManager.currentLegion;
        if (current != null) {
            String id = current.legionId;
            if (!TextUtils.isEmpty(id)) {
                // The answer goes to listResult, which observeData watches with case 1.
                SessionManager$BaseSessionHttpMsg2 msg = new LegionQueryMessage(id, 0);
                msg.setNetworkLiveData(model.listResult);
                HttpClient.getInstance().send(msg);
            }
        }
    }

    @Override
    public final void observeData() {
        viewModel.warehouseEvent.observe(this, new LegionWarehouseResultObserver(this, 0));
        // 监听服务返回结果
        viewModel.listResult.observe(this, new LegionWarehouseResultObserver(this, 1));
        viewModel.sendResult.observe(this, new LegionWarehouseResultObserver(this, 2));
    }

    @Override
    public final void initView() {
        // 添加参数处理
        Intent intent = getIntent();
        if (intent != null) {
            sourceType = intent.getIntExtra(extraTypeKey, 0);
        }

        // 指定 view 布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_warehouse_legion_layout);
        setStatusBarColor(-14276042);

        // 指定数据源
        viewModel = new ViewModelProvider(this).get(LegionWarehouseViewModel.class);
        binding.setViewModel(viewModel);

        // 设置权限级别
        LegionBasicInfo currentLegion = LegionManager.currentLegion;
        if (currentLegion != null) {
            // Read once, here, when the view is built.
            permissionLevel = currentLegion.memberRole;
        }

        // 设置列表
        binding.warehouseRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LegionWarehouseAdapter(this, this,
                new LegionBaseItemClickListener(this, 1));
        binding.warehouseRecycleView.setAdapter(adapter);
    }

    @Override
    public final void onTimeTick(Object target, long value) {
        LegionDecorateModel item = (LegionDecorateModel) target;
        // Ticks for other items are ignored, as are ticks with no open dialog or a null target.
        if (item != null && decorateDialog != null && item.title.equals(currentDecorateId)) {
            // value is divided by 1000 with integer division before formatting, so 90500 becomes
            // 90 and 999 becomes 0.
            decorateDialog.timeText.setText(DurationFormatter.formatDuration(value / 1000L));
        }
    }
}
