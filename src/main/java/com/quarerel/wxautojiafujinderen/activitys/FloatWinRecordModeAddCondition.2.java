package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.OpenApp;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import java.util.ArrayList;
import java.util.List;

import v3.StringDecoder;

public class FloatWinRecordModeAddCondition {

	@BindView(R.id.addtitle)
	TextView addtitle;
	@BindView(R.id.classname)
	TextView classname;
	@BindView(R.id.imageCustomPre)
	TextView imageCustomPre;
	@BindView(R.id.imagePre)
	TextView imagePre;
	@BindView(R.id.resetRunNum)
	TextView resetRunNum;
	@BindView(R.id.spaceTimeUnit)
	TextView spaceTimeUnit;
	@BindView(R.id.text)
	EditText text;
	@BindView(R.id.variablecontent)
	EditText variablecontent;
	@BindView(R.id.variablefrom)
	TextView variablefrom;
	@BindView(R.id.variablename)
	TextView variablename;
	@BindView(R.id.variableoperater)
	TextView variableoperater;
	@BindView(R.id.variablesimilarity)
	EditText variablesimilarity;
	@BindView(R.id.variablesimilarityll)
	LinearLayout variablesimilarityll;

	public JobVariables operaterVariable;
	public MaterialCardView cardView;
	public IFloatWindow floatWindow;
	public String[] options = null;
	public String[] subOptions = null;
	public BaseActivity activity = null;
	public ViewGroup container = null;

	public void showAppInfo(final OpenApp openApp) {
		JobOtherConditions conditions = JobInfoUtils.getConditions();
		if (conditions == null) {
			return;
		}
		int type = conditions.getType();

		if (type == 2011 || type == 2014) {
			if (conditions.getAppContentType() == 2) {
				classname.setText( StringDecoder.decode("","") + conditions.getAppVariableName()  + StringDecoder.decode("","") );
			}else {
				classname.setText(openApp.getName());
				conditions.setText(openApp.getName());
				conditions.setPackageName(openApp.getPackagename());
			}

		}
	}

	public final void bindEditTextLongClick(View rootView) {
		if (rootView instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) rootView;
			for (int i = 0; i < group.getChildCount(); i++) {
				bindEditTextLongClick(group.getChildAt(i));
			}
		}

