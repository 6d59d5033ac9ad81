// Stand-in of the ByteDance SDK's constants: serves no real ads, reaches no network.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    private TTAdConstant() {
    }

    public enum RitScenes {
        /**
         * Only this one scene is declared here, while the ByteDance SDK's RitScenes lists several.
         */
        GAME_GIFT_BONUS
    }
}
