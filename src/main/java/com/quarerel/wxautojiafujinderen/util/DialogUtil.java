package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.BaseActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.activitys.ParamSettingActivity;
import com.quarerel.wxautojiafujinderen.dialog.AlertView;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import callback.IndexedCallback;
import callback.ValueCallback2;

public class DialogUtil {

	public static final String defaultAdPosId = Strings.StringDecoder.decode("", "");

	public static final String prefsName = Strings.StringDecoder.decode("", "");

	public static final String noMoreTipsKey = Strings.StringDecoder.decode("", "");

	public AlertView alertView;

	public String pendingMessage = null;

	public String pendingTitle = null;

	public String pendingButton = null;

	public int pendingType = 0;

	// 把脚本弹窗的选择结果交给对应 uuid 的脚本 (294)

	public static void notifyScriptChoice(MainMessage message) {

		Long runJobId = message.getRunjobid();

		Long jobInfoId = message.getJobinfoid();

		String uuid = message.getUuid();

		if (uuid == null) {

			EventBus.getDefault().post(new RunMessage(RunMessage.LOG, Strings.StringDecoder.decode("", ""), runJobId, jobInfoId));

		}

		if (MyApplication.getInstance().getScriptHost() != null) {

			QuickJSUtil util = MyApplication.getInstance().getScriptHost().quickJsUtils.get(uuid);

			if (util != null) {

				Map<String, Object> map = new LinkedHashMap<>();

				String msg = message.getMsg();

				map.put(Strings.StringDecoder.decode("", ""), msg);

				util.countDown(294, map);

			} else {

				EventBus.getDefault().post(new RunMessage(RunMessage.LOG, Strings.StringDecoder.decode("", ""), runJobId, jobInfoId));

			}

			Logger.logInfo(Strings.StringDecoder.decode("", ""));

		}

	}

	// 通知对应 uuid 的脚本: 提示弹窗已确认 (292)

