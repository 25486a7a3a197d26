package com.fenvonia.moduleupdateapk;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.blankj.utilcode.util.ReflectUtils;
import testsupport.AppTest;

/** The update check, reached by reflection as the settings screen does: the installed version is the newest. */
public class UpdateTest extends AppTest {

    /** A screen of the app (the check casts its context to BaseActivity). */
    public static class Screen extends BaseActivity {
    }

    @Test
    public void installedNewestVersionIsSaid() {
        BaseActivity screen = Robolectric.buildActivity(Screen.class).setup().get();
        ReflectUtils.reflect(CheckApkUpdate.class.getName()).newInstance(screen, false).method("updateApk");
        waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }
}
