package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quarerel.wxautojiafujinderen.adapters.NodeTreeAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.ClickColorBean;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.EditablePathView;
import com.quarerel.wxautojiafujinderen.views.LineView;
import com.quarerel.wxautojiafujinderen.views.MagnifierView;
import com.quarerel.wxautojiafujinderen.views.crop.EditPhotoView;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import v3.StringDecoder;

public class FloatWinRecordModeAddIdx {

    public static final String TAG = StringDecoder.decode("","");
    public static final String TAG2 = StringDecoder.decode("","");

    public BaseActivity activity = null;
    public int currentMode = 0;
    public ViewGroup parentView = null;

    public boolean addIndexMode = false;
    public View dragHandle;
    public DecimalFormat df = null;
    public LinearLayout containerLayout;
    public TextView titleTextView, titleTextView_message, tv_click_color;
    public TextView tv_ui_bottom_info;
    public TextView tv_show_range_nodes;
    public ImageView iv_arrow;
    public String mode = null;
    public StringBuilder sb = null;
    public RecyclerView recyclerView;
    public MoreMoveList moveList;
    public List<String> fileNames = null;

    public ScheduledExecutorService ses;
    public View view_bottom;
    public TextView tv_add_after, tv_add_before, tv_all_areas;

    public View viewLeftLine;
    public IFloatWindow floatWindow;
    public View rootView;
    public EditablePathView pathView;
    public boolean isDrawble = false;
    public LinearLayout layout_bottom_2;
    public ColorPickerView colorPickerView;
    public ImageView iv_all_open, iv_colse_float_win;
    public ImageView lImgIcon, rImgIcon;
    public int maxWidth;
    public int maxHeight;
    public int extra;
    public int matchType;

    public Bitmap bitmap;
    public EditPhotoView editPhotoView;
    public LineView lineView;
    public ImageView image;
    public RelativeLayout relativeLayout_draw, rl, relativeLayout_draw_bottom;
    public RelativeLayout imgRl;
    public MagnifierView magnifierView;

    public GestureDetector gestureDetector;
    public List<NodeInfoBean> nodeInfoBeanList;
    public ArrayList<NodeInfoBean> allNodeInfoBeans;
    public TextView nodeInfoText;
    public NodeTreeAdapter treeAdapter;
    public NodeInfoBean currentShowNode;
    public LinearLayout layout_ui_bottom;
    public float x1 = -1f;
    public float y1 = -1f;
    public float spanX = 0;
    public float spanY = 0;
    public int selectedIndex = -1;
    public Float[] pointValues = null;
    public int point_size = 0;
    public int colorPickState = 0;
    public StringBuilder textBuilder = null;
    public float x_offset = 0;
    public float y_offset = 0;

