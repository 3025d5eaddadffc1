package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.YpCreateDirBean;
import com.quarerel.wxautojiafujinderen.model.YpCreateDirReq;
import com.quarerel.wxautojiafujinderen.model.YpCreateFileBean;
import com.quarerel.wxautojiafujinderen.model.YpCreateFileReq;
import com.quarerel.wxautojiafujinderen.model.YpDirListBean;
import com.quarerel.wxautojiafujinderen.model.YpGetUrlReq;
import com.quarerel.wxautojiafujinderen.model.YpLinkEnableBean;
import com.quarerel.wxautojiafujinderen.model.YpLinkEnableReq;
import com.quarerel.wxautojiafujinderen.model.YpLinkUrlBean;
import com.quarerel.wxautojiafujinderen.model.YpPartsReq;
import com.quarerel.wxautojiafujinderen.model.YpSet;
import com.quarerel.wxautojiafujinderen.model.YpTokenBean;
import com.quarerel.wxautojiafujinderen.model.YpTokenReq;
import com.quarerel.wxautojiafujinderen.model.YpTokenResp;
import com.quarerel.wxautojiafujinderen.model.YpUCompleteBean;
import com.quarerel.wxautojiafujinderen.model.YpUPartsBean;
import com.quarerel.wxautojiafujinderen.model.YpUploadCallback;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import codec.StringDecoder;
import app.api.ApiObserver;
import app.api.ApiRequester;

/**
 * 一站式文件上传API
 */
public class YpFileUploader {
    public ApiRequester apiClient;
    public YpUploadCallback callback;
    public ScheduledExecutorService retryExecutor;
    public YpTokenBean tokenBean = null;


