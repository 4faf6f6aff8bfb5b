/*
 * Receives pager events: drag start and end, scroll state changes, scroll progress as a position
 * with fractional and pixel offsets, and page selection by index.
 */
package app.pager;

public interface PageChangeListener {

    /**
     * 当用户开始拖拽的时候。
     */
    void onPageDragStart();

    /**
     * 当用户结束拖拽的时候。
     */
    void onPageDragEnd();

    /**
     * 当PagerView的滚动状态变化时，会回调此方法
     */
    void onPageScrollStateChanged(int state);

    /**
     * 当PagerView滚动时，就会回调此方法
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 当PagerView选中某个页面时，就会回调此方法
     * @param position 当前页面的索引。
     */
    void onPageSelected(int position);
}
