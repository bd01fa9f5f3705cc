/*
 * Supplies one public static method for each Player.Listener callback. Each method takes the
 * listener first, then that callback's own arguments, and each has an empty body. Every call
 * therefore returns at once without reading its arguments or touching the listener or any state.
 * The class has no fields, so callers may invoke these methods in any order, any number of times,
 * and with null arguments.
 */
package unnamed;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class PlayerListenerDefaults {
    public static void $default$onAudioAttributesChanged(Player.Listener listener, AudioAttributes audioAttributes) {
    }

    public static void $default$onAudioSessionIdChanged(Player.Listener listener, int audioSessionId) {
    }

    public static void $default$onAvailableCommandsChanged(Player.Listener listener, Player.Commands commands) {
    }

    /**
     * Takes cues as a raw List. The CueGroup overload below is a separate method, so calling one
     * never runs the other.
     */
    @Deprecated
    public static void $default$onCues(Player.Listener listener, List cues) {
    }

    public static void $default$onCues(Player.Listener listener, CueGroup cueGroup) {
    }

    public static void $default$onDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) {
    }

    public static void $default$onDeviceVolumeChanged(Player.Listener listener, int volume, boolean muted) {
    }

    /**
     * Receives the player and a batch of events together but ignores both, and forwards nothing to
     * the per-change methods here.
     */
    public static void $default$onEvents(Player.Listener listener, Player player, Player.Events events) {
    }

    public static void $default$onIsLoadingChanged(Player.Listener listener, boolean isLoading) {
    }

    public static void $default$onIsPlayingChanged(Player.Listener listener, boolean isPlaying) {
    }

    /**
     * The non-deprecated onIsLoadingChanged above takes the same boolean and likewise does
     * nothing.
     */
    @Deprecated
    public static void $default$onLoadingChanged(Player.Listener listener, boolean isLoading) {
    }

    public static void $default$onMaxSeekToPreviousPositionChanged(Player.Listener listener, long maxSeekToPreviousPositionMs) {
    }

    public static void $default$onMediaItemTransition(Player.Listener listener, MediaItem mediaItem, int reason) {
    }

    public static void $default$onMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    public static void $default$onMetadata(Player.Listener listener, Metadata metadata) {
    }

    /**
     * The reason int is accepted as it is, with no range check, because the body never reads it.
     */
    public static void $default$onPlayWhenReadyChanged(Player.Listener listener, boolean playWhenReady, int reason) {
    }

    public static void $default$onPlaybackParametersChanged(Player.Listener listener, PlaybackParameters playbackParameters) {
    }

    public static void $default$onPlaybackStateChanged(Player.Listener listener, int playbackState) {
    }

    public static void $default$onPlaybackSuppressionReasonChanged(Player.Listener listener, int playbackSuppressionReason) {
    }

    /**
     * Both this method and onPlayerErrorChanged accept a null PlaybackException without failing,
     * since neither one dereferences it.
     */
    public static void $default$onPlayerError(Player.Listener listener, PlaybackException playbackException) {
    }

    public static void $default$onPlayerErrorChanged(Player.Listener listener, PlaybackException playbackException) {
    }

    /**
     * Carries playWhenReady and playbackState together but does not call the separate
     * onPlayWhenReadyChanged or onPlaybackStateChanged methods.
     */
    @Deprecated
    public static void $default$onPlayerStateChanged(Player.Listener listener, boolean playWhenReady, int playbackState) {
    }

    public static void $default$onPlaylistMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    /**
     * The four-argument overload below, with old and new PositionInfo, is chosen separately by
     * argument count, and neither overload calls the other.
     */
    @Deprecated
    public static void $default$onPositionDiscontinuity(Player.Listener listener, int reason) {
    }

    public static void $default$onPositionDiscontinuity(Player.Listener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    /**
     * Only the listener is passed, so no frame data reaches this method.
     */
    public static void $default$onRenderedFirstFrame(Player.Listener listener) {
    }

    public static void $default$onRepeatModeChanged(Player.Listener listener, int repeatMode) {
    }

    public static void $default$onSeekBackIncrementChanged(Player.Listener listener, long seekBackIncrementMs) {
    }

    public static void $default$onSeekForwardIncrementChanged(Player.Listener listener, long seekForwardIncrementMs) {
    }

    /**
     * Takes no arguments beyond the listener.
     */
    @Deprecated
    public static void $default$onSeekProcessed(Player.Listener listener) {
    }

    public static void $default$onShuffleModeEnabledChanged(Player.Listener listener, boolean shuffleModeEnabled) {
    }

    public static void $default$onSkipSilenceEnabledChanged(Player.Listener listener, boolean skipSilenceEnabled) {
    }

    /**
     * Width and height arrive as separate ints, and zero or negative sizes pass through with no
     * effect.
     */
    public static void $default$onSurfaceSizeChanged(Player.Listener listener, int width, int height) {
    }

    public static void $default$onTimelineChanged(Player.Listener listener, Timeline timeline, int reason) {
    }

    public static void $default$onTrackSelectionParametersChanged(Player.Listener listener, TrackSelectionParameters trackSelectionParameters) {
    }

    public static void $default$onTracksChanged(Player.Listener listener, Tracks tracks) {
    }

    public static void $default$onVideoSizeChanged(Player.Listener listener, VideoSize videoSize) {
    }

    /**
     * The float volume is not clamped here, so any value, including NaN, is ignored.
     */
    public static void $default$onVolumeChanged(Player.Listener listener, float volume) {
    }
}
