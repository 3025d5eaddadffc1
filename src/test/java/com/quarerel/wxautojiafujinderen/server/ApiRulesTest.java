package com.quarerel.wxautojiafujinderen.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarerel.wxautojiafujinderen.model.GetPayInfo;
import com.quarerel.wxautojiafujinderen.model.MxzMyfeedback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiObserver;
import app.api.ApiRequester;
import io.reactivex.Observer;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The rules every server job rests on: how ApiRequester hands results and errors to the screens. */
@RunWith(RobolectricTestRunner.class)
public class ApiRulesTest {

    /** Records what reaches a screen's observer through the default onNext/onError routing. */
    static class Recorder extends ApiObserver<Object> {
        final List<Object> values = new ArrayList<>();
        final List<Throwable> errors = new ArrayList<>();

        @Override
        public void onSuccess(Object o) {
            values.add(o);
        }

        @Override
        public void onFailure(Throwable e) {
            errors.add(e);
        }
    }

    @Test
    public void everyRequestStopsInTheClientAndReachesTheScreenOnceAsAnError() throws Exception {
        ApiRequester api = ApiRequester.newInstance();
        Recorder r = new Recorder();
        api.queryByString("u1", r); // form fields, one retry
        api.submitFeedback(new MxzMyfeedback(), r); // JSON body
        api.queryPayInfo(new GetPayInfo(), r); // JSON body, three retries
        api.uploadPackFile(MultipartBody.Part.createFormData("file", "a.zip",
                RequestBody.create(null, new byte[]{1, 2})), r); // multipart
        ServerJobs.idleUntil(() -> r.errors.size() == 4);
        for (Throwable e : r.errors) {
            assertTrue(e instanceof IllegalArgumentException);
            assertEquals("name is empty", e.getMessage()); // a hidden header name
        }
        assertTrue(r.values.isEmpty());
    }

    @Test
    public void requesterHandsValuesAndErrorsOnAndDropsThemOnceCleared() throws Exception {
        ApiRequester api = ApiRequester.newInstance();
        Recorder r = new Recorder();
        Observer<Object> o = api.createObserver(r);
        o.onNext("rows");
        IllegalStateException failed = new IllegalStateException("x");
        o.onError(failed);
        assertEquals(1, r.values.size());
        assertEquals("rows", r.values.get(0));
        assertEquals(failed, r.errors.get(0));
        Observer<Object> none = api.createObserver(null); // a call whose answer nobody waits for
        none.onNext("rows");
        none.onError(failed);

        // a screen that goes away clears its requester: a pending answer is dropped
        Recorder gone = new Recorder();
        api.queryByString("u1", gone);
        api.clearDisposables();
        Recorder control = new Recorder();
        ApiRequester.newInstance().queryByString("u1", control);
        ServerJobs.idleUntil(() -> control.errors.size() == 1);
        Thread.sleep(200);
        ServerJobs.idleUntil(() -> true);
        assertTrue(gone.errors.isEmpty() && gone.values.isEmpty());
    }
}
