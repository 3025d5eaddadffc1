/*
 * Takes an archive that another app shares or opens with this screen, or a local path passed in
 * the intent extra, and imports what it contains into the local database and app folders. The
 * archive is first copied into an app folder on a worker thread. It is then sorted by kind: log
 * packs, local log archives and custom-UI packs go to their own importers; anything else is
 * unzipped, with a password prompt if it is encrypted, and dispatchZipContents decides from the
 * extracted files what to import. A shared job package runs a chain of calls: loadAfterAuth, then
 * an optional password check, then fetchUserAndLogin, verifyAndUpload, uploadJob and finally
 * buildJobJson on a worker thread. The chain keeps its progress in the signedIn, activated and
 * pendingUser fields. Heavy work runs on plain threads, and results come back through
 * runOnUiThread or mainHandler, where most callbacks check isFinishing or isDestroyed before
 * touching views.
 */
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

import net.lingala.zip4j.ZipFile;

import StrHelper.StringDecoder;

public class GetZipActivity extends BaseActivity {
    /**
     * Intent extra key read in onCreate. When it holds a non-empty path to an existing, non-empty
     * file, the copy-from-Uri step is skipped and that file is processed directly.
     */
    public static final String EXTRA_ZIP_PATH = StringDecoder.decode("", "");
    /**
     * Account parsed from the cached preferences in onCreate. fetchUserAndLogin replaces it with
     * the server's answer, and uploadJob sets it again from pendingUser before checking the
     * package binding against its openId.
     */
    public MxzUser loginUser;
    /**
     * Job package parsed from the config file in dispatchZipContents. Everything from
     * loadAfterAuth to buildAndSaveJob reads it, and buildAndSaveJob rewrites file paths inside
     * it.
     */
    public SendJobJson jobJson;
    /**
     * Created lazily at each place that needs it, including worker threads, so every use first
     * checks it for null.
     */
    public DbManager dataManager;
    public PromptHelper jobTask;
    public SVProgressHUD progressHud;
    /**
     * signedIn, activated and pendingUser are cleared by resetState and filled in by the
     * fetchUserAndLogin success callback. verifyAndUpload and uploadJob do nothing useful unless
     * signedIn is true and pendingUser is non-null.
     */
    public boolean signedIn;
    public boolean activated;
    public MxzUser pendingUser;
    /**
     * Archive currently being handled, either the copy made by handleIntent or the local file from
     * onCreate. showResult and deleteTempFiles delete it and set it to null, so deletion happens
     * at most once.
     */
    public File zipFile;
    @BindView(R.id.tipciku)
    TextView tipciku;
    @BindView(R.id.tt_head)
    TemplateTitle tt_head;
    /**
     * Extract directory saved while the storage permission request with code 23042 is open.
     * onRequestPermissionsResult takes it, clears it and resumes uploadJob with it.
     */
    public String pendingPath = null;
    /**
     * Starts at 0 and is raised from the user's ulevel. The work and txt importers receive it, and
     * the model-count limit in dispatchZipContents checks it through Constants.baseline.
     */
    public Integer userLevel = 0;
    /**
     * Main-looper handler used by worker threads to post results. onDestroy removes every pending
     * callback on it, so results posted after that are dropped.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Display name of the incoming archive, from getFileNameFromUri or the local file name. The
     * DIY, js, image-group, image-OCR and work imports use it as the base for record names.
     */
    public String zipName = null;

    // ---------------- 小工具（与 ZIP 包层级相关） ----------------

    /**
     * 在目录中递归查找目标文件（第一次命中返回），最多下探 MAX_DEPTH 层
     */
    public static File findFileInDir(File dir, int depth) {
        // The depth check runs before listing, so with a first call at depth 0 the search covers
        // dir itself and three levels of subfolders (depths 0 to 3). A null, non-directory or
        // unreadable dir gives null.
        final int MAX_DEPTH = 3;
        if (dir == null || !dir.isDirectory() || depth > MAX_DEPTH) return null;
        File[] files = dir.listFiles();
        if (files == null) return null;

        // 优先在当前层找
        for (File f : files) {
            // A file matches only if its lower-cased name ends with one fixed suffix and the whole
            // name also equals a fixed name, ignoring case. All regular files at this level are
            // tested before any subfolder is entered.
            if (!f.isDirectory()
                    && f.getName().toLowerCase(Locale.ROOT).endsWith(StringDecoder.decode("", ""))
                    && StringDecoder.decode("", "").equalsIgnoreCase(f.getName())) {
                return f;
            }
        }
        // 再下探
        for (File f : files) {
            // Subfolders are searched in listFiles order and the first non-null result wins. So a
            // match in an earlier sibling tree beats one in a later tree, even if the later one is
            // shallower.
            if (f.isDirectory()) {
                File found = findFileInDir(f, depth + 1);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Same search as findFileInDir, with the same depth limit and the same current-level-first
     * order, but it matches any caller-given name ignoring case. A null name throws at the first
     * regular file it meets.
     */
    public static File findNamedFile(File dir, String name, int depth) {
        final int MAX_DEPTH = 3;
        if (dir == null || !dir.isDirectory() || depth > MAX_DEPTH) return null;
        File[] files = dir.listFiles();
        if (files == null) return null;
        for (File f : files) {
            if (!f.isDirectory() && name.equalsIgnoreCase(f.getName())) return f;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                File found = findNamedFile(f, name, depth + 1);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Looks only at the top level of extractDir, with no recursion. It returns the first regular
     * file whose lower-cased name ends with a fixed suffix, or null when the folder is missing or
     * nothing matches.
     */
    public static File findXlsFile(String extractDir) {
        File dir = new File(extractDir);
        if (!dir.exists() || !dir.isDirectory()) return null;
        File[] files = dir.listFiles();
        if (files == null) return null;
        for (File f : files) {
            if (!f.isFile()) continue;
            if (f.getName().toLowerCase(Locale.ROOT).endsWith(StringDecoder.decode("", ""))) return f;
        }
        return null;
    }

    /**
     * Top-level scan that returns the absolute path of the first regular file whose name contains
     * a fixed substring. dispatchZipContents treats a hit as a marker that the whole extract
     * folder is a model set.
     */
    public static String findFileContaining(String extractDir) {
        File dir = new File(extractDir);
        if (!dir.exists() || !dir.isDirectory()) return null;
        File[] files = dir.listFiles();
        if (files == null) return null;
        for (File f : files) {
            if (f.isFile() && f.getName().indexOf(StringDecoder.decode("", "")) != -1)
                return f.getAbsolutePath();
        }
        return null;
    }

    /**
     * Top-level scan that returns the absolute path of the first regular file whose name starts
     * with a fixed prefix. The match is case-sensitive, unlike the recursive finders.
     */
    public static String findFileStartingWith(String extractDir) {
        File dir = new File(extractDir);
        if (!dir.exists() || !dir.isDirectory()) return null;
        File[] files = dir.listFiles();
        if (files == null) return null;
        for (File f : files) {
            if (f.isFile() && f.getName().startsWith(StringDecoder.decode("", ""))) return f.getAbsolutePath();
        }
        return null;
    }

    /**
     * Entry points from a path string. Both start the recursive search at depth 0, so they reach
     * at most three subfolder levels below extractDir.
     */
    public static File findWorkFile(String extractDir) {
        return findFileInDir(new File(extractDir), 0);
    }

    public static File findNamedFileIn(String extractDir, String name) {
        return findNamedFile(new File(extractDir), name, 0);
    }

    // ---------------- 页面解压 & 分发 ----------------

    public static String pickNonEmpty(String a, String b, String def) {
        // First non-empty value wins. For example pickNonEmpty(null, "pack", "default") returns
        // "pack", and pickNonEmpty("", "", "default") returns "default".
        return !TextUtils.isEmpty(a) ? a : (!TextUtils.isEmpty(b) ? b : def);
    }

    /**
     * Builds a name of at most maxLen characters that is not in existing. fromTop is trimmed when
     * non-empty, otherwise fb is used, and an empty result is returned as it is without any
     * uniqueness check.
     */
    public static String clampUniqueName(String fromTop, String fb, int maxLen, Set<String> existing) {
        String base = !TextUtils.isEmpty(fromTop) ? fromTop.trim() : fb;
        if (TextUtils.isEmpty(base)) return base;
        // 截断
        if (base.length() > maxLen) base = base.substring(0, maxLen);
        if (!existing.contains(base)) return base;
        // 自动追加序号去重
        for (int i = 2; i <= 99; i++) {
            // For i from 2 to 99, the suffix is a fixed prefix plus i plus a fixed ending. If base
            // plus suffix would pass maxLen, the base is cut to maxLen minus the suffix length, so
            // a 10-character base and an s-character suffix give a candidate that is exactly 10
            // long.
            String suffix = StringDecoder.decode("", "") + i + StringDecoder.decode("", "");
            String candidate = (base.length() + suffix.length() > maxLen
                ? base.substring(0, maxLen - suffix.length())
                : base) + suffix;
            if (!existing.contains(candidate)) return candidate;
        }
        // When all 98 numbered candidates are taken, it keeps at most maxLen - 6 characters of the
        // base and appends currentTimeMillis % 100000. That number is 0 to 99999, at most five
        // digits, wrapped in the fixed affixes. The result is not checked against existing.
        return base.substring(0, Math.min(base.length(), maxLen - 6)) + StringDecoder.decode("", "")
            + System.currentTimeMillis() % 100000L + StringDecoder.decode("", "");
    }

    /**
     * Completion step for the job-package import, posted from the buildJobJson worker. A null
     * message shows nothing, but the progress HUD is always dismissed and the archive copy is
     * removed either way.
     */
    public final void showResult(String ret) {
        if (ret != null) {
            showToastTips(ret);
            tipciku.setText(ret);
        }
        if (progressHud != null && progressHud.isShowing()) progressHud.dismiss();
        try {
            if (zipFile != null && zipFile.exists()) {
                zipFile.delete();
                zipFile = null;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_getzip);
        ButterKnife.bind(this);
        // The cached account only seeds loginUser and userLevel here. A missing or unparsable
        // cache leaves userLevel at 0 until fetchUserAndLogin succeeds.
        String userString = AppPrefs2.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(userString)) {
            loginUser = GsonUtil.fromJson(userString, MxzUser.class);
        }
        if (loginUser != null && loginUser.getUlevel() != null) {
            userLevel = loginUser.getUlevel();
        }
        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetZipActivity.this.finish();
            }
        });
        // Clears any earlier login state before an archive is handled, so verifyAndUpload cannot
        // reuse a user from an earlier import.
        resetState();
        String localPath;
        if (getIntent() == null) {
            localPath = null;
        } else {
            localPath = getIntent().getStringExtra(EXTRA_ZIP_PATH);
        }
        // 由页面内直接传入本地文件路径时，跳过拷贝直接处理
        if (!TextUtils.isEmpty(localPath)) {
            // A path that is missing, or a file of zero length, is reported and not processed.
            // Either way onCreate returns without calling handleIntent.
            File file = new File(localPath);
            if (file.exists() && file.length() > 0L) {
                zipFile = file;
                zipName = file.getName();
                Logger.logInfo(StringDecoder.decode("", "") + localPath);
                // Posting to the title view delays processing until the view is attached and the
                // layout pass has run. processZipFile then runs on the UI thread with ok set to
                // true.
                tt_head.post(() -> processLocalFile(file));
            } else {
                Logger.logError(StringDecoder.decode("", "") + localPath);
                tipciku.setText(getString(R.string.ocr_model_dl_fail));
            }
            return;
        }
        // Without a local path, the archive comes from the intent's data or clip data.
        // handleIntent may first ask for permissions and is called again from
        // onRequestPermissionsResult.
        handleIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (jobTask != null) {
                jobTask.release();
            }
            if (mainHandler != null) {
                // Removing all callbacks stops mainHandler posts from touching views after
                // destroy. Results delivered through runOnUiThread are not covered, which is why
                // those callbacks check isFinishing and isDestroyed themselves.
                mainHandler.removeCallbacksAndMessages(null);
            }
            dismissProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result that arrives after the activity is closing is only logged, so neither
        // handleIntent nor uploadJob restarts on a dead screen.
        if (isFinishing() || isDestroyed()) {
            Logger.logInfo(StringDecoder.decode("", "") + requestCode);
            return;
        }
        // granted is true only for a non-empty array whose entries are all 0 (PERMISSION_GRANTED).
        // An empty array, which Android delivers when the request is cancelled, counts as denied.
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                if (result != 0) {
                    granted = false;
                    break;
                }
            }
        }
        // 23041 is the request made by handleIntent before it reads the intent, and 23042 is the
        // storage request made by checkStoragePermission during the device-binding check.
        if (requestCode == 23041) {
            if (granted) {
                Logger.logInfo(StringDecoder.decode("", ""));
                handleIntent();
            } else {
                tipciku.setText(StringDecoder.decode("", ""));
            }
        } else if (requestCode == 23042) {
            // The saved extract directory is cleared before the retry, so a second grant cannot
            // resume the upload twice. A grant that comes with no pending path does nothing.
            if (granted && pendingPath != null) {
                Logger.logInfo(StringDecoder.decode("", ""));
                String path = pendingPath;
                pendingPath = null;
                uploadJob(path);
            } else if (!granted) {
                tipciku.setText(StringDecoder.decode("", ""));
            }
        }
    }

