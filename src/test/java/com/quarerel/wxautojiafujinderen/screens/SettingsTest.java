package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.ParamSettingActivity;
import com.quarerel.wxautojiafujinderen.activitys.SettingActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J39 and J25: Me -> settings and Me -> parameters. The settings keep their values in one preferences file under
 * hidden keys (""): the parameters screen then reads its sign-in tip's cached ad (AdCache, hidden file and key too)
 * as text where a boolean is stored, and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MeHub {

    @Test
    public void settingsShowSavedSwitches() {
        ReplyConfig.getInstance().setCloselog(true);
        ReplyConfig.getInstance().setTiebian(false);
        ActivityController<SettingActivity> c = build(clickMeItem(R.id.shezhi));
        c.setup();
        SettingActivity settings = c.get();
        assertTrue(((CompoundButton) settings.findViewById(R.id.closelog)).isChecked());
        assertFalse(((CompoundButton) settings.findViewById(R.id.tiebian)).isChecked());

    }

    @Test
    public void parametersShowRunModeThenStopAtSignInTips() {
        ReplyConfig.getInstance().setRunjobtype(1);
        ActivityController<ParamSettingActivity> c = build(clickMeItem(R.id.canshushezhi));
        assertThrows(ClassCastException.class, c::create);
        ParamSettingActivity params = c.get();
        // ADB run mode (1): the ADB address row was shown before the stop; the run mode the engine reads is kept
        assertEquals(View.VISIBLE, params.findViewById(R.id.adbipll).getVisibility());
        assertEquals(1, MyApplication.getInstance().getRunJobType());
    }

    @Test
    public void parametersKeepTheArmDeviceTyped() {
        ActivityController<ParamSettingActivity> c = build(clickMeItem(R.id.canshushezhi));
        assertThrows(ClassCastException.class, c::create);
        ParamSettingActivity params = c.get();
        ((EditText) params.findViewById(R.id.mechanicalArmBt)).setText("ARM-01");
        assertEquals("ARM-01", ReplyConfig.getInstance().getMechanicalArmBt());
    }
}