    public static String loadOpenId() {
        try {
            String vStr = AppPrefs2.getInstance().getCachedAccount(MyApplication.getInstance());
            if (!TextUtils.isEmpty(vStr)) {
                MxzUser mVal = GsonUtil.fromJson(vStr, MxzUser.class);
                return mVal != null ? mVal.getOpenId() : null;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public YpFileUploader() {
        if (apiClient == null) {
            apiClient = ApiRequester.newInstance();
        }


    }

    public static String computeMd5(String sucPath) {
        try (InputStream fInStr = new FileInputStream(sucPath)) {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("", ""));
            byte[] buffer = new byte[8192];
            int byteRead;
            while ((byteRead = fInStr.read(buffer)) > 0) {
                digest.update(buffer, 0, byteRead);
            }
            byte[] digestBytes = digest.digest();
            return toHex(digestBytes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public void createRootDir() {
        if (MyApplication.cachedAppId == null) {
            fetchToken(StringDecoder.decode("", ""), null, null, 0.0);
            return;
        }
        YpCreateDirReq req = new YpCreateDirReq();
        req.setParentID(0.0);
        req.setName(StringDecoder.decode("", ""));
        apiClient.createDir(req, MyApplication.cachedAppId, new ApiObserver() {
            @Override
            public void onNext(Object oVal) {
                String mStr = GsonUtil.toJson(oVal);
                YpCreateDirBean respBean = GsonUtil.fromJson(mStr, YpCreateDirBean.class);
                if (respBean != null && respBean.getData() != null && respBean.getCode() == 0) {
                    if (respBean.getData().getDirID() > 0) {
                        Logger.logInfo(StringDecoder.decode("", "") + respBean.getData().getDirID());
                        ToastUtil.showToast(StringDecoder.decode("", "") + respBean.getData().getDirID());

                        YpFileUploader.enableLinkFor(YpFileUploader.this, respBean.getData().getDirID());
                    }
                } else if (respBean.getMessage() != null && respBean.getMessage().indexOf(StringDecoder.decode("", "")) != -1) {
                    findRootDir();
                } else {
                    ToastUtil.showToast(StringDecoder.decode("", "") + respBean.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable tVal) {
                ToastUtil.showToast(StringDecoder.decode("", "") + tVal.getMessage());
            }
        });
    }

    public final void createUploadFile(final String filePathStr, String etagStr, long sizeLong, String filenameStr) {

        final double dirId = MyApplication.rate;
        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
                        + sizeLong + StringDecoder.decode("", "")
                        + filenameStr + StringDecoder.decode("", "")
                        + dirId);

        if (dirId == 0) {

            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            Logger.logInfo(StringDecoder.decode("", "")
            );
            ToastUtil.showToast(StringDecoder.decode("", ""));

            if (this.callback != null) {
                callback.onError(StringDecoder.decode("", ""));
            }
            return;
        }

        YpCreateFileReq req = new YpCreateFileReq();
        req.setParentFileID(dirId);
        req.setFilename(filenameStr);
        req.setEtag(etagStr);
        req.setSize(sizeLong);
        Logger.logInfo(StringDecoder.decode("", "") + GsonUtil.toJson(req)
        );
        apiClient.createFile(req, MyApplication.cachedAppId, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable tErr) {
                Logger.logInfo(StringDecoder.decode("", "") + tErr.getMessage());

                if (StringDecoder.decode("", "").equals(tErr.getMessage())) {
                    ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    MyApplication.cachedAppId = null;
                }

                ToastUtil.showToast(StringDecoder.decode("", "") + tErr.getMessage());

                if (callback != null) {
                    ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + tErr.getMessage());
                    callback.onError(StringDecoder.decode("", "") + tErr.getMessage());
                }
            }

            @Override
            public void onNext(Object oVal) {
                String mStr = GsonUtil.toJson(oVal);
                YpCreateFileBean respBean = GsonUtil.fromJson(mStr, YpCreateFileBean.class);
                if (respBean != null && respBean.getData() != null && respBean.getCode() == 0) {
                    if (respBean.getData().isReuse()) {
                        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + respBean.getData().getFileID());
                        Logger.logInfo(StringDecoder.decode("", "")
                        );
                        if (callback != null) {
                            callback.onSuccess("" + respBean.getData().getFileID());
                        }
                    } else {
                        String preuploadIdStr = respBean.getData().getPreuploadID();
                        long sliceSizeLong = respBean.getData().getSliceSize();
                        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                                + preuploadIdStr + StringDecoder.decode("", "") + sliceSizeLong);
                        YpFileUploader.splitUploadFor(YpFileUploader.this, filePathStr, preuploadIdStr, sliceSizeLong);
                    }
                } else {
                    Logger.logInfo(StringDecoder.decode("", "") + respBean.getMessage());

                    if (StringDecoder.decode("", "").equals(respBean.getMessage())) {
                        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        MyApplication.cachedAppId = null;
                    }

                    ToastUtil.showToast(StringDecoder.decode("", "") + respBean.getMessage());

                    if (callback != null) {
                        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                                + respBean.getMessage());
                        callback.onError(StringDecoder.decode("", "") + respBean.getMessage());
                    }
                }
            }
        });
    }

    public void release() {
        this.callback = null;
        if (this.retryExecutor != null) {
            this.retryExecutor.shutdownNow();
            this.retryExecutor = null;
        }
    }

