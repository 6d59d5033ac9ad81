/*
 * Holds one owned ad as immutable, Serializable data, so it can travel inside an Intent to the
 * reward activities. It carries a weight, an image with its pixel size, and video, task and click
 * URLs; RewardVideoActivity plays videoUrl and TaskRewardFormActivity loads taskUrl.
 */
package common.model;

import java.io.Serializable;

/**
 * 一条自有广告
 */
public class AdEntity implements Serializable {

    private final int weight;
    private final String imageUrl;
    private final int imageWidth;
    private final int imageHeight;
    private final String videoUrl;
    private final String taskUrl;
    private final String clickUrl;

    public AdEntity(int weight, String imageUrl, int imageWidth, int imageHeight, String videoUrl, String taskUrl, String clickUrl) {
        this.weight = weight;
        this.imageUrl = imageUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.videoUrl = videoUrl;
        this.taskUrl = taskUrl;
        this.clickUrl = clickUrl;
    }

    /** 宽高比 */
    public static float getRatio(AdEntity entity) {
        // The cast makes the division float: 1280 by 720 gives about 1.78, a height of 0 gives
        // Infinity (NaN if the width is also 0), and a null entity throws.
        return (float) entity.imageWidth / entity.imageHeight;
    }

    public int getWeight() {
        return weight;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTaskUrl() {
        return taskUrl;
    }

    /** 点击后打开的落地页 */
    public String getClickUrl() {
        return clickUrl;
    }
}
