package com.quarerel.wxautojiafujinderen.activitys;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.OcrModelAvailability;
import com.quarerel.wxautojiafujinderen.util.OcrModelDownloader;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import java.util.ArrayList;
import java.util.List;

import permission.PermissionCallback;
import permission.PermissionManager;
import permission.PermissionRequest;

import strings.StringDecoder;

public class ParamSettingActivity extends BaseActivity {

    @BindView(R.id.userinfo_root_layout)
    LinearLayout userinfoRootLayout;

    @BindView(R.id.addkey)
    TextView addkey;
    @BindView(R.id.cutkey)
    TextView cutkey;

    @BindView(R.id.ocrtype)
    TextView ocrtype;

    @BindView(R.id.resumetype)
    TextView resumetype;

    @BindView(R.id.defaultEditjs)
    TextView defaultEditjs;
    @BindView(R.id.defaultStartWin)
    TextView defaultStartWin;

    public TextView highlightedView;

    public final List<TextView> textViews = new ArrayList<>();

    public final Runnable hideHighlightTask = new Runnable() {
        @Override
        public void run() {
            ParamSettingActivity.onHighlightTimeout(ParamSettingActivity.this);
        }
    };
    public final List<float[]> floatArrays = new ArrayList<>();

    public MyConfig config;
    public MxzUser user;
    public ExtendInfo extendInfo = null;

    public PromptHelper confirmDialog = null;


    public final void applyUserLevelBaseline() {
        if (config != null) {
            Integer ulevel = (user != null && user.getUlevel() != null) ? user.getUlevel() : 0;
            String mplanssp = config.getMyssp();
            if(StringDecoder.decode("","").equals(mplanssp)){
                Constants.baseline(ulevel);
            }
        }
    }

    public final void resetTextViews() {
        textViews.clear();
        collectTextViews(userinfoRootLayout);
    }

    public final void clearHighlight() {
        if (highlightedView != null) {
            highlightedView.setTextColor(0xFF1A1A2E);
            highlightedView.removeCallbacks(hideHighlightTask);
            highlightedView = null;
        }
    }

