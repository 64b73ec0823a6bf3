package vast.player.internal;

/**
 * States of the VAST video player's state machine.
 */
public enum VideoPlayerState {
}
