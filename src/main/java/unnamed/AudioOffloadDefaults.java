/*
 * Static no-op bodies for the two ExoPlayer.AudioOffloadListener callbacks; each takes the
 * listener as its first argument and ignores every argument, so calling one has no effect.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Empty default implementations of the audio offload listener callbacks.
 */
public final class AudioOffloadDefaults {
    public static void $default$onExperimentalOffloadSchedulingEnabledChanged(ExoPlayer.AudioOffloadListener listener,
            boolean offloadSchedulingEnabled) {}

    public static void $default$onExperimentalSleepingForOffloadChanged(ExoPlayer.AudioOffloadListener listener,
            boolean sleepingForOffload) {}
}
