package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.DiyUi;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.model.ImgGroupInfo;
import com.quarerel.wxautojiafujinderen.model.ImgGroupPack;
import com.quarerel.wxautojiafujinderen.model.ImgOCRBean;
import com.quarerel.wxautojiafujinderen.model.ImgOCRInfo;
import com.quarerel.wxautojiafujinderen.model.ImgOcrPack;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.JsCode;
import com.quarerel.wxautojiafujinderen.model.ModelDir;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.SendJobJson;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.model.VariablesPack;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.BuildJobUtil;
import com.quarerel.wxautojiafujinderen.util.ByteCodec;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DeviceIdUtil;
import com.quarerel.wxautojiafujinderen.util.DiyUiPackUtil;
import com.quarerel.wxautojiafujinderen.util.DigestUtil;
import com.quarerel.wxautojiafujinderen.util.FileUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.LibExportUtil;
import com.quarerel.wxautojiafujinderen.util.LogFileManager;
import com.quarerel.wxautojiafujinderen.util.LogFileUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.OcrModelAvailability;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.ResultCallback3;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.Str;
import com.quarerel.wxautojiafujinderen.util.TesseractChineseWordSplitter;
import com.quarerel.wxautojiafujinderen.util.TextFileReader;
import com.quarerel.wxautojiafujinderen.util.WorkExportUtil;
import com.quarerel.wxautojiafujinderen.util.WorkFileUtil;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.ZipExtractor;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.umeng.analytics.MobclickAgent;
import device.DeviceIdHelper;
import io.reactivex.annotations.NonNull;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import app.db.DbManager;
import org.greenrobot.eventbus.EventBus;
import app.api.ApiObserver;
import app.api.ApiRequester;
import StrHelper.StringDecoder;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** ButterKnife binding of GetZipActivity (the annotation processor is not part of the build). */
public class GetZipActivity_ViewBinding implements Unbinder {
    public GetZipActivity target;

    @UiThread
    public GetZipActivity_ViewBinding(GetZipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetZipActivity_ViewBinding(final GetZipActivity target, View source) {
        this.target = target;
        View view;
        target.tipciku = Utils.findRequiredViewAsType(source, R.id.tipciku, "field 'tipciku'", TextView.class);
        target.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, "field 'tt_head'", TemplateTitle.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetZipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tipciku = null;
        target.tt_head = null;
    }
}