    private void applyColorPick(com.quarerel.wxautojiafujinderen.model.JobInfo _jobInfo,
            JobOtherConditions _jobOtherConditions, JobOtherConditions slideOtherCondition, ColorEnvelope envelope,
            boolean looping) {
        try {
            if (StringDecoder.decode("","").equals(mode)) {

                Logger.logInfo(StringDecoder.decode("","") + envelope.getHexCode());

                int[] a = envelope.getArgb();
                Logger.logInfo(StringDecoder.decode("","") + a.length + "   "
                        + a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","") + a[2] + StringDecoder.decode("","") + a[3]);

                tv_ui_bottom_info.setText(StringDecoder.decode("","") + envelope.getHexCode());

                String stepName = _jobInfo.getStepName();

                JobOtherConfig jsonObject = stepName == null ? new JobOtherConfig() : GsonUtil.fromJson(stepName, JobOtherConfig.class);
                jsonObject.setPerhexCode(envelope.getHexCode());
                jsonObject.setPerargb(a);
                jsonObject.setPercolor(envelope.getColor());
                _jobInfo.setStepName(GsonUtil.toJson(jsonObject));
                try {
                    tv_ui_bottom_info.setBackgroundColor(envelope.getColor());
                } catch (Exception ee) {
                    LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
                    ee.printStackTrace();
                }

            } else if (StringDecoder.decode("","").equals(mode)) {
                Logger.logInfo(StringDecoder.decode("","") + envelope.getHexCode());

                int[] a = envelope.getArgb();
                Logger.logInfo(StringDecoder.decode("","") + a.length + "   "
                        + a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","") + a[2] + StringDecoder.decode("","") + a[3]);
                tv_ui_bottom_info.setText(StringDecoder.decode("","") + envelope.getHexCode());

                _jobOtherConditions.setPerhexCode(envelope.getHexCode());
                _jobOtherConditions.setPerargb(a);
                _jobOtherConditions.setPercolor(envelope.getColor());
                try {
                    tv_ui_bottom_info.setBackgroundColor(envelope.getColor());
                } catch (Exception ee) {
                    LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
                    ee.printStackTrace();
                }

            } else if (StringDecoder.decode("","").equals(mode)) {
                Logger.logInfo(StringDecoder.decode("","") + envelope.getHexCode());

                int[] a = envelope.getArgb();
                Logger.logInfo(StringDecoder.decode("","") + a.length + "   "
                        + a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","") + a[2] + StringDecoder.decode("","") + a[3]);
                tv_ui_bottom_info.setText(StringDecoder.decode("","") + envelope.getHexCode());

                slideOtherCondition.setPerhexCode(envelope.getHexCode());
                slideOtherCondition.setPerargb(a);
                slideOtherCondition.setPercolor(envelope.getColor());
                try {
                    tv_ui_bottom_info.setBackgroundColor(envelope.getColor());
                } catch (Exception ee) {
                    LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
                    ee.printStackTrace();
                }

            } else {
                if (null != slideOtherCondition) {
                    int type = slideOtherCondition.getType();
                    slideOtherCondition.getTexttype();
                    if (920 == type) {
                        tv_ui_bottom_info.setText(StringDecoder.decode("","") + envelope.getHexCode());
                        slideOtherCondition.setText(envelope.getHexCode());
                        int[] a = envelope.getArgb();
                        slideOtherCondition.setClassId(a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","") + a[2] + StringDecoder.decode("","") + a[3]);
                        slideOtherCondition.setColorInt(envelope.getColor());
                        try {
                            tv_ui_bottom_info.setBackgroundColor(envelope.getColor());
                        } catch (Exception ee) {
                            LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
                            ee.printStackTrace();
                        }
                    } else if (921 == type) {
                        Point p = colorPickerView.getSelectedPoint();
                        int pointx = p.x;
                        int pointy = p.y;
                        Logger.logInfo(StringDecoder.decode("","") + pointx + "   " + pointy);

                        // selected point as a percentage of the picture size
                        float x = (pointx * 1.0F / maxWidth) * 100;
                        float y = (pointy * 1.0F / maxHeight) * 100;

                        slideOtherCondition.setPointx(x);
                        slideOtherCondition.setPointy(y);
                        tv_ui_bottom_info.setText(StringDecoder.decode("","") + envelope.getHexCode());
						slideOtherCondition.setText(envelope.getHexCode());
						int[] a = envelope.getArgb();
						slideOtherCondition.setClassId(a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","") + a[2] + StringDecoder.decode("","") + a[3]);
						slideOtherCondition.setColorInt(envelope.getColor());

                        try {
                            tv_ui_bottom_info.setBackgroundColor(envelope.getColor());
                        } catch (Exception ee) {
                            LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
                            ee.printStackTrace();
                        }
                    }
                } else if (null != _jobOtherConditions) {
                    int type = _jobOtherConditions.getType();
                    _jobOtherConditions.getTexttype();
					if (2003 == type) {
						tv_ui_bottom_info.setText(StringDecoder.decode("","") + envelope.getHexCode());
						_jobOtherConditions.setText(envelope.getHexCode());
						int[] a = envelope.getArgb();
						_jobOtherConditions.setClassId(a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","")
								+ a[2] + StringDecoder.decode("","") + a[3]);
						_jobOtherConditions.setColorInt(envelope.getColor());
						try {
							tv_ui_bottom_info.setBackgroundColor(envelope.getColor());
						} catch (Exception ee) {
							LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
							ee.printStackTrace();
						}
					} else if (2012 == type) {
						Point p = colorPickerView.getSelectedPoint();
						int pointx = p.x;
						int pointy = p.y;
						Logger.logInfo(StringDecoder.decode("","") + pointx + "   " + pointy);
						// selected point as a percentage of the picture size
						float x = (pointx * 1.0F / maxWidth) * 100;
						float y = (pointy * 1.0F / maxHeight) * 100;
						
						_jobOtherConditions.setPointx(x);
						_jobOtherConditions.setPointy(y);
						tv_ui_bottom_info.setText(StringDecoder.decode("","") + envelope.getHexCode());
						_jobOtherConditions.setText(envelope.getHexCode());
						int[] a = envelope.getArgb();
						_jobOtherConditions.setClassId(a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","")
								+ a[2] + StringDecoder.decode("","") + a[3]);
						_jobOtherConditions.setColorInt(envelope.getColor());

						try {
							tv_ui_bottom_info.setBackgroundColor(envelope.getColor());
						} catch (Exception ee) {
							LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
							ee.printStackTrace();
						}
					}
                } else {
                    Logger.logInfo(StringDecoder.decode("","") + envelope.getHexCode());

                    int[] a = envelope.getArgb();
                    Logger.logInfo(StringDecoder.decode("","") + a.length + "   "
                            + a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","") + a[2] + StringDecoder.decode("","") + a[3]);
                    if (null != _jobInfo) {
                        tv_ui_bottom_info.setText(StringDecoder.decode("","") + envelope.getHexCode());

                        JobOtherConfig jsonObject = JobOtherConfig.getJobOtherConfig();
                        List<ClickColorBean> arrayList = jsonObject.getColorBeanList();
                        // the first pick starts the list, later picks replace its last entry
                        if (0 == colorPickState) {
                            arrayList = null == arrayList ? new ArrayList<>() : arrayList;
                        } else {
                            if (null != arrayList && arrayList.size() > 0) {
                                arrayList.remove(arrayList.size() - 1);
                            }
                        }

                        ClickColorBean colorBean = new ClickColorBean();
                        colorBean.setHexCode(envelope.getHexCode());
                        colorBean.setColorId(envelope.getColor());
                        colorBean.setArgb(a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","") + a[2]
                                + StringDecoder.decode("","") + a[3]);
                        arrayList.add(colorBean);
                        jsonObject.setColorBeanList(arrayList);

                        JobOtherConfig.setJobOtherConfig(jsonObject);

                        colorPickState = 1;
                        try {
                            tv_ui_bottom_info.setBackgroundColor(envelope.getColor());
                        } catch (Exception ee) {
                            LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
                            ee.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            tv_ui_bottom_info.setText(StringDecoder.decode("",""));
        }
    }

    public static int compareByArea(NodeInfoBean a, NodeInfoBean b) {
        return Float.compare((a.getRight() - a.getLeft()) * (a.getBottom() - a.getTop()),
                (b.getRight() - b.getLeft()) * (b.getBottom() - b.getTop()));
    }

    private void logPreviewLayout(View returnedView) {
        if (null == image || null == returnedView) {
            return;
        }

        ViewGroup.LayoutParams lpReturn = returnedView.getLayoutParams();
        ViewGroup.LayoutParams lpImage = image.getLayoutParams();

        String lpReturnStr = null == lpReturn
                ? StringDecoder.decode("","")
                : (lpReturn.width + StringDecoder.decode("","") + lpReturn.height);

        String lpImageStr = null == lpImage
                ? StringDecoder.decode("","")
                : (lpImage.width + StringDecoder.decode("","") + lpImage.height);

        StringBuilder sb = new StringBuilder()
                .append(StringDecoder.decode("","")).append(returnedView.getWidth())
                .append(StringDecoder.decode("","")).append(returnedView.getHeight())
                .append(StringDecoder.decode("","")).append(image.getWidth())
                .append(StringDecoder.decode("","")).append(image.getHeight())
                .append(StringDecoder.decode("","")).append(lpReturnStr)
                .append(StringDecoder.decode("","")).append(lpImageStr)
                .append(StringDecoder.decode("","")).append(image.getScaleType())
                .append(StringDecoder.decode("","")).append(maxWidth)
                .append(StringDecoder.decode("","")).append(maxHeight)
                .append(StringDecoder.decode("","")).append(extra);

        log(sb.toString());
    }

}