    /**
     * 用登录用户的 openId 获取访问令牌，成功后按 actionKey 继续执行对应操作
     *
     * @param actionKey   获取令牌后要继续执行的操作
     * @param filePathStr 上传文件路径
     * @param fileNameStr 上传文件名
     * @param dirIdNum    要获取链接的文件 ID
     */
    public void fetchToken(String actionKey, String filePathStr, String fileNameStr, double dirIdNum) {
        if (apiClient == null) {
            apiClient = ApiRequester.newInstance();
        }

        String oidStr = loadOpenId();
        if (TextUtils.isEmpty(oidStr)) {
            ToastUtil.showToast(StringDecoder.decode("", ""));

            if (this.callback != null) {
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                this.callback.onError(StringDecoder.decode("", ""));
            }
            return;
        }

        apiClient.fetchByString(oidStr, new ApiObserver() {
            @Override
            public void onNext(Object oVal) {
                String mStr = GsonUtil.toJson(oVal);
                YpTokenResp tokenResp = GsonUtil.fromJson(mStr, YpTokenResp.class);
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + (tokenResp != null && tokenResp.isOk()));
                if (tokenResp != null && tokenResp.isOk() && !TextUtils.isEmpty(tokenResp.getData().getAccessToken())) {
                    MyApplication.cachedAppId = tokenResp.getData().getAccessToken();
                    ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + tokenResp.getData().getDirId());
                    if (tokenResp.getData().getDirId() != null) {
                        MyApplication.rate = tokenResp.getData().getDirId();
                    }
                    Logger.logInfo(StringDecoder.decode("", "") + MyApplication.rate);
                    if (StringDecoder.decode("", "").equals(actionKey)) {
                        createRootDir();
                    } else if (StringDecoder.decode("", "").equals(actionKey)) {
                        uploadFile(filePathStr, fileNameStr);
                    } else if (StringDecoder.decode("", "").equals(actionKey)) {
                        fetchDownloadLink(null, null, dirIdNum, MyApplication.cachedAppId);
                    }
                } else {
                    ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    String aEvent = (tokenResp == null || TextUtils.isEmpty(tokenResp.getMsg())) ? StringDecoder.decode("", "") : tokenResp.getMsg();
                    ToastUtil.showToast(aEvent);
                    if (callback != null) {
                        callback.onError(aEvent);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable tErr) {
                Logger.logInfo(StringDecoder.decode("", "") + ((tErr == null) ? "" : tErr.getMessage()));
                ToastUtil.showToast(StringDecoder.decode("", ""));

                if (callback != null) {
                    ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    callback.onError(StringDecoder.decode("", ""));
                }
            }
        });
    }

    public void requestToken(String clientIdStr, String clientSecretStr, String actionKey, String filePathStr, String fileNameStr, double dirIdNum) {
        if (apiClient == null) {
            apiClient = ApiRequester.newInstance();
        }

        if (clientIdStr == null || clientSecretStr == null) {
            ToastUtil.showToast(StringDecoder.decode("", ""));

            if (callback != null) {
                callback.onError(StringDecoder.decode("", ""));
            }
            return;
        }

        YpTokenReq req = new YpTokenReq();
        req.setClientID(clientIdStr);
        req.setClientSecret(clientSecretStr);
        apiClient.requestToken(req, new ApiObserver() {
            @Override
            public void onNext(Object oVal) {
                String mStr = GsonUtil.toJson(oVal);
                // 响应中含访问令牌，不写入日志
                Logger.logDebug(StringDecoder.decode("", ""));
                YpTokenBean tBean = GsonUtil.fromJson(mStr, YpTokenBean.class);
                if (tBean == null || tBean.getData() == null || TextUtils.isEmpty(tBean.getData().getAccessToken())) {
                    ToastUtil.showToast(StringDecoder.decode("", ""));
                    if (callback != null) {
                        callback.onError(StringDecoder.decode("", ""));
                    }
                    return;
                }

                if (!StringDecoder.decode("", "").equals(actionKey)) {
                    MyApplication.cachedAppId = StringDecoder.decode("", "") + tBean.getData().getAccessToken();
                }

                if (StringDecoder.decode("", "").equals(actionKey)) {
                    createRootDir();
                } else if (StringDecoder.decode("", "").equals(actionKey)) {
                    uploadFile(filePathStr, fileNameStr);
                } else if (StringDecoder.decode("", "").equals(actionKey)) {
                    fetchDownloadLink(clientIdStr, clientSecretStr, dirIdNum, StringDecoder.decode("", "") + tBean.getData().getAccessToken());
                }

            }

            @Override
            public void onError(@NonNull Throwable tErr) {
                Logger.logInfo(null == tErr ? "" : tErr.getMessage());
                ToastUtil.showToast(StringDecoder.decode("", "") + (null == tErr ? "" : tErr.getMessage()));

                if (callback != null) {
                    callback.onError(StringDecoder.decode("", "") + (null == tErr ? "" : tErr.getMessage()));
                }
            }
        });
    }

    /**
     * 获取文件切片
     */
    public final void fetchUploadParts(String preuploadIdStr) {
        YpPartsReq req = new YpPartsReq();
        req.setPreuploadID(preuploadIdStr);
        apiClient.requestParts(req, MyApplication.cachedAppId, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable tVal) {
                Logger.logInfo(StringDecoder.decode("", ""));
                ToastUtil.showToast(StringDecoder.decode("", "") + tVal.getMessage());
                if (callback != null) {
                    ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + tVal.getMessage());
                    callback.onError(StringDecoder.decode("", "") + tVal.getMessage());
                }
            }

