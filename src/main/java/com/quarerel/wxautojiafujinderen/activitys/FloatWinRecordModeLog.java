package com.quarerel.wxautojiafujinderen.activitys;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FloatWinLogDialogAdapter;
import com.quarerel.wxautojiafujinderen.adapters.FloatWinLogTVAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FilterConfigBean;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.LogBean;
import com.quarerel.wxautojiafujinderen.model.LogBeanRun;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.LogFileUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import StrHelper.StringDecoder;

import app.db.DbManager;

public class FloatWinRecordModeLog {

    public static final String floatWindowTag = StringDecoder.decode("", "");
    public BaseActivity activity = null;
    public ViewGroup container = null;

    @BindView(R.id.runtitle)
    TextView runtitle;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    public FloatWinLogTVAdapter logTvAdapter;
    public MaterialCardView cardView;
    @BindView(R.id.lookMore)
    CheckBox lookMore;
    @BindView(R.id.findlog)
    TextView findlog;
    public View emptyView;
    public Long lastMyTime = 0L;
    public long lastLogId = 0L;
    public DbManager logQueryHelper;
    public FloatWinLogDialogAdapter logDialogAdapter;
    public FilterConfigBean filterConfig;
    public IFloatWindow floatWindow;

    @OnClick(R.id.btn_clean)
    public void btn_clean() {
        LogBeanRun.setLogBeans(null);
        FloatMessage floatMessage = new FloatMessage(588);
        EventBus.getDefault().post(floatMessage);
        release();
    }

