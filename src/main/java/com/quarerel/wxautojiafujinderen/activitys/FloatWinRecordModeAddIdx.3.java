package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.NodeInfoUtil;
import com.quarerel.wxautojiafujinderen.util.TouchPoint;
import com.quarerel.wxautojiafujinderen.views.EditablePathView;
import com.quarerel.wxautojiafujinderen.views.LineView;
import com.quarerel.wxautojiafujinderen.views.MagnifierView;
import com.quarerel.wxautojiafujinderen.views.crop.EditPhotoView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddIdx {
    public List<NodeInfoBean> allNodes;
    public NodeInfoBean selectedNode;
    public TextView deletePointText, addAfterView;
    public TextView infoText;
    public View dividerView;
    public EditPhotoView editPhotoView;

    public MoreMoveList moveList;
    public int imageWidth, imageHeight;
    public MagnifierView magnifierView;
    public LineView lineView;
    public EditablePathView pathView;
    public boolean addIndexMode = false;
    public float lastX = -1, lastY = -1;
    public ImageView moreIcon, closeIcon;
    public StringBuilder logBuilder2 = null;
    public LinearLayout containerLayout;
    public BaseActivity activity = null;
    public float lastX2 = 0, lastY2 = 0;
    public TextView hintText, coordText;


    public void collectNodesInRect(List<NodeInfoBean> beans, List<NodeInfoBean> result) {
        if (beans == null) return;
        for (NodeInfoBean node : beans) {
            if (node == null) continue;
            float left = node.getLeft();
            float top = node.getTop();
            float right = node.getRight();
            float bottom = node.getBottom();
            float width = right - left, height = bottom - top;
            if (NodeInfoUtil.isFullyVisible(node, imageWidth, imageHeight)) {
                // skip nodes that cover the whole image
                if (width != imageWidth || height != imageHeight) {
                    result.add(node);
                    Logger.logInfo(StringDecoder.decode("", "") + node.getClassName() + StringDecoder.decode("", "") + (int) left + StringDecoder.decode("", "") + (int) top + StringDecoder.decode("", "") + (int) right + StringDecoder.decode("", "") + (int) bottom + StringDecoder.decode("", "") + (int) width + StringDecoder.decode("", "") + (int) height);
                }
            }
            List<BaseNode> childNode = node.getChildNode();
            if (childNode != null) {
                for (BaseNode child : childNode) {
                    if (child instanceof NodeInfoBean) {
                        collectNodesInRect(Collections.singletonList((NodeInfoBean) child), result);
                    }
                }
            }
        }
    }

    public List<NodeInfoBean> findNodesAt(float touchX, float touchY) {
        Logger.logInfo(StringDecoder.decode("", "") + touchX + "  " + touchY);
        if (allNodes == null) return null;
        List<NodeInfoBean> matchingNodes = new ArrayList<>();
        for (NodeInfoBean node : allNodes) {
            if (touchX >= node.getLeft() && touchX <= node.getRight() && touchY >= node.getTop() && touchY <= node.getBottom()) {
                matchingNodes.add(node);
            }
        }
        Logger.logInfo(StringDecoder.decode("", "") + matchingNodes.size());
        Collections.sort(matchingNodes, FloatWinRecordModeAddIdx::compareByArea);
        // only the first node after sorting is selected and shown
        Iterator<NodeInfoBean> iterator = matchingNodes.iterator();
        if (iterator.hasNext()) {
            NodeInfoBean node = iterator.next();
            Logger.logInfo(StringDecoder.decode("", ""));
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
            lp.leftMargin = (int) node.getLeft();
            lp.topMargin = (int) node.getTop();
            lp.width = (int) (node.getRight() - node.getLeft());
            lp.height = (int) (node.getBottom() - node.getTop());
            dividerView.setLayoutParams(lp);
            dividerView.setVisibility(View.VISIBLE);
            String className = node.getClassName();
            Logger.logInfo(StringDecoder.decode("", "") + className);
            selectedNode = node;
            String id = null;
            if (selectedNode.getClassId() != null) {
                String[] split = selectedNode.getClassId().split(StringDecoder.decode("", ""));
                if (split.length > 1) id = split[1];
            }
            if (id == null) {
                id = activity.getString(R.string.addidx_none);
            }
            infoText.setText(activity.getString(R.string.addidx_node_name) + (selectedNode.getClassName() != null ? selectedNode.getClassName().replace(StringDecoder.decode("", ""), "") : activity.getString(R.string.addidx_none)) + "\n" + activity.getString(R.string.addidx_node_id) + id + "   " + activity.getString(R.string.addidx_node_text) + (selectedNode.getText() == null ? activity.getString(R.string.addidx_none) : selectedNode.getText()) + "\n" + activity.getString(R.string.addidx_node_des) + (selectedNode.getContentDescription() == null ? activity.getString(R.string.addidx_none) : selectedNode.getContentDescription()) + "\n" + activity.getString(R.string.addidx_node_can_click) + (selectedNode.getClickable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)) + "   " + activity.getString(R.string.addidx_node_can_sroll) + (selectedNode.getScrollable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)));
        }
        return matchingNodes;
    }

    public final void moveSelectionBy(float dx, float dy) {
        if (addIndexMode && editPhotoView != null) {
            editPhotoView.moveActiveBoxBy((int) dx, (int) dy);
            return;
        }
        if (lineView == null) return;
        float newX = lineView.getX() + dx;
        float newY = lineView.getY() + dy;
        if (newX < 0) newX = 0;
        if (newY < 0) newY = 0;
        if (newX > imageWidth) newX = imageWidth;
        if (newY > imageHeight) newY = imageHeight;
        lastX = newX;
        lastY = newY;
        onRecordAction(new TouchPoint(lastX2, lastY2), new TouchPoint(lastX, lastY), logBuilder2, 0L);
    }

    public final String formatBoundsText(float left, float top, float right, float bottom) {
        int xPct1 = percentToWidth(left);
        int yPct1 = percentToHeight(top);
        int xPct2 = percentToWidth(right);
        int yPct2 = percentToHeight(bottom);
        return StringDecoder.decode("", "") + (int) left + StringDecoder.decode("", "") + (int) top + StringDecoder.decode("", "") + (int) right + StringDecoder.decode("", "") + (int) bottom + StringDecoder.decode("", "") + xPct1 + StringDecoder.decode("", "") + yPct1 + StringDecoder.decode("", "") + xPct2 + StringDecoder.decode("", "") + yPct2 + StringDecoder.decode("", "");
    }

    /**
     * 将百分比转换为像素值显示
     */
    public final String formatPercentWithPixels(float percent, boolean isWidth) {
        int pixels = (int) (percent / 100.0f * (isWidth ? imageWidth : imageHeight));
        return (int) percent + StringDecoder.decode("", "") + pixels + StringDecoder.decode("", "");
    }

    /**
     * 格式化范围显示
     */
    public final String formatBoxText(float left, float top, float right, float bottom, String prefix) {
        // 计算百分比
        int xPct1 = percentToWidth(left);
        int yPct1 = percentToHeight(top);
        int xPct2 = percentToWidth(right);
        int yPct2 = percentToHeight(bottom);

        return StringDecoder.decode("", "") +
                // 第一部分：原始坐标（不带前缀）
                (int) left + StringDecoder.decode("", "") + (int) top + StringDecoder.decode("", "") +
                // 第二部分：右下角带前缀
                prefix + (int) right + StringDecoder.decode("", "") + (int) bottom + StringDecoder.decode("", "") +
                // 第三部分：百分比坐标（不带前缀）
                xPct1 + StringDecoder.decode("", "") + yPct1 + StringDecoder.decode("", "") +
                // 第四部分：百分比坐标（带前缀）
                prefix + xPct2 + StringDecoder.decode("", "") + yPct2 + StringDecoder.decode("", "");
    }

    /**
     * 将像素值转换为百分比显示
     */
    public final String formatPixelsAsPercent(float pixels, boolean isWidth) {
        int percent = (int) (pixels / (isWidth ? imageWidth : imageHeight) * 100);
        return percent + StringDecoder.decode("", "") + (int) pixels + StringDecoder.decode("", "");
    }

    public final String getTypeLabel(int type) {
        switch (type) {
            case 0:
                return StringDecoder.decode("", "");
            case 1:
                return StringDecoder.decode("", "");
            case 2:
                return StringDecoder.decode("", "");
            default:
                return "";
        }
    }

    // 辅助方法：构建坐标中心对象
    public final JobPointCenter buildCenter(int left, int top, int right, int bottom) {
        JobPointCenter center = new JobPointCenter();
        center.setLeft(left);
        center.setTop(top);
        center.setRight(right);
        center.setBottom(bottom);
        center.setCenterX(left + (right - left) / 2);
        center.setCenterY(top + (bottom - top) / 2);
        return center;
    }
}
