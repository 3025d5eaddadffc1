package com.quarerel.wxautojiafujinderen.util;

import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 节点信息工具类
 */
public class NodeInfoUtil {

    /**
     * 解析View资源名
     */
    public static String getResourceName(AssistStructure.ViewNode node) {
        try {
            if (node.getId() == 0) {
                return null;
            }
            String idPackage = node.getIdPackage();
            String idType = node.getIdType();
            String idEntry = node.getIdEntry();
            StringBuilder sb = new StringBuilder();
            if (idPackage != null) {
                sb.append(idPackage);
            }
            if (idType != null) {
                sb.append(v3.b_2.a("", ""));
                sb.append(idType);
            }
            if (idEntry != null) {
                sb.append(v3.b_2.a("", ""));
                sb.append(idEntry);
            }
            if (sb.length() > 0) return sb.toString();
            return null;
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * 获取子节点列的类名链，最多三层
     */
    public static String getChildClassChain(AssistStructure.ViewNode node) {
        if (node != null && node.getChildCount() > 0) {
            StringBuilder builder = new StringBuilder();
            AssistStructure.ViewNode currentNode = null;
            // 获取第一个子节点，也只用第一个子节点
            currentNode = node.getChildAt(0);
            int depth = 0;
            while (currentNode != null && depth < 3) {
                if (currentNode.getClassName() != null) {
                    if (builder.length() > 0) {
                        builder.append(v3.b_2.a("", ""));
                    }
                    builder.append(currentNode.getClassName().toString());
                }
                // 继续向下取第一个子节点
                if (currentNode.getChildCount() > 0) {
                    currentNode = currentNode.getChildAt(0);
                } else {
                    currentNode = null;
                }
                depth++;
            }
            if (builder.length() > 0) {
                return builder.toString();
            }
        }
        return null;
    }
    /**
     * 获取窗体节点信息
     */
    public static List<NodeInfoBean> buildNodeInfoList(AssistStructure structure) {
        List<NodeInfoBean> datas = new ArrayList<>();
        if (structure == null) {
            Logger.logInfo(v3.b_2.a("", ""));
            return datas;
        }
        try {
            // 获取包名，失败时继续解析
            String packageName = null;
            try {
                ComponentName componentName = structure.getActivityComponent();
                if (componentName != null) {
                    packageName = componentName.getPackageName();
                }
            } catch (Throwable e) {
                Logger.logError(v3.b_2.a("", "") + e.getMessage());
            }
            Logger.logInfo(v3.b_2.a("", "") + packageName);
            int nodeCount = structure.getWindowNodeCount();
            Logger.logInfo(v3.b_2.a("", "") + nodeCount);
            for (int i = 0; i < nodeCount; i++) {
                // 解析窗体节点
                AssistStructure.WindowNode node = structure.getWindowNodeAt(i);
                if (node == null) {
                    continue;
                }
                int windowLeft = node.getLeft();
                int windowTop = node.getTop();
                Logger.logInfo(v3.b_2.a("", "")
                        + i
                        + v3.b_2.a("", "")
                        + node.getTitle()
                        + v3.b_2.a("", "")
                        + windowLeft
                        + v3.b_2.a("", "")
                        + windowTop
                        + v3.b_2.a("", "")
                        + node.getWidth()
                        + v3.b_2.a("", "")
                        + node.getHeight()
                        + v3.b_2.a("", "")
                        + node.getDisplayId());
                // 根节点
                AssistStructure.ViewNode rootNode = node.getRootViewNode();
                Logger.logDebugWithTag(v3.b_2.a("", ""),
                        v3.b_2.a("", "")
                                + i
                                + v3.b_2.a("", "")
                                + node.getTitle()
                                + v3.b_2.a("", "")
                                + node.getDisplayId()
                                + v3.b_2.a("", "")
                                + node.getLeft()
                                + v3.b_2.a("", "")
                                + node.getTop()
                                + v3.b_2.a("", "")
                                + node.getWidth()
                                + v3.b_2.a("", "")
                                + node.getHeight()
                                + v3.b_2.a("", "")
                                + rootNode.getClassName()
                                + v3.b_2.a("", "")
                                + rootNode.getText()
                                + v3.b_2.a("", "")
                                + rootNode.getVisibility()
                                + v3.b_2.a("", "")
                                + rootNode.getAlpha()
                );
                NodeInfoBean presenterNodeBean = buildViewNodeBean(packageName, rootNode, windowLeft, windowTop, 0, 0, true, 0,null);
                if (presenterNodeBean != null) {
                    datas.add(presenterNodeBean);
                }
            }
            Logger.logInfo(v3.b_2.a("", "") + datas.size());
            return datas;
        } catch (Throwable e) {
            Logger.logError(v3.b_2.a("", "") + e.getMessage());
        }
        return datas;
    }

    /**
     * 拼接父节点链
     */
    public static String joinParentLink(String parentLink,String childLink){
        if (TextUtils.isEmpty(parentLink)) {
            return childLink;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(parentLink);
        if (!TextUtils.isEmpty(childLink)) {
            String[] splitChild = childLink.split(v3.b_2.a("", ""));
            for (int i = 0; i < splitChild.length && i < 2; i++) {
                builder.append(v3.b_2.a("", ""));
                builder.append(splitChild[i]);
            }
        }
        return builder.toString();
    }
    /**
     * 递归遍历节点信息，构建控件信息树
     */
    public static void appendChildNodes(NodeInfoBean parentNode, AccessibilityNodeInfo node) {

        if (node == null) return;
        // 跳过不可见的节点
        if (!node.isVisibleToUser()) {
            Logger.logInfo(v3.b_2.a("", ""));
            return;
        }
        // 获取子节点个数
        int childCount = node.getChildCount();
        // 没有子节点，直接添加到父节点
        if (childCount == 0) {
            Logger.logInfo(v3.b_2.a("", "") + node.getClassName() + v3.b_2.a("", "") + node.getText() + v3.b_2.a("", "") + node.isClickable() + v3.b_2.a("", "") + node.isScrollable() + v3.b_2.a("", "") + node.getViewIdResourceName());
            // 创建节点
            NodeInfoBean childNodeBean = toNodeInfoBean(parentNode, node);
            List<BaseNode> childNodeList = parentNode.getChildNode();
            if (childNodeList != null) {
                childNodeList.add(childNodeBean);
            } else {
                childNodeList = new ArrayList<>();
                childNodeList.add(childNodeBean);
                parentNode.setChildNode(childNodeList);
            }
        } else {
            // 创建节点
            NodeInfoBean childNodeBean = toNodeInfoBean(parentNode, node);
            List<BaseNode> childNodeList = parentNode.getChildNode();
            if (childNodeList != null) {
                childNodeList.add(childNodeBean);
            } else {
                childNodeList = new ArrayList<>();
                childNodeList.add(childNodeBean);
                parentNode.setChildNode(childNodeList);
            }
            // 遍历当前节点的子节点
            for (int i = 0; i < node.getChildCount(); i++) {
                AccessibilityNodeInfo child = node.getChild(i);
                if (child != null) {
                    Logger.logInfo(v3.b_2.a("", "") + child.getClassName() + v3.b_2.a("", "") + child.getText() + v3.b_2.a("", "") + child.isClickable() + v3.b_2.a("", "") + child.isScrollable());
                    appendChildNodes(childNodeBean, child);
                    // 回收
                    child.recycle();
                }
            }
        }
    }

    /**
     * 将AccessibilityNodeInfo转换为节点信息，父子关系放在parentLink 和 ChildLink
     */
    public static NodeInfoBean toNodeInfoBean(NodeInfoBean parentNode, AccessibilityNodeInfo node) {
        long start=System.currentTimeMillis();
        NodeInfoBean bean = new NodeInfoBean();
        String parentClassName=null;
        String parentClassNameWithoutLast="";
        int index=-1;
        // 使用父节点的类名称做为前缀
        if (parentNode!=null){
           parentClassName=parentNode.getClassName();
           if (parentClassName !=null){
               index= parentClassName.lastIndexOf(v3.b_2.a("", ""));
               if (index>0){
                   String prefix = null;
                   try {
                       prefix=parentClassName.substring(0,index + 1);
                       parentClassNameWithoutLast=prefix+v3.b_2.a("", "");
                   }catch (Exception e){
                       e.printStackTrace();
                   }
                   Logger.logInfo(parentClassName+"   "+index+v3.b_2.a("", "")+prefix);
               }else {
                   parentClassNameWithoutLast=getIndent(node);
                   Logger.logInfo(v3.b_2.a("", "")+parentClassNameWithoutLast);
               }
           }
        }
        // 设置类名
        bean.setClassName(node.getClassName() != null ? parentClassNameWithoutLast+node.getClassName().toString() : null);
        // 设置文本
        bean.setText(node.getText() != null ? node.getText().toString() : null);
        // 是否可点击
        bean.setClickable(node.isClickable());
        // 长按
        bean.setLongClickable(node.isLongClickable());
        // 描述
        bean.setContentDescription(node.getContentDescription() != null ? node.getContentDescription().toString() : null);
        // 设置是否可用
        bean.setEnabled(node.isEnabled());
        // 设置包名
        bean.setPackageName(node.getPackageName() != null ? node.getPackageName().toString() : null);
        // 是否可滚动
        bean.setScrollable(node.isScrollable());
        // 资源
        bean.setClassId(node.getViewIdResourceName());
        // 是否可见
        bean.setVisibleToUser(node.isVisibleToUser());
        long step1=System.currentTimeMillis();
        Logger.logInfo(v3.b_2.a("", "")+(step1 - start)+ v3.b_2.a("", ""));
        // 在屏幕上的边界
        Rect boundsInScreen = new Rect();
        node.getBoundsInScreen(boundsInScreen);
        bean.setLeft(boundsInScreen.left);
        bean.setTop(boundsInScreen.top);
        bean.setRight(boundsInScreen.right);
        bean.setBottom(boundsInScreen.bottom);
        // 设置展开状态，默认展开
        bean.setExpanded(true);
        long step2= System.currentTimeMillis();
        Logger.logInfo(v3.b_2.a("", "")+(step2 - start)+ v3.b_2.a("", ""));
        // 父节点的链条，最多向上取三层
        StringBuilder parentLink = new StringBuilder();
        AccessibilityNodeInfo parent = node.getParent();
        if (parent != null) {
            parentLink.append(parent.getClassName() + v3.b_2.a("", ""));
            parent = parent.getParent();
            if (parent != null) {
                parentLink.append(parent.getClassName() + v3.b_2.a("", ""));
                parent = parent.getParent();
                if (parent != null) {
                    parentLink.append(parent.getClassName() + v3.b_2.a("", ""));
                }
            }
        }
        if (!TextUtils.isEmpty(parentLink.toString())) {
            bean.setParentLink(parentLink.toString());
        }
        long step3= System.currentTimeMillis();
        Logger.logInfo(v3.b_2.a("", "")+(step3 - start)+ v3.b_2.a("", ""));
        // 子节点的链条，只取第一个子节点，最多三层
        StringBuilder childLink = new StringBuilder();
        AccessibilityNodeInfo child = null;
        int childCount = node.getChildCount();
        if (childCount > 0) {
            child = node.getChild(0);
            if (child != null) {
                childLink.append(child.getClassName() + v3.b_2.a("", ""));
                childCount = child.getChildCount();
                if (childCount > 0) {
                    child = child.getChild(0);
                    if (child != null) {
                        childLink.append(child.getClassName() + v3.b_2.a("", ""));
                        childCount = child.getChildCount();
                        if (childCount > 0) {
                            child = child.getChild(0);
                            if (child != null) {
                                childLink.append(child.getClassName() + v3.b_2.a("", ""));
                            }
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(childLink.toString())) {
            bean.setChildLink(childLink.toString());
        }
        long step4= System.currentTimeMillis();
        Logger.logInfo(v3.b_2.a("", "")+(step4 - start)+ v3.b_2.a("", ""));
        return bean;
    }

    /**
     * 遍历Structure对象
     */
    public static NodeInfoBean buildViewNodeBean(String packageName, AssistStructure.ViewNode viewNode, int offsetX, int offsetY, int parentScrollX, int parentScrollY, boolean parentVisible, int depth,String parentLink) {
        if (viewNode == null) {
            return null;
        }
        NodeInfoBean viewBean = new NodeInfoBean();
        try {
            // 类名
            String className = viewNode.getClassName() != null ? viewNode.getClassName().toString() : null;
            viewBean.setClassName(className);
            // 文本
            viewBean.setText(viewNode.getText() != null ? viewNode.getText().toString() : null);
            // 描述
            viewBean.setContentDescription(viewNode.getContentDescription() != null ? viewNode.getContentDescription().toString() : null);
            // Id
            viewBean.setClassId(getResourceName(viewNode));
            // 包名
            viewBean.setPackageName(packageName);
            // 是否可点击
            viewBean.setClickable(viewNode.isClickable());
            // 是否可长按
            viewBean.setLongClickable(viewNode.isLongClickable());
            // 是否可滚动
            viewBean.setScrollable(Boolean.FALSE);
            // 是否enable
            viewBean.setEnabled(viewNode.isEnabled());
            // 透明度
            float alpha = 1.0f;
            try {
                alpha = viewNode.getAlpha();
            } catch (Throwable ignored) {
            }
            viewBean.setAlpha(alpha);
            // 是否可见：父节点可见、自身可见且不透明
            boolean visibilityOk = viewNode.getVisibility() == View.VISIBLE;
            boolean alphaOk = alpha > 0f;
            boolean visibleToUser = parentVisible && visibilityOk && alphaOk;
            viewBean.setVisibleToUser(visibleToUser);
            int scrollX = viewNode.getScrollX();
            int scrollY = viewNode.getScrollY();
            int width = viewNode.getWidth();
            int height = viewNode.getHeight();
            // 左上角：父节点位置加上自身偏移，再减去父节点的滚动量
            int left = viewNode.getLeft() + offsetX - parentScrollX;
            int top = viewNode.getTop() + offsetY - parentScrollY;
            // 右下角：左上角加宽和高
            int right = left + width;
            int bottom = top + height;
            boolean shouldIgnoredClassName = isIgnoredClassName(className);
            if (shouldIgnoredClassName || scrollX != 0 || scrollY != 0) {
                // 单个节点输出详情
                logNodeDetails(depth, className,
                        getResourceName(viewNode),
                        viewNode.getLeft(),
                        viewNode.getTop(),
                        width,
                        height,
                        scrollX,
                        scrollY,
                        viewNode.getVisibility(),
                        viewBean.getAlpha(),
                        offsetX,
                        offsetY,
                        left, top, right, bottom,
                        viewNode.getTransformation());
            }
            // 所处位置
            viewBean.setLeft(left);
            viewBean.setTop(top);
            viewBean.setRight(right);
            viewBean.setBottom(bottom);
            // 所处深度
            viewBean.setExpanded(true);
            viewBean.setDepth(depth);
            // 关系
            if (!TextUtils.isEmpty(parentLink)) {
                viewBean.setParentLink(parentLink);
            };
            String childLink = getChildClassChain(viewNode);
            if (!TextUtils.isEmpty(childLink)) {
                viewBean.setChildLink(childLink);
            }
            if ((!TextUtils.isEmpty(viewBean.getText())||!TextUtils.isEmpty(viewBean.getContentDescription())) ){
                // 打印一些有文字的控件
                Logger.logInfo(v3.b_2.a("", "")
                        + className
                        + v3.b_2.a("", "")
                        + viewBean.getText()
                        + v3.b_2.a("", "")
                        + viewBean.getContentDescription()
                        + v3.b_2.a("", "")
                        + left
                        + v3.b_2.a("", "")
                        + top
                        + v3.b_2.a("", "")
                        + viewBean.getRight()
                        + v3.b_2.a("", "")
                        + viewBean.getBottom()
                        + v3.b_2.a("", "")
                        + depth
                        + v3.b_2.a("", "")
                        + parentLink
                        + v3.b_2.a("", "")
                        + childLink
                        + v3.b_2.a("", "")
                        + offsetX
                        + v3.b_2.a("", "")
                        + offsetY
                        + v3.b_2.a("", "")
                        + viewNode.getLeft()
                        + v3.b_2.a("", "")
                        + viewNode.getTop()
                        + v3.b_2.a("", "")
                        + parentScrollX
                        + v3.b_2.a("", "")
                        + parentScrollY
                        + v3.b_2.a("", "")
                        + left
                        + v3.b_2.a("", "")
                        + top
                        + v3.b_2.a("", "")
                );
            }

            // 添加子节点对象

            int childCount = viewNode.getChildCount();
            if (childCount > 0) {
                List<BaseNode> viewNodeList = new ArrayList<>();
                NodeInfoBean cnb;
                // 子节点的父节点链：当前类名加上父节点链的前两段
                String tempCurrentParentLink=joinParentLink(className, parentLink);
                for (int i = 0; i < childCount; i++) {
                    AssistStructure.ViewNode child = viewNode.getChildAt(i);
                    cnb = buildViewNodeBean(packageName, child, left, top, scrollX, scrollY, visibleToUser, depth + 1,tempCurrentParentLink);
                    if (cnb != null) {
                        viewNodeList.add(cnb);
                    }
                }
                // 添加子节点
                if (!viewNodeList.isEmpty()) {
                    viewBean.setChildNode(viewNodeList);
                }
            }

            return viewBean;
        } catch (Throwable e) {

            Logger.logError(v3.b_2.a("", "") + e.getMessage());
        }
        return null;
    }

    public static String getIndent(AccessibilityNodeInfo node) {
        AccessibilityNodeInfo parent = node.getParent();
        String indent="";
        while (parent!=null){
            indent += v3.b_2.a("", "");
            parent=parent.getParent();
        }
        return indent;
    }

    /**
     * 判断类名是否被忽略
     */
    public static boolean isIgnoredClassName(String className) {
        if (className == null) {
            return false;
        }
        return className.contains(v3.b_2.a("", ""))
                || className.contains(v3.b_2.a("", ""))
                || className.contains(v3.b_2.a("", ""))
                || className.contains(v3.b_2.a("", ""))
                || className.contains(v3.b_2.a("", ""))
                || className.contains(v3.b_2.a("", ""))
                || className.contains(v3.b_2.a("", ""))
                || className.contains(v3.b_2.a("", ""))
                || className.contains(v3.b_2.a("", ""));
    }

    /**
     * 是否完全可见
     */
    public static boolean isFullyVisible(NodeInfoBean nodeBean, int screenW, int screenH) {
        if (nodeBean == null) {
            return false;
        }
        if (!Boolean.TRUE.equals(nodeBean.isVisibleToUser())) {
            return false;
        }
        if (nodeBean.getAlpha() <= 0f) {
            return false;
        }
        float width = nodeBean.getRight() - nodeBean.getLeft();
        float height = nodeBean.getBottom() - nodeBean.getTop();
        if (width < 1f || height < 1f) {
            return false;
        }
        return nodeBean.getLeft() >= 0
                && nodeBean.getTop() >= 0
                && nodeBean.getRight() <= screenW
                && nodeBean.getBottom() <= screenH;
    }

    /**
     * 输出节点详情
     */
    public static void logNodeDetails(
            int index,
            String className,
            String viewId,
            int viewX,
            int viewY,
            int width,
            int height,
            int scrollX,
            int scrollY,
            int visibility,
            float alpha,
            int psuX,
            int psuY,
            int x1,
            int y1,
            int x2,
            int y2,
            Matrix transforms) {
        try {
            StringBuilder info = new StringBuilder(v3.b_2.a("", ""));
            info.append(index);
            info.append(v3.b_2.a("", ""));
            info.append(className);
            info.append(v3.b_2.a("", ""));
            info.append(viewId);
            info.append(v3.b_2.a("", ""));
            info.append(viewX);
            info.append(v3.b_2.a("", ""));
            info.append(viewY);
            info.append(v3.b_2.a("", ""));
            info.append(width);
            info.append(v3.b_2.a("", ""));
            info.append(height);
            info.append(v3.b_2.a("", ""));
            info.append(v3.b_2.a("", ""));
            info.append(scrollX);
            info.append(v3.b_2.a("", ""));
            info.append(scrollY);
            info.append(v3.b_2.a("", ""));
            info.append(visibility);
            info.append(v3.b_2.a("", ""));
            info.append(alpha);
            info.append(v3.b_2.a("", ""));
            info.append(psuX);
            info.append(v3.b_2.a("", ""));
            info.append(psuY);
            info.append(v3.b_2.a("", ""));
            info.append(v3.b_2.a("", ""));
            info.append(x1);
            info.append(v3.b_2.a("", ""));
            info.append(y1);
            info.append(v3.b_2.a("", ""));
            info.append(x2);
            info.append(v3.b_2.a("", ""));
            info.append(y2);
            info.append(v3.b_2.a("", ""));
            if (transforms != null && !transforms.isIdentity()) {
                // 输出变换矩阵
                float[] values = new float[9];
                transforms.getValues(values);
                info.append(v3.b_2.a("", ""));
                for (int i = 0; i < values.length; i++) {
                    info.append(values[i]);
                    if (i < values.length - 1) {
                        info.append(v3.b_2.a("", ""));
                    }
                }
                info.append(v3.b_2.a("", ""));
            }
            Logger.logInfo(info.toString());
        } catch (Throwable e) {
            Logger.logError(v3.b_2.a("", "") + e.getMessage());
        }
    }
}
