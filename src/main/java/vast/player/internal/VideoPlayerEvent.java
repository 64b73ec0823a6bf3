package vast.player.internal;

/**
 * Events of the VAST video player's state machine.
 */
public enum VideoPlayerEvent {
}
