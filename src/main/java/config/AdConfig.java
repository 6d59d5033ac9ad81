/*
 * Holds ad configuration: a map from slot id to that slot's owned AdEntity list, plus two nested
 * value types given to adapters. AppConfig carries a network's app credentials for AdAdapter.init.
 * SlotConfig carries a slot's network unit id, a second placement id and a configured price. Every
 * field is final and set only in the constructors.
 */
package config;

import common.model.AdEntity;

import java.util.List;
import java.util.Map;

/**
 * 广告配置: 广告位id到其自有广告的映射
 */
public class AdConfig {

    /**
     * Stored and returned exactly as given, so later changes the caller makes to the map show
     * through here.
     */
    private final Map<String, List<AdEntity>> entityMap;

    public AdConfig(Map<String, List<AdEntity>> entityMap) {
        this.entityMap = entityMap;
    }

    public Map<String, List<AdEntity>> getEntityMap() {
        return entityMap;
    }

    /**
     * 广告网络的应用配置
     */
    public static class AppConfig {
        private final String appId;
        private final String appKey;
        private final String appSecret;
        private final String appName;

        public AppConfig(String appId, String appKey, String appSecret, String appName) {
            this.appId = appId;
            this.appKey = appKey;
            this.appSecret = appSecret;
            this.appName = appName;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public String getAppName() {
            return appName;
        }
    }

    /**
     * 广告位配置
     */
    public static class SlotConfig {
        private final String unitId;
        private final String placementId;
        /**
         * Returned by every wrapper's getPrice, and compared by callers alongside getECPM.
         */
        private final int price;

        public SlotConfig(String unitId, String placementId, int price) {
            this.unitId = unitId;
            this.placementId = placementId;
            this.price = price;
        }

        /** 广告位在广告网络的id */
        public String getUnitId() {
            return unitId;
        }

        /** 第二个id (Mintegral) */
        public String getPlacementId() {
            return placementId;
        }

        /** 广告位配置的价格 */
        public int getPrice() {
            return price;
        }
    }
}
