package app.rewarded.internal;

/**
 * The rewarded loader's error mapper; LoadAndReportTask maps loader errors to RewardedError with it
 * in hand.
 */
public final class RewardedErrorMapper {
}
