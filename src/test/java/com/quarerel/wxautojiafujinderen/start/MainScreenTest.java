package com.quarerel.wxautojiafujinderen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.fragments.HomeFragment;
import com.quarerel.wxautojiafujinderen.fragments.JobSuperFragment;
import com.quarerel.wxautojiafujinderen.fragments.MeFragment;
import com.quarerel.wxautojiafujinderen.fragments.UseFragment;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.UseBean;
import com.quarerel.wxautojiafujinderen.testing.TestApp;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.server.StandInServer;

/**
 * J2, the main screen as the Splash starts it: bottom navigation over a ViewPager of four tabs.
 * Every call to the server stops in the client at its hidden header names, and the database at its hidden file name.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final MyApplication app = MyApplication.getInstance();
    private ActivityController<MainNewActivity> main;

    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        TestApp.server.reset();
    }

    private MainNewActivity open() throws InterruptedException {
        main = Robolectric.buildActivity(MainNewActivity.class).setup();
        Settle.run(1500);
        return main.get();
    }

    private static void clickTab(MainNewActivity activity, int itemId) throws InterruptedException {
        activity.findViewById(itemId).performClick();
        Settle.run(800);
    }

    static void assertShows(MainNewActivity activity, int page, int itemId, Class<? extends Fragment> type) {
        ViewPager pager = activity.findViewById(R.id.mainViewPager);
        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
        Fragment shown = activity.fragments.get(page);
        assertEquals(page, pager.getCurrentItem());
        assertEquals(itemId, nav.getSelectedItemId());
        assertSame(type, shown.getClass());
        assertTrue(shown.getView().isShown());
        for (Fragment other : activity.fragments) {
            assertEquals(other == shown, other.isResumed());
        }
    }

    @Test
    public void eachTabShowsItsFragmentAndTheViewsItFills() throws Exception {
        JsonObject job = new JsonObject();
        job.addProperty("name", "Daily sign-in");
        TestApp.server.add(StandInServer.JOBS, job);
        JsonObject tip = new JsonObject();
        tip.addProperty("type", 10092);
        tip.addProperty("title", "Remote tip");
        TestApp.server.add(StandInServer.MESSAGES, tip);
        MainNewActivity activity = open();

        clickTab(activity, R.id.nav_market);
        assertShows(activity, 1, R.id.nav_market, JobSuperFragment.class);
        JobSuperFragment market = (JobSuperFragment) activity.fragments.get(1);
        assertFalse(market.loading);
        assertTrue(market.adapter.getData().isEmpty()); // the request stops in the client: its error view shows
        assertSame(market.errorView, market.adapter.getEmptyLayout().getChildAt(0));
        assertEquals("", market.errorText.getText().toString());

        clickTab(activity, R.id.nav_help);
        assertShows(activity, 2, R.id.nav_help, UseFragment.class);
        List<UseBean> help = ((UseFragment) activity.fragments.get(2)).adapter.getData();
        for (UseBean bean : help) {
            assertFalse("Remote tip".equals(bean.getName())); // the remote items stop in the client
        }
        assertTrue(help.get(0).isHeader());
        assertEquals(activity.getString(R.string.question_one), help.get(1).getDes());
        RecyclerView helpList = activity.fragments.get(2).getView().findViewById(R.id.rv_list);
        assertEquals(help.size() + 1, helpList.getAdapter().getItemCount()); // and its header view

        clickTab(activity, R.id.nav_me);
        assertShows(activity, 3, R.id.nav_me, MeFragment.class);
        View me = activity.fragments.get(3).getView();
        assertEquals(activity.getAppVersion(), ((TextView) me.findViewById(R.id.updateversion)).getText().toString());
        assertEquals(activity.getString(R.string.me_apk_count, ""), ((TextView) me.findViewById(R.id.apknum)).getText().toString());
        assertEquals("", ((TextView) me.findViewById(R.id.profile_name)).getText().toString());
        assertEquals(View.GONE, me.findViewById(R.id.qinxin).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.flowpack_badge).getVisibility());

        clickTab(activity, R.id.nav_home);
        assertShows(activity, 0, R.id.nav_home, HomeFragment.class);
        HomeFragment home = (HomeFragment) activity.fragments.get(0);
        assertEquals(1, home.dirAdapter.getData().size());
        assertEquals(activity.getString(R.string.screens_dir_all), home.dirAdapter.getData().get(0).getTitle());
        RecyclerView dirs = home.getView().findViewById(R.id.rv_dir);
        assertEquals(activity.getString(R.string.screens_dir_all),
                ((TextView) dirs.getChildAt(0).findViewById(R.id.tweetName)).getText().toString());
        assertTrue(home.adapter.getData().isEmpty()); // the local job list: the database has no session
    }

    @Test
    public void swipeChecksItsTabAndBackKeepsTheScreen() throws Exception {
        MainNewActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.mainViewPager);
        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.id.nav_market, ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aStoredAccountOpensTheHomeTabAndTheMeTabShowsIt() throws Exception {
        MxzUser user = new MxzUser();
        user.setOpenId("u-1");
        user.setNickname("Lin");
        AppPrefs2.getInstance().saveUserJson(app, GsonUtil.toJson(user)); // as MeFragment stores it after sign-in
        MainNewActivity activity = open();
        assertShows(activity, 0, R.id.nav_home, HomeFragment.class);
        assertTrue(((HomeFragment) activity.fragments.get(0)).adapter.getData().isEmpty());
        clickTab(activity, R.id.nav_me);
        assertEquals("Lin", ((TextView) activity.fragments.get(3).getView().findViewById(R.id.profile_name)).getText().toString());
    }

    private static void swipeLeft(View pager) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        int y = pager.getHeight() / 2;
        int from = pager.getWidth() - 10;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, from - i * from / 10f, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, 0, y, 0));
        Settle.run(800);
    }
}
