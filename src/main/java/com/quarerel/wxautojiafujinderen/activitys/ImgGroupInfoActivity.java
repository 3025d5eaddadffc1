package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.ImgGroupInfoActivityAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.model.ImgGroupInfo;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.ActionMenuDialog;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.MediaFileUtil;
import com.quarerel.wxautojiafujinderen.util.PremiumAlertDialogBuilder;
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

import codec.StrHelper;

public class ImgGroupInfoActivity extends BaseActivity {
    @BindView(R.id.tt_head)
    TemplateTitle tt_head;

    public RecyclerView recyclerView;

    public ImgGroupInfoActivityAdapter adapter;

    public View emptyView;
    public View errorView;

    public List<ImgGroupInfo> imgInfos=null;
    public ImgGroupBean group=null;
   public Integer userLevel=0;
    public long groupId = 0;

    public SVProgressHUD progressHud;
    public int dragFromPosition = 0;
    public int pendingPosition = 0;

    public Handler handler = new Handler(Looper.getMainLooper());

    public MxzUser user;
    public MyConfig config;
    public DbManager dataStore;
    public boolean needsReload = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_imggroup_info);
        ButterKnife.bind(this);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ImgGroupInfoActivity.this.finish();
            }
        });

        tt_head.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickDialog();
            }
        });

        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        ((TextView)emptyView.findViewById(R.id.content)).setText(StrHelper.decode("", ""));

        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               refresh();
            }
        });
        refresh();
        initList();

        String userJsonStr = AppPrefs2.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(userJsonStr)) {
            user = GsonUtil.fromJson(userJsonStr, MxzUser.class);
        }
        if (null != user&& user.getUlevel() != null) {
            userLevel = user.getUlevel();
        }
        config = MyApplication.getInstance().getConfig();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        try{
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MainMessage flag) {
        if (flag.getType() == 302) {
            needsReload = true;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!needsReload) {
            return;
        }
        needsReload = false;
        if (dataStore == null) {
            dataStore = new DbManager();
        }
        group = dataStore.loadImgGroup(groupId);
        if (group != null) {
            String desOne = group.getDesOne();
            if (desOne != null)
                imgInfos = new Gson().fromJson(desOne, new TypeToken<List<ImgGroupInfo>>() {
                }.getType());
        }
        if (imgInfos == null) {
            imgInfos = new ArrayList<>();
        }
        tt_head.setTitle(StrHelper.decode("", "") + imgInfos.size() + StrHelper.decode("", ""));
        adapter.setNewInstance(imgInfos);
        adapter.notifyDataSetChanged();
    }

    public final void showPickDialog() {
        final String[] selectedItem = new String[]{StrHelper.decode("", ""), StrHelper.decode("", "")};
        final int[] res_id = {R.drawable.ic_panel_screenshot, R.drawable.ic_job_image};
        final int[] color = {-11567146, -13722782};
        final int[] bgColor = {-1379585, -1509393};
        Dialog dialog = ActionMenuDialog.showActionMenu(this, selectedItem, res_id, color, bgColor, (dialog1, which) -> onChoiceSelected(selectedItem,dialog1,which));
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    private void onChoiceSelected(String[] selectedItem, Dialog dialog, int which) {
        if (!Constants.baseline(userLevel)) {
            showToastTips(Str.hilt());
            return;
        }
        String a = selectedItem[which];
        if (StrHelper.decode("", "").equals(a)) {
            openFloatWindow();
        } else if (StrHelper.decode("", "").equals(a)) {


            openFilePicker();
        }
    }

    public final void openFilePicker() {

        Intent intent = new Intent(StrHelper.decode("", ""));
        intent.setType(StrHelper.decode("", ""));
        intent.putExtra(StrHelper.decode("", ""),true);
        startActivityForResult(Intent.createChooser(intent, StrHelper.decode("", "")), 5001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logDebug( StrHelper.decode("", "")+requestCode
                +StrHelper.decode("", "")+resultCode);
        if (requestCode == 5001 && resultCode == RESULT_OK) {
            if (data!=null) {
                final List<Uri> uris = new ArrayList<>();
                if(data.getClipData()!=null) {
                    ClipData clipData = data.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        Uri stringUri = clipData.getItemAt(i).getUri();
                        uris.add(stringUri);
                    }
                }else if (data.getData() != null) {
                    Uri uri = data.getData();
                    uris.add(uri);
                    Logger.logDebugWithTag(StrHelper.decode("", ""),StrHelper.decode("", "")
                            +uri.toString());
                }

                progressHud=new SVProgressHUD(this);
                progressHud.showWithStatus(StrHelper.decode("", ""));
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (Uri uri : uris) {
                            Logger.logDebugWithTag(StrHelper.decode("", ""),StrHelper.decode("", "")+uri.toString());
                            saveImageFromUri(uri);
                        }
                        ImgGroupInfoActivity.this.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (progressHud != null && progressHud.isShowing()) {
                                    progressHud.dismiss();
                                }
                                tt_head.setTitle(StrHelper.decode("", "") + imgInfos.size() + StrHelper.decode("", ""));
                                if(adapter!=null) {
                                    adapter.setNewInstance(imgInfos);
                                }
                                adapter.notifyDataSetChanged();

                            }
                        });
                    }
                }).start();

            }
        }
    }


    public final void saveImageFromUri(Uri selectedImageUri) {
        Bitmap bm=null;
        try {

            if (selectedImageUri != null) {
                try{
                //把图片字节流解码为Bitmap对象
                bm = BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImageUri));
                    long t=System.currentTimeMillis();

                    File f =new File(getImgDirPath(),t+StrHelper.decode("", ""));
                    MediaFileUtil.savePng(this,f, bm);

                    Logger.logInfo(StrHelper.decode("", "")+f.getAbsolutePath());
                    ImgGroupInfo g = new ImgGroupInfo();
                    g.setId(System.currentTimeMillis());
                    g.setTitle(null);
                    g.setUrlFile(f.getAbsolutePath());
                    g.setSearch(true);
                    runOnUiThread(() -> {
                        g.setName(imgInfos.size()+1+"");
                        imgInfos.add(g);
                        if (dataStore == null) {
                            dataStore = new DbManager();
                        }
                        if (this.group != null) {
                            this.group.setDesOne(GsonUtil.toJson(imgInfos));
                            dataStore.upsertImgGroup(this.group);
                        }
                    });
                }catch (Exception e) {
                    showToastTips(StrHelper.decode("", "")+e.getMessage());
                    e.printStackTrace();

                }

            } else {
                // 获取图片失败
                showToastTips(StrHelper.decode("", ""));
            }
        } finally {
            if (bm != null) {
                bm.recycle();
            }
        }
    }



    public final void openFloatWindow() {
        IFloatWindow iFloatWindow = FloatWindow.get(StrHelper.decode("", ""));
        if(iFloatWindow!=null&&iFloatWindow.isShowing()){
            ToastUtil.showToast(StrHelper.decode("", ""));
            return;
        }
        if(!MyApplication.getInstance().isScreenCaptureAvailable()){
            ToastUtil.showToast(StrHelper.decode("", ""));
            return;
        }
        if (!Settings.canDrawOverlays(this)) {
            //没有悬浮窗权限,启动系统设置Activity来获取权限
            EventBus.getDefault().post(new ToastMessage(StrHelper.decode("", ""), 1));

            try {
                Intent intent = new Intent(StrHelper.decode("", ""));
                intent.setData(Uri.parse(StrHelper.decode("", "") + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent, 266);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        FloatMessage message = new FloatMessage(634);
        message.setFlag(StrHelper.decode("", ""));
        message.setContent(this.groupId+"");
        EventBus.getDefault().post(message);

        Intent startMain = new Intent(StrHelper.decode("", ""));
        startMain.addCategory(StrHelper.decode("", ""));
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
        return;
    }


    public final void previewImage(int position) {
        ImgGroupInfo info = adapter.getData().get(position);

        if(info!=null){
            FloatMessage floatMessage = new FloatMessage(630);
            floatMessage.setContent(info.getUrlFile());
            EventBus.getDefault().post(floatMessage);
        }
    }

    public final void initList() {
        groupId = getIntent().getLongExtra(StrHelper.decode("", ""), 0);

        if (dataStore == null) {
            dataStore = new DbManager();
        }
        adapter = new ImgGroupInfoActivityAdapter();
        group = dataStore.loadImgGroup(groupId);
        if (group != null) {
            String desOne = group.getDesOne();
            if (desOne != null)
                imgInfos = new Gson().fromJson(desOne, new TypeToken<List<ImgGroupInfo>>() {
                }.getType());
        }else{
            showToastTips(StrHelper.decode("", ""));
        }
        if (imgInfos == null) {
            imgInfos = new ArrayList<>();
        }
        for (int i = 0, len = imgInfos.size(); i < len; i++) {
            ImgGroupInfo imgInfo = imgInfos.get(i);
            imgInfo.setSearch(true);
            if (imgInfo.getId() == 0) {
                imgInfo.setId(System.currentTimeMillis() + i);
            }
        }
        tt_head.setTitle(StrHelper.decode("", "") + imgInfos.size() + StrHelper.decode("", ""));
        adapter.setNewInstance(imgInfos);

        if (imgInfos.size() == 0) adapter.setEmptyView(emptyView);


        BaseDraggableModule draggableModule = new BaseDraggableModule(adapter);
        draggableModule.setSwipeEnabled(false);
        draggableModule.setDragEnabled(true);
        draggableModule.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.logInfo(StrHelper.decode("", "")+pos);
                dragFromPosition = pos;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                Logger.logInfo(from + StrHelper.decode("", "") + to);

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.logInfo(StrHelper.decode("", "")+pos);
                if(dragFromPosition!=pos) {
                    // 拖曳结束，将数据从新排序,保存
                    List<ImgGroupInfo> gs = adapter.getData();
                    if (dataStore == null) {
                        dataStore = new DbManager();
                    }
                    imgInfos = gs;
                    if (gs != null) {
                        group.setDesOne(GsonUtil.toJson(gs));
                        dataStore.upsertImgGroup(group);
                        Logger.logInfo(StrHelper.decode("", "")+GsonUtil.toJson(gs));
                    }
                }
            }
        });
         draggableModule.getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragAndSwipeCallback(draggableModule) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return super.onMove(recyclerView, viewHolder, target);
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                return super.getMovementFlags(recyclerView, viewHolder);
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> queAdapter, @NonNull View view, int position) {
                 switch(view.getId()){
                    case R.id.card_view:
                        showItemMenu(position);
                        break;

                     case R.id.imgsdv:
                         previewImage(position);
                         break;
                     case R.id.iv_edit_name:
                         // 弹出精美对话框
                         showRenameDialog(position);
                         break;
                    default:
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);

    }
    public final void refresh(){

    }

    public final void saveGroup() {
        try {
            if (this.group == null) return;
            if (this.dataStore == null) this.dataStore = new DbManager();
            this.group.setDesOne(GsonUtil.toJson(this.imgInfos));
            dataStore.upsertImgGroup(this.group);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void showRenameDialog(int position) {
        if (imgInfos == null || position < 0 || position >= imgInfos.size()) return;
        ImgGroupInfo info = imgInfos.get(position);
        if (info == null) return;
        View view = View.inflate(ImgGroupInfoActivity.this, R.layout.dialog_rename_img_name, null);
        final EditText input = (EditText) view.findViewById(R.id.feedback_content_et);
        input.setHint(StrHelper.decode("", ""));
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        String current = info.getName();
        if (current == null || current.trim().isEmpty()) {
            current = String.valueOf(position + 1);
        }
        input.setText(current);
        input.setSelection(current.length());
        final AlertDialog.Builder builder = new PremiumAlertDialogBuilder(this);
        builder.setCancelable(false);
        builder.setTitle(StrHelper.decode("", ""));
        builder.setView(view);
        builder.setPositiveButton(StrHelper.decode("", ""), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String text = (input.getText() == null) ? "" : input.getText().toString().trim();
                info.setName(text.isEmpty() ? null : text);
                saveGroup();
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        });
        builder.setNegativeButton(StrHelper.decode("", ""), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // 取消对话框
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.show();
        PremiumAlertDialogBuilder.applyPremiumStyle(dialog);
    }

    public final void showItemMenu(int position) {
       new DialogUtil().showDeleteConfirm(this, StrHelper.decode("", ""), StrHelper.decode("", ""), (value) -> {
            removeItem(position, value);
        });
    }

    private void removeItem(int position, String value) {
        String delete = StrHelper.decode("", "");
        if (!delete.equals(value)) return;
        imgInfos.remove(position);
        if(adapter!=null) {
            adapter.setNewInstance(imgInfos);
        }
        tt_head.setTitle(StrHelper.decode("", "") + imgInfos.size() + StrHelper.decode("", ""));
        adapter.notifyDataSetChanged();
        if (dataStore == null) {
            dataStore = new DbManager();
        }
        if (this.group != null) {
            this.group.setDesOne(GsonUtil.toJson(imgInfos));
            dataStore.upsertImgGroup(this.group);
        }
    }


}
