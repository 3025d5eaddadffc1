package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class NodeIndexView extends View {
    public int rowIndex;
    public int columnIndex;
    public List<NodeInfoBean> nodes;
    public List<NodeInfoBean> hitNodes;
    public Paint nodePaint;
    public Paint hitPaint;

    public NodeIndexView(Context context, int rowIndex, int columnIndex) {
        super(context);
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.nodes = new ArrayList<>();
        this.hitNodes = new ArrayList<>();
        initPaints();
    }

    public final void initPaints() {
        nodePaint = new Paint();
        nodePaint.setStyle(Paint.Style.STROKE);
        nodePaint.setStrokeWidth(2);
        nodePaint.setColor(0xFFFF0000); // 红色线条

        hitPaint = new Paint();
        hitPaint.setStyle(Paint.Style.STROKE);
        hitPaint.setStrokeWidth(4);
        hitPaint.setColor(0xFF00FF00); // 绿色线条
    }

    public void setNodes(List<NodeInfoBean> nodes) {
        this.nodes = nodes;
        invalidate(); // 触发重绘
    }

    public void setHitNodes(List<NodeInfoBean> hitNodes) {
        this.hitNodes = hitNodes;
        invalidate(); // 触发重绘
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Logger.logInfo(v3.b_2.a("", "") + this.getWidth() + v3.b_2.a("", "") + this.getHeight() + v3.b_2.a("", "") + rowIndex + v3.b_2.a("", "") + columnIndex + v3.b_2.a("", "") + nodes.size());
        // 绘制所有节点的红色边框
        for (NodeInfoBean nodeInfo : nodes) {
            Logger.logInfo(v3.b_2.a("", "") + ((int) nodeInfo.getLeft()) + v3.b_2.a("", "") + ((int) nodeInfo.getTop()) + v3.b_2.a("", "") + ((int) nodeInfo.getRight()) + v3.b_2.a("", "") + ((int) nodeInfo.getBottom()) + v3.b_2.a("", ""));
            canvas.drawRect(
                nodeInfo.getLeft(),
                nodeInfo.getTop(),
                nodeInfo.getRight(),
                nodeInfo.getBottom(),
                nodePaint
            );
        }

        // 绘制所有命中的节点（绿色边框，更粗）
        for (NodeInfoBean hitNode : hitNodes) {
            canvas.drawRect(
                hitNode.getLeft(),
                hitNode.getTop(),
                hitNode.getRight(),
                hitNode.getBottom(),
                hitPaint
            );
        }
    }
}
