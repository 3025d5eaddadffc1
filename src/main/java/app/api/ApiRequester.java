package app.api;

import com.quarerel.wxautojiafujinderen.model.DelMxzUserJob;
import com.quarerel.wxautojiafujinderen.model.EditKamis;
import com.quarerel.wxautojiafujinderen.model.GetPayInfo;
import com.quarerel.wxautojiafujinderen.model.KamiBean;
import com.quarerel.wxautojiafujinderen.model.MxzComments;
import com.quarerel.wxautojiafujinderen.model.MxzJob;
import com.quarerel.wxautojiafujinderen.model.MxzMessagebean;
import com.quarerel.wxautojiafujinderen.model.MxzMyconfig;
import com.quarerel.wxautojiafujinderen.model.MxzMyfeedback;
import com.quarerel.wxautojiafujinderen.model.MxzPayRepo;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MxzUserJob;
import com.quarerel.wxautojiafujinderen.model.SysNotice;
import com.quarerel.wxautojiafujinderen.model.YpCreateDirReq;
import com.quarerel.wxautojiafujinderen.model.YpCreateFileReq;
import com.quarerel.wxautojiafujinderen.model.YpGetUrlReq;
import com.quarerel.wxautojiafujinderen.model.YpLinkEnableReq;
import com.quarerel.wxautojiafujinderen.model.YpPartsReq;
import com.quarerel.wxautojiafujinderen.model.YpTokenReq;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;

