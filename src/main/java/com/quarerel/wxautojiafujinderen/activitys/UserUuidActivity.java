package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.UserUuidActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.model.UserUuid;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.UnifiedFormDialog;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.ActionMenuDialog;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import app.db.DbManager;

import StrHelper.StringDecoder;

public class UserUuidActivity extends BaseActivity {
	@BindView(R.id.rv_list)
	RecyclerView mRecyclerView;
	@BindView(R.id.btn_save)
	TextView btn_save;

	public View emptyView;
	public TextView emptyText;
	public View errorView;
	public TextView errorText;
	public SVProgressHUD svProgressHUD;
	public UserUuidActivityAdapter adapter;
	public DialogUtil dialogUtil;
	public DbManager uuidDao;
	public MxzUser user;
	public Integer ulevel=0;
	public MyConfig config;
	public String type=null;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(EventBean eventBean) {

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_uuid);

		ButterKnife.bind(this);
		
		try {
			String cachedAccount = AppPrefs2.getInstance().getCachedAccount(this);
			if (!TextUtils.isEmpty(cachedAccount)) {
				user = GsonUtil.fromJson(cachedAccount, MxzUser.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		initViews();
		
		loadData();
		config=MyApplication.getInstance().getConfig();
		if(null!=config){
			if(null!=user && null!=user.getUlevel()){
				this.ulevel=user.getUlevel();
			}
			config.getMyssp();
		}
	}

	public final void initViews() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

		emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
		emptyText = (TextView) emptyView.findViewById(R.id.content);

		errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) mRecyclerView.getParent(), false);
		errorText = (TextView) errorView.findViewById(R.id.content);

