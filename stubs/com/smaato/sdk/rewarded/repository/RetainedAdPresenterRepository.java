// Stand-in for the ad SDK's store of retained rewarded presenters (only passed around here).
package com.smaato.sdk.rewarded.repository;

public class RetainedAdPresenterRepository {
}
