package com.quarerel.wxautojiafujinderen.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;

import com.quarerel.wxautojiafujinderen.services.LiveWallpaperService;
import com.quarerel.wxautojiafujinderen.util.WallpaperHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/** J39: the keep-alive live wallpaper: offered to the system's picker, which runs its engine. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Test
    public void theWallpaperIsOfferedToThePickerAndGivesItsEngine() {
        // what the wallpaper screen's panel does (the screen itself stops on resume: its preference keys are hidden
        // strings, one key for all, and a flag stored there is read back as the account text)
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(WallpaperHelper.openWallpaperSettings(app));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName chosen = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(LiveWallpaperService.class.getName(), chosen.getClassName());

        // the picker lists the app's wallpaper service, guarded as the system requires
        List<ResolveInfo> wallpapers = app.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(1, wallpapers.size());
        assertEquals(chosen.getClassName(), wallpapers.get(0).serviceInfo.name);
        assertEquals(Manifest.permission.BIND_WALLPAPER, wallpapers.get(0).serviceInfo.permission);

        // the system runs it and asks for its engine (drawing it needs WallpaperManager, which this host cannot load)
        ServiceController<LiveWallpaperService> service = Robolectric.buildService(LiveWallpaperService.class).create();
        assertTrue(service.get().onCreateEngine() instanceof LiveWallpaperService.KeepAliveEngine);
        service.destroy();
    }
}
