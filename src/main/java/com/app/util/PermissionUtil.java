/*
 * Checks runtime permissions, turns permission names into readable group labels, and sends the
 * user either straight to a target screen, through PermissionsActivity, or to a system settings
 * screen. The permission arrays are built once in the static initializer and shared by every
 * caller; getRequiredPermissions picks one of them by SDK level. hasPermission and
 * hasAnyPermission return true for a permission that is not granted, and the two launch helpers
 * use them to decide whether to wrap the target intent in a PermissionsActivity intent that
 * carries the permissions, the target and the required flags. When permissions stay denied,
 * showPermissionDeniedDialog names their groups through permissionGroupLabels and offers settings,
 * retry or cancel, reusing the caller's request code.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.PermissionChecker;

import app.AppGlobals;
import strings.StringHelper;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPaths;
import com.app.live.StringDecryptor;
import com.app.live.activity.PermissionsActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

public final class PermissionUtil {
   /**
    * Prefix joined with a package name to form the settings Uri in openAppSettings,
    * openAppSettingsForResult and openOverlaySettings.
    */
   public static final String packageUriPrefix;
   public static final String[] permissionGroupB;
   /**
    * Returned by getRequiredPermissions below API 33; the array is shared, so a caller that writes
    * into it changes it for every later caller.
    */
   public static final String[] legacyPermissions;
   /**
    * Returned by getRequiredPermissions on API 33 and above; shared in the same way as
    * legacyPermissions.
    */
   public static final String[] permissionsApi33;
   /** The location permissions (fine and coarse) that the live prepare page checks before it reads the location. */
   public static final String[] permissionsApi30 = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
   /** The microphone permission that taking an audio room seat asks for. */
   public static final String[] audioPermissions = {android.Manifest.permission.RECORD_AUDIO};
   /** The camera and microphone permissions that recording a short video needs (ShortVidFra checks them on the record button). */
   public static final String[] recordPermissions = {android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};
   public static final String[] permissionGroupE;
   public static final String[] permissionGroupF;
   public static final String[] permissionGroupG;
   public static final String[] permissionGroupH;
   public static final String[] permissionGroupI;
   public static final String[] permissionGroupJ;
   public static final String[] permissionGroupK;
   public static final String[] permissionGroupL;

   static {
      // Every value is computed once, at class initialization, through StringDecoder; if one of
      // these calls throws, the first use of the class fails with an ExceptionInInitializerError.
      packageUriPrefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      permissionGroupB = new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
      legacyPermissions = new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
      permissionsApi33 = new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
      permissionGroupE = new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
      permissionGroupF = new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
      permissionGroupG = new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
      permissionGroupH = new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
      permissionGroupI = new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
      permissionGroupJ = new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
      permissionGroupK = new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
      permissionGroupL = new String[]{StringDecoder.decode(StringHelper.concat("", "", StringHelper.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
   }

   /**
    * Opens the app's settings screen, with data set to packageUriPrefix plus the package name from
    * MediaUtils; any failure, such as no activity to handle the intent, is swallowed without a
    * trace.
    */
   public static void openAppSettings(Activity activity) {
      try {
         Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         String crashDir = CrashPaths.basePath;
         StringBuilder uri = new StringBuilder();
         uri.append(packageUriPrefix);
         uri.append(MediaUtils.getAppPackageName());
         intent.setData(Uri.parse(uri.toString()));
         activity.startActivity(intent);
      } catch (Exception e) {
      }

   }

   /**
    * Same screen as openAppSettings, but started for a result so the caller's onActivityResult
    * sees requestCode when the user comes back; failures are printed instead of silently dropped.
    */
   public static void openAppSettingsForResult(int requestCode, Activity activity) {
      try {
         Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         String crashDir = CrashPaths.basePath;
         StringBuilder uri = new StringBuilder();
         uri.append(packageUriPrefix);
         uri.append(MediaUtils.getAppPackageName());
         intent.setData(Uri.parse(uri.toString()));
         activity.startActivityForResult(intent, requestCode);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns the stored array itself, not a copy.
    */
   public static String[] getRequiredPermissions() {
      String[] permissions;
      if(Build.VERSION.SDK_INT >= 33) {
         permissions = permissionsApi33;
      } else {
         permissions = PermissionUtil.legacyPermissions;
      }

      return permissions;
   }

   // True when at least one of the permissions is not granted yet.
   public static boolean hasAnyPermission(String[] permissions) {
      // Stops at the first permission that is not granted; an empty array returns false. Example:
      // with A granted and B not, A gives false and B gives true, so the loop ends at index 1 with
      // true.
      int count = permissions.length;
      int index = 0;

      boolean result;
      while(true) {
         if(index >= count) {
            result = false;
            break;
         }

         if(hasPermission(permissions[index])) {
            result = true;
            break;
         }

         ++index;
      }

      return result;
   }

   public static boolean hasOverlayPermission() {
      boolean canDraw;
      // Checks against the application context, so the answer is the same whichever screen calls
      // it.
      if(Settings.canDrawOverlays(AppGlobals.application.getApplicationContext())) {
         canDraw = true;
      } else {
         canDraw = false;
      }

      return canDraw;
   }

   // True when the permission is not granted; a failing check is reported and treated as granted.
   public static boolean hasPermission(String permission) {
      boolean granted = false;

      try {
         // A result of 0 is PERMISSION_GRANTED; every other result, including the app-op denial
         // that PermissionChecker can report, counts as not granted. The application context is
         // used, so no activity is needed.
         if(PermissionChecker.checkSelfPermission(AppGlobals.application.getApplicationContext(), permission) == 0) {
            granted = true;
         }
      } catch (Throwable throwable) {
         throwable.printStackTrace();
         // Reports with code 2007 and the thrown message appended to a fixed prefix; a null
         // message appears as the text "null".
         BugReportUtil.reportBug(2007, 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + throwable.getMessage());
         // Setting granted here makes the method return false, so callers go ahead as if the
         // permission were held rather than asking again.
         granted = true;
      }

      return !granted;
   }

   public static boolean isNotificationEnabled() {
      try {
         // Any exception reads as notifications being off.
         return NotificationManagerCompat.from(AppGlobals.application).areNotificationsEnabled();
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   public static void openNotificationSettings(Context context) {
      try {
         Intent intent = new Intent();
         intent.setAction(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         // The package name goes in under two extra keys and the uid under two more, and all four
         // are sent together.
         intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), context.getPackageName());
         intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), context.getApplicationInfo().uid);
         intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), context.getPackageName());
         intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), context.getApplicationInfo().uid);
         context.startActivity(intent);
      } catch (Exception e) {
         e.printStackTrace();

         // Fall back to the app details screen.
         try {
            Intent fallback = new Intent();
            fallback.setAction(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The Uri is built from a scheme, the package name as the scheme-specific part and no
            // fragment; if this second start also fails, nothing more is tried and nothing is
            // reported.
            fallback.setData(Uri.fromParts(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), context.getPackageName(), (String)null));
            context.startActivity(fallback);
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Unlike the other settings openers, this one has no try block, so a failure to start the
    * intent reaches the caller.
    */
   public static void openOverlaySettings(Context context) {
      Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      StringBuilder uri = new StringBuilder();
      uri.append(packageUriPrefix);
      uri.append(context.getPackageName());
      intent.setData(Uri.parse(uri.toString()));
      // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK;
      // such a context also cannot get a result, so only an Activity starts the screen for result,
      // with request code 304.
      if(!(context instanceof Activity)) {
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         context.startActivity(intent);
      } else {
         ((Activity)context).startActivityForResult(intent, 304);
      }

   }

   /**
    * Builds one string naming the distinct permission groups of the given permissions, in input
    * order, for the denied-permission dialog; permissions the switch does not know are skipped.
    */
   public static String permissionGroupLabels(String[] permissions) {
      StringBuilder builder = new StringBuilder();
      ArrayList labels = new ArrayList();

      for(int index = 0; index < permissions.length; ++index) {
         String permission = permissions[index];
         int groupIndex = -1;
         // The hash only narrows the candidates; isResolvedEqual then confirms the full name, so a
         // different string with the same hash keeps groupIndex at -1. A null entry throws here.
         switch(permission.hashCode()) {
         case -1928411001:
            if(BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), permission)) {
               groupIndex = 10;
            }
            break;
         case -1888586689:
            if(BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), permission)) {
               groupIndex = 1;
            }
            break;
         case -406040016:
            if(BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), permission)) {
               groupIndex = 2;
            }
            break;
         case -63024214:
            if(BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), permission)) {
               groupIndex = 0;
            }
            break;
         case -5573545:
            if(BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), permission)) {
               groupIndex = 8;
            }
            break;
         case 175802396:
            if(BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), permission)) {
               groupIndex = 4;
            }
            break;
         case 463403621:
            if(BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), permission)) {
               groupIndex = 6;
            }
            break;
         case 603653886:
            if(BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), permission)) {
               groupIndex = 9;
            }
            break;
         case 710297143:
            if(BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), permission)) {
               groupIndex = 5;
            }
            break;
         case 1365911975:
            if(BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), permission)) {
               groupIndex = 3;
            }
            break;
         case 1831139720:
            if(BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), permission)) {
               groupIndex = 7;
            }
            break;
         default:
            break;
         }

         int labelRes = -1;
         // Several indices share a label: 0 and 1 give location, 2 to 5 storage, 9 and 10
         // calendar, so the dedup below keeps one label per group.
         switch(groupIndex) {
         case 0:
         case 1:
            labelRes = R.string.permgrouplab_location;
            break;
         case 2:
         case 3:
         case 4:
         case 5:
            labelRes = R.string.permgrouplab_storage;
            break;
         case 6:
            labelRes = R.string.permgrouplab_camera;
            break;
         case 7:
            labelRes = R.string.permgrouplab_microphone;
            break;
         case 8:
            labelRes = R.string.permgrouplab_phone;
            break;
         case 9:
         case 10:
            labelRes = R.string.permgrouplab_calendar;
            break;
         default:
            labelRes = -1;
            break;
         }

         if(labelRes != -1) {
            String label = ResourceManager.getInstance().getString(labelRes);
            // Labels are compared by their resolved text, so two permissions of one group add that
            // group only once.
            if(!labels.contains(label)) {
               builder.append(ResourceManager.getInstance().getString(labelRes));
               labels.add(label);
               // The separator is skipped only when this entry is the last in the input, not the
               // last one shown. Example: two location permissions give the location label and a
               // separator, then the second adds nothing, so the result ends with a separator.
               if(index != permissions.length - 1) {
                  StringHelper.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
               }
            }
         }
      }

      String result = builder.toString();
      // Drop a trailing separator left by skipped entries.
      if(result.endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
         result = a_2.g(1, 0, result);
      }

      return result;
   }

   /**
    * Shows a modal dialog that names the groups of the denied permissions and offers three
    * buttons, each of which dismisses the dialog first; requestCode is passed to both the settings
    * and the retry paths.
    */
   public static void showPermissionDeniedDialog(Activity activity, String[] permissions, boolean keepActivityOnCancel, int requestCode) {
      ManagedDialog dialog = new ManagedDialog(activity, R.style.PhoneEmailDialog);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.dialog_permission_denied);
      // With both turned off, back and outside taps do nothing, so the buttons are the only way to
      // close the dialog.
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
      Window window = dialog.getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      window.setGravity(Gravity.CENTER);
      attributes.x = 0;
      attributes.y = 0;
      // Fixed width of 288dp converted to rounded pixels; the height follows the content.
      attributes.width = DisplayUtils.dipToPxRounded(288.0F);
      attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setAttributes(attributes);
      LMTextView descView = (LMTextView)dialog.findViewById(R.id.permission_desc);
      LMTextView settingButton = (LMTextView)dialog.findViewById(R.id.permission_btn_setting);
      dialog.findViewById(R.id.permission_btn_layout);
      LMTextView cancelButton = (LMTextView)dialog.findViewById(R.id.permission_btn_cancel);
      LMTextView retryButton = (LMTextView)dialog.findViewById(R.id.permission_btn_retry);
      // The permission_denied_desc text is formatted with the joined group labels, for example the
      // camera and microphone labels for recordPermissions.
      descView.setAppText(ResourceManager.getInstance().formatString(R.string.permission_denied_desc, permissionGroupLabels(permissions)));
      settingButton.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            dialog.dismiss();
            // Sends the user to the app settings for a result, so the caller can check the
            // permissions again under the same request code.
            PermissionUtil.openAppSettingsForResult(requestCode, activity);
         }
      });
      cancelButton.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            dialog.dismiss();
            // With keepActivityOnCancel false, cancelling also closes the calling activity.
            if(!keepActivityOnCancel) {
               activity.finish();
            }

         }
      });
      retryButton.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            dialog.dismiss();
            // The retry intent carries no extras, only the request code of the original call.
            activity.startActivityForResult(new Intent(activity, PermissionsActivity.class), requestCode);
         }
      });
      // A finishing activity gets no dialog; a failing show is printed rather than thrown.
      if(!activity.isFinishing()) {
         try {
            dialog.show();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Starts the target directly when every required permission is granted; otherwise it starts
    * PermissionsActivity at the first required permission that is missing. A null context does
    * nothing.
    */
   public static void startActivityAfterPermissionCheck(Context context, Intent intent, String[] permissions, boolean[] required) {
      if(context != null) {
         boolean isActivity;
         if(context instanceof Activity) {
            isActivity = true;
         } else {
            isActivity = false;
         }

         if(!isActivity) {
            // The flag is added before the target is packed as an extra, so a later start from
            // PermissionsActivity carries it too.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         }

         int index = 0;

         boolean isRequired;
         while(true) {
            if(index >= permissions.length) {
               context.startActivity(intent);
               break;
            }

            String permission = permissions[index];
            // A null required array makes every permission required; a non-null one needs at least
            // as many entries as permissions, or indexing throws.
            if(required != null) {
               isRequired = required[index];
            } else {
               isRequired = true;
            }

            // Example: permissions A and B with required {false, true}, A missing and B granted: A
            // is skipped because it is not required, B passes, the loop ends and the target starts
            // directly.
            if(hasPermission(permission) && isRequired) {
               String tag = PermissionsActivity.logTag;
               Intent permissionIntent = new Intent(context, PermissionsActivity.class);
               // The whole permissions and required arrays go along, not just the missing one,
               // together with the target intent.
               permissionIntent.putExtra(PermissionsActivity.permissionsExtra, permissions);
               permissionIntent.putExtra(PermissionsActivity.intentExtra, intent);
               permissionIntent.putExtra(PermissionsActivity.grantedExtra, required);
               if(!isActivity) {
                  permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               }

               context.startActivity(permissionIntent);
               break;
            }

            ++index;
         }
      }

   }

   public static void startActivityForResultAfterPermissionCheck(Activity activity, Intent intent, String[] permissions, boolean[] required, int requestCode) {
      // Nothing happens for a null, finishing or destroyed activity, or for a null intent.
      if(activity != null && !activity.isFinishing() && !activity.isDestroyed() && intent != null) {
         // Unlike startActivityAfterPermissionCheck, the required flags do not affect this
         // decision: any missing permission, required or not, goes through PermissionsActivity,
         // and the flags are only passed along.
         boolean missing = hasAnyPermission(permissions);
         if(missing) {
            String tag = PermissionsActivity.logTag;
            Intent permissionIntent = new Intent(activity, PermissionsActivity.class);
            permissionIntent.putExtra(PermissionsActivity.permissionsExtra, permissions);
            permissionIntent.putExtra(PermissionsActivity.intentExtra, intent);
            // The request code goes in as an extra and is also used for the start below, so the
            // result reaches the caller under the same code either way.
            permissionIntent.putExtra(PermissionsActivity.requestCodeExtra, requestCode);
            permissionIntent.putExtra(PermissionsActivity.grantedExtra, required);
            activity.startActivityForResult(permissionIntent, requestCode);
         } else {
            activity.startActivityForResult(intent, requestCode);
         }

      }
   }
}
