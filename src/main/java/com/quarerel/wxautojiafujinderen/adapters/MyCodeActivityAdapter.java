package com.quarerel.wxautojiafujinderen.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.MxzPayRepo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class MyCodeActivityAdapter extends BaseQuickAdapter<MxzPayRepo, BaseViewHolder> {


    public String deviceId = null;
    public boolean selectMode = false; // 是否处于多选模式
    public final Set<Long> selectedIds = new HashSet<>();

    public MyCodeActivityAdapter(String deviceId) {
        super(R.layout.item_mycode_list);
        addChildClickViewIds(R.id.download);
        this.deviceId=deviceId;
    }

    @Override
    public void convert(BaseViewHolder helper, MxzPayRepo item) {
        try {
            String name = item.getOrderNo();
            Long outTime = item.getOutTime();
            item.getUnbindNum();
            String updatedAt = item.getUpdatedAt();
            String userDes = item.getUserDes();

            String text = "";
            if (updatedAt != null) {
                text += StringCipher.StringDecoder.decode("","") + updatedAt;
            } else {
                text += StringCipher.StringDecoder.decode("","");
            }

            // 构建有效期 + 状态标识
            // 0=永久, 1=生效中, 2=已过期
            int statusType;
            String expireLabel;
            if (outTime != null && outTime > 4070918261000L) {
                statusType = 0;
                expireLabel = StringCipher.StringDecoder.decode("","");
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.StringDecoder.decode("","") );
                String dateStr = (outTime == null || outTime == 0L) ? StringCipher.StringDecoder.decode("","") : sdf.format(new Date(outTime));
                if (item.isOut()) {
                    statusType = 2;
                    expireLabel = StringCipher.StringDecoder.decode("","") + dateStr + StringCipher.StringDecoder.decode("","");
                } else {
                    statusType = 1;
                    expireLabel = StringCipher.StringDecoder.decode("","") + dateStr;
                }
            }

            // 在状态徽章上显示状态
            TextView  statusBadge = helper.getView(R.id.statusBadge);
            if (statusBadge != null) {
                statusBadge.setVisibility(View.VISIBLE);
                if (statusType == 2) {
                    statusBadge.setText(StringCipher.StringDecoder.decode("",""));
                    statusBadge.setTextColor(Color.parseColor(StringCipher.StringDecoder.decode("","")));
                    statusBadge.setBackgroundResource(R.drawable.bg_badge_expired);
                    statusBadge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_badge_expired, 0, 0, 0);
                } else if (statusType == 0) {
                    statusBadge.setText(StringCipher.StringDecoder.decode("",""));
                    statusBadge.setTextColor(Color.parseColor(StringCipher.StringDecoder.decode("","")));
                    statusBadge.setBackgroundResource(R.drawable.bg_badge_forever);
                    statusBadge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_badge_forever, 0, 0, 0);
                } else {
                    statusBadge.setText(StringCipher.StringDecoder.decode("",""));
                    statusBadge.setTextColor(Color.parseColor(StringCipher.StringDecoder.decode("","")));
                    statusBadge.setBackgroundResource(R.drawable.bg_badge_active);
                    statusBadge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_badge_active, 0, 0, 0);
                }
            }

            // 将各项有效期信息写入 des
            String des = expireLabel;
            if (!TextUtils.isEmpty(userDes)) {
                des += text + StringCipher.StringDecoder.decode("","") + userDes;
            } else {
                des += text;
            }

            // 设备绑定信息
            String devicename = item.getDeviceid();

            // 处理多选框
            CheckBox selectCheck = helper.getView(R.id.select_check);
            ImageButton optionsBtn = helper.getView(R.id.download);
            if (selectCheck != null && optionsBtn != null) {
                if (selectMode) {
                    selectCheck.setVisibility(View.VISIBLE);
                    optionsBtn.setVisibility(View.GONE);
                    Long uuid = item.getUuid();
                    selectCheck.setChecked(uuid != null && selectedIds.contains(uuid));
                } else {
                    selectCheck.setVisibility(View.GONE);
                    optionsBtn.setVisibility(View.VISIBLE);
                    selectCheck.setChecked(false);
                }
            }

            helper.setText(R.id.tweetName, StringCipher.StringDecoder.decode("","") +name);
            helper.setText(R.id.tweetDes, des);

            View deviceStateRow = helper.getView(R.id.deviceStateRow);
            TextView deviceStateText = helper.getView(R.id.deviceStateText);
            ImageView deviceStateIcon = helper.getView(R.id.deviceStateIcon);

            if (TextUtils.isEmpty(devicename)) {
                helper.setText(R.id.devicename, getContext().getString(R.string.mycode_device_unbound));
                if (deviceStateRow != null) {
                    deviceStateRow.setVisibility(View.GONE);
                }
            } else {
                helper.setText(R.id.devicename, getContext().getString(R.string.mycode_device_bound) + devicename);
                boolean isCurrentDevice = deviceId != null && deviceId.equals(devicename);
                if (deviceStateRow != null && deviceStateText != null && deviceStateIcon != null) {
                    deviceStateRow.setVisibility(View.VISIBLE);
                    if (isCurrentDevice) {
                        deviceStateText.setText(getContext().getString(R.string.mycode_device_current));
                        deviceStateText.setTextColor(Color.parseColor(StringCipher.StringDecoder.decode("","")));
                        deviceStateIcon.setImageResource(R.drawable.ic_check_pass);
                        deviceStateIcon.setImageTintList(null);
                    } else {
                        int warnColor = getContext().getResources().getColor(R.color.warn_yellow);
                        deviceStateText.setText(getContext().getString(R.string.mycode_device_not_current));
                        deviceStateText.setTextColor(warnColor);
                        deviceStateIcon.setImageResource(R.drawable.ic_check_warn);
                        deviceStateIcon.setImageTintList(ColorStateList.valueOf(warnColor));
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ========== 多选相关方法 ==========

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            selectedIds.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 选中指定项会返回 true；取消选中会返回 false。
     */
    public boolean toggleSelection(MxzPayRepo item) {
        if (item == null || item.getUuid() == null) return false;
        Long uuid = item.getUuid();
        boolean selected;
        if (selectedIds.contains(uuid)) {
            selectedIds.remove(uuid);
            selected = false;
        } else {
            selectedIds.add(uuid);
            selected = true;
        }
        notifyDataSetChanged();
        return selected;
    }

    public Set<Long> getSelectedIds() {
        return selectedIds;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /** 刷新设备ID（不影响选中状态） */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