	public static void notifyScriptConfirmed(MainMessage message) {

		Logger.logInfo(Strings.StringDecoder.decode("", ""));

		Long runJobId = message.getRunjobid();

		Long jobInfoId = message.getJobinfoid();

		String uuid = message.getUuid();

		if (uuid == null) {

			EventBus.getDefault().post(new RunMessage(RunMessage.LOG, Strings.StringDecoder.decode("", ""), runJobId, jobInfoId));

		}

		Logger.logInfo(Strings.StringDecoder.decode("", "") + uuid);

		if (MyApplication.getInstance().getScriptHost() != null) {

			QuickJSUtil util = MyApplication.getInstance().getScriptHost().quickJsUtils.get(uuid);

			if (util != null) {

				Map<String, Object> map = new LinkedHashMap<>();

				map.put(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));

				util.countDown(292, map);

			} else {

				EventBus.getDefault().post(new RunMessage(RunMessage.LOG, Strings.StringDecoder.decode("", ""), runJobId, jobInfoId));

			}

			Logger.logInfo(Strings.StringDecoder.decode("", ""));

		}

	}

	public static int showScriptChoiceDialog(String uuid, String message, String positiveText, String negativeText, Context context, boolean notifyScript, Long runJobId, Long jobInfoId) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setCancelable(false);

		builder.setTitle(R.string.dialog_title);

		builder.setMessage(message);

		Logger.logInfo(Strings.StringDecoder.decode("", "") + uuid);

		builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {

			@Override

			public void onClick(DialogInterface dialog, int which) {

				if (notifyScript) {

					MainMessage mainMessage = new MainMessage(294);

					mainMessage.setMsg(Strings.StringDecoder.decode("", ""));

					mainMessage.setUuid(uuid);

					mainMessage.setRunjobid(runJobId);

					mainMessage.setJobinfoid(jobInfoId);

					DialogUtil.notifyScriptChoice(mainMessage);

				}

			}

		});

		builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {

			@Override

			public void onClick(DialogInterface dialog, int which) {

				if (notifyScript) {

					MainMessage mainMessage = new MainMessage(294);

					mainMessage.setMsg(Strings.StringDecoder.decode("", ""));

					mainMessage.setUuid(uuid);

					mainMessage.setRunjobid(runJobId);

					mainMessage.setJobinfoid(jobInfoId);

					DialogUtil.notifyScriptChoice(mainMessage);

				}

			}

		});

		Dialog dialog = builder.create();

		Window window = dialog.getWindow();

		int sdk = Build.VERSION.SDK_INT;

		// 悬浮窗类型: 按系统版本选择可用的窗口类型

		if (sdk >= 26) {

			window.setType(2038);

		} else if (sdk > 24) {

			window.setType(2002);

		} else {

			window.setType(2005);

		}

		WindowManager.LayoutParams attributes = window.getAttributes();

		attributes.width = -1;

		attributes.height = -2;

		dialog.onWindowAttributesChanged(attributes);

		dialog.setCanceledOnTouchOutside(true);

		dialog.setCancelable(false);

		dialog.show();

		return 0;

	}

	public static void showScriptTipDialog(String uuid, String message, Context context, boolean notifyScript, Long runJobId, Long jobInfoId) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setCancelable(false);

		builder.setTitle(R.string.dialog_title);

		builder.setMessage(message);

		builder.setPositiveButton(R.string.dialog_sure, new DialogInterface.OnClickListener() {

			@Override

			public void onClick(DialogInterface dialog, int which) {

				Logger.logInfo(notifyScript + Strings.StringDecoder.decode("", "") + uuid);

				if (notifyScript) {

					MainMessage mainMessage = new MainMessage(292);

					mainMessage.setUuid(uuid);

					mainMessage.setRunjobid(runJobId);

					mainMessage.setJobinfoid(jobInfoId);

					DialogUtil.notifyScriptConfirmed(mainMessage);

					Logger.logInfo(Strings.StringDecoder.decode("", "") + uuid);

				}

			}

		});

		Dialog dialog = builder.create();

		Window window = dialog.getWindow();

		int sdk = Build.VERSION.SDK_INT;

		if (sdk >= 26) {

			window.setType(2038);

		} else if (sdk > 24) {

			window.setType(2002);

		} else {

			window.setType(2005);

		}

		WindowManager.LayoutParams attributes = window.getAttributes();

		attributes.width = -1;

		attributes.height = -2;

		dialog.onWindowAttributesChanged(attributes);

		dialog.setCanceledOnTouchOutside(true);

		dialog.setCancelable(false);

		dialog.show();

	}

	public void showChoiceDialog(final BaseActivity mainActivity, String message,

			final ResultCallback4 callback) {

		try {

			if (!isActivityAvailable(mainActivity)) { return; }

			final String[] items = { Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),

			Strings.StringDecoder.decode("", "") };

			AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);

			builder.setTitle(Strings.StringDecoder.decode("", ""));

			builder.setItems(items, new DialogInterface.OnClickListener() {

				@Override

				public void onClick(DialogInterface dialog, int which) {

					String choice = items[which];

					if (choice.equals(Strings.StringDecoder.decode("", ""))) {

						callback.onResult(Strings.StringDecoder.decode("", ""));

					}

					if (choice.equals(Strings.StringDecoder.decode("", ""))) {

						callback.onResult(Strings.StringDecoder.decode("", ""));

					}

					if (choice.equals(Strings.StringDecoder.decode("", ""))) {

						callback.onResult(Strings.StringDecoder.decode("", ""));

					}

				}

			}).setNegativeButton(Strings.StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {

				@Override

				public void onClick(DialogInterface dialog, int which) {

				}

			});

			AlertDialog dialog = builder.create();

			dialog.show();

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	public static boolean isActivityAvailable(BaseActivity activity) {

		if (activity == null) {

			EventBus.getDefault().post(new ToastMessage(
					Strings.StringDecoder.decode("", ""),
					Toast.LENGTH_LONG));

			return false;
		}

		return true;
	}

	public void showSysCheckDialog(final BaseActivity mainActivity, final Job job,

			final ResultCallback4 callback) {

		try {

			if (!isActivityAvailable(mainActivity)) { return; }

			SharedPreferences prefs = mainActivity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

			if (prefs.getBoolean(noMoreTipsKey, false)) {

				// 已勾选"不再提示", 直接回调继续

				callback.onResult(Strings.StringDecoder.decode("", ""));

				return;

			}

			View dialogView = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_check_sys, null);

			final Dialog selectRunTypedialog = new Dialog(mainActivity, R.style.CheckSysDialogTheme);

			selectRunTypedialog.setContentView(dialogView);

			selectRunTypedialog.setCancelable(false);

			selectRunTypedialog.setCanceledOnTouchOutside(false);

			// 设置弹窗宽度为屏幕宽度86%

			Window window = selectRunTypedialog.getWindow();

			if (window != null) {

				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

				window.setGravity(Gravity.CENTER);

				DisplayMetrics metrics = new DisplayMetrics();

				window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

				int width = (int) (metrics.widthPixels * 0.86F);

				window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

			}

			TextView useDes = (TextView) dialogView.findViewById(R.id.useDes);

			TextView jobVersionText = (TextView) dialogView.findViewById(R.id.jobVersion);

			TextView androidVersionText = (TextView) dialogView.findViewById(R.id.androidVersion);

			TextView tvTargetVersion = (TextView) dialogView.findViewById(R.id.targetVersion);

			ImageView jobVersionIcon = (ImageView) dialogView.findViewById(R.id.ic_job_version);

			ImageView androidVersionIcon = (ImageView) dialogView.findViewById(R.id.ic_android_version);

			ViewGroup targetRow = (ViewGroup) dialogView.findViewById(R.id.row_target_version);

			CheckBox checkNoMoreTips = (CheckBox) dialogView.findViewById(R.id.cb_no_more_tips);

			TextView cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);

			TextView confirm = (TextView) dialogView.findViewById(R.id.btn_confirm);

			try {

				String versionName = job.getVersionName();

				String appVersion = AppInfoUtil.getVersionName(mainActivity);

				// 去掉分隔符后按整数比较版本号

				String jobVersion = versionName.replace(Strings.StringDecoder.decode("", ""), "");

				String androidVersion = appVersion.replace(Strings.StringDecoder.decode("", ""), "");

				if (Integer.parseInt(jobVersion) > Integer.parseInt(androidVersion)) {

					// 任务版本高于软件版本

					jobVersionIcon.setImageResource(R.drawable.ic_check_warn);

					jobVersionText.setTextColor(mainActivity.getResources().getColor(R.color.red));

					jobVersionText.setText(Strings.StringDecoder.decode("", "") + versionName + Strings.StringDecoder.decode("", ""));

				} else {

					jobVersionIcon.setImageResource(R.drawable.ic_check_pass);

					jobVersionText.setTextColor(0xFF374151);

					jobVersionText.setText(Strings.StringDecoder.decode("", ""));

				}

			} catch (NumberFormatException e) {

				e.printStackTrace();

			} catch (Resources.NotFoundException e) {

				e.printStackTrace();

			}

			String androidSdkStr = job.getAndroidSDK();

			if (androidSdkStr != null && Integer.parseInt(androidSdkStr) > Build.VERSION.SDK_INT) {

				// 系统版本低于任务要求

				androidVersionIcon.setImageResource(R.drawable.ic_check_error);

				androidVersionText.setTextColor(mainActivity.getResources().getColor(R.color.red));

				androidVersionText.setText(Strings.StringDecoder.decode("", "") + Build.VERSION.RELEASE + Strings.StringDecoder.decode("", ""));

			} else {

				androidVersionIcon.setImageResource(R.drawable.ic_check_pass);

				androidVersionText.setTextColor(0xFF374151);

				androidVersionText.setText(Strings.StringDecoder.decode("", ""));

			}

			// 目标 App 信息行

			String targetPackageNames = job.getTargetName();

			if (!TextUtils.isEmpty(targetPackageNames)) {

				String targetSdk = job.getTargetVersion();

				String targetInfo = Strings.StringDecoder.decode("", "") + targetPackageNames + Strings.StringDecoder.decode("", "") + targetPackageNames
						+ Strings.StringDecoder.decode("", "") + targetSdk + Strings.StringDecoder.decode("", "") + job.getTargetUrl();

				tvTargetVersion.setText(targetInfo);

				targetRow.setVisibility(View.VISIBLE);

			} else {

				targetRow.setVisibility(View.GONE);

			}

			String useDesMsg = job.getUseDes();

			if (TextUtils.isEmpty(useDesMsg)) {

				useDes.setText(Strings.StringDecoder.decode("", ""));

			} else {

				useDes.setText(job.getUseDes());

			}

			cancel.setOnClickListener(v -> closeSysCheckDialog(selectRunTypedialog, v));

			confirm.setOnClickListener(v -> confirmNoMoreTips(checkNoMoreTips, prefs, selectRunTypedialog, callback, v));

			selectRunTypedialog.show();

		} catch (Exception e) {

			EventBus.getDefault().post(new ToastMessage(Strings.StringDecoder.decode("", "") + e.getMessage(), Toast.LENGTH_LONG));

			e.printStackTrace();

		}

	}

	public void showGuideWithAdPos(final BaseActivity mainActivity, int type, final ResultCallback4 callback) {

		String adPosId = null;

		try {

			MyConfig config = MyApplication.getInstance().getConfig();

			if (config != null) {

				adPosId = config.getBaiduInterPosID();

			}

		} catch (Exception e) {

			e.printStackTrace();

		}

		// 未配置时使用默认 ID

		if (TextUtils.isEmpty(adPosId)) {

			adPosId = defaultAdPosId;

		}

		showRunModeGuide(mainActivity, type, adPosId, callback);

	}

	public void showRunModeGuide(final BaseActivity mainActivity, int guideType, String adPosId, final ResultCallback4 callback) {

		try {

			if (!isActivityAvailable(mainActivity)) { return; }

			final Dialog dialog = new Dialog(mainActivity, R.style.CheckSysDialogTheme);

			View dialogView = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_run_mode_guide, null);

			dialog.setContentView(dialogView);

			dialog.setCancelable(false);

			dialog.setCanceledOnTouchOutside(false);

			// 设置弹窗宽度为屏幕宽度86%

			Window window = dialog.getWindow();

			if (window != null) {

				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

				window.setGravity(Gravity.CENTER);

				DisplayMetrics metrics = new DisplayMetrics();

				window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

				int width = (int) (metrics.widthPixels * 0.86F);

				window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

			}

			TextView title = (TextView) dialogView.findViewById(R.id.tv_title);

			ViewFlipper guideFlipper = (ViewFlipper) dialogView.findViewById(R.id.view_flipper_guide);

			final LinearLayout dotsContainer = (LinearLayout) dialogView.findViewById(R.id.ll_dots_container);

			LinearLayout quickActionsArea = (LinearLayout) dialogView.findViewById(R.id.ll_quick_actions);

			LinearLayout btnOpenSettings = (LinearLayout) dialogView.findViewById(R.id.ll_open_settings);

			View dividerSettings = dialogView.findViewById(R.id.divider_settings);

			LinearLayout btnJoinQqGroup = (LinearLayout) dialogView.findViewById(R.id.ll_qq_group);

			TextView btnCancel = (TextView) dialogView.findViewById(R.id.btn_cancel);

			TextView btnConfirm = (TextView) dialogView.findViewById(R.id.btn_confirm);

			if (guideType == 10) {

				btnConfirm.setText(Strings.StringDecoder.decode("", ""));

			}

			// 根据模式类型配置不同的步骤和标题

			String titleText;

			List<GuideStep> steps = new ArrayList<GuideStep>();

			boolean showQuickActions = true; // 是否显示打开设置按钮

			boolean showQQGroup; // 是否显示进群按钮

			switch (guideType) {

				case 1:

					titleText = Strings.StringDecoder.decode("", "");

					steps.add(new GuideStep(R.drawable.ic_guide_pc_phone, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_settings, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_guide_usb, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_info_tip, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					showQQGroup = true;

					showQuickActions = false;

					break;

				case 3:

					titleText = Strings.StringDecoder.decode("", "");

					steps.add(new GuideStep(R.drawable.ic_guide_bluetooth, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_guide_usb, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_info_tip, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					showQQGroup = false;

					showQuickActions = false;

					break;

				case 4:

					titleText = Strings.StringDecoder.decode("", "");

					steps.add(new GuideStep(R.drawable.ic_guide_bluetooth, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_guide_bluetooth, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_info_tip, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					showQQGroup = true;

					showQuickActions = false;

					break;

				case 5:

					titleText = Strings.StringDecoder.decode("", "");

					steps.add(new GuideStep(R.drawable.ic_guide_bluetooth, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_guide_bluetooth, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_info_tip, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					showQQGroup = true;

					showQuickActions = false;

					break;

				case 6:

					titleText = Strings.StringDecoder.decode("", "");

					steps.add(new GuideStep(R.drawable.ic_guide_usb, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_guide_usb, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_info_tip, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					showQQGroup = true;

					showQuickActions = false;

					break;

				case 7:

					titleText = Strings.StringDecoder.decode("", "");

					steps.add(new GuideStep(R.drawable.ic_guide_pc, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_settings, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_info_tip, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					showQQGroup = true;

					break;

				case 8:

					titleText = Strings.StringDecoder.decode("", "");

					steps.add(new GuideStep(R.drawable.ic_guide_bluetooth, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_guide_bluetooth, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_info_tip, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					showQQGroup = false;

					showQuickActions = false;

					break;

				case 9:

					titleText = Strings.StringDecoder.decode("", "");

					steps.add(new GuideStep(R.drawable.ic_guide_bluetooth, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_guide_bluetooth, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_info_tip, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					showQQGroup = true;

					showQuickActions = false;

					break;

				case 10:

					titleText = Strings.StringDecoder.decode("", "");

					steps.add(new GuideStep(R.drawable.ic_guide_open_app, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_guide_usb, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					steps.add(new GuideStep(R.drawable.ic_info_tip, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					showQQGroup = true;

					showQuickActions = false;

					break;

				default:

					titleText = Strings.StringDecoder.decode("", "");

					steps.add(new GuideStep(R.drawable.ic_info_tip, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")));

					showQQGroup = false;

					showQuickActions = false;

					break;

			}

			title.setText(titleText);

			// 动态创建翻页项

			for (GuideStep step : steps) {

				View itemView = LayoutInflater.from(mainActivity).inflate(R.layout.item_guide_step, null);

				ImageView icon = (ImageView) itemView.findViewById(R.id.iv_step_icon);

				TextView itemTitle = (TextView) itemView.findViewById(R.id.tv_step_title);

				TextView itemContent = (TextView) itemView.findViewById(R.id.tv_step_content);

				icon.setImageResource(step.iconRes);

				itemTitle.setText(step.title);

				itemContent.setText(step.content);

				guideFlipper.addView(itemView);

			}

			// 初始化圆点

			final int dotCount = steps.size();

			final View[] dots = new View[dotCount];

			for (int i = 0; i < dotCount; i++) {

				View dot = new View(mainActivity);

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (mainActivity.getResources().getDisplayMetrics().density * 5.0F), (int) (mainActivity.getResources().getDisplayMetrics().density * 5.0F));

				params.setMargins((int) (mainActivity.getResources().getDisplayMetrics().density * 4.0F), 0, (int) (mainActivity.getResources().getDisplayMetrics().density * 4.0F), 0);

				dot.setLayoutParams(params);

				GradientDrawable bg = new GradientDrawable();

				bg.setShape(GradientDrawable.RECTANGLE);

				bg.setCornerRadius((int) (mainActivity.getResources().getDisplayMetrics().density * 3.0F));

				bg.setColor(Color.parseColor(Strings.StringDecoder.decode("", "")));

				dot.setBackground(bg);

				dotsContainer.addView(dot);

				dots[i] = dot;

			}

			// 设置第一个为选中状态

			if (dotCount > 0) {

				dots[0].getLayoutParams().width = (int) (mainActivity.getResources().getDisplayMetrics().density * 20.0F);

				GradientDrawable bg = new GradientDrawable();

				bg.setShape(GradientDrawable.RECTANGLE);

				bg.setCornerRadius((int) (mainActivity.getResources().getDisplayMetrics().density * 3.0F));

				bg.setColor(Color.parseColor(Strings.StringDecoder.decode("", "")));

				dots[0].setBackground(bg);

				dots[0].requestLayout();

			}

			// ViewFlipper 自动翻页 (每2.8秒切换一次)

			guideFlipper.setFlipInterval(2800);

			guideFlipper.startFlipping();

			final int selectedDotColor = Color.parseColor(Strings.StringDecoder.decode("", ""));

			final int normalDotColor = Color.parseColor(Strings.StringDecoder.decode("", ""));

			final Runnable updateDots = new Runnable() {

				@Override

				public void run() {

					int displayedChild = guideFlipper.getDisplayedChild();

					for (int i = 0; i < dotCount; i++) {

						dots[i].getLayoutParams().width = (int) (mainActivity.getResources().getDisplayMetrics().density * (displayedChild == i ? 20.0F : 5.0F));

						GradientDrawable bg = new GradientDrawable();

						bg.setShape(GradientDrawable.RECTANGLE);

						bg.setCornerRadius((int) (mainActivity.getResources().getDisplayMetrics().density * 3.0F));

						bg.setColor(displayedChild == i ? selectedDotColor : normalDotColor);

						dots[i].setBackground(bg);

						dots[i].requestLayout();

					}

					// 只在 dialog 显示时继续调度

					if (dialog.isShowing()) {

						dots[0].postDelayed(this, 2800L);

					}

				}

			};

			dots[0].post(updateDots);

			if (showQuickActions || showQQGroup) {

				quickActionsArea.setVisibility(View.VISIBLE);

			}

			if (showQuickActions) {

				btnOpenSettings.setVisibility(View.VISIBLE);

				dividerSettings.setVisibility(View.VISIBLE);

				btnOpenSettings.setOnClickListener(v -> openParamSettings(mainActivity, v));

			}

			if (showQQGroup) {

				btnJoinQqGroup.setVisibility(View.VISIBLE);

				btnJoinQqGroup.setOnClickListener(v -> openUrl(adPosId, mainActivity, v));

			}

			btnCancel.setOnClickListener(v -> closeRunModeGuide(dialog, v));

			btnConfirm.setOnClickListener(v -> dismissAndNotifyGuide(dialog, callback, v));

			dialog.show();

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	public void showRunTypeSelector(final BaseActivity mainActivity, final ResultCallback4 callback) {

		try {

			if (!isActivityAvailable(mainActivity)) { return; }

			final Dialog selectRunTypedialog = new Dialog(mainActivity, R.style.CheckSysDialogTheme);

			View dialogView = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_select_runtype, null);

			selectRunTypedialog.setContentView(dialogView);

			selectRunTypedialog.setCancelable(false);

			selectRunTypedialog.setCanceledOnTouchOutside(false);

			// 设置弹窗宽度为屏幕宽度88%

			Window window = selectRunTypedialog.getWindow();

			if (window != null) {

				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

				window.setGravity(Gravity.CENTER);

				DisplayMetrics metrics = new DisplayMetrics();

				window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

				int width = (int) (metrics.widthPixels * 0.88F);

				window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

			}

			// 视频教程按钮

			TutorialManager.bindButton(mainActivity, dialogView.findViewById(R.id.videoTutorialBtn), 4, -3);

			CheckBox dontshowCheckBox = (CheckBox) dialogView.findViewById(R.id.dontshowruntype);

			dontshowCheckBox.setChecked(ReplyConfig.getInstance().isRunjobtypetips());

			TextView selectedDes = (TextView) dialogView.findViewById(R.id.useDes);

			// 卡片数组: [卡片ID, 选中图标ID, 模式类型]

			final int[][] cardData = { { R.id.card_wza, R.id.check_wza, 0 }, { R.id.card_adbm, R.id.check_adbm, 1 }, { R.id.card_hidcj, R.id.check_hidcj, 3 }, { R.id.card_rainhidcj, R.id.check_rainhidcj, 4 },
					{ R.id.card_ckhidcj, R.id.check_ckhidcj, 5 }, { R.id.card_ckusbhidcj, R.id.check_ckusbhidcj, 6 }, { R.id.card_ckpc, R.id.check_ckpc, 7 }, { R.id.card_mechanicalarm, R.id.check_mechanicalarm, 8 },
					{ R.id.card_phonehid, R.id.check_phonehid, 9 }, { R.id.card_iphone, R.id.check_iphone, 10 } };

			// 初始化选中状态

			int currentType = MyApplication.getInstance().getRunJobType();

			for (int[] data : cardData) {

				LinearLayout card = (LinearLayout) dialogView.findViewById(data[0]);

				ImageView check = (ImageView) dialogView.findViewById(data[1]);

				boolean selected = (data[2] == currentType);

				card.setBackgroundResource(selected ? R.drawable.bg_mode_card_selected : R.drawable.bg_mode_card_normal);

				check.setVisibility(selected ? View.VISIBLE : View.GONE);

			}

			// 显示当前选中的运行模式描述

			updateRunModeDescription(selectedDes);

			final int currentType2 = MyApplication.getInstance().getRunJobType();

			for (final int[] data : cardData) {

				LinearLayout card = (LinearLayout) dialogView.findViewById(data[0]);

				final int selectedType = data[2];

				final int[][] currentCards = cardData;

				final View currentDialogView = dialogView;

				final TextView currentSelectedDes = selectedDes;

				card.setOnClickListener(new View.OnClickListener() {

					@Override

					public void onClick(View v) {

						onRunTypeCardClick(DialogUtil.this, selectedType, mainActivity, currentType2, currentCards, currentDialogView, currentSelectedDes, v);

					}

				});

			}

			dialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> closeRunTypeDialog(selectRunTypedialog, v));

			dialogView.findViewById(R.id.btn_confirm).setOnClickListener(v -> saveRunTypeTips(dontshowCheckBox, selectRunTypedialog, callback, v));

			selectRunTypedialog.show();

		} catch (Exception e) {

			EventBus.getDefault().post(new ToastMessage(Strings.StringDecoder.decode("", "") + e.getMessage(), Toast.LENGTH_LONG));

			e.printStackTrace();

		}

	}

	private void selectRunType(int selectedType, BaseActivity mainActivity, int currentType, int[][] cardData, View dialogView, TextView selectedDes, View clickedView) {

		// iPhone 模式 (10) 需要设备支持

		if (selectedType == 10 && !AppLauncher.supportsTargetAbi()) {

			Toast.makeText(mainActivity, Strings.StringDecoder.decode("", ""),
					Toast.LENGTH_LONG).show();

			return;

		}

		// 从 iPhone 模式 (10) 切换到其他模式时释放相关资源

		if (currentType == 10 && selectedType != 10) {

			OcrEngine.getInstance().release();

			com.quarerel.wxautojiafujinderen.services.ScreenshotBatcher2.getInstance().reset();

			com.quarerel.wxautojiafujinderen.services.ScreenshotBatcher2.getInstance().trimCache();

		}

		// 保存选择的模式

		ReplyConfig.getInstance().writerunjobtypeToCache(mainActivity, selectedType);

		ReplyConfig.getInstance().setRunjobtype(selectedType);

		// 更新UI选中状态

		for (int[] data : cardData) {

			LinearLayout card = (LinearLayout) dialogView.findViewById(data[0]);

			ImageView check = (ImageView) dialogView.findViewById(data[1]);

			boolean selected = (data[2] == selectedType);

			card.setBackgroundResource(selected ? R.drawable.bg_mode_card_selected : R.drawable.bg_mode_card_normal);

			check.setVisibility(selected ? View.VISIBLE : View.GONE);

		}

		// 更新描述文字

		updateRunModeDescription(selectedDes);

	}

	public void updateRunModeDescription(TextView selectedDes) {

		int type = MyApplication.getInstance().getRunJobType();

		String description;

		if (type == 10) {

			description = Strings.StringDecoder.decode("", "");

		} else if (type == 0) {

			description = Strings.StringDecoder.decode("", "");

		} else if (type == 1) {

			description = Strings.StringDecoder.decode("", "");

		} else if (type == 2) {

			description = Strings.StringDecoder.decode("", "");

		} else if (type == 3) {

			description = Strings.StringDecoder.decode("", "");

		} else if (type == 4) {

			description = Strings.StringDecoder.decode("", "");

		} else if (type == 5) {

			description = Strings.StringDecoder.decode("", "");

		} else if (type == 6) {

			description = Strings.StringDecoder.decode("", "");

		} else if (type == 7) {

			description = Strings.StringDecoder.decode("", "");

		} else if (type == 8) {

			description = Strings.StringDecoder.decode("", "");

		} else if (type == 9) {

			description = Strings.StringDecoder.decode("", "");

		} else {

			description = null;

		}

		if (selectedDes != null) {

			selectedDes.setText("" + description);

		}

	}

	public void showTipDialog(final BaseActivity mainActivity, String title, String message, String buttonText, String buttonText2, int callbackType, final ResultCallback4 callback) {

		try {

			String rawMessage = message;

			if (!isActivityAvailable(mainActivity)) { return; }

			if (mainActivity.isFinishing() || mainActivity.isDestroyed()) { return; }

			// 准备可能的富文本

			CharSequence tipSpanned;

			try {

				tipSpanned = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY);

			} catch (Exception ignore) {

				tipSpanned = rawMessage;

			}

			// 优先使用自定义弹窗, 失败时回退到 AlertDialog

			if (showPremiumDialog(mainActivity, title, tipSpanned, buttonText, null, buttonText2, callbackType, false, callback)) { return; }

			AlertDialog.Builder materialAlertDialogBuilder = new AlertDialog.Builder(mainActivity);

			materialAlertDialogBuilder.setCancelable(false);

			materialAlertDialogBuilder.setTitle(title);

			try {

				materialAlertDialogBuilder.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));

			} catch (Exception e) {

				e.printStackTrace();

				materialAlertDialogBuilder.setMessage(message);

			}

			materialAlertDialogBuilder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {

				@Override

				public void onClick(DialogInterface dialog, int which) {

					if (callback != null) {

						callback.onResult(Strings.StringDecoder.decode("", ""));

					}

				}

			});

			materialAlertDialogBuilder.setNegativeButton(buttonText2, new DialogInterface.OnClickListener() {

				@Override

				public void onClick(DialogInterface dialog, int which) {

					if (callback != null) {

						callback.onResult(Strings.StringDecoder.decode("", ""));

					}

				}

			});

			materialAlertDialogBuilder.create().show();

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	public void showDefaultDialog(BaseActivity mainActivity, String message, ResultCallback4 callback) {

		if (!DialogUtil.isActivityAvailable(mainActivity)) { return; }

		showTitledDialog(mainActivity, Strings.StringDecoder.decode("", ""), message, Strings.StringDecoder.decode("", ""),
				Strings.StringDecoder.decode("", ""), callback);
	}

	public void showTwoButtonDialog(BaseActivity mainActivity, String title, String message, ResultCallback4 callback) {

		if (!DialogUtil.isActivityAvailable(mainActivity)) { return; }

		showTitledDialog(mainActivity, title, message, Strings.StringDecoder.decode("", ""),
				Strings.StringDecoder.decode("", ""),
				callback);
	}

	public void showAlertDialog(BaseActivity mainActivity, String msg, int flag, ResultCallback4 callback) {

		if (!isActivityAvailable(mainActivity)) { return; }

		showTipDialog(mainActivity, mainActivity.getString(R.string.dialog_title), msg, mainActivity.getString(R.string.dialog_sure),
				mainActivity.getString(R.string.dialog_cancel), flag, callback);

	}

	/**
	 * 单按钮提示弹窗

	 */

	public void showPremiumTip(BaseActivity activity, String title, String message, String buttonText, int callbackType, ResultCallback4 callback) {

		String rawMessage = message;

		if (!DialogUtil.isActivityAvailable(activity)) { return; }

		if (activity.isFinishing() || activity.isDestroyed()) { return; }

		// 1) 富文本解析

		CharSequence tipSpanned;

		try {

			tipSpanned = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY);

		} catch (Exception ignore) {

			tipSpanned = rawMessage;

		}

		// 2) 优先使用自定义居中弹窗

		if (showPremiumDialog(activity, title, tipSpanned, buttonText, null, null, callbackType, false, callback)) { return; }

		// 3) 回退: AlertDialog

		try {

			AlertDialog.Builder b = new AlertDialog.Builder(activity, R.style.PremiumAlertDialog);

			b.setCancelable(false);

			b.setTitle(title);

			try {

				b.setMessage(tipSpanned);

			} catch (Exception e) {

				b.setMessage(message);

			}

			b.setPositiveButton(buttonText, (d, w) -> notifyDefaultResult(callback, d, w));

			b.show();

		} catch (Throwable t) {

			Logger.logError(Strings.StringDecoder.decode("", "") + t.getMessage());

		}

	}

	public void showConfirmDialog(BaseActivity mainActivity, String title, String message, ResultCallback4 callback) {

		showTwoButtonDialog(mainActivity, title, message, callback);

	}

	public void showConfirmDialog(BaseActivity mainActivity, String title, String message, String okText, ResultCallback4 callback) {

		if (!isActivityAvailable(mainActivity)) { return; }

		showTipDialog(mainActivity, title, message, okText, Strings.StringDecoder.decode("", ""), 0, callback);

	}

	public void showPermissionDialog(BaseActivity mainActivity, String title, String message, String okText, ResultCallback4 callback) {

		if (!isActivityAvailable(mainActivity)) { return; }

		showTipDialog(mainActivity, title, message, okText, Strings.StringDecoder.decode("", ""), 1, callback);

	}

	public void dismissDialog() {

		dismissAlertView();

		dismissOverlay();

	}

	public void release() {

		dismissDialog();

	}

	public void dismissAlertView() {

		AlertView current = alertView;

		if (current != null) {

			current.dismiss();

		}

	}

	/**
	 * 显示自定义提示弹窗, 成功返回 true; 出错时记录错误并返回 false, 由调用方回退.

	 * type: 1 为警告样式, 2 为危险样式, 其余为普通样式.

	 */

	public final boolean showPremiumDialog(BaseActivity activity, String title, CharSequence messageSpanned, String okText, String neutralText, String cancelText, int type, boolean cancelable, ResultCallback4 callback) {

		try {

			if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {

				Dialog dialog = new Dialog(activity);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

				dialog.setContentView(R.layout.dialog_tip_premium);

				dialog.setCancelable(cancelable);

				dialog.setCanceledOnTouchOutside(cancelable);

				Window w = dialog.getWindow();

				if (w != null) {

					w.setBackgroundDrawableResource(android.R.color.transparent);

					WindowManager.LayoutParams lp = w.getAttributes();

					lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.86f);

					lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

					lp.gravity = Gravity.CENTER;

					w.setAttributes(lp);

				}

				boolean isWarn = (type == 1);

				boolean isDanger = (type == 2);

				ImageView icon = (ImageView) dialog.findViewById(R.id.tipIcon);

				if (icon != null) {

					if (isDanger) {

						icon.setImageResource(R.drawable.ic_delete);

						icon.setImageTintList(ColorStateList.valueOf(-2543579));

						icon.setBackgroundTintList(ColorStateList.valueOf(-5138));

					} else {

						icon.setImageResource(isWarn ? R.drawable.ic_check_warn : R.drawable.ic_info_tip);

						icon.setBackgroundTintList(ColorStateList.valueOf(isWarn ? -3613 : -1379585));

					}

				}

				TextView tvTitle = (TextView) dialog.findViewById(R.id.tipTitle);

				if (tvTitle != null) {

					tvTitle.setText(TextUtils.isEmpty(title) ? activity.getString(R.string.dialog_title) : title);

				}

				TextView tvMessage = (TextView) dialog.findViewById(R.id.tipMessage);

				if (tvMessage != null) {

					tvMessage.setText(messageSpanned == null ? "" : messageSpanned);

				}

				// 可滚动容器: 限制最大高度为屏幕一半

				final ScrollView scroll = (ScrollView) dialog.findViewById(R.id.tipScroll);

				if (scroll != null) {

					scroll.post(() -> {

						try {

							int maxH = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.5f);

							if (scroll.getHeight() > maxH) {

								ViewGroup.LayoutParams lp = scroll.getLayoutParams();

								lp.height = maxH;

								scroll.setLayoutParams(lp);

							}

						} catch (Throwable ignored) {}

					});

				}

				// 防止重复点击

				final boolean[] alreadyClicked = { false };

				TextView btnNeutral = (TextView) dialog.findViewById(R.id.btnNeutral);

				if (btnNeutral != null) {

					if (TextUtils.isEmpty(neutralText)) {

						btnNeutral.setVisibility(View.GONE);

					} else {

						btnNeutral.setVisibility(View.VISIBLE);

						btnNeutral.setTextSize(13.0F);

						btnNeutral.setText(neutralText);

						btnNeutral.setOnClickListener(v -> onNeutralClick(alreadyClicked, dialog, callback, v));

					}

				}

				boolean hasNeutral = !TextUtils.isEmpty(neutralText);

				TextView btnOk = (TextView) dialog.findViewById(R.id.btnOk);

				if (btnOk != null) {

					// 三按钮时字号小一号

					btnOk.setTextSize(hasNeutral ? 13.0F : 14.0F);

					btnOk.setBackgroundResource(isDanger ? R.drawable.bg_dialog_primary_btn_danger : (isWarn ? R.drawable.bg_dialog_primary_btn_warn : R.drawable.bg_dialog_primary_btn));

					btnOk.setText(TextUtils.isEmpty(okText) ? activity.getString(R.string.dialog_sure) : okText);

					btnOk.setOnClickListener(v -> onOkClick(alreadyClicked, dialog, callback, v));

				}

				TextView btnCancel = (TextView) dialog.findViewById(R.id.btnCancel);

				if (btnCancel != null && cancelText == null) {

					btnCancel.setVisibility(View.GONE);

				} else if (btnCancel != null) {

					btnCancel.setTextSize(hasNeutral ? 13.0F : 14.0F);

					btnCancel.setText(TextUtils.isEmpty(cancelText) ? activity.getString(R.string.dialog_cancel) : cancelText);

					btnCancel.setOnClickListener(v -> onCancelClick(alreadyClicked, dialog, callback, v));

				}

				DialogLifecycleUtil.dismissOnActivityDestroy(activity, dialog);

				dialog.show();

				return true;

			}

		} catch (Throwable t) {

			Logger.logError(Strings.StringDecoder.decode("", "") + t.getMessage());

		}

		return false;

	}

	private void onOkClick(final boolean[] alreadyClicked, final Dialog dialog, final ResultCallback4 callback, View view) {

		if (alreadyClicked[0]) { return; }

		alreadyClicked[0] = true;

		dismissIfShowing(dialog);

		if (callback != null) {

			try {

				callback.onResult(Strings.StringDecoder.decode("", ""));

			} catch (Throwable ex) {

				Logger.logError(Strings.StringDecoder.decode("", "") + ex.getMessage());

			}

		}

	}

	private void onCancelClick(final boolean[] alreadyClicked, final Dialog dialog, final ResultCallback4 callback, View view) {

		if (alreadyClicked[0]) { return; }

		alreadyClicked[0] = true;

		dismissIfShowing(dialog);

		if (callback != null) {

			try {

				callback.onResult(Strings.StringDecoder.decode("", ""));

			} catch (Throwable ex) {

				Logger.logError(Strings.StringDecoder.decode("", "") + ex.getMessage());

			}

		}

	}

	public boolean isAlertViewShowing() {

		AlertView current = alertView;

		if (current != null) { return current.isShowing(); }

		return false;

	}

	public void showPremiumDialogWithNeutral(BaseActivity activity, String title, String message, String okText, String neutralText, String cancelText, int type, boolean cancelable, ResultCallback4 callback) {

		String rawMessage = message;

		if (!DialogUtil.isActivityAvailable(activity)) { return; }

		if (activity.isFinishing() || activity.isDestroyed()) { return; }

		CharSequence span;

		try {

			span = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY);

		} catch (Exception ignore) {

			span = rawMessage;

		}

		// 先走自定义弹窗

		if (showPremiumDialog(activity, title, span, okText, neutralText, cancelText, type, cancelable, callback)) { return; }

		// 回退: AlertDialog 三按钮 (确定 / 中性 / 取消)

		try {

			AlertDialog.Builder b = new AlertDialog.Builder(activity, R.style.PremiumAlertDialog);

			b.setCancelable(cancelable);

			b.setTitle(title);

			try {

				b.setMessage(span);

			} catch (Exception e) {

				b.setMessage(message);

			}

			b.setPositiveButton(okText, (d, w) -> notifyPositiveResult(callback, d, w));

			b.setNeutralButton(neutralText, (d, w) -> notifyNeutralResult(callback, d, w));

			b.setNegativeButton(cancelText, (d, w) -> notifyNegativeResult(callback, d, w));

			b.show();

		} catch (Throwable ex) {

			Logger.logError(Strings.StringDecoder.decode("", "") + ex.getMessage());

		}

	}

	public void showVoiceAssistantTip(final BaseActivity mainActivity, final ResultCallback4 callback) {

		try {

			if (!isActivityAvailable(mainActivity)) { return; }

			final Dialog dialog = new Dialog(mainActivity, R.style.CheckSysDialogTheme);

			View dialogView = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_voice_assistant_tip, null);

			dialog.setContentView(dialogView);

			dialog.setCancelable(false);

			dialog.setCanceledOnTouchOutside(false);

			Window window = dialog.getWindow();

			if (window != null) {

				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

				window.setGravity(Gravity.CENTER);

				DisplayMetrics metrics = new DisplayMetrics();

				window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

				int width = (int) (metrics.widthPixels * 0.86F);

				window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

			}

			TextView cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);

			TextView skip = (TextView) dialogView.findViewById(R.id.btn_skip);

			TextView confirm = (TextView) dialogView.findViewById(R.id.btn_confirm);

			cancel.setOnClickListener(v -> closeVoiceTipDialog(dialog, v));

			if (skip != null) {

				skip.setOnClickListener(v -> dismissAndNotifySkip(dialog, callback, v));

			}

			confirm.setOnClickListener(v -> dismissAndNotifyVoiceConfirm(dialog, callback, v));

			dialog.show();

		} catch (Throwable e) {

			e.printStackTrace();

			// 回退: 使用两按钮提示弹窗

			try {

				showTitledDialog(mainActivity, mainActivity.getString(R.string.voice_assistant_dialog_title), mainActivity.getString(R.string.voice_assistant_dialog_message), mainActivity.getString(R.string.voice_assistant_dialog_confirm),
						mainActivity.getString(R.string.voice_assistant_dialog_cancel), callback);

			} catch (Throwable ignored) {

			}

		}

	}

	public void showVoiceAssistantReconnect(final BaseActivity mainActivity, final ResultCallback4 callback) {

		try {

			if (!isActivityAvailable(mainActivity)) { return; }

			final Dialog dialog = new Dialog(mainActivity, R.style.CheckSysDialogTheme);

			View dialogView = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_voice_assistant_reconnect, null);

			dialog.setContentView(dialogView);

			dialog.setCancelable(false);

			dialog.setCanceledOnTouchOutside(false);

			Window window = dialog.getWindow();

			if (window != null) {

				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

				window.setGravity(Gravity.CENTER);

				DisplayMetrics metrics = new DisplayMetrics();

				window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

				int width = (int) (metrics.widthPixels * 0.86F);

				window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

			}

			TextView cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);

			TextView skip = (TextView) dialogView.findViewById(R.id.btn_skip);

			TextView confirm = (TextView) dialogView.findViewById(R.id.btn_confirm);

			cancel.setOnClickListener(v -> closeVoiceReconnectDialog(dialog, v));

			if (skip != null) {

				skip.setOnClickListener(v -> dismissAndNotifyReconnectSkip(dialog, callback, v));

			}

			confirm.setOnClickListener(v -> dismissAndNotifyReconnectConfirm(dialog, callback, v));

			dialog.show();

		} catch (Throwable e) {

			e.printStackTrace();

			try {

				showTitledDialog(mainActivity, mainActivity.getString(R.string.voice_assistant_reconnect_title), mainActivity.getString(R.string.voice_assistant_reconnect_message), mainActivity.getString(R.string.voice_assistant_reconnect_confirm),
						mainActivity.getString(R.string.voice_assistant_dialog_cancel), callback);

			} catch (Throwable ignored) {

			}

		}

	}

	public void showOverDialog(final BaseActivity mainActivity, String content, String buttonText, final ResultCallback4 resultCallback) {

		try {

			AlertView current = alertView;

			if (current != null) {

				current.dismissImmediately();

				alertView = null;

			}

			if (mainActivity == null || mainActivity.isFinishing() || mainActivity.isDestroyed()) {

				return;

			}

			alertView = new AlertView(null, null, null, null, null, mainActivity, AlertView.Style.transparentAlert, new IndexedCallback() {

				@Override

				public void onItemClick(Object o, int position) {

				}

			}).setOnDismissListener(new ValueCallback2() {

				@Override

				public void onDismiss(Object o) {

				}

			}).setCancelable(false);

			View gv = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_over, null);

			Button confirm = (Button) gv.findViewById(R.id.btn_confirm);

			confirm.setText(buttonText);

			((TextView) gv.findViewById(R.id.tv_loading_text)).setText("" + content);

			confirm.setOnClickListener(new View.OnClickListener() {

				@Override

				public void onClick(View v) {

					resultCallback.onResult(Strings.StringDecoder.decode("", ""));

				}

			});

			alertView.addExtView(gv);

			alertView.show();

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	public void dismissOverlay() {

		AlertView current = alertView;

		if (current != null) {

			current.dismissImmediately();

			alertView = null;

		}

	}

	public void showGzhDialog(final BaseActivity mainActivity, String content, final ResultCallback4 resultCallback) {

		try {

			AlertView current = alertView;

			if (current != null) {

				current.dismissImmediately();

				alertView = null;

			}

			alertView = new AlertView(null, null, null, null, null, mainActivity, AlertView.Style.transparentAlert, new IndexedCallback() {

				@Override

				public void onItemClick(Object o, int position) {

				}

			}).setOnDismissListener(new ValueCallback2() {

				@Override

				public void onDismiss(Object o) {

				}

			}).setCancelable(false);

			LayoutInflater inflater = LayoutInflater.from(mainActivity);

			View gv = inflater.inflate(R.layout.dialog_gzh, null);

			Button confirm = (Button) gv.findViewById(R.id.btn_confirm);

			TextView lottieTv = (TextView) gv.findViewById(R.id.tv_loading_text);

			if (content != null) {

				lottieTv.setText("" + content);

			}

			confirm.setOnClickListener(new View.OnClickListener() {

				@Override

				public void onClick(View v) {

					resultCallback.onResult(Strings.StringDecoder.decode("", ""));

					DialogUtil.getAlertView(DialogUtil.this).dismiss();

				}

			});

			alertView.addExtView(gv);

			alertView.show();

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	public void showDeleteConfirm(BaseActivity mainActivity, String title, String message, ResultCallback4 callback) {

		if (!DialogUtil.isActivityAvailable(mainActivity)) { return; }

		showTipDialog(mainActivity, title, message, mainActivity.getString(R.string.work_op_delete), mainActivity.getString(R.string.dialog_cancel), 2, callback);
	}

	// 通用信息弹窗: 空消息按空串处理, 按钮文字为空时使用默认文字

	public void showOptionalDialog(BaseActivity mainActivity, String message, String confirmText, String cancelText, ResultCallback4 callback) {

		if (!DialogUtil.isActivityAvailable(mainActivity)) { return; }

		try {

			String safeMsg = message == null ? "" : message;

			String confirm = TextUtils.isEmpty(confirmText) ? mainActivity.getString(R.string.dialog_sure) : confirmText;

			String cancel = TextUtils.isEmpty(cancelText) ? mainActivity.getString(R.string.dialog_cancel) : cancelText;

			showTipDialog(mainActivity, Strings.StringDecoder.decode("", ""), safeMsg, confirm, cancel, 0, callback);

		} catch (Throwable t) {

			Logger.logError(Strings.StringDecoder.decode("", "") + t.getMessage());

		}

	}

	public void showActionSheet(BaseActivity mainActivity, String type, ResultCallback4 callback) {

		try {

			if (!DialogUtil.isActivityAvailable(mainActivity)) { return; }

			boolean isFirstItem = Strings.StringDecoder.decode("", "").equals(type);

			String[] items = isFirstItem ? new String[] { Strings.StringDecoder.decode("", ""),

					Strings.StringDecoder.decode("", ""),

					Strings.StringDecoder.decode("", "")

			}

					: new String[] {

							Strings.StringDecoder.decode("", ""),

							Strings.StringDecoder.decode("", ""),

							Strings.StringDecoder.decode("", "")

					};

			int[] iconIds = { R.drawable.ic_action_note,

					R.drawable.ic_delete,

					R.drawable.ic_pin_top

			};

			int[] iconTintColors = { -11567146, -3062973, -2522332 };

			int[] iconBgColors = { -1379585, -135956, -3096 };

			ActionMenuDialog.showActionMenu(mainActivity, items, iconIds, iconTintColors, iconBgColors, (dialog, which) -> handleChoiceSelected(callback, isFirstItem, dialog, which));

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	public static void handleChoiceSelected(ResultCallback4 callback, boolean isFirstItem, Dialog dialog, int which) {

		if (which == 0) {

			callback.onResult(Strings.StringDecoder.decode("", ""));

		} else if (which == 1) {

			callback.onResult(Strings.StringDecoder.decode("", ""));

		} else if (which == 2) {

			callback.onResult(isFirstItem ? Strings.StringDecoder.decode("", "") : Strings.StringDecoder.decode("", ""));

		}

	}
	

	public void showFlowGuardDialog(Activity activity, String message, String okText, String cancelText, Runnable onConfirm) {

		if (activity == null || activity.isFinishing() || activity.isDestroyed()) {

			return;

		}

		try {

			Dialog dialog = new Dialog(activity);

			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			dialog.setContentView(R.layout.dialog_flow_guard);

			dialog.setCancelable(false);

			dialog.setCanceledOnTouchOutside(false);

			Window window = dialog.getWindow();

			if (window != null) {

				window.setBackgroundDrawableResource(android.R.color.transparent);

				WindowManager.LayoutParams lp = window.getAttributes();

				lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.86f);

				lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

				lp.gravity = Gravity.CENTER;

				window.setAttributes(lp);

			}

			TextView titleView = (TextView) dialog.findViewById(R.id.guardTitle);

			if (titleView != null) {

				titleView.setText(R.string.flow_list_open_title);

			}

			TextView subtitleView = (TextView) dialog.findViewById(R.id.guardSubtitle);

			if (subtitleView != null) {

				subtitleView.setText(R.string.flow_list_open_subtitle);

			}

			TextView messageView = (TextView) dialog.findViewById(R.id.guardMessage);

			if (messageView != null) {

				messageView.setText(TextUtils.isEmpty(message) ? activity.getString(R.string.flow_list_open_confirm) : message);

			}

			TextView noteView = (TextView) dialog.findViewById(R.id.guardNote);

			if (noteView != null) {

				noteView.setText(R.string.flow_list_open_note);

			}

			final boolean[] alreadyClicked = { false };

			TextView btnOk = (TextView) dialog.findViewById(R.id.btnOk);

			if (btnOk != null) {

				btnOk.setText(TextUtils.isEmpty(okText) ? activity.getString(R.string.flow_list_open_save_close) : okText);

				btnOk.setOnClickListener(v -> confirmAndRun(alreadyClicked, dialog, onConfirm, v));

			}

			TextView btnCancel = (TextView) dialog.findViewById(R.id.btnCancel);

			if (btnCancel != null) {

				btnCancel.setText(TextUtils.isEmpty(cancelText) ? activity.getString(R.string.dialog_cancel) : cancelText);

				btnCancel.setOnClickListener(v -> dismissOnce(alreadyClicked, dialog, v));

			}

			DialogLifecycleUtil.dismissOnActivityDestroy(activity, dialog);

			dialog.show();

		} catch (Throwable e) {

			Logger.logError(Strings.StringDecoder.decode("", "") + e.getMessage());

			showSimpleDialog(activity, message, okText, cancelText, onConfirm);

		}

	}

	public void showSimpleDialog(Context context, String message, String okText, String cancelText, Runnable onConfirm) {

		try {

			new AlertDialog.Builder(context).setMessage(message).setCancelable(false).setPositiveButton(okText, (d, w) -> runRunnable(onConfirm, d, w))

					.setNegativeButton(cancelText, null)

					.show();

		} catch (Throwable e) {

			e.printStackTrace();

		}

	}

	public static void runRunnable(Runnable r, DialogInterface dialog, int which) {

		if (r != null) {

			r.run();

		}

	}

	public void showTitledDialog(BaseActivity mainActivity, String title, String message, String buttonText, String buttonText2, ResultCallback4 callback) {

		showTipDialog(mainActivity, title, message, buttonText, buttonText2, 0, callback);

	}

	public void showMtipsDialog(BaseActivity mainActivity, ResultCallback4 callback) {

		showFlipGuideDialog(mainActivity, R.layout.dialog_mtips, callback);

	}

	/**
	 * 三页翻页引导弹窗:

	 * 1. 加载布局并设置窗口样式

	 * 2. 绑定 3 个圆点和 2 个按钮

	 * 3. 定时刷新圆点指示器

	 */

	public final void showFlipGuideDialog(BaseActivity mainActivity, int layoutRes, ResultCallback4 callback) {

		try {

			if (!isActivityAvailable(mainActivity)) { return; }

			final Dialog dialog = new Dialog(mainActivity, R.style.CheckSysDialogTheme);

			View dialogView = LayoutInflater.from(mainActivity).inflate(layoutRes, null);

			dialog.setContentView(dialogView);

			dialog.setCancelable(false);

			dialog.setCanceledOnTouchOutside(false);

			// 设置弹窗尺寸(屏幕宽度 86%)

			Window window = dialog.getWindow();

			if (window != null) {

				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

				window.setGravity(Gravity.CENTER);

				DisplayMetrics metrics = new DisplayMetrics();

				window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

				int width = (int) (metrics.widthPixels * 0.86F);

				window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

			}

			ViewFlipper flipper = (ViewFlipper) dialogView.findViewById(R.id.view_flipper_guide);

			View dot1 = dialogView.findViewById(R.id.dot1);

			View dot2 = dialogView.findViewById(R.id.dot2);

			View dot3 = dialogView.findViewById(R.id.dot3);

			TextView cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);

			TextView confirm = (TextView) dialogView.findViewById(R.id.btn_confirm);

			final int selectedColor = Color.parseColor(Strings.StringDecoder.decode("", ""));

			final int unselectedColor = Color.parseColor(Strings.StringDecoder.decode("", ""));

			flipper.setOnHierarchyChangeListener(null);

			flipper.setFlipInterval(2800);

			flipper.startFlipping();

			// 每 2.8s 更新一次圆点指示器, 选中的圆点拉宽

			final Runnable updateDots = new Runnable() {

				@Override

				public void run() {

					int currentIndex = flipper.getDisplayedChild();

					ViewGroup.LayoutParams params1 = dot1.getLayoutParams();

					float density1 = mainActivity.getResources().getDisplayMetrics().density;

					params1.width = (int) (currentIndex == 0 ? density1 * 20.0F : density1 * 5.0F);

					ViewGroup.LayoutParams params2 = dot2.getLayoutParams();

					float density2 = mainActivity.getResources().getDisplayMetrics().density;

					params2.width = (int) (currentIndex == 1 ? density2 * 20.0F : density2 * 5.0F);

					dot3.getLayoutParams().width = (currentIndex == 2 ? (int) (mainActivity.getResources().getDisplayMetrics().density * 20.0F) : (int) (mainActivity.getResources().getDisplayMetrics().density * 5.0F));

					GradientDrawable bg1 = new GradientDrawable();

					bg1.setColor(currentIndex == 0 ? selectedColor : unselectedColor);

					bg1.setCornerRadius((int) (mainActivity.getResources().getDisplayMetrics().density * 3.0F));

					dot1.setBackground(bg1);

					GradientDrawable bg2 = new GradientDrawable();

					bg2.setColor(currentIndex == 1 ? selectedColor : unselectedColor);

					bg2.setCornerRadius((int) (mainActivity.getResources().getDisplayMetrics().density * 3.0F));

					dot2.setBackground(bg2);

					GradientDrawable bg3 = new GradientDrawable();

					bg3.setColor(currentIndex == 2 ? selectedColor : unselectedColor);

					bg3.setCornerRadius((int) (mainActivity.getResources().getDisplayMetrics().density * 3.0F));

					dot3.setBackground(bg3);

					dot1.requestLayout();

					dot2.requestLayout();

					dot3.requestLayout();

					if (dialog.isShowing()) {

						dot1.postDelayed(this, 2800L);

					}

				}

			};

			dot1.post(updateDots);

			cancel.setOnClickListener(v -> closeGuideFlipDialog(dialog, v));

			confirm.setOnClickListener(v -> dismissAndNotifyFlipGuide(dialog, callback, v));

			dialog.show();

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	public void showGuideWithCallback(BaseActivity mainActivity, ResultCallback4 callback) {

		showGuideWithAdPos(mainActivity, 10, (res) -> notifyResult(callback, res));

	}

	public static void notifyResult(ResultCallback4 callback, String result) {

		if (callback != null) {

			callback.onResult(Strings.StringDecoder.decode("", ""));

		}

	}

	public static void saveRunTypeTips(CheckBox checkBox, Dialog dialog, ResultCallback4 callback, View view) {

		boolean dontshow = checkBox.isChecked();

		ReplyConfig.getInstance().writerunjobtypetipsToCache(MyApplication.getInstance().getAppContext(), dontshow);

		ReplyConfig.getInstance().setRunjobtypetips(dontshow);

		dialog.dismiss();

		callback.onResult(Strings.StringDecoder.decode("", ""));

	}

	public static void onRunTypeCardClick(DialogUtil self, int selectedType, BaseActivity mainActivity, int currentType, int[][] cardData, View dialogView, TextView selectedDes, View clickedView) {

		self.selectRunType(selectedType, mainActivity, currentType, cardData, dialogView, selectedDes, clickedView);

	}

	public static AlertView getAlertView(DialogUtil self) {
		return self.alertView;
	}

	public static void closeGuideFlipDialog(Dialog dialog, View view) {
		dialog.dismiss();
	}

	public static void closeSysCheckDialog(Dialog dialog, View view) {
		dialog.dismiss();
	}

	public static void notifyDefaultResult(ResultCallback4 callback, DialogInterface dialog, int which) {

		if (callback != null) {

			callback.onResult(Strings.StringDecoder.decode("", ""));

		}

	}

	private void onNeutralClick(final boolean[] alreadyClicked, final Dialog dialog, final ResultCallback4 callback, View view) {

		if (alreadyClicked[0]) { return; }

		alreadyClicked[0] = true;

		dismissIfShowing(dialog);

		if (callback != null) {

			try {

				callback.onResult(Strings.StringDecoder.decode("", ""));

			} catch (Throwable ex) {

				Logger.logError(Strings.StringDecoder.decode("", "") + ex.getMessage());

			}

		}

	}

	public static void closeRunModeGuide(Dialog dialog, View view) {
		dialog.dismiss();
	}

	public static void notifyPositiveResult(ResultCallback4 callback, DialogInterface dialog, int which) {

		if (callback != null) {

			callback.onResult(Strings.StringDecoder.decode("", ""));

		}

	}

	public static void closeVoiceReconnectDialog(Dialog dialog, View view) {
		dialog.dismiss();
	}

	public static void notifyNeutralResult(ResultCallback4 callback, DialogInterface dialog, int which) {

		if (callback != null) {

			callback.onResult(Strings.StringDecoder.decode("", ""));

		}

	}

	public static void notifyNegativeResult(ResultCallback4 callback, DialogInterface dialog, int which) {

		if (callback != null) {

			callback.onResult(Strings.StringDecoder.decode("", ""));

		}

	}

	public static void confirmNoMoreTips(CheckBox checkBox, SharedPreferences prefs, Dialog dialog, ResultCallback4 callback, View view) {

		if (checkBox.isChecked()) {

			prefs.edit().putBoolean(noMoreTipsKey, true).apply();

		}

		dialog.dismiss();

		callback.onResult(Strings.StringDecoder.decode("", ""));

	}

	public static void openParamSettings(BaseActivity mainActivity, View v) {

		try {

			mainActivity.startActivity(new Intent(mainActivity, ParamSettingActivity.class));

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	// 用传入的 ID 拼出链接并跳转

	public static void openUrl(String adPosId, BaseActivity mainActivity, View v) {

		if (adPosId != null && !adPosId.isEmpty()) {

			try {

				String link = Strings.StringDecoder.decode("", "") + adPosId + Strings.StringDecoder.decode("", "");

				Intent viewIntent = new Intent();

				viewIntent.setData(Uri.parse(link));

				mainActivity.startActivity(viewIntent);

			} catch (Exception e) {

				e.printStackTrace();

			}

		}

	}

	public static void dismissAndNotifyGuide(Dialog dialog, ResultCallback4 callback, View view) {

		dialog.dismiss();

		callback.onResult(Strings.StringDecoder.decode("", ""));

	}

	public static void dismissAndNotifyFlipGuide(Dialog dialog, ResultCallback4 callback, View view) {

		dialog.dismiss();

		callback.onResult(Strings.StringDecoder.decode("", ""));

	}

	public final void dismissIfShowing(Dialog dialog) {

		try {

			if (dialog != null && dialog.isShowing()) {

				dialog.dismiss();

			}

		} catch (Throwable ignored) {}

	}

	public static void closeRunTypeDialog(Dialog dialog, View view) {
		dialog.dismiss();
	}

	public static void closeVoiceTipDialog(Dialog dialog, View view) {
		dialog.dismiss();
	}

	public static void dismissAndNotifyReconnectSkip(Dialog dialog, ResultCallback4 callback, View view) {

		dialog.dismiss();

		if (callback != null) {

			callback.onResult(Strings.StringDecoder.decode("", ""));

		}

	}

	public static void dismissAndNotifySkip(Dialog dialog, ResultCallback4 callback, View view) {

		dialog.dismiss();

		if (callback != null) {

			callback.onResult(Strings.StringDecoder.decode("", ""));

		}

	}

	public static void dismissAndNotifyReconnectConfirm(Dialog dialog, ResultCallback4 callback, View view) {

		dialog.dismiss();

		if (callback != null) {

			callback.onResult(Strings.StringDecoder.decode("", ""));

		}

	}

	public static void dismissAndNotifyVoiceConfirm(Dialog dialog, ResultCallback4 callback, View view) {

		dialog.dismiss();

		if (callback != null) {

			callback.onResult(Strings.StringDecoder.decode("", ""));

		}

	}

	public static void confirmAndRun(final boolean[] alreadyClicked, final Dialog dialog, final Runnable onConfirm, View view) {

		if (alreadyClicked[0]) { return; }

		alreadyClicked[0] = true;

		try {

			dialog.dismiss();

		} catch (Throwable ignored) {}

		if (onConfirm != null) {

			try {

				onConfirm.run();

			} catch (Throwable t) {

				Logger.logError(Strings.StringDecoder.decode("", "") + t.getMessage());

			}

		}

	}

	public static void dismissOnce(final boolean[] alreadyClicked, final Dialog dialog, View view) {

		if (alreadyClicked[0]) { return; }

		alreadyClicked[0] = true;

		try {

			dialog.dismiss();

		} catch (Throwable ignored) {}

	}

	// 引导页的一步: 图标、标题、内容

	public static class GuideStep {

		public int iconRes;

		public String title;

		public String content;

		public GuideStep(int iconRes, String title, String content) {

			this.iconRes = iconRes;

			this.title = title;

			this.content = content;

		}

	}

}
