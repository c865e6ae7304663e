/*
 * Hosts the power square screen. The static start method launches it. initView binds the
 * fragment-container layout and LegionPowerSquareActViewModel. observeData passes squareResult to
 * LegionActivityResultObserver with case 2, and initData adds LegionPowerSquareFragment into the
 * container. observeData reads viewModel, so initView must run before it.
 */
package com.app.legion.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.legion.fragment.LegionPowerSquareFragment;
import com.app.legion.viewmodel.LegionPowerSquareActViewModel;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.ActivityFragmentContainerLayoutBinding;

/**
 * 军团威严广场界面
 */
public class LegionPowerSquareActivity extends LegionBaseActivity {

    public static final int defaultMode = 0;

    public LegionPowerSquareActViewModel viewModel;

    /**
     * 启动威严广场页面
     * @param context 调用环境
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LegionPowerSquareActivity.class);
        if (!(context instanceof AppCompatActivity)) {
            // 调用环境不是 AppCompatActivity 时, 需添加 FLAG_ACTIVITY_NEW_TASK 标志
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public final void initData() {
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved, at the cost that the fragment add can be lost when state is restored.
        LegionPowerSquareFragment squareFragment = new LegionPowerSquareFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_power_square_container, squareFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public final void observeData() {
        viewModel.squareResult.observe(this, new LegionActivityResultObserver(this, 2));
    }

    @Override
    public final void initView() {
        // 设置沉浸式状态栏
        isImmersiveStatusBar = true;

        // 指定 view 布局
        ActivityFragmentContainerLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_container_layout);

        // 指定状态栏颜色
        setStatusBarColor(-15460577);

        // 指定数据源
        viewModel = new ViewModelProvider(this).get(LegionPowerSquareActViewModel.class);
        binding.setViewModel(viewModel);
    }
}
