/*
 * Runs a full-screen report form: it reads the report target and context from intent extras, shows
 * the target's avatar and labels, lists reasons as tags, and takes a description and uploaded
 * images or videos. It is the view half of a pair with ReportPresenter. The presenter owns
 * permissions, uploads, deletion and submission, and calls back into the view methods here
 * (onImageAdd, updateItemStatus, onSubmitSuccess, onSubmitFailed). The submit button's enabled
 * state is recomputed after every tag, text or upload change. Analytics events go through the
 * presenter at page open, media pick, submit and success, tagged with entry and reportId.
 */
package com.app.user.dialog.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.util.PermissionUtil;
import com.app.view.FlowTagLayout;
import com.app.view.LMCommonImageView;
import com.app.view.OnItemSelectListener;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listener instance handles every clickable view; onClick dispatches by view id.
 */
public class ReportAndAppealActivity extends BaseActivity
    implements ReportContract$ReportView, View.OnClickListener {
  /**
   * Keys for the intent extras read in onCreate. EXTRA_REPORT_ID, EXTRA_SOURCE, EXTRA_REPORT_TYPE
   * and EXTRA_EXTRA_COUNT are also reused as keys in the map built on submit.
   */
  public static final String EXTRA_ACCOUNT_INFO =
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", ""));
  public static final String EXTRA_REASON_FLAG =
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", ""));
  public static final String EXTRA_SOURCE =
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", ""));
  public static final String EXTRA_REPORT_ID =
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", ""));
  public static final String EXTRA_REPORT_TYPE =
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", ""));
  public static final String EXTRA_EXTRA_INFO =
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", ""));
  public static final String EXTRA_VIDEO_INFO =
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", ""));
  public static final String EXTRA_ENTRY =
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", ""));
  public static final String EXTRA_EXTRA_ID =
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", ""));
  public static final String EXTRA_EXTRA_COUNT =
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", ""));
  public static final String EXTRA_IS_COMMENT =
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", ""));
  public static final String EXTRA_EXTRA_JSON =
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", ""));
  public static final String EXTRA_EXTRA_NUM =
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", ""));
  /**
   * Tag for the debug log written in onActivityResult.
   */
  public static final String TAG = ReportAndAppealActivity.class.getName();
  public ReportPresenter presenter;
  public AccountInfo accountInfo;
  // 是否为直播间举报
  public boolean isLiveReport = false;
  /**
   * Read from EXTRA_REASON_FLAG, default false; passed to getReasonLists to choose which reason
   * set is shown.
   */
  public boolean isSpecialReason;
  public String source;
  public String reportId;
  /**
   * Defaults to 1 when the extra is absent. It stays 0 if there is no intent at all. It chooses
   * the title, the avatar placeholder (10 is a group), the code from toReportCode, the reason set
   * (2 and 18) and whether honorTitle is sent (13).
   */
  public int reportType;
  public String extraInfo;
  public VideoDataInfo videoInfo;
  public int entry;
  public String extraId;
  /**
   * Added to the submit map only when greater than zero.
   */
  public int extraCount = 0;
  /**
   * Never null after onCreate, so the submit path can test it with isEmpty and parse it as JSON.
   */
  public String extraJson = "";
  public int extraNum = 0;
  public boolean isComment;
  /**
   * Must keep the same order as the tags shown in tagLayout, because the selected tag index is
   * used directly as an index into this list.
   */
  public List reasonList;
  /**
   * Null until a tag is picked; a submit click does nothing while it is null.
   */
  public ReportModel$ReportReason selectedReason;
  /**
   * Replaced by the list from tagSelectListener; updateItemStatus uses its emptiness to decide
   * whether submit may be enabled.
   */
  public List selectedTags = new ArrayList();

  /**
   * True only while the reason with resource report_dialog_item_9 is selected; in this mode a
   * non-blank description is required before submit is enabled.
   */
  public boolean isInputMode = false;
  public ReportAndAppealActivity activity;
  public View loadingView;
  public View choseView;
  public LMCommonImageView userImage;
  public LMTextView userName;
  public TextView userIdView;
  public FlowTagLayout tagLayout;
  public LMEditText descEdit;
  public View inputView;
  public TextView inputCountView;
  public RecyclerView imageList;
  public LMTextView listDesc;
  public LMTextView submitBtn;
  public ImageVideoAdapter imageAdapter;
  public TextView titleView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_report_layout);
    this.activity = this;
    Intent intent = getIntent();
    // With no intent every field keeps its declared default, including reportType 0 rather than 1.
    if (intent != null) {
      this.accountInfo = (AccountInfo) intent.getParcelableExtra(EXTRA_ACCOUNT_INFO);
      this.isSpecialReason = intent.getBooleanExtra(EXTRA_REASON_FLAG, false);
      this.source = intent.getStringExtra(EXTRA_SOURCE);
      this.reportId = intent.getStringExtra(EXTRA_REPORT_ID);
      this.reportType = intent.getIntExtra(EXTRA_REPORT_TYPE, 1);
      this.extraInfo = intent.getStringExtra(EXTRA_EXTRA_INFO);
      this.videoInfo = (VideoDataInfo) intent.getSerializableExtra(EXTRA_VIDEO_INFO);
      this.entry = intent.getIntExtra(EXTRA_ENTRY, 0);
      this.extraId = intent.getStringExtra(EXTRA_EXTRA_ID);
      this.extraCount = intent.getIntExtra(EXTRA_EXTRA_COUNT, 0);
      this.isComment = intent.getBooleanExtra(EXTRA_IS_COMMENT, false);
      this.extraJson = intent.getStringExtra(EXTRA_EXTRA_JSON);
      // Normalised to "" so that later isEmpty checks and the JSON branch in onClick never see
      // null.
      if (this.extraJson == null) {
        this.extraJson = "";
      }
      this.extraNum = intent.getIntExtra(EXTRA_EXTRA_NUM, 0);
      this.isLiveReport = this.reportType == 2; // 直播间举报
    }
    this.titleView = (TextView) findViewById(R.id.center_title);
    findViewById(R.id.title_left).setVisibility(View.GONE);
    findViewById(R.id.title_right).setVisibility(View.GONE);
    ((LMTextView) findViewById(R.id.title_text))
        .setAppText(ResourceManager.getInstance().getString(R.string.report));
    findViewById(R.id.left_area).setOnClickListener(this);
    ((LMCommonImageView) findViewById(R.id.img_left)).setRotateDirector(false);
    this.userImage = (LMCommonImageView) findViewById(R.id.report_user_img);
    this.userName = (LMTextView) findViewById(R.id.report_user_name);
    this.userIdView = (TextView) findViewById(R.id.report_user_id);
    this.tagLayout = (FlowTagLayout) findViewById(R.id.report_tag);
    this.descEdit = (LMEditText) findViewById(R.id.report_desc);
    this.imageList = (RecyclerView) findViewById(R.id.report_list);
    this.listDesc = (LMTextView) findViewById(R.id.report_list_desc);
    this.submitBtn = (LMTextView) findViewById(R.id.report_btn);
    this.loadingView = findViewById(R.id.loading_view);
    this.choseView = findViewById(R.id.layout_chose);
    View imageBtn = findViewById(R.id.report_chose_image);
    View videoBtn = findViewById(R.id.report_chose_video);
    View cancelBtn = findViewById(R.id.report_chose_cancel);
    this.inputCountView = (TextView) findViewById(R.id.report_input_count);
    this.inputView = findViewById(R.id.report_input);
    // Starts as a one-column grid; onImageAdd switches to three columns once an item arrives, and
    // delete switches back.
    this.imageList.setLayoutManager(new GridLayoutManager(this.activity, 1));
    this.descEdit.addTextChangedListener(this.inputWatcher);
    this.tagLayout.setTagCheckedMode(1);
    // Selection changes go to tagSelectListener, which uses only the first selected index.
    this.tagLayout.setOnTagSelectListener(this.tagSelectListener);
    this.tagLayout.cancelable = false;
    this.submitBtn.setOnClickListener(this);
    // -1 is the ARGB int 0xFFFFFFFF, opaque white.
    this.submitBtn.setTextColor(-1);
    this.choseView.setOnClickListener(this);
    imageBtn.setOnClickListener(this);
    videoBtn.setOnClickListener(this);
    cancelBtn.setOnClickListener(this);
    // The presenter must exist before any view callback or listener runs, since nearly every
    // method here calls into it.
    this.presenter = new ReportPresenter(this);
    // Stage 1 of dataReport marks the page being opened; stage 3 follows a media pick, stage 4 an
    // upload update, and stage 2 submit or failure.
    this.presenter.dataReport(this.entry, 1, (byte) 0, this.reportId);
    ReportPresenter reportPresenter = this.presenter;
    String str = this.reportId;
    String str2 = this.source;
    String str3 = "";
    // honorTitle is sent only for reportType 13. For example, type 13 sends the account's
    // honorTitle, while type 1 sends "".
    String str4 = 13 == this.reportType ? this.accountInfo.honorTitle : str3;
    int toReportCode = toReportCode(this.reportType);
    // The last argument is the funnel step: 1 here on open, 2 on the submit click, 3 on success.
    reportPresenter.reportData(str, str2, str4, toReportCode, 1);
    BasicUserInfo basicUserInfo = this.accountInfo;
    if (basicUserInfo != null) {
      // Group reports (type 10) fall back to the group placeholder; every other type uses the
      // default user icon.
      this.userImage.loadImage(this.reportType == 10 ? R.drawable.default_group_avatar : R.drawable.default_icon, basicUserInfo.avatarUrl);
      this.userName.setAppText(this.accountInfo.countryName);
      // The id line is filled only when honorTitle is non-empty, as a fixed prefix followed by
      // that value; otherwise it keeps its layout text.
      if (!TextUtils.isEmpty(this.accountInfo.honorTitle)) {
        TextView textView = this.userIdView;
        StringBuilder sb = new StringBuilder();
        sb.append(
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        sb.append(this.accountInfo.honorTitle);
        textView.setText(sb.toString());
      }
    }
    // Submit starts disabled until a reason tag is selected.
    changeSubmitBtnStatus(false);
    ReportPresenter reportPresenter2 = this.presenter;
    boolean z = this.isLiveReport;
    boolean z2 = this.reportType == 18;
    boolean z3 = this.isSpecialReason;
    // tagSelectListener rebuilds this list with the same three flags, so a tag index chosen by the
    // user maps to the same reason both times.
    this.reasonList = reportPresenter2.reportModel.getReasonLists(z, z2, z3);
    FlowTagLayout flowTagLayout = this.tagLayout;
    if (flowTagLayout != null) {
      ReasonTagAdapter reasonTagAdapter = new ReasonTagAdapter(this.activity, (ArrayList) this.reasonList);
      flowTagLayout.setAdapter(reasonTagAdapter);
      reasonTagAdapter.notifyDataSetChanged();
    }
    RecyclerView recyclerView = this.imageList;
    if (recyclerView != null) {
      this.imageAdapter = new ImageVideoAdapter(this.activity, this.itemClickListener);
      recyclerView.setAdapter(this.imageAdapter);
    }
    TextView textView2 = this.titleView;
    if (textView2 != null) {
      // The comment flag overrides the type, so any reportType gets the comment title when
      // isComment is true.
      if (this.isComment) {
        textView2.setText(R.string.report_comment);
      } else {
        int i;
        // Types 1 and 6, and any type not listed (for example 11), all get the user-report title.
        switch (this.reportType) {
          case 1:
            i = R.string.report_user;
            break;
          case 2:
            i = R.string.report_live_room;
            break;
          case 3:
          case 13:
            i = R.string.report_dynamic;
            break;
          case 6:
            i = R.string.report_user;
            break;
          case 7:
          case 8:
          case 22:
            i = R.string.report_message;
            break;
          case 10:
            i = R.string.report_group;
            break;
          case 14:
            i = R.string.report_comment;
            break;
          case 15:
          case 16:
            i = R.string.report_legion;
            break;
          case 18:
            i = R.string.video_call_report_tip;
            break;
          case 19:
            i = R.string.report_announcement;
            break;
          default:
            i = R.string.report_user;
            break;
        }
        textView2.setText(i);
      }
    }
    // When the root is a ReportConstraintLayout, each touch is first offered to this hook, which
    // hides the soft keyboard when the presenter judges the touch to be away from the focused
    // input.
    View rootView = findViewById(R.id.root);
    if (rootView instanceof ReportConstraintLayout) {
      ((ReportConstraintLayout) rootView).setOnDispatchTouchEvent(new ReportConstraintLayout.OnDispatchTouchEvent() {
        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
          // Ignores touches that arrive after the activity is destroyed.
          if (isDestroyed()) {
            return false;
          }

          View currentFocus = getCurrentFocus();
          if (presenter.isShouldHideInput(currentFocus, ev)) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // Hiding needs a focused view that is still attached to a window; otherwise the
            // keyboard is left alone.
            if (!(inputMethodManager == null || currentFocus == null || currentFocus.getWindowToken() == null)) {
              inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
          }
          // Returns false in every case, so the hook only observes and never consumes the event.
          return false;
        }
      });
    }
  }

  @Override
  public final void changeEditTextMode(boolean flag) {
    this.isInputMode = flag;
    if (this.descEdit != null) {
      if (this.isInputMode) {
        String str = ResourceManager.getInstance().getString(R.string.report_dialog_input_hint);
        String m = ResourceManager.getInstance().getString(R.string.login_edit_profile_required);
        LMEditText lMEditText = this.descEdit;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        sb.append(m);
        sb.append(
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        lMEditText.setAppHint(sb.toString());
        return;
      }
      this.descEdit.setAppHint(R.string.report_dialog_input_hint);
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    StringBuilder sb = new StringBuilder();
    sb.append(
        StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")));
    sb.append(requestCode);
    sb.append(
        StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")));
    sb.append(resultCode);
    com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, sb.toString());
    if (resultCode == Activity.RESULT_OK && data != null) {
      if (requestCode == 125) {
        this.presenter.onHandleCover(data.getData());
        this.presenter.dataReport(this.entry, 3, (byte) 0, this.reportId);
      } else if (requestCode == 123) {
        this.presenter.onHandleVideo(data.getData());
        this.presenter.dataReport(this.entry, 3, (byte) 0, this.reportId);
      }
    }
  }

  @Override
  public final void onImageAdd(ReportUploadItem item) {
    if (item != null && this.imageAdapter != null && this.listDesc != null && this.imageList != null && this.activity != null) {
      this.imageAdapter.addItem(item);
      if (this.imageAdapter.items.size() > 0 && this.listDesc.getVisibility() == View.VISIBLE) {
        this.listDesc.setVisibility(View.GONE);
        this.imageList.setLayoutManager(new GridLayoutManager(this.activity, 3));
      }
    }
  }

  @Override
  public final void updateItemStatus(ReportUploadItem item, String msg) {
    ImageVideoAdapter imageVideoAdapter = this.imageAdapter;
    if (imageVideoAdapter != null) {
      imageVideoAdapter.updateItem(item);
    }
    if (item != null) {
      if (item.mediaType == 1) {
        this.presenter.dataReport(this.entry, 4, (byte) 0, this.reportId);
      } else if (item.mediaType == 3 && !TextUtils.isEmpty(msg)) {
        ToastUtils.showToast(AppGlobals.application, 0, msg);
      }
    }
    changeSubmitBtnStatus(!this.selectedTags.isEmpty());
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    this.presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public final void showMissingPermissionDialog(String[] permissions) {
    // 291 is the request code passed along with the denied permissions.
    PermissionUtil.showPermissionDeniedDialog(this, permissions, false, 291);
  }

  /** Back with nothing in progress closes the report page, as ReportUserFragment does. */
  @Override
  public final void dialogDismiss() {
    finish();
  }

  @Override
  public final void onSubmitFailed() {
    ToastUtils.showToastResId(AppGlobals.application, R.string.report_fail, 0);
    this.presenter.dataReport(this.entry, 2, (byte) 1, this.reportId);
  }

  @Override
  public final void onSubmitSuccess() {
    ToastUtils.showToastResId(AppGlobals.application, R.string.report_submit, 0);
    this.presenter.postReportAction(this.videoInfo, this.selectedReason, this.accountInfo);
    ReportPresenter reportPresenter = this.presenter;
    String str = this.reportId;
    String str2 = this.source;
    String str3 = "";
    String str4 = 13 == this.reportType ? this.accountInfo.honorTitle : str3;
    int toReportCode = toReportCode(this.reportType);
    reportPresenter.reportData(str, str2, str4, toReportCode, 3);
    finish();
  }

  @Override
  public final void showInputTextTips(boolean needDisplay) {
    View view = this.inputView;
    if (view != null) {
      view.setVisibility(needDisplay ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public final void changeSubmitBtnStatus(boolean isEnable) {
    LMTextView lMTextView = this.submitBtn;
    if (lMTextView != null) {
      if (this.isInputMode && TextUtils.isEmpty(this.descEdit.getText().toString().trim())) {
        isEnable = false;
      }
      boolean isUploadIng = false;
      ImageVideoAdapter imageVideoAdapter = this.imageAdapter;
      if (imageVideoAdapter != null) {
        isUploadIng = this.presenter.isUploadIng(imageVideoAdapter.items);
      }
      if (!isEnable || isUploadIng) {
        this.submitBtn.setEnabled(false);
        lMTextView.setBackgroundResource(R.drawable.bg_rating_negative_btn);
        return;
      }
      this.submitBtn.setEnabled(true);
      lMTextView.setBackgroundResource(R.drawable.bg_rating_positive_btn);
    }
  }

  @Override
  public final void showLoading(boolean needDisplay) {
    View view = this.loadingView;
    if (view != null) {
      view.setVisibility(needDisplay ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public final void showChoseView(boolean needDisplay) {
    if (this.choseView != null && this.activity != null) {
      if (needDisplay) {
        this.choseView.setVisibility(View.VISIBLE);
      } else {
        this.choseView.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public final boolean isShowLoading() {
    View view = this.loadingView;
    return view != null && view.getVisibility() == View.VISIBLE;
  }

  @Override
  public final boolean isShowChoseView() {
    View view = this.choseView;
    return view != null && view.getVisibility() == View.VISIBLE;
  }

  @Override
  public final void showToast(String msg) {
    if (this.activity != null && !TextUtils.isEmpty(msg)) {
      ToastUtils.showToast(this.activity, 0, msg);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ReportPresenter reportPresenter = this.presenter;
    if (reportPresenter != null) {
      reportPresenter.onDestroy();
    }
  }

  @Override
  public final void onGetPermission(boolean isImage) {
    if (isImage) {
      this.presenter.view.showChoseView(false);
      Intent videoIntent = LiveReportUtil.createVideoPickIntent();
      if (videoIntent.resolveActivity(getPackageManager()) != null) {
        startActivityForResult(videoIntent, 123);
      }
      return;
    }
    this.presenter.addImage(new androidx.core.view.inputmethod.a_2(this, 27));
  }

  /**
   * Maps reportType to the analytics code, and isComment always yields 2. The mapping is 1→3, 2→1,
   * 8→5, 10→4, 11→6, 13→7, 14→8, 18→9, and -1 for any other type, for example 3 or 22.
   */
  public final int toReportCode(int reportType) {
    if (this.isComment) {
      return 2;
    }
    int i = 1;
    if (reportType != 1) {
      if (reportType != 2) {
        i = 8;
        if (reportType != 8) {
          if (reportType != 18) {
            if (reportType != 10) {
              if (reportType != 11) {
                if (reportType != 13) {
                  if (reportType != 14) {
                    i = -1;
                  }
                } else {
                  i = 7;
                }
              } else {
                i = 6;
              }
            } else {
              i = 4;
            }
          } else {
            i = 9;
          }
        } else {
          i = 5;
        }
      }
    } else {
      i = 3;
    }
    return i;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    ReportPresenter reportPresenter;
    if (view.getId() == R.id.left_area) {
      finish();
    } else if (view.getId() == R.id.report_btn) {
      // Submit is ignored unless a reason is selected and its string resource resolves to
      // non-empty text.
      if (this.selectedReason == null
          || TextUtils.isEmpty(ResourceManager.getInstance().getString(this.selectedReason.getResId()))) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      }
      reportPresenter = this.presenter;
      StringBuilder urlBuilder = new StringBuilder();
      if (this.imageAdapter != null) {
        ArrayList<ReportUploadItem> items = this.imageAdapter.items;
        for (int i = 0; i < items.size(); i++) {
          ReportUploadItem item = items.get(i);
          // The condition reduces to a non-null item whose mediaType is not 0 and whose videoUrl
          // is non-empty; only those URLs are joined.
          if ((item == null || item.mediaType != 0) && item != null && !TextUtils.isEmpty(item.videoUrl)) {
            urlBuilder.append(item.videoUrl);
            // A separator is added after every kept URL except at the last index. If the last item
            // is skipped, a separator trails: items a, b, then a mediaType-0 item give "a", sep,
            // "b", sep, and the trim below removes the final character.
            if (i != items.size() - 1) {
              urlBuilder.append(
                  StringDecoder.decode(
                      StringDecryptor.decrypt("", ""),
                      StringDecryptor.decrypt("", "")));
            }
          }
        }
      }
      // The map always carries the user id, report id, source, type, extraInfo and extraNum, plus
      // the reason text when a reason is set. URLs, extraId, the JSON blob and extraCount are
      // added only when present.
      HashMap<String, String> reportMap = new HashMap<>();
      reportMap.put(
          StringDecoder.decode(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")),
          AccountManager2.AccountUtil.getUserId());
      reportMap.put(this.EXTRA_REPORT_ID, this.reportId);
      reportMap.put(this.EXTRA_SOURCE, this.source);
      StringBuilder reportTypeSb = new StringBuilder();
      // Appending to "" turns the int type into its decimal string.
      reportTypeSb.append("");
      reportTypeSb.append(this.reportType);
      reportMap.put(this.EXTRA_REPORT_TYPE, reportTypeSb.toString());
      if (this.selectedReason != null) {
        reportMap.put(
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
            ResourceManager.getInstance().getString(this.selectedReason.getResId()));
      }
      reportMap.put(StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), this.extraInfo);
      reportMap.put(StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")), String.valueOf(this.extraNum));
      String urlStr = urlBuilder.toString();
      if (!TextUtils.isEmpty(urlStr)) {
        // 去掉末尾多余的分隔符
        String cleanedUrl = urlStr.endsWith(
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))
            ? urlStr.substring(0, urlStr.length() - 1) : urlStr;
        reportMap.put(
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
            cleanedUrl);
      }
      if (!TextUtils.isEmpty(this.extraId)) {
        reportMap.put(
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
            this.extraId);
      }
      // Grouped as (a non-empty description) OR (non-empty extraJson); either one builds the JSON
      // field.
      if (this.descEdit != null && !TextUtils.isEmpty(this.descEdit.getText()) || !TextUtils.isEmpty(this.extraJson)) {
        try {
          // Starts from the caller's extraJson when given, else an empty object, then adds the
          // trimmed description. Malformed extraJson throws, which skips the JSON field but still
          // submits the rest.
          JSONObject jsonObject = !TextUtils.isEmpty(this.extraJson) ? new JSONObject(this.extraJson) : new JSONObject();
          if (this.descEdit != null && !TextUtils.isEmpty(this.descEdit.getText().toString().trim())) {
            jsonObject.put(
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                this.descEdit.getText().toString().trim());
          }
          // JSONObject.toString yields at least "{}", so within this branch the field is always
          // added.
          if (!TextUtils.isEmpty(jsonObject.toString())) {
            reportMap.put(
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                jsonObject.toString());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
      if (this.extraCount > 0) {
        reportMap.put(this.EXTRA_EXTRA_COUNT, String.valueOf(this.extraCount));
      }
      // The result comes back through onSubmitSuccess or onSubmitFailed; both analytics events
      // here are logged at click time, before that result.
      reportPresenter.submit(reportMap);
      this.presenter.dataReport(this.entry, 2, (byte) 2, this.reportId);
      ReportPresenter reportPresenter2 = this.presenter;
      String str = this.reportId;
      String str2 = this.source;
      String str3 = "";
      String str4 = 13 == this.reportType ? this.accountInfo.honorTitle : str3;
      int toReportCode = toReportCode(this.reportType);
      reportPresenter2.reportData(str, str2, str4, toReportCode, 2);
    } else if (view.getId() == R.id.layout_chose || view.getId() == R.id.report_chose_cancel) {
      showChoseView(false);
    } else if (view.getId() == R.id.report_chose_image) {
      // The image and video buttons both close the chooser first and then request permissions,
      // differing only in the boolean passed to the presenter.
      showChoseView(false);
      this.presenter.requestPermission(this, false);
    } else if (view.getId() == R.id.report_chose_video) {
      showChoseView(false);
      this.presenter.requestPermission(this, true);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  public final TextWatcher inputWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence series, int start, int count, int after) {
      // no-op
    }

    @Override
    public void onTextChanged(CharSequence series, int start, int before, int count) {
      // Tips show whenever there is any text. In input mode the button follows the length, and
      // changeSubmitBtnStatus still rejects whitespace-only text.
      int length = series.length();
      showInputTextTips(length > 0);
      if (isInputMode) {
        changeSubmitBtnStatus(length > 0);
      }
      // The counter is updated only for lengths up to 200, the limit enforced below.
      if (length <= 200) {
        TextView textView = inputCountView;
        if (textView != null) {
          StringBuilder sb = new StringBuilder();
          sb.append(length);
          sb.append(
              StringDecoder.decode(
                  StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")));
          textView.setText(sb.toString());
        }
      }
      int selectionStart = descEdit.getSelectionStart();
      int selectionEnd = descEdit.getSelectionEnd();
      // A cursor past 200 means the last edit overflowed. The text before the cursor up to the
      // selection end is deleted, the text is reset and the cursor moves to the end. For example,
      // typing a 201st character at the end deletes index 200, leaving 200 characters; the
      // resulting callback then refreshes the counter.
      if (selectionStart > 200) {
        Editable editable = descEdit.getText();
        editable.delete(selectionStart - 1, selectionEnd);
        descEdit.setText(editable);
        CharSequence text = descEdit.getText();
        descEdit.setSelection(text.length());
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {
      // no-op
    }
  };

  public final OnItemSelectListener tagSelectListener = new OnItemSelectListener() {
    @Override
    public void onItemSelect(FlowTagLayout parent, List<Integer> list) {
      // The button is first set from whether any tag is chosen, then refined below for the "other"
      // reason.
      selectedTags = list;
      changeSubmitBtnStatus(!list.isEmpty());
      if (!list.isEmpty()) {
        ReportPresenter reportPresenter = presenter;
        boolean z = isLiveReport;
        boolean z2 = reportType == 18;
        boolean z3 = isSpecialReason;
        // Rebuilt with the same flags as in onCreate, so the index from the tag layout points at
        // the reason the user saw.
        reasonList = reportPresenter.reportModel.getReasonLists(z, z2, z3);
        if (reasonList != null && !reasonList.isEmpty()) {
          boolean isOtherSelected = false;
          // Only the first selected index is used.
          selectedReason = (ReportModel$ReportReason) reasonList.get(list.get(0).intValue());
          if (selectedReason.getResId() == R.string.report_dialog_item_9) {
            isOtherSelected = true;
          }
          changeEditTextMode(isOtherSelected);
          // The reason report_dialog_item_9 needs a non-blank description, so submit follows the
          // trimmed text; any other reason enables submit at once.
          if (selectedReason.getResId() == R.string.report_dialog_item_9) {
            LMEditText lMEditText = descEdit;
            if (lMEditText != null) {
              String text = LiveStringUtils.getLMEditTextTrimmed(lMEditText);
              changeSubmitBtnStatus(!TextUtils.isEmpty(text));
            }
          } else {
            changeSubmitBtnStatus(true);
          }
        }
      } else {
        // Clearing the selection leaves input mode; the earlier call has already disabled submit.
        changeEditTextMode(false);
      }
    }
  };

  public final ImageVideoAdapter.ItemClickListener itemClickListener = new ImageVideoAdapter.ItemClickListener() {
    @Override
    public void add() {
      presenter.onAddClick();
    }

    @Override
    public void delete(ReportUploadItem item) {
      // The item is removed from the adapter and its file is deleted through the presenter. If the
      // list's first remaining item has mediaType 0, the description returns and the grid goes
      // back to one column, the reverse of onImageAdd.
      if (!(imageAdapter == null || item == null)) {
        imageAdapter.removeItem(item);
        presenter.deleteFile(item);
        ReportUploadItem firstItem = imageAdapter.items.get(0);
        if (firstItem != null && firstItem.mediaType == 0 && listDesc != null && imageList != null && activity != null) {
          listDesc.setVisibility(View.VISIBLE);
          imageList.setLayoutManager(new GridLayoutManager(activity, 1));
        }
      }
    }

    @Override
    public void retry(ReportUploadItem item) {
      // Restarts the upload of this item and logs analytics stage 3, the same stage as a fresh
      // pick.
      presenter.retryUpload(item);
      ReportAndAppealActivity reportAndAppealActivity = ReportAndAppealActivity.this;
      reportAndAppealActivity.presenter.dataReport(reportAndAppealActivity.entry, 3, (byte) 0, ReportAndAppealActivity.this.reportId);
    }
  };
}
