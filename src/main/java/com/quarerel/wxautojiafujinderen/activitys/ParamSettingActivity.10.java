package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.CustomAiApi;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.ModelDir;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.AiApiNameUtil;
import com.quarerel.wxautojiafujinderen.util.AssistServiceUtil;
import com.quarerel.wxautojiafujinderen.util.OcrModelDownloader;
import java.util.ArrayList;
import java.util.List;

import v3.StringDecoder;

import app.db.ModelDirDao;

public class ParamSettingActivity extends BaseActivity {


    public MyConfig config;
    public TextView highlightedView;

    public final Runnable hideHighlightTask = this::clearHighlight;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.voiceAssistantPermitBtn)
    TextView voiceAssistantPermitBtn;
    @BindView(R.id.appvh)
    TextView appvh;

    @BindView(R.id.runjobtype)
    TextView runjobtype;


    @BindView(R.id.runbtngz)
    TextView runbtngz;
    @BindView(R.id.stepTipShowMode)
    TextView stepTipShowMode;
    @BindView(R.id.runjobhidcj)
    TextView runjobhidcj;
    @BindView(R.id.addkey)
    TextView addkey;
    @BindView(R.id.cutkey)
    TextView cutkey;
    @BindView(R.id.tingzhikey)
    TextView tingzhikey;

    @BindView(R.id.screentype)
    TextView screentype;

    @BindView(R.id.screenonmode)
    TextView screenonmode;

    @BindView(R.id.ocrtype)
    TextView ocrtype;

    @BindView(R.id.screenRecordAutoPermit)
    TextView screenRecordAutoPermit;

    @BindView(R.id.screenRecordBgPop)
    TextView screenRecordBgPop;

    @BindView(R.id.runtimeWinMode)
    TextView runtimeWinMode;

    @BindView(R.id.resumetype)
    TextView resumetype;

    @BindView(R.id.defaultEditjs)
    TextView defaultEditjs;
    @BindView(R.id.defaultStartWin)
    TextView defaultStartWin;

    public ExtendInfo extendInfo = null;

    public final List<float[]> floatArrays = new ArrayList<>();
    public final PointF lastPoint = new PointF();


    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }


    @OnClick(R.id.tvTitle)
    public void tvTitle() {
    }


    @OnTextChanged(value = R.id.widthtkwin, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void widthtkwinafterTextChanged(Editable editable) {
        String widthstr = editable.toString().trim();
        int widthi = 0;
        if (!TextUtils.isEmpty(widthstr)) {
            try {
                widthi = Integer.parseInt(widthstr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (widthi > 100) {
            widthi = 100;
        }
        ReplyConfig.getInstance().writewidthtkwinToCache(this, widthi);
        ReplyConfig.getInstance().setWidthtkwin(widthi);

    }


    @OnTextChanged(value = R.id.widthxfleft, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void widthxfleftafterTextChanged(Editable editable) {
        String widthstr = editable.toString().trim();
        int widthi = 0;
        if (!TextUtils.isEmpty(widthstr)) {
            try {
                widthi = Integer.parseInt(widthstr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (widthi > 100) {
            widthi = 100;
        }
        ReplyConfig.getInstance().writewidthxfleftToCache(this, widthi);
        ReplyConfig.getInstance().setWidthxfleft(widthi);

    }
    @OnTextChanged(value = R.id.wubikey, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void wubikeyafterTextChanged(Editable editable) {
        String wubikeystr = editable.toString().trim();
        ReplyConfig.getInstance().writewubikeyToCache(this, wubikeystr);
        ReplyConfig.getInstance().setWubikey(wubikeystr);
    }

    public final void showCustomAiApiHelp() {
        new AlertDialog.Builder(this).setTitle(R.string.ai_custom_api_help_title)
                .setMessage(R.string.ai_custom_api_help_message)
                .setPositiveButton(R.string.ai_custom_api_help_close, null).setCancelable(true).show();
    }

    public final void showOcrLangDialog() {
        List<ModelDir> modelDirs = new ModelDirDao().getModelDirs(1200);
        if (modelDirs != null && !modelDirs.isEmpty()) {
            List<String> titles = new ArrayList<>();
            for (ModelDir dir : modelDirs) {
                String title = dir.getTitle();
                if (!TextUtils.isEmpty(title) && !titles.contains(title)) {
                    titles.add(title);
                }
            }
            int index = 0;
            String[] items = titles.toArray(new String[0]);
            String ocrLangs = ReplyConfig.getInstance().getOcrLangs();
            List<String> selectedLangs = new ArrayList<>();
            if (!TextUtils.isEmpty(ocrLangs)) {
                for (String lang : ocrLangs.split(StringDecoder.decode("", ""))) {
                    if (!TextUtils.isEmpty(lang)) {
                        selectedLangs.add(lang.trim());
                    }
                }
            }
            boolean[] checked = new boolean[items.length];
            for (; index < items.length; index++) {
                checked[index] = selectedLangs.contains(items[index]);
            }
            new AlertDialog.Builder(this)
                    .setTitle(StringDecoder.decode("", ""))
                    .setMultiChoiceItems(items, checked, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    checked[which] = isChecked;
                }
            }).setPositiveButton(StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < items.length; i++) {
                        if (checked[i]) {
                            if (builder.length() > 0) {
                                builder.append(StringDecoder.decode("", ""));
                            }
                            builder.append(items[i]);
                        }
                    }
                    String langs = builder.toString();
                    ReplyConfig.getInstance().setOcrLangs(langs);
                    ReplyConfig.getInstance().writeOcrLangsToCache(ParamSettingActivity.this, langs);
                    if (TextUtils.isEmpty(langs)) {
                        ParamSettingActivity.this.showToastTips(StringDecoder.decode("",
                                ""));
                    } else {
                        ParamSettingActivity.this.showToastTips(StringDecoder.decode("", "") + langs);
                    }
                }
            }).setNegativeButton(StringDecoder.decode("", ""), null)
                    .setNeutralButton(R.string.ocr_model_dl_more, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    OcrModelDownloader.openDownload(ParamSettingActivity.this, StringDecoder.decode("", ""));
                }
            }).show();
            return;
        }
        OcrModelDownloader.openDownload(this, StringDecoder.decode("", ""));
    }

    public final void addCustomAiModels(List<String> names, List<CustomAiApi> apis) {
        if (apis != null && !apis.isEmpty()) {
            for (CustomAiApi api : apis) {
                if (api != null && !TextUtils.isEmpty(api.name)) {
                    for (String model : api.getModels()) {
                        if (TextUtils.isEmpty(model)) {
                            continue;
                        }
                        names.add(AiApiNameUtil.join(api.name, model.trim()));
                    }
                }
            }
        }
    }

    public final void showRuntimeWinModeMenu(View view) {
        PopupMenu menu = new PopupMenu(this, view);
        menu.getMenuInflater().inflate(R.menu.runtime_win_mode_item, menu.getMenu());
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                String mode;
                if (itemId != R.id.nothide) {
                    if (itemId != R.id.notifyshow) {
                        mode = null;
                    } else {
                        mode = StringDecoder.decode("", "");
                    }
                } else {
                    mode = StringDecoder.decode("", "");
                }
                if (mode == null) {
                    return false;
                }
                ParamSettingActivity.this.runtimeWinMode.setText(mode);
                ReplyConfig.getInstance().writeRuntimeWinModeToCache(ParamSettingActivity.this, mode);
                ReplyConfig.getInstance().setRuntimeWinMode(mode);
                return false;
            }
        });
        menu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {}
        });
        menu.show();
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    // Static bridges used by the anonymous classes and callbacks of this activity
    public static void accessRefreshViews(ParamSettingActivity activity) {
        activity.refreshViews();
    }

    public static void onPopupDismiss(PopupMenu menu) {}

    public static void accessClearHighlight(ParamSettingActivity activity) {
        activity.clearHighlight();
    }

    public static void accessSaveCustomAiApi(ParamSettingActivity activity, EditText nameText, EditText urlText,
            EditText keyText, EditText modelText, CustomAiApi api, List<CustomAiApi> apis, Runnable onDone,
            AlertDialog dialog) {
        activity.saveCustomAiApi(nameText, urlText, keyText, modelText, api, apis, onDone, dialog);
    }

    public static void accessDeleteCustomAiApi(ParamSettingActivity activity, CustomAiApi api, List<CustomAiApi> apis,
            Runnable onDone, AlertDialog dialog) {
        activity.deleteCustomAiApi(api, apis, onDone, dialog);
    }

    public static int accessDpToPx(ParamSettingActivity activity, int dp) {
        return activity.dpToPx(dp);
    }

    public static void accessLoadCustomAiApis(ParamSettingActivity activity) {
        activity.loadCustomAiApis();
    }

    public static void accessShowAiModelPicker(ParamSettingActivity activity) {
        activity.showAiModelPicker();
    }

    public static void accessShowDefaultAiModelPicker(ParamSettingActivity activity) {
        activity.showDefaultAiModelPicker();
    }

    public static void accessShowAiProviderPicker(ParamSettingActivity activity) {
        activity.showAiProviderPicker();
    }

    public static void accessShowAiKeyDialog(ParamSettingActivity activity) {
        activity.showAiKeyDialog();
    }

    public static void accessCheckVoiceAssistantPermission(ParamSettingActivity activity) {
        activity.checkVoiceAssistantPermission();
    }

    public static void accessFillCustomAiApiItems(ParamSettingActivity activity, List<CustomAiApi> apis,
            List<String> names, List<String> descs) {
        activity.fillCustomAiApiItems(apis, names, descs);
    }

    public static void accessShowCustomAiApiList(ParamSettingActivity activity) {
        activity.showCustomAiApiList();
    }

    public static void accessShowModelPopup(ParamSettingActivity activity, View anchor, TextView target,
            List<String> models) {
        activity.showModelPopup(anchor, target, models);
    }

    public static void accessEditCustomAiApi(ParamSettingActivity activity, CustomAiApi api, List<CustomAiApi> apis,
            Runnable onDone) {
        activity.editCustomAiApi(api, apis, onDone);
    }

    public static void accessSaveCustomAiApis(ParamSettingActivity activity, List<CustomAiApi> apis) {
        activity.saveCustomAiApis(apis);
    }

    public static void accessShowCustomAiApiHelp(ParamSettingActivity activity) {
        activity.showCustomAiApiHelp();
    }

    public static void accessShowOcrLangDialog(ParamSettingActivity activity) {
        activity.showOcrLangDialog();
    }

    public static void accessShowCustomAiApiManager(ParamSettingActivity activity) {
        activity.showCustomAiApiManager();
    }

    @OnClick(R.id.btn_phone_hid_hand)
    public void btn_phone_hid_hand() {
        startActivity(new Intent(this, PhoneHidHandActivity.class));
    }

    @OnClick(R.id.voiceAssistantPermitBtn)
    public void voiceAssistantPermitBtn() {
        AssistServiceUtil.openPermissionSettings(this);
    }

    @OnClick(R.id.btn_view_local_log)
    public void btn_view_local_log() {
        startActivity(new Intent(ParamSettingActivity.this, LocalLogFileActivity.class));
    }

    @OnClick(R.id.runjobhidcj)
    public void runjobhidcj() {
        ReplyConfig.getInstance().getRunjobtype();
    }


    @OnClick(R.id.screentype)
    public void screentype() {
        onViewClick(screentype);
    }

    @OnClick(R.id.runjobtype)
    public void runjobtype() {
        showRunJobTypeMenu(runjobtype);
    }

    @OnClick(R.id.runbtngz)
    public void runbtngz() {
        showRunJobMenu(runbtngz);
    }

    @OnClick(R.id.screenonmode)
    public void screenonmode() {
        showScreenOnModeMenu(screenonmode);
    }

    @OnClick(R.id.ocrtype)
    public void ocrtype() {
        showOcrTypeMenu(ocrtype);
    }


    @OnClick(R.id.appvh)
    public void appvh() {
        showAppvhMenu(appvh);
    }

    @OnClick(R.id.addkey)
    public void addkey() {
        showVolumeKeyMenu(addkey, 1);
    }

    @OnClick(R.id.cutkey)
    public void cutkey() {
        showVolumeKeyMenu(cutkey, 2);
    }

    @OnClick(R.id.tingzhikey)
    public void tingzhikey() {
        showStopKeyMenu(tingzhikey, 3);
    }

    @OnClick(R.id.defaultEditjs)
    public void defaultEditjs() {
        showDefaultEditjsMenu(defaultEditjs);
    }

    @OnClick(R.id.defaultStartWin)
    public void defaultStartWin() {
        showDefaultStartWinMenu(defaultStartWin);
    }

    @OnClick(R.id.resumetype)
    public void resumetype() {
        showResumeTypeMenu(resumetype);
    }

    @OnClick(R.id.runtimeWinMode)
    public void runtimeWinMode() {
        showRuntimeWinModeMenu(runtimeWinMode);
    }

    @OnClick(R.id.screenRecordAutoPermit)
    public void screenRecordAutoPermitClick() {
        showScreenRecordAutoPermitMenu(screenRecordAutoPermit);
    }

    @OnClick(R.id.screenRecordBgPop)
    public void screenRecordBgPop() {
        showScreenRecordBgPopSetting();
    }

    @OnClick(R.id.stepTipShowMode)
    public void stepTipShowMode() {
        showStepTipShowModeMenu(stepTipShowMode);
    }

    public final void doNothing() {}

    public String formatText(String text) {
        return text;
    }

    public final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void scrollToView(final TextView targetView) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int[] scrollLocation = new int[2];
                int[] targetLocation = new int[2];
                scrollView.getLocationOnScreen(scrollLocation);
                targetView.getLocationOnScreen(targetLocation);
                int offset = scrollView.getScrollY() + (targetLocation[1] - scrollLocation[1])
                        - ParamSettingActivity.accessDpToPx(ParamSettingActivity.this, 12);
                scrollView.smoothScrollTo(0, Math.max(0, offset));
            }
        });
    }

    @OnTextChanged(value = R.id.searchkey, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyafterTextChanged(Editable editable) {
        selectMatchingText(editable.toString().trim());
    }

    public class CustomAiApiAdapter extends BaseAdapter {
        public final List<String> names;
        public final List<String> descs;

        public CustomAiApiAdapter(List<String> names, List<String> descs) {
            this.names = names;
            this.descs = descs;
        }

        @Override
        public View getView(int position, View view, ViewGroup group) {
            if (view == null) {
                view = View.inflate(ParamSettingActivity.this, R.layout.item_custom_ai_api, null);
            }
            TextView nameView = (TextView) view.findViewById(R.id.apiname);
            TextView descView = (TextView) view.findViewById(R.id.apidesc);
            nameView.setText(names.get(position));
            descView.setText(descs.get(position));
            return view;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

}
