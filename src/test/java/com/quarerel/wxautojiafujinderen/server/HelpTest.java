package com.quarerel.wxautojiafujinderen.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.AboutMeActivity;
import com.quarerel.wxautojiafujinderen.activitys.CommendActivity;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.activitys.MessageActivity;
import com.quarerel.wxautojiafujinderen.activitys.QuestionActivity;
import com.quarerel.wxautojiafujinderen.activitys.VersionInfoActivity;
import com.quarerel.wxautojiafujinderen.fragments.UseFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J38: help tab, messages, recommendations, version notes and feedback. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @After
    public void cleanUp() {
        ServerJobs.cleanUp();
    }

    @Test
    public void listsFromTheServerShowTheirErrorStates() throws Exception {
        MainNewActivity main = ServerJobs.mainScreen();
        UseFragment help = (UseFragment) main.fragments.get(2);
        int local = help.useBeans.size();

        MessageActivity messages = ServerJobs.fromMeTab(R.id.useque, MessageActivity.class, null, 0);
        ServerJobs.idleUntil(() -> messages.adapter.getEmptyLayout().getChildAt(0) == messages.errorView);
        CommendActivity commend = ServerJobs.fromMeTab(R.id.tuijian, CommendActivity.class, null, 0);
        ServerJobs.idleUntil(() -> commend.adapter.getEmptyLayout().getChildAt(0) == commend.errorView);
        AboutMeActivity about = ServerJobs.fromMeTab(R.id.aboutme, AboutMeActivity.class, null, 0);
        ServerJobs.click(about.findViewById(R.id.versioninfo));
        VersionInfoActivity versions = ServerJobs.opened(about, VersionInfoActivity.class);
        ServerJobs.idleUntil(() -> versions.adapter.getEmptyLayout().getChildAt(0) == versions.errorView);
        assertTrue(versions.adapter.getData().isEmpty());

        assertEquals(local, help.useBeans.size()); // the help tab keeps its own items only
    }

    @Test
    public void feedbackIsNotSentAndKeepsWhatWasTyped() throws Exception {
        try (ServerJobs.Toasts toasts = new ServerJobs.Toasts()) {
            QuestionActivity question = ServerJobs.fromMeTab(R.id.fankui, QuestionActivity.class, "u1", 0);
            EditText title = question.findViewById(R.id.feedback_content_title);
            EditText content = question.findViewById(R.id.feedback_content_et);
            title.setText("crash");
            content.setText("it stops on start");
            ServerJobs.click(question.findViewById(R.id.createtv));
            ServerJobs.idleUntil(() -> toasts.any(question.getString(R.string.question_commit_error)));
            assertEquals("crash", title.getText().toString());
            assertEquals("it stops on start", content.getText().toString());
            assertTrue(ServerJobs.shows(question.findViewById(android.R.id.content), ServerJobs.HUD_FAILED));
        }
    }
}
