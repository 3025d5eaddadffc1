package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.fragments.HomeFragment;
import com.quarerel.wxautojiafujinderen.fragments.JobSuperFragment;
import com.quarerel.wxautojiafujinderen.fragments.MeFragment;
import com.quarerel.wxautojiafujinderen.fragments.UseFragment;
import com.quarerel.wxautojiafujinderen.model.ActionButton;
import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.model.WXLogin;
import com.quarerel.wxautojiafujinderen.model.WorkDir;
import com.quarerel.wxautojiafujinderen.services.ScreenshotBatcher;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DeviceIdUtil;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.EditJobUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.MediaFileUtil;
import com.quarerel.wxautojiafujinderen.util.VideoTutorialSync;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import StrHelper.StringDecoder;
import app.api.ApiObserver;
import app.db.DbManager;

/**
 * 主页：底部导航 + ViewPager（本地任务、任务市场、帮助、我的），
 * 同时是悬浮窗的宿主：收到 MainMessage/FloatMessage 时打开对应的悬浮窗或先截图再打开。
 */
public class MainNewActivity extends BaseActivity {
    public static final int REQUEST_SCREEN_CAPTURE = 1001;
    public static WeakReference<MainNewActivity> instance = new WeakReference<>(null);

    BottomNavigationView mGroup;
    ViewPager vp;

    public final List<Fragment> fragments = new ArrayList<>();
    public HomeFragment homeFragment;
    public Integer userLevel = 0;
    public MxzUser user;
    /** 最近一次请求截图的时间 */
    public long lastTime = 0L;
    /** 正在截图中 */
    public boolean working = false;
    /** 截图进行中时排队等待的请求 */
    public final List<Runnable> pendingCaptures = new ArrayList<>();
    public IWXAPI wxApi;
    /** SHOW_INPUT 请求的标记，输入结果以 SEL_INPUT 带回 */
    public String pendingInputFlag;
    /** 录屏授权对话框已弹出，等待结果 */
    public boolean capturePermissionPending = false;

