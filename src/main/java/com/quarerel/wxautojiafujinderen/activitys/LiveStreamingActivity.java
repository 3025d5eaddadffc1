package com.quarerel.wxautojiafujinderen.activitys;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.SwSet;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.shengwang.screen.ExternalVideoInputService;

import StrHelper.StringDecoder;

/** 远程直播：用声网设置开启屏幕画面输入；返回/主页/最近任务/通知键作用在本机。 */
public class LiveStreamingActivity extends BaseActivity {
    FrameLayout backGroundVideo;
    FrameLayout cloudVideoArea;
    FrameLayout foreGroundVideo;
    RelativeLayout mypanel;
    Button join;
    TextView otherkey;

    public boolean joined = false;
    public final ServiceConnection inputConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            joined = false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_streaming);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        leave();
        super.onDestroy();
    }

    public void btn_join() {
        if (joined) {
            leave();
            return;
        }
        String config = ReplyConfig.getInstance().getDefaultSingleMsg();
        SwSet set = config == null ? null : GsonUtil.fromJson(config, SwSet.class);
        if (set == null || set.getAppid() == null) {
            showToastTips(StringDecoder.decode("", ""));
            startActivity(new Intent(this, SWSetActivity.class));
            return;
        }
        joined = bindService(new Intent(this, ExternalVideoInputService.class), inputConnection, Context.BIND_AUTO_CREATE);
    }

    public final void leave() {
        if (joined) {
            unbindService(inputConnection);
            joined = false;
        }
    }

    public final void globalAction(int action) {
        AccessibilityService service = QiangHongBaoService.instance;
        if (service == null) {
            openAccessibilityServiceSettings();
            return;
        }
        service.performGlobalAction(action);
    }

    public void otherkey() {
        globalAction(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS);
    }

    public void taskkey() {
        globalAction(AccessibilityService.GLOBAL_ACTION_RECENTS);
    }

    public void homekey() {
        globalAction(AccessibilityService.GLOBAL_ACTION_HOME);
    }

    public void backkey() {
        globalAction(AccessibilityService.GLOBAL_ACTION_BACK);
    }
}
