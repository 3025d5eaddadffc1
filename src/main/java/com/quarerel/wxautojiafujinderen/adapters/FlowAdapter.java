/*
 * Shows each JobInfo in the list as one line of text in the tweetName view of the item_flow
 * layout. The constructor passes the list and layout to BaseQuickAdapter, which calls convert for
 * each row it binds. convert builds a delay phrase and an optional repeat phrase, then picks a
 * description of the action by the item's type code, printing coordinates with a % sign. If any
 * exception occurs before setText, it is printed and the row's text is left unchanged.
 */
package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfo;

import java.util.List;

public class FlowAdapter extends BaseQuickAdapter<JobInfo, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, JobInfo item) {
        try {
            int methodType = item.getType();
            int cycle = item.getCycleNum();
            // Dividing by 1000.0 rather than 1000 keeps the fraction, so a stored 1500 shows as
            // 1.5 before the 秒 label.
            double delay = item.getDealy() / 1000.0;
            double maxDelay = item.getMaxDealy() / 1000.0;
            float clickX = item.getClickX();
            float clickY = item.getClickY();
            float lx = item.getLeft();
            float ly = item.getTop();
            float rx = item.getRight();
            float ry = item.getBottom();
            float tlx = item.getToleft();
            float tly = item.getTotop();
            float trx = item.getToright();
            float tryy = item.getTobottom();
            String cyclestr = "";
            // A cycle count of 0 adds no repeat phrase, while 3 gives "重复 3 次".
            if (cycle != 0) {
                cyclestr += "重复 " + cycle + " 次";
            }
            int timetype = item.getTimeType();

            String timstr = "固定";
            // Only timeType 1 shows a range, so delays 1.0 and 2.5 give "随机1.0到2.5". Any other
            // value shows the single fixed delay, for example "固定1.0".
            if (timetype == 1) {
                timstr = "随机";
                timstr += delay + "到" + maxDelay;
            } else {
                timstr += delay;
            }

            // This default is kept for any type code with no case below, and case 6 produces the
            // same text.
            String content = timstr + "秒  " + cyclestr;

            // Each case rebuilds content from scratch, and the delay and repeat phrases still wrap
            // the action text.
            switch (methodType) {
                case 1: {
                    content = timstr + "秒  模拟【固定位置 单击】:位置[" + clickX + "%," + clickY + "%] " + cyclestr;
                    break;
                }
                case 2: {
                    content = timstr + "秒  模拟【固定位置 双击】:位置[" + clickX + "%," + clickY + "%] " + cyclestr;
                    break;
                }

                case 3: {
                    content = timstr + "秒  模拟【滑动】:从屏幕的[" + lx + "%," + ly + "%] 滑到 [" + rx + "%," + ry + "%] " + cyclestr;
                    break;
                }
                case 4: {
                    content = timstr + "秒  模拟【返回键】" + cyclestr;
                    break;
                }
                case 5: {
                    content = timstr + "秒  模拟【Home键】" + cyclestr;
                    break;
                }
                case 6: {
                    content = timstr + "秒  " + cyclestr;
                    break;
                }
                case 7: {
                    content = timstr + "秒  模拟【随机区域 单击】:随机位置在[" + lx + "%," + ly + "%] 到 [" + rx + "%," + ry + "%] 之间；" + cyclestr;
                    break;
                }
                case 8: {
                    content = timstr + "秒  模拟【随机区域 双击】:随机位置在[" + lx + "%," + ly + "%] 到 [" + rx + "%," + ry + "%] 之间；" + cyclestr;
                    break;
                }

                // Case 13 is the only branch that prints both boxes: the start box from
                // left/top/right/bottom and the end box from the to* fields.
                case 13: {
                    content = timstr + "秒  模拟【随机区域 滑动】:起始区域" + "[" + lx + "%," + ly + "%]" + "[" + rx + "%," + ry + "%] " + "终点区域" + "[" + tlx + "%," + tly + "%]" + "[" + trx + "%," + tryy + "%] " + cyclestr;
                    break;
                }

                case 14: {
                    content = timstr + "秒  模拟【长按】:位置[" + clickX + "%," + clickY + "%] " + cyclestr;
                    break;
                }
                case 33: {
                    content = timstr + "秒  模拟【多指滑动】:" + cyclestr;
                    break;
                }
                case 35: {
                    content = timstr + "秒  模拟【多指操作】:" + cyclestr;
                    break;
                }


                // Codes 1001 to 1004 name a control by getClassName instead of coordinates, and a
                // null class name prints as "null" through string concatenation.
                case 1001: {
                    content = timstr + "秒  向前滚动控件【" + item.getClassName() + "】" + cyclestr;
                    break;
                }
                case 1002: {
                    content = timstr + "秒  向后滚动控件【" + item.getClassName() + "】" + cyclestr;
                    break;
                }
                case 1003: {
                    content = timstr + "秒  单击控件【" + item.getClassName() + "】" + cyclestr;
                    break;
                }
                case 1004: {
                    content = timstr + "秒  双击控件【" + item.getClassName() + "】" + cyclestr;
                    break;
                }
            }


            helper.setText(R.id.tweetName, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The layout id is fixed here, so every row must contain a tweetName view for setText to
     * succeed.
     */
    public FlowAdapter(List<JobInfo> data) {
        super(R.layout.item_flow, data);
    }
}
