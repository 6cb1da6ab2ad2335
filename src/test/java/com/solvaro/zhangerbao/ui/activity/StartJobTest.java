package com.solvaro.zhangerbao.ui.activity;

import static com.solvaro.zhangerbao.AppRun.follow;

import static com.solvaro.zhangerbao.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.solvaro.zhangerbao.AppRun;
import com.solvaro.zhangerbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.prefs.OtherPrefs;

/**
 * The start: SplashActivity routes a first run through the guide and its privacy consent, later
 * runs straight to the splash ad, which opens Home after its 3 s.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {


    /** Starts the splash and the screen it routes to, which must be expected */
    private static <T extends Activity> T launch(Class<T> expected) {
        return follow(AppRun.start(SplashActivity.class), expected);
    }

    /** Turns the guide to its last page and taps the start button: the privacy dialog */
    private static Dialog consentDialog(GuideActivity guide) {
        View start = guide.findViewById(R.id.btn_start);
        assertEquals(View.GONE, start.getVisibility());
        ((ViewPager2) guide.findViewById(R.id.viewPager)).setCurrentItem(1);
        assertEquals(View.VISIBLE, start.getVisibility());
        tap(start);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstRunGoesThroughGuideAndConsentToHomeAndLaterRunsSkipTheGuide() {
        GuideActivity guide = launch(GuideActivity.class);
        tap(consentDialog(guide).findViewById(R.id.tv_message_dialog_confirm));
        assertTrue(OtherPrefs.getInstance().isPrivacyAgreed());
        assertTrue(guide.isFinishing());

        SplashAdActivity ad = follow(guide, SplashAdActivity.class);
        assertFalse(OtherPrefs.getInstance().isFirstRun());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(HomeActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());

        // A later run: straight to the splash ad, whose skip ring opens Home at once.
        SplashAdActivity later = launch(SplashAdActivity.class);
        tap(later.findViewById(R.id.tv_red_skip));
        assertEquals(HomeActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull("the skipped jump must not open Home again", shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void refusingTheConsentEndsTheRunAndTheGuideShowsAgain() {
        GuideActivity guide = launch(GuideActivity.class);
        tap(consentDialog(guide).findViewById(R.id.tv_message_dialog_cancel));
        assertTrue(guide.isFinishing());
        assertNull(shadowOf(guide).getNextStartedActivity());
        assertFalse(OtherPrefs.getInstance().isPrivacyAgreed());

        launch(GuideActivity.class);
    }
}
