package app.info;

/**
 * Extra information the player keeps beside its playlist.
 */
public final class PlaylistItem {
}
