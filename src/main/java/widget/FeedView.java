/*
 * One feed ad item that can be rendered and later removed.
 */
package widget;

/**
 * 自有信息流广告的一条
 */
public interface FeedView {

    /** 显示图片并上报展示 */
    void render();

    void destroy();
}
