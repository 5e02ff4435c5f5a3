/*
 * Robolectric tests check that the generated resource class agrees with the packaged app: manifest
 * attributes, inflation of the video player layouts, and lookup of each resource constant by name.
 * All three tests read resources through the application context held in one field.
 */
package com.seldelor.police.robotcar.transformsim;

import static org.junit.Assert.*;

import android.view.View;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    android.content.Context app = RuntimeEnvironment.getApplication();

    @Test
    public void manifestLoadsTheApp() throws Exception {
        var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
        // Packing the five expected and actual values into arrays lets one assertion compare them
        // all, including a meta-data integer.
        assertArrayEquals(new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector, 8487000},
            new int[] {info.labelRes, info.icon, info.banner, info.theme, info.metaData.getInt("com.google.android.gms.version")});
    }

    @Test
    public void videoPlayerViewsInflate() {
        View play = View.inflate(app, R.layout.unityads_view_video_play, null);
        // The loop depends on the ids in this range being consecutive. Ids below the pause button
        // are searched inside the audio toggle view, the pause button in its own layout, and the
        // rest in the play view.
        for (int id = R.id.unityAdsMuteButtonSpeakerWaves; id <= R.id.unityAdsAudioToggleView; id++)
            assertNotNull((id < R.id.unityAdsPauseButton ? play.findViewById(R.id.unityAdsAudioToggleView)
                : id == R.id.unityAdsPauseButton ? View.inflate(app, R.layout.unityads_button_pause, null) : play).findViewById(id));
        // This line only checks that inflating the layout throws no exception.
        View.inflate(app, R.layout.unityads_view_video_paused, null);
    }

    @Test
    public void everyConstantResolvesToItsOwnResource() throws Exception {
        // Each nested class name, such as "string", serves as the resource type for the lookup.
        for (var type : R.class.getClasses())
            for (var f : type.getFields())
                assertEquals(f.getInt(null), app.getResources().getIdentifier(f.getName(), type.getSimpleName(), app.getPackageName()));
    }
}
