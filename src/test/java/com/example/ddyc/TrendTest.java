/*
 * Robolectric tests of ActivityCDXQ, the trend screen opened with a trends_id extra. Liking
 * changes the like count and the label's colour, and both persist across reopening. The share
 * button opens a ShareDialog whose WeChat item only closes it, and the video frame starts the Jzvd
 * player in full screen. The second test checks that the same taps on a trend that never loads
 * leave the screen open.
 */
package com.example.ddyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.example.ddyc.activity.ActivityCDXQ;
import com.example.ddyc.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.jzvd.Jzvd;

/** Trend detail. */
public class TrendTest extends AppTestBase {

    /**
     * Starts a fresh screen for trend 2 and waits until the like label reads the given count
     * followed by the 人喜欢 string, which shows the trend's data has arrived.
     */
    private static ActivityCDXQ open(String likes) {
        ActivityCDXQ c = start(ActivityCDXQ.class, new Intent().putExtra("trends_id", "2"));
        waitFor(() -> text(c, R.id.tv_dz).equals(likes + c.getString(R.string.人喜欢)));
        return c;
    }

    private static int color(ActivityCDXQ c) { return c.<android.widget.TextView>findViewById(R.id.tv_dz).getCurrentTextColor(); }

    @Test
    public void trendIsLikedSharedAndPlayed() {
        loggedIn();
        ActivityCDXQ c = open("30");
        assertEquals("三分钟学会更换备胎", text(c, R.id.tv_title));
        int black = c.getColor(R.color.black), red = c.getColor(R.color.hong);
        assertEquals(black, color(c));
        click(c, R.id.tv_dz);
        waitFor(() -> color(c) == red);
        // A new screen shows 31 in red, so the like outlived the first screen; the unlike below is
        // checked the same way.
        ActivityCDXQ again = open("31");
        assertEquals(red, color(again));
        click(again, R.id.tv_dz);
        waitFor(() -> color(again) == black);
        // Waiting for 30 on a third screen shows that the unlike was kept; the share and video
        // steps go back to c, the first screen.
        open("30");

        // The share button is reached by position, as the second child of the third child of
        // rx_title, so a change to that bar's layout breaks this lookup.
        click(((ViewGroup) ((ViewGroup) c.findViewById(R.id.rx_title)).getChildAt(2)).getChildAt(1));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        click(share.findViewById(R.id.tv_wx));
        assertFalse(share.isShowing());
        // A null next started activity means the WeChat tap launched nothing.
        assertNull("WeChat is not installed: nothing opens", shadowOf(c).getNextStartedActivity());
        assertFalse(c.isFinishing());

        click(c, R.id.fl_video);
        // The player Jzvd reports as current after the tap must play the trend's video and be in
        // full-screen mode.
        assertTrue(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().endsWith("/img/trend.mp4"));
        assertEquals(Jzvd.SCREEN_FULLSCREEN, Jzvd.CURRENT_JZVD.screen);
    }

    /**
     * Trend 999 is only idled for 1000 ms, not waited on, and the like, share and WeChat taps on
     * it must not finish the activity.
     */
    @Test
    public void likeAndShareWaitForATrendThatDidNotLoad() {
        loggedIn();
        ActivityCDXQ c = start(ActivityCDXQ.class, new Intent().putExtra("trends_id", "999"));
        idle(1000);
        click(c, R.id.tv_dz);
        click(((ViewGroup) ((ViewGroup) c.findViewById(R.id.rx_title)).getChildAt(2)).getChildAt(1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx));
        assertFalse(c.isFinishing());
    }
}
