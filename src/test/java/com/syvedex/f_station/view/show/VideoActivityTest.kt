/*
 * Launches the player page with an HLS playlist from the stub server and a title. It then checks
 * that the GSY player shows the title and reports the playing state, and that its back button
 * finishes the activity.
 */
package com.syvedex.f_station.view.show

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video player page: title, playback started, back closes it. */
@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    @Test
    fun theVideoPlaysWithItsTitleAndBackCloses() {
        TestSupport.serverUrl
        VideoActivity.launchVideo(com.syvedex.f_station.view.index.PublicSteps.host(), TestSupport.serverUrl + "files/video-sample/index.m3u8", "城市安全服务介绍")
        val page = TestSupport.followStarted() as VideoActivity
        val player = page.findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)
        assertEquals("城市安全服务介绍", player.titleTextView.text.toString())
        // The state is read right after launch with no settle, so playback has to begin during the
        // page's own start-up.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        TestSupport.press(player.backButton)
        assertTrue(page.isFinishing)
    }
}
