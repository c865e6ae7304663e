/*
 * Acts as a pass-through activity. Its launching intent carries a permission list, a wrapped
 * target Intent, a request code and one boolean flag per permission. If
 * PermissionUtil.hasAnyPermission is true for the list, it requests the permissions with code 0.
 * Otherwise, and again after a result with no flagged match, it launches the target. A match shows
 * PermissionUtil's denied dialog instead. With a request code other than -1, the target is started
 * for a result, and a RESULT_OK reply is passed back before this activity finishes.
 */
package com.app.live.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.PermissionUtil;
import com.ralviria.recordlib.service.util.LogHelper;

public class PermissionsActivity extends BaseActivity {

    /**
     * These constants are the extra keys that callers must use when building the launching intent.
     */
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));


    public static final String permissionsExtra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String intentExtra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String requestCodeExtra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String grantedExtra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * This is -1 when the extra is absent; launchTargetActivity then starts the target without
     * expecting a result.
     */
    public int requestCode;

    /**
     * Each flag matches the permission at the same index. Only permissions whose flag is true can
     * trigger the dialog in onRequestPermissionsResult.
     */
    public boolean[] permissionsGranted;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        requestCode = getIntent().getIntExtra(requestCodeExtra, -1);
        // The permission array must be present, because its length is read right after this.
        String[] permissions = getIntent().getStringArrayExtra(permissionsExtra);
        permissionsGranted = getIntent().getBooleanArrayExtra(grantedExtra);
        // A missing array, or one of the wrong length, is replaced by all-true flags, so every
        // permission counts.
        if (permissionsGranted == null || permissionsGranted.length != permissions.length) {
            permissionsGranted = new boolean[permissions.length];
            for (int i = 0; i < permissionsGranted.length; i++) {
                permissionsGranted[i] = true;
            }
        }
        if (PermissionUtil.hasAnyPermission(permissions)) {
            // A recreated activity has a saved state and does not request again while the first
            // request is still pending.
            if (savedInstanceState == null) {
                ActivityCompat.requestPermissions(PermissionsActivity.this, permissions, 0);
            }
        } else {
            launchTargetActivity();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 0 matches the code passed to requestPermissions in onCreate.
        if (requestCode == 0) {
            boolean[] granted = this.permissionsGranted;
            // The dialog is shown as soon as one flagged permission matches; otherwise the target is launched
            boolean showDialog = false;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (PermissionUtil.hasPermission(permission) && ((granted != null ? granted[i] : true))) {
                    showDialog = true;
                    break;
                }
            }
            if (!showDialog) {
                launchTargetActivity();
                return;
            }
        }
        // This line is reached for any other request code, or when a flagged permission matched in
        // the loop above.
        PermissionUtil.showPermissionDeniedDialog(PermissionsActivity.this, permissions, true, 291);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other outcome finishes without setResult, so the caller receives the default
        // canceled result.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK)
            setResult(resultCode, intent);
        finish();
    }

    public final void launchTargetActivity() {
        Intent intent = getIntent().getParcelableExtra(intentExtra);
        // On the for-result path this activity stays open so onActivityResult can pass the reply
        // back.
        if (requestCode != -1) {
            try {
                startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
                LogHelper.logInfo(logTag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
            }
        } else {
            finish();
            // The target intent must already name a component. Its class name is rebound to this
            // app's context before the start.
            intent.setComponent(new ComponentName(this, intent.getComponent().getClassName()));
            startActivity(intent);
        }
    }

}
