/*
 * A ViewPager whose swiping can be switched off, and which can resize itself to a height
 * registered for each page index. While swiping is off, it neither handles touches nor intercepts
 * them from its children. Heights are stored by addHeight and applied when resetHeight is called
 * with a page index.
 */
package com.telnono.common.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class ViewPagerSlide extends ViewPager {

    private boolean isSlide = true;

    /**
     * Maps a page index to the height to apply for that page.
     */
    private Map<Integer, Integer> map = new HashMap<>(2);

    private int currentPage;

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置滑动和不滑动
     */
    public void setSlide(boolean b) {
        this.isSlide = b;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSlide && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSlide && super.onInterceptTouchEvent(event);
    }

    /**
     * For example, after addHeight(1, 400), resetHeight(1) sets the height to 400. resetHeight(2)
     * with no entry still records the page but leaves the layout untouched.
     */
    public void resetHeight(int current) {
        currentPage = current;
        ViewGroup.MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        if (map.size() > 0 && map.containsKey(currentPage)) {
            if (params == null) {
                params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, map.get(currentPage));
            } else {
                params.height = map.get(currentPage);
            }
            setLayoutParams(params);
        }
    }

    public void addHeight(int index, int height) {
        map.put(index, height);
    }
}