    public final void handleIntent() {
        // The permission check only runs below API 33 (TIRAMISU). One extra permission is also
        // asked for on API 28 (P) and below. If anything is missing, one request with code 23041
        // is made and handling stops until the result arrives.
        List<String> toReq = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                    && checkSelfPermission(StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
                toReq.add(StringDecoder.decode("", ""));
            }
            if (checkSelfPermission(StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
                toReq.add(StringDecoder.decode("", ""));
            }
            if (!toReq.isEmpty()) {
                ActivityCompat.requestPermissions(GetZipActivity.this,
                    toReq.toArray(new String[0]), 23041);
                tipciku.setText(StringDecoder.decode("", ""));
                return;
            }
        }

        Logger.logInfo(StringDecoder.decode("", "") + System.currentTimeMillis());
        Intent intent = getIntent();
        Uri uri = intent.getData();
        String action = intent.getAction();
        String type = intent.getType();
        Logger.logInfo(action + StringDecoder.decode("", "") + type);
        // Share intents often carry the file in ClipData instead of in getData. The first clip
        // item's Uri is tried first, then a Parcelable extra under a fixed key.
        if (uri == null && intent.getClipData() != null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            ClipData.Item item = intent.getClipData().getItemAt(0);
            if (item != null) {
                Logger.logInfo(StringDecoder.decode("", ""));
                uri = item.getUri();
            }
            if (uri == null) {
                uri = intent.getParcelableExtra(StringDecoder.decode("", ""));
            }
            Logger.logInfo(StringDecoder.decode("", "") + System.currentTimeMillis());
        }
        // With no Uri, an error text is shown and an analytics event is sent, and nothing is
        // copied.
        if (uri == null) {
            tipciku.setText(R.string.zip_get_error);
            Map<String, Object> mx = new HashMap<>();
            mx.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            MobclickAgent.onEventObject(GetZipActivity.this, StringDecoder.decode("", ""), mx);
            return;
        }

        // The copy goes to a fixed subfolder of getDirPath(), which is created if needed. Its file
        // name is the current time in milliseconds plus a fixed suffix, so repeated imports do not
        // overwrite each other.
        final String zipPath = getDirPath().getAbsolutePath() + File.separator + StringDecoder.decode("", "");
        File orgFileDir = new File(zipPath);
        if (!orgFileDir.exists()) {
            orgFileDir.mkdirs();
        }
        Logger.logInfo(StringDecoder.decode("", "") + System.currentTimeMillis());
        final File target = new File(zipPath, System.currentTimeMillis() + StringDecoder.decode("", ""));
        zipFile = target;
        // The name is taken from the Uri before the copy because the local copy's timestamp name
        // tells nothing about the source. The name imports and the record titles built from it
        // depend on this value.
        zipName = getFileNameFromUri(uri);
        Logger.logInfo(StringDecoder.decode("", "") + zipName);
        final Uri furi = uri;
        // Copying a content Uri can be slow or block on I/O, so it runs on a named worker thread.
        // The result comes back to the UI thread through extractZip.
        new Thread(() -> extractZip(furi, target), StringDecoder.decode("", "")).start();
    }

    /**
     * Any exception from FileUtil.copyUriToFile counts as a failed copy. Success or failure is
     * then handed to processZipFile on the UI thread together with the target file.
     */
    private void extractZip(Uri furi, File zipFile) {
        boolean ok;
        try {
            ok = FileUtil.copyUriToFile(GetZipActivity.this, furi, zipFile);
        } catch (Exception e) {
            e.printStackTrace();
            ok = false;
        }
        final boolean fok = ok;
        runOnUiThread(() -> onExtracted(fok, zipFile));
    }

    /**
     * Both the copied-Uri path and the local-path shortcut end in processZipFile. Only the copy
     * path can report a failure.
     */
    private void onExtracted(boolean ok, File zipFile) {
        processZipFile(ok, zipFile);
    }

    private void processLocalFile(File file) {
        processZipFile(true, file);
    }

