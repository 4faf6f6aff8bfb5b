// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the
// mark under the tab titles that follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;
import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    // Each title's bounds in the strip: left/top/right/bottom of the view.
    void onPositionDataProvide(List<Rect> dataList);
}
