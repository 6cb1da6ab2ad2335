/*
 * Reads a code either from the live camera view or from an image picked in the gallery. It returns
 * the first decoded result to the caller as a "SCAN_RESULT" extra with RESULT_OK and finishes. The
 * RemoteView is built in onCreate and added full-size to the container, and every lifecycle
 * callback is forwarded to it. The flash button becomes visible when the view reports that the
 * light control should show, and it then toggles the light. Both paths accept a result only if its
 * first entry has a non-empty original value, so unreadable scans leave the page open.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityScanKitBinding;

import java.io.IOException;

/**
 * 扫码页面
 */
public class ScanKitActivity extends AppActivity {

    private ActivityScanKitBinding mBinding;
    /**
     * Created in onCreate and used by every lifecycle override below, so those overrides depend on
     * onCreate having built it.
     */
    private RemoteView remoteView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityScanKitBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ImmersionBar.setTitleBar(this, mBinding.titleBar);

        //初始化RemoteView
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(null).setFormat(0).build();

        // The button is only ever made visible here; nothing in this class hides it again.
        remoteView.setOnLightVisibleCallback((boolean visible) -> {
            if (visible) {
                mBinding.btnFlash.setVisibility(View.VISIBLE);
            }
        });

        remoteView.setOnResultCallback((HmsScan[] result) -> {
            // Only the first decoded entry is returned; null, empty or blank results are ignored
            // and live scanning continues.
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                Intent intent = new Intent();
                intent.putExtra("SCAN_RESULT", result[0]);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The view gets the saved state before it is attached to the container.
        remoteView.onCreate(savedInstanceState);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        mBinding.flScanView.addView(remoteView, params);


        mBinding.ivBack.setOnClickListener((v) -> finish());

        mBinding.btnFlash.setOnClickListener((v) -> {
            // The icon is chosen from the status read before toggling: a light that was on is
            // switched off and shows the off icon.
            if (remoteView.getLightStatus()) {
                remoteView.switchLight();
                mBinding.btnFlash.setImageResource(R.drawable.scankit_ic_light_off);
            } else {
                remoteView.switchLight();
                mBinding.btnFlash.setImageResource(R.drawable.scankit_ic_light_on);
            }
        });

        mBinding.ivPicture.setOnClickListener((v) -> {
            Intent intentScanPicture = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intentScanPicture.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            launcherScanCode.launch(intentScanPicture);
        });

    }

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    public ActivityResultLauncher<Intent> launcherScanCode = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {

                // A cancelled or failed pick is ignored and the scanner stays open.
                if (result.getResultCode() != RESULT_OK) return;

                Intent data = result.getData();

                try {
                    Uri uri = data.getData();

                    if (uri == null) return;

                    // Loading the bitmap can throw IOException; it is caught below and only
                    // logged, leaving the page open.
                    Bitmap bitMap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    HmsScan[] decodedScans;
                    // Photo mode is set because the input is a still image and not a camera frame.
                    HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
                    decodedScans = ScanUtil.decodeWithBitmap(this, bitMap, options);

                    // Same acceptance rule as the live scan: the first entry, and only if it has a
                    // non-empty original value.
                    if (decodedScans != null && decodedScans.length > 0 && decodedScans[0] != null && !TextUtils.isEmpty(decodedScans[0].getOriginalValue())) {
                        Intent intent = new Intent();
                        intent.putExtra("SCAN_RESULT", decodedScans[0]);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });

    /**
     * Each lifecycle callback is forwarded to the RemoteView so its camera starts, pauses and is
     * released along with the activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }
}