    /**
     * 解析拷贝结果并按类型分发
     */
    public final void processZipFile(boolean ok, File zipFile) {
        // The copy thread can finish after the user has left the screen, so a finishing or
        // destroyed activity stops here before any dialog or view is used.
        if (isFinishing() || isDestroyed()) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }
        Logger.logInfo(StringDecoder.decode("", "") + System.currentTimeMillis());
        if (ok) {
            File extraPath = getDirPath();
            // 唯一目录：避免多次解压到同一目录造成数据混杂
            File orgFileDir = FileUtil.createUniqueDir(new File(extraPath, StringDecoder.decode("", "")));
            // createUniqueDir returning null means no extract folder could be made. A toast is
            // shown and the archive is left unopened.
            if (orgFileDir == null) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }
            final String extractDir = orgFileDir.getAbsolutePath();
            final String zp = zipFile.getAbsolutePath();
            Logger.logInfo(StringDecoder.decode("", "") + zp);
            Logger.logInfo(StringDecoder.decode("", "") + System.currentTimeMillis());
            ZipFile zipArchive = null;
            try {
                zipArchive = new ZipFile(zp);
                // The checks run in a fixed order: log-zip pack, log archive, DIY pack, encrypted
                // archive, then plain archive. The first match wins. Each of the first three hands
                // the file path to a background importer and never unzips the archive here.
                if (LogFileUtils.isValidLogZip(zp)) {
                    try {
                        // The zip4j handle is closed before handing over, because the importer
                        // opens the same file on its own. The finally block closes it again, and
                        // any error from that second close is ignored.
                        zipArchive.close();
                    } catch (Throwable ignored) {
                    }
                    startParseWork(zp);
                } else if (LogFileManager.isValidLogArchive(zp)) {
                    try {
                        zipArchive.close();
                    } catch (Throwable ignored) {
                    }
                    importLocalLog(zp);
                } else if (DiyUiPackUtil.isPackFile(zp)) {
                    try {
                        zipArchive.close();
                    } catch (Throwable ignored) {
                    }
                    startParseDiy(zp);
                } else if (zipArchive.isEncrypted()) {
                    // 加密包：先询问密码
                    View pszView = View.inflate(GetZipActivity.this, R.layout.dialog_get_zip_pass, null);
                    TextView addtitle = (TextView) pszView.findViewById(R.id.passtitle);
                    final EditText addet = (EditText) pszView.findViewById(R.id.job_title);
                    addtitle.setText(StringDecoder.decode("", ""));
                    AlertDialog.Builder builder = new AlertDialog.Builder(GetZipActivity.this);
                    builder.setCancelable(false);
                    builder.setView(pszView);
                    builder.setPositiveButton(StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // An empty password posts a toast event and returns. The AlertDialog
                            // button still dismisses the dialog, so this archive is not prompted
                            // for again.
                            String content = addet.getText().toString();
                            if (TextUtils.isEmpty(content)) {
                                EventBus.getDefault().post(new ToastMessage(
                                    GetZipActivity.this.getString(R.string.myinfo_zip_pass), 1));
                                return;
                            }
                            // ZipExtractor returns null on success and an error text otherwise,
                            // for example for a wrong password. Only on success does dispatch run
                            // on the filled extract folder.
                            String _pl = ZipExtractor.unzipWithPassword(zp, extractDir, content);
                            if (_pl == null) {
                                dispatchZipContents(extractDir);
                            } else {
                                tipciku.setText(_pl);
                                showToastTips(_pl);
                            }
                        }
                    });
                    builder.setNegativeButton(StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    Dialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    // Same contract as the password path: null means the archive was unpacked into
                    // extractDir, and any other value is shown as a toast.
                    String pl = ZipExtractor.unzip(zp, extractDir);
                    if (pl == null) {
                        dispatchZipContents(extractDir);
                    } else {
                        showToastTips(pl);
                    }
                }
            } catch (Exception e) {
                // Exceptions from opening or inspecting the archive are only printed. The screen
                // keeps its current text and the copied archive is not deleted here.
                e.printStackTrace();
            } finally {
                if (zipArchive != null) {
                    try {
                        zipArchive.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        } else {
            // The Uri could not be copied. A retry hint is shown and an analytics event is sent.
            Logger.logError(StringDecoder.decode("", ""));
            tipciku.setText(R.string.zip_save_error_try);
            Map<String, Object> mx = new HashMap<>();
            mx.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            MobclickAgent.onEventObject(GetZipActivity.this, StringDecoder.decode("", ""), mx);
        }
    }

    /**
     * 解析 → 入库（自定义页面包，走异步线程避免阻塞主线程）
     */
    public final void startParseDiy(final String packPath) {
        try {
            // Failing to show the HUD is logged and ignored, so the import still runs without a
            // progress indicator.
            progressHud = new SVProgressHUD(GetZipActivity.this);
            progressHud.showWithStatus(StringDecoder.decode("", ""));
        } catch (Throwable t) {
            Logger.logInfo(StringDecoder.decode("", "") + t.getMessage());
        }
        new Thread(() -> decryptAndParse(packPath), StringDecoder.decode("", "")).start();
    }

    /**
     * Runs on a worker thread. It reads the pack's sections, stores one DiyUi record and then the
     * pack's variables, and collects either an error text or the saved name and the variable count
     * for the UI thread.
     */
    private void decryptAndParse(final String packPath) {
        String errMsg = null;
        String uiName = null;
        int varCount = 0;
        try {
            DiyUiPackUtil.PackSections ps = DiyUiPackUtil.readPackSections(packPath);
            if (ps == null) {
                errMsg = StringDecoder.decode("", "");
            } else {
                if (dataManager == null) {
                    dataManager = new DbManager();
                }
                DbManager dm = dataManager;
                // The display name of the incoming archive is preferred over the pack file's own
                // name. The local-path case sets zipName from the file name, and the Uri case may
                // leave it null.
                String baseName = TextUtils.isEmpty(zipName) ? DiyUiPackUtil.getNameFromFile(packPath) : zipName;
                uiName = uniqueJobTitle(dm, DiyUiPackUtil.getNameFromPath(baseName));
                DiyUi diyUi = new DiyUi();
                diyUi.setId(null);
                diyUi.setName(uiName);
                // The stored UI JSON is the pack's binaryFlowJson section, and the id is null so
                // the database assigns one. Creation and update times share one timestamp.
                diyUi.setUiJson(ps.binaryFlowJson);
                long now = System.currentTimeMillis();
                diyUi.setCreateTime(now);
                diyUi.setUpdateTime(now);
                dm.insertDiyUi(diyUi);
                // Variables are imported after the DiyUi insert. A failure inside
                // importVariablesJson is caught there and only lowers the count; it never undoes
                // the UI record.
                varCount = importVariablesJson(dm, ps.variablesJson);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            varCount = 0;
            // Any Throwable, including errors from reading the pack or from the database, becomes
            // the error text. The variable count is reset to 0, and a fixed text is used when the
            // exception has no message.
            errMsg = e.getMessage() == null ? StringDecoder.decode("", "") : e.getMessage();
        }
        final String fErr = errMsg;
        final String fName = uiName;
        final int fVar = varCount;
        runOnUiThread(() -> onDecryptDone(packPath, fErr, fName, fVar));
    }

    private void onDecryptDone(String packPath, String errMsg, String uiName, int varCount) {
        try {
            if (progressHud != null && progressHud.isShowing()) progressHud.dismiss();
        } catch (Throwable ignored) {
        }
        // The HUD is dismissed even for a closing screen. But when the activity is finishing or
        // destroyed this returns early, so the pack file is not deleted in that case.
        if (isFinishing() || isDestroyed()) return;
        try {
            File f = new File(packPath);
            if (f.exists()) f.delete();
        } catch (Throwable ignored) {
        }
        if (errMsg != null) {
            showToastTips(errMsg);
        } else {
            // The success text names the stored UI, and a variable count is appended only when at
            // least one new variable was inserted. The screen then closes whether the import
            // succeeded or failed.
            String tip = StringDecoder.decode("", "") + uiName + StringDecoder.decode("", "");
            if (varCount > 0) {
                tip = tip + StringDecoder.decode("", "") + varCount + StringDecoder.decode("", "");
            }
            showToastTips(tip);
            tipciku.setText(tip);
        }
        GetZipActivity.this.finish();
    }

    /**
     * 日志包：分批解析 → 入库
     */
    public final void startParseWork(final String packPath) {
        try {
            progressHud = new SVProgressHUD(GetZipActivity.this);
            progressHud.showWithStatus(StringDecoder.decode("", ""));
        } catch (Throwable t) {
            Logger.logInfo(StringDecoder.decode("", "") + t.getMessage());
        }
        new Thread(() -> parseWorkPack(packPath), StringDecoder.decode("", "")).start();
    }

    /**
     * Runs on a worker thread. LogFileUtils reads the pack 300 entries at a time and hands each
     * batch to the callback, which inserts it; returning true from the callback is passed back to
     * the reader.
     */
    private void parseWorkPack(final String packPath) {
        String errMsg;
        int count = 0;
        try {
            if (dataManager == null) {
                dataManager = new DbManager();
            }
            final DbManager dm = dataManager;
            // The lambda needs a mutable, effectively final holder, so the running insert total
            // lives in a one-element array. count is the number of rows the database reports as
            // inserted, not the number read.
            final int[] counter = {0};
            int rows = LogFileUtils.readLogsInBatches(packPath, 300, item -> {
                counter[0] += dm.insertLogsInBatches(item);
                return true;
            });
            count = counter[0];
            // rows is the reader's total. Zero rows read becomes an error text even if no
            // exception was thrown.
            errMsg = rows == 0 ? StringDecoder.decode("", "") : null;
        } catch (Throwable e) {
            e.printStackTrace();
            errMsg = e.getMessage() == null ? StringDecoder.decode("", "") : e.getMessage();
        }
        final String fErr = errMsg;
        final int fCount = count;
        runOnUiThread(() -> onParseDone(packPath, fErr, fCount));
    }

    /**
     * On success the log viewer screen is opened and this screen closes. On error only a toast is
     * shown before closing. As in onDecryptDone, the pack file is deleted only while the activity
     * is still alive.
     */
    private void onParseDone(String packPath, String errMsg, int count) {
        try {
            if (progressHud != null && progressHud.isShowing()) progressHud.dismiss();
        } catch (Throwable ignored) {
        }
        if (isFinishing() || isDestroyed()) return;
        try {
            File f = new File(packPath);
            if (f.exists()) f.delete();
        } catch (Throwable ignored) {
        }
        if (errMsg != null) {
            showToastTips(errMsg);
            GetZipActivity.this.finish();
        } else {
            showToastTips(StringDecoder.decode("", "") + count + StringDecoder.decode("", ""));
            try {
                startActivity(new Intent(GetZipActivity.this, LoggerActivity.class));
            } catch (Throwable t) {
                Logger.logInfo(StringDecoder.decode("", "") + t.getMessage());
            }
            GetZipActivity.this.finish();
        }
    }

    /**
     * Entry to the job-package chain after jobJson has been parsed. Login state is cleared first.
     * A package with no stored pass goes straight to the account check; otherwise the user must
     * first type the matching password.
     */
    public final void loadAfterAuth(String extractDirPath) {
        resetState();

        if (jobJson == null) {
            tipciku.setText(R.string.zip_save_error_try);
            return;
        }
        // 没有密码时直接校验账号，否则先校验密码
        if (TextUtils.isEmpty(jobJson.getPass())) {
            fetchUserAndLogin(extractDirPath);
        } else {
            showPasswordDialog(jobJson.getPass(), extractDirPath);
        }
    }

    public final void resetState() {
        signedIn = false;
        activated = false;
        pendingUser = null;
    }

    /**
     * The package stores only a hash. The typed text is turned into a lower-level MD5 hex string
     * and must equal getPass() exactly. A wrong password shows a toast and does not call
     * fetchUserAndLogin.
     */
    public final void showPasswordDialog(String pass, String extractDirPath) {
        View pszView = View.inflate(GetZipActivity.this, R.layout.dialog_get_zip_pass, null);
        final EditText addet = (EditText) pszView.findViewById(R.id.job_title);
        AlertDialog.Builder builder = new AlertDialog.Builder(GetZipActivity.this);
        builder.setCancelable(false);
        builder.setView(pszView);
        builder.setPositiveButton(StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String content = addet.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    EventBus.getDefault().post(new ToastMessage(
                        GetZipActivity.this.getString(R.string.myinfo_zip_pass), 1));
                    return;
                }
                // Comparison is on the hex digests. For example, typing "abc" gives
                // DigestUtil.md5Hex("abc"), which is compared to the stored pass as a plain
                // string.
                String passone = DigestUtil.md5Hex(content);
                if (pass.equals(passone)) {
                    fetchUserAndLogin(extractDirPath);
                } else {
                    showToastTips(StringDecoder.decode("", ""));
                }
            }
        });
        builder.setNegativeButton(StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Needs a cached account with an openId and a device id from DeviceIdHelper. If any of these
     * is missing or cannot be parsed, a text is shown and no network call is made.
     */
    public final void fetchUserAndLogin(String extractDirPath) {
        String userString = AppPrefs2.getInstance().getCachedAccount(GetZipActivity.this);
        if (TextUtils.isEmpty(userString)) {
            tipciku.setText(StringDecoder.decode("", ""));
            return;
        }
        MxzUser user;
        try {
            user = GsonUtil.fromJson(userString, MxzUser.class);
        } catch (Exception e) {
            e.printStackTrace();
            tipciku.setText(StringDecoder.decode("", ""));
            return;
        }
        if (user == null || TextUtils.isEmpty(user.getOpenId())) {
            tipciku.setText(StringDecoder.decode("", ""));
            return;
        }
        final String deviceId = DeviceIdHelper.getDeviceId(GetZipActivity.this);
        if (TextUtils.isEmpty(deviceId)) {
            tipciku.setText(StringDecoder.decode("", ""));
            return;
        }

        // The API requester is created lazily and kept in the inherited netServer field, so
        // repeated attempts share it.
        if (netServer == null) netServer = ApiRequester.newInstance();
        final String errText = getString(R.string.remote_get_error_job);
        netServer.requestTwoStrings(user.getOpenId(), deviceId, new ApiObserver() {
            @Override
            public void onNext(Object data) {
                // The response is turned to JSON and parsed back as MxzUser, so any object shape
                // Gson can map is accepted. A parse error or a null user stops the chain with a
                // text.
                String dataString = GsonUtil.toJson(data);
                Logger.logDebug(StringDecoder.decode("", "") + dataString);
                super.onNext(dataString);
                MxzUser user;
                try {
                    user = GsonUtil.fromJson(dataString, MxzUser.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    tipciku.setText(StringDecoder.decode("", ""));
                    return;
                }
                if (user == null) {
                    tipciku.setText(StringDecoder.decode("", ""));
                    return;
                }
                // The fresh account is written back to preferences with the current time as
                // savetime. It then becomes both loginUser and pendingUser, and the flags that
                // verifyAndUpload and uploadJob check are set.
                user.setSavetime(System.currentTimeMillis());
                AppPrefs2.getInstance().saveAccountValue(GetZipActivity.this, GsonUtil.toJson(user));
                loginUser = user;
                pendingUser = user;
                signedIn = true;
                // activated is true only when status is exactly 1. A null status counts as 0.
                activated = user.getStatus() != null && user.getStatus().intValue() == 1;
                if (user.getUlevel() != null) {
                    userLevel = user.getUlevel();
                }
                // The chain continues only from this success callback. onError just shows the
                // request error text.
                verifyAndUpload(extractDirPath);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
                tipciku.setText(errText + StringDecoder.decode("", ""));
            }
        });
    }

    /**
     * When the package's job id already exists in the local database, the user is asked to confirm
     * before anything is written. Otherwise uploadJob runs right away.
     */
    public void verifyAndUpload(String extractDirPath) {
        if (signedIn && pendingUser != null) {
            boolean uploadContinue = false;
            Job eventJobJson = jobJson.getJob();
            if (eventJobJson != null) {
                Long job_id = eventJobJson.getId();
                if (dataManager == null) {
                    dataManager = new DbManager();
                }
                // loadJob is called even when the job id is null. Only a non-null local job
                // triggers the confirmation.
                Job localJobJson = dataManager.loadJob(job_id);
                if (localJobJson != null) {
                    // 本地已存在同一任务时，确认后再继续
                    if (jobTask == null) {
                        jobTask = new PromptHelper();
                    }
                    jobTask.showAlertDialog(
                        GetZipActivity.this,
                        StringDecoder.decode("", "") + localJobJson.getTitle() + StringDecoder.decode("", ""), 1,
                        new ResultCallback4() {
                            @Override
                            public void onResult(String ret) {
                                // The upload goes ahead only when the dialog's result equals one
                                // fixed answer. Any other answer, or dismissal, leaves the package
                                // unimported.
                                if (StringDecoder.decode("", "").equals(ret)) {
                                    uploadJob(extractDirPath);
                                }
                            }
                        });
                    // Set so the direct uploadJob call below is skipped. The confirmation callback
                    // is then the only way the upload can continue.
                    uploadContinue = true;
                }
            }
            if (!uploadContinue) {
                uploadJob(extractDirPath);
            }
        } else {
            tipciku.setText(StringDecoder.decode("", ""));
        }
    }

    /**
     * Runs the binding checks on the package and then rebuilds the job on a worker thread. It is
     * also the resume point after the 23042 storage permission grant.
     */
    public final void uploadJob(String extractDirPath) {
        if (signedIn && pendingUser != null) {
            // When activated is true, a fixed message is shown and the method returns before any
            // binding check or job build.
            if (activated) {
                String msg = StringDecoder.decode("", "");
                showToastTips(msg);
                tipciku.setText(msg);
                return;
            }
            // pendingUser becomes loginUser here. A path that reaches this method through the
            // permission callback still uses the user found by the last fetchUserAndLogin.
            loginUser = pendingUser;
            if (pendingUser.getUlevel() != null) {
                userLevel = loginUser.getUlevel();
            }

            String a = jobJson.getA();
            String b = jobJson.getB();
            // 校验包是否绑定当前账号
            if (!TextUtils.isEmpty(a)) {
                if (loginUser == null) {
                    tipciku.setText(StringDecoder.decode("", ""));
                    return;
                }
                String openid = loginUser.getOpenId();
                Logger.logInfo(StringDecoder.decode("", "") + openid);
                // Account binding: MD5 hex of openId plus a fixed suffix. A null openId is
                // replaced by a fixed text first. The package field a must contain this digest as
                // a substring, so one package can list several bound accounts.
                String orgmd5 = DigestUtil.md5Hex((openid == null ? StringDecoder.decode("", "") : openid) + StringDecoder.decode("", ""));
                Logger.logInfo(StringDecoder.decode("", "") + orgmd5);
                Logger.logInfo(StringDecoder.decode("", "") + a);
                if (a.indexOf(orgmd5) == -1) {
                    tipciku.setText(StringDecoder.decode("", ""));
                    return;
                }
            }
            // 校验包是否绑定当前设备
            if (!TextUtils.isEmpty(b)) {
                // Device binding needs a storage permission first. If it is missing,
                // checkStoragePermission saves the path, starts request 23042 and this call ends;
                // onRequestPermissionsResult calls uploadJob again after a grant.
                if (!checkStoragePermission(extractDirPath)) {
                    return;
                }
                String deviceId = DeviceIdUtil.getOrCreateDeviceId(GetZipActivity.this);
                if (TextUtils.isEmpty(deviceId)) {
                    tipciku.setText(StringDecoder.decode("", ""));
                    return;
                }
                // Same substring rule as the account check, using MD5 hex of the DeviceIdUtil id
                // plus a fixed suffix. A package with empty a and b skips both checks.
                if (b.indexOf(DigestUtil.md5Hex(deviceId + StringDecoder.decode("", ""))) == -1) {
                    tipciku.setText(StringDecoder.decode("", ""));
                    return;
                }
            }
            // buildJobJson does file copies and database writes, so it runs on a worker thread
            // while a HUD is shown. Its result string goes back through mainHandler to showResult,
            // which dismisses the HUD and deletes the archive copy.
            progressHud = new SVProgressHUD(GetZipActivity.this);
            progressHud.showWithStatus(StringDecoder.decode("", ""));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String ret = buildJobJson(extractDirPath);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showResult(ret);
                        }
                    });
                }
            }).start();
            return;
        }
        tipciku.setText(StringDecoder.decode("", ""));
    }

    /**
     * Returns true when the permission is already held. Otherwise it stores the extract path in
     * pendingPath for the 23042 callback, shows a waiting text and returns false.
     */
    public final boolean checkStoragePermission(String extractDirPath) {
        if (checkSelfPermission(StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
            Logger.logInfo(StringDecoder.decode("", ""));
            pendingPath = extractDirPath;
            ActivityCompat.requestPermissions(GetZipActivity.this,
                new String[]{StringDecoder.decode("", "")}, 23042);
            tipciku.setText(StringDecoder.decode("", ""));
            return false;
        }
        return true;
    }

    /**
     * 收集任务引用的资源，再重建任务
     */
    public final String buildJobJson(String extractDirPath) {
        // Model folders in the package are imported first. Then every file path that the job parts
        // refer to is gathered into usefullTag and every referenced model into modelDirs, from the
        // image groups, OCR images, variables, main and global job steps and sub-jobs.
        if (dataManager == null) {
            dataManager = new DbManager();
        }

        List<ModelDir> modelDirs = new ArrayList<>();
        List<String> usefullTag = new ArrayList<>();
        BuildJobUtil jobUtil = new BuildJobUtil(dataManager);
        jobUtil.importModelDirs(extractDirPath);
        List<JobInfo> tmpJobInfoList = jobJson.getJobInfo();
        List<JobInfo> globalJobInfos = jobJson.getGlobalJobInfo();
        List<JobVariablesDB> tmpJobVariablesDBList = jobJson.getJobVariablesDBList();
        List<ImgGroupBean> tmpImgGroupBeans = jobJson.getImgGroupBeans();
        jobJson.getImgOCRBeans();
        List<ImgOCRInfo> tmpImgOCRInfos = jobJson.getImgOCRInfos();

        jobUtil.collectImageUrls(usefullTag, tmpImgGroupBeans);
        jobUtil.collectImgs(usefullTag, tmpImgOCRInfos);
        jobUtil.collectUniqueVariableContents(usefullTag, tmpJobVariablesDBList);
        jobUtil.collectJobResources(usefullTag, modelDirs, tmpJobInfoList);
        // 收集全局任务执行步骤中的模型
        jobUtil.collectJobResources(usefullTag, modelDirs, globalJobInfos);

        jobUtil.collectJobModelFiles(usefullTag, modelDirs, jobJson.getSubJobs());

        Logger.logInfo(StringDecoder.decode("", "") + globalJobInfos.size());
        // If anything refers to package files, those files have to be moved and the job rewritten
        // through buildAndSaveJob. Otherwise the job is saved as it is.
        if (usefullTag.size() > 0 || modelDirs.size() > 0) {
            return buildAndSaveJob(usefullTag, modelDirs, extractDirPath);
        } else {
            try {
                String retStr = jobUtil.buildJobJson(jobJson);
                // BuildJobUtil.buildJobJson returns null on success and a message otherwise. null
                // becomes the success string, and an exception becomes the local-save error
                // string.
                if (retStr != null) {
                    return retStr;
                } else {
                    return getString(R.string.zip_save_success);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return getString(R.string.remote_save_local_error);
            }
        }
    }

    /**
     * 处理任务和模型：把包内文件搬到本地目录，并改写任务中的路径
     */
    public String buildAndSaveJob(List<String> tagList, List<ModelDir> modelDirs, String extractDirPath) {
        // Each referenced path is mapped to a file with the same name in the extract folder. For
        // example a tag "/x/imgs/a.png" maps to extractDir/a.png. Only the last path part is kept,
        // so two tags with the same file name map to the same extracted file.
        Map<String, String> tagMap = new HashMap<>();
        if (tagList != null && tagList.size() > 0) {
            for (String f : tagList) {
                String fileName = new File(f).getName();
                tagMap.put(f, extractDirPath + File.separator + fileName);
            }
        }
        Map<String, String> modelMap = new HashMap<>();
        if (modelDirs != null && modelDirs.size() > 0) {
            String modelPath = getDirPath().getAbsolutePath() + File.separator + StringDecoder.decode("", "");
            for (ModelDir dir : modelDirs) {
                // Only model types 1 and 2 have files moved. Every dir, whatever its type, is
                // still upserted at the end of the loop.
                if (dir.getType() == 2 || dir.getType() == 1) {
                    String modelFile = dir.getModelFile();
                    // The stored modelFile has a fixed substring removed, and the text after the
                    // last fixed separator becomes or. The three extracted files are expected at
                    // extractDir/or plus three fixed suffixes.
                    String or = modelFile.replace(StringDecoder.decode("", ""), "");
                    or = or.substring(or.lastIndexOf(StringDecoder.decode("", "")) + 1);
                    String separator = File.separator;
                    String yoloPath = extractDirPath + separator + or + StringDecoder.decode("", "");
                    String yoloBinPath = extractDirPath + separator + or + StringDecoder.decode("", "");
                    String yoloDatePath = extractDirPath + separator + or + StringDecoder.decode("", "");
                    Logger.logInfo(StringDecoder.decode("", "") + or);
                    // Each model gets its own new folder named by the current time in milliseconds
                    // under the fixed model folder. The three files are copied there under fixed
                    // names.
                    String saveDirPath = modelPath + separator + System.currentTimeMillis();
                    File saveFileDir = new File(saveDirPath);
                    if (!saveFileDir.exists()) {
                        saveFileDir.mkdirs();
                    }
                    File ymf = new File(saveDirPath + separator + StringDecoder.decode("", ""));
                    File yof = new File(yoloPath);
                    FileUtil.copyFile(yof, ymf);
                    File ybf = new File(saveDirPath + separator + StringDecoder.decode("", ""));
                    File ybo = new File(yoloBinPath);
                    FileUtil.copyFile(ybo, ybf);
                    File ytf = new File(saveDirPath + separator + StringDecoder.decode("", ""));
                    File yto = new File(yoloDatePath);
                    FileUtil.copyFile(yto, ytf);
                    // The extracted originals are deleted after copying, so a later cleanup of the
                    // extract folder does not need them.
                    if (yof.exists()) {
                        yof.delete();
                    }
                    if (ybo.exists()) {
                        ybo.delete();
                    }
                    if (yto.exists()) {
                        yto.delete();
                    }
                    // modelMap links the package's old modelFile value to the new folder, and the
                    // dir record is pointed at the copied files before the upsert.
                    modelMap.put(modelFile, saveDirPath);
                    dir.setModelFile(saveDirPath + separator + StringDecoder.decode("", ""));
                    dir.setTxtFile(saveDirPath + separator + StringDecoder.decode("", ""));
                }
                if (dataManager == null) {
                    dataManager = new DbManager();
                }
                dataManager.upsertModelDir(dir);
            }
        }
        BuildJobUtil jobUtil = new BuildJobUtil(dataManager);
        // Paths in the main, global and sub-job steps are rewritten through both maps only when at
        // least one mapping exists. The rewritten package is then saved by buildJobJson, which
        // follows the same null-means-success rule.
        if (tagMap.size() > 0 || modelMap.size() > 0) {
            List<JobInfo> tmpJobInfoList = jobJson.getJobInfo();
            List<JobInfo> globalJobInfos = jobJson.getGlobalJobInfo();
            jobUtil.setTagMap(tagMap);
            jobUtil.setValueMap(modelMap);
            jobUtil.processJobInfoList(tmpJobInfoList);
            jobUtil.processJobInfoList(globalJobInfos);
            jobUtil.processJobInfos(jobJson.getSubJobs());
            String logkk = GsonUtil.toJson(jobJson);
            Logger.logInfo(StringDecoder.decode("", "") + logkk);
        }
        try {
            String retStr = jobUtil.buildJobJson(jobJson);
            if (retStr != null) {
                return retStr;
            } else {
                return getString(R.string.zip_save_success);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getString(R.string.remote_save_local_error);
        }
    }

    /**
     * 删除临时文件和解压目录，避免残留
     */
    public final void deleteTempFiles(File extractDirHint) {
        try {
            // The field is cleared before deleting, so a worker thread and showResult do not both
            // try to delete the same archive.
            File zf = zipFile;
            zipFile = null;
            if (zf != null && zf.exists()) {
                zf.delete();
            }
        } catch (Throwable ignored) {
        }
        try {
            // Only a folder that findExtractDir confirms to be an extract folder is removed, and
            // only when it has no fixed keep-marker file. A hint outside any extract folder leaves
            // the disk untouched.
            File extractRoot = findExtractDir(extractDirHint);
            if (extractRoot != null) {
                // 存在保留标记文件时不删除
                File keep = new File(extractRoot, StringDecoder.decode("", ""));
                if (!keep.exists()) {
                    WorkFileUtil.deleteRecursively(extractRoot);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Copies with FileChannel.transferTo, which may move fewer bytes than asked. The loop repeats
     * from the new position until all bytes are copied. For a 10-byte file where the first call
     * moves 6 bytes, the second call copies the remaining 4.
     */
    public final void copyFile(File src, File dst) throws IOException {
        try (FileInputStream in = new FileInputStream(src);
             FileOutputStream out = new FileOutputStream(dst);
             FileChannel inChannel = in.getChannel();
             FileChannel outChannel = out.getChannel()) {
            long size = inChannel.size();
            long pos = 0L;
            while (pos < size) {
                pos += inChannel.transferTo(pos, size - pos, outChannel);
            }
        }
    }

    /**
     * Imports one script file as a JsCode record on a worker thread. The archive display name,
     * cleaned by sanitizeFileName, becomes the title, and the title found inside the file becomes
     * the description.
     */
    public final void importJsCode(final File jsFile) {
        showSavingProgress();
        final String baseName = LibExportUtil.sanitizeFileName(zipName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    LibExportUtil.ParsedJsCode parsed = LibExportUtil.readTitledContent(jsFile);
                    // A missing parse result or empty content is reported as a failure. No record
                    // is written, but the temporary files are still removed.
                    if (parsed == null || TextUtils.isEmpty(parsed.content)) {
                        result = getString(R.string.lib_import_js_fail);
                    } else {
                        String fallback = getString(R.string.lib_import_js_default_name);
                        if (dataManager == null) dataManager = new DbManager();
                        Set<String> existing = new HashSet<>();
                        List<JsCode> olds = dataManager.listJsCodes();
                        if (olds != null) {
                            for (JsCode j : olds) {
                                if (j != null && !TextUtils.isEmpty(j.getTitle())) {
                                    existing.add(j.getTitle().trim());
                                }
                            }
                        }
                        JsCode jsCode = new JsCode();
                        jsCode.setId(System.currentTimeMillis());
                        // Existing titles are trimmed before being added to the set, and the new
                        // title is limited to 10 characters and made unique against them. The
                        // fallback name is used when the cleaned archive name is empty.
                        jsCode.setTitle(clampUniqueName(TextUtils.isEmpty(baseName) ? fallback : baseName,
                            fallback, 10, existing));
                        jsCode.setDes(parsed.title);
                        jsCode.setCodeContent(parsed.content);
                        jsCode.setCreateTime(System.currentTimeMillis());
                        jsCode.setUpdateTime(System.currentTimeMillis());
                        dataManager.insertJsCode(jsCode);
                        result = getString(R.string.lib_import_js_ok);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    result = getString(R.string.lib_import_bad_file);
                }
                // Cleanup and the result message run for every outcome, including exceptions.
                // showMessage moves back to the UI thread.
                deleteTempFiles(jsFile);
                showMessage(result);
            }
        }, StringDecoder.decode("", "")).start();
    }

    /**
     * Imports an image group: the pack's bean becomes the group record, and every listed image
     * that exists next to the bundle file is copied into the image folder.
     */
    public final void importImgGroup(final File bundleFile) {
        showSavingProgress();
        final String baseName = LibExportUtil.sanitizeFileName(zipName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    ImgGroupPack pack = GsonUtil.fromJson(LibExportUtil.readFileText(bundleFile), ImgGroupPack.class);
                    if (pack == null || pack.images == null || pack.images.isEmpty()) {
                        result = getString(R.string.lib_import_imggroup_fail);
                    } else {
                        // The pack's bean is reused when present, but its id and times are always
                        // replaced with one new timestamp.
                        ImgGroupBean group = pack.bean != null ? pack.bean : new ImgGroupBean();
                        long base = System.currentTimeMillis();
                        group.setId(base);
                        group.setCreateTime(base);
                        group.setUpdateTime(base);
                        String fallback = getString(R.string.lib_import_imggroup_default_name);
                        if (dataManager == null) dataManager = new DbManager();
                        Set<String> groups = new HashSet<>();
                        List<ImgGroupBean> olds = dataManager.listImgGroups();
                        if (olds != null) {
                            for (ImgGroupBean ig : olds) {
                                if (ig != null && !TextUtils.isEmpty(ig.getTitle())) {
                                    groups.add(ig.getTitle().trim());
                                }
                            }
                        }
                        // Title choice order is the bean's own title, then the cleaned archive
                        // name, then the fallback. The result is limited to 10 characters and made
                        // unique among existing group titles.
                        group.setTitle(clampUniqueName(pickNonEmpty(group.getTitle(), baseName, fallback), fallback, 10, groups));

                        File src = bundleFile.getParentFile();
                        File target = getImgDirPath();
                        List<ImgGroupInfo> infos = new ArrayList<>();
                        int seq = 0;
                        for (ImgGroupInfo info : pack.images) {
                            if (info == null) continue;
                            // Images are read relative to the bundle's folder. A null entry, or an
                            // image that copyFileIntoDir cannot copy, is dropped without an error.
                            File out = LibExportUtil.copyFileIntoDir(src, info.getUrlFile(), target);
                            if (out == null) continue;
                            info.setUrlFile(out.getAbsolutePath());
                            // seq counts only images that were kept, so their ids are built from
                            // base and 0, 1, 2 and so on with no gaps. If the second of three
                            // images is missing, the third gets seq 1.
                            info.setId(LibExportUtil.sumLongAndInt(base, seq));
                            infos.add(info);
                            seq++;
                        }
                        // A pack whose images all failed to copy is reported as empty and no group
                        // is saved.
                        if (infos.isEmpty()) {
                            result = getString(R.string.lib_import_imggroup_empty);
                        } else {
                            // The group stores its image list as JSON in desOne, with the new
                            // absolute paths and ids, instead of as separate rows.
                            group.setDesOne(GsonUtil.toJson(infos));
                            if (dataManager == null) dataManager = new DbManager();
                            dataManager.saveImgGroup(group);
                            result = getString(R.string.lib_import_imggroup_ok);
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    result = getString(R.string.lib_import_bad_file);
                }
                deleteTempFiles(bundleFile);
                showMessage(result);
            }
        }, StringDecoder.decode("", "")).start();
    }

    /**
     * Like importImgGroup, except that each kept image is also written as its own ImgOCRInfo row,
     * linked to the group through a shared fileid.
     */
    public final void importImgOcr(final File bundleFile) {
        showSavingProgress();
        final String baseName = LibExportUtil.sanitizeFileName(zipName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    ImgOcrPack pack = GsonUtil.fromJson(LibExportUtil.readFileText(bundleFile), ImgOcrPack.class);
                    if (pack == null || pack.images == null || pack.images.isEmpty()) {
                        result = getString(R.string.lib_import_imgocr_fail);
                    } else {
                        ImgOCRBean ocr = pack.bean != null ? pack.bean : new ImgOCRBean();
                        long base = System.currentTimeMillis();
                        // The shared fileid is a fixed prefix plus the import timestamp, and it is
                        // set on the group and on every kept image.
                        String group = StringDecoder.decode("", "") + base;
                        ocr.setId(base);
                        ocr.setFileid(group);
                        ocr.setCreateTime(base);
                        ocr.setUpdateTime(base);
                        String fallback = getString(R.string.lib_import_imgocr_default_name);
                        if (dataManager == null) dataManager = new DbManager();
                        Set<String> olds = new HashSet<>();
                        List<ImgOCRBean> oldOCR = dataManager.listImgOCRBeans();
                        if (oldOCR != null) {
                            for (ImgOCRBean ocrItem : oldOCR) {
                                if (ocrItem != null && !TextUtils.isEmpty(ocrItem.getTitle())) {
                                    olds.add(ocrItem.getTitle().trim());
                                }
                            }
                        }
                        ocr.setTitle(clampUniqueName(pickNonEmpty(ocr.getTitle(), baseName, fallback), fallback, 10, olds));

                        File src = bundleFile.getParentFile();
                        File target = getImgDirPath();
                        List<ImgOCRInfo> infos = new ArrayList<>();
                        int seq = 0;
                        int rows = 0;
                        for (ImgOCRInfo info : pack.images) {
                            if (info == null) continue;
                            File out = LibExportUtil.copyFileIntoDir(src, info.getImg(), target);
                            if (out == null) continue;
                            info.setImg(out.getAbsolutePath());
                            info.setId(LibExportUtil.sumLongAndInt(base, seq));
                            info.setFileid(group);
                            // sort runs 1, 2, 3 in the order of kept images, while seq for the id
                            // starts at 0. Both skip dropped entries.
                            info.setSort(++rows);
                            info.setCreateTime(base);
                            info.setUpdateTime(base);
                            infos.add(info);
                            seq++;
                        }
                        if (infos.isEmpty()) {
                            result = getString(R.string.lib_import_imgocr_empty);
                        } else {
                            if (dataManager == null) dataManager = new DbManager();
                            // The group record is saved before its image rows, and each row is
                            // upserted one by one.
                            dataManager.saveImgOCR(ocr);
                            for (ImgOCRInfo info : infos) {
                                dataManager.upsertImgOCRInfo(info);
                            }
                            result = getString(R.string.lib_import_imgocr_ok);
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    result = getString(R.string.lib_import_bad_file);
                }
                deleteTempFiles(bundleFile);
                showMessage(result);
            }
        }, StringDecoder.decode("", "")).start();
    }

    /**
     * Imports variables from a bundle. Entries without a name are skipped and counted. Existing
     * variables with the same name are overwritten because their id is reused. Writes happen in
     * batches of 200.
     */
    public final void importVariables(final File bundleFile) {
        showSavingProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    VariablesPack pack = GsonUtil.fromJson(LibExportUtil.readFileText(bundleFile), VariablesPack.class);
                    if (pack == null || pack.variables == null || pack.variables.isEmpty()) {
                        result = getString(R.string.lib_import_sysvar_fail);
                    } else {
                        File src = bundleFile.getParentFile();
                        File target = getImgDirPath();
                        if (dataManager == null) dataManager = new DbManager();
                        int saved = 0;
                        int skipped = 0;
                        // 分批写入，每批 200 条
                        List<JobVariablesDB> batch = new ArrayList<>(200);
                        for (JobVariablesDB info : pack.variables) {
                            if (info == null || TextUtils.isEmpty(info.getVname())) {
                                skipped++;
                                continue;
                            }
                            // Type 5 variables hold a file path in vcontent. That file is copied
                            // into the image folder and the path is replaced; if the copy fails,
                            // vcontent becomes an empty string instead of keeping the package
                            // path.
                            if (info.getType() == 5 && !TextUtils.isEmpty(info.getVcontent())) {
                                File out = LibExportUtil.copyFileIntoDir(src, info.getVcontent(), target);
                                info.setVcontent(out == null ? "" : out.getAbsolutePath());
                            }
                            // Reusing the stored id turns the upsert into an update of the
                            // same-named variable. A null id inserts a new one.
                            JobVariablesDB old = dataManager.findJobVariableByName(info.getVname());
                            info.setId(old == null ? null : old.getId());
                            batch.add(info);
                            // Flushing at 200 limits how many entries wait in memory. For 450
                            // valid entries, batches of 200, 200 and 50 are written, the last by
                            // the flush after the loop.
                            if (batch.size() >= 200) {
                                saved += dataManager.upsertJobVariables(batch);
                                batch = new ArrayList<>(200);
                            }
                        }
                        if (!batch.isEmpty()) {
                            saved += dataManager.upsertJobVariables(batch);
                        }
                        // saved is the total reported by upsertJobVariables. Zero means failure
                        // even if entries were read, and any skipped entries turn a success into
                        // the partial-success message with their count.
                        if (saved == 0) {
                            result = getString(R.string.lib_import_sysvar_fail);
                        } else if (skipped > 0) {
                            result = getString(R.string.lib_import_sysvar_skipped, skipped);
                        } else {
                            result = getString(R.string.lib_import_sysvar_ok);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    // A bundle too large for memory gets its own message instead of the generic
                    // bad-file text.
                    result = getString(R.string.lib_import_sysvar_oom);
                } catch (Throwable t) {
                    t.printStackTrace();
                    result = getString(R.string.lib_import_bad_file);
                }
                deleteTempFiles(bundleFile);
                showMessage(result);
            }
        }, StringDecoder.decode("", "")).start();
    }

    /**
     * Must run on the UI thread, because it creates a HUD and sets text. Each caller runs it
     * before starting its worker.
     */
    public final void showSavingProgress() {
        progressHud = new SVProgressHUD(GetZipActivity.this);
        progressHud.showWithStatus(getString(R.string.lib_import_saving));
        tipciku.setText(getString(R.string.lib_import_saving_hint));
    }

    /**
     * Always dismisses the HUD, but sets the message only while the screen is alive and the
     * message is non-empty. Because it goes through mainHandler, it is dropped after onDestroy.
     */
    public final void showMessage(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                if (!isFinishing() && !isDestroyed() && !TextUtils.isEmpty(message)) {
                    tipciku.setText(message);
                }
            }
        });
    }

    /**
     * Dismiss errors are ignored, so this can be called from onDestroy and showMessage whatever
     * state the HUD is in.
     */
    public final void dismissProgress() {
        try {
            if (progressHud != null && progressHud.isShowing()) progressHud.dismiss();
        } catch (Throwable ignored) {
        }
    }

    /** 若文件位于某个解压目录内部，回溯到该解压目录；否则返回 null（避免误删外部目录） */
    public final File findExtractDir(File maybeExtractHintFile) {
        if (maybeExtractHintFile == null) return null;
        try {
            // metaDir is a fixed folder under getDirPath(). The walk starts at the hint file's
            // parent and climbs until it finds a folder whose parent is metaDir, and returns that
            // folder.
            File metaDir = new File(getDirPath(), StringDecoder.decode("", ""));
            File p = maybeExtractHintFile.getParentFile();
            // Example: for metaDir/X/sub/a.json, p starts as sub, whose parent X is not metaDir. p
            // then becomes X, whose parent is metaDir, so X is returned. A file outside metaDir
            // climbs to the root and gets null.
            while (p != null && p.getParentFile() != null) {
                if (metaDir.equals(p.getParentFile())) return p;
                p = p.getParentFile();
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * 按解压后的内容分发处理
     */
    public void dispatchZipContents(String extractDirPath) {
        // Decides, in a fixed order, which import an extracted archive gets. The order is: script,
        // image group, image OCR, variables, work spreadsheet, OCR data folder, recognizer file,
        // txt work, job config, work file, and finally the unsupported-spreadsheet and not-found
        // messages. Only the first match runs.
        Logger.logInfo(StringDecoder.decode("", "") + System.currentTimeMillis());
        String separator = File.separator;
        String jobModelCfgFilePath = extractDirPath + separator + StringDecoder.decode("", "");
        String txtFilePath = extractDirPath + separator + StringDecoder.decode("", "");
        String fallbackTxtPath = extractDirPath + separator + StringDecoder.decode("", "");
        // The txt check falls back to a second fixed name when the first is missing. The later
        // existence check uses whichever path was chosen.
        if (!new File(txtFilePath).exists()) {
            txtFilePath = fallbackTxtPath;
        }
        String workFilePath = extractDirPath + separator + StringDecoder.decode("", "");
        String yoloApkPath = findFileStartingWith(extractDirPath);
        String tessdataMarkerPath = findFileContaining(extractDirPath);
        Logger.logInfo(StringDecoder.decode("", "") + workFilePath);
        File txtFil = new File(txtFilePath);
        File jobModelCfgFile = new File(jobModelCfgFilePath);
        File workFile = new File(workFilePath);
        // The four named-file lookups search three levels of subfolders, but the recognizer and
        // OCR-marker lookups only look at the top level.
        File xlsFile = findWorkFile(extractDirPath);
        File scriptFile = findNamedFileIn(extractDirPath, StringDecoder.decode("", ""));
        File imgGroupFile = findNamedFileIn(extractDirPath, StringDecoder.decode("", ""));
        File imgOcrFile = findNamedFileIn(extractDirPath, StringDecoder.decode("", ""));
        File systemFile = findNamedFileIn(extractDirPath, StringDecoder.decode("", ""));
        File yoloApkFile = yoloApkPath != null ? new File(yoloApkPath) : null;
        // 命中标记文件时，整个解压目录按模型目录处理
        File tessdataDir = tessdataMarkerPath != null ? new File(extractDirPath) : null;
        Logger.logInfo(StringDecoder.decode("", "") + workFile.exists());
        // The named bundle files are checked first, so an archive that also contains a work file
        // or config is imported only as the bundle.
        if (scriptFile != null) {
            importJsCode(scriptFile);
        } else if (imgGroupFile != null) {
            importImgGroup(imgGroupFile);
        } else if (imgOcrFile != null) {
            importImgOcr(imgOcrFile);
        } else if (systemFile != null) {
            importVariables(systemFile);
        } else if (xlsFile != null && xlsFile.exists()) {
            // 先检查文件大小，避免OOM
            if (xlsFile.length() > 5 * 1024 * 1024) {
                // 5 * 1024 * 1024 is 5,242,880 bytes. Anything larger is refused before the HUD is
                // shown.
                tipciku.setText(getString(R.string.work_import_too_large));
                return;
            }

            progressHud = new SVProgressHUD(GetZipActivity.this);
            progressHud.showWithStatus(getString(R.string.work_import_saving));
            tipciku.setText(getString(R.string.work_import_saving_hint));
            final String excelLocalFile = xlsFile.getAbsolutePath();
            // The work is named from the archive display name through
            // WorkExportUtil.extractBaseName, not from the spreadsheet's own file name.
            final String workName = WorkExportUtil.extractBaseName(zipName);
            Logger.logInfo(StringDecoder.decode("", "") + workName + StringDecoder.decode("", "") + zipName + StringDecoder.decode("", ""));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // importXlsxWork runs on a worker thread with the user level. A non-null
                    // return is shown as text; the callback checks the screen is alive before
                    // touching views.
                    String ret = WorkFileUtil.importXlsxWork(true, excelLocalFile, userLevel, workName);
                    Logger.logInfo(excelLocalFile);
                    Logger.logInfo(StringDecoder.decode("", "") + ret);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing() || isDestroyed()) return;
                            if (ret != null) {
                                tipciku.setText(ret);
                            }
                            if (progressHud != null && progressHud.isShowing()) progressHud.dismiss();
                        }
                    });
                }
            }).start();
        } else if (tessdataDir != null && tessdataDir.exists()) {
            // tessdataDir is the extract folder itself, chosen because a marker file was found in
            // it. Every top-level file in it is treated as OCR data.
            if (!tessdataDir.isDirectory()) {
                Logger.logError(StringDecoder.decode("", "") + tessdataDir.getAbsolutePath());
                return;
            }
            // Files are copied into a fixed folder under getDirPath(), replacing existing files
            // with the same name.
            String targetFolderPath = getDirPath().getAbsolutePath() + separator + StringDecoder.decode("", "");
            File targetFolder = new File(targetFolderPath);
            if (!targetFolder.exists()) {
                targetFolder.mkdirs();
            }
            Logger.logInfo(StringDecoder.decode("", "") + targetFolder.getAbsolutePath());
            Logger.logInfo(StringDecoder.decode("", "") + tessdataDir.getAbsolutePath());

            // The name list records every top-level file, even those whose copy failed.
            // hasNewTessdata only needs one successful copy.
            List<String> tessdatas = new ArrayList<>();
            boolean hasNewTessdata = false;
            File[] files = tessdataDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        tessdatas.add(file.getName());
                        File targetFile = new File(targetFolder, file.getName());
                        try {
                            copyFile(file, targetFile);
                            Logger.logInfo(StringDecoder.decode("", "") + targetFile.getAbsolutePath());
                            hasNewTessdata = true;
                        } catch (Exception e) {
                            Logger.logError(StringDecoder.decode("", "") + file.getAbsolutePath());
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The source files are deleted after the copy loop, whether or not each copy
            // succeeded.
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        boolean deleted = file.delete();
                        Logger.logInfo(StringDecoder.decode("", "") + file.getName() + StringDecoder.decode("", "") + deleted);
                    }
                }
            }
            // The new file list is stored both in the cache and in memory. The word splitter is
            // reloaded and the OCR model list refreshed so the new data is used without a restart.
            if (hasNewTessdata) {
                ReplyConfig.getInstance().writeTessdatasToCache(GetZipActivity.this, GsonUtil.toJson(tessdatas));
                ReplyConfig.getInstance().setTessdatas(GsonUtil.toJson(tessdatas));
                TesseractChineseWordSplitter folderToWordSplitter = TesseractChineseWordSplitter.getInstance();
                if (folderToWordSplitter != null) folderToWordSplitter.reload();
                initOcrModels();
                tipciku.setText(StringDecoder.decode("", ""));
            } else {
                tipciku.setText(StringDecoder.decode("", ""));
            }
        } else if (yoloApkFile != null && yoloApkFile.exists()) {
            // Only the path of the file inside the extract folder is stored; the file is not
            // copied. Removing the extract folder later would leave the stored path pointing at
            // nothing.
            ReplyConfig.getInstance().writeyoloapkToCache(GetZipActivity.this, yoloApkPath);
            ReplyConfig.getInstance().setYoloapk(yoloApkPath);
            tipciku.setText(StringDecoder.decode("", ""));
        } else if (txtFil.exists()) {
            // 先检查文件大小，避免OOM
            if (txtFil.length() > 5 * 1024 * 1024) {
                tipciku.setText(StringDecoder.decode("", ""));
                return;
            }

            progressHud = new SVProgressHUD(GetZipActivity.this);
            progressHud.showWithStatus(StringDecoder.decode("", ""));
            tipciku.setText(StringDecoder.decode("", ""));
            final String txtPath = txtFilePath;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs like the spreadsheet branch, but its callback updates views without
                    // checking whether the screen is still alive.
                    String ret = WorkFileUtil.importTxtWork(true, txtPath, userLevel);
                    Logger.logInfo(txtPath);
                    Logger.logInfo(StringDecoder.decode("", "") + ret);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (ret != null) {
                                tipciku.setText(ret);
                            }
                            if (progressHud != null && progressHud.isShowing()) progressHud.dismiss();
                        }
                    });
                }
            }).start();
        } else if (jobModelCfgFile.exists()) {
            // The config is read into memory, then its file is deleted before parsing, so a parse
            // failure leaves no file to retry from.
            String jsonBody = TextFileReader.loadText(jobModelCfgFilePath);
            try {
                jobModelCfgFile.delete();
            } catch (Exception ignored) {
            }
            Logger.logInfo(jobModelCfgFilePath);
            Logger.logInfo(StringDecoder.decode("", "") + jsonBody);
            Logger.logInfo(StringDecoder.decode("", "") + System.currentTimeMillis());
            try {
                // Plain JSON is tried first. If parsing gives null, the text is passed through
                // ByteCodec.decryptString and parsed again.
                jobJson = GsonUtil.fromJson(jsonBody, SendJobJson.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 直接解析失败时，先解码再解析
            if (jobJson == null) {
                Logger.logInfo(StringDecoder.decode("", ""));
                String tSendJobJsonJson = ByteCodec.decryptString(jsonBody);
                if (tSendJobJsonJson != null) {
                    try {
                        jobJson = GsonUtil.fromJson(tSendJobJsonJson, SendJobJson.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            Logger.logInfo(StringDecoder.decode("", "") + System.currentTimeMillis());

            // A parsed package starts the login and upload chain. A package that neither parse
            // accepts is reported and sent as an analytics event.
            if (jobJson != null) {
                loadAfterAuth(extractDirPath);
            } else {
                tipciku.setText(R.string.zip_save_error_try);
                Logger.logInfo(StringDecoder.decode("", ""));
                Map<String, Object> mx = new HashMap<>();
                mx.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                MobclickAgent.onEventObject(GetZipActivity.this, StringDecoder.decode("", ""), mx);
            }
        } else if (workFile.exists()) {
            // 先检查已有模型数量
            if (dataManager == null) {
                dataManager = new DbManager();
            }
            // Counts stored model folders whose type is not 1210. With 3 or more such folders, a
            // user for whom Constants.baseline(userLevel) is false is stopped with Str.weft()
            // before the work file is read.
            int worksCNT = 0;
            List<ModelDir> dbdirs = dataManager.listAllModelDirs();
            for (ModelDir md : dbdirs) {
                if (md != null && md.getType() != 1210) {
                    worksCNT++;
                }
            }
            if (worksCNT > 2 && !Constants.baseline(userLevel)) {
                tipciku.setText(Str.weft());
                return;
            }

            Logger.logInfo(StringDecoder.decode("", "") + System.currentTimeMillis());
            String workJson = WorkFileUtil.readWorkFileUtf8(true, workFilePath, StringDecoder.decode("", ""));
            Logger.logInfo(jobModelCfgFilePath);
            Logger.logInfo(StringDecoder.decode("", "") + workJson);
            if (TextUtils.isEmpty(workJson)) {
                tipciku.setText(StringDecoder.decode("", ""));
                return;
            }

            // 以空格分隔：标题 描述 [附加信息]
            String[] tp = workJson.split(" ");
            // The work file is split on single spaces. Fewer than 2 parts is rejected, and a third
            // part, when present, becomes jobUi.
            if (tp.length < 2) {
                tipciku.setText(StringDecoder.decode("", ""));
                return;
            }
            String jobTitle = null;
            String jobDes = null;
            String jobUi = null;
            // With exactly two parts, reading tp[2] throws. The catch sets a text but does not
            // return, so processing continues with jobUi null.
            try {
                jobTitle = tp[0];
                Logger.logInfo(Arrays.toString(jobTitle.toCharArray()));
                jobDes = tp[1];
                Logger.logInfo(StringDecoder.decode("", "") + jobDes);
                jobUi = tp[2];
                Logger.logInfo(StringDecoder.decode("", "") + jobTitle + StringDecoder.decode("", "").equals(jobTitle));
            } catch (Exception e) {
                tipciku.setText(StringDecoder.decode("", ""));
            }
            if (TextUtils.isEmpty(jobTitle) || TextUtils.isEmpty(jobDes)) {
                tipciku.setText(StringDecoder.decode("", ""));
                return;
            }
            // Too-long descriptions or extra info only set a warning text. Processing continues,
            // and saveDiyUi or saveModelDir truncate the values later.
            if (jobDes.length() > 30) {
                tipciku.setText(StringDecoder.decode("", ""));
            }
            if (jobUi != null && jobUi.length() > 100) {
                tipciku.setText(StringDecoder.decode("", ""));
            }
            Logger.logInfo(StringDecoder.decode("", "") + jobTitle);
            // The branch is chosen by fixed keywords in the first part. The first two branches
            // need a model file and a text file with fixed names and save them through saveModel
            // with a fixed type.
            if (jobTitle.indexOf(StringDecoder.decode("", "")) != -1
                || jobTitle.indexOf(StringDecoder.decode("", "")) != -1) {
                String conflictPath = extractDirPath + separator + StringDecoder.decode("", "");
                if (new File(conflictPath).exists()) {
                    tipciku.setText(StringDecoder.decode("", ""));
                    return;
                }
                String modelPath = extractDirPath + separator + StringDecoder.decode("", "");
                File modelFile = new File(modelPath);
                String txtPath = extractDirPath + separator + StringDecoder.decode("", "");
                File txtFile = new File(txtPath);
                if (modelFile.exists() && txtFile.exists()) {
                    // saveModel's title and des receive jobDes and jobUi, so the second part of
                    // the work file becomes the record title and the optional third becomes its
                    // description.
                    saveModel(StringDecoder.decode("", ""), modelPath, txtPath, jobDes, jobUi);
                } else {
                    if (!modelFile.exists()) {
                        tipciku.setText(StringDecoder.decode("", ""));
                    }
                    if (!txtFile.exists()) {
                        tipciku.setText(StringDecoder.decode("", ""));
                    }
                }
            } else if (jobTitle.indexOf(StringDecoder.decode("", "")) != -1
                || jobTitle.indexOf(StringDecoder.decode("", "")) != -1) {
                Logger.logInfo(StringDecoder.decode("", "") + jobTitle);
                String modelPath = extractDirPath + separator + StringDecoder.decode("", "");
                File modelFile = new File(modelPath);
                String txtPath = extractDirPath + separator + StringDecoder.decode("", "");
                File txtFile = new File(txtPath);
                if (modelFile.exists() && txtFile.exists()) {
                    saveModel(StringDecoder.decode("", ""), modelPath, txtPath, jobDes, jobUi);
                } else {
                    if (!modelFile.exists()) {
                        tipciku.setText(StringDecoder.decode("", ""));
                    }
                    if (!txtFile.exists()) {
                        tipciku.setText(StringDecoder.decode("", ""));
                    }
                }
            } else if (jobTitle.indexOf(StringDecoder.decode("", "")) != -1) {
                Logger.logInfo(StringDecoder.decode("", "") + jobTitle);
                // This branch needs two part files and a text file. The two parts are renamed with
                // a prefix chosen from keywords in the title before the record is saved.
                String partOnePath = extractDirPath + separator + StringDecoder.decode("", "");
                String partTwoPath = extractDirPath + separator + StringDecoder.decode("", "");
                File partOneFile = new File(partOnePath);
                File partTwoFile = new File(partTwoPath);
                String txtPath = extractDirPath + separator + StringDecoder.decode("", "");
                File txtFile = new File(txtPath);
                if (partOneFile.exists() && partTwoFile.exists() && txtFile.exists()) {
                    // 按标题关键字确定改名前缀，后匹配者优先
                    String namePrefix = null;
                    // Each keyword check overwrites namePrefix, so when the title contains several
                    // keywords the last matching check decides.
                    if (jobTitle.contains(StringDecoder.decode("", ""))) {
                        namePrefix = StringDecoder.decode("", "");
                    }
                    if (jobTitle.contains(StringDecoder.decode("", ""))) {
                        namePrefix = StringDecoder.decode("", "");
                    }
                    if (jobTitle.contains(StringDecoder.decode("", ""))) {
                        namePrefix = StringDecoder.decode("", "");
                    }
                    if (jobTitle.contains(StringDecoder.decode("", ""))) {
                        namePrefix = StringDecoder.decode("", "");
                    }
                    if (jobTitle.contains(StringDecoder.decode("", ""))) {
                        namePrefix = StringDecoder.decode("", "");
                    }
                    if (jobTitle.contains(StringDecoder.decode("", ""))) {
                        namePrefix = StringDecoder.decode("", "");
                    }
                    if (jobTitle.contains(StringDecoder.decode("", ""))) {
                        namePrefix = StringDecoder.decode("", "");
                    }
                    if (jobTitle.contains(StringDecoder.decode("", ""))) {
                        namePrefix = StringDecoder.decode("", "");
                    }
                    // Renamed paths are the prefix plus fixed suffixes in the extract folder. Both
                    // renames must succeed; otherwise a text is shown and nothing is saved.
                    String renamedOne = extractDirPath + separator + namePrefix + StringDecoder.decode("", "");
                    String renamedTwo = extractDirPath + separator + namePrefix + StringDecoder.decode("", "");
                    boolean renameTo = new File(partOnePath).renameTo(new File(renamedOne));
                    boolean renameTo1 = new File(partTwoPath).renameTo(new File(renamedTwo));
                    if (renameTo && renameTo1) {
                        // The two renamed paths are joined with a fixed separator into one
                        // modelFile value. The full title is passed as keys so saveModelDir can
                        // pick the detailed type.
                        saveModelDir(StringDecoder.decode("", ""),
                            renamedOne + StringDecoder.decode("", "") + renamedTwo, txtPath, jobDes, jobUi,
                            jobTitle);
                    } else {
                        tipciku.setText(StringDecoder.decode("", ""));
                    }
                } else {
                    if (!partOneFile.exists()) {
                        tipciku.setText(StringDecoder.decode("", ""));
                    }
                    if (!partTwoFile.exists()) {
                        tipciku.setText(StringDecoder.decode("", ""));
                    }
                    if (!txtFile.exists()) {
                        tipciku.setText(StringDecoder.decode("", ""));
                    }
                }
            } else if (jobTitle.indexOf(StringDecoder.decode("", "")) != -1
                || jobTitle.indexOf(StringDecoder.decode("", "")) != -1) {
                Logger.logInfo(StringDecoder.decode("", "") + jobTitle);
                // This branch needs a main file, a third part and a text file. The optional part
                // may be missing.
                String mainPath = extractDirPath + separator + StringDecoder.decode("", "");
                String thirdPartPath = extractDirPath + separator + StringDecoder.decode("", "");
                String optionalPath = extractDirPath + separator + StringDecoder.decode("", "");
                String txtPath = extractDirPath + separator + StringDecoder.decode("", "");
                File mainFile = new File(mainPath);
                File thirdPartFile = new File(thirdPartPath);
                File optionalFile = new File(optionalPath);
                File txtFile = new File(txtPath);
                if (!mainFile.exists()) {
                    tipciku.setText(StringDecoder.decode("", ""));
                } else if (!thirdPartFile.exists()) {
                    tipciku.setText(StringDecoder.decode("", ""));
                } else if (!txtFile.exists()) {
                    tipciku.setText(StringDecoder.decode("", ""));
                } else {
                    // 可选文件缺失时以空串占位
                    String optional = !optionalFile.exists() ? "" : optionalPath;
                    // The model path joins the main, optional and third paths with fixed
                    // separators. A missing optional file leaves an empty string between the
                    // separators, so the positions of the other two paths do not change.
                    saveDiyUi(mainPath + StringDecoder.decode("", "") + optional
                        + StringDecoder.decode("", "") + thirdPartPath, txtPath, jobDes, jobUi);
                }
            } else {
                tipciku.setText(StringDecoder.decode("", ""));
            }
        } else if (findXlsFile(extractDirPath) != null) {
            // A spreadsheet found only by the top-level suffix scan, and not by findWorkFile, gets
            // the unsupported-format message.
            tipciku.setText(getString(R.string.work_import_xls_unsupported));
        } else {
            tipciku.setText(R.string.work_zip_not_found_tip);
        }
    }

    /**
     * Passes null keys, so saveModelDir can only give type 1, type 2 or 0 for these records.
     */
    public final void saveModel(String type, String modelFilePath, String txtFilePath,
                                String title, String des) {
        saveModelDir(type, modelFilePath, txtFilePath, title, des, null);
    }

    /**
     * 保存模型记录，title 不超过 10 字，des 不超过 40 字
     */
    public final void saveDiyUi(String modelFilePath, String txtFilePath,
                                String title, String des) {
        // Saves a type 1200 record. An empty title stops with a text and no insert. A title longer
        // than 10 characters is cut to its first 10.
        if (dataManager == null) {
            dataManager = new DbManager();
        }
        try {
            if (TextUtils.isEmpty(title)) {
                tipciku.setText(StringDecoder.decode("", ""));
                return;
            }
            if (title.length() > 10) {
                title = title.substring(0, 10);
            }
            if (des != null && des.length() > 40) {
                des = des.substring(0, 40);
            }
            // 同名记录先删掉再插入，保证名称唯一
            ModelDir dup = dataManager.findModelDirByTitle(title);
            // An existing record with the same title is deleted only when it is also type 1200 and
            // has an id. A same-titled record of another type stays, and both remain.
            if (dup != null && dup.getType() == 1200 && dup.getId() != null) {
                dataManager.deleteModelDir(dup.getId());
                Logger.logInfo(StringDecoder.decode("", "") + title);
            }
            ModelDir model = new ModelDir();
            model.setType(1200);
            model.setModelFile(modelFilePath);
            model.setTxtFile(txtFilePath);
            model.setTitle(title);
            model.setDes(des);
            model.setCreateTime(System.currentTimeMillis());
            model.setUpdateTime(System.currentTimeMillis());
            // insertModelDir returning 0 is treated as failure. Any other value counts as saved.
            if (dataManager.insertModelDir(model) != 0L) {
                showToastTips(StringDecoder.decode("", ""));
                tipciku.setText(StringDecoder.decode("", "") + title + StringDecoder.decode("", ""));
            } else {
                showToastTips(StringDecoder.decode("", ""));
                tipciku.setText(StringDecoder.decode("", ""));
            }
            // The analytics event is sent for both success and failure, but not when an exception
            // reaches the catch.
            Map<String, Object> mx = new HashMap<>();
            mx.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            MobclickAgent.onEventObject(GetZipActivity.this, StringDecoder.decode("", ""), mx);
        } catch (Exception ex) {
            ex.printStackTrace();
            showToastTips(getString(R.string.remote_save_local_error));
        }
    }

    /**
     * 保存模型记录，title 不超过 10 字，des 不超过 40 字
     */
    public final void saveModelDir(String type, String modelFilePath, String txtFilePath,
                                   String title, String des, String keys) {
        // Unlike saveDiyUi, a null title is allowed and no same-title record is removed, so
        // importing the same model twice stores two rows.
        if (dataManager == null) {
            dataManager = new DbManager();
        }
        int modelId = 0;
        try {
            if (title != null && title.length() > 10) {
                title = title.substring(0, 10);
            }
            if (des != null && des.length() > 40) {
                des = des.substring(0, 40);
            }
            // Two fixed type strings map to ids 1 and 2. The third maps to a detailed id only when
            // keys is given, and any other type leaves modelId at 0.
            if (StringDecoder.decode("", "").equals(type)) {
                modelId = 1;
            } else if (StringDecoder.decode("", "").equals(type)) {
                modelId = 2;
            } else if (StringDecoder.decode("", "").equals(type) && keys != null) {
                // 按关键字细分类型，后匹配者优先
                if (keys.contains(StringDecoder.decode("", ""))) {
                    // Later checks overwrite earlier ones, so keys containing both the first and
                    // the last keyword end as 1111.
                    modelId = 1050;
                }
                if (keys.contains(StringDecoder.decode("", ""))) {
                    modelId = 1070;
                }
                if (keys.contains(StringDecoder.decode("", ""))) {
                    modelId = 1080;
                }
                if (keys.contains(StringDecoder.decode("", ""))) {
                    modelId = 1081;
                }
                if (keys.contains(StringDecoder.decode("", ""))) {
                    modelId = 1100;
                }
                if (keys.contains(StringDecoder.decode("", ""))) {
                    modelId = 1101;
                }
                if (keys.contains(StringDecoder.decode("", ""))) {
                    modelId = 1110;
                }
                if (keys.contains(StringDecoder.decode("", ""))) {
                    modelId = 1111;
                }
            }

            // One timestamp is read per setter, so create and update times can differ by a
            // millisecond.
            ModelDir model = new ModelDir();
            model.setType(modelId);
            model.setModelFile(modelFilePath);
            model.setTxtFile(txtFilePath);
            model.setTitle(title);
            model.setDes(des);
            model.setCreateTime(System.currentTimeMillis());
            model.setUpdateTime(System.currentTimeMillis());
            if (dataManager.insertModelDir(model) != 0L) {
                showToastTips(StringDecoder.decode("", ""));
                // The success text depends only on whether type equals one fixed string; every
                // other type gets the other text.
                if (StringDecoder.decode("", "").equals(type)) {
                    tipciku.setText(StringDecoder.decode("", ""));
                } else {
                    tipciku.setText(StringDecoder.decode("", ""));
                }
            } else {
                showToastTips(StringDecoder.decode("", ""));
                tipciku.setText(StringDecoder.decode("", ""));
            }
            Map<String, Object> mx = new HashMap<>();
            mx.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            MobclickAgent.onEventObject(GetZipActivity.this, StringDecoder.decode("", ""), mx);
        } catch (Exception ex) {
            ex.printStackTrace();
            showToastTips(getString(R.string.remote_save_local_error));
            Map<String, Object> mx = new HashMap<>();
            mx.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            MobclickAgent.onEventObject(GetZipActivity.this, StringDecoder.decode("", ""), mx);
        }
    }

    /**
     * Gives a DiyUi name that is unique in the database and at most 20 characters long. An empty
     * input uses a fixed default, and non-empty input is trimmed.
     */
    public final String uniqueJobTitle(DbManager dmb, String maybe) {
        String baseName;
        if (TextUtils.isEmpty(maybe)) {
            baseName = StringDecoder.decode("", "");
        } else {
            baseName = maybe.trim();
        }
        // 截断到 20 字
        if (baseName.length() > 20) baseName = baseName.substring(0, 20);
        // Each lookup uses findDiyUiByName with a null second argument, and the first name with no
        // match is returned.
        if (dmb.findDiyUiByName(baseName, null) == null) return baseName;
        // 同名则追加序号
        for (int i = 2; i <= 99; i++) {
            // Works like clampUniqueName with a limit of 20. For i from 2 to 99, a 20-character
            // base is cut so base plus suffix stays at 20.
            String suffix = StringDecoder.decode("", "") + i + StringDecoder.decode("", "");
            String candidate = (baseName.length() + suffix.length() > 20
                ? baseName.substring(0, 20 - suffix.length())
                : baseName) + suffix;
            if (dmb.findDiyUiByName(candidate, null) == null) return candidate;
        }
        // 兜底：基名加时间戳后缀
        return baseName.substring(0, Math.min(baseName.length(), 14)) + StringDecoder.decode("", "")
            + System.currentTimeMillis() % 100000L + StringDecoder.decode("", "");
    }

    /**
     * Returns a file name for display. For one fixed scheme it reads a named column from the
     * content resolver's first row. Otherwise, or when that yields nothing, it tries the last path
     * segment, then the file part of the path, and finally returns null.
     */
    public final String getFileNameFromUri(Uri uri) {
        if (uri == null) return null;
        if (StringDecoder.decode("", "").equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndex returns -1 for a missing column, which is skipped instead of
                    // read, so providers without that column fall back to the path-based names.
                    int idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                    if (idx >= 0) {
                        String name = cursor.getString(idx);
                        if (!TextUtils.isEmpty(name)) return name;
                    }
                }
            } catch (Throwable t) {
                Logger.logInfo(StringDecoder.decode("", "") + t.getMessage());
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        try {
            String seg = uri.getLastPathSegment();
            if (!TextUtils.isEmpty(seg)) return seg;
        } catch (Throwable ignored) {
        }
        try {
            String p = uri.getPath();
            if (!TextUtils.isEmpty(p)) return new File(p).getName();
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * 把本地日志包导入到数据库
     */
    public final void importLocalLog(final String localLogZip) {
        // Imports a log archive on a worker thread. Any error counts as zero entries. A positive
        // count opens the local log list, and both outcomes close this screen.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int count;
                try {
                    count = LogFileManager.importLogArchive(localLogZip);
                } catch (Throwable t) {
                    Logger.logError(StringDecoder.decode("", "") + t.getMessage());
                    count = 0;
                }
                final int finalCount = count;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || isDestroyed()) return;
                        if (finalCount <= 0) {
                            showToastTips(getString(R.string.local_log_import_empty));
                            GetZipActivity.this.finish();
                        } else {
                            showToastTips(getString(R.string.local_log_import_done, finalCount));
                            startActivity(new Intent(GetZipActivity.this, LocalLogFileActivity.class));
                            GetZipActivity.this.finish();
                        }
                    }
                });
            }
        }, StringDecoder.decode("", "")).start();
    }

    /**
     * 导入变量：只插入名称尚不存在的变量
     */
    public final int importVariablesJson(DbManager db, String json) {
        // Adds variables from a JSON list without touching existing ones: any name that already
        // exists in the database is skipped. Returns how many were inserted.
        if (TextUtils.isEmpty(json)) return 0;
        int n = 0;
        try {
            Gson gson = new Gson();
            List<JobVariables> jobVariablesList = gson.fromJson(
                    json,
                    new TypeToken<List<JobVariables>>() {
                    }.getType()
            );
            if (jobVariablesList == null || jobVariablesList.isEmpty()) return 0;
            for (JobVariables info : jobVariablesList) {
                if (info != null && !TextUtils.isEmpty(info.getVname())
                        && db.findJobVariableByName(info.getVname()) == null) {
                    // Each item is copied into a JobVariablesDB through a JSON round trip, so only
                    // fields with matching names carry over. A null result is skipped.
                    JobVariablesDB dbNew = GsonUtil.fromJson(GsonUtil.toJson(info), JobVariablesDB.class);
                    if (dbNew == null) continue;
                    // The id and the link fields are cleared so every variable is inserted as a
                    // new row that is not tied to any ciku.
                    dbNew.setId(null);
                    dbNew.setCikuName(null);
                    dbNew.setCikuId(null);
                    db.insertJobVariable(dbNew);
                    n++;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // A parse or database error stops the loop. The count inserted up to that point is still
        // returned, and earlier inserts stay.
        return n;
    }

    /**
     * Called after new OCR data is copied, so the availability check sees the new files.
     */
    public final void initOcrModels() {
        OcrModelAvailability.refresh(this);
    }
}