import StrHelper.StringDecoder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ApiRequester {

    public static final Integer DEFAULT_TYPE = 1;
    
    public ApiService apiService;
    public CompositeDisposable disposables;
    public Observer lastObserver;

    public ApiRequester() {
        this.apiService = RetrofitClient.getInstance().getRetrofit().create(ApiService.class);
        this.disposables = new CompositeDisposable();
    }

    public static ApiRequester newInstance() {
        return new ApiRequester();
    }

    public Observer createObserver(final ApiObserver observer) {
        return lastObserver = new Observer() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                if (observer != null) {
                    observer.onSubscribe(d);
                }
            }

            @Override
            public void onNext(@NonNull Object o) {
                if (o != null) {
                    Logger.logDebug(StringDecoder.decode("", "") + JsonUtils.toJson(o));
                    if (o instanceof NullPointerException) {
                        Logger.logInfo(StringDecoder.decode("", ""));
                        o = null;
                    }
                    if (observer != null) {
                        observer.onNext(o);
                    }
                } else if (observer != null) {
                    observer.onNext(o);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (observer != null) {
                    observer.onError(e);
                }
            }

            @Override
            public void onComplete() {
                if (observer != null) {
                    observer.onComplete();
                }
            }
        };
    }

    public void clearDisposables() {
        if (this.disposables != null) {
            this.disposables.clear();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (this.disposables != null) {
            this.disposables.add(disposable);
        }
    }

    public void queryByLong(Long id, ApiObserver observer) {
        apiService.getUserJobByIdWithBuffer(id, DEFAULT_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryByLongOnly(Long id, ApiObserver observer) {
        apiService.getJobById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryTwoStrings(String param1, String param2, ApiObserver observer) {
        apiService.getUserAndLevelByUniqueCode(param1, param2)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void requestAuthCode(String param, ApiObserver observer) {
        apiService.getUserSqCode(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void fetchByString(String param, ApiObserver observer) {
        apiService.getYpToken(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryByString(String param, ApiObserver observer) {
        apiService.getFlowAvailable(param)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void getSysNotices(SysNotice notice, ApiObserver observer) {
        apiService.getVersionInfo(notice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void fetchAll(ApiObserver observer) {
        apiService.getSuningTime()
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void postKami(KamiBean kami, ApiObserver observer) {
        apiService.addApkKey(kami)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void initKamis(KamiBean kami, ApiObserver observer) {
        apiService.insertApkKeyInit(kami.getApkid(), kami.getOpenId(), kami.getInitday())
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void removeKami(KamiBean kami, ApiObserver observer) {
        apiService.removeApkKey(kami)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void listKamis(KamiBean kami, ApiObserver observer) {
        apiService.listApkKeys(kami.getOpenId(), kami.getApkid(), kami.getDes(), kami.getUid(), kami.getPageSize(), kami.getPageNum())
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryPayInfo(GetPayInfo payInfo, ApiObserver observer) {
        apiService.getPayInfo(payInfo)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryPayInfoByUuid(MxzPayRepo payRepo, ApiObserver observer) {
        apiService.deleteCode(payRepo.getUuid(), payRepo.getOpenId())
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void deleteUserJob(DelMxzUserJob userJob, ApiObserver observer) {
        apiService.removeUserJobs(userJob)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitUser(MxzUser user, ApiObserver observer) {
        apiService.addUser(user)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void bindPayRepo(MxzPayRepo payRepo, ApiObserver observer) {
        apiService.bindCode(payRepo.getUuid(), payRepo.getOpenId(), payRepo.getDeviceid(), payRepo.getUserDes())
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void getPayRepoList(MxzPayRepo payRepo, ApiObserver observer) {
        apiService.getMyCodes(payRepo.getOpenId(), payRepo.getPageSize(), payRepo.getPageNum())
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitJob(MxzJob job, ApiObserver observer) {
        apiService.searchJobsTwo(job.getOpenId(), job.getName(), job.getPageSize(), job.getPageNum())
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitJobRetry(MxzJob job, ApiObserver observer) {
        apiService.approveJob(job)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryWithOneRetry(String param1, String param2, String param3, ApiObserver observer) {
        apiService.confirmUniqueCode(param1, param2, param3)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitJobItem(MxzJob job, ApiObserver observer) {
        apiService.addJob(job)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitUserJob(MxzUserJob userJob, ApiObserver observer) {
        apiService.addUserJob(userJob)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitApkUpdate(MxzComments comments, ApiObserver observer) {
        apiService.updateApkComments(comments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void switchOpenKami(MxzComments comments, ApiObserver observer) {
        apiService.updateKamiComments(comments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void postComments(MxzComments comments, ApiObserver observer) {
        apiService.updateApkFileComments(comments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitCommentsRetry(MxzComments comments, ApiObserver observer) {
        apiService.listComments(comments.getOpenId(), comments.getContent(), comments.getVersion(), comments.getPageSize(), comments.getPageNum())
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void updateComments(MxzComments comments, ApiObserver observer) {
        apiService.updateComments(comments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryStringLong(String param1, Long param2, String param3, ApiObserver observer) {
        apiService.getDownloadList(param1, param2, param3)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void sendMessage(MxzMessagebean message, ApiObserver observer) {
        apiService.sendMessage(message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void uploadBodyPart(RequestBody body, MultipartBody.Part part, ApiObserver observer) {
        apiService.uploadCommonFile(body, part)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void buildApk(RequestBody body, MultipartBody.Part part, Map<String, RequestBody> map, ApiObserver observer) {
        apiService.uploadExtraFile(body, part, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void uploadBody(String param, RequestBody body, String param3, ApiObserver observer) {
        apiService.putFile(param, body)
                // the response body is closed and a fixed value is passed on instead
                .map(new Function<ResponseBody, Object>() {
                    @Override
                    public Object apply(ResponseBody responseBody) throws Exception {
                        responseBody.close();
                        return StringDecoder.decode("", "");
                    }
                })
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void uploadUiPack(RequestBody body1, RequestBody body2, MultipartBody.Part part, ApiObserver observer) {
        apiService.uploadDiyUiZip(body1, body2, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void uploadPackFile(MultipartBody.Part part, ApiObserver observer) {
        apiService.uploadDiyUiZipPre(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitUserJobMultipart(MxzUserJob userJob, ApiObserver observer) {
        apiService.listUserJobsNoContent(userJob.getOpenId(), userJob.getName(), userJob.getPageSize(), userJob.getPageNum())
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void requestGetUrl(YpGetUrlReq getUrlReq, String param, ApiObserver observer) {
        apiService.getUploadUrl(getUrlReq, param)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void requestParts(YpPartsReq partsReq, String param, ApiObserver observer) {
        apiService.listUploadParts(partsReq, param)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void requestPartsWithString(YpPartsReq partsReq, String param, ApiObserver observer) {
        apiService.queryUploadResult(partsReq, param)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void requestPartsStr(YpPartsReq partsReq, String param, ApiObserver observer) {
        apiService.completeUpload(partsReq, param)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void requestStringLongs(String param1, Long param2, Long param3, ApiObserver observer) {
        apiService.transferKami(param1, param2, param3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void bindContact(String param1, String param2, String param3, ApiObserver observer) {
        apiService.bindUserContact(param1, param2, param3)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void requestTwoStrings(String param1, String param2, ApiObserver observer) {
        apiService.getUserAndLevel(param1, param2)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void requestTwoStringsRetry(String param1, String param2, ApiObserver observer) {
        apiService.verifyNative(param1, param2)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void requestByLongId(Long id, String param2, String param3, String param4, ApiObserver observer) {
        apiService.getJobFallbackRecord(id, param2, param3, param4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void sendStringTriple(String param1, String param2, String param3, ApiObserver observer) {
        apiService.completeHelpSignIn(param1, param2, param3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitKamiRecord(String param1, String param2, String param3, String param4, Long param5, Long param6, Long param7, Long param8, String param9, String param10, ApiObserver observer) {
        apiService.addDownloadUrl(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitConfig(MxzMyconfig config, ApiObserver observer) {
        apiService.postConfig(config)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void createShareCode(String param1, String param2, Long param3, String param4, ApiObserver observer) {
        apiService.getShareCode(param1, param2, param3, param4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void sendStringWithId(String guid, ApiObserver observer) {
        apiService.verifyHelpSignIn(guid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void unbindPayRepo(MxzPayRepo repo, ApiObserver observer) {
        apiService.unbindCode(repo.getUuid(), repo.getOpenId())
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryLongStringRetry(Long id, String param, ApiObserver observer) {
        apiService.removeUserJobByUuid(id, param)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void requestTwoStr(String param1, String param2, ApiObserver observer) {
        apiService.checkUserSqCode(param1, param2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void deleteJob(Long id, String param, ApiObserver observer) {
        apiService.removeJobByUuid(id, param)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitTwoStringsNoRetry(String param1, String param2, ApiObserver observer) {
        apiService.receiveFlowAd(param1, param2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitStringPair(String param1, String param2, ApiObserver observer) {
        apiService.getUserJobByShareCode(param1, param2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryPage(int pageNum, String param2, String param3, ApiObserver observer) {
        apiService.listFiles(pageNum, 100, param2, 1, false, param3)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitFiveParams(String param1, Long param2, String param3, String param4, Long param5, ApiObserver observer) {
        apiService.getDownloadUrl(param1, param2, param3, param4, param5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitKamiRecord(Long param1, String param2, Integer param3, String param4, Long param5, Long param6, String param7, ApiObserver observer) {
        apiService.updateDownloadStatus(param1, param2, param3, param4, param5, param6, param7)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitKamiRecordWithExtra(String param1, String param2, String param3, String param4, Long param5, Long param6, Long param7, Long param8, String param9, String param10, String param11, ApiObserver observer) {
        apiService.addDownloadUrlWithOwner(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void postEditKamis(EditKamis kamis, ApiObserver observer) {
        apiService.editApkKeys(kamis)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void requestToken(YpTokenReq tokenReq, ApiObserver observer) {
        apiService.requestAccessToken(tokenReq)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void createFile(YpCreateFileReq createFileReq, String param, ApiObserver observer) {
        apiService.createFile(createFileReq, param)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void requestByStringRetry(String param, ApiObserver observer) {
        apiService.fetchUrl2(param)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void createDir(YpCreateDirReq createDirReq, String param, ApiObserver observer) {
        apiService.createDirectory(createDirReq, param)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void submitFeedback(MxzMyfeedback feedback, ApiObserver observer) {
        apiService.submitFeedback(feedback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void enableLink(YpLinkEnableReq linkEnableReq, String param, ApiObserver observer) {
        apiService.enableDirectLink(linkEnableReq, param)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryLinkByFileId(YpLinkEnableReq linkEnableReq, String param, ApiObserver observer) {
        apiService.getDirectLinkUrl(linkEnableReq.getFileID(), param)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryTwoStringsAlt(String param1, String param2, ApiObserver observer) {
        apiService.getFlowAdStatus(param1, param2)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void updatePayRepo(MxzPayRepo payRepo, ApiObserver observer) {
        apiService.bindCode(payRepo.getUuid(), payRepo.getOpenId(), payRepo.getDeviceid(), payRepo.getUserDes())
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void getUserInfo(String openId, String deviceId, ApiObserver observer) {
        apiService.getUserAndLevel(openId, deviceId)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryJobs(MxzJob job, ApiObserver observer) {
        apiService.searchJobsTwo(job.getOpenId(), job.getName(), job.getPageSize(), job.getPageNum())
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryConfig(MxzMyconfig config, ApiObserver observer) {
        apiService.postConfig(config)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryConfigList(MxzMyconfig config, ApiObserver observer) {
        apiService.postConfig(config)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void createPayOrder(GetPayInfo payInfo, ApiObserver observer) {
        apiService.getPayInfo(payInfo)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void queryMessages(MxzMessagebean message, ApiObserver observer) {
        apiService.sendMessage(message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }

    public void getMessageList(MxzMessagebean message, ApiObserver observer) {
        apiService.sendMessage(message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(observer));
    }
}
