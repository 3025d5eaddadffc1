package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import com.quarerel.wxautojiafujinderen.model.MainMessage;

import org.greenrobot.eventbus.EventBus;

/** 透明页：申请录屏授权，拿到授权后建立录屏通道并关闭自己。 */
public class ScreenCapturePermissionActivity extends Activity {
    public static final int REQUEST_CODE = 1002;

    public static void start(Context context) {
        Intent intent = new Intent(context, ScreenCapturePermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        MyApplication.getInstance().projectionManager = manager;
        startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean ok = requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null;
        if (ok) {
            MyApplication.getInstance().startProjection(resultCode, data);
        }
        EventBus.getDefault().post(new MainMessage(362, ok));
        finish();
    }
}
