package com.quarerel.wxautojiafujinderen.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.LogBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import codec.Sthree;

/**
 * 运行日志信息
 */
public class FloatWinLogTVAdapter extends BaseQuickAdapter<LogBean, BaseViewHolder> implements LoadMoreModule {
    public SimpleDateFormat timeFormat = new SimpleDateFormat(Sthree.Deca("", ""));
    public boolean detailMode = false;

    public FloatWinLogTVAdapter() {
        super(R.layout.item_run_log_tv);
        addChildLongClickViewIds(R.id.stepname, R.id.card_view);

    }

    @Override
    public void convert(BaseViewHolder helper, LogBean item) {
        try {
            LinearLayout titlell = helper.getView(R.id.titlell);
            LinearLayout contentll = helper.getView(R.id.contentll);
            TextView stepnumtwo = helper.getView(R.id.stepnumtwo);
            TextView timetwo = helper.getView(R.id.timetwo);
            Long myTime = item.getMyTime();
            String timeshow = "";
            if (myTime != null) {
                timeshow = timeFormat.format(new Date(myTime));
            }
            Integer myindex = item.getMyindex();
            String myindexText = item.getMyindexText();
            if(myindexText == null || myindexText.length()==0){
                myindexText = String.valueOf(myindex);
            }

            helper.setText(R.id.stepnum, Sthree.Deca("", "") + myindexText + Sthree.Deca("", ""));
            helper.setText(R.id.time, timeshow);
            helper.setText(R.id.timetwo, timeshow);
            if (myindex != null && myindex > 0) {

                helper.setText(R.id.stepname, item.getContent());
                TextView stepname = helper.getView(R.id.stepname);
                stepname.setBackgroundColor(getBackgroundColor(item));
                titlell.setVisibility(View.VISIBLE);
                contentll.setVisibility(View.GONE);
                stepnumtwo.setVisibility(View.GONE);
                timetwo.setVisibility(View.GONE);
            } else {
                titlell.setVisibility(View.GONE);
                contentll.setVisibility(View.VISIBLE);
                stepnumtwo.setVisibility(View.GONE);
                timetwo.setVisibility(View.VISIBLE);
                helper.setText(R.id.content, item.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Picks the step title background from the step label and content prefix
    public final int getBackgroundColor(LogBean item) {
        String myindexText = item == null ? null : item.getMyindexText();
        String content = item == null ? null : item.getContent();

        if (myindexText != null && myindexText.contains(Sthree.Deca("", ""))) {
            return Color.rgb(224, 245, 232);
        } else if (content != null && content.startsWith(Sthree.Deca("", ""))) {
            return Color.rgb(255, 238, 204);
        } else if (content != null && content.startsWith(Sthree.Deca("", ""))) {
            return Color.rgb(232, 224, 255);
        } else {
            return Color.rgb(232, 242, 255);
        }
    }


}
