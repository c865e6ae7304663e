/*
 * Opens a commodity screen for one account. start puts a page type of 1 and the account into the
 * intent. onCreate reads them back through parseIntent and closes at once if either is missing.
 * Otherwise it sets up the title bar and adds a ProductFragment built from the account to the
 * product container.
 */
package com.cmcm.user.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.cmcm.user.fra.ProductFragment;
import com.app.user.login.view.ui.ActCustomTitleLayout;

import base.app.notification.TitleClickListener;

public class ProductActivity extends BaseActivity {
    
    /** 标题容器 */
    private ActCustomTitleLayout titleLayout;
    /** 页面跳转类型 */
    private int pageType;
    /** 用户信息 */
    private AccountInfo accountInfo;
    
    
    /**
     * 跳转到商品商店
     * @param context
     */
    public static  void start(Context context, AccountInfo info){
        // A null context returns without starting anything.
        if(context == null){
            return;
        }
        Intent intent = createIntent(context, ProductActivity.class, (byte) 1);
        // onCreate treats page type 0, the default when this extra is absent, as invalid, so 1
        // marks a launch made through this method.
        intent.putExtra("key_page_type", 1);
        intent.putExtra("key_account", info);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        parseIntent();
        // parseIntent must run before this check; an intent built without start leaves pageType at
        // 0 and the screen finishes.
        if(pageType == 0 || accountInfo == null){
            finish();
            return;
        }
        
        titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
        titleLayout.initTitleBack();
        titleLayout.initTitleText();
        titleLayout.setTitleText(getString(R.string.commodity));
        titleLayout.setOnComponentClicked(new TitleClickListener(this));
        
        
        ProductFragment fragment = ProductFragment.newInstance(accountInfo);
        
        // commitAllowingStateLoss lets the add proceed even after state has been saved, rather
        // than throwing.
        getSupportFragmentManager().beginTransaction().add(R.id.product_layout, fragment).commitAllowingStateLoss();
        
    }
    
    @Override
    protected final boolean parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // The defaults 0 and null are the values the check in onCreate rejects.
            pageType = intent.getIntExtra("key_page_type", 0);
            accountInfo = intent.getParcelableExtra("key_account");
        }
        return super.parseIntent();
    }

}
