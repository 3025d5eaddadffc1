package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

public class TuijianActivity extends BaseActivity {

    @BindView(R.id.opentuijian)
    CheckBox opentuijian;

    @BindView(R.id.tt_head)
    TemplateTitle tt_head;

    public void loadSwitchState() {
        boolean openred = ReplyConfig.getInstance().isOpentuijian();
        opentuijian.setChecked(openred);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuijian);
        ButterKnife.bind(this);

        loadSwitchState();
        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TuijianActivity.this.finish();
            }
        });
    }

    @OnCheckedChanged(R.id.opentuijian)
    public void onViewCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ReplyConfig.getInstance().writeOpentuijianToCache(this, isChecked);
        ReplyConfig.getInstance().setOpentuijian(isChecked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
