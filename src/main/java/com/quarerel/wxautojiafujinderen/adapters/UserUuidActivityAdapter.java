package com.quarerel.wxautojiafujinderen.adapters;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.UserUuid;

import stringcipher.StringDecoder;

public class UserUuidActivityAdapter extends BaseQuickAdapter<UserUuid, BaseViewHolder> {

    public String type = null;

    public UserUuidActivityAdapter() {
        super(R.layout.item_user_uuid);
        addChildClickViewIds(R.id.download);
    }
    @Override
    public void convert(BaseViewHolder helper, UserUuid userUuid) {
        try {
            //初始化参数
            String title = userUuid.getTitle();
            String userId = userUuid.getUserId();
            String deviceIds = userUuid.getDeviceIds();
            String[] deviceIdsList = new String[0];
            int deviceNum = 0;
            if(!TextUtils.isEmpty(deviceIds)) {
                deviceIdsList = deviceIds.split(StringDecoder.decode("", ""));
                for (String deviceId : deviceIdsList) {
                    if (!TextUtils.isEmpty(deviceId)) {
                        deviceNum = deviceNum + 1;
                    }
                }
            }

            helper.setText(R.id.tweetName, title+"");
            helper.setText(R.id.tweetDes, userId+"");
            helper.setText(R.id.deviceNum, StringDecoder.decode("", "")+deviceNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