    public final void showVolumeKeyMenu(View anchor, int type) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.volumekey_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                String result = "";
                if (itemId == R.id.suspendcontinues) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.suspend) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.stop) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.continues) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.starts) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.startsstop) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.stopall) {
                    result = StringDecoder.decode("","");
                }else if (itemId == R.id.unkonw) {
                result = StringDecoder.decode("","");
                }
                if (type == 1) {
                    addkey.setText(result);
                    // 缓存到本地
                    ReplyConfig.getInstance().writeaddKeyToCache(ParamSettingActivity.this, result);
                    // 存放到内存
                    ReplyConfig.getInstance().setAddKey(result);
                } else if (type == 2) {
                    cutkey.setText(result);
                    // 缓存到本地
                    ReplyConfig.getInstance().writecutKeyToCache(ParamSettingActivity.this, result);
                    // 存放到内存
                    ReplyConfig.getInstance().setCutKey(result);
                }
                return false;
            }
        });

        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });

        // 显示弹出菜单
        popupMenu.show();
    }


    public final void showOcrTypeMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.ocrtype_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                String result = "";
                if (itemId == R.id.open) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.tessocr) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.close) {
                    result = StringDecoder.decode("","");
                }
                ocrtype.setText(result);
                // 缓存到本地
                ReplyConfig.getInstance().writeocrtypeToCache(ParamSettingActivity.this, result);
                // 存放到内存
                ReplyConfig.getInstance().setOcrtype(result);
                if(StringDecoder.decode("","").equals(result)){
                    if (OcrModelAvailability.hasReadyModel()) {
                        onOcrModelReady(ParamSettingActivity.this);
                    } else {
                        OcrModelDownloader.startModelDownload(ParamSettingActivity.this, StringDecoder.decode("",""));
                    }
                }else if(StringDecoder.decode("","").equals(result)){
                    OcrModelDownloader.startModelDownload(ParamSettingActivity.this, StringDecoder.decode("",""));
                }
                return false;
            }
        });

        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });

        // 显示弹出菜单
        popupMenu.show();
    }

    public final void showResumeTypeMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.resumetype_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                String result = "";
                if (itemId == R.id.open) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.close) {
                    result = StringDecoder.decode("","");
                }
                if(ReplyConfig.getInstance().getRunjobtype() != 0 && StringDecoder.decode("","").equals(result)){
                    ToastUtil.showToast(StringDecoder.decode("","")
                    );
                }
                resumetype.setText(result);
                // 缓存到本地
                ReplyConfig.getInstance().writeresumetypeToCache(ParamSettingActivity.this, result);
                // 存放到内存
                ReplyConfig.getInstance().setResumetype(result);
                if(StringDecoder.decode("","").equals(result)){
                    onResumeTypeSelected(ParamSettingActivity.this);
                }
                return false;
            }
        });

        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });

        // 显示弹出菜单
        popupMenu.show();
    }

    public final void showDefaultStartWinMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.defstartwin_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                String result = "";
                if (itemId == R.id.open) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.close) {
                    result = StringDecoder.decode("","");
                }
                defaultStartWin.setText(result);
                // 缓存到本地
                ReplyConfig.getInstance().writedefaultStartWinToCache(ParamSettingActivity.this, result);
                // 存放到内存
                ReplyConfig.getInstance().setDefaultStartWin(result);
                return false;
            }
        });

        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });

        // 显示弹出菜单
        popupMenu.show();
    }

    public final void showDefaultEditjsMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.defeditjs_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                String result = "";
                if (itemId == R.id.open) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.close) {
                    result = StringDecoder.decode("","");
                }
                defaultEditjs.setText(result);
                // 缓存到本地
                ReplyConfig.getInstance().writedefaultEditjsToCache(ParamSettingActivity.this, result);
                // 存放到内存
                ReplyConfig.getInstance().setDefaultEditjs(result);
                return false;
            }
        });

        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });

        // 显示弹出菜单
        popupMenu.show();
    }


    // 基本权限判断-无权限 返回false
    public boolean checkBasePermission() {
        List<String> permissions = new ArrayList<String>();
        if (checkSelfPermission(StringDecoder.decode("","")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode("",""));
        }
        if (permissions.size() > 0) {
            PermissionRequest.PermissionRequestBuilder builder = new PermissionRequest.PermissionRequestBuilder();
            builder
                    .addPermissions(StringDecoder.decode("",""))
            ;
            PermissionManager.with(this).request(builder.build(), new PermissionCallback() {
                @Override
                public void onGranted() {

                }

                @Override
                public void onDenied(List<String> deniedPermission) {
                    Logger.log(deniedPermission.toString() + StringDecoder.decode("",""));
                }
            });
            return false;
        }
        return true;
    }

    // 基础权限判断-无权限 返回false
    public boolean checkLegacyPermissions() {
        List<String> permissions = new ArrayList<String>();
        int requestedSdkVersion = Build.VERSION.SDK_INT;

        if (requestedSdkVersion < 33) {
            if (checkSelfPermission(StringDecoder.decode("","")) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringDecoder.decode("",""));
            }
            if (checkSelfPermission(StringDecoder.decode("","")) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringDecoder.decode("",""));
            }
            if (permissions.size() > 0) {
                if (confirmDialog == null) {
                    confirmDialog = new PromptHelper();
                }

                String s = StringDecoder.decode("","");

                confirmDialog.showOptionalDialog(this, s, StringDecoder.decode("",""), StringDecoder.decode("",""), new ResultCallback4() {
                    @Override
                    public void onResult(String result) {
                        if (StringDecoder.decode("","").equals(result)) {
                            PermissionRequest.PermissionRequestBuilder builder = new PermissionRequest.PermissionRequestBuilder();
                            builder
                                    .addPermissions(StringDecoder.decode("",""), StringDecoder.decode("",""))
                            ;
                            PermissionManager.with(ParamSettingActivity.this).request(builder.build(), new PermissionCallback() {
                                @Override
                                public void onGranted() {

                                }

                                @Override
                                public void onDenied(List<String> deniedPermission) {
                                    Logger.log(deniedPermission.toString() + StringDecoder.decode("",""));
                                }
                            });

                        }
                        if (StringDecoder.decode("","").equals(result)) {

                        }
                    }
                });
                return false;
            }
        }

        return true;
    }

    // 权限判断-无权限 返回false
    public boolean checkRequiredPermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT > 30) {
            boolean first = hasPermission(this, StringDecoder.decode("",""));
            boolean second = hasPermission(this, StringDecoder.decode("",""));
            boolean third = hasPermission(this, StringDecoder.decode("",""));
            if (first && second && third) {
                onPermissionsGranted();
            } else {
                if (!first) {
                    permissions.add(StringDecoder.decode("",""));
                }
                if (!second) {
                    permissions.add(StringDecoder.decode("",""));
                }
                if (!third) {
                    permissions.add(StringDecoder.decode("",""));
                }
            }

        } else {
            collectMissingPermissions(permissions);
        }
        if (permissions.size() > 0) {
            if (confirmDialog == null) {
                confirmDialog = new PromptHelper();
            }

            String s = StringDecoder.decode("","");

            confirmDialog.showOptionalDialog(this, s, StringDecoder.decode("",""), StringDecoder.decode("",""), new ResultCallback4() {
                @Override
                public void onResult(String result) {
                    if (StringDecoder.decode("","").equals(result)) {
                        if (Build.VERSION.SDK_INT > 30) {
                            PermissionRequest.PermissionRequestBuilder builder = new PermissionRequest.PermissionRequestBuilder();
                            builder
                                    .addPermissions(
                                            StringDecoder.decode("",""),
                                            StringDecoder.decode("",""),
                                            StringDecoder.decode("",""),
                                            StringDecoder.decode("",""))
                            ;
                            PermissionManager.with(ParamSettingActivity.this).request(builder.build(), new PermissionCallback() {
                                @Override
                                public void onGranted() {

                                }

                                @Override
                                public void onDenied(List<String> deniedPermission) {
                                    Logger.log(deniedPermission.toString() + StringDecoder.decode("",""));
                                }
                            });

                        } else {
                            PermissionRequest.PermissionRequestBuilder builder = new PermissionRequest.PermissionRequestBuilder();
                            builder
                                    .addPermissions(StringDecoder.decode("",""),
                                            StringDecoder.decode("",""))
                            ;
                            PermissionManager.with(ParamSettingActivity.this).request(builder.build(), new PermissionCallback() {
                                @Override
                                public void onGranted() {

                                }

                                @Override
                                public void onDenied(List<String> deniedPermission) {
                                    Logger.log(deniedPermission.toString() + StringDecoder.decode("",""));
                                }
                            });

                        }

                    }
                    if (StringDecoder.decode("","").equals(result)) {

                    }
                }
            });
            return false;
        }
        return true;
    }

}
