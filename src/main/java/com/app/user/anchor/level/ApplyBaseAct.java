/*
 * Base activity for application pages that shows the user's linked social accounts and handles
 * photo picking. Account lists arrive through resultCallback, or are read from the local account
 * database after an activity result. updateSnsAccounts filters them into snsAccounts, and
 * refreshSnsViews then rebuilds the on-screen rows from snsAdapter. Crop and capture results pass
 * through CropHelper back into the CropHandler methods, which end in the onImageReady hook.
 * onDestroy compares the stored Instagram binding with instagramBound and posts an EventBus event
 * when they differ.
 */
package com.app.user.anchor.level;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.AppGlobals;
import app.db.DatabaseProvider;
import app.emailbind.EmailBindPresenter;
import app.social.SocialBindPresenter;
import app.social.sns.SnsAccountMapper;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.AppHelper;
import com.app.user.account.social.model.db.DBSnsAcPo;
import com.app.user.account.social.presenter.BindPresenter;
import com.app.user.account.social.presenter.util.SocialConst$SnsName;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.account.social.view.adapter.SnsAccountAdapter;
import com.cmcm.live.R;
import com.lorbenix.mnn.StatusBarTinter;

import de.greenrobot.event.EventBus;

import org.nordaza.android.library.CropHandler;
import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.PhotoCapture;

import java.util.ArrayList;
import java.util.List;

public class ApplyBaseAct extends BaseActivity implements CropHandler {

