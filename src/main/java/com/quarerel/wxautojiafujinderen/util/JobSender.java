package com.quarerel.wxautojiafujinderen.util;

import android.util.Base64;

import com.quarerel.wxautojiafujinderen.db.DaoSessionUtils;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.ModelDir;
import com.quarerel.wxautojiafujinderen.model.SendJobJson;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.socket.temp.Const;
import com.quarerel.wxautojiafujinderen.socket.temp.DeviceSession;
import com.quarerel.wxautojiafujinderen.socket.temp.NettyServiceService;
import com.quarerel.wxautojiafujinderen.socket.temp.SocketCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import StrHelper.StringDecoder;

/**
 * 把任务（连同子任务与图片）发给局域网内已连接的设备
 */
public class JobSender {

    public final DaoSessionUtils daoSession;

    public JobSender(DaoSessionUtils daoSession) {
        this.daoSession = daoSession;
    }

    public void sendJob(boolean runJob, boolean save, Job job, List<JobInfo> jobInfos, List<JobInfo> globalJobInfos,
                        boolean withImages, String pass, List<JobVariablesDB> variables, List<ModelDir> models, String mode) {
        NettyServiceService service = SocketCache.getService();
        DeviceSession session = service == null ? null : service.getSession();
        if (session == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return;
        }
        SendJobJson json = new SendJobJson();
        json.setRunJobCheck(runJob);
        json.setSaveCheck(save);
        json.setJob(job);
        json.setJobInfo(jobInfos);
        json.setGlobalJobInfo(globalJobInfos);
        json.setPass(pass);
        json.setJobVariablesDBList(variables);
        json.setModels(models);
        List<String> images = new ArrayList<>();
        List<Long> subJobIds = new ArrayList<>();
        collect(images, subJobIds, jobInfos);
        List<SendJobJson> subJobs = new ArrayList<>();
        for (Long id : subJobIds) {
            SendJobJson sub = new SendJobJson();
            sub.setJob(daoSession.getJob(id));
            sub.setJobInfo(daoSession.getJobInfos(id));
            subJobs.add(sub);
        }
        json.setSubJobs(subJobs);
        if (withImages) {
            for (String image : images) {
                try (InputStream in = new FileInputStream(new File(image))) {
                    byte[] bytes = new byte[in.available()];
                    int read = in.read(bytes);
                    if (read > 0) {
                        session.sendImage(Base64.encodeToString(bytes, Base64.DEFAULT), image, null);
                    }
                } catch (Exception e) {
                    Logger.logError(StringDecoder.decode("", "") + image + e.getMessage());
                }
            }
        }
        Logger.logInfo(mode + StringDecoder.decode("", "") + images.size());
        session.sendMessage(Const.SEND_JOB + GsonUtil.toJson(json));
    }

    /** 收集步骤用到的图片（类型 11、24 的 text）与子任务（类型 18 的 des） */
    public final void collect(List<String> images, List<Long> subJobIds, List<JobInfo> jobInfos) {
        if (jobInfos == null) {
            return;
        }
        for (JobInfo info : jobInfos) {
            int type = info.getType();
            if ((type == 11 || type == 24) && info.getText() != null && !images.contains(info.getText())) {
                images.add(info.getText());
            } else if (type == 18 && info.getDes() != null) {
                Long id = JobStartStepUtil.parseLongOrNull(info.getDes());
                if (id != null && !subJobIds.contains(id)) {
                    subJobIds.add(id);
                    collect(images, subJobIds, daoSession.getJobInfos(id));
                }
            }
        }
    }
}
