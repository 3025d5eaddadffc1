package com.quarerel.wxautojiafujinderen.activitys;

import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FloatWinSelFileAdapter;
import com.quarerel.wxautojiafujinderen.adapters.FloatWinSelFileDirAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.ModelDir;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.FileListUtils;
import com.quarerel.wxautojiafujinderen.util.FileChooserUtil;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import v3.StringDecoder;

/**
 * 弹窗浏览目录并选择一个文件
 */
public class FloatWinRecordModeAddJobSelFile {
    //最后用来显示的floatWindow
    public static final String FLOAT_WINDOW_TAG = StringDecoder.decode("", "");

    @BindView(R.id.dir_list)
    RecyclerView dir_list;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.addtitle)
    TextView addtitle;
    public MaterialCardView cardView;
    public BaseActivity activity = null;
    public ViewGroup container = null;

    public String path = null;
    public FloatWinSelFileAdapter fileAdapter = null;
    public FloatWinSelFileDirAdapter dirAdapter = null;
    public View emptyView = null;
    public List<ModelDir> dirStack = new ArrayList<>();//文件夹层级
    public String selectedPath =null;
    public IFloatWindow floatWindow = null;

    public void close() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(FLOAT_WINDOW_TAG);
        activity = null;
    }

    public void show17(String path, BaseActivity activity, ViewGroup container) throws Exception {
        this.path = path;
        this.activity = activity;
        this.container = container;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job_sel_file, container, false);
        ButterKnife.bind(this, cardView);
        initDirList();
        initFileList();
        int widthPixels = DeviceUtils.getScreenWidthForContext(activity);
        int heightPixels = DeviceUtils.getScreenHeightForContext(activity);
        //已存在同 tag 的悬浮窗则先销毁
        floatWindow = FloatWindow.get(FLOAT_WINDOW_TAG);
        if (floatWindow != null) {
            FloatWindow.destroy(FLOAT_WINDOW_TAG);
        }
        FloatWindow
                .with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(FLOAT_WINDOW_TAG)
                .setWidth((int) (widthPixels * 0.8))
                .setHeight((int) (heightPixels * 0.8))
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int i, int i1) {
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobSelFile.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobSelFile.this);
                        }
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
        this.floatWindow = FloatWindow.get(FLOAT_WINDOW_TAG);
    }

    public final void initFileList() {
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        //emptyView
        emptyView = activity.getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) rv_list.getParent(), false);
        TextView content = emptyView.findViewById(R.id.content);
        content.setText(StringDecoder.decode("", ""));
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = FileChooserUtil.requestStoragePermission(activity);
                if (message != null) {
                    ToastUtil.showToast(message);
                    return;
                }
                List<File> files = FileListUtils.listRootFiles();
                fileAdapter.setNewInstance(files);
                fileAdapter.notifyDataSetChanged();
            }
        });
        //如果没权限，点击后再刷新（onclick上面）
        fileAdapter = new FloatWinSelFileAdapter();
        boolean hasNoPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? (!Environment.isExternalStorageManager())
                : (ContextCompat.checkSelfPermission(activity, StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED);
        List<File> files = new ArrayList<>();
        if (!hasNoPermission) {
            files = FileListUtils.listRootFiles();
        }
        fileAdapter.setNewInstance(files);
        rv_list.setAdapter(fileAdapter);
        //设置emptyView
        if (fileAdapter.getData().size() == 0) {
            fileAdapter.setEmptyView(emptyView);
        }
        fileAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String path = fileAdapter.getData().get(position).getAbsolutePath();
                try {
                    if (path != null) {
                        ClipboardManager cm = (ClipboardManager) MyApplication.getInstance().getSystemService(StringDecoder.decode("", ""));
                        cm.setText(path);
                        ToastUtil.showToast(StringDecoder.decode("", ""));
                    }
                } catch (Exception e) {
                    ToastUtil.showToast(StringDecoder.decode("", ""));
                    e.printStackTrace();
                }
                return true;
            }
        });
        fileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                File newFile = fileAdapter.getData().get(position);
                if (newFile.isDirectory()) {
                    //如果newFile是文件夹，则载入文件：
                    String newPath = newFile.getAbsolutePath();
                    // 往下一层文件夹钻的时候，应该记录下来，用于回退文件夹。
                    ModelDir md = new ModelDir();
                    md.setTitle(newFile.getName() + "");
                    md.setModelFile(newFile.getAbsolutePath());
                    dirStack.add(md);
                    Logger.logInfo(StringDecoder.decode("", "") + dirStack.size());
                    dirAdapter.setNewInstance(dirStack);
                    dirAdapter.notifyDataSetChanged();
                    loadDirectory(newPath);//子文件夹
                } else {
                    selectedPath = newFile.getAbsolutePath();
                    addtitle.setText(StringDecoder.decode("", "") + newFile.getName());
                }
            }
        });
    }

    public final void initDirList() {
        ModelDir md = new ModelDir();
        md.setTitle(StringDecoder.decode("", ""));
        dirStack.add(md);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        dirAdapter = new FloatWinSelFileDirAdapter();
        dir_list.setLayoutManager(layoutManager);
        dir_list.setAdapter(dirAdapter);
        dirAdapter.setNewInstance(dirStack);
        dirAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                try {
                    ModelDir clickedMd = dirAdapter.getItem(i);
                    if (i == 0) {
                        if (dirStack.size() >= 2) {
                            dirStack.subList(1, dirStack.size()).clear();
                        }
                    } else if (i >= 0 && i + 1 < dirStack.size()) {
                        //点的别的文件夹，则也仿照根的逻辑，写一个。
                        dirStack.subList(i + 1, dirStack.size()).clear();
                    }
                    Logger.logInfo(StringDecoder.decode("", "") + dirStack.size());
                    dirAdapter.setNewInstance(dirStack);
                    dirAdapter.notifyDataSetChanged();
                    if (i == 0) {
                        List<File> files = FileListUtils.listRootFiles();
                        fileAdapter.setNewInstance(files);
                        fileAdapter.notifyDataSetChanged();
                    } else {
                        loadDirectory(clickedMd.getModelFile());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void loadDirectory(String path) {
        List<File> newList = new ArrayList<>();
        List<File> files = FileListUtils.listFiles(path);
        for (File f : files) {
            if (FileListUtils.accept(f)) {
                newList.add(f);
            }
        }
        fileAdapter.setNewInstance(newList);
        fileAdapter.notifyDataSetChanged();
    }

    //点击取消
    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        close();
    }

    //点击确认
    @OnClick(R.id.sure)
    public void sure() {
        if(selectedPath == null){
            return;
        }
        FloatMessage m = new FloatMessage(648);
        m.setContent(selectedPath);//就放内容
        EventBus.getDefault().post(m);//发送消息
        close();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage event) {
    }
}