    /** When a submit button was last pressed, so that fast taps send one application. */
    public long lastClickTime;
    public static final int DEFAULT_FLAG = 0;
    /** The main-thread handler the page and its request callbacks post their results to. */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in onCreate and returned by getCropParams; its compressEnabled flag decides whether
     * onPhotoCropped or onCompressed hands the image on.
     */
    public PhotoCapture cropParams;
    public SnsAccountAdapter snsAdapter;
    /**
     * While this is null, updateSnsAccounts ignores every result, so no rows are rebuilt.
     */
    public ArrayList snsAccounts;
    /**
     * Compared in onDestroy with the binding found in the database; a difference triggers the
     * EventBus post.
     */
    public boolean instagramBound;
   /**
    * Result code 1 carries a list of accounts to show and code 3 shows the loading view. Any other
    * code hides loading and toasts a connection failure. The work is posted to mainHandler, and a
    * finishing activity drops it so that views are not touched after the page closes.
    */
   public final ResultCallback resultCallback = new ResultCallback() {
       @Override
       public void onResult(int case_, Object result) {
           mainHandler.post(new Runnable() {
               @Override
               public void run() {
                   if (isFinishing()) return;

                   if (case_ == 1) {
                       hideLoading();
                       updateSnsAccounts(result);
                   } else if (case_ == 3) {
                       showLoading();
                   } else {
                       hideLoading();
                       ToastUtils.showToast(AppGlobals.application, 1, ResourceManager.getInstance().getString(R.string.connect_failure));
                   }
               }
           });
       }
   };
   @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
        cropParams = new PhotoCapture(AppGlobals.application);
    }

    /**
     * Empty here; it receives the final image uri from onPhotoCropped or onCompressed.
     */
    public void onImageReady(Uri path) {}

   /**
    * Does nothing while snsAccounts is null. The filtered accounts replace the list's contents in
    * place rather than assigning a new list, so any holder of the same list object sees the
    * change. The views are rebuilt afterwards.
    */
   public final void updateSnsAccounts(Object result) {
       if (snsAccounts != null) {
           ArrayList filtered = filterSnsAccounts((List) result);

           this.snsAccounts.clear();
           this.snsAccounts.addAll(filtered);

           refreshSnsViews();
       }
   }
    /**
     * Rebuilds the container from scratch on each call. Every adapter row is created anew with no
     * recycled view, and a 1dp divider goes between rows but not after the last, so 3 accounts
     * give 3 rows and 2 dividers, 5 children. Nothing happens without an adapter or a container.
     */
    public final void refreshSnsViews() {
        if (snsAdapter != null) {
            LinearLayout container = findViewById(R.id.layout_sns_container);
            if (container != null) {
                container.removeAllViews();

                View view;
                for(int i = 0; i < snsAdapter.getCount(); ++i) {
                    view = snsAdapter.getView(i, (View)null, (ViewGroup)null);
                    container.addView(view);
                    if (i != snsAdapter.getCount() - 1) {
                        view = new View(this);
                        view.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.select_country_item_divider_color));
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPxRounded(1.0F)));
                        container.addView(view);
                    }
                }
            }
        }
    }
   /**
    * A null list gives an empty list. Phone, Email and Instagram accounts are always dropped, and
    * Facebook is dropped too when the product is restricted or of type 19. For example, Phone,
    * Facebook and Email yield only Facebook normally, and nothing on a restricted product.
    * Elements must be SnsAccountBO with a non-null snsName.
    */
   public static ArrayList filterSnsAccounts(List staff) {
       ArrayList filtered = new ArrayList();
       if (staff == null) {
           return filtered;
       } else {
           for(int i = 0; i < staff.size(); ++i) {
               if (!((SnsAccountBO)staff.get(i)).snsName.equals(SocialConst$SnsName.Phone.name) && !((SnsAccountBO)staff.get(i)).snsName.equals(SocialConst$SnsName.Email.name) && !((SnsAccountBO)staff.get(i)).snsName.equals(SocialConst$SnsName.Instagram.name) && (!AppHelper.isRestrictedProduct() && !AppHelper.isProductType19() || !TextUtils.equals(((SnsAccountBO)staff.get(i)).snsName, SocialConst$SnsName.Facebook.name))) {
                   filtered.add((SnsAccountBO)staff.get(i));
               }
           }

           return filtered;
       }
   }
    public static boolean isInstagramBound() {
        // True when any stored account is Instagram with a bind status equal to the decrypted
        // constant; null or empty storage gives false. Each call queries every stored account.
        ArrayList accounts = DatabaseProvider.getSnsHelper().queryAll();

        boolean bound = false;
        if (accounts != null && !accounts.isEmpty()) {
            for (int i = 0; i < accounts.size(); ++i) {
                SnsAccountBO account = SnsAccountMapper.toSnsAccount((DBSnsAcPo) accounts.get(i));
                if (account.snsName.equals(SocialConst$SnsName.Instagram.name) && account.bindStatus.equals(StringDecryptor.decrypt("", ""))) {
                    bound = true;
                }
            }
        }

        return bound;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posting only on a change means that leaving the page without binding or unbinding
        // Instagram sends no event.
        if (isInstagramBound() != instagramBound) {
            EventBus.getDefault().post(new StatusBarTinter());
        }
    }

   @Override
   public final void handleIntent(Intent intent, int requestCode) {
       try {
           // Every launch uses request code 127 whatever requestCode says, and the result comes
           // back through onActivityResult.
           this.startActivityForResult(intent, 127);
       } catch (Exception e) {
           e.printStackTrace();
       }

   }

   @Override  // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Crop requests go to CropHelper, which calls back into the CropHandler methods below;
        // every other result goes to the adapter's bind presenter.
        if (CropHelper.i(requestCode)) {
            CropHelper.j(requestCode, resultCode, 3, data, this);
        } else {
            if (snsAdapter != null) {
                BindPresenter presenter = snsAdapter.presenter;
                if (presenter != null) {
                    // For social and email binding, the list is reloaded from the database and
                    // shown before the presenter sees the result, so the rows reflect what is
                    // stored at that moment.
                    if (presenter instanceof SocialBindPresenter || presenter instanceof EmailBindPresenter) {
                        ArrayList accounts = new ArrayList();
                        ArrayList stored = DatabaseProvider.getSnsHelper().queryAll();
                        if (stored != null) {
                            for (int i = 0; i < stored.size(); ++i) {
                                accounts.add(SnsAccountMapper.toSnsAccount((DBSnsAcPo) stored.get(i)));
                            }
                        }

                        updateSnsAccounts(accounts);
                    }

                    presenter.onActivityResult(requestCode, resultCode, data);
                }
            }

        }
    }
   @Override  // android.app.Activity
    public final void onBackPressed() {
        // Back does nothing while the loading view is shown.
        if (this.isShowLoading()) {
            return;
        }

        super.onBackPressed();
    }
   @Override  // org.nordaza.android.library.CropHandler
    public final void onCancel() {
    }
   @Override  // org.nordaza.android.library.CropHandler
    public final void onCompressed(Uri uri) {
        this.onImageReady(uri);
    }

   @Override  // org.nordaza.android.library.CropHandler
    public final void onFailed(String message) {
    }
   @Override  // org.nordaza.android.library.CropHandler
    public final void onPhotoCropped(Uri uri) {
        // When compression is enabled, the image is passed on from onCompressed instead of from
        // here.
        if (!this.cropParams.compressEnabled) {
            this.onImageReady(uri);
        }
    }
   @Override  // org.nordaza.android.library.CropHandler
    public final PhotoCapture getCropParams() {
        return this.cropParams;
    }

   @Override  // org.nordaza.android.library.CropHandler
    public final Activity getCropContext() {
        return this;
    }
}
