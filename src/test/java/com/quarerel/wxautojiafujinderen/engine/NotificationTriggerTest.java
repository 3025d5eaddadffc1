package com.quarerel.wxautojiafujinderen.engine;

import static com.quarerel.wxautojiafujinderen.engine.EngineRig.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accessibilityservice.AccessibilityService;
import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.app.NotificationCompat;

import com.quarerel.wxautojiafujinderen.model.EventList;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.NotificationTriggerMatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.db.DbManager;

/**
 * J28: notifications and windows that the accessibility service sees, handed to the trigger matcher and to the
 * events a running job listens for; and the keyword rule that matches a notification's lines.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTriggerTest {

    EngineRig rig;

    @Before
    public void setUp() {
        rig = new EngineRig();
    }

    @After
    public void tearDown() {
        rig.close();
    }

    static EventList event(String pkg, String content, Long toStep) {
        EventList e = new EventList();
        e.setPackageName(pkg);
        e.setContent(content);
        e.setTojobinfoid(toStep);
        return e;
    }

    @Test
    public void aListeningJobJumpsWhenItsWindowComesUpWhileNotificationTextsStayUnread() {
        JobInfo listen = step(JobInfo.NOTIFI_EVENT);
        JobInfo waiting = step(JobInfo.CLICK);
        JobInfo home = step(JobInfo.HOME);
        JobInfo back = step(JobInfo.BACK);
        EngineRig.job(71L, "listener", listen, waiting, home, back);
        listen.setDes(GsonUtil.toJson(Arrays.asList(event("com.example.shop", "paid", home.getId()),
                event("com.example.shop", null, back.getId()))));
        rig.completeGestures = false;
        rig.start();
        assertTrue(rig.waitFor(() -> rig.gestures.size() == 1));

        // a notification "Order 42 / paid" from the shop
        Notification notification = new NotificationCompat.Builder(RuntimeEnvironment.getApplication(), "c")
                .setContentTitle("Order 42").setContentText("paid").build();
        AccessibilityEvent posted = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        posted.setPackageName("com.example.shop");
        posted.setParcelableData(notification);
        rig.a11y.onAccessibilityEvent(posted);
        // hidden strings: the extras keys of title and text, so no line is read and no listener or trigger fires
        assertTrue(NotificationTriggerMatcher.extractNotificationTexts(notification).isEmpty());
        rig.waitFor(() -> true);
        assertEquals(Arrays.asList(listen.getId(), waiting.getId()), rig.stepsBegun());

        // the shop's window comes to the front: the job jumps to the step that event names
        AccessibilityEvent window = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        window.setPackageName("com.example.shop");
        rig.a11y.onAccessibilityEvent(window);
        assertTrue(rig.waitForEnd());
        assertEquals(Arrays.asList(listen.getId(), waiting.getId(), back.getId()), rig.stepsBegun());
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_BACK), rig.shadowA11y.getGlobalActionsPerformed());
        assertEquals("com.example.shop", rig.a11y.currentPackage);
    }

    @Test
    public void triggerWordsMatchAWholeLineOrPartOfOne() {
        DbManager db = new DbManager();
        List<String> lines = Arrays.asList("  ", " Order 42 ", "paid by card");
        assertEquals("Order 42", NotificationTriggerMatcher.findMatchingText(lines, "Order 42", false, db));
        assertNull(NotificationTriggerMatcher.findMatchingText(lines, "paid", false, db));
        assertEquals("paid by card", NotificationTriggerMatcher.findMatchingText(lines, "paid", true, db));
        // fuzzy also takes a line that the trigger word contains
        assertEquals("Order 42", NotificationTriggerMatcher.findMatchingText(lines, "New Order 42 today", true, db));
        assertNull(NotificationTriggerMatcher.findMatchingText(lines, "refund", true, db));
    }
}
