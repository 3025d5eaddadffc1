package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.ConditionLogic;
import com.quarerel.wxautojiafujinderen.model.ConnectionBean;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.FlowBean;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.NodeBean;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.txwebview.X5WebView;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.quarerel.wxautojiafujinderen.util.ErrorReporter;
import com.quarerel.wxautojiafujinderen.util.FileUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobTipBean;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ResultCallback3;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import permission.PermissionCallback;
import permission.PermissionManager;
import permission.PermissionRequest;

import app.db.DbManager;

public class BannerWebActivity extends
		BaseActivity {

	@BindView(R.id.mwebview)
	X5WebView mWebView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

	public URL pageUrl;

	@BindView(R.id.tt_head)
    TemplateTitle tt_head;

	public List<JobInfo> jobInfos = null;
	public List<JobInfo> globalJobInfos = null;
	public Job job = null;
    public long jobId;

    @BindView(R.id.loading_container)
    FrameLayout loadingContainer;

    @BindView(R.id.tiptv)
    TextView tiptv;

    @BindView(R.id.browserOpenTip)
    TextView browserOpenTip;

	public boolean flowSubmitted = false;

	public boolean pageLoaded = false;

	public FlowBean flowBean;

	public DbManager jobRepository;

	public DialogUtil dialog;

	public MyConfig config;

	public boolean urlHandled = false;

	public boolean openedInBrowser = false;

	public boolean browserTipShown = false;

	public final void buildFlow(Long jobId) {
		String startNodeId = StrHelper.StringDecoder.decode("", "");
		String endNodeId = StrHelper.StringDecoder.decode("", "");
		String directNodeId = StrHelper.StringDecoder.decode("", "");
		String failNodeId = StrHelper.StringDecoder.decode("", "");
		String runingNodeId = StrHelper.StringDecoder.decode("", "");
		StrHelper.StringDecoder.decode("", "");
		StrHelper.StringDecoder.decode("", "");
		String recordNodeId = StrHelper.StringDecoder.decode("", "");
		List<NodeBean> extraNodeList = new ArrayList<>();
		if (jobId != 0) {
			if (jobRepository == null) {
				jobRepository = new DbManager();
			}
			jobInfos = jobRepository.listJobInfos(jobId);
			this.job = jobRepository.loadJob(jobId);
            if (this.job != null) {
                if (this.job.getGlobalId() != null) {
                    globalJobInfos = jobRepository.listJobInfos(this.job.getGlobalId());
                }
            }
		}
		flowBean = new FlowBean();
		List<NodeBean> nodeBeanList = new ArrayList<>();
		List<ConnectionBean> connectionList = new ArrayList<>();

		boolean hasNoneFlag = false;
		boolean hasDirectFlag = false;
		boolean hasFailFlag = false;
		boolean hasExtraNode = false;
		boolean hasRecordFlag = false;
		int maxY = 300;
		String firstJobId = null;
		if (this.jobInfos != null) {
			int jobListSize = jobInfos.size();
			Map<String, String> descId = new LinkedHashMap<>();
			for (int i = 0; i < jobInfos.size(); i++) {
				JobInfo jobInfo = jobInfos.get(i);

				if (i == 0) {
					firstJobId = "" + jobInfo.getId();
				}

				String desSex = jobInfo.getDesSex();
				if (desSex != null) {
					descId.put(desSex, ""+jobInfo.getId());
				} else {
					descId.put(""+i, ""+jobInfo.getId());
				}

				/**
				 * 画出当前JobInfo
				 */
				NodeBean bean = new NodeBean();
				String strTip = JobTipBean.getTip(jobInfo, null);
				if (strTip != null) {
					strTip = strTip.replace("\n", "");
				}
				bean.setName(StrHelper.StringDecoder.decode("", "") + (i + 1) + StrHelper.StringDecoder.decode("", "") + strTip);
				bean.setDesc("" + jobInfo.getId());
				bean.setNodeType(1);
				bean.setNodeId("" + jobInfo.getId());
				if (i % 2 == 0) {
					bean.setPositionX(20);
				} else {
					bean.setPositionX(200);
				}

				int nodeY = (i + 2) * 100;
				bean.setPositionY(nodeY);
				bean.setClassName(StrHelper.StringDecoder.decode("", ""));
				bean.setRemovable(false);
				nodeBeanList.add(bean);
				if (i >= jobInfos.size() - 1) {
					maxY = nodeY + 180;
				}

				/**
				 * 画出当前JobInfo连接线
				 */
				boolean isAction = false;
				String succType = null;
				String errType = null;
				switch (jobInfo.getType()) {
					case 23:
					case 24:
					case 25:
					case 26:
					case 30:
					case 37:
					case 38:
					case 44:
					case 49:
					case 51:
					case 65:
					case 73:
					case 76:
						String jsonDesFour = jobInfo.getContentDescription();
						if (jsonDesFour != null) {
							JobLogic jobLogic = GsonUtil.fromJson(jsonDesFour, JobLogic.class);
							if (jobLogic != null) {
								succType = jobLogic.getSuccTypeStr();
								errType = jobLogic.getErrTypeStr();
							}
						}

						isAction = true;
						NodeBean bean1 = new NodeBean();
						bean1.setName(StrHelper.StringDecoder.decode("", ""));
						bean1.setDesc(StrHelper.StringDecoder.decode("", ""));
						bean1.setNodeType(1);
						bean1.setNodeId(jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
						bean1.setPositionX(bean.getPositionX());
						bean1.setPositionY(nodeY + 75);
						bean1.setClassName(StrHelper.StringDecoder.decode("", ""));
						bean1.setRemovable(false);
						nodeBeanList.add(bean1);

						if (StrHelper.StringDecoder.decode("", "").equals(succType)) {
							NodeBean bean2 = new NodeBean();
							bean2.setName(StrHelper.StringDecoder.decode("", ""));
							bean2.setDesc(StrHelper.StringDecoder.decode("", ""));
							bean2.setNodeType(1);
							bean2.setNodeId(jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
							bean2.setPositionX(bean.getPositionX() + 150);
							bean2.setPositionY(nodeY + 75);
							bean2.setClassName(StrHelper.StringDecoder.decode("", ""));
							bean2.setRemovable(false);
							nodeBeanList.add(bean2);

							ConnectionBean error2 = new ConnectionBean();
							error2.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
							error2.setPageSourceId("" + jobInfo.getId());
							error2.setPageTargetId(jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
							connectionList.add(error2);
						}

						NodeBean bean3 = new NodeBean();
						bean3.setName(StrHelper.StringDecoder.decode("", ""));
						bean3.setDesc(StrHelper.StringDecoder.decode("", ""));
						bean3.setNodeType(1);
						bean3.setNodeId(jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
						bean3.setPositionX(bean.getPositionX() + 50);
						bean3.setPositionY(nodeY + 75);
						bean3.setClassName(StrHelper.StringDecoder.decode("", ""));
						bean3.setRemovable(false);
						nodeBeanList.add(bean3);

						if (StrHelper.StringDecoder.decode("", "").equals(errType)) {
							NodeBean bean4 = new NodeBean();
							bean4.setName(StrHelper.StringDecoder.decode("", ""));
							bean4.setDesc(StrHelper.StringDecoder.decode("", ""));
							bean4.setNodeType(1);
							bean4.setNodeId(jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
							bean4.setPositionX(bean.getPositionX() + 100);
							bean4.setPositionY(nodeY + 75);
							bean4.setClassName(StrHelper.StringDecoder.decode("", ""));
							bean4.setRemovable(false);
							nodeBeanList.add(bean4);

							ConnectionBean error4 = new ConnectionBean();
							error4.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
							error4.setPageSourceId("" + jobInfo.getId());
							error4.setPageTargetId(jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
							connectionList.add(error4);
						}

						ConnectionBean c3 = new ConnectionBean();
						c3.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
						c3.setPageSourceId("" + jobInfo.getId());
						c3.setPageTargetId(jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
						connectionList.add(c3);

						ConnectionBean c4 = new ConnectionBean();
						c4.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
						c4.setPageSourceId("" + jobInfo.getId());
						c4.setPageTargetId(jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
						connectionList.add(c4);
						break;
					default: {
						NodeBean bean5 = new NodeBean();
						bean5.setName(StrHelper.StringDecoder.decode("", ""));
						bean5.setDesc(StrHelper.StringDecoder.decode("", ""));
						bean5.setNodeType(1);
						bean5.setNodeId(jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
						bean5.setPositionX(bean.getPositionX());
						bean5.setPositionY(nodeY + 75);
						bean5.setClassName(StrHelper.StringDecoder.decode("", ""));
						bean5.setRemovable(false);
						nodeBeanList.add(bean5);

						ConnectionBean c5 = new ConnectionBean();
						c5.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
						c5.setPageSourceId("" + jobInfo.getId());
						c5.setPageTargetId(jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
						connectionList.add(c5);
						break;
					}
				}

				String otherconditions = jobInfo.getOtherConditions();
				if (TextUtils.isEmpty(otherconditions) || null == otherconditions) {
					continue;
				}
				Type type_JobOtherConditions_ArrayList = new TypeToken<List<JobOtherConditions>>() {}.getType();
				List<JobOtherConditions> jobOtherConditions = new Gson().fromJson(otherconditions, type_JobOtherConditions_ArrayList);
				if (jobOtherConditions == null) {
					continue ;
				}
				if (jobOtherConditions.size() <= 0) {
					continue;
				}
				String jsonDesFour = jobInfo.getDesFour();
				ConditionLogic conditionLogic = null;
				if (jsonDesFour != null) {
					conditionLogic = GsonUtil.fromJson(jsonDesFour, ConditionLogic.class);
				}

				if (null != conditionLogic) {
					conditionLogic.getErrType();

					NodeBean bean1 = new NodeBean();
					bean1.setName(StrHelper.StringDecoder.decode("", ""));
					bean1.setDesc(StrHelper.StringDecoder.decode("", ""));
					bean1.setNodeType(1);
					bean1.setNodeId(jobInfo.getId()+StrHelper.StringDecoder.decode("", ""));
					if (isAction) {
						if (StrHelper.StringDecoder.decode("", "").equals(errType)) {
							bean1.setPositionX(bean.getPositionX() + 150);
						} else {
							bean1.setPositionX(bean.getPositionX() + 100);
						}
					} else {
						bean1.setPositionX(bean.getPositionX() + 80);
					}
					nodeY += 75;
					bean1.setPositionY(nodeY);
					bean1.setClassName(StrHelper.StringDecoder.decode("", ""));
					bean1.setRemovable(false);
					nodeBeanList.add(bean1);

					ConnectionBean c6 = new ConnectionBean();
					c6.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
					c6.setPageSourceId("" + jobInfo.getId());
					c6.setPageTargetId(jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
					connectionList.add(c6);
				}
			}

			for (int i = 0; i < jobInfos.size(); i++) {
				JobInfo jobInfo = jobInfos.get(i);
				String jobId_str = null;
				//画出当前JobInfo连接线
				switch (jobInfo.getType()) {
					case 23:
					case 24:
					case 25:
					case 26:
					case 30:
					case 37:
					case 38:
					case 44:
					case 49:
					case 51:
					case 65:
					case 73:
					case 76: {
						String desFour1 = jobInfo.getContentDescription();
						JobLogic jobLogic1 = null;
						String succType = null;
						String jobTitle = null;
						Long succJobId = null;
						String errType = null;
						Long errJobId = null;
						String errJobTitle = null;
						String tryErrType = null;
						Long tryErrJobId = null;
						String tryErrJobTitle = null;
						String trySuccType = null;
						Long trySuccJobId = null;
						String trySuccJobTitle = null;
						if (desFour1 != null) {
							jobLogic1 = GsonUtil.fromJson(desFour1, JobLogic.class);
							if (null != jobLogic1) {
								succType = jobLogic1.getSuccTypeStr();
								jobTitle = jobLogic1.getRunJobTitle();
								succJobId = jobLogic1.getRunJobId();
								errType = jobLogic1.getErrTypeStr();
								errJobId = jobLogic1.getRunErrJobId();
								errJobTitle = jobLogic1.getRunErrJobTitle();
								tryErrType = jobLogic1.getTryErrTypeStr();
								tryErrJobId = jobLogic1.getRunErrTryJobId();
								tryErrJobTitle = jobLogic1.getRunErrTryJobTitle();
								trySuccType = jobLogic1.getTrySuccTypeStr();
								trySuccJobId = jobLogic1.getRunSuccTryJobId();
								trySuccJobTitle = jobLogic1.getRunSuccTryJobTitle();
							}
						}
						if (null == errType) {
							errType = StrHelper.StringDecoder.decode("", "");
						}
						if (null == succType) {
							succType = StrHelper.StringDecoder.decode("", "");
						}
						//操作成功事件
						if (succType != null) {
							if (succType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1
									|| succType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								hasFailFlag = true;
								jobId_str = failNodeId;
							} else if (succType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								hasNoneFlag = true;
								jobId_str = directNodeId;
							} else if (succType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								jobId_str = jobInfo.getId() + StrHelper.StringDecoder.decode("", "");
							} else if (succType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								jobId_str = succJobId + StrHelper.StringDecoder.decode("", "");
								NodeBean bea_forward = new NodeBean();
								bea_forward.setName(StrHelper.StringDecoder.decode("", "") + jobTitle + StrHelper.StringDecoder.decode("", ""));
								bea_forward.setNodeType(1);
								bea_forward.setDesc(jobId_str);
								bea_forward.setNodeId(jobId_str);
								bea_forward.setClassName(StrHelper.StringDecoder.decode("", ""));
								bea_forward.setRemovable(false);
								extraNodeList.add(bea_forward);
								hasExtraNode = true;
							} else if (succType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								int jumpJobID_int = 0;
								String succTypeStr = jobLogic1.getSuccJumpStr();
								if(!TextUtils.isEmpty(succTypeStr)) {
									Integer jobID_Integer = null;
									//jobID精确性检查
									if (succTypeStr.length() < 5) {
										try {
											jobID_Integer = Integer.parseInt(succTypeStr);
										} catch (NumberFormatException e) {
											e.printStackTrace();
										}
									}
									if (jobID_Integer != null) {
										succTypeStr = null;
										jumpJobID_int = jobID_Integer;
									}
								} else {
									succTypeStr = null;
									jumpJobID_int = jobLogic1.getSuccJumpNum();
								}

								if (succTypeStr != null) { //字符串
									jobId_str = descId.get(succTypeStr);
									if (jobId_str == null) {
										Logger.logError(StrHelper.StringDecoder.decode("", ""));
									}
								} else {
									if (jumpJobID_int > jobInfos.size()) {
										Logger.logError(StrHelper.StringDecoder.decode("", ""));
										jobId_str = null;
									} else {
										if (jumpJobID_int > 0) {
											jumpJobID_int--;
										}
										JobInfo jobInfoTemp = jobInfos.get(jumpJobID_int);
										jobId_str = "" + jobInfoTemp.getId();
									}
								}
							} else {
                                if (i + 1 < this.jobInfos.size()) {
                                    JobInfo jobInfoTemp = this.jobInfos.get(i + 1);
                                    jobId_str = "" + jobInfoTemp.getId();
                                } else {
                                    jobId_str = endNodeId;
                                }
							}

							if (jobId_str != null) {
								ConnectionBean c1 = new ConnectionBean();
								c1.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
								c1.setPageSourceId("" + jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
								c1.setPageTargetId(jobId_str);
								connectionList.add(c1);
							}
						}

						if (errType != null) {
							if (errType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1
									|| errType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								jobId_str = failNodeId;
								hasFailFlag = true;
							} else if (errType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								jobId_str = jobInfo.getId() + StrHelper.StringDecoder.decode("", "");
							} else if (errType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								jobId_str = directNodeId;
                                hasNoneFlag = true;
							} else if (errType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								jobId_str = errJobId + StrHelper.StringDecoder.decode("", "");
								NodeBean bea_forward = new NodeBean();
								bea_forward.setName(StrHelper.StringDecoder.decode("", "") + errJobTitle + StrHelper.StringDecoder.decode("", ""));
								bea_forward.setNodeType(1);
								bea_forward.setDesc(jobId_str);
								bea_forward.setNodeId(jobId_str);
								bea_forward.setClassName(StrHelper.StringDecoder.decode("", ""));
								bea_forward.setRemovable(false);
								extraNodeList.add(bea_forward);
								hasExtraNode = true;
							} else if (errType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
                                if (i + 1 < this.jobInfos.size()) {
                                    JobInfo jobInfoTemp = this.jobInfos.get(i + 1);
                                    jobId_str = "" + jobInfoTemp.getId();
                                } else {
                                    jobId_str = endNodeId;
                                }
							} else if (errType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								int jumpJobID_int = 0;
								String errTypeStr = jobLogic1.getErrJumpStr();
								if(!TextUtils.isEmpty(errTypeStr)) {
									Integer jobID_Integer = null;
									//jobID精确性检查
									if (errTypeStr.length() < 5) {
										try {
											jobID_Integer = Integer.parseInt(errTypeStr);
										} catch (NumberFormatException e) {
											e.printStackTrace();
										}
									}
									if (jobID_Integer != null) {
										errTypeStr = null;
										jumpJobID_int = jobID_Integer;
									}
								} else {
									errTypeStr = null;
									jumpJobID_int = jobLogic1.getErrJumpNum();
								}
								if (errTypeStr != null) { //字符串
									jobId_str = descId.get(errTypeStr);
									if (jobId_str == null) {
										Logger.logError(StrHelper.StringDecoder.decode("", ""));
									}
								} else {
									if (jumpJobID_int > jobInfos.size()) {
										Logger.logError(StrHelper.StringDecoder.decode("", ""));
									} else {
										if (jumpJobID_int > 0) {
											jumpJobID_int--;
										}
										JobInfo jobInfoTemp = jobInfos.get(jumpJobID_int);
										jobId_str = "" + jobInfoTemp.getId();
									}
								}
							} else {
                                if (i + 1 < this.jobInfos.size()) {
                                    JobInfo jobInfoTemp = this.jobInfos.get(i + 1);
                                    jobId_str = "" + jobInfoTemp.getId();
                                } else {
                                    jobId_str = endNodeId;
                                }
							}

							if (jobId_str != null) {
								ConnectionBean c2 = new ConnectionBean();
								c2.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
								c2.setPageSourceId("" + jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
								c2.setPageTargetId(jobId_str);
								connectionList.add(c2);
							}
						}

						if (succType.equals(StrHelper.StringDecoder.decode("", ""))) {
							//尝试操作
							if (trySuccType == null) { trySuccType = StrHelper.StringDecoder.decode("", ""); }
							String trySuccTarget;
							if (trySuccType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1
									|| trySuccType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								trySuccTarget = failNodeId;
								hasFailFlag = true;
							} else if (trySuccType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								trySuccTarget = directNodeId;
								hasNoneFlag = true;
							} else if (trySuccType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								trySuccTarget = trySuccJobId + StrHelper.StringDecoder.decode("", "");
								NodeBean bea_forward = new NodeBean();
								bea_forward.setName(StrHelper.StringDecoder.decode("", "") + trySuccJobTitle + StrHelper.StringDecoder.decode("", ""));
								bea_forward.setNodeType(1);
								bea_forward.setDesc(trySuccTarget);
								bea_forward.setNodeId(trySuccTarget);
								bea_forward.setClassName(StrHelper.StringDecoder.decode("", ""));
								bea_forward.setRemovable(false);
								extraNodeList.add(bea_forward);
								hasExtraNode = true;
							} else if (trySuccType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								int jumpJobID_int = 0;
								String succTypeStr = jobLogic1.getTrySuccJumpStr();
								if (!TextUtils.isEmpty(succTypeStr)) {
									Integer jobID_Integer = null;
									//jobID精确性检查
									if (succTypeStr.length() < 5) {
										try {
											jobID_Integer = Integer.parseInt(succTypeStr);
										} catch (NumberFormatException e) {
											e.printStackTrace();
										}
									}
									if (jobID_Integer != null) {
										succTypeStr = null;
										jumpJobID_int = jobID_Integer;
									}
								} else {
									succTypeStr = null;
									jumpJobID_int = jobLogic1.getTrySuccJumpNum();
								}
								if (succTypeStr != null) { //字符串
									trySuccTarget = descId.get(succTypeStr);
									if (trySuccTarget == null) {
										Logger.logError(StrHelper.StringDecoder.decode("", ""));
									}
								} else {
									if (jumpJobID_int > jobInfos.size()) {
										Logger.logError(StrHelper.StringDecoder.decode("", ""));
										trySuccTarget = null;
									} else {
										if (jumpJobID_int > 0) {
											jumpJobID_int--;
										}
										JobInfo jobInfoTemp = jobInfos.get(jumpJobID_int);
										trySuccTarget = "" + jobInfoTemp.getId();
									}
								}
							} else {
                                if (i + 1 < this.jobInfos.size()) {
                                    JobInfo jobInfoTemp = this.jobInfos.get(i + 1);
                                    trySuccTarget = "" + jobInfoTemp.getId();
                                } else {
                                    trySuccTarget = endNodeId;
                                }
							}

							if (trySuccTarget != null) {
								ConnectionBean c1 = new ConnectionBean();
								c1.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
								c1.setPageSourceId("" + jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
								c1.setPageTargetId(trySuccTarget);
								connectionList.add(c1);
							}
						}

						if (errType.equals(StrHelper.StringDecoder.decode("", ""))) {
							//尝试操作
							if (tryErrType == null) { tryErrType = StrHelper.StringDecoder.decode("", ""); }
							if (tryErrType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1
									|| tryErrType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								jobId_str = failNodeId;
								hasFailFlag = true;
							} else if (tryErrType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								jobId_str = directNodeId;
								hasNoneFlag = true;
							} else if (tryErrType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								jobId_str = tryErrJobId + StrHelper.StringDecoder.decode("", "");
								NodeBean bea_forward = new NodeBean();
								bea_forward.setName(StrHelper.StringDecoder.decode("", "") + tryErrJobTitle + StrHelper.StringDecoder.decode("", ""));
								bea_forward.setNodeType(1);
								bea_forward.setDesc(jobId_str);
								bea_forward.setNodeId(jobId_str);
								bea_forward.setClassName(StrHelper.StringDecoder.decode("", ""));
								bea_forward.setRemovable(false);
								extraNodeList.add(bea_forward);
								hasExtraNode = true;
							} else if (tryErrType.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
								int jumpJobID_int = 0;
								String succTypeStr = jobLogic1.getTryErrJumpStr();
								if (!TextUtils.isEmpty(succTypeStr)) {
									Integer jobID_Integer = null;
									//jobID精确性检查
									if (succTypeStr.length() < 5) {
										try {
											jobID_Integer = Integer.parseInt(succTypeStr);
										} catch (NumberFormatException e) {
											e.printStackTrace();
										}
									}
									if (jobID_Integer != null) {
										succTypeStr = null;
										jumpJobID_int = jobID_Integer;
									}
								} else {
									succTypeStr = null;
									jumpJobID_int = jobLogic1.getTryErrJumpNum();
								}
								if (succTypeStr != null) { //字符串
									jobId_str = descId.get(succTypeStr);
									if (jobId_str == null) {
										Logger.logError(StrHelper.StringDecoder.decode("", ""));
									}
								} else {
									if (jumpJobID_int > jobInfos.size()) {
										Logger.logError(StrHelper.StringDecoder.decode("", ""));
									} else {
										if (jumpJobID_int > 0) {
											jumpJobID_int--;
										}
										JobInfo jobInfoTemp = jobInfos.get(jumpJobID_int);
										jobId_str = "" + jobInfoTemp.getId();
									}
								}
							} else {
                                if (i + 1 < this.jobInfos.size()) {
                                    JobInfo jobInfoTemp = this.jobInfos.get(i + 1);
                                    jobId_str = "" + jobInfoTemp.getId();
                                } else {
                                    jobId_str = endNodeId;
                                }
							}

							if (jobId_str != null) {
								ConnectionBean c1 = new ConnectionBean();
								c1.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
								c1.setPageSourceId("" + jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
								c1.setPageTargetId(jobId_str);
								connectionList.add(c1);
							}
						}
						break;
					}
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
					case 17:
					case 18:
					case 19:
					case 20:
					case 21:
					case 22:
					case 28:
					case 29:
					case 31:
					case 32:
					case 33:
					case 34:
					case 35:
					case 39:
					case 40:
					case 41:
					case 43:
					case 45:
					case 46:
					case 47:
					case 48:
					case 50:
					case 52:
					case 53:
					case 54:
					case 55:
					case 56:
					case 57:
					case 58:
					case 59:
					case 60:
					case 61:
					case 62:
					case 63:
					case 64:
					case 66:
					case 67:
					case 68: {
                        if (i + 1 < this.jobInfos.size()) {
                            JobInfo jobInfoTemp = this.jobInfos.get(i + 1);
                            jobId_str = "" + jobInfoTemp.getId();
                        } else {
                            jobId_str = endNodeId;
                        }

						if (jobId_str != null) {
							ConnectionBean c2 = new ConnectionBean();
							c2.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
							c2.setPageSourceId("" + jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
							c2.setPageTargetId(jobId_str);
							connectionList.add(c2);
						}
						break;
					}
					case 27:
					case 36: {
						String jsonDesThree1 = jobInfo.getStepName();
						boolean jumpFlag2 = false;
						JobOtherConfig jobOtherConfig = null;
						if (jsonDesThree1 != null) {
							jobOtherConfig = GsonUtil.fromJson(jsonDesThree1, JobOtherConfig.class);
						}

						if (null != jobOtherConfig) {
							int typeInt = jobOtherConfig.getRunSuccType();
							Long desAnyId = jobOtherConfig.getRunSuccJobId();
							String desAnyName = jobOtherConfig.getRunSuccJobTitle();
							switch(typeInt) {
								case 901:
									hasNoneFlag = true;
									jobId_str = directNodeId;
									break;
								case 902:
								case 907:
									hasFailFlag = true;
									jobId_str = failNodeId;
									break;
								case 903: {
									String errTypeStr = jobOtherConfig.getRunSuccJump();
									int jumpJobID_int = 0;
									if(!TextUtils.isEmpty(errTypeStr)) {
										Integer jobID_Integer = null;
										//jobID精确性检查
										if (errTypeStr.length() < 5) {
											try {
												jobID_Integer = Integer.parseInt(errTypeStr);
											} catch (NumberFormatException e) {
												e.printStackTrace();
											}
										}
										if (jobID_Integer != null) {
											errTypeStr = null;
											jumpJobID_int = jobID_Integer;
										}
									} else {
										errTypeStr = null;
										jumpJobID_int = 0;
									}
									if (errTypeStr != null) { //字符串
										jobId_str = descId.get(errTypeStr);
										if (jobId_str == null) {
											Logger.logError(StrHelper.StringDecoder.decode("", ""));
										}
									} else {
										if (jumpJobID_int > jobInfos.size()) {
											Logger.logError(StrHelper.StringDecoder.decode("", ""));
											jobId_str = null;
										} else {
											if (jumpJobID_int > 0) {
												jumpJobID_int--;
											}
											JobInfo jobInfoTemp = jobInfos.get(jumpJobID_int);
											jobId_str = "" + jobInfoTemp.getId();
										}
									}
									break;
								}
								case 904: {
									jobId_str = desAnyId + StrHelper.StringDecoder.decode("", "");
									NodeBean bea_forward = new NodeBean();
									bea_forward.setName(StrHelper.StringDecoder.decode("", "") + desAnyName + StrHelper.StringDecoder.decode("", ""));
									bea_forward.setNodeType(1);
									bea_forward.setDesc(jobId_str);
									bea_forward.setNodeId(jobId_str);
									bea_forward.setClassName(StrHelper.StringDecoder.decode("", ""));
									bea_forward.setRemovable(false);
									extraNodeList.add(bea_forward);
									hasExtraNode = true;
									break;
								}
								default:
									jumpFlag2 = true;
									break;
							}
						} else {
							jumpFlag2 = true;
						}

						if (jumpFlag2) {
                            if (i + 1 < this.jobInfos.size()) {
                                JobInfo jobInfoTemp = this.jobInfos.get(i + 1);
                                jobId_str = "" + jobInfoTemp.getId();
                            } else {
                                jobId_str = endNodeId;
                            }
						}

						if (jobId_str != null) {
							ConnectionBean c2 = new ConnectionBean();
							c2.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
							c2.setPageSourceId("" + jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
							c2.setPageTargetId(jobId_str);
							connectionList.add(c2);
						}
						break;
					}
					default:
						jobId_str = null;
						break;
				}

				String otherconditions = jobInfo.getOtherConditions();
				if (TextUtils.isEmpty(otherconditions) || null == otherconditions) {
					continue;
				}
				Type type_JobOtherConditions_ArrayList = new TypeToken<List<JobOtherConditions>>() {}.getType();
				List<JobOtherConditions> jobOtherConditions = new Gson().fromJson(otherconditions, type_JobOtherConditions_ArrayList);
				if (jobOtherConditions == null) {
					continue ;
				}
				if (jobOtherConditions.size() <= 0) {
					continue;
				}
				String jsonDesFour = jobInfo.getDesFour();
				ConditionLogic conditionLogic = null;
				if (jsonDesFour != null) {
					conditionLogic = GsonUtil.fromJson(jsonDesFour, ConditionLogic.class);
				}

				boolean jumpFlag = true;
				if (null != conditionLogic) {
					int errJobType = conditionLogic.getErrType();
					Long errJobId = conditionLogic.getErrJobId();
					String errJobTitle = conditionLogic.getErrJobTitle();

					switch(errJobType) {
						case 901:
							hasNoneFlag = true;
							jobId_str = directNodeId;
							jumpFlag = false;
							break;
						case 902:
						case 907:
							hasFailFlag = true;
							jobId_str = failNodeId;
							jumpFlag = false;
							break;
						case 903: {
							String errTypeStr = conditionLogic.getErrJumpStr();
							int jumpJobID_int = 0;
							Integer jobID_Integer = null;
							if(!TextUtils.isEmpty(errTypeStr)) {
								//jobID精确性检查
								if (errTypeStr.length() < 5) {
									try {
										jobID_Integer = Integer.parseInt(errTypeStr);
									} catch (NumberFormatException e) {
										e.printStackTrace();
									}
								}
								if (jobID_Integer != null) {
									errTypeStr = null;
									jumpJobID_int = jobID_Integer;
								}
							} else {
								errTypeStr = null;
								jumpJobID_int = conditionLogic.getErrJumpNum();
							}
							if (errTypeStr != null) { //字符串
								jobId_str = descId.get(errTypeStr);
								if (jobId_str == null) {
									Logger.logError(StrHelper.StringDecoder.decode("", ""));
								}
							} else {
								if (jumpJobID_int > jobInfos.size()) {
									Logger.logError(StrHelper.StringDecoder.decode("", ""));
								} else {
									if (jumpJobID_int > 0) {
										jumpJobID_int--;
									}
									JobInfo jobInfoTemp = jobInfos.get(jumpJobID_int);
									jobId_str = "" + jobInfoTemp.getId();
								}
							}
							jumpFlag = false;
							break;
						}
						case 904: {
							jobId_str = errJobId + StrHelper.StringDecoder.decode("", "");
							NodeBean bea_forward = new NodeBean();
							bea_forward.setName(StrHelper.StringDecoder.decode("", "") + errJobTitle + StrHelper.StringDecoder.decode("", ""));
							bea_forward.setNodeType(1);
							bea_forward.setDesc(jobId_str);
							bea_forward.setNodeId(jobId_str);
							bea_forward.setClassName(StrHelper.StringDecoder.decode("", ""));
							bea_forward.setRemovable(false);
							extraNodeList.add(bea_forward);
							hasExtraNode = true;
							jumpFlag = false;
							break;
						}
						default:
							break;
					}
				}

				if (jumpFlag) {
					if (i + 1 < jobInfos.size()) {
						JobInfo jobInfoTemp = jobInfos.get(i + 1);
						jobId_str = "" + jobInfoTemp.getId();
					} else {
						jobId_str = endNodeId;
					}
				}

				if (jobId_str != null) {
					ConnectionBean c2 = new ConnectionBean();
					c2.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
					c2.setPageSourceId("" + jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
					c2.setPageTargetId(jobId_str);
					connectionList.add(c2);
				}
			}
		}

		if (this.globalJobInfos != null) {
			int globalNodeY = 200;

			List<NodeBean> globalNodeList = new ArrayList<>();
			NodeBean globalEndNode = null;
			NodeBean globalStartNode = null;
			for (int i = 0; i < this.globalJobInfos.size(); i++) {
				JobInfo jobInfo = this.globalJobInfos.get(i);
				Long 	 	numLongThree = jobInfo.getNumLongThree();

				if (null == numLongThree) {
					numLongThree = 0L;
				}
				int numLongThreeInt = numLongThree.intValue();
				if (numLongThreeInt == 901) {
					globalStartNode = new NodeBean();
					String strTip = JobTipBean.getTip(jobInfo, null);
					if (strTip != null) {
						strTip = strTip.replace("\n", "");
					}
					globalStartNode.setName(StrHelper.StringDecoder.decode("", "") + strTip);
					globalStartNode.setDesc("" + jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
					globalStartNode.setNodeType(1);
					globalStartNode.setNodeId("" + jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
					globalStartNode.setPositionX(760);
					globalStartNode.setPositionY(100);
					globalStartNode.setClassName(StrHelper.StringDecoder.decode("", ""));
					globalStartNode.setRemovable(false);
				} else if (numLongThree.intValue() == 903) {
					globalEndNode = new NodeBean();
					String strTip = JobTipBean.getTip(jobInfo, null);
					if (strTip != null) {
						strTip = strTip.replace("\n", "");
					}
					globalEndNode.setName(StrHelper.StringDecoder.decode("", "") + strTip);
					globalEndNode.setDesc(""+jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
					globalEndNode.setNodeType(1);
					globalEndNode.setNodeId(""+jobInfo.getId() + StrHelper.StringDecoder.decode("", ""));
					globalEndNode.setPositionX(760);
					globalEndNode.setClassName(StrHelper.StringDecoder.decode("", ""));
					globalEndNode.setRemovable(false);
				} else if (numLongThree.intValue() == 905) { //运行中的工作
					NodeBean bea_running3 = new NodeBean();
					String jobId_str = "" + jobInfo.getId() + StrHelper.StringDecoder.decode("", "");
					bea_running3.setName(JobTipBean.getRuningJobFlowTip(jobInfo, null));
					bea_running3.setNodeType(1);
					bea_running3.setNodeId(jobId_str);
					bea_running3.setDesc(jobId_str);
					bea_running3.setPositionX(760);
					bea_running3.setPositionY(globalNodeY);
					bea_running3.setClassName(StrHelper.StringDecoder.decode("", ""));
					bea_running3.setRemovable(false);
					globalNodeList.add(bea_running3);
					globalNodeY += 80;

					String otherconditions = jobInfo.getOtherConditions();
					JobOtherConditions jobOtherConditions = null;
					if (!TextUtils.isEmpty(otherconditions)) {
						Type type_JobOtherConditions_ArrayList = new TypeToken<List<JobOtherConditions>>() {}.getType();
						List<JobOtherConditions> othlist = new Gson().fromJson(otherconditions, type_JobOtherConditions_ArrayList);
						if ((othlist !=null) && (othlist.size() > 0)) {
							jobOtherConditions = othlist.get(0);
						}
					}

					if (null != jobOtherConditions) {
						int matchResult = jobOtherConditions.getMatchResultType();
						Long succJobId = jobOtherConditions.getRunJobId();
						String succJobTitle = jobOtherConditions.getRunJobTitle();
						String jumpStr = jobOtherConditions.getJumpStr();
						Logger.logInfo(StrHelper.StringDecoder.decode("", "") + matchResult);
						switch(matchResult) {
							case 0:
							case 901: {
								ConnectionBean c1 = new ConnectionBean();
								c1.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
								c1.setPageSourceId(jobId_str);
								c1.setPageTargetId(directNodeId);
								connectionList.add(c1);
								Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
								hasNoneFlag = true;
								continue;
							}
							case 902:
							case 907: {
								ConnectionBean c2 = new ConnectionBean();
								c2.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
								c2.setPageSourceId(jobId_str);
								c2.setPageTargetId(failNodeId);
								connectionList.add(c2);
								hasFailFlag = true;
								continue;
							}
							case 908: {
								ConnectionBean c3 = new ConnectionBean();
								c3.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
								c3.setPageSourceId(jobId_str);
								c3.setPageTargetId(recordNodeId);
								connectionList.add(c3);
								hasRecordFlag = true;
								continue;
							}
							case 904: {
								String jobId_str_temp = succJobId + StrHelper.StringDecoder.decode("", "");
								NodeBean bea_forward = new NodeBean();
								bea_forward.setName(StrHelper.StringDecoder.decode("", "") + succJobTitle + StrHelper.StringDecoder.decode("", ""));
								bea_forward.setNodeType(1);
								bea_forward.setDesc(jobId_str_temp);
								bea_forward.setNodeId(jobId_str_temp);
								bea_forward.setClassName(StrHelper.StringDecoder.decode("", ""));
								bea_forward.setRemovable(false);
								extraNodeList.add(bea_forward);

								ConnectionBean c1_forward = new ConnectionBean();
								c1_forward.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
								c1_forward.setPageSourceId(jobId_str);
								c1_forward.setPageTargetId(jobId_str_temp);
								connectionList.add(c1_forward);
								hasExtraNode = true;
								continue;
							}
							case 905: {
								ConnectionBean c5 = new ConnectionBean();
								c5.setConnectionId(""+i + StrHelper.StringDecoder.decode("", ""));
								c5.setPageSourceId(jobId_str);
								c5.setPageTargetId(runingNodeId);
								connectionList.add(c5);
								hasDirectFlag = true;
								continue;
							}
							case 903: {
								String errTypeStr = jumpStr;
								Long jumpJobId = null;
								if (!TextUtils.isEmpty(errTypeStr)) {
									Integer jobID_Integer = null;
									//jobID精确性检查
									if (errTypeStr.length() < 5) {
										try {
											jobID_Integer = Integer.parseInt(errTypeStr);
										} catch (NumberFormatException e) {
											e.printStackTrace();
										}
									}
									if (jobID_Integer == null) {
										if (errTypeStr.startsWith(StrHelper.StringDecoder.decode("", ""))) { //命名ID
											errTypeStr = errTypeStr.substring(1);
										}
										//命名ID
										int currIdInt = 0;
										for (int j = 0; j < this.jobInfos.size(); j++) {
											JobInfo jobInfoTemp = this.jobInfos.get(j);
											String getDesSex_str_temp = jobInfoTemp.getDesSex();
											if (errTypeStr.equals(getDesSex_str_temp)) { //搜索出命名ID符合的任务记录
												currIdInt = j + 1;
												break;
											}
										}
										if (currIdInt != 0) {
											if (currIdInt > 0) {
												currIdInt--;
											}
											JobInfo jobInfoTemp = this.jobInfos.get(currIdInt);
											jumpJobId = jobInfoTemp.getId();
										}
									} else {
										int jumpJobID_int = jobID_Integer;
										if (jumpJobID_int == 0) {
											EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StrHelper.StringDecoder.decode("", "")));
										} else {
											EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StrHelper.StringDecoder.decode("", "") + jumpJobID_int + StrHelper.StringDecoder.decode("", "")));
										}
										if (jumpJobID_int <= jobInfos.size()) {
											if (jumpJobID_int > 0) {
												jumpJobID_int = jumpJobID_int - 1;
											} else {
												jumpJobID_int = 0;
											}
											JobInfo jobInfoTemp = jobInfos.get(jumpJobID_int);
											jumpJobId = jobInfoTemp.getId();
										} else {
											Logger.logError(StrHelper.StringDecoder.decode("", ""));
										}
									}
								}
								ConnectionBean c2 = new ConnectionBean();
								c2.setConnectionId("" + i + StrHelper.StringDecoder.decode("", ""));
								c2.setPageSourceId(jobId_str);
								c2.setPageTargetId("" + jumpJobId);
								connectionList.add(c2);
								continue;
							}
							default:
								break;
						}
					}
				}
			}

			if (globalStartNode != null) {
				nodeBeanList.add(globalStartNode);
				ConnectionBean c6 = new ConnectionBean();
				c6.setConnectionId(StrHelper.StringDecoder.decode("", ""));
				c6.setPageSourceId(startNodeId);
				c6.setPageTargetId(globalStartNode.getNodeId());
				connectionList.add(c6);
			}

			for (NodeBean bea : globalNodeList) {
				nodeBeanList.add(bea);
			}

			if (globalEndNode != null) {
				globalEndNode.setPositionY(globalNodeY);
				nodeBeanList.add(globalEndNode);
				ConnectionBean c7 = new ConnectionBean();
				c7.setConnectionId(StrHelper.StringDecoder.decode("", ""));
				c7.setPageSourceId(endNodeId);
				c7.setPageTargetId(globalEndNode.getNodeId());
				connectionList.add(c7);
			}
		}

		NodeBean bea1 = new NodeBean();
		bea1.setName(StrHelper.StringDecoder.decode("", ""));
		bea1.setNodeType(0);
		bea1.setNodeId(startNodeId);
		bea1.setPositionX(170);
		bea1.setPositionY(50);
		bea1.setClassName(StrHelper.StringDecoder.decode("", ""));
		bea1.setRemovable(false);
		nodeBeanList.add(bea1);

		NodeBean bea2 = new NodeBean();
		bea2.setName(StrHelper.StringDecoder.decode("", ""));
		bea2.setNodeType(0);
		bea2.setNodeId(endNodeId);
		bea2.setPositionX(20);
		bea2.setPositionY(maxY + 30);
		bea2.setClassName(StrHelper.StringDecoder.decode("", ""));
		bea2.setRemovable(false);
		nodeBeanList.add(bea2);

		if (hasNoneFlag) {
			Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
			NodeBean bea3 = new NodeBean();
			bea3.setName(StrHelper.StringDecoder.decode("", ""));
			bea3.setNodeType(0);
			bea3.setNodeId(directNodeId);
			bea3.setPositionX(110);
			bea3.setPositionY(maxY + 80);
			bea3.setClassName(StrHelper.StringDecoder.decode("", ""));
			bea3.setRemovable(false);
			nodeBeanList.add(bea3);
		}

		if (hasFailFlag) {
			NodeBean bea4 = new NodeBean();
			bea4.setName(StrHelper.StringDecoder.decode("", ""));
			bea4.setNodeType(0);
			bea4.setNodeId(failNodeId);
			bea4.setPositionX(250);
			bea4.setPositionY(maxY + 80);
			bea4.setClassName(StrHelper.StringDecoder.decode("", ""));
			bea4.setRemovable(false);
			nodeBeanList.add(bea4);
		}

		if (hasDirectFlag) {
			NodeBean bea6 = new NodeBean();
			bea6.setName(StrHelper.StringDecoder.decode("", ""));
			bea6.setNodeType(0);
			bea6.setNodeId(runingNodeId);
			bea6.setPositionX(180);
			bea6.setPositionY(maxY + 125);
			bea6.setClassName(StrHelper.StringDecoder.decode("", ""));
			bea6.setRemovable(false);
			nodeBeanList.add(bea6);
		}

		if (hasRecordFlag) {
			NodeBean bea7 = new NodeBean();
			bea7.setName(StrHelper.StringDecoder.decode("", ""));
			bea7.setNodeType(0);
			bea7.setNodeId(recordNodeId);
			bea7.setPositionX(180);
			bea7.setPositionY(maxY + 170);
			bea7.setClassName(StrHelper.StringDecoder.decode("", ""));
			bea7.setRemovable(false);
			nodeBeanList.add(bea7);
		}

		if (hasExtraNode) { //多节点
			List<NodeBean> uniqueExtraNodes = new ArrayList<>();
			int extraNodeY = 400;
			for (NodeBean bea_forward : extraNodeList) {
				String currId = bea_forward.getNodeId();
				boolean currHasFlag = false;
				for (NodeBean beaTemp : uniqueExtraNodes) {
					String preveId = beaTemp.getNodeId();
					if (preveId.equals(currId)) {
						currHasFlag = true;
						break;
					}
				}
				if (!currHasFlag) {
					bea_forward.setPositionX(500);
					bea_forward.setPositionY(extraNodeY);
					uniqueExtraNodes.add(bea_forward);
					nodeBeanList.add(bea_forward);
					extraNodeY += 120;
				}
			}
		}
        if (firstJobId != null) {
            ConnectionBean c6 = new ConnectionBean();
            c6.setConnectionId(StrHelper.StringDecoder.decode("", ""));
            c6.setPageSourceId(startNodeId);
            c6.setPageTargetId(firstJobId);
            connectionList.add(c6);
        }
		flowBean.setNodes(nodeBeanList);
		flowBean.setConnections(connectionList);
	}

    public final void setProgressStyle() {
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_theme));
    }

	/**
	 * 动态将PageFlow数据传入WebView
	 */
	public final void loadFlowPage() {
		if (!flowSubmitted && pageLoaded && flowBean != null && pageUrl != null) {
			String url = pageUrl.toString();
			Logger.logInfo(StrHelper.StringDecoder.decode("", "") + url);
			if (!isBannerUrl(url)) {
				Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
				return;
			}

			String json = GsonUtil.toJson(flowBean);
			if (TextUtils.isEmpty(json)) {
				Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
				hideLoading();
				return;
			}

			flowSubmitted = true;
			Logger.logInfo(StrHelper.StringDecoder.decode("", "") + json.length());
			Logger.logInfo(json);

			String formattedJson = JSONObject.quote(json);
			String url2 = StrHelper.StringDecoder.decode("", "") + formattedJson + StrHelper.StringDecoder.decode("", "");
			loadUrl(url2);
			return;
		}
		Logger.logInfo(StrHelper.StringDecoder.decode("", "") + flowSubmitted
				+ StrHelper.StringDecoder.decode("", "") + pageLoaded
				+ StrHelper.StringDecoder.decode("", "") + (flowBean == null)
				+ StrHelper.StringDecoder.decode("", "") + (pageUrl == null));
	}

    public final boolean isBrowserHost() {
        if (pageUrl == null) {
            return false;
        }
        String host = pageUrl.getHost();
        return host != null && host.contains(StrHelper.StringDecoder.decode("", ""));
    }

    public final String abbreviateTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return title;
        }
        title = title.trim();
        if (title.length() <= 8) {
            return title;
        }
        int end = 8;
        if (Character.isHighSurrogate(title.charAt(7))) {
            end = 7;
        }
        return title.substring(0, end) + StrHelper.StringDecoder.decode("", "");
    }

	public final void loadUrl(String url){
		Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
		mWebView.loadUrl(url);
	}

    public final void openInBrowser() {
        if (openedInBrowser || pageUrl == null) {
            return;
        }
        openedInBrowser = true;
        try {
            Intent intent = new Intent(StrHelper.StringDecoder.decode("", ""), Uri.parse(pageUrl.toString()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            Logger.logError(StrHelper.StringDecoder.decode("", "") + e.getMessage());
            EventBus.getDefault().post(new ToastMessage(StrHelper.StringDecoder.decode("", ""), 1));
        }
    }

	/**
	 * 引导用户前往手机设置中 给本应用授权[显示在其他应用的上层权限]
	 */
	public boolean checkOverlayPermission() {
		if (!Settings.canDrawOverlays(this)) {
			EventBus.getDefault().post(new ToastMessage(getString(R.string.myinfo_open_win), 1));
			Intent intent = new Intent(StrHelper.StringDecoder.decode("", ""));
			intent.setData(Uri.parse(StrHelper.StringDecoder.decode("", "") + getPackageName()));
			startActivityForResult(intent, 1);
			return false;
		}
		return true;
	}

	/**
	 * @Description 显示悬浮窗口
	 */
	public void startFloatWindow() {
		try {
			FloatWindow.destroy(StrHelper.StringDecoder.decode("", ""));
			FloatWinRecordModeStart view = new FloatWinRecordModeStart();
			view.initWindow(this, (ViewGroup) tt_head.getParent());
			EventBus.getDefault().post(new ToastMessage(StrHelper.StringDecoder.decode("", "")
					+ getResources().getString(R.string.app_name)
					+ StrHelper.StringDecoder.decode("", ""), 1));
		} catch (Exception e) {
			ErrorReporter.reportError(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", "") + e.getMessage());
			showToastTips(StrHelper.StringDecoder.decode("", "") +  e.getMessage());
			e.printStackTrace();
		}
	}

    public final void showBrowserOpenTip() {
        if (!isBrowserHost() || openedInBrowser || browserTipShown) {
            return;
        }
        browserTipShown = true;
        Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
        if (browserOpenTip != null) {
            browserOpenTip.setVisibility(View.VISIBLE);
            browserOpenTip.setText(StrHelper.StringDecoder.decode("", ""));
        }
    }

	public final void showLoading() {
	    if (loadingContainer != null) {
	        loadingContainer.setVisibility(View.VISIBLE);
	    }
	    if (tiptv != null) {
	        tiptv.setText(StrHelper.StringDecoder.decode("", ""));
	    }
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyApplication.getInstance().initX5();
        setContentView(R.layout.activity_banner_web);
        ButterKnife.bind(this);

        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //Webview透明背景
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        //read Intent Extras
        config = MyApplication.getInstance().getConfig();
        Intent intent = getIntent();
		String url = intent.getStringExtra(StrHelper.StringDecoder.decode("", ""));
		String title = intent.getStringExtra(StrHelper.StringDecoder.decode("", ""));
		jobId = intent.getLongExtra(StrHelper.StringDecoder.decode("", ""), 0);
		if (jobId != 0) {
			buildFlow(jobId);
		}
        if (!TextUtils.isEmpty(title)) {
            tt_head.setTitle(abbreviateTitle(title));
            if (title.equals(StrHelper.StringDecoder.decode("", ""))) {
                tt_head.setMoreText(StrHelper.StringDecoder.decode("", ""));
                tt_head.showMoreTextVisible(true);
                tt_head.setMoreListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(StrHelper.StringDecoder.decode("", ""));
                        intent.setType(StrHelper.StringDecoder.decode("", ""));
                        intent.addCategory(StrHelper.StringDecoder.decode("", ""));
                        int MY_RESULT_CODE = 1;
                        startActivityForResult(intent, MY_RESULT_CODE);
                    }
                });
            }
        }
		try {
            pageUrl = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

        if (isBrowserHost()) {
            if (browserOpenTip != null) {
                browserOpenTip.setVisibility(View.VISIBLE);
            }
            tt_head.setMoreText(StrHelper.StringDecoder.decode("", ""));
            tt_head.showMoreTextVisible(true);
            tt_head.setMoreListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openInBrowser();
                }
            });
        }

        if (isBannerUrl(url)) {
            showLoading();
            if (jobId == 0) {
                hideLoading();
            }
        } else {
            if (loadingContainer != null) {
                loadingContainer.setVisibility(View.GONE);
            }
        }

        init();
        config = MyApplication.getInstance().getConfig();
    }

    public final void init() {
		Log.e(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", "") + System.currentTimeMillis());
		Log.e(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", "") + System.currentTimeMillis());//当前时间
		Log.w(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", "") + Build.VERSION.SDK_INT);//当前API版本

        setProgressStyle();

		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView webView, String url) {
				super.onPageFinished(webView, url);
				Logger.logInfo(StrHelper.StringDecoder.decode("", "") + url);
				pageLoaded = true; //网页加载完成
				loadFlowPage();
				if (!isBannerUrl(url)) {
					hideLoading();
				}
                if (isBrowserHost() && !openedInBrowser) {
                    boolean looksBlank = TextUtils.isEmpty(webView.getTitle())
                            || webView.getContentHeight() < 100;
                    if (looksBlank) {
                        showBrowserOpenTip();
                    }
                }
			}

			@Override
			public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
				super.onPageStarted(webView, url, bitmap);
				Logger.logInfo(StrHelper.StringDecoder.decode("", "") + url);
                browserTipShown = false;
			}

			@Override
			public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
				super.onReceivedError(webView, errorCode, description, failingUrl);
				Logger.logError(StrHelper.StringDecoder.decode("", "") + errorCode + " " + description + StrHelper.StringDecoder.decode("", "") + failingUrl);
				showBrowserOpenTip();
			}

			@Override
			public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
				super.onReceivedHttpError(webView, request, errorResponse);
				try {
					if ((request != null) && request.isForMainFrame()) {
						int code = (errorResponse == null) ? -1 : errorResponse.getStatusCode();
						Logger.logError(StrHelper.StringDecoder.decode("", "") + code + StrHelper.StringDecoder.decode("", "") + request.getUrl());
						if (code == 429 || code >= 500) {
							EventBus.getDefault().post(new ToastMessage(StrHelper.StringDecoder.decode("", ""), 1));
						}
					}
				} catch (Throwable ignored) {}
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view,
			                                                  WebResourceRequest request) {
				Logger.logInfo(StrHelper.StringDecoder.decode("", "") + request.getUrl().toString());
				return super.shouldInterceptRequest(view, request);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url) {
				Logger.logInfo(StrHelper.StringDecoder.decode("", "") + url);
                if (urlHandled || url.indexOf(StrHelper.StringDecoder.decode("", "")) == -1) {
                    return false;
                }
                urlHandled = true;
                Logger.logInfo(StrHelper.StringDecoder.decode("", "") + url);
				Uri uri = Uri.parse(url);
				String jobIdStr = uri.getQueryParameter(StrHelper.StringDecoder.decode("", "")); //获取参数
				Logger.logInfo(StrHelper.StringDecoder.decode("", "") + jobIdStr + StrHelper.StringDecoder.decode("", "") + (jobInfos == null ? -1 : jobInfos.size()) + StrHelper.StringDecoder.decode("", "") + (globalJobInfos == null ? -1 : globalJobInfos.size()));
				if (!TextUtils.isEmpty(jobIdStr)) {
					Logger.logInfo(StrHelper.StringDecoder.decode("", "") +jobIdStr);
					if (jobIdStr.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
						Long jobIdLong = null;
						jobIdStr = jobIdStr.replace(StrHelper.StringDecoder.decode("", ""), "");
						try {
							jobIdLong = Long.parseLong(jobIdStr);
						} catch (Exception e) {
							e.printStackTrace();
						}
						if  (jobIdLong != null) {
                            if (!checkPermissions()) {
                                urlHandled = false;
                                return true;
                            }
							Integer update = 0;
							if (config != null) {
								update = config.getUpdateFlag();
							}
							if (update > 0) {
								if (dialog == null) {
									dialog = new DialogUtil();
								}
								dialog.showDefaultDialog(BannerWebActivity.this, StrHelper.StringDecoder.decode("", "") + config.getShareurl(), new ResultCallback4() {
									@Override
									public void onResult(String result) { }
								});
							} else {
								//根据Job ID取出脚本
								if (jobRepository == null) {
									jobRepository = new DbManager();
								}
								Job job = jobRepository.loadJob(jobIdLong);
								if (job != null) {
									List<JobInfo> infos = jobRepository.listJobInfos(job.getId());
                                    if (job.getGlobalId() != null) {
                                        JobInfoUtils.setSecondJobList(jobRepository.listJobInfos(job.getGlobalId()));
                                    }
									JobInfoUtils.setCurrentJob(job);
									JobInfoUtils.setRunningJob(job);
									JobInfoUtils.setTempJobList(infos);
									if (MyApplication.getInstance().isScreenCaptureAvailable()) {
										int infoSize = infos.size();
										Logger.logInfo(StrHelper.StringDecoder.decode("", "") + infoSize);

                                        boolean overlayOk = checkOverlayPermission();
                                        if (overlayOk) {
                                            startFloatWindow();
                                        }
									} else {
										EventBus.getDefault().post(new ToastMessage(StrHelper.StringDecoder.decode("", ""), 1));
									}
								} else {
									EventBus.getDefault().post(new ToastMessage(StrHelper.StringDecoder.decode("", ""), 1));
								}
							}
						} else {
							EventBus.getDefault().post(new ToastMessage(StrHelper.StringDecoder.decode("", ""), 1));
						}
					} else if (jobIdStr.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
						if (globalJobInfos != null) {
							jobIdStr = jobIdStr.replace(StrHelper.StringDecoder.decode("", ""), "");
							for (int i = 0; i < globalJobInfos.size(); i++) {
								JobInfo jobInfo = globalJobInfos.get(i);
								if (jobIdStr.equals("" + jobInfo.getId())) {
                                    boolean overlayOk = checkOverlayPermission();
                                    if (overlayOk) {
                                        String result = GsonUtil.toJson(jobInfo);
                                        JobInfo jobInfoTemp = GsonUtil.fromJson(result, JobInfo.class);
                                        JobInfoUtils.setTempJobList(jobInfos);
                                        JobInfoUtils.setSecondJobList(globalJobInfos);
                                        JobInfoUtils.setJobInfo(jobInfoTemp);
                                        JobInfoUtils.setRunningJob(job);
                                        runJob(jobInfo, i);
                                    }
									break;
								}
							}
						}
					} else if ((jobIdStr.indexOf(StrHelper.StringDecoder.decode("", "")) == -1)&&
							(jobIdStr.indexOf(StrHelper.StringDecoder.decode("", "")) == -1)) {
						if (jobInfos != null) {
							for (int i = 0; i < jobInfos.size(); i++) {
								JobInfo jobInfo = jobInfos.get(i);
								if (jobIdStr.equals("" + jobInfo.getId())) {
                                    boolean overlayOk = checkOverlayPermission();
                                    if (overlayOk) {
                                        String result = GsonUtil.toJson(jobInfo);
                                        JobInfo jobInfoTemp = GsonUtil.fromJson(result, JobInfo.class);
                                        JobInfoUtils.setTempJobList(jobInfos);
                                        JobInfoUtils.setSecondJobList(globalJobInfos);
                                        JobInfoUtils.setJobInfo(jobInfoTemp);
                                        JobInfoUtils.setRunningJob(job);
                                        startFloatRecord(i, 1);
                                    }
									break;
								}
							}
						}
					} else {
						jobIdStr = jobIdStr.replace(StrHelper.StringDecoder.decode("", ""), "");
						jobIdStr = jobIdStr.replace(StrHelper.StringDecoder.decode("", ""), "");
						if (globalJobInfos != null) {
							for (int i = 0; i < globalJobInfos.size(); i++) {
								JobInfo jobInfo = globalJobInfos.get(i);
								if (jobIdStr.equals("" + jobInfo.getId())) {
                                    boolean overlayOk = checkOverlayPermission();
                                    if (overlayOk) {
                                        String result = GsonUtil.toJson(jobInfo);
                                        JobInfo jobInfoTemp = GsonUtil.fromJson(result, JobInfo.class);
                                        JobInfoUtils.setTempJobList(jobInfos);
                                        JobInfoUtils.setSecondJobList(globalJobInfos);
                                        JobInfoUtils.setJobInfo(jobInfoTemp);
                                        JobInfoUtils.setRunningJob(job);
                                        startFloatRecord(i, 4);
                                    }
									break;
								}
							}
						}
					}
				}
				urlHandled = false;
				return true;
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				if ((request != null) && request.isForMainFrame()) {
					Logger.logError(StrHelper.StringDecoder.decode("", ""));
					showBrowserOpenTip();
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				String u = (request != null && request.getUrl() != null) ? request.getUrl().toString() : null;
				Logger.logInfo(StrHelper.StringDecoder.decode("", "") + u);
				if (!TextUtils.isEmpty(u)) {
					return shouldOverrideUrlLoading(view, u);
				}
				return false;
			}


		});

		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
				if (null != consoleMessage) {
					Logger.logInfo(StrHelper.StringDecoder.decode("", "") +
                            consoleMessage.messageLevel() + " " + consoleMessage.sourceId() +
                            StrHelper.StringDecoder.decode("", "") + consoleMessage.lineNumber() +
                            StrHelper.StringDecoder.decode("", "") + consoleMessage.message());
				}
				return super.onConsoleMessage(consoleMessage);
			}

			@Override
			public void onProgressChanged(WebView webView, int i) {
                Logger.logInfo(StrHelper.StringDecoder.decode("", "") + i);
                progressBar.setProgress(i);
                ProgressBar loading = progressBar;
                if (loading != null) {
                    if (i != 100) {
                        loading.setVisibility(View.VISIBLE);
                    } else {
                        loading.setVisibility(View.GONE);
                    }
                }
			}

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                Logger.logDebug(StrHelper.StringDecoder.decode("", "") + title);
                if (isBrowserHost() && TextUtils.isEmpty(title)) {
                    Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
                }
            }
		});
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true); //加载JS.
		try {
			webSettings.setDefaultTextEncodingName(StrHelper.StringDecoder.decode("", ""));
		} catch (Throwable ignored) {
		}
		long pageTimeStart = System.currentTimeMillis();
        if (pageUrl != null) {
            String url = pageUrl.toString();
		    mWebView.loadUrl(url);
        } else {
            EventBus.getDefault().post(new ToastMessage(StrHelper.StringDecoder.decode("", ""), 1));
        }

		Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
		Logger.logWarnTiming(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", "") + (System.currentTimeMillis() - pageTimeStart));

		mWebView.addJavascriptInterface(new Object() {
			@JavascriptInterface
			public void onJsFunctionCalled(final String tag) {
				Logger.logInfo(StrHelper.StringDecoder.decode("", "") + tag);
				if (tag != null && tag.startsWith(StrHelper.StringDecoder.decode("", ""))) {
					Logger.logInfo(StrHelper.StringDecoder.decode("", "") + tag);
				}
		     	if(StrHelper.StringDecoder.decode("", "").equals(tag)) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() { //隐藏加载中
							hideLoading();
						}
					});
		    	}
			}
		}, StrHelper.StringDecoder.decode("", ""));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == RESULT_OK) {
			Uri uri = data.getData();
			try {
				importFile(uri);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onDestroy() {
		try {
			if (mWebView != null) {
				mWebView.stopLoading();
				mWebView.removeAllViewsInLayout();
				mWebView.removeAllViews();
				mWebView.setWebViewClient(null);
				CookieSyncManager.getInstance().stopSync();
				mWebView.destroy();
				mWebView = null;
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) { // 如果按下的是回退键且历史记录里确实还有页面
			if (mWebView != null && mWebView.canGoBack()) {
				mWebView.goBack();
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public final boolean isBannerUrl(String url) {
		return (!TextUtils.isEmpty(url)) && url.contains(StrHelper.StringDecoder.decode("", ""));
	}

    public final void hideLoading() {
        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.GONE);
        }
    }

    public final void startFloatRecord(int index, int jobIdType) {
        if (!QiangHongBaoService.isAnyModeActive()) {
            EventBus.getDefault().post(new ToastMessage(getString(R.string.start_service_is_close), 1));
            return;
        }
		JobInfoUtils.setMatchCount(index);
		JobInfoUtils.setBatchIndex(jobIdType);

        try {
            FloatWindow.destroy(StrHelper.StringDecoder.decode("", ""));

            EventBus.getDefault().post(new FloatMessage(557));
        } catch (Exception e) {
            ErrorReporter.reportError(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        }
    }

    public final void startFloatReplay(int index, int jobIdType) {
        if (!QiangHongBaoService.isAnyModeActive()) {
            EventBus.getDefault().post(new ToastMessage(getString(R.string.start_service_is_close), 1));
            return;
        }
        JobInfoUtils.setMatchCount(index);
        JobInfoUtils.setBatchIndex(jobIdType);

        try {
            EventBus.getDefault().post(new FloatMessage(595));
        } catch (Exception e) {
            ErrorReporter.reportError(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

	public final boolean checkPermissions() {
		List<String> needPermissionList = new ArrayList<>();
		if (checkSelfPermission(StrHelper.StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
			needPermissionList.add(StrHelper.StringDecoder.decode("", ""));
		}
		if (Build.VERSION.SDK_INT < 33) {
			if (checkSelfPermission(StrHelper.StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
				needPermissionList.add(StrHelper.StringDecoder.decode("", ""));
			}
			if (checkSelfPermission(StrHelper.StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
				needPermissionList.add(StrHelper.StringDecoder.decode("", ""));
			}
		}
		if (needPermissionList.size() > 0) {
			if (dialog == null) {
				dialog = new DialogUtil();
			}
			dialog.showOptionalDialog(BannerWebActivity.this, StrHelper.StringDecoder.decode("",""), StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""), new ResultCallback4() {
				@Override
				public void onResult(String result) {
					if (StrHelper.StringDecoder.decode("", "").equals(result)) {
						PermissionRequest.PermissionRequestBuilder builder = new PermissionRequest.PermissionRequestBuilder();
						if (Build.VERSION.SDK_INT < 33) {
							builder.permissions(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
						} else {
							builder.permissions(StrHelper.StringDecoder.decode("", ""));
						}

						PermissionManager.with(BannerWebActivity.this).request(builder.build(), new PermissionCallback() {

							@Override
							public void onGranted() {
							}

							@Override
							public void onDenied(List<String> onDenined) {
								Logger.logInfo(onDenined.toString() + StrHelper.StringDecoder.decode("", ""));
							}
						});
					}
					StrHelper.StringDecoder.decode("", "").equals(result);
				}
			});
			return false;
		}
		return true;
	}

    public final void runJob(JobInfo jobInfo, int index) {
        Long 	 	numLongThree = jobInfo.getNumLongThree();
        if (numLongThree == null) {
            EventBus.getDefault().post(new ToastMessage(StrHelper.StringDecoder.decode("", ""), 1));
        } else {
            if (905 == numLongThree.intValue()) {
				String otherconditions = jobInfo.getOtherConditions();
				if (!TextUtils.isEmpty(otherconditions)) {
					Type type_JobOtherConditions_ArrayList = new TypeToken<List<JobOtherConditions>>() {}.getType();
					List<JobOtherConditions> othlist = new Gson().fromJson(otherconditions, type_JobOtherConditions_ArrayList);
					if ((othlist !=null) && (othlist.size() > 0)) {
						JobOtherConditions jobOtherConditions = othlist.get(0);
						JobInfoUtils.setExtraConditions(jobOtherConditions);
					}
				}

                jobInfo.setType(905);
                startFloatReplay(index, 4);
            } else {
                int type = jobInfo.getType();
                String result = GsonUtil.toJson(jobInfo);
                JobInfo jobInfoTemp = GsonUtil.fromJson(result, JobInfo.class);
                JobInfoUtils.setJobInfo(jobInfoTemp);
                startFloatRecord(index, 4);
            }
        }
    }

    public final void importFile(Uri uri) throws Exception {
        Logger.logInfo(StrHelper.StringDecoder.decode("", "") + uri);
		List<String> needPermissionList = new ArrayList<>();
		if (Build.VERSION.SDK_INT < 33) {
			if (checkSelfPermission(StrHelper.StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
				needPermissionList.add(StrHelper.StringDecoder.decode("", ""));
			}
			if (checkSelfPermission(StrHelper.StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
				needPermissionList.add(StrHelper.StringDecoder.decode("", ""));
			}
			if (needPermissionList.size() > 0) {
				showToastTips(StrHelper.StringDecoder.decode("", ""));
				return;
			}
		}
        if (uri != null) {
            File outputFile = new File(getExternalFilesDir(StrHelper.StringDecoder.decode("", "")), StrHelper.StringDecoder.decode("", ""));
        	boolean resultBoo = FileUtil.copyUriToFile(this, uri, outputFile);
            if(resultBoo) {
                long fileSize = outputFile.length();
                if (fileSize > 50662579) { //文件大于48.3M
                    showMessage(R.string.ciku_save_success);
                } else { //文件大小错误
                    showMessage(R.string.ciku_save_errortwo);
                }
            } else { //文件保存出错
                showMessage(R.string.ciku_save_error_trytwo);
            }
        } else { //不是文件
            showMessage(R.string.ciku_get_errortwo);
        }
    }

    public void showMessage(final int message) {
        if (dialog == null) {
            dialog = new DialogUtil();
        }
        dialog.showDefaultDialog(this, getString(message), new ResultCallback4() {

            @Override
            public void onResult(String text) {
            }
        });
    }
}
