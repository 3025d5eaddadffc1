package com.quarerel.wxautojiafujinderen.activitys;

import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.CustomAiApi;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.services.ScreenshotBatcher2;
import com.quarerel.wxautojiafujinderen.util.OcrEngine;
import com.quarerel.wxautojiafujinderen.util.ToastUtil3;
import java.util.ArrayList;
import java.util.List;

import p7.MessageBus;

import v3.StringDecoder;

public class ParamSettingActivity extends BaseActivity {
    public MxzUser user;
    public MyConfig config;

    public Integer level=0;

    @BindView(R.id.runjobtype)
    TextView runjobtype;

    @BindView(R.id.runjobhidcjll)
    LinearLayout runjobhidcjll;

    @BindView(R.id.runjobhidcj)
    TextView runjobhidcj;

    @BindView(R.id.screenonmode)
    TextView screenonmode;

    @BindView(R.id.runbtngz)
    TextView runbtngz;

    @BindView(R.id.screentype)
    TextView screentype;

    @BindView(R.id.tingzhikey)
    TextView tingzhikey;

    @BindView(R.id.mechanicalArmBtLl)
    LinearLayout mechanicalArmBtLl;

    @BindView(R.id.pcwinll)
    LinearLayout pcwinll;

    @BindView(R.id.adbipll)
    LinearLayout adbipll;

    public final List<TextView> textViews = new ArrayList<>();
    public final List<float[]> floatArrays = new ArrayList<>();

    
    //运行按钮管理
    public final void showRunJobMenu(View anchor) {
        // Create a PopupMenu anchored to the button view
        PopupMenu popupMenu = new PopupMenu(this, anchor);

        // Inflate the menu items from XML
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.runjobbtn_item, popupMenu.getMenu());