    public static MainNewActivity getInstance() {
        return instance.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        ButterKnife.bind(this);
        instance = new WeakReference<>(this);
        MyApplication.initialized = true;
        loadUser();
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        fragments.add(new JobSuperFragment());
        fragments.add(new UseFragment());
        fragments.add(new MeFragment());
        mGroup.inflateMenu(R.menu.screens_main_bottom);
        vp.setOffscreenPageLimit(fragments.size());
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mGroup.getMenu().getItem(position).setChecked(true);
            }
        });
        mGroup.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            vp.setCurrentItem(id == R.id.nav_home ? 0 : id == R.id.nav_market ? 1 : id == R.id.nav_help ? 2 : 3);
            return true;
        });
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MyApplication.getInstance().getJobService();
        VideoTutorialSync.scheduleInit();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (instance.get() == this) {
            instance = new WeakReference<>(null);
        }
        super.onDestroy();
    }

    public HomeFragment getHomeFragment() {
        return homeFragment;
    }

    public ViewGroup getContainer() {
        return (ViewGroup) vp.getParent();
    }

    public final void loadUser() {
        String json = AppPrefs2.getInstance().getUserJson(this);
        user = TextUtils.isEmpty(json) ? null : GsonUtil.fromJson(json, MxzUser.class);
        userLevel = user != null && user.getUlevel() != null ? user.getUlevel() : 0;
    }

    /** 打开任务编辑（加载任务后由 MainMessage 700 打开开始窗口） */
    public void showJob(Job job) {
        vp.setCurrentItem(0);
        EditJobUtil.submitEditedJob(job, 0);
    }

    public final void showStartWindow(int mode) {
        try {
            new FloatWinRecordModeStart().showWithMode(this, getContainer(), mode);
        } catch (Exception e) {
            e.printStackTrace();
            showToastTips(e.getMessage());
        }
    }

    // ---------------- 截图 ----------------

    public static boolean isWorkingState(MainNewActivity a) {
        return a.working;
    }

    /** 丢弃排队中的截图请求 */
    public static void flushPending(MainNewActivity a) {
        a.pendingCaptures.clear();
        a.working = false;
    }

    public static void processCapturedBitmap(MainNewActivity a, Bitmap bitmap, Long startTime, Long endTime, BitmapResultListener listener) {
        a.working = false;
        listener.onBitmapReady(bitmap);
        a.runNextCapture();
    }

    /** 截图失败：缺少录屏授权时申请授权并结束本次请求，返回 true；其他失败交给调用方处理 */
    public static boolean handleScreenshotError(MainNewActivity a, MainMessage message, BitmapResultListener listener, String msg, Long startTime, Long endTime) {
        a.working = false;
        Logger.logInfo(StringDecoder.decode("", "") + msg);
        if (!MyApplication.getInstance().isScreenCaptureAvailable()) {
            a.requestScreenCapture();
            listener.onBitmapReady(null);
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, msg, startTime, endTime));
            a.runNextCapture();
            return true;
        }
        a.runNextCapture();
        return false;
    }

    public final void takeScreenshot(MainMessage message, BitmapResultListener listener) {
        Runnable capture = () -> {
            working = true;
            lastTime = MyApplication.getInstance().getNetworkTime();
            ScreenshotBatcher.getInstance().requestScreenshot(message, MyApplication.getInstance().getRunJobType(),
                    new ScreenshotErrorListener(this, null, null, listener, message));
        };
        if (working) {
            pendingCaptures.add(capture);
        } else {
            capture.run();
        }
    }

    public final void runNextCapture() {
        if (!pendingCaptures.isEmpty()) {
            pendingCaptures.remove(0).run();
        }
    }

    /** 截图并保存为文件，在主线程回调文件路径 */
    public final void captureToFile(MainMessage message, FileCallback callback) {
        takeScreenshot(message, new BitmapResultListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                if (bitmap == null) {
                    return;
                }
                File file = new File(getImgDirPath(), System.currentTimeMillis() + ".png");
                MediaFileUtil.savePng(MainNewActivity.this, file, bitmap);
                runOnUiThread(() -> {
                    try {
                        callback.onFile(file.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onError(String error) {
                showToastTips(error);
            }
        });
    }

    public interface FileCallback {
        void onFile(String path) throws Exception;
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap) throws Exception;
    }

    public final void captureThen(MainMessage message, BitmapCallback callback) {
        takeScreenshot(message, new BitmapResultListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                runOnUiThread(() -> {
                    try {
                        callback.onBitmap(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onError(String error) {
                showToastTips(error);
            }
        });
    }

    public final void requestScreenCapture() {
        if (capturePermissionPending) {
            return;
        }
        capturePermissionPending = true;
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        MyApplication.getInstance().projectionManager = manager;
        startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_SCREEN_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCREEN_CAPTURE) {
            capturePermissionPending = false;
            boolean ok = resultCode == RESULT_OK && data != null;
            if (ok) {
                MyApplication.getInstance().startProjection(resultCode, data);
            }
            EventBus.getDefault().post(new MainMessage(362, ok));
        }
    }

    // ---------------- 悬浮窗宿主 ----------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MainMessage message) {
        ViewGroup c = getContainer();
        try {
            switch (message.getType()) {
                case 700:
                    showStartWindow(message.getAction());
                    break;
                case 205:
                case 214:
                case 256:
                    captureToFile(message, path -> new FloatWinRecordModeAddTailor().show(this, c, path, StringDecoder.decode("", "")));
                    break;
                case 301:
                case 352:
                    captureToFile(message, path -> new FloatWinRecordModeAddTailor().showWindow(this, c, path, StringDecoder.decode("", ""),
                            message.getAction(), message.getArea(), StringDecoder.decode("", "")));
                    break;
                case 347:
                    captureToFile(message, path -> new FloatWinRecordModeAddImgOCR().show6(this, c, path));
                    break;
                case 229:
                case 247:
                case 275:
                case 317:
                    int reply = message.getType() == 229 || message.getType() == 247 ? message.getType() - 1 : message.getType() + 1;
                    captureThen(message, bitmap -> {
                        MainMessage result = new MainMessage(reply);
                        result.setColorBitmap(bitmap);
                        EventBus.getDefault().post(result);
                    });
                    break;
                case 274:
                    captureToFile(message, path -> {
                        FloatMessage fm = new FloatMessage(607);
                        fm.setPosition(message.getCycleNum());
                        fm.setContent(path);
                        fm.setFlag(message.getMsg());
                        fm.setArea(message.getArea());
                        EventBus.getDefault().post(fm);
                    });
                    break;
                case 343:
                    showMessage(true, message.getTitle());
                    break;
                case 363:
                    captureThen(message, bitmap -> {
                        FloatMessage fm = new FloatMessage(679);
                        fm.setJobInfo(message.getInfo());
                        fm.setColorBitmap(bitmap);
                        EventBus.getDefault().post(fm);
                    });
                    break;
                case 369:
                    captureThen(new MainMessage(369), bitmap -> {
                        if (bitmap != null) {
                            new Thread(new ColorTextCaptureTask(this, bitmap.getWidth(), bitmap.getHeight(),
                                    message.getColorTextArea(), new int[4], bitmap, getImgDirPath())).start();
                        }
                    });
                    break;
                case 273:
                    new FloatWinRecordModeDialogInput().show32(this, c, message.getInfo());
                    break;
                case 326:
                    new FloatWinRecordModeDialogHTML().showDialog(this, c, message.getInfo());
                    break;
                case 344:
                    new FloatWinRecordModeDialogDIY().show31(this, c, message.getInfo());
                    break;
                case 222:
                case 330:
                    new FloatWinRecordModeTipWin().show(this, c, message.getInfo());
                    break;
                case 224:
                case 334:
                    new RecordModeOverlay().show55(this, c, message);
                    break;
                case 238:
                    loginWithWx(message.getBean());
                    break;
                case 359:
                case 2002:
                    requestScreenCapture();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage m) {
        ViewGroup c = getContainer();
        try {
            switch (m.getMsg()) {
                case 557:
                case 635:
                    new FloatWinRecordModeAddJob().showFloatWindow(this, c);
                    break;
                case 558:
                    new FloatWinStarter().show49(this, c);
                    break;
                case 560:
                    new FloatWinRecordModeAddCondition().show5(this, c);
                    break;
                case 561:
                    new RecordPanelManager().showFloatWindow(this, c);
                    break;
                case 563:
                    new FloatWinRecordModeSave().show39(this, c);
                    break;
                case 564:
                    new FloatWinRecordModeClose().show29(this, c);
                    break;
                case 566:
                    new FloatWinRecordModeSelect().show59(this, c, m.getPosition());
                    break;
                case 567:
                    new FloatWinRecordModeSetting().showWindow(this, c);
                    break;
                case 568:
                    new FloatWinViewCheckModeStart().showCheckModeWindow(this, c);
                    break;
                case 569:
                    new FloatWinRecordModeLog().show36(this, c);
                    break;
                case 570:
                    FlowSuccessConfigWindow batch = new FlowSuccessConfigWindow();
                    batch.setLogicSaveListener(logic -> {
                        if (logic == null || JobInfoUtils.getTempJobList() == null) {
                            return;
                        }
                        JobInfoUtils.getTempJobList().forEach(info -> {
                            if (info.getNumLongTwo() != null && info.getNumLongTwo() == 1) {
                                info.setContentDescription(GsonUtil.toJson(logic));
                                FloatWinRecordModeAddJobTextStyle.saveStep(info);
                            }
                        });
                        EventBus.getDefault().post(new FloatMessage(562));
                    });
                    batch.showIn(this, c);
                    break;
                case 571:
                    showWordLists(m);
                    break;
                case 572:
                    new FloatWinRecordModeAddJobSelJob().show(m.getContent(), m.getPosition(), m.getOneText(), this, c);
                    break;
                case 577:
                    new FloatWinRecordModeAddJobSelApp().show14(m.getContent(), this, c);
                    break;
                case 578:
                    new FloatWinRecordModeAddJobVariables().show26(this, c);
                    break;
                case 580:
                    new FloatWinRecordModeSelTime().show42(this, c, m.getPosition());
                    break;
                case 581:
                    new FloatWinRecordModeAddJobGlobal().showInActivity(this, c);
                    break;
                case 582:
                    new FloatWinRecordModeDelete().show30(m.getFlag(), m.getContent(), m.getPosition(), m.getThresh(), this, c);
                    break;
                case 583:
                    new FloatWinRecordModeAddJobSelJobDes().show19(m.getContent(), m.getPosition(), this, c);
                    break;
                case 585:
                    new FloatWinRecordModeAddJobSelJobHand().show20(this, c, m.getPosition());
                    break;
                case 587:
                case 590:
                    new FloatWinRecordModeTips().show46(this, c, m.getContent(), m.getPosition(), m.getFlag());
                    break;
                case 591:
                    new FloatWinRecordModeSelPageChange().show41(this, c, m.getOperatortype(), m.getPosition());
                    break;
                case 595:
                    new FloatWinRecordModeAddRuningJob().showFloatWindow(this, c);
                    break;
                case 597:
                    new AreaSelectWindow().show(this, c, m.getContent(), m.getPosition());
                    break;
                case 598:
                    showAddIdx(m.getContent(), m.getColorBitmap());
                    break;
                case 604:
                    pendingInputFlag = m.getFlag();
                    Intent input = new Intent(this, FloatEditTextDialogActivity.class);
                    input.putExtra(FloatEditTextDialogActivity.EXTRA_INITIAL_TEXT, m.getOneText());
                    input.putExtra(FloatEditTextDialogActivity.EXTRA_TITLE, m.getContent());
                    input.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(input);
                    break;
                case 670:
                    if (pendingInputFlag != null) {
                        FloatMessage result = new FloatMessage(605);
                        result.setFlag(pendingInputFlag);
                        result.setContent(m.getContent());
                        pendingInputFlag = null;
                        EventBus.getDefault().post(result);
                    }
                    break;
                case 606:
                    new RecordModePanel().showPanel(this, c, m.getDialogInputItem(), m.getPosition(), m.getId());
                    break;
                case 611:
                    new FloatWinRecordModeAddJobSelJsCode().show21(this, c, m.getFlag(), m.getPosition());
                    break;
                case 616:
                    new FloatWinRecordModeAddJobRule().show12(this, c, m.getEventConfigBean());
                    break;
                case 622:
                    new FloatWinRecordModeLogFind().showFloatWindow(this, c, m.getFilterConfigBean());
                    break;
                case 623:
                    new FloatWinRecordModeAddJobPanel().show11(m.getContent(), this, c);
                    break;
                case 625:
                    new FloatWinRecordModeSaveGroup().show40(this, c);
                    break;
                case 630:
                    new FloatWinRecordModeShowImg().showWindow(m.getContent(), this, c);
                    break;
                case 634:
                    new FloatWinRecordModeImgGroup().show33(this, m.getContent(), m.getFlag(), c);
                    break;
                case 637:
                    new FloatWinRecordModeAddJobVariableAdd().showFloatWindow(this, c);
                    break;
                case 639:
                    ActionButton button = new ActionButton();
                    button.setId(m.getId());
                    button.setName(m.getContent());
                    button.setSize(m.getThresh());
                    button.setTm(m.getMaxval());
                    button.setColor(m.getOperatortype());
                    button.setVisiblePackageName(m.getOneText());
                    if (m.getArea() != null && m.getArea().length > 1) {
                        button.setX(m.getArea()[0].intValue());
                        button.setY(m.getArea()[1].intValue());
                    }
                    new FloatWinRecordModeRunJobKey().showKeyButton(this, c, button);
                    break;
                case 644:
                    new FloatWinRecordModeAddJobSeekbar().show13(this, c, m.getContent());
                    break;
                case 645:
                    new FloatWinRecordModeAddJobOCRPre().show10(m.getContent(), this, c);
                    break;
                case 647:
                    new FloatWinRecordModeAddJobSelFile().show17(m.getContent(), this, c);
                    break;
                case 652:
                    new MinimizeFloatHelper().show(this, c, m.getFlag());
                    break;
                case 660:
                    new FloatWinRecordModeAddImgOCR().show6(this, c, m.getContent());
                    break;
                case 669:
                    new ShortcutEditorView().show54(this, c, m.getId(), m.getFlag());
                    break;
                case 672:
                    if (m.getContent() == null) {
                        showTextSelector(m);
                    }
                    break;
                case 673:
                    new FloatWinRecordModeAddJobStepIntercept().show(this, c, m.getJobInfo());
                    break;
                case 682:
                    new FloatWinRecordModeAddJobMultiActionList().showFloatWindow(this, c, m.getJobInfo());
                    break;
                case 683:
                    new FloatWinRecordModeAddJobMultiActionStopCondition().show8(this, c, JobInfoUtils.getCurrentJobInfo());
                    break;
                case 684:
                    new FloatWinRecordModeAddJobMultiCondition().show9(this, c);
                    break;
                case 685:
                    new FloatWinRecordModeAddRuningJobMultiCondition().showWindow(this, c);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public final void showAddIdx(String mode, Bitmap bitmap) throws Exception {
        FloatWinRecordModeAddIdx addIdx = new FloatWinRecordModeAddIdx();
        addIdx.setCurrentRecordName(mode);
        int runType = MyApplication.getInstance().getRunJobType();
        if (bitmap != null || runType == 7 || runType == 10) {
            addIdx.showRecordWindow(this, getContainer(), bitmap);
        } else {
            captureThen(new MainMessage(598), b -> addIdx.showRecordWindow(this, getContainer(), b));
        }
    }

    public final void showTextSelector(FloatMessage request) {
        captureThen(new MainMessage(672), bitmap -> {
            TextSelectorController selector = new TextSelectorController();
            selector.setListener(new TextSelectorController.SelectionListener() {
                @Override
                public void onResult(String text) {
                    FloatMessage result = new FloatMessage(672);
                    result.setFlag(request.getFlag());
                    result.setPosition(request.getPosition());
                    result.setContent(text == null ? "" : text);
                    EventBus.getDefault().post(result);
                }

                @Override
                public void onCancel() {
                }
            });
            selector.show(this, getContainer(), bitmap);
        });
    }

    /** 词库（类型 1 的工作目录）供选择，选中的以 574 带回 */
    public final void showWordLists(FloatMessage request) {
        List<JobVariables> lists = new ArrayList<>();
        for (WorkDir dir : new DbManager().listAllWorkDirs()) {
            if (dir.getType() == 1) {
                JobVariables item = new JobVariables(dir.getTitle());
                item.setCikuId(dir.getId());
                lists.add(item);
            }
        }
        SearchablePopupMenu menu = new SearchablePopupMenu(this, lists);
        menu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                FloatMessage result = new FloatMessage(574);
                result.setFlag(request.getFlag());
                result.setContent(item.getVname());
                result.setId(item.getCikuId());
                result.setPosition(request.getPosition());
                EventBus.getDefault().post(result);
            }

            @Override
            public void onItemClickList(List<JobVariables> items) {
            }
        });
        menu.show(FloatWindow.get(FloatWinRecordModeAddRuningJob.TAG).getView());
    }

    /** 刷新主界面的运行窗口，使其保持在最上层 */
    public void refreshWindow(boolean show, Long jobId, Long runId) {
        IFloatWindow win = FloatWindow.get(FloatWinStarter.FLOAT_TAG);
        if (win != null && win.isShowing()) {
            win.hide();
            win.show();
        }
    }

    public void showMessage(boolean longToast, String msg) {
        Toast.makeText(this, msg, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ToastMessage message) {
        if (message.getMessage() != null) {
            Toast.makeText(this, message.getMessage(), message.getType() == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        } else if (message.getType() == 11) {
            refreshUser();
        }
    }

    // ---------------- 用户 ----------------

    public void startWxLogin() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, Constants.wxAPPID, true);
            wxApi.registerApp(Constants.wxAPPID);
        }
        if (!wxApi.isWXAppInstalled()) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode("", "");
        req.state = StringDecoder.decode("", "");
        wxApi.sendReq(req);
    }

    /** 微信授权后把用户提交给服务器，再刷新用户信息 */
    public final void loginWithWx(WXLogin bean) {
        if (bean == null || TextUtils.isEmpty(bean.getOpenId())) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        MxzUser u = new MxzUser();
        u.setOpenId(bean.getOpenId());
        u.setWxopenid(bean.getOpenId());
        u.setUnionid(bean.getUnionid());
        u.setNickname(bean.getNickname());
        u.setFigureurl(bean.getFigureurl());
        netServer.submitUser(u, new ApiObserver() {
            @Override
            public void onNext(Object obj) {
                super.onNext(obj);
                AppPrefs2.getInstance().saveUserJson(MainNewActivity.this, GsonUtil.toJson(u));
                refreshUser();
            }

            @Override
            public void onError(Throwable e) {
                showToastTips(StringDecoder.decode("", "") + e.getMessage());
            }
        });
    }

    /** 从服务器取最新的用户信息（等级、APK 数量等），保存并通知各页面 */
    public void refreshUser() {
        loadUser();
        if (user == null || TextUtils.isEmpty(user.getOpenId())) {
            return;
        }
        netServer.requestTwoStrings(user.getOpenId(), DeviceIdUtil.getDeviceId(this), new ApiObserver() {
            @Override
            public void onNext(Object data) {
                String json = GsonUtil.toJson(data);
                super.onNext(json);
                MxzUser fresh = GsonUtil.fromJson(json, MxzUser.class);
                if (fresh == null || TextUtils.isEmpty(fresh.getOpenId())) {
                    return;
                }
                fresh.setSavetime(System.currentTimeMillis());
                AppPrefs2.getInstance().saveUserJson(MainNewActivity.this, GsonUtil.toJson(fresh));
                loadUser();
                EventBean bean = new EventBean(170, fresh.getFigureurl(), fresh.getNickname());
                bean.setOpenid(fresh.getOpenId());
                bean.setUlevel(fresh.getUlevel());
                bean.setApknum(fresh.getApknum());
                bean.setApknumDecimal(fresh.getApknumDecimal());
                EventBus.getDefault().post(bean);
            }

            @Override
            public void onError(Throwable e) {
                Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
            }
        });
    }

    public void confirmLogout() {
        if (user == null) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.screens_logout_confirm)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    AppPrefs2.getInstance().saveUserJson(this, null);
                    loadUser();
                    EventBus.getDefault().post(new EventBean(170));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    // ---------------- 其他 ----------------

    public void openBannerWeb(String url, String title) {
        Intent intent = new Intent(this, BannerWebActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), url);
        intent.putExtra(StringDecoder.decode("", ""), title);
        startActivity(intent);
    }

    public void shareLink() {
        MyConfig config = MyApplication.getInstance().getConfig();
        String url = config == null ? null : config.getShareurl();
        if (TextUtils.isEmpty(url)) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }

    /** 用缓存的配置比较版本号，有新版时提示去下载 */
    public void checkForUpdate(boolean showTip) {
        MyConfig config = MyApplication.getInstance().getConfig();
        int latest = 0;
        try {
            latest = Integer.parseInt(config.getMyversion());
        } catch (Exception e) {
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
        }
        if (latest > getAppVersionCode() && !TextUtils.isEmpty(config.getUrl())) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.screens_update_title)
                    .setMessage(config.getDescription())
                    .setPositiveButton(android.R.string.ok, (d, w) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getUrl()))))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else if (showTip) {
            showToastTips(R.string.screens_update_latest);
        }
    }

    public void showMoreDialog(String title, String content) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
