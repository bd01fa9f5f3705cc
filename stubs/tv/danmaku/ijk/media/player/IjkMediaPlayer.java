// Stand-in for ijkplayer's IjkMediaPlayer (not served, native): only the log level constant is used.
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
  public static final int IJK_LOG_SILENT = 8;

  private IjkMediaPlayer() {
  }
}