        // Set click listener for menu items
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String screenBtText="";
                switch (item.getItemId()) {
                    case R.id.open:
                        screenBtText=StringDecoder.decode("","");
                        break;
                    case R.id.close:
                        screenBtText=StringDecoder.decode("","");
                        break;
                    case R.id.nothide:
                        screenBtText=StringDecoder.decode("","");
                        break;
                }
                if (ReplyConfig.getInstance().isTiebian()&&!screenBtText.startsWith(StringDecoder.decode("",""))) {
                    showToastTips(StringDecoder.decode("",""));
                    return false;
                }
                runbtngz.setText(screenBtText);
                ReplyConfig.getInstance().writerunbtngzToCache(ParamSettingActivity.this, screenBtText);
                ReplyConfig.getInstance().setRunbtngz(screenBtText);
                return false;
            }
        });

        // Set dismiss listener if needed
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                // Menu dismissed
            }
        });

        // Show the popup menu
        popupMenu.show();
    }



    public final void collectTextViews(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;

                if (matchesRegex(textView)) {
                    textViews.add(textView);
                }
            }
            if (child instanceof ViewGroup) {
                collectTextViews((ViewGroup) child);
            }
        }
    }

    //运行类型管理
    public final void showRunJobTypeMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        // Inflate the menu items from XML
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.runjobtype_item, popupMenu.getMenu());

        // Set click listener for menu items
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int postType=-1;
                String screentypeText="";

                int oldType=ReplyConfig.getInstance().getRunjobtype();

                runjobhidcjll.setVisibility(View.GONE);
                adbipll.setVisibility(View.GONE);
                mechanicalArmBtLl.setVisibility(View.GONE);
                pcwinll.setVisibility(View.GONE);
                switch (item.getItemId()) {
                    case R.id.wza:
                        postType =0;
                        screentypeText=StringDecoder.decode("","");
                        break;
                    case R.id.phonehid:
                        postType =9;
                        screentypeText=StringDecoder.decode("","");
                        showHidDeviceViews(ParamSettingActivity.this);
                        break;
                    case R.id.rainhidcj:
                        postType =4;
                        screentypeText=StringDecoder.decode("","");
                        showHidDeviceViews(ParamSettingActivity.this);
                        break;
                    case R.id.hidcj:
                        postType =3;
                        screentypeText=StringDecoder.decode("","");
                        runjobhidcj.setText(StringDecoder.decode("",""));
                        showHidCollectorViews(ParamSettingActivity.this);
                        break;
                    case R.id.ckusbhidcj:
                        postType =6;
                        screentypeText=StringDecoder.decode("","");
                        showHidDeviceViews(ParamSettingActivity.this);
                        break;
                    case R.id.ckhidcj:
                        postType =5;
                        screentypeText=StringDecoder.decode("","");
                        showHidDeviceViews(ParamSettingActivity.this);
                        break;
                    case R.id.adbm:
                        postType =1;
                        screentypeText=StringDecoder.decode("","");
                        showAdbViews(ParamSettingActivity.this);
                        break;
                    case R.id.ckpc:
                        postType =7;
                        screentypeText=StringDecoder.decode("","");
                        showPcWindowViews(ParamSettingActivity.this);
                        break;
                    case R.id.iphone:
                        postType =10;
                        screentypeText=StringDecoder.decode("","");
                        break;
                    case R.id.mechanicalarm:
                        postType =8;
                        screentypeText=StringDecoder.decode("","");
                        showMechanicalArmViews(ParamSettingActivity.this);
                        break;
                }
                if (postType!=-1) {
                    if (oldType==10&&postType!=10) {
                        OcrEngine.getInstance().release();
                        ScreenshotBatcher2.getInstance().stop();
                        ScreenshotBatcher2.getInstance().clear();
                    }
                    runjobtype.setText(screentypeText);
                    ReplyConfig.getInstance().writerunjobtypeToCache(ParamSettingActivity.this, postType);
                    ReplyConfig.getInstance().setRunjobtype(postType);
                }

                if (postType!=0&&postType!=10) {
                    //强制关闭
                    screentype.setText(StringDecoder.decode("",""));
                    ReplyConfig.getInstance().writescreentypeToCache(ParamSettingActivity.this, StringDecoder.decode("",""));
                    ReplyConfig.getInstance().setScreentype(StringDecoder.decode("",""));
                    refreshScreenTypeViews(ParamSettingActivity.this);

                }
                return false;
            }
        });

        // Set dismiss listener if needed
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                // Menu dismissed
            }
        });

        // Show the popup menu
        popupMenu.show();
    }

    /**
     * 保存自定义API配置
     */
    public final void saveCustomAiApi(EditText etName, EditText etUrl, EditText etKey, EditText etModels,
                                 CustomAiApi existingApi, List<CustomAiApi> customAiApis,
                                 Runnable refreshCallback, AlertDialog dialog) {
        String name = etName.getText().toString().trim();
        // 验证名称
        if (TextUtils.isEmpty(name)) {
            showToastTips(getString(R.string.ai_custom_api_err_name_empty));
            return;
        }
        if (name.length() > 20) {
            showToastTips(getString(R.string.ai_custom_api_err_name_too_long, 20));
            return;
        }
        if (name.contains(StringDecoder.decode("",""))) {
            showToastTips(getString(R.string.ai_custom_api_err_name_separator, StringDecoder.decode("","")));
            return;
        }
        // 检查名称重复（编辑时排除自身）
        for (CustomAiApi other : customAiApis) {
            if (other != null && other != existingApi && name.equals(other.name)) {
                showToastTips(getString(R.string.ai_custom_api_err_name_duplicate));
                return;
            }
        }

        // 验证URL
        String url = etUrl.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            showToastTips(getString(R.string.ai_custom_api_err_url_empty));
            return;
        }
        if (url.length() > 500) {
            showToastTips(getString(R.string.ai_custom_api_err_url_too_long, 500));
            return;
        }
        if (!url.startsWith(StringDecoder.decode("","")) && !url.startsWith(StringDecoder.decode("",""))) {
            showToastTips(getString(R.string.ai_custom_api_err_url_prefix));
            return;
        }

        // 验证Key
        String key = etKey.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            showToastTips(getString(R.string.ai_custom_api_err_key_empty));
            return;
        }
        if (key.length() > 500) {
            showToastTips(getString(R.string.ai_custom_api_err_key_too_long, 500));
            return;
        }

        // 验证模型
        List<String> models = new ArrayList<>();
        String modelsText = etModels.getText().toString();
        String[] modelArray = modelsText.split(StringDecoder.decode("",""));
        for (String model : modelArray) {
            String trimmed = model.trim();
            if (!TextUtils.isEmpty(trimmed)) {
                if (trimmed.length() > 100) {
                    showToastTips(getString(R.string.ai_custom_api_err_model_too_long, 100));
                    return;
                }
                if (!models.contains(trimmed)) {
                    models.add(trimmed);
                }
            }
        }
        if (models.isEmpty()) {
            showToastTips(getString(R.string.ai_custom_api_err_models_empty));
            return;
        }
        if (models.size() > 50) {
            showToastTips(getString(R.string.ai_custom_api_err_model_count, 50));
            return;
        }

        // 保存数据
        CustomAiApi target = existingApi != null ? existingApi : new CustomAiApi();
        target.name = name;
        target.url = url;
        target.key = key;
        target.setModels(models);
        if (existingApi == null) {
            customAiApis.add(target);
        }
        if (refreshCallback != null) {
            refreshCallback.run();
        }
        dialog.dismiss();
    }

    /**
     * 亮屏模式管理
     */
    public final void showScreenOnModeMenu(View anchor) {
        // Create a PopupMenu anchored to the button view
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenu().add(Menu.NONE, 1, 0, StringDecoder.decode("",""));
        popupMenu.getMenu().add(Menu.NONE, 2, 1, StringDecoder.decode("",""));
        popupMenu.getMenu().add(Menu.NONE, 3, 2, StringDecoder.decode("",""));
        // Set click listener for menu items
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String screenBtText= StringDecoder.decode("","");
                if (item.getItemId() == 2) {
                    screenBtText=StringDecoder.decode("","");
                }else if (item.getItemId() == 3) {
                    screenBtText=StringDecoder.decode("","");
                }
                screenonmode.setText(screenBtText);
                ReplyConfig.getInstance().writescreenonmodeToCache(ParamSettingActivity.this, screenBtText);
                ReplyConfig.getInstance().setScreenonmode(screenBtText);
                MessageBus.getDefault().post(new ToastMessage(14));
                if (StringDecoder.decode("","").equals(screenBtText)) {
                    showToastTips(StringDecoder.decode("",""));
                }
                return false;
            }
        });

        // Set dismiss listener if needed
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                // Menu dismissed
            }
        });

        // Show the popup menu
        popupMenu.show();
    }

    /**
     * 确认删除自定义API
     */
    public final void confirmDeleteCustomAiApi(CustomAiApi api, List<CustomAiApi> customAiApis,
                                          Runnable refreshCallback, AlertDialog dialog) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.ai_custom_api_delete_confirm_title)
                .setMessage(getString(R.string.ai_custom_api_delete_confirm_msg, api.name))
                .setPositiveButton(R.string.ai_custom_api_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        customAiApis.remove(api);
                        if (refreshCallback != null) {
                            refreshCallback.run();
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.ai_custom_api_cancel, null)
                .show();
    }

    /**
     * 截屏功能管理
     */
    public final void onViewClick(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);

        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.screentype_item, popupMenu.getMenu());


        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String screentypeText="";
                switch (item.getItemId()) {
                    case R.id.screentype_off:
                        screentypeText=StringDecoder.decode("","");
                        break;
                    case R.id.adbscreent:
                        screentypeText=StringDecoder.decode("","");
                        break;
                    case R.id.voicescreent:
                        screentypeText=StringDecoder.decode("","");
                        break;
                    case R.id.close:
                        screentypeText=StringDecoder.decode("","");
                        break;
                    case R.id.open:
                        screentypeText=StringDecoder.decode("","");
                        break;
                }
                if (screentypeText.startsWith(StringDecoder.decode("",""))) {
                    //检查任务类型
                    if (MyApplication.getInstance().getRunJobType()!=0) {
                        showToastTips(StringDecoder.decode("",""));
                        return false;
                    }
                    //检查安卓版本
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        showToastTips(StringDecoder.decode("",""));
                        return false;
                    }
                }else if (screentypeText.startsWith(StringDecoder.decode("",""))) {
                    showToastTips(StringDecoder.decode("",""));
                }

                screentype.setText(screentypeText);
                ReplyConfig.getInstance().writescreentypeToCache(ParamSettingActivity.this, screentypeText);
                ReplyConfig.getInstance().setScreentype(screentypeText);
                refreshScreenTypeViews(ParamSettingActivity.this);
                if (StringDecoder.decode("","").equals(screentypeText)&&!ToastUtil3.isAccessibilityServiceEnabled(ParamSettingActivity.this)) {
                    onAccessibilityServiceDisabled(ParamSettingActivity.this);
                }
                return false;
            }
        });

        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                // Menu dismissed
            }
        });

        popupMenu.show();
    }
    public final void showStopKeyMenu(View anchor, int type) {
        // Create a PopupMenu anchored to the button view
        PopupMenu popupMenu = new PopupMenu(this, anchor);

        // Inflate the menu items from XML
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.tingzhikey_item, popupMenu.getMenu());

        // Set click listener for menu items
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String screenBtText="";
                switch (item.getItemId()) {
                    case R.id.stopall:
                        screenBtText=StringDecoder.decode("","");
                        break;
                    case R.id.stop:
                        screenBtText=StringDecoder.decode("","");
                        break;
                }
                if (type==3) {
                    tingzhikey.setText(screenBtText);
                    ReplyConfig.getInstance().writetingzhikeyToCache(ParamSettingActivity.this, screenBtText);
                    ReplyConfig.getInstance().setTingzhikey(screenBtText);
                }
                return false;
            }
        });

        // Set dismiss listener if needed
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                // Menu dismissed
            }
        });

        // Show the popup menu
        popupMenu.show();
    }
}