    public void copyText(String content) {
        try {
            final ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(StringDecoder.decode("",""));
            clipboard.setText("" + content);
            showTipPopup(StringDecoder.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
            showTipPopup(StringDecoder.decode("","") + e.getMessage());
        }
    }

    public final void showTipPopup(String tip) {
        if (activity == null) return;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView _content = view.findViewById(R.id.content);
        _content.setText(tip);
        //获取屏幕的宽高
        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int popwidth = screenHeight < screenWidth ? screenHeight : screenWidth;
        popwidth = (int)(popwidth * 0.8) - 2 * SizeUtil.dpToPx(activity, 8, 12);

        PopupWindow popupWindow = new PopupWindow(view, popwidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().measure(0, 0);
        int maxheight = popupWindow.getContentView().getMeasuredHeight();
        //设置焦点，点击空白处自动消失
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);

        popupWindow.showAsDropDown(runtitle, 0, 0,
                Gravity.LEFT
        );
        popupWindow.update();
    }

    public final void applyFilter(FilterConfigBean _filterConfig) {
        filterConfig = null;
        if (_filterConfig != null) {
            String _json = GsonUtil.toJson(_filterConfig);
            filterConfig = GsonUtil.fromJson(_json, FilterConfigBean.class);
        }
        loadLogs(true);
    }


    @OnClick(R.id.findlog)
    public void findlog() {
        requestFilter();
    }

    public void requestFilter() {
        FloatMessage floatMessage = new FloatMessage(622);
        floatMessage.setFilterConfigBean(filterConfig);
        EventBus.getDefault().post(floatMessage);
    }

    @OnClick(R.id.sendlog)
    public void sendlog() {
        exportLogs();
    }

    public final void exportLogs() {
        LogFileUtils.zipAndExport(activity, DeviceUtils.getDeviceInfo(MyApplication.getInstance()), new LogFileUtils.ResultCallback2() {
            @Override
            public void onResult(String resultFilePath, String errorInfo) {
                if (activity == null) {
                    Logger.logInfo(StringDecoder.decode("",""));
                    return;
                }
                if (resultFilePath == null) {
                    showTipPopup(errorInfo == null ? StringDecoder.decode("","") : errorInfo);
                } else {
                    Logger.logInfo(StringDecoder.decode("","") + resultFilePath);
                    shareFile(resultFilePath);
                }
            }
        });
    }

    public final void shareFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            showTipPopup(activity.getString(R.string.logger_open_error));
            return;
        }
        try {
            Uri contentUri = FileProvider.getUriForFile(MyApplication.getInstance(),
                    MyApplication.getInstance().getPackageName() + StringDecoder.decode("",""),
                    file);
            Intent shareIntent = new Intent(StringDecoder.decode("",""));
            shareIntent.setType(StringDecoder.decode("",""));
            shareIntent.putExtra(StringDecoder.decode("",""), contentUri);
            shareIntent.putExtra(StringDecoder.decode("",""), StringDecoder.decode("",""));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooserIntent = Intent.createChooser(shareIntent, activity.getString(R.string.logger_share_title));
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(chooserIntent);
        } catch (Exception e) {
            showTipPopup(activity.getString(R.string.logger_send_error));
            e.printStackTrace();
        }
    }


    @OnCheckedChanged(R.id.lookMore)
    public void onViewCheckedChanged(CompoundButton checkBox, boolean checked) {
        switch (checkBox.getId()) {
            default:
                break;
        }
    }

    public final void initRecyclerView() {
        boolean isOpensavelog = ReplyConfig.getInstance().isOpenSaveLog();
        lookMore.setChecked(isOpensavelog);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        rv_list.setLayoutManager(layoutManager);

        // 空记录视图
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_empty_view, (ViewGroup)rv_list.getParent(), false);

        TextView emptyTxt = view.findViewById(R.id.content);
        emptyTxt.setText(R.string.addjoblog_none_log);
        emptyView = view;

        // 加载更多视图
        View viewmore = inflater.inflate(R.layout.layout_loading_more, (ViewGroup)rv_list.getParent(), false);
        viewmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 加载更多日志记录
                loadLogs(false);
            }

        });
        boolean isExpandlog = ReplyConfig.getInstance().isExpandlog();

        if (isExpandlog) {
            logTvAdapter = new FloatWinLogTVAdapter();

            // 加载更多视图在视图背后
            logTvAdapter.addFooterView(viewmore);

            // item 中子视图处理点击 长按事件
            logTvAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
                @Override
                public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    List<LogBean> list = (List<LogBean>)logTvAdapter.getData();
                    LogBean log = list.get(position);
                    String content = log.getContent();
                    copyText(content);
                    return true;
                }
            });
            rv_list.setAdapter(logTvAdapter);
        } else {
            logDialogAdapter = new FloatWinLogDialogAdapter();
            logDialogAdapter.setDetailMode(true);

            // 加载更多视图在视图背后
            logDialogAdapter.addFooterView(viewmore);

            // item 中子视图处理点击 长按事件
            logDialogAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
                @Override
                public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    List<LogBean> list = (List<LogBean>)logDialogAdapter.getData();
                    LogBean log = list.get(position);
                    String content = log.getContent();
                    copyText(content);
                    return true;
                }
            });
            rv_list.setAdapter(logDialogAdapter);
        }

    }

    public List<LogBean> sortByTimeDesc(List<LogBean> beans) {
        // DESC 时间倒序
        Collections.sort(beans, new Comparator<LogBean>() {
            @Override
            public int compare(LogBean bean1, LogBean bean2) {
                int res = 0;
                try {
                    res = bean1.getMyTime().compareTo(bean2.getMyTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return -res;
            }
        });
        return beans;
    }

    public List<LogBean> sortByTimeAsc(List<LogBean> beans) {
        // ASC 时间正序
        Collections.sort(beans, new Comparator<LogBean>() {
            @Override
            public int compare(LogBean bean1, LogBean bean2) {
                int res = 0;
                try {
                    res = bean1.getMyTime().compareTo(bean2.getMyTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return res;
            }
        });
        return beans;
    }

    public final void loadLogs(boolean isDrawDown) {
        List<LogBean> log_list = null;

        boolean isOpensavelog = ReplyConfig.getInstance().isOpenSaveLog();
        if (!isOpensavelog) {

            if (!isDrawDown) {
                // 第一次下拉才生效
                ToastUtil.showToast(StringDecoder.decode("",""));
                return;
            }

            // 不加载所有日志 只显示 后来进来的日志 查询出所有日志
            log_list = LogBeanRun.getLogBeansSnapshot();

            if (filterConfig != null && log_list != null) {
                if (filterConfig.isOrdertype()) {
                   sortByTimeDesc(log_list);
                } else {
                   sortByTimeAsc(log_list);
                }
            }

            if (filterConfig != null && log_list != null) {

                List<LogBean> _loglist = new ArrayList<>();
                boolean _conditiontype = filterConfig.isConditiontype();
                Long _jobid = filterConfig.getJobid();
                Long _stepid = filterConfig.getStepid();
                String _keyword = filterConfig.getKeyword();
                String _timestart = filterConfig.getTimestart();
                String _timeend = filterConfig.getTimeend();
                long _timestart2 = 0;
                long _timeend2 = 0;
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("",""));
                    if (!TextUtils.isEmpty(_timestart) && !TextUtils.isEmpty(_timeend)) {
                        _timestart2 = sdf.parse(_timestart).getTime();
                        _timeend2 = sdf.parse(_timeend).getTime();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean _lookjk = filterConfig.isLookjk();
                boolean _lookjob = filterConfig.isLookjob();
                boolean _lookbl = filterConfig.isLookbl();

                List<Long> _keywordid = null;
                if (!TextUtils.isEmpty(_keyword)) {
                    _keywordid = new ArrayList<>();
                    for (LogBean log: log_list) {
                        String _mylog1 = log.getContent();
                        if (null != _mylog1 && !(_mylog1.indexOf(_keyword) == -1)) {
                            Long _jobinfoid = log.getJobinfoid();
                            if (null != _jobinfoid) _keywordid.add(_jobinfoid);
                        }
                    }
                }

                if (_stepid != null) {
                    if (_keywordid == null) {
                        _keywordid = new ArrayList<>();
                    }
                    _keywordid.add(_stepid);
                }

                if (_conditiontype) {
                    for (LogBean log: log_list) {
                        boolean _one = true;
                        boolean _inid = true;

                        if (_jobid != null) {
                            Long _runjobid = log.getRunjobid();
                            if (_runjobid == null || !_jobid.equals(_runjobid)) _one = false;
                        }
                        if (_one && _keywordid != null && _keywordid.size() > 0) {
                            Long _jobinfoid = log.getJobinfoid();
                            boolean _ininfoid = false;
                            if (_jobinfoid != null) _ininfoid = _keywordid.contains(_jobinfoid);
                            if (_jobinfoid == null || !_ininfoid)
                                _inid = false;
                        }
                        if (_one && _timestart2 > 0 && _timeend2 > 0) {
                            Long _mytime = log.getMyTime();
                            if (_mytime == null || _mytime < _timestart2 || _mytime > _timeend2) _one = false;
                        }
                        if (_one && _lookjk) {
                            String _mylog1 = log.getContent();
                            if (_mylog1 == null || !_mylog1.startsWith(StringDecoder.decode("",""))) _one = false;
                        }
                        if (_one && _lookjob) {
                            String _mylog1 = log.getContent();
                            if (_mylog1 == null || _mylog1.startsWith(StringDecoder.decode("",""))) _one = false;
                        }
                        if (_one && _lookbl) {
                            String _mykey = log.getMykey();
                            if (_mykey == null || !_mykey.equals(StringDecoder.decode("","")))  _one = false;
                        }
                        if (_one && !TextUtils.isEmpty(_keyword)) {
                            String _mykey = log.getMykey();
                            if (null != _mykey && _mykey.equals(StringDecoder.decode("",""))) {
                                String _mylog1 = log.getContent();
                                if (null != _mylog1 && _mylog1.indexOf(_keyword) != -1) _inid = true;
                                else _inid = false;
                            }
                        }
                        if (_one && _inid) _loglist.add(log);
                    }
                    // 所有 条件 都符合
                    log_list = _loglist;
                } else if (_jobid != null || !TextUtils.isEmpty(_keyword) || _stepid != null || _lookjk || _lookjob || _lookbl ||
                        _timestart2 != 0 || _timeend2 != 0) {
                    for (LogBean log: log_list) {
                        boolean _one = false;

                        if (_jobid != null) {
                            Long _runjobid = log.getRunjobid();
                            if (_runjobid != null && _jobid.equals(_runjobid)) {
                                _one = true;
                                Logger.logInfo(_jobid + StringDecoder.decode("","") + _runjobid);
                            }
                        }
                        if (!_one && _keywordid != null && _keywordid.size() > 0) {
                            Long _jobinfoid = log.getJobinfoid();
                            boolean _ininfoid = false;
                            if (_jobinfoid != null) _ininfoid = _keywordid.contains(_jobinfoid);
                            if (_jobinfoid != null && _ininfoid) _one = true;
                        }
                        if (!_one && _timestart2 > 0 && _timeend2 > 0) {
                            Long _mytime = log.getMyTime();
                            if (_mytime != null && _mytime >= _timestart2 && _mytime <= _timeend2) _one = true;
                        }
                        if (!_one && _lookjk) {
                            String _mylog1 = log.getContent();
                            if (_mylog1 != null && _mylog1.startsWith(StringDecoder.decode("",""))) _one = true;
                        }
                        if (!_one && _lookjob) {
                            String _mylog1 = log.getContent();
                            if (_mylog1 != null && !_mylog1.startsWith(StringDecoder.decode("",""))) _one = true;
                        }
                        if (!_one && _lookbl) {
                            String _mykey = log.getMykey();
                            if (null != _mykey && _mykey.equals(StringDecoder.decode("","")))  _one = true;
                        }
                        if (!TextUtils.isEmpty(_keyword)) {
                            String _mykey = log.getMykey();
                            if (null != _mykey && _mykey.equals(StringDecoder.decode("","")))  {
                                String _mylog1 = log.getContent();
                                if (_mylog1 != null && _mylog1.indexOf(_keyword) != -1) _one = true;
                            }
                        }
                        if (_one) {
                            Logger.logInfo(StringDecoder.decode("",""));
                            _loglist.add(log);
                        }
                    }
                    // 任一条件符合
                    log_list = _loglist;
                }
            } else {
                log_list = LogBeanRun.getLogBeansSnapshot();
            }

        } else {
            // 查询下拉
            if (isDrawDown) {
                lastMyTime = 0L;
            }

            StringBuilder whereSQL = new StringBuilder();
            List<String> whereArgs = new ArrayList<>();

            // andSQL
            FilterConfigBean filterConfigBean = filterConfig;
            if (null != filterConfigBean) {
                String andSQL = filterConfigBean.isConditiontype() ? StringDecoder.decode("","") : StringDecoder.decode("","");
                Long jobid = filterConfigBean.getJobid();
                if (null != jobid) {
                    whereSQL.append(StringDecoder.decode("","") + jobid + " ");
                    whereSQL.append(andSQL);
                }
                Long stepid = filterConfigBean.getStepid();
                if (null != stepid) {
                    whereSQL.append(StringDecoder.decode("","") + stepid + " ");
                    whereSQL.append(andSQL);
                }
                // 日志内容
                String _json = GsonUtil.toJson(filterConfigBean);
                Logger.logInfo(StringDecoder.decode("","") + _json);
                String _keyword = filterConfigBean.getKeyword();
                if (!TextUtils.isEmpty(_keyword)) {
                    whereSQL.append(StringDecoder.decode("","") + "?" + StringDecoder.decode("","") + "?" + StringDecoder.decode("",""));
                    whereArgs.add(_keyword);
                    whereArgs.add(_keyword);
                    whereSQL.append(andSQL);
                }

                String _timestart = filterConfigBean.getTimestart();
                String _timeend = filterConfigBean.getTimeend();
                if (!TextUtils.isEmpty(_timestart) && !TextUtils.isEmpty(_timeend)) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("",""));
                        Date d1 = sdf.parse(_timestart);
                        Date d2 = sdf.parse(_timeend);
                        long time1 = d1.getTime();
                        long time2 = d2.getTime();
                        whereSQL.append(StringDecoder.decode("","") + time1 + StringDecoder.decode("","") + time2 + " ");
                        whereSQL.append(andSQL);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        ToastUtil.showToast(StringDecoder.decode("",""));
                    }
                }
                if (filterConfigBean.isLookjk()) {
                    whereSQL.append(StringDecoder.decode("",""));
                    whereSQL.append(andSQL);
                }
                if (filterConfigBean.isLookjob()) {
                    whereSQL.append(StringDecoder.decode("",""));
                    whereSQL.append(andSQL);
                }
                if (filterConfigBean.isLookbl()) {
                    whereSQL.append(StringDecoder.decode("",""));
                    whereSQL.append(andSQL);
                }
            }

            String whereSQL2 = whereSQL.toString();

            if (whereSQL2.length() > 0) {
                whereSQL2 = whereSQL2.substring(0, whereSQL2.length() - 4); // andSQL length
            } else whereSQL2 = null;

            // orderSQL
            boolean ordertype = null != filterConfig && filterConfig.isOrdertype();
            String orderSQL;
            if (ordertype) {
                orderSQL = StringDecoder.decode("","");
            } else {
                orderSQL = StringDecoder.decode("","");
            }
            // globalSQL
            StringBuilder globalSQL = new StringBuilder();
            Logger.logInfo(StringDecoder.decode("","") + whereSQL2);

            String whLrst;
            if (!ordertype) {
                // ASC
                if (lastLogId > 0) {
                    whLrst = StringDecoder.decode("","") + lastMyTime + StringDecoder.decode("","") +
                            lastMyTime + StringDecoder.decode("","") + lastLogId + StringDecoder.decode("","");
                } else whLrst = StringDecoder.decode("","") + lastMyTime;

            } else {
                // DESC
                if (lastMyTime == 0L) {
                    lastMyTime = System.currentTimeMillis();
                }
                if (lastLogId > 0) {
                    whLrst = StringDecoder.decode("","") + lastMyTime + StringDecoder.decode("","") + lastMyTime +
                            StringDecoder.decode("","") + lastLogId + StringDecoder.decode("","");
                } else whLrst = StringDecoder.decode("","") + lastMyTime;
            }

            if (whereSQL2 != null) {
                globalSQL.append(StringDecoder.decode("","") + whLrst +
                        StringDecoder.decode("","") + whereSQL2 + StringDecoder.decode("","") +
                        orderSQL + StringDecoder.decode("","") + orderSQL + StringDecoder.decode("",""));
            } else {
                globalSQL.append(StringDecoder.decode("","") + whLrst +
                        StringDecoder.decode("","") + orderSQL + StringDecoder.decode("","") +
                        orderSQL + StringDecoder.decode("",""));
            }

            if (logQueryHelper == null) logQueryHelper = new DbManager();
            Logger.logInfo(StringDecoder.decode("","") + globalSQL.toString());
            log_list = logQueryHelper.queryLogs(globalSQL.toString(), whereArgs.toArray(new String[0]));
            Logger.logInfo(StringDecoder.decode("","") + log_list.size());
            if (log_list.size() > 0) {
                // 最后一条数据
                LogBean aLog = log_list.get(log_list.size() - 1);
                lastMyTime = aLog.getMyTime();
                lastLogId = aLog.getId() == null ? 0L : aLog.getId();
            } else {
                ToastUtil.showToast(StringDecoder.decode("",""));
            }

        }

        if (log_list == null) log_list = new ArrayList<>();

        if (ReplyConfig.getInstance().isExpandlog()) {
            if (isDrawDown) logTvAdapter.setNewInstance(log_list);
            else logTvAdapter.addData(log_list);
            logTvAdapter.notifyDataSetChanged();
            if (logTvAdapter.getData().size() < 0) {
                logTvAdapter.setEmptyView(emptyView);
            }
        } else {
            if (isDrawDown) logDialogAdapter.setNewInstance(log_list);
            else logDialogAdapter.addData(log_list);
            logDialogAdapter.notifyDataSetChanged();
            if (logDialogAdapter.getData().size() < 0) {
                logDialogAdapter.setEmptyView(emptyView);
            }
        }
    }

    public void release() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        FloatWindow.destroy(floatWindowTag);
        activity = null;
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        release();
    }

    public void show36(BaseActivity _activity, ViewGroup container) throws Exception {
        activity = _activity;
        this.container = container;

        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_log, container, false);
        ButterKnife.bind(this, cardView);

        initRecyclerView();
        loadLogs(true);

        //获取屏幕的宽高
        int screenWidth = DeviceUtils.getScreenWidthForContext(_activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(_activity);
        int recordWidth = (int) (0.89 * (screenHeight < screenWidth ? screenHeight : screenWidth));
        int recordHeight = screenHeight > screenWidth ? (int) (0.82 * screenHeight) : recordWidth;

        floatWindow = FloatWindow.get(floatWindowTag);
        if (null != floatWindow) {
            FloatWindow.destroy(floatWindowTag);
        }

        FloatWindow
                .with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(floatWindowTag)
                .setWidth(recordWidth)
                .setHeight(recordHeight)
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("",""));
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("",""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeLog.this)) EventBus.getDefault().unregister(FloatWinRecordModeLog.this);
                    }

                    @Override
                    public void onMoveAnimStart() {
                    }

                    @Override
                    public void onMoveAnimEnd() {
                    }

                    @Override
                    public void onBackToDesktop() {
                    }
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();

        floatWindow = FloatWindow.get(floatWindowTag);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatMessage) {
        if (floatMessage.getMsg() == 621) {
            applyFilter(floatMessage.getFilterConfigBean());
        }
        if (floatMessage.getMsg() == 555) {
            // 关闭详情
            Logger.logInfo(StringDecoder.decode("",""));
            btn_cancel();
        }
    }
}
