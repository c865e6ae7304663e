/*
 * Runs a two-stage short-video flow inside one activity: a picker fragment for choosing a video,
 * then a cutting fragment that receives the chosen clip. Launch parameters arrive as intent extras
 * and are read into fields in onCreate, after which the picker is shown. A SHOW_VID_LIST message
 * returns to the picker, and a CUT_VID message carrying an Info adds the cutting fragment. The
 * step field records the active stage, and back presses use it to finish, return to the picker, or
 * fall through to default handling. Mode, path and source are also saved and restored when the
 * activity is recreated.
 */
package com.app.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import androidx.fragment.app.FragmentTransaction;

import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.fragment.ChooseVidFra;
import com.app.live.activity.fragment.CutVidFra;
import com.app.live.activity.fragment.ViewNewSelectBean;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;

public class ShortVideoCutActivity extends BaseActivity {
    /**
     * Each key is computed once at class load and shared by start, readByteExtra and the state
     * methods, so the sender and the reader use the same string.
     */
    public static final String EXTRA_MODE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_FLAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_COUNT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_SELECT_BEAN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Holds the transaction last built by showChooseFragment, which commits it straight away.
     */
    public FragmentTransaction transaction;
    public String videoPath;
    public String source;
    public int count;
    /**
     * The picker is created once and reused whenever the flow returns to it, while the cutting
     * fragment is rebuilt for every cut.
     */
    public ChooseVidFra chooseFragment = null;
    public CutVidFra cutFragment = null;
    /**
     * Built with no Looper argument inside an activity field initializer, so messages are handled
     * on the main thread, where fragment transactions must run.
     */
    public final RecordHandler handler = new RecordHandler();
    // 1: choosing a video, 2: cutting a video
    public int step = 0;
    public int mode = 1;
    /**
     * Passed to both fragments as their allow-long flag.
     */
    public boolean editable = false;
    /**
     * Set only when the launch intent carried a ViewNewSelectBean; while it is set, back from the
     * cutting stage does not return to the picker.
     */
    public ViewNewSelectBean selectBean = null;

