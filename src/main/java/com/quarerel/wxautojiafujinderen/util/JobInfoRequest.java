package com.quarerel.wxautojiafujinderen.util;

import app.db.DbManager;

import com.quarerel.wxautojiafujinderen.model.JobInfo;

import java.util.List;

import strings.StringDecoder;

public final class JobInfoRequest {
	public interface JobListCallback {
		void onLoaded(List<JobInfo> jobs, List<JobInfo> childOrSelectedJobs);
	}

	public static void loadJobs(final Long jobId, final Long parentId, String message, final JobListCallback callback) {
		final List[] results = new List[2];
		AsyncUtils.runWithCallback(message != null ? message : StringDecoder.decode("", ""), new AsyncUtils.ThrowingRunnable() {
			@Override
			public void run() {
				DbManager manager = new DbManager();
				if (jobId != null) {
					results[0] = manager.listJobInfos(jobId);
				}

				if (parentId != null) {
					results[1] = manager.listJobInfos(parentId);
				}

			}
		}, new AsyncUtils.Callback2() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onLoaded(results[0], results[1]);
				}

			}
		});
	}
}
