package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.CustomAiApi;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.StatusChecker;
import com.quarerel.wxautojiafujinderen.util.BitmapFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import StrHelper.StringDecoder;

import permission2.TapController;

public class ParamSettingActivity extends BaseActivity {

    public ExtendInfo extendInfo = null;
    public MyConfig config;
    public boolean busy;
    public final Runnable hideHighlightTask = new Runnable() {
        @Override
        public void run() {
            ParamSettingActivity.hideHighlight(ParamSettingActivity.this);
        }
    };
    @BindView(R.id.screenRecordPermitHid)
    TextView screenRecordPermitHid;
    @BindView(R.id.screenRecordRelease)
    TextView screenRecordRelease;
    public final List<float[]> floatArrays = new ArrayList<>();

    @OnTextChanged(value = R.id.randomflr,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void randomflrafterTextChanged(Editable s) {
        String str = s.toString().trim();
        if (TextUtils.isEmpty(str)) return;
        int flr = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                flr = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        ReplyConfig.getInstance().writerandomflrToCache(ParamSettingActivity.this, flr);
        ReplyConfig.getInstance().setRandomflr(flr);
    }

    @OnTextChanged(value = R.id.randomfud,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void randomfudafterTextChanged(Editable s) {
        String str = s.toString().trim();
        if (TextUtils.isEmpty(str)) return;
        int flr = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                flr = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        ReplyConfig.getInstance().writerandomfudToCache(ParamSettingActivity.this, flr);
        ReplyConfig.getInstance().setRandomfud(flr);
    }

    @OnClick({R.id.runjobhidcjload})
    public void runjobhidcjload() {
        // Each run-job mode has its own way of reloading
        int jobType = ReplyConfig.getInstance().getRunjobtype();
        if (jobType == 3) {
            if (!checkLegacyPermissions()) {
                showToastTips(StringDecoder.decode("", ""));
            } else if (!checkFilePermissions()) {
                showToastTips(StringDecoder.decode("", ""));
            } else {
                String shellPath = getAppDirPath() + File.separator + StringDecoder.decode("", "");
                File fileData = new File(shellPath);
                if (!fileData.exists()) {
                    formatText(shellPath);
                }
                String status = TapController.execute(getApplicationContext(), shellPath);
                if (StringDecoder.decode("", "").equals(status)) {
                    showToastTips(StringDecoder.decode("", ""));
                } else {
                    showToastTips(StringDecoder.decode("", "") + status);
                }
            }
            return;
        }
        if (jobType == 4) {
            if (!checkFilePermissions()) {
                showToastTips(StringDecoder.decode("", ""));
            } else {
                RunJobService service = MyApplication.getInstance().getJobService();
                if (service == null) {
                    showToastTips(StringDecoder.decode("", ""));
                } else {
                    service.initGattConnection();
                }
            }
            return;
        }
        if (jobType == 5 || jobType == 9) {
            if (!checkFilePermissions()) {
                showToastTips(StringDecoder.decode("", ""));
            } else {
                RunJobService service = MyApplication.getInstance().getJobService();
                if (service == null) {
                    showToastTips(StringDecoder.decode("", ""));
                } else {
                    service.resetScheduler();
                }
            }
            return;
        }
        if (jobType == 6) {
            RunJobService service = MyApplication.getInstance().getJobService();
            if (service == null) {
                showToastTips(StringDecoder.decode("", ""));
            } else if (!StatusChecker.isPortOpen()) {
                service.canRunService();
            }
            return;
        }
        if (jobType == 8) {
            if (!checkFilePermissions()) {
                showToastTips(StringDecoder.decode("", ""));
            } else {
                RunJobService service = MyApplication.getInstance().getJobService();
                if (service == null) {
                    showToastTips(StringDecoder.decode("", ""));
                } else {
                    service.resetJobState();
                }
            }
        }
    }

    @OnTextChanged(value = R.id.screenOutTime,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void screenOutTimeafterTextChanged(Editable s) {
        String str = s.toString().trim();
        float newTime = 0.00f;
        if (!TextUtils.isEmpty(str)) {
            try {
                newTime = Float.parseFloat(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (newTime > 2.00f) {
            newTime = 2.00f;
        }
        if (newTime < 0.00f) {
            newTime = 0.00f;
        }
        ReplyConfig.getInstance().writescreenOutTimeToCache(ParamSettingActivity.this, newTime);
        ReplyConfig.getInstance().setScreenOutTime(newTime);
    }

    @OnTextChanged(value = R.id.screenRecordPermitBtnText,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void screenRecordPermitBtnTextAfterTextChanged(Editable s) {
        String str = s.toString().trim();

        ReplyConfig.getInstance().setScreenRecordPermitBtnText(TextUtils.isEmpty(str) ? null : str);
        ReplyConfig.getInstance().writeScreenRecordPermitBtnTextToCache(ParamSettingActivity.this, TextUtils.isEmpty(str) ? null : str);
    }

    @OnClick({R.id.screenRecordPermitHid})
    public void screenRecordPermitHid() {
        try {
            ViewGroup parent = (ViewGroup) screenRecordPermitHid.getParent();
            new FloatWinRecordHidPermit().show3(ParamSettingActivity.this, parent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.screenRecordRelease})
    public void screenRecordRelease() {
        PopupMenu popupMenu = new PopupMenu(ParamSettingActivity.this, screenRecordRelease);
        popupMenu.getMenu().add(0, 1, 0, StringDecoder.decode("", ""));
        popupMenu.getMenu().add(0, 2, 1, StringDecoder.decode("", ""));
        popupMenu.setOnMenuItemClickListener(ParamSettingActivity.this::handleReleaseRecordMenuItem);
        popupMenu.show();
    }

    @OnTextChanged(value = R.id.screenSizeInch,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void screenSizeInchafterTextChanged(Editable s) {
        String str = s.toString().trim();
        float newTime = 0.00f;
        if (!TextUtils.isEmpty(str)) {
            try {
                newTime = Float.parseFloat(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (newTime > 20.00f) {
            newTime = 20.00f;
        }
        if (newTime < 0.00f) {
            newTime = 0.00f;
        }
        ReplyConfig.getInstance().writescreenSizeInchToCache(ParamSettingActivity.this, newTime);
        ReplyConfig.getInstance().setScreenSizeInch(newTime);
    }

    @OnClick({R.id.screenlum})
    public void screenlum() {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(Uri.parse(StringDecoder.decode("", "") + getPackageName()));
        startActivity(intent);
        intent = new Intent(StringDecoder.decode("", ""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        showToastTips(StringDecoder.decode("", ""));

    }

    @OnTextChanged(value = R.id.screenshotCacheTtlMs,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void screenshotCacheTtlMsAfterTextChanged(Editable s) {
        String str = s.toString().trim();
        if (TextUtils.isEmpty(str)) {
            return;
        }

        str = str.replace(',', '.');
        float seconds;
        try {
            seconds = Float.parseFloat(str);
        } catch (NumberFormatException e) {
            return;
        }

        float oldValue = ReplyConfig.getInstance().getScreenshotCacheTtlSeconds();
        float newValue = ReplyConfig.clampScreenshotSeconds(seconds);

        ReplyConfig.getInstance().writescreenshotCacheTtlSecondsToCache(this, newValue);
        ReplyConfig.getInstance().setScreenshotCacheTtlSeconds(newValue);

        // A changed lifetime invalidates what is already cached
        if (oldValue != newValue) {
            BitmapFilter.getInstance().clear();
        }
    }

    @OnTextChanged(value = R.id.screenshotMergeWindowMs,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void screenshotMergeWindowMsAfterTextChanged(Editable s) {
        String str = s.toString().trim();
        if (TextUtils.isEmpty(str)) {
            return;
        }

        str = str.replace(',', '.');
        float seconds;
        try {
            seconds = Float.parseFloat(str);
        } catch (NumberFormatException e) {
            return;
        }

        float newValue = ReplyConfig.clampScreenshotSeconds(seconds);
        ReplyConfig.getInstance().writescreenshotMergeWindowSecondsToCache(this, newValue);
        ReplyConfig.getInstance().setScreenshotMergeWindowSeconds(newValue);
    }

    @OnTextChanged(value = R.id.sendQQ,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void sendQQafterTextChanged(Editable s) {
        String str = s.toString().trim();
        ReplyConfig.getInstance().writesendqqToCache(ParamSettingActivity.this, str);
        ReplyConfig.getInstance().setSendqq(str);
    }

    @OnTextChanged(value = R.id.sendToken,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void sendTokenafterTextChanged(Editable s) {
        String str = s.toString().trim();
        ReplyConfig.getInstance().writesendpassToCache(ParamSettingActivity.this, str);
        ReplyConfig.getInstance().setSendpass(str);
    }

    public final void saveParamState() {
        if (screenRecordRelease == null) return;
        screenRecordRelease.setText(ReplyConfig.getInstance().isReleaseScreenRecordAfterStop() ?
                StringDecoder.decode("", "") :
                StringDecoder.decode("", ""));
    }

    @OnTextChanged(value = R.id.toQQ,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void toQQafterTextChanged(Editable s) {
        String str = s.toString().trim();
        ReplyConfig.getInstance().writetoqqToCache(ParamSettingActivity.this, str);
        ReplyConfig.getInstance().setToqq(str);
    }

    @OnTextChanged(value = R.id.widthleft,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void widthleftafterTextChanged(Editable s) {
        String str = s.toString().trim();
        int widthleft = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                widthleft = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (widthleft > 100) {
            widthleft = 100;
        }
        ReplyConfig.getInstance().writewidthleftToCache(ParamSettingActivity.this, widthleft);
        ReplyConfig.getInstance().setWidthleft(widthleft);
        applyReplyPosition();
    }

    public final void showModelSelectDialog(View anchor, TextView resultView, List<String> models) {
        View dialogView = View.inflate(this, R.layout.dialog_select_aimodel, null);
        EditText modelSearch = dialogView.findViewById(R.id.modelsearch);
        ListView modelList = dialogView.findViewById(R.id.modellist);
        TextView modelEmpty = dialogView.findViewById(R.id.modelempty);
        List<String> items = new ArrayList<>(models);
        ArrayAdapter<String> itemsAdapter =
                new ArrayAdapter<>(ParamSettingActivity.this, R.layout.item_aimodel, items);
        modelList.setAdapter(itemsAdapter);

        AlertDialog.Builder aimoelalertDialog = new AlertDialog.Builder(this);
        aimoelalertDialog.setTitle(StringDecoder.decode("", ""));
        aimoelalertDialog.setView(dialogView);
        aimoelalertDialog.setNegativeButton(StringDecoder.decode("", ""), null);
        AlertDialog alertModel = aimoelalertDialog.create();
        alertModel.setCanceledOnTouchOutside(true);

        modelSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String keyword = editable == null ? "" : editable.toString().trim().toLowerCase();
                items.clear();
                if (TextUtils.isEmpty(keyword)) {
                    items.addAll(models);
                } else {
                    for (String item : models) {
                        if (item != null && item.toLowerCase().contains(keyword)) {
                            items.add(item);
                        }
                    }
                }
                itemsAdapter.notifyDataSetChanged();
                modelEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                modelList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        modelList.setOnItemClickListener((parent, view, position, id) ->
                applyChoiceToView(items, resultView, alertModel, parent, view, position, id));
        alertModel.show();
    }

    public final void showCustomApiEditDialog(CustomAiApi editing,
                                              List<CustomAiApi> apis,
                                              Runnable onChanged) {
        View dialogView = View.inflate(this, R.layout.dialog_custom_ai_api_edit, null);
        EditText apiname = dialogView.findViewById(R.id.apiname);
        EditText apiurl = dialogView.findViewById(R.id.apiurl);
        EditText apikey = dialogView.findViewById(R.id.apikey);
        EditText apimodels = dialogView.findViewById(R.id.apimodels);
        setupPasswordToggle((ImageView) dialogView.findViewById(R.id.apikeyeye), apikey);

        if (editing != null) {
            apiname.setText(editing.name);
            apiurl.setText(editing.url);
            apikey.setText(editing.key);
            apimodels.setText(joinItems(editing.getModels()));
            apiname.setSelection(apiname.getText().length());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View editTitle = View.inflate(this, R.layout.dialog_custom_ai_api_title, null);
        TextView tvEdittitle = editTitle.findViewById(R.id.apiedittitle);
        tvEdittitle.setText(editing == null ?
                getString(R.string.ai_custom_api_edit_title_add) :
                getString(R.string.ai_custom_api_edit_title_edit));
        editTitle.findViewById(R.id.apihelpbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ParamSettingActivity.showCustomApiHelp(ParamSettingActivity.this);
            }
        });
        builder.setCustomTitle(editTitle);
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.ai_custom_api_save, null);
        builder.setNegativeButton(R.string.ai_custom_api_cancel, null);
        if (editing != null) {
            // Only an existing entry can be deleted
            builder.setNeutralButton(R.string.ai_custom_api_delete, null);
        }

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ParamSettingActivity.onCustomApiSave(ParamSettingActivity.this, apiname, apiurl, apikey, apimodels, editing, apis, onChanged, dialog);
            }
        });

        if (editing != null) {
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ParamSettingActivity.onCustomApiDelete(ParamSettingActivity.this, editing, apis, onChanged, dialog);
                }
            });
        }
    }

    public final void showCustomApiListDialog(List<CustomAiApi> apis) {
        View dialogView = View.inflate(this, R.layout.dialog_custom_ai_api_list, null);
        ListView apilist = dialogView.findViewById(R.id.apilist);
        TextView apiempty = dialogView.findViewById(R.id.apilistempty);
        List<String> items = new ArrayList<>();
        List<String> descriptions = new ArrayList<>();
        ParamSettingActivity.ApiListAdapter itemsAdapter = new ParamSettingActivity.ApiListAdapter(items, descriptions);

        apilist.setAdapter(itemsAdapter);
        Runnable bindonChanged = new Runnable() {
            @Override
            public void run() {
                ParamSettingActivity.fillCustomApiItems(ParamSettingActivity.this, apis, items, descriptions);
                itemsAdapter.notifyDataSetChanged();
                boolean empty = apis.isEmpty();
                apiempty.setVisibility(empty ? View.VISIBLE : View.GONE);
                apilist.setVisibility(empty ? View.GONE : View.VISIBLE);
            }
        };

        bindonChanged.run();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.ai_custom_api_list_title);
        builder.setView(dialogView);
        builder.setNegativeButton(R.string.ai_custom_api_cancel, null);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        apilist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int idx, long l) {
                if (idx < 0 || idx >= apis.size()) {
                    return;
                }
                ParamSettingActivity.openCustomApiEdit(ParamSettingActivity.this, apis.get(idx), apis, bindonChanged);
            }
        });
        dialog.show();
    }

    public class ApiListAdapter extends BaseAdapter {
        public final List<String> names;
        public final List<String> descriptions;

        public ApiListAdapter(List<String> names, List<String> descriptions) {
            this.names = names;
            this.descriptions = descriptions;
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = convertView;
            if (itemView == null) {
                itemView = View.inflate(ParamSettingActivity.this, R.layout.item_custom_ai_api, null);
            }
            TextView apiname = itemView.findViewById(R.id.apiname);
            TextView apidesc = itemView.findViewById(R.id.apidesc);
            apiname.setText(names.get(position));
            apidesc.setText(descriptions.get(position));
            return itemView;
        }
    }
}