    /**
     * Count, mode and editable are always written; path, source and bean are added only when
     * non-null, so readByteExtra falls back to null for them otherwise.
     */
    public static void start(Context context, int mode, String path, String source, int count, boolean editable, ViewNewSelectBean viewNewSelectBean) {
        Intent intent = new Intent(context, ShortVideoCutActivity.class);
        // A non-Activity context has no task to launch into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_COUNT, count);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_FLAG, editable);
        if (path != null) {
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), path);
        }
        if (source != null) {
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), source);
        }
        if (viewNewSelectBean != null) {
            intent.putExtra(EXTRA_SELECT_BEAN, viewNewSelectBean);
        }
        context.startActivity(intent);
    }

    /**
     * When rmFa is true the cutting fragment is removed first. The picker is then created on first
     * use with editable and selectBean as arguments, shown while the cutting fragment is hidden,
     * and step becomes 1. Nothing is shown while the activity is finishing.
     */
    public final void showChooseFragment(boolean rmFa) {
        if (rmFa && cutFragment != null && cutFragment.isAdded()) {
            FragmentTransaction f = getSupportFragmentManager().beginTransaction();
            f.remove(cutFragment);
            f.commitAllowingStateLoss();
            cutFragment.onDestroy();
            // Clearing the reference makes the next CUT_VID build a fresh fragment.
            cutFragment = null;
        }
        if (!isFinishing()) {
            transaction = getSupportFragmentManager().beginTransaction();
            if (chooseFragment == null) {
                ChooseVidFra fra = new ChooseVidFra();
                Bundle bundle = new Bundle();
                bundle.putBoolean(ChooseVidFra.KEY_ALLOW_LONG_VIDEO, editable);
                bundle.putParcelable(ChooseVidFra.KEY_SELECTED_BEAN, selectBean);
                fra.setArguments(bundle);
                chooseFragment = fra;
                transaction.add(R.id.layout_root, chooseFragment);
            }
            if (chooseFragment != null) {
                transaction.hide(chooseFragment);
            }
            if (cutFragment != null) {
                transaction.hide(cutFragment);
            }
            // Show comes last, so the picker ends up visible even though it was hidden earlier in
            // the same transaction.
            transaction.show(chooseFragment);
            // Allowing state loss lets this run after onSaveInstanceState, for example from a
            // handler message, without an IllegalStateException, though the change may be dropped
            // on recreation.
            transaction.commitAllowingStateLoss();
            step = 1;
        }
    }

    @Override
    public final void onBackPressed() {
        // For example, step 2 with no selectBean goes back to the picker, step 2 with a bean uses
        // default handling, and step 0 also uses default handling.
        switch (step) {
            case 1:
                finish();
                break;
            case 2:
                if (selectBean == null) {
                    showChooseFragment(true);
                } else {
                    super.onBackPressed();
                }
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortvideo_cut);
        // Extras must be read before the picker is built, because it takes editable and selectBean
        // from fields.
        readByteExtra();
        showChooseFragment(false);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the saved mode, path and source replace the values just
        // read from the intent; count, editable and selectBean keep their intent values.
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt(ShortVideoCutActivity.EXTRA_MODE);
            videoPath = savedInstanceState.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            source = savedInstanceState.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putInt(ShortVideoCutActivity.EXTRA_MODE, mode);
            if (videoPath != null) {
                outState.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoPath);
            }
            if (source != null) {
                outState.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), source);
            }
        }
    }

    @Override
    public final boolean readByteExtra() {
        Intent data = getIntent();
        if (data != null) {
            mode = data.getIntExtra(EXTRA_MODE, 1);
            videoPath = data.getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            source = data.getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            count = data.getIntExtra(EXTRA_COUNT, 0);
            editable = data.getBooleanExtra(EXTRA_FLAG, false);

            Parcelable p = data.getParcelableExtra(EXTRA_SELECT_BEAN);
            if (p instanceof ViewNewSelectBean) {
                selectBean = (ViewNewSelectBean) p;
            }

        }
        return super.readByteExtra();
    }

    /**
     * Describes a chosen clip and travels to the cutting fragment as a Serializable in its
     * argument Bundle.
     */
    public static class Info implements Serializable {
        private Uri uri;
        int width, high;
        String path;
        long time;
        ArrayList<String> sor;


        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;

        }

        public int getWidth() {
            return width;
        }

        public int getHigh() {
            return high;
        }

        public void setWidth(int w) {
            this.width = w;
        }

        public void setHigh(int h) {
            this.high = h;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public long getTime() {
            return time;
        }

        public ArrayList<String> getSor() {
            return sor;
        }

        public void setSor(ArrayList<String> sor) {
            this.sor = sor;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    /**
     * Unknown what codes are ignored. CUT_VID expects msg.obj to be an Info, since the cast fails
     * on anything else.
     */
    public class RecordHandler extends Handler {
        public static final int SHOW_VID_LIST = 1;
        public static final int CUT_VID = 2;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_VID_LIST:
                    showChooseFragment(true);

                    break;
                case CUT_VID:
                    cutVid((Info) msg.obj);
                    break;
            }
        }
    }

    /**
     * Each call adds a new cutting fragment, built from the Info and editable, over the picker
     * without hiding it, then sets step to 2. It does nothing once the activity is finishing.
     */
    private void cutVid(Info info) {
        if (isFinishing()) {
            return;
        }
        CutVidFra c = new CutVidFra();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CutVidFra.KEY_CUT_INFO, info);
        bundle.putBoolean(CutVidFra.KEY_ALLOW_LONG_CUT, editable);
        c.setArguments(bundle);
        cutFragment = c;
        FragmentTransaction f = getSupportFragmentManager().beginTransaction();
        f.add(R.id.layout_root, cutFragment);
        f.commitAllowingStateLoss();
        step = 2;
    }


}
