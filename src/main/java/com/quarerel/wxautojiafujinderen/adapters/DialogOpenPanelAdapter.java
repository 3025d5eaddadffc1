package com.quarerel.wxautojiafujinderen.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.UseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

public class DialogOpenPanelAdapter extends BaseSectionQuickAdapter<UseBean, BaseViewHolder> {

    public static final Map<String, Integer> jobIcons = new HashMap<>();

    static {
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_001);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_002);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_003);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_004);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_005);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_006);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_007);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_008);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_009);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_010);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_011);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_012);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_013);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_014);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_015);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_016);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_017);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_018);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_019);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_020);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_021);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_022);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_023);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_024);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_025);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_026);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_027);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_028);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_029);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_030);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_031);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_032);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_033);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_034);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_035);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_036);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_037);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_038);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_039);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_040);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_041);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_042);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_043);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_044);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_045);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_046);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_047);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_048);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_049);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_050);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_051);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_052);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_053);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_054);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_055);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_056);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_057);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_058);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_059);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_060);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_061);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_062);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_063);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_064);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_065);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_066);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_067);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_068);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_069);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_070);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_071);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_072);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_073);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_074);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_075);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_076);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_077);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_078);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_079);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_080);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_081);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_082);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_083);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_084);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_085);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_086);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_087);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_088);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_089);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_090);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_091);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_092);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_093);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_094);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_095);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_096);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_097);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_098);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_099);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_100);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_101);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_102);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_103);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_104);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_105);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_106);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_107);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_108);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_109);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_110);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_111);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_112);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_113);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_114);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_115);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_116);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_item_117);
        jobIcons.put(StringDecoder.decode("", ""), R.drawable.ic_job_sound);
    }

    public DialogOpenPanelAdapter(int layout, int nLayout, List<UseBean> data) {
        super(nLayout, data);
        setNormalLayout(layout);

        addChildClickViewIds(R.id.card_view);
        addChildLongClickViewIds(R.id.card_view);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, UseBean bean) {
        String tag = bean.getName();
        int mycolor = bean.getMycolor();
        final View cardView = helper.getView(R.id.card_view);

        TextView itemTextView = helper.getView(R.id.tweetName);
        ImageView iconImgView = helper.getView(R.id.iv_job_icon);

        itemTextView.setText(tag);

        int resId = resolveIcon(tag, bean.getDes());
        iconImgView.setImageResource(resId);

        if (mycolor == 0) {
            cardView.setBackgroundResource(R.drawable.bg_job_type_item_ripple);
        } else {
            cardView.setBackgroundResource(R.drawable.bg_job_type_item_ripple_highlight);
        }
    }

    @Override
    public void convertHeader(@NotNull BaseViewHolder helper, @NotNull UseBean item) {
        if (item == null) {
            return;
        }
        if (item.isHeader()) {
            helper.setText(R.id.tweetName, item.getName());
        }
    }

    // Special description codes get their own icons before the name lookup
    public final int resolveIcon(String tag, String des) {
        if (String.valueOf(74).equals(des)) {
            return R.drawable.ic_job_item_118;
        }
        if (String.valueOf(75).equals(des)) {
            return R.drawable.ic_job_item_119;
        }
        if (String.valueOf(76).equals(des)) {
            return R.drawable.ic_job_color_text;
        }

        Integer res = jobIcons.get(tag);
        if (res != null) {
            return res;
        }

        return R.drawable.ic_job_action;
    }
}
