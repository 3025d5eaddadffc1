package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.BuilderActivity;
import com.quarerel.wxautojiafujinderen.activitys.DiyUiListActivity;
import com.quarerel.wxautojiafujinderen.activitys.HtmlUiPickActivity;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.txwebview.HtmlBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** J20: the DIY UI design screens (Me -> DIY UI -> builder) and the HTML UI picker. */
@RunWith(RobolectricTestRunner.class)
public class DiyUiTest extends MeHub {

    @Test
    public void builtUiIsSavedAsNodeJson() {
        DiyUiListActivity list = openFromMe(R.id.diyUiManage);
        assertTrue(list.adapter.getData().isEmpty());

        list.findViewById(R.id.createtv).performClick();
        idle();
        Intent sent = nextStarted(list);
        assertEquals(BuilderActivity.class.getName(), sent.getComponent().getClassName());
        BuilderActivity builder = open(sent);

        String[] kinds = builder.getResources().getStringArray(R.array.screens_widget_types);
        RecyclerView widgets = builder.findViewById(R.id.rvWidgets);
        widgets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content).performClick();
        idle();
        widgets.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content).performClick();
        idle();
        assertEquals(2, builder.nodes.size());
        assertEquals(kinds[1], builder.nodes.get(1).type);
        // each widget shows as its name and its rendered view
        assertEquals(4, ((LinearLayout) builder.findViewById(R.id.canvas)).getChildCount());

        builder.findViewById(R.id.save_as_diyui).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = find(dialog.getWindow().getDecorView(), EditText.class);
        name.setText("order form");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("order form", builder.diyUi.getName());
        assertTrue(builder.diyUi.getUiJson().contains(kinds[1]));
        // the database file name is hidden (""): the insert gives no id
        assertEquals(Long.valueOf(0), builder.diyUi.getId());

        // the builder's "pick" opens the list in builder mode: a pick goes back to the builder (196), no manager's edit
        builder.findViewById(R.id.pick_diyui).performClick();
        idle();
        DiyUiListActivity picker = open(nextStarted(builder));
        picker.adapter.addData(builder.diyUi); // the database holds nothing, so the saved UI is handed to the list
        RecyclerView rows = picker.findViewById(R.id.rv_list);
        rows.measure(1000, 1000);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).performClick();
        idle();
        assertEquals(List.of(196), events.stream().map(EventBean::getType).collect(Collectors.toList()));
        assertTrue(picker.isFinishing());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void htmlUiPickerShowsDefaultPageAndNoDrafts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlUiPickActivity.class);
        HtmlUiPickActivity picker = open(intent);
        WebView web = picker.findViewById(R.id.webView);
        assertEquals(HtmlUiPickActivity.defaultHtml, shadowOf(web).getLastLoadDataWithBaseURL().data);

        picker.findViewById(R.id.tvSelect).performClick();
        idle();
        View empty = ShadowDialog.getLatestDialog().findViewById(R.id.tvEmpty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(picker.drafts.isEmpty());

        picker.findViewById(R.id.menu_return).performClick();
        idle();
        assertTrue(picker.isFinishing());
        assertNull(picker.selectedId);
        assertFalse(events.stream().anyMatch(e -> e.getType() == 198));
    }

    @Test
    public void pageAskingForAnUnknownVariableIsAnsweredOnTheMainThread() throws Exception {
        HtmlUiPickActivity picker = open(new Intent(RuntimeEnvironment.getApplication(), HtmlUiPickActivity.class));
        WebView web = picker.findViewById(R.id.webView);
        HtmlBridge bridge = (HtmlBridge) shadowOf(web).getJavascriptInterface(""); // its name is hidden
        Thread page = new Thread(() -> { // the page calls the bridge on a thread of its own
            bridge.reqSelPoint("nosuch");
            bridge.reqScreenshot("nosuch");
        });
        page.start();
        page.join();
        assertNull(shadowOf(web).getLastEvaluatedJavascript()); // that thread touches no WebView
        idle();
        assertEquals("", shadowOf(web).getLastEvaluatedJavascript()); // the answer (its script is hidden) runs on the main thread
    }
}
