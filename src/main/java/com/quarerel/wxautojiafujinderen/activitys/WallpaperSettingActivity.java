package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.services.LiveWallpaperService;
import com.quarerel.wxautojiafujinderen.util.WallpaperHelper;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import StrHelper.StringDecoder;

public class WallpaperSettingActivity extends BaseActivity {

    @BindView(R.id.tt_head)
    TemplateTitle tt_head;

    @BindView(R.id.preview_status)
    TextView previewStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_setting);
        ButterKnife.bind(this);
        tt_head.setReturnListener(v -> finish());
        refreshPreviewStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPreviewStatus();
    }

    public final void refreshPreviewStatus() {
        boolean set = LiveWallpaperService.isCurrentWallpaper(this, MyApplication.logTag);
        ReplyConfig.getInstance().setWallset(set);
        ReplyConfig.getInstance().writewallsetToCache(this, set);
        if (previewStatus != null) {
            previewStatus.setText(set ? StringDecoder.decode("GZF5hCg40PlOxETfRgibqkSWDP0NUI/aG7hChCsd0859yUngRg+N", "/CzqYaG1NU4=") : StringDecoder.decode("lFZxmBSwyArrDX7XdZOTXcxFBsUn27EWlFF2mgmVyDDZDWL8eJ6sXctT", "cevifZ09Lbo="));
        }
    }

    @OnClick(R.id.preview_panel)
    public void onPreviewClick() {
        WallpaperHelper.openWallpaperSettings(this);
    }
}
