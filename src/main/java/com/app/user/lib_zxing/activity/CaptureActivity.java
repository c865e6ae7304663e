/*
 * Hosts a CaptureFragment and turns its analysis outcome into this activity's result. onCreate
 * puts the fragment in the container and hands it resultListener. The listener fills a Bundle with
 * an int type and a string result, each under a key decoded at run time, then sets RESULT_OK and
 * finishes. Success gives type 1 with the result text, and failure gives type 2 with an empty
 * string. Because both outcomes return RESULT_OK, callers must read the type value to tell them
 * apart.
 */
package com.app.user.lib_zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cmcm.live.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.analyze.AnalyzeCallback;

import com.app.common.util.ToastUtils;


public class CaptureActivity extends AppCompatActivity {

    public AnalyzeCallback resultListener = new AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // Each key is rebuilt by XORing every byte with the mask byte at index i mod 2 and
            // decoding the bytes as UTF-8; the same scheme repeats for every key below.
            byte[] typeKeyBytes = {-35, 12, -36, 28, -61, 29, -16, 29, -42, 25, -54};
            byte[] typeMask = {-81, 105};
            int typeLength = typeKeyBytes.length;
            int typeMaskLength = typeMask.length;
            int i = 0;
            int k = 0;
            while (i < typeLength) {
                if (k >= typeMaskLength) {
                    k = 0;
                }
                typeKeyBytes[i] ^= typeMask[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // Type 1 marks a successful analysis.
            bundle.putInt(new String(typeKeyBytes, charset), 1);
            byte[] resultKeyBytes = {110, 46, 111, 62, 112, 63, 67, 56, 104, 57, 117, 37, 123};
            byte[] resultMask = {28, 75};
            int resultLength = resultKeyBytes.length;
            int resultMaskLength = resultMask.length;
            int j = 0;
            int m = 0;
            while (j < resultLength) {
                if (m >= resultMaskLength) {
                    m = 0;
                }
                resultKeyBytes[j] ^= resultMask[m];
                j++;
                m++;
            }
            Charset charset1 = StandardCharsets.UTF_8;
            bundle.putString(new String(resultKeyBytes, charset1), result);
            resultIntent.putExtras(bundle);
            // The result is set before finish so the caller receives it when this activity closes.
            CaptureActivity.this.setResult(RESULT_OK, resultIntent);
            CaptureActivity.this.finish();
            // Uses the application context, so the toast does not depend on the activity that was
            // just finished.
            ToastUtils.showToast(getApplicationContext(), result, Toast.LENGTH_SHORT);

        }

        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            byte[] typeKeyBytes = {-126, -1, -125, -17, -100, -18, -81, -18, -119, -22, -107};
            byte[] typeMask = {-16, -102};
            int typeLength = typeKeyBytes.length;
            int typeMaskLength = typeMask.length;
            int i = 0;
            int k = 0;
            while (i < typeLength) {
                if (k >= typeMaskLength) {
                    k = 0;
                }
                typeKeyBytes[i] ^= typeMask[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // Type 2 marks a failed analysis; the result code is still RESULT_OK.
            bundle.putInt(new String(typeKeyBytes, charset), 2);
            byte[] resultKeyBytes = {-6, 66, -5, 82, -28, 83, -41, 84, -4, 85, -31, 73, -17};
            byte[] resultMask = {-120, 39};
            int resultLength = resultKeyBytes.length;
            int resultMaskLength = resultMask.length;
            int j = 0;
            int m = 0;
            while (j < resultLength) {
                if (m >= resultMaskLength) {
                    m = 0;
                }
                resultKeyBytes[j] ^= resultMask[m];
                j++;
                m++;
            }
            Charset charset1 = StandardCharsets.UTF_8;
            // Failure stores an empty string, so callers get a non-null result string in both
            // cases.
            bundle.putString(new String(resultKeyBytes, charset1), "");
            resultIntent.putExtras(bundle);
            CaptureActivity.this.setResult(RESULT_OK, resultIntent);
            CaptureActivity.this.finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera);

        CaptureFragment captureFragment = new CaptureFragment();
        // The callback is assigned before the transaction is committed, so the fragment has it
        // when it later reports a result.
        captureFragment.resultCallback = resultListener;
        // 替换我们的扫描控制器
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commitAllowingStateLoss();
    }
}
