package com.quarerel.wxautojiafujinderen.activitys;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import codec.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.WorkKeyActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.KeyWords;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.Words;
import com.quarerel.wxautojiafujinderen.model.WorkDir;
import com.quarerel.wxautojiafujinderen.model.WorkKeyInfo;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PremiumAlertDialogBuilder;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.Str;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import app.db.DbManager;

public class WorkKeyInfoActivity extends BaseActivity {
	public List<WorkKeyInfo> workKeyInfos = null;
	public WorkKeyActivityAdapter adapter;
	public DbManager store;
	public WorkDir workDir;
	@BindView(R.id.rv_list)
	RecyclerView mRecyclerView;
	public PromptHelper tipDialog;
	public String searchText = null;
	public Handler mainHandler = new Handler(Looper.getMainLooper());
	public boolean searching = false;
	public SVProgressHUD progressHud;
	public View errorView;
	public View emptyView;

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onBackEventBus(FloatMessage msg) {
		if (msg.getMsg() == 612) {
			final String content = msg.getContent();
			fetchRemoteContent(content);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(FloatMessage msg) {
		if (msg.getMsg() == 613) {
			final String content = msg.getContent();
			Logger.logInfo(StringDecoder.decode("",
					"") + content);
			KeyWords keyWords = JsonUtils.fromJson(content, KeyWords.class);
			if (keyWords != null) {
				List<Words> words = keyWords.getWords();
				if (words != null && words.size() != 0) {

					showToastTips(JsonUtils.toJson(words));
					for (int i = 0; i < words.size(); i++) {
						Words w = words.get(i);
						WorkKeyInfo workKeyInfo = new WorkKeyInfo();
						workKeyInfo.setId(System.currentTimeMillis() + i);
						workKeyInfo.setTitle(w.getKey());
						workKeyInfo.setWorkFile(w.getContent());
						workKeyInfo.setSearch(true);
						if (adapter != null) {
							adapter.addData(workKeyInfo);
						}

					}
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}

				} else {
					showToastTips(StringDecoder.decode("",
							""));
				}

			} else {
				showToastTips(StringDecoder.decode("",
						""));
			}
		}
	}

	public final void initScrollAnimation() {
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
				super.onScrolled(rv, dx, dy);
				// Calculate scroll progress
				float scrollProgress = Math.min(1f, rv.computeVerticalScrollOffset() / 160f);
				tvTitle.setAlpha(1 - scrollProgress);

				// Adjust the search container's weight and margins
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchContainer.getLayoutParams();
				layoutParams.weight = 1 + 3 * scrollProgress; // Interpolate weight from 1 to 4
				int startMargin = (int) (toPixels(WorkKeyInfoActivity.this, 16) * (1 - scrollProgress)); // 16dp converted to pixels
				layoutParams.setMargins(startMargin, layoutParams.topMargin, startMargin, layoutParams.bottomMargin);
				searchContainer.setLayoutParams(layoutParams);

				// Calculate horizontal shift (40dp converted to pixels)
				float shareButtonWidth = toPixels(WorkKeyInfoActivity.this, 40);
				float shift = -shareButtonWidth * scrollProgress; // Negative to shift to the left
				searchContainer.setTranslationX(shift);
			}
		});
	}

	private int toPixels(WorkKeyInfoActivity workKeyInfoActivity, int i) {
		return workKeyInfoActivity.dpToPx(i);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_work_key_info);
		ButterKnife.bind(this);
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		String jsonuser = AppPrefs2.getInstance().getCachedAccount(WorkKeyInfoActivity.this);
		if (!TextUtils.isEmpty(jsonuser)) {
			user = JsonUtils.fromJson(jsonuser, MxzUser.class);
		}
		if (user != null && user.getUlevel() != null) {
			userLevel = user.getUlevel();
		}

		initScrollAnimation();
		initList();
		initOptional();
	}

	public final int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, getResources().getDisplayMetrics());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		if (tipDialog != null) {
			tipDialog.dismissOverlay();
		}
		if (mainHandler != null) {
			mainHandler.removeCallbacksAndMessages(null);
		}
		if (progressHud != null) {
			if (progressHud.isShowing()) {
				progressHud.dismiss();
			}
		}
	}

	public Integer userLevel = 0;
	public MxzUser user;
	// 视图绑定
	@BindView(R.id.tvTitle)
	TextView tvTitle;

	@BindView(R.id.searchContainer)
	View searchContainer;

	public final void initList() {

		mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
		TextView content = emptyView.findViewById(R.id.content);
		content.setText(StringDecoder.decode("",
				""));

		errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) mRecyclerView.getParent(), false);
		errorView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		if (this.store == null) {
			this.store = new DbManager();
		}
		adapter = new WorkKeyActivityAdapter();

		final long dirId = getIntent().getLongExtra(StringDecoder.decode("",
				""), 0);
		progressHud = new SVProgressHUD(WorkKeyInfoActivity.this);
		progressHud.showWithStatus(StringDecoder.decode("",
				""));
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<WorkKeyInfo> list = null;
				WorkDir workDir = null;
				String errorMsg = null;  // To track errors
				try {
					// Attempt to load the work directory from the store
					workDir = getStore().loadWorkDir(dirId);
					if (workDir != null) {
						String workInfoString = workDir.getWorkFile();
						if (workInfoString != null) {
							// Deserialize JSON data into the list of WorkKeyInfo objects
							list = new Gson().fromJson(workInfoString, new TypeToken<List<WorkKeyInfo>>() {
							}.getType());
						}
					} else {
						// Case when workDir could not be found
						errorMsg = StringDecoder.decode("",
								"");
					}

					// Default to an empty list if nothing was loaded
					if (list == null) {
						list = new ArrayList<WorkKeyInfo>();
					}

					// Mark every item visible and ensure each has an ID
					for (int i = 0; i < list.size(); i++) {
						WorkKeyInfo item = list.get(i);
						item.setSearch(true);
						if (item.getId() == 0) {
							item.setId(System.currentTimeMillis() + i);
						}
					}
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
					errorMsg = StringDecoder.decode("",
							"");
					list = new ArrayList<>();
				} catch (Exception e) {
					e.printStackTrace();
					errorMsg = StringDecoder.decode("",
							"");
					list = new ArrayList<>();
				}

				// Post the UI updates to the main thread
				final WorkDir finalWorkDir = workDir;
				final List<WorkKeyInfo> finalList = list;
				final String finalErrorMsg = errorMsg;
				getMainHandler().post(new Runnable() {
					@Override
					public void run() {
						// Update UI components such as the adapter
						setWorkDir(finalWorkDir);
						workKeyInfos = finalList;
						if (!TextUtils.isEmpty(finalErrorMsg)) {
							showToastTips(finalErrorMsg);
						}
						getAdapter().setNewInstance(workKeyInfos);
						if (getProgressHud() != null && getProgressHud().isShowing()) {
							getProgressHud().dismiss();
						}
					}
				});
			}
		}).start();

		LinearLayout footerView = (LinearLayout) getLayoutInflater().inflate(R.layout.footer_add_workkey, (ViewGroup) mRecyclerView.getParent(), false);
		footerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				WorkKeyInfo workKeyInfo = new WorkKeyInfo();
				workKeyInfo.setSearch(true);
				getAdapter().addData(workKeyInfo);

			}
		});
		adapter.addFooterView(footerView);
		adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
				if (view.getId() == R.id.likeNumtips) {
					showHelpDialog();
				}
			}
		});
		adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
				showItemOptions(position);
				return false;
			}
		});
		mRecyclerView.setAdapter(adapter);
	}

	public void addTopItem() {
		// Check if adapter has been instantiated
		if (getAdapter() != null) {
			// Create a new WorkKeyInfo object
			WorkKeyInfo newItem = new WorkKeyInfo();
			// Set a unique ID for the new item, typically based on the current time
			newItem.setId(System.currentTimeMillis());
			// Set additional properties of the new item
			newItem.setSearch(true);

			// Insert the new item at the top of the list
			getAdapter().addData(0, newItem);

			// Scroll the RecyclerView to the top to display the new item
			mRecyclerView.scrollToPosition(0);
		}
	}

	public final void addItemAfter(int index) {
		// Check if adapter has been instantiated
		if (getAdapter() != null) {
			// Create a new WorkKeyInfo object
			WorkKeyInfo newItem = new WorkKeyInfo();
			// Set a unique ID for the new item, typically based on the current time
			newItem.setId(System.currentTimeMillis());
			// Set additional properties of the new item
			newItem.setSearch(true);

			// Insert the new item right after the given position
			getAdapter().addData(index + 1, newItem);

		}
	}

	public final void showItemOptions(final int index) {
		// Instantiate the builder with a context
		AlertDialog.Builder builder = new AlertDialog.Builder(WorkKeyInfoActivity.this);
		builder.setTitle(StringDecoder.decode("",
				""));
		builder.setCancelable(false);

		// Set the dialog title
		builder.setTitle(R.string.start_select_operator);

		// Create the array of operations
		final String[] operators = {
				StringDecoder.decode("",
						""),
				StringDecoder.decode("",
						"")
		};

		// Set the list of operators and their click listener
		builder.setItems(operators, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Handle the selected operator
				String selectedOperator = operators[which];
				if (StringDecoder.decode("",
						"").equals(selectedOperator)) {
					addItemAfter(index);
				} else if (StringDecoder.decode("",
						"").equals(selectedOperator)) {
					showDeleteDialog(index);
				}

			}
		});

		// Add a cancel button to the dialog
		builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// User cancelled the dialog
			}
		});

		// Create and show the dialog
		Dialog alerDialog = builder.create();
		alerDialog.setCanceledOnTouchOutside(true);
		alerDialog.setCancelable(false);
		alerDialog.show();
	}

	public final void showDeleteDialog(final int index) {

		AlertDialog.Builder dbuilder = new AlertDialog.Builder(WorkKeyInfoActivity.this);
		dbuilder.setCancelable(false);
		dbuilder.setTitle(StringDecoder.decode("",
				""));

		dbuilder.setPositiveButton(StringDecoder.decode("",
				""), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				getAdapter().getData().remove(index);
				getAdapter().notifyDataSetChanged();
			}
		})
				.setNegativeButton(StringDecoder.decode("",
						""), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		Dialog dialog = dbuilder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(false);
		dialog.show();
	}

	public void fetchRemoteContent(final String url) {
		OkHttpClient client = new OkHttpClient();
		Request request = new Request.Builder()
				.url(url)
				.build();
		String result = null;
		try {
			Response response = client.newCall(request).execute();
			result = response.body().string();
		} catch (IOException e) {
			e.printStackTrace();
		}
		final String finalResult = result;
		Logger.logInfo("" + finalResult);
		FloatMessage msg = new FloatMessage(613);
		msg.setContent(finalResult);
		EventBus.getDefault().post(msg);
	}

	public void initOptional() {
	}

	@OnClick(R.id.create)
	public void createtv() {
		addTopItem();
	}

	@OnClick(R.id.alledit)
	public void alledit() {
		LayoutInflater inflater = LayoutInflater.from(this);
		@SuppressLint("InflateParams")
		View layout = inflater.inflate(R.layout.dialog_alledit_key_work, null);
		final CheckBox checkBox_likematch = layout.findViewById(R.id.alllikematch);
		final CheckBox checkBox_pathmatch = layout.findViewById(R.id.allmatchpath);
		final CheckBox checkBox_wayremove = layout.findViewById(R.id.allwayRemove);
		final EditText editText_likeRate = layout.findViewById(R.id.alllikeNum);


		AlertDialog.Builder builder = new PremiumAlertDialogBuilder(this);
		builder.setTitle(StringDecoder.decode("",
				""));
		builder.setCancelable(false);
		builder.setView(layout);
		builder.setPositiveButton(StringDecoder.decode("",
				""), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				boolean c_l_match = checkBox_likematch.isChecked();
				boolean c_p_match = checkBox_pathmatch.isChecked();
				boolean c_w_remove = checkBox_wayremove.isChecked();
				String editText_likeRate_data = editText_likeRate.getText().toString();

				applyAllSettings(c_l_match, c_p_match, c_w_remove, editText_likeRate_data);

			}
		}).setNegativeButton(StringDecoder.decode("",
				""), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog distanceInfoDialog = builder.create();
		distanceInfoDialog.setCanceledOnTouchOutside(true);
		distanceInfoDialog.setCancelable(false);
		distanceInfoDialog.show();
		PremiumAlertDialogBuilder.applyPremiumStyle(distanceInfoDialog);
		Logger.logInfo(StringDecoder.decode("",
				""));

	}

	public void applyAllSettings(boolean c_l_match, boolean c_p_match, boolean c_w_remove, String likeRate_data) {
		if (getAdapter() != null) {
			List<WorkKeyInfo> items = getAdapter().getData();
			int likeRate = 0;

			if (likeRate_data != null) {
				try {
					likeRate = Integer.parseInt(likeRate_data);

					// 确保数值在0-100范围内
					if (likeRate > 100) {
						likeRate = 100; // 限制最大值为100
					}
					if (likeRate < 0) {
						likeRate = 0; // 限制最小值为0
					}
				} catch (NumberFormatException e) {
					// 输入非数字时默认值为0
					likeRate = 0;
				}
			}

			// Loop through each WorkKeyInfo item and apply settings
			for (int i = 0; i < items.size(); i++) {
				WorkKeyInfo item = items.get(i);

				// Set settings based on passed values
				item.setNumOne(c_l_match ? 1 : 0);
				item.setNumTwo(c_w_remove ? 1 : 0);
				item.setMatchPath(c_p_match ? 1 : 0);
				item.setMatchNum(likeRate);
			}

			// Notify the adapter that the dataset has changed
			getAdapter().notifyDataSetChanged();
		}
	}

	@OnClick(R.id.tvTitle)
	public void tvTitle() {
		showQuestionDialog();
	}


	@OnClick(R.id.requesturl)
	public void requestContent() {
		LayoutInflater inflater = LayoutInflater.from(this);
		@SuppressLint("InflateParams")
		View layout = inflater.inflate(R.layout.dialog_requesturl_layout, null);
		final EditText editText = layout.findViewById(R.id.feedback_content_et);
		final TextView tips = layout.findViewById(R.id.tips);
		tips.setText(StringDecoder.decode("",
				""));
		if (workDir != null && workDir.getDesOne() != null) {
			editText.setText(workDir.getDesOne());
		}

		AlertDialog.Builder builder = new PremiumAlertDialogBuilder(this);
		builder.setCancelable(false);
		builder.setTitle(StringDecoder.decode("",
				""));
		builder.setView(layout);
		builder.setPositiveButton(StringDecoder.decode("",
				""), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Editable data = editText.getText();
				if (data == null) {
					showToastTips(StringDecoder.decode("",
							""));
					return;
				}
				String remoteUrl = data.toString();
				if (remoteUrl == null || remoteUrl.length() == 0) {
					showToastTips(StringDecoder.decode("",
							""));
					return;
				}
				if (getWorkDir() != null) {
					getWorkDir().setDesOne(remoteUrl);
				}
				FloatMessage msg = new FloatMessage(612);
				msg.setContent(remoteUrl);
				EventBus.getDefault().post(msg);


			}
		}).setNegativeButton(StringDecoder.decode("",
				""), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog distanceInfoDialog = builder.create();
		distanceInfoDialog.setCanceledOnTouchOutside(true);
		distanceInfoDialog.setCancelable(false);
		distanceInfoDialog.show();
		PremiumAlertDialogBuilder.applyPremiumStyle(distanceInfoDialog);
	}

	@OnClick(R.id.menu_return)
	public void menu_return() {
		this.finish();
	}

	@OnClick(R.id.tv_download)
	public void btn_download() {
		if (!Constants.baseline(userLevel)) {
			showToastTips(Str.pivot());
			return;
		}
		commit();
	}

	public final void commit() {
		if (workDir == null || workKeyInfos == null) {
			return;
		}

		List<WorkKeyInfo> datas = getAdapter().getData();
		List<WorkKeyInfo> datas2 = new ArrayList<>();
		for (int i = 0; i < datas.size(); i++) {
			WorkKeyInfo item = datas.get(i);
			String k = item.getTitle();
			String c = item.getWorkFile();
			if (TextUtils.isEmpty(k)) {
				ToastUtil.showToast(StringDecoder.decode("",
						""));
				return;
			}
			if (TextUtils.isEmpty(c)) {
				ToastUtil.showToast(StringDecoder.decode("",
						""));
				return;
			}

			if (item.getId() == 0) {
				item.setId(System.currentTimeMillis() + i);
			}
			datas2.add(item);
		}

		workKeyInfos.clear();
		workKeyInfos.addAll(datas2);
		workDir.setWorkFile(JsonUtils.toJson(datas2));
		if (this.store == null) {
			this.store = new DbManager();
		}

		store.updateWorkDir(workDir);

		showToastTips(StringDecoder.decode("",
				""));
		getAdapter().setNewInstance(workKeyInfos);
		getAdapter().notifyDataSetChanged();
	}

	@OnTextChanged(value = R.id.searchkey, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void searchkeyTextChanged(Editable s) {
		if (searching) return;
		if (workKeyInfos == null) {
			return;
		}
		searching = true;
		searchText = s.toString().trim();
		if (TextUtils.isEmpty(searchText)) {
			if (workKeyInfos != null) {
				for (int k = 0; k < workKeyInfos.size(); k++) {
					workKeyInfos.get(k).setSearch(true);
				}
				getAdapter().setNewInstance(workKeyInfos);
			}
		} else {
			for (int k = 0; k < workKeyInfos.size(); k++) {
				WorkKeyInfo item = workKeyInfos.get(k);
				String key = item.getTitle();
				String work = item.getWorkFile();
				if ((key != null && key.indexOf(searchText) != -1) || (work != null && work.indexOf(searchText) != -1)) {
					workKeyInfos.get(k).setSearch(true);
				} else {
					workKeyInfos.get(k).setSearch(false);
				}
			}
			getAdapter().setNewInstance(workKeyInfos);
		}

		getAdapter().notifyDataSetChanged();
		searching = false;
	}


	//弹出信息提示框
	public final void showHelpDialog() {
		if (tipDialog == null) {
			tipDialog = new PromptHelper();
		}
		String msg = StringDecoder.decode("",
				"");
		msg = msg.replace("\n", StringDecoder.decode("",
				""));
		tipDialog.showDefaultDialog(this, msg, new ResultCallback4() {
			@Override
			public void onResult(String s) {

			}
		});

	}

	public final void showQuestionDialog() {
		if (tipDialog == null) {
			tipDialog = new PromptHelper();
		}
		String msg = getString(R.string.question_one_five_one);
		tipDialog.showDefaultDialog(this, msg, null);
	}

	// getter和setter方法

	private WorkKeyActivityAdapter getAdapter() {
		return adapter;
	}

	private SVProgressHUD getProgressHud() {
		return progressHud;
	}

	private Handler getMainHandler() {
		return mainHandler;
	}

	private DbManager getStore() {
		return store;
	}

	private WorkDir getWorkDir() {
		return workDir;
	}

	private void setWorkDir(WorkDir workDir) {
		this.workDir = workDir;
	}

}