		if (rootView instanceof EditText) {
			final EditText editText = (EditText) rootView;
			if (!editText.isEnabled()) {
				editText.setEnabled(true);
				editText.setFocusable(false);
				editText.setFocusableInTouchMode(false);
			}
			editText.setOnLongClickListener(v -> handleEditorAction(editText, v));
		}
	}

	/**
	 * 选择OCR识别用的图片预处理方式（用预处理选项列表弹出）
	 */
	public final void showImageOcrPreMenu(View v) {

		List<JobVariables> jobVariables = new ArrayList<>();
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		SearchablePopupMenu popup = new SearchablePopupMenu(activity, jobVariables);
		popup.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {

			@Override
			public void onItemClick(JobVariables jobVariable) {
				JobOtherConditions conditions = JobInfoUtils.getConditions();
				if (conditions ==null ) {
					return;
				}
				String vname = jobVariable.getVname();
				Constants.ImageOCRPreEnum om = Constants.ImageOCRPreEnum.getbydes(jobVariable.getVname());
				if (vname.equals(StringDecoder.decode("",""))) {
					conditions.setImagePreType(0);
					conditions.setImagePreTypeStr(null);
					conditions.setPerargb(null);
					conditions.setPercolor(0);
					conditions.setPerhexCode(null);
					imagePre.setText(StringDecoder.decode("","") );
					imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
				} else if (vname.equals(StringDecoder.decode("",""))) {
					if (om != null) {
						conditions.setImagePreType(om.getType());
						conditions.setImagePreTypeStr(om.getDesc());
						imagePre.setText(conditions.getImagePreTypeStr());
					}
				} else {
					if (om != null) {
						conditions.setImagePreType(om.getType());
						conditions.setImagePreTypeStr(om.getDesc());
						imagePre.setText(conditions.getImagePreTypeStr());
						conditions.setPerargb(null);
						conditions.setPercolor(0);
						conditions.setPerhexCode(null);
					}
					imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
				}

			}

			@Override
			public void onItemClickList(List<JobVariables> jobVariables) {
			}

		});
		popup.show(addtitle);
	}

	/**
	 * 选择图片预处理方式（用预处理选项列表弹出）
	 */
	public final void showImagePreMenu(View v) {
		List<JobVariables> jobVariables = new ArrayList<>();
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		SearchablePopupMenu popup = new SearchablePopupMenu(activity, jobVariables);
		popup.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {

			@Override
			public void onItemClick(JobVariables jobVariable) {
				JobOtherConditions conditions = JobInfoUtils.getConditions();
				if (conditions ==null ) {
					return;
				}
				String vname = jobVariable.getVname();
				Constants.ImagePreEnum om = Constants.ImagePreEnum.getbydes(jobVariable.getVname());
				if (vname.equals(StringDecoder.decode("",""))) {
					conditions.setImagePreType(0);
					conditions.setImagePreTypeStr(null);
					conditions.setPerargb(null);
					conditions.setPercolor(0);
					conditions.setPerhexCode(null);
					imagePre.setText(StringDecoder.decode("","") );
					imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
				} else if (vname.equals(StringDecoder.decode("",""))) {
					if (om != null) {
						conditions.setImagePreType(om.getType());
						conditions.setImagePreTypeStr(om.getDesc());
						imagePre.setText(conditions.getImagePreTypeStr());
					}
				} else {
					if (om != null) {
						conditions.setImagePreType(om.getType());
						conditions.setImagePreTypeStr(om.getDesc());
						imagePre.setText(conditions.getImagePreTypeStr());
						conditions.setPerargb(null);
						conditions.setPercolor(0);
						conditions.setPerhexCode(null);
					}
					imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
				}

			}

			@Override
			public void onItemClickList(List<JobVariables> jobVariables) {
			}

		});
		popup.show(addtitle);
	}

	/**
	 * 按 kind 弹出对应的选项列表，并把选中项写回界面和条件
	 */
	public final void showOptionMenu(final String kind, View v, List<JobVariables> jobVariables, int showAdd) {
		SearchablePopupMenu popup = new SearchablePopupMenu(activity, jobVariables);
		popup.setShowAdd(showAdd);
		popup.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {

			@Override
			public void onItemClick(JobVariables jobVariable) {
				if ( StringDecoder.decode("","").equals(kind)) {
					setNameVariable(FloatWinRecordModeAddCondition.this, jobVariable);
					variablename.setText(jobVariable.getVname());
				} else if ( StringDecoder.decode("","").equals(kind)) {
					setPendingVariables(FloatWinRecordModeAddCondition.this, jobVariable);
					variableoperater.setText(getPendingVariables(FloatWinRecordModeAddCondition.this).getVname());
					if (getPendingVariables(FloatWinRecordModeAddCondition.this).getType() == 118 || getPendingVariables(FloatWinRecordModeAddCondition.this).getType() == 119) {
						variablefrom.setVisibility(View.GONE);
						variablecontent.setVisibility(View.GONE);
						variablesimilarityll.setVisibility(View.GONE);
					} else if (getPendingVariables(FloatWinRecordModeAddCondition.this).getType() == 132) {
						variablesimilarityll.setVisibility(View.VISIBLE);
						variablesimilarity.setHint(StringDecoder.decode("",""));
						variablesimilarity.setText("");
						variablesimilarity.setEnabled(true);
						JobInfoUtils.getConditions().setImgcorrelVariableName(null);
						JobInfoUtils.getConditions().setImgcorrelContentType(0);
						variablecontent.setVisibility(View.GONE);
					} else {
						variablefrom.setVisibility(View.VISIBLE);
						variablesimilarityll.setVisibility(View.GONE);
					}
				} else if ( StringDecoder.decode("","").equals(kind)) {
					setCachedVariables(FloatWinRecordModeAddCondition.this, jobVariable);
					variablefrom.setText(getCachedVariables(FloatWinRecordModeAddCondition.this).getVname());
					if (getCachedVariables(FloatWinRecordModeAddCondition.this).getType() == 401) {
						variablecontent.setVisibility(View.VISIBLE);
						variablecontent.setHint(StringDecoder.decode("",""));
					} else {
						variablecontent.setHint(StringDecoder.decode("",""));
						variablecontent.setVisibility(View.GONE);
					}
				} else if ( StringDecoder.decode("","").equals(kind)) {
					if ( StringDecoder.decode("","").equals(jobVariable.getVname())) {
						variablesimilarity.setHint(StringDecoder.decode("","") );
						variablesimilarity.setEnabled(true);
						variablesimilarity.setText("");
						JobInfoUtils.getConditions().setImgcorrelVariableName(null);
						JobInfoUtils.getConditions().setImgcorrelContentType(0);
					} else {
						variablesimilarity.setHint(StringDecoder.decode("","") + jobVariable.getVname() + StringDecoder.decode("","") );
						variablesimilarity.setEnabled(false);
						variablesimilarity.setText("");
						JobInfoUtils.getConditions().setImgcorrelVariableName(jobVariable.getVname());
						JobInfoUtils.getConditions().setImgcorrelContentType(2);
					}
				} else if ( StringDecoder.decode("","").equals(kind)) {
					String resetRunNum = jobVariable.getVname();
					FloatWinRecordModeAddCondition.this.resetRunNum.setText(resetRunNum);
					JobInfoUtils.getConditions().setResetRunNum(resetRunNum);
				} else if ( StringDecoder.decode("","").equals(kind)) {
					String spaceTimeUnit = jobVariable.getVname();
					FloatWinRecordModeAddCondition.this.spaceTimeUnit.setText(spaceTimeUnit);
					JobInfoUtils.getConditions().setSpaceTimeUnit(spaceTimeUnit);
				} else if ( StringDecoder.decode("","").equals(kind)) {
					int scaleType = jobVariable.getType();

					classname.setText(jobVariable.getVname());
					JobInfoUtils.getConditions().setScaleType(scaleType);

				}
			}

			@Override
			public void onItemClickList(List<JobVariables> jobVariables) {
			}

		});
		popup.show(addtitle);
	}

}
