/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.rewardvideo.api.ATRewardVideoAd.
 * Not the real SDK: written from this project's call sites only (only the scenario call is used).
 */
package com.anythink.rewardvideo.api;

public class ATRewardVideoAd {

    public static void entryAdScenario(String placementId, String scenarioId) {
    }
}