            @Override
            public void onNext(Object oVal) {
                String mStr = GsonUtil.toJson(oVal);
                Logger.logInfo(StringDecoder.decode("", "") + mStr);
                YpUPartsBean partsBean = GsonUtil.fromJson(mStr, YpUPartsBean.class);
                if (partsBean != null && partsBean.getData() != null && partsBean.getData().getParts() != null) {
                    YpFileUploader.completeFor(YpFileUploader.this, preuploadIdStr);
                    Logger.logInfo(StringDecoder.decode("", ""));
                } else {
                    ToastUtil.showToast(StringDecoder.decode("", ""));
                }
            }
        });
    }

    public final void startPolling(String preuploadIdStr, int attempt) {
        final int retry = attempt;
        YpPartsReq req = new YpPartsReq();
        req.setPreuploadID(preuploadIdStr);
        apiClient.requestPartsWithString(req, MyApplication.cachedAppId, new UploadPollCallback(this, retry, preuploadIdStr));
    }

    public final void completeUpload(String preuploadIdStr) {
        YpPartsReq req = new YpPartsReq();
        req.setPreuploadID(preuploadIdStr);
        apiClient.requestPartsStr(req, MyApplication.cachedAppId, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable tErr) {
                Logger.logInfo(StringDecoder.decode("", ""));
                ToastUtil.showToast(StringDecoder.decode("", "") + tErr.getMessage());
                if (callback != null) {
                    callback.onError(StringDecoder.decode("", "") + tErr.getMessage());
                }
            }

            @Override
            public void onNext(Object oVal) {
                String mStr = GsonUtil.toJson(oVal);
                Logger.logInfo(StringDecoder.decode("", "") + mStr);
                YpUCompleteBean cdBean = GsonUtil.fromJson(mStr, YpUCompleteBean.class);
                if (cdBean == null || cdBean.getData() == null || !cdBean.getData().isCompleted()) {
                    ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    // 尚未合并完成时开始轮询上传结果
                    YpFileUploader.pollFor(YpFileUploader.this, preuploadIdStr, 0);
                    Logger.logInfo(StringDecoder.decode("", ""));
                } else {
                    ToastUtil.showToast(StringDecoder.decode("", ""));
                    Logger.logInfo(StringDecoder.decode("", ""));
                    if (callback != null) {
                        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + cdBean.getData().getFileID());
                        callback.onSuccess("" + cdBean.getData().getFileID());
                    }
                }
            }
        });
    }

    // 1 请求上传的文件路径
    // 2 上传后的文件名称
    public void uploadFile(String filePathStr, String fileNameStr) {
        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
                        + (filePathStr == null ? StringDecoder.decode("", "") : new File(filePathStr).getName()) + StringDecoder.decode("", "")
                        + (filePathStr == null ? -1 : new File(filePathStr).length()) + StringDecoder.decode("", "")
                        + (fileNameStr) + StringDecoder.decode("", "")
                        + (MyApplication.cachedAppId != null)
        );
        if (apiClient == null) {
            apiClient = ApiRequester.newInstance();
        }

        String mdStr = computeMd5(filePathStr);
        Logger.logInfo(StringDecoder.decode("", "") + mdStr);

        long length = new File(filePathStr).length();
        if (MyApplication.cachedAppId == null) {
            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            fetchToken(StringDecoder.decode("", ""), filePathStr, fileNameStr, 0);
        } else {
            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            createUploadFile(filePathStr, mdStr, length, fileNameStr);
        }
    }

    public final void splitAndUpload(String filePathStr, String preuploadIdStr, long sliceSizeLong) {

        if (apiClient == null) {
            apiClient = ApiRequester.newInstance();
        }

        File fSrcFile = new File(filePathStr);
        long length = fSrcFile.length();
        int numIter = 1;
        if (length > sliceSizeLong) {
            numIter = (int) Math.ceil((double) length / sliceSizeLong);
        }
        finishedSlices = 0;
        Logger.logInfo(StringDecoder.decode("", "")
                + numIter + "  "
                + length + "  " + sliceSizeLong);

        // 每个分片单独打开文件读取对应区间后上传
        try (InputStream fInStrm = new FileInputStream(fSrcFile)) {
            for (int i = 1; i <= numIter; i++) {
                Logger.logInfo(StringDecoder.decode("", "") + i);
                long startLong = (i - 1) * sliceSizeLong;
                long endLong = Math.min(i * sliceSizeLong, length);
                Logger.logInfo(StringDecoder.decode("", "")
                        + startLong + "  "
                        + endLong + "  ");

                try (InputStream sliceStream = new FileInputStream(fSrcFile)) {
                    sliceStream.skip(startLong);
                    byte[] sliceData = new byte[(int) (endLong - startLong)];
                    sliceStream.read(sliceData);
                    requestSliceUrl(preuploadIdStr, i, sliceData, numIter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
            ToastUtil.showToast(StringDecoder.decode("", "") + e.getMessage());
            if (callback != null) {
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                callback.onError(StringDecoder.decode("", "") + e.getMessage());
            }
        }
    }

    public final void requestSliceUrl(final String preuploadIdStr, final int sliceNo, final byte[] sliceBytes, final int totalSlices) {
        if (apiClient == null) {
            apiClient = ApiRequester.newInstance();
        }
        YpGetUrlReq req = new YpGetUrlReq();
        req.setPreuploadID(preuploadIdStr);
        req.setSliceNo(sliceNo);
        apiClient.requestGetUrl(req, MyApplication.cachedAppId, new SliceUploadCallback(this, sliceBytes, totalSlices, preuploadIdStr, sliceNo));

    }

    /**
     * 启用文件链接
     *
     * @param fileIdNum
     */
    public final void enableFileLink(double fileIdNum) {
        YpLinkEnableReq req = new YpLinkEnableReq();
        req.setFileID(fileIdNum);
        apiClient.enableLink(req, MyApplication.cachedAppId, new ApiObserver() {
            @Override
            public void onNext(Object oVal) {
                String mStr = GsonUtil.toJson(oVal);
                Logger.logInfo(StringDecoder.decode("", "") + mStr);
                YpLinkEnableBean enBean = GsonUtil.fromJson(mStr, YpLinkEnableBean.class);
                if (enBean == null || enBean.getData() == null || enBean.getCode() != 0) {
                    ToastUtil.showToast(StringDecoder.decode("", "") + enBean.getMessage());
                } else {
                    String filenameStr = enBean.getData().getFilename();
                    if (filenameStr != null) {
                        Logger.logInfo(StringDecoder.decode("", "") + filenameStr);
                        ToastUtil.showToast(StringDecoder.decode("", "") + filenameStr);
                        // 把目录 ID 写入网盘配置并保存到缓存
                        String ypconfig = ReplyConfig.getInstance().getYpconfig();
                        YpSet mSet = null;
                        if (ypconfig != null) {
                            mSet = GsonUtil.fromJson(ypconfig, YpSet.class);
                            if (mSet != null) {
                                mSet.setDirID(fileIdNum);
                            }
                        }
                        if (mSet != null) {
                            ReplyConfig.getInstance().writeypconfigToCache(MyApplication.getInstance().getAppContext(), GsonUtil.toJson(mSet));
                            ReplyConfig.getInstance().setYpconfig(GsonUtil.toJson(mSet));
                        }
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable tErr) {
                ToastUtil.showToast(StringDecoder.decode("", "") + tErr.getMessage());
            }
        });
    }

    /**
     * 获取下载地址
     *
     * @param clientIdStr
     * @param clientSecretStr
     * @param dirIdNum
     * @param tokenStr
     */
    public void fetchDownloadLink(String clientIdStr, String clientSecretStr, double dirIdNum, String tokenStr) {
        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
                        + dirIdNum + StringDecoder.decode("", "")
                        + (tokenStr != null)
        );
        if (tokenStr == null) {
            if (TextUtils.isEmpty(clientIdStr) || TextUtils.isEmpty(clientSecretStr)) {
                fetchToken(StringDecoder.decode("", ""), null, null, dirIdNum);
            } else {
                requestToken(clientIdStr, clientSecretStr, StringDecoder.decode("", ""), null, null, dirIdNum);
            }
            return;
        }

        YpLinkEnableReq req = new YpLinkEnableReq();
        req.setFileID(dirIdNum);
        Logger.logDebug(StringDecoder.decode("", ""));
        apiClient.queryLinkByFileId(req, tokenStr, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable tErr) {
                ToastUtil.showToast(StringDecoder.decode("", "") + tErr.getMessage());
                if (callback != null) {
                    ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + tErr.getMessage());
                    callback.onError(StringDecoder.decode("", "") + tErr.getMessage());
                }
            }

            @Override
            public void onNext(Object oVal) {
                String mStr = GsonUtil.toJson(oVal);
                Logger.logInfo(StringDecoder.decode("", "") + mStr);
                YpLinkUrlBean enBean = GsonUtil.fromJson(mStr, YpLinkUrlBean.class);
                if (enBean == null || enBean.getData() == null || enBean.getCode() != 0) {

                    ToastUtil.showToast("" + enBean.getMessage());
                    if (callback != null) {
                        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + enBean.getMessage());
                        callback.onError(StringDecoder.decode("", "") + enBean.getMessage());
                    }
                } else {
                    String mEventStr = enBean.getData().getUrl();
                    if (mEventStr != null) {
                        Logger.logInfo(StringDecoder.decode("", "") + mEventStr);
                        if (callback != null) {
                            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                                    + ThreadPoolHelper.truncateForLog(mEventStr));
                            callback.onSuccess(mEventStr);
                        }
                    }
                }
            }
        });
    }

    public static ApiRequester getApiClient(YpFileUploader uploader) {
        return uploader.apiClient;
    }

    public static void fetchPartsFor(YpFileUploader uploader, String preuploadId) {
        uploader.fetchUploadParts(preuploadId);
    }

    public static void pollFor(YpFileUploader uploader, String preuploadId, int attempt) {
        uploader.startPolling(preuploadId, attempt);
    }

    public static void completeFor(YpFileUploader uploader, String preuploadId) {
        uploader.completeUpload(preuploadId);
    }

    public static void splitUploadFor(YpFileUploader uploader, String filePath, String preuploadId, long sliceSize) {
        uploader.splitAndUpload(filePath, preuploadId, sliceSize);
    }

    public static void enableLinkFor(YpFileUploader uploader, double fileId) {
        uploader.enableFileLink(fileId);
    }

    public void setCallback(YpUploadCallback callBack) {
        this.callback = callBack;
    }

    public volatile int finishedSlices = 0;


    /**
     * 查询已有目录，并为第一个结果启用文件链接
     */
    public void findRootDir() {
        apiClient.queryPage(0, StringDecoder.decode("", ""), MyApplication.cachedAppId, new ApiObserver() {
            @Override
            public void onNext(Object oVal) {
                String oStr = GsonUtil.toJson(oVal);
                Logger.logInfo(StringDecoder.decode("", "") + oStr);
                YpDirListBean respBean = GsonUtil.fromJson(oStr, YpDirListBean.class);

                if (respBean != null && respBean.getData() != null && respBean.getCode() == 0) {
                    List<YpDirListBean.FileItem> flIt = respBean.getData().getFileList();
                    if (flIt != null && flIt.size() > 0 && flIt.get(0).getFileId() > 0) {
                        Logger.logInfo(StringDecoder.decode("", "") + flIt.get(0).getFileId());
                        ToastUtil.showToast(StringDecoder.decode("", "") + flIt.get(0).getFileId());

                        YpFileUploader.enableLinkFor(YpFileUploader.this, flIt.get(0).getFileId());
                        return;
                    }
                    ToastUtil.showToast(StringDecoder.decode("", ""));

                } else {
                    ToastUtil.showToast(StringDecoder.decode("", "") + respBean.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable tErr) {
                ToastUtil.showToast(StringDecoder.decode("", "") + tErr.getMessage());
            }
        });
    }
}
