package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.ImgOCRInfoActivityAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.ImgOCRInfo;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.ActionMenuDialog;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.MediaFileUtil;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.Str;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import app.db.DbManager;

import codec.StringDecoder;

/**
 * 图片识别结果
 */
public class ImgOCRInfoActivity extends BaseActivity {

    @BindView(R.id.tt_head)
    TemplateTitle tt_head;

    public View emptyView;
    public View errorView;
    public RecyclerView recyclerView;
    public ImgOCRInfoActivityAdapter adapter;


    public MyConfig config;
    public DbManager dao;
    public MxzUser user;
    public Integer ulevel = 0;
    public String fileId = null;
    public List<ImgOCRInfo> infos = null;

    public int dragStartPosition = 0;//拖动开始位置
    public int selectedPosition = 0;
    public Handler handler = new Handler(Looper.getMainLooper());
    public SVProgressHUD progressHud;

    public boolean needRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imgocr_info);
        ButterKnife.bind(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tt_head.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageSourceDialog();
            }
        });

        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        TextView tv_content = emptyView.findViewById(R.id.content);
        tv_content.setText(StringDecoder.decode("", ""));

        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        loadData();
        setupList();

        String account = PrefsHelper.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(account)) {
            user = GsonUtil.fromJson(account, MxzUser.class);
        }
        if (user != null && user.getUlevel() != null) {
            ulevel = user.getUlevel();
        }

        config = MyApplication.getInstance().getConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void loadData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MainMessage message) {
        int type = message.getType();
        if (type == 346) {
            addRecognizedItem(message);
            needRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!needRefresh) {
            return;
        }
        needRefresh = false;
        if (dao == null) {
            dao = new DbManager();
        }
        Logger.logInfo(StringDecoder.decode("", "") + fileId);
        infos = dao.queryImgOCRInfos(fileId);
        if (infos == null) {
            infos = new ArrayList<>();
        }
        tt_head.setTitle(StringDecoder.decode("", "") + infos.size() + StringDecoder.decode("", ""));
        adapter.setNewInstance(infos);
        adapter.notifyDataSetChanged();
    }

    public final void setupList() {
        Intent intent = getIntent();
        fileId = intent.getStringExtra(StringDecoder.decode("", ""));
        if (dao == null) {
            dao = new DbManager();
        }
        adapter = new ImgOCRInfoActivityAdapter();
        Logger.logInfo(StringDecoder.decode("", "") + fileId);
        infos = dao.queryImgOCRInfos(fileId);
        if (infos == null) {
            infos = new ArrayList<>();
        }
        for (int i = 0; i < infos.size(); i++) {
            ImgOCRInfo info = infos.get(i);
            if (info.getId() == 0) {
                info.setId(System.currentTimeMillis() + i);
            }
        }
        tt_head.setTitle(StringDecoder.decode("", "") + infos.size() + StringDecoder.decode("", ""));
        adapter.setNewInstance(infos);
        if (infos.size() == 0) {
            adapter.setEmptyView(emptyView);
        }

        BaseDraggableModule draggableModule = new BaseDraggableModule(adapter);
        draggableModule.setSwipeEnabled(false);
        draggableModule.setDragEnabled(true);
        draggableModule.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.logInfo(StringDecoder.decode("", "") + pos);
                dragStartPosition = pos;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                Logger.logInfo(from + StringDecoder.decode("", "") + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                List<ImgOCRInfo> data = adapter.getData();
                int sort = 0;
                for (ImgOCRInfo info1 : data) {
                    Logger.logInfo(" " + info1.getText());
                    info1.setSort(sort);
                    sort++;
                }

                if (dao == null) {
                    dao = new DbManager();
                }
                dao.updateImgOCRInfos(data);
            }
        });
        draggableModule.getItemTouchHelperCallback().setSwipeMoveFlags(48);
        DragAndSwipeCallback dragAndSwipeCallback = new DragAndSwipeCallback(draggableModule) {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source) {
                return super.getMovementFlags(recyclerView, source);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                return super.onMove(recyclerView, source, target);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.card_view) {
                    showItemOptions(position);
                } else if (viewId == R.id.imgsdv) {
                    showImagePreview(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }


    public void addRecognizedItem(MainMessage message) {
        String msg = message.getMsg();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        int width = (int) message.getClickX();
        int height = (int) message.getClickY();
        long now = System.currentTimeMillis();
        ImgOCRInfo info = new ImgOCRInfo();
        info.setId(now);
        info.setFileid(fileId);
        info.setText(null);
        info.setImg(msg);
        info.setWidth(width);
        info.setHeight(height);
        info.setBlackCount(message.getAction());
        info.setWidthRatio(message.getClickX());//  当前字宽度比例
        info.setThresholdMinValue((int) message.getToX());
        info.setThresholdMaxValue((int) message.getToY());
        info.setSort(infos.size() + 1);
        if (infos != null) {
            infos.add(info);
        }
        if (dao == null) {
            dao = new DbManager();
        }
        dao.insertImgOCRInfo(info);

        adapter.setNewInstance(infos);
        adapter.notifyDataSetChanged();

        MainMessage message1 = new MainMessage(348);
        EventBus.getDefault().post(message1);
    }

    private static final int REQUEST_PICK_IMAGE = 0x1389;

    /**
     * 选择图片，结果在 onActivityResult 中处理。
     */
    public final void pickImage() {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setType(StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), true);
        startActivityForResult(Intent.createChooser(intent,
                StringDecoder.decode("", "")),
                REQUEST_PICK_IMAGE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logDebug(StringDecoder.decode("", "") + requestCode + StringDecoder.decode("", "") + resultCode);
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == RESULT_OK && data != null) {
                List<Uri> uris = new ArrayList<>();
                if (data.getClipData() != null) {
                    ClipData clipData = data.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        uris.add(item.getUri());
                    }
                } else if (data.getData() != null) {
                    Uri uri = data.getData();
                    uris.add(uri);
                    Logger.logDebugWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + uri.toString());
                }

                progressHud = new SVProgressHUD(this);
                progressHud.showWithStatus(StringDecoder.decode("", ""));
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (Uri uri : uris) {
                            Logger.logDebugWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + uri.toString());
                            saveImageFromUri(uri);
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (progressHud != null && progressHud.isShowing()) {
                                    progressHud.dismiss();
                                }
                                tt_head.setTitle(StringDecoder.decode("", "") + infos.size() + StringDecoder.decode("", ""));
                                if (adapter != null) {
                                    adapter.setNewInstance(infos);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }).start();

            }
        }
    }

    /**
     * 把图片保存成文件，并通过事件发送文件路径
     *
     * @param uri 照片
     */
    public final void saveImageFromUri(Uri uri) {
        if (uri == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
            long now = System.currentTimeMillis();
            // 将 Bitmap 保存成文件
            File imageFile = new File(getImgDirPath(), now + StringDecoder.decode("", ""));
            MediaFileUtil.saveJpeg(this, imageFile, bitmap);

            FloatMessage floatMessage = new FloatMessage(660);
            floatMessage.setContent(imageFile.getAbsolutePath());
            EventBus.getDefault().post(floatMessage);
        } catch (Exception e) {
            showToastTips(StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * 打开悬浮窗
     */
    public final void showFloatWindow() {
        final IFloatWindow floatWindow = FloatWindow.get(StringDecoder.decode("", ""));
        if (floatWindow != null && floatWindow.isShowing()) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }

        if (!MyApplication.getInstance().isScreenCaptureAvailable()) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        if (!Settings.canDrawOverlays(this)) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            //去开启悬浮窗权限
            try {
                final Intent intent = new Intent(StringDecoder.decode("", ""));
                intent.setData(Uri.parse(StringDecoder.decode("", "") + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent, 266);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        FloatMessage message = new FloatMessage(634);
        message.setContent(fileId);
        message.setFlag(StringDecoder.decode("", ""));
        EventBus.getDefault().post(message);

        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.addCategory(StringDecoder.decode("", ""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 显示图片来源选择
     */
    public final void showImageSourceDialog() {
        final String[] infoType = {StringDecoder.decode("", ""), StringDecoder.decode("", "")};
        Dialog dialog = ActionMenuDialog.showActionMenu(this, infoType,
                new int[]{R.drawable.ic_panel_screenshot, R.drawable.ic_job_image},
                new int[]{-11567146, -13722782},
                new int[]{-1379585, -1509393},
                (dialogInterface, i) -> {
                    onSourceSelected(infoType, dialogInterface, i);
                });
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }


    private void onSourceSelected(String[] types, Dialog dialog, int position) {
        if (!Constants.baseline(ulevel)) {
            showToastTips(Str.keel());
            return;
        }
        String selectedType = types[position];
        if (StringDecoder.decode("", "").equals(selectedType)) {
            showFloatWindow();
        } else if (StringDecoder.decode("", "").equals(selectedType)) {
            pickImage();
        }
    }

    public final void showItemOptions(int position) {
        new PromptHelper().showDeleteConfirm(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""), text -> deleteItem(position, text));
    }

    private void deleteItem(int position, String text) {
        if (!StringDecoder.decode("", "").equals(text)) {
            return;
        }
        ImgOCRInfo info = adapter.getData().get(position);
        Long id = info.getId();
        infos.remove(position);
        if (adapter != null) {
            adapter.setNewInstance(infos);
        }
        tt_head.setTitle(StringDecoder.decode("", "") + infos.size() + StringDecoder.decode("", ""));
        adapter.notifyDataSetChanged();

        if (dao == null) {
            dao = new DbManager();
        }
        dao.deleteImgOCRInfo(id);
    }

    /**
     * 点击图片时，发送该图片的路径
     */
    public final void showImagePreview(int position) {
        ImgOCRInfo infoItem = adapter.getData().get(position);
        if (infoItem != null) {
            FloatMessage message = new FloatMessage(630);
            message.setContent(infoItem.getImg());
            EventBus.getDefault().post(message);
        }
    }

}