		emptyView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				reload();
			}
		});

		errorView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				reload();
			}
		});

		adapter = new UserUuidActivityAdapter();
		mRecyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				List<UserUuid> list=UserUuidActivity.this.adapter.getData();
				UserUuid u=list.get(position);
				u.setSel(!u.isSel());
				int sum=0;
				for(UserUuid uuid:list){
					if(uuid.isSel()) {
						if(StringDecoder.a("", "").equals(type)){
							String deviceids = uuid.getDeviceIds();
							if(!TextUtils.isEmpty(deviceids)){
								String[] split = deviceids.split(StringDecoder.a("", ""));
								for(String device:split){
									if(!TextUtils.isEmpty(device)){
										sum++;
									}
								}
							}
						}else if(StringDecoder.a("", "").equals(type)){
							sum++;
						}
					}
				}
				if(StringDecoder.a("", "").equals(type)){
					btn_save.setText(StringDecoder.a("", "")+sum+StringDecoder.a("", ""));
				}else if(StringDecoder.a("", "").equals(type)){
					btn_save.setText(StringDecoder.a("", "")+sum+StringDecoder.a("", ""));
				}
				UserUuidActivity.this.adapter.notifyDataSetChanged();
			}
		});
		adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()) {
					case R.id.download:
						showItemMenu(position);
						break;
				}
			}
		});

		adapter.setEmptyView(R.layout.layout_loading_view);
	}

	private void reload() {
		loadData();
	}

	public final void loadData() {
		type = getIntent().getStringExtra(StringDecoder.a("", ""));
		if(StringDecoder.a("", "").equals(type) || StringDecoder.a("", "").equals(type)){
			btn_save.setVisibility(View.VISIBLE);
		}else {
			btn_save.setVisibility(View.GONE);
		}

		if(null==uuidDao){
			uuidDao=new DbManager();
		}
		List<UserUuid> list=uuidDao.listUserUuids(null);
		for(UserUuid uuid:list){
			uuid.setSel(false);
		}
		showData(true, list, type);
	}

	public void showData(boolean ok, List<UserUuid> accountUuids, String type) {
		if(ok) {
			if (accountUuids != null) {
				adapter.setType(type);
				adapter.setNewInstance(accountUuids);
				if(accountUuids.size()==0){
					emptyText.setText(R.string.remote_normal);
					adapter.setEmptyView(emptyView);
				}
			}
		} else {
			showToastTips(getString(R.string.remote_get_error));
			adapter.setEmptyView(errorView);
		}
	}

	public void showItemMenu(int position) {
		final UserUuid uuid = adapter.getData().get(position);
		final String[] menuTitle = {StringDecoder.a("", ""), StringDecoder.a("", ""), StringDecoder.a("", "")};
		int[] mIcon         = new int []{R.drawable.ic_action_author, R.drawable.ic_job_phone, R.drawable.ic_delete};
		int[] mColorTitle   = new int []{-11567146, -13722782, -3062973};
		int[] mColorBg      = new int []{-1379585, -1509393, -135956};

		ActionMenuDialog.showActionMenu(this, menuTitle, mIcon, mColorTitle, mColorBg, (dialog, index) -> handleAction(menuTitle,uuid,dialog,index));
	}

	private void handleAction(String[] menuTitle, UserUuid uuid, Dialog dialog, int index) {
		if(menuTitle[index].equals(StringDecoder.a("", ""))){
			showUserIdDialog(uuid);
		}else if(menuTitle[index].equals(StringDecoder.a("", ""))){
			editDeviceId(uuid, true);
		}else if(menuTitle[index].equals(StringDecoder.a("", ""))){
			deleteUuid(uuid);
		}
	}

	public final void showDeviceIdDialog(UserUuid uuid,boolean editMode){
		View customView = View.inflate(this, R.layout.dialog_edit_deviceid, null);
		EditText workDes = (EditText) customView.findViewById(R.id.workDes);
		if(null==uuidDao){
			uuidDao=new DbManager();
		}
		String deviceIds;

		if(null==uuid){
			EventBus.getDefault().post(new ToastMessage(StringDecoder.a("", ""),1));
			return;
		}
		deviceIds= uuid.getDeviceIds();
		if(null != deviceIds ){
			workDes.setText(deviceIds);
		}
		Dialog dialog = UnifiedFormDialog.showFormDialog(this, R.drawable.ic_job_phone,
                -1509393, -13722782,
                StringDecoder.a("", ""), StringDecoder.a("", ""), customView, StringDecoder.a("", ""), null, StringDecoder.a("", ""), null, null,
                () -> saveDeviceId(workDes, uuid)
        );
		if (dialog != null) {
			dialog.setCancelable(false);
		}
	}

	private void saveDeviceId(EditText workDes, UserUuid uuid) {
		String deviceIds = workDes.getText().toString();
		if(TextUtils.isEmpty(deviceIds)){
			EventBus.getDefault().post(new ToastMessage(StringDecoder.a("", ""),1));
			return;
		}

		if(deviceIds.indexOf(StringDecoder.a("", "")) != -1){
			EventBus.getDefault().post(new ToastMessage(StringDecoder.a("", ""),1));
			return;
		}
		if(deviceIds.indexOf(StringDecoder.a("", "")) != -1){
			EventBus.getDefault().post(new ToastMessage(StringDecoder.a("", ""),1));
			return;
		}

		if(deviceIds.indexOf(StringDecoder.a("", "")) != -1){
			EventBus.getDefault().post(new ToastMessage(StringDecoder.a("", ""),1));
			return;
		}
		uuid.setDeviceIds(deviceIds);
		uuidDao.upsertUserUuid(uuid);
		loadData();
	}


	public final void showUserIdDialog(UserUuid uuid) {
		boolean editMode = true;
		View v = View.inflate(this, R.layout.dialog_edit_userid, null);
		EditText workTitle = (EditText) v.findViewById(R.id.workTitle);
		EditText workDes = (EditText) v.findViewById(R.id.workDes);
		if(null==this.uuidDao){
			this.uuidDao=new DbManager();
		}
		String title;
		String userId;

		if(null== uuid){
			EventBus.getDefault().post(new ToastMessage(StringDecoder.a("", ""),1));
			return;
		}

		title= uuid.getTitle();
		userId= uuid.getUserId();
		if(null != title){
			workTitle.setText(title);
		}
		if(null != userId){
			workDes.setText(userId);
		}
		editMode = null != uuid.getId() ? false : true;
		Dialog dialog = UnifiedFormDialog.showFormDialog(this, R.drawable.ic_action_author,
                -1379585, -11567146,
                editMode ? StringDecoder.a("", "") : StringDecoder.a("", ""), StringDecoder.a("", ""), v, StringDecoder.a("", ""), null, StringDecoder.a("", ""), null, null,
                () -> saveUserId(workTitle, workDes, uuid)
        );
		if (dialog != null) {
			dialog.setCancelable(false);
		}
	}

	private void saveUserId(EditText workTitle, EditText workDes, UserUuid uuid) {
		String title = workTitle.getText().toString();
		if(TextUtils.isEmpty(title)){
			EventBus.getDefault().post(new ToastMessage(StringDecoder.a("", ""),1));
			return;
		}

		String userId = workDes.getText().toString();
		if(TextUtils.isEmpty(userId)){
			EventBus.getDefault().post(new ToastMessage(StringDecoder.a("", ""),1));
			return;
		}
		uuid.setTitle(workTitle.getText().toString());
		uuid.setUserId(workDes.getText().toString());

		if (null == uuid.getId()) {
			uuid.setCreateTime(System.currentTimeMillis());
			uuid.setSort(this.adapter.getData().size() + 1);
			uuid.setType(1);
		}
		uuid.setUpdateTime(System.currentTimeMillis());
		this.uuidDao.upsertUserUuid(uuid);
		loadData();
	}


	public final void deleteUuid(UserUuid uuid) {
		if(null==this.dialogUtil){
			this.dialogUtil=new DialogUtil();
		}
		this.dialogUtil.showDefaultDialog(this,StringDecoder.a("", ""),new ResultCallback4() {
			@Override
			public void onResult(String name) {
				if (StringDecoder.a("", "").equals(name)) {
					if(null==uuidDao){
						uuidDao=new DbManager();
					}
					uuidDao.deleteUserUuid(uuid.getId());
					reload();
				}
			}
		});
	}

	public final void editDeviceId(UserUuid accountUuid, boolean create) {
		showDeviceIdDialog(accountUuid, create);
	}

	@OnClick(R.id.createtv)
	public void createtv() {
        showUserIdDialog(new UserUuid());
	}

	@OnClick(R.id.menu_return)
	public void menu_return() {
		finish();
	}

	@OnClick(R.id.tvTitle)
	public void tvTitle() {
	}

	@OnClick(R.id.btn_save)
	public void btnSave() {
		StringBuilder id=new StringBuilder();
		List<UserUuid> list=UserUuidActivity.this.adapter.getData();
		for (UserUuid uuid:list){
			if(uuid.isSel()) {
				if (StringDecoder.a("", "").equals(type)) {
					String deviceids = uuid.getDeviceIds();
					if (!TextUtils.isEmpty(deviceids)) {
						id.append(deviceids + StringDecoder.a("", ""));
					}
				} else if (StringDecoder.a("", "").equals(type)) {
					String userid = uuid.getUserId();
					if (!TextUtils.isEmpty(userid)) {
						id.append(userid + StringDecoder.a("", ""));
					}
				}
			}
		}
		if (StringDecoder.a("", "").equals(type)) {
			EventBean eventBean=new EventBean(183);
			eventBean.setName(id.toString());
			EventBus.getDefault().post(eventBean);
		}else if (StringDecoder.a("", "").equals(type)) {
			EventBean eventBean=new EventBean(182);
			eventBean.setName(id.toString());
			EventBus.getDefault().post(eventBean);
		}
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (dialogUtil != null) {
			dialogUtil.dismissOverlay();
		}
		if (svProgressHUD != null) {
			svProgressHUD.onDestroy();
		}
	}
}
