// Stand-in for EasyNavigation (not served): fragment pages over a tab row.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    private String[] titles;
    private int[] normalIcons, selectIcons;
    private List<Fragment> fragments;
    private FragmentManager manager;
    private float iconSize;
    private int textSize, textTop, normalColor, selectColor;
    private ImageView.ScaleType scaleType;
    private boolean smoothScroll, canScroll;
    private final LinearLayout tabs = new LinearLayout(getContext());
    private final ViewPager viewPager = new ViewPager(getContext()) {
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return canScroll && super.onTouchEvent(ev);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return canScroll && super.onInterceptTouchEvent(ev);
        }
    };

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager.setId(generateViewId());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(tabs);
    }

    // The caller gives every setting, so no defaults.
    public EasyNavigationBar defaultSetting() { return this; }
    public EasyNavigationBar titleItems(String[] v) { titles = v; return this; }
    public EasyNavigationBar normalIconItems(int[] v) { normalIcons = v; return this; }
    public EasyNavigationBar selectIconItems(int[] v) { selectIcons = v; return this; }
    public EasyNavigationBar fragmentList(List<Fragment> v) { fragments = v; return this; }
    public EasyNavigationBar fragmentManager(FragmentManager v) { manager = v; return this; }
    public EasyNavigationBar iconSize(float dp) { iconSize = dp; return this; }
    public EasyNavigationBar tabTextSize(int sp) { textSize = sp; return this; }
    public EasyNavigationBar tabTextTop(int dp) { textTop = dp; return this; }
    public EasyNavigationBar normalTextColor(int v) { normalColor = v; return this; }
    public EasyNavigationBar selectTextColor(int v) { selectColor = v; return this; }
    public EasyNavigationBar scaleType(ImageView.ScaleType v) { scaleType = v; return this; }
    public EasyNavigationBar smoothScroll(boolean v) { smoothScroll = v; return this; }
    public EasyNavigationBar canScroll(boolean v) { canScroll = v; return this; }
    // Only mode 0 (plain tabs) exists here.
    public EasyNavigationBar mode(int mode) { return this; }

    public EasyNavigationBar build() {
        viewPager.setAdapter(new FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.setOffscreenPageLimit(fragments.size());
        float d = getResources().getDisplayMetrics().density;
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(scaleType);
            tab.addView(icon, (int) (iconSize * d), (int) (iconSize * d));
            TextView text = new TextView(getContext());
            text.setText(titles[i]);
            text.setTextSize(textSize);
            text.setPadding(0, (int) (textTop * d), 0, 0);
            tab.addView(text);
            int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position, smoothScroll));
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(0);
        return this;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private void select(int position) {
        for (int i = 0; i < titles.length; i++) {
            ViewGroup tab = (ViewGroup) tabs.getChildAt(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(i == position ? selectIcons[i] : normalIcons[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(i == position ? selectColor : normalColor);
        }
    }
}
