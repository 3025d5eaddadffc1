package com.quarerel.wxautojiafujinderen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.FloatWinViewCheckModeStart;
import com.quarerel.wxautojiafujinderen.activitys.QiangHongBaoService;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** J13: the node inspector that reads the widgets (accessibility nodes) on screen. */
@RunWith(RobolectricTestRunner.class)
public class NodeInspectorTest {
    private static final String TAG = FloatWinViewCheckModeStart.SUPER_WIN_TAG;
    private Editor e;

    @After
    public void tearDown() {
        FloatWindow.destroy(TAG);
        e.close();
    }

    private void click(int id) {
        Editor.window(TAG).findViewById(id).performClick();
        Editor.idle();
    }

    @Test
    public void scanTheWidgetsOnScreen() {
        e = Editor.open();
        QiangHongBaoService service = e.connectAccessibilityService();
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setClassName("android.widget.FrameLayout");
        AccessibilityNodeInfo button = AccessibilityNodeInfo.obtain();
        button.setClassName("android.widget.Button");
        button.setText("OK");
        button.setClickable(true);
        button.setPackageName("com.example");
        shadowOf(root).addChild(button);
        shadowOf(service).setRootInActiveWindow(root);

        e.post(new FloatMessage(568));
        View window = Editor.window(TAG);
        assertNotNull(window);
        // Record: the scan starts two seconds later (time to switch to the app), then posts the nodes it read.
        click(R.id.luzhi);
        Editor.waitFor(() -> !e.posted(ArrayList.class).isEmpty());
        @SuppressWarnings("unchecked")
        List<NodeInfoBean> nodes = e.posted(ArrayList.class).get(0);
        assertEquals(1, nodes.size());
        NodeInfoBean node = nodes.get(0);
        assertEquals("-android.widget.Button", node.getClassName());
        assertEquals("OK", node.getText());
        assertTrue(node.getClickable());
        assertEquals("com.example", node.getPackageName());
        Editor.waitFor(() -> e.activity.getString(R.string.modestart_check_over_back)
                .equals(((TextView) window.findViewById(R.id.content)).getText().toString()));

        // Play: with nodes read, the window closes and tells the user to open the app.
        e.posted.clear();
        click(R.id.bofang);
        assertNull(Editor.window(TAG));
        assertEquals(e.activity.getString(R.string.modestart_openapp_check), e.posted(ToastMessage.class).get(0).getMessage());
    }

    @Test
    public void withoutTheServiceItAsksForIt() {
        e = Editor.open();
        e.post(new FloatMessage(568));
        // Play before any scan: "no data".
        click(R.id.bofang);
        assertEquals(e.activity.getString(R.string.modestart_not_data), e.posted(ToastMessage.class).get(0).getMessage());
        assertNotNull(Editor.window(TAG));
        // Record without the accessibility service: a dialog whose confirm opens the accessibility settings.
        click(R.id.luzhi);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Editor.idle();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(e.activity).getNextStartedActivity().getAction());
    }
}
