/*
 * Hosts the app's four-tab home screen and runs its startup work. initView publishes this activity
 * as App.instance, sets global dialog styling, registers the device, refreshes login state, builds
 * the bottom navigation over four fragments, shows a splash ad when App.ad is set, and starts an
 * update check. The binding is held in a static field so the static changeItem can switch tabs
 * from elsewhere, which works only after getBinding has run. A back press asks for confirmation
 * before the process exits, and activity results go to the share SDK and may carry a login token.
 */
package com.zaltevio.lexicon.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.zaltevio.lexicon.App;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.activity.BaseActivity;
import com.zaltevio.lexicon.comm.config.InitAdConfig;
import com.zaltevio.lexicon.comm.utils.DeviceUtils;
import com.zaltevio.lexicon.comm.utils.PlatFormAdUtil;
import com.zaltevio.lexicon.comm.utils.ResponseUtils;
import com.zaltevio.lexicon.comm.view.BottomTabView;
import com.zaltevio.lexicon.databinding.ActivityMainBinding;
import com.zaltevio.lexicon.main.fragment.FyFragment;
import com.zaltevio.lexicon.main.fragment.HomeFragment;
import com.zaltevio.lexicon.main.fragment.MineFragment;
import com.zaltevio.lexicon.main.fragment.StuFragment;
import com.umeng.socialize.UMShareAPI;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.util.UpdateChecker;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    private static ActivityMainBinding binding;
    private final String selectColor = "#558AC2";
    private final String unselectColor = "#999999";
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index i of tabText, normalIcon, selectIcon and the fragments list together describe tab i,
     * so all four must keep the same order and a length of four; changeItem positions use the same
     * indexes.
     */
    private final String[] tabText = {"首页", "翻译", "学习", "我的"};
    //未选中图标
    private final int[] normalIcon = {
            R.drawable.tab_ic_home_n,
            R.drawable.tab_ic_translate_n,
            R.drawable.tab_ic_study_n,
            R.drawable.tab_ic_me_n
    };
    //选中图标
    private final int[] selectIcon = {
            R.drawable.tab_ic_home_s,
            R.drawable.tab_ic_translate_s,
            R.drawable.tab_ic_study_s,
            R.drawable.tab_ic_me_s
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void getBinding() {//获取绑定
        binding = (ActivityMainBinding) dataBinding;
    }

    @Override
    protected void initStatusBarHeight() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {
        // An exception at any step skips every step after it and is only logged, so, for example,
        // a failure in addDevice leaves the navigation bar unbuilt.
        try {
            //设置全局上下文
            App.instance = this;
            //设置对话框基础样式
            DialogSettings.use_blur = true;//启用毛玻璃模糊效果
            // These are static settings of the dialog library, so they apply to every dialog shown
            // afterwards, including the exit confirmation in onBackPressed.
            DialogSettings.style = 2;//配置样式
            DialogSettings.tip_theme = 1;//配置提示框主题
            DialogSettings.dialog_theme = 0;//配置对话框主题
            //添加设备信息
            DeviceUtils.addDevice(this);
            //更新登录状态
            ResponseUtils.updateLogin();
            //  初始化底部导航
            initFragment();
            //  开屏广告
            if (App.ad) {
                showAd();
                // Clearing the flag after the first display means later calls to initView skip the
                // ad while the flag stays false.
                App.ad = false;
            }
            //  版本更新
            ReqVersion version = new ReqVersion();
            version.setAppId("lexicon");
            // The channel comes from the SharedPreferences key app_channel_no and falls back to
            // "Umeng" when nothing was stored.
            version.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
            version.setAppCode("1.0.4");
            version.setPackageName("com.zaltevio.lexicon");
            UpdateChecker.getInstance(this, version).checkForUpdates();

        } catch (Exception ex) {
            Log.e(TAG, "subscribe: ");
        }
    }

    @Override
    public void initListener() {
    }

    private void initFragment() {
        // The size check stops repeated calls from adding a second set of four fragments to the
        // list handed to the nav bar.
        if (fragments.size() == 0) {
            fragments.add(HomeFragment.newInstance());
            fragments.add(FyFragment.newInstance());
            fragments.add(StuFragment.newInstance());
            fragments.add(MineFragment.newInstance());
        }

        binding.navBar.defaultSetting()
                .titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .iconSize(20.0F)
                .tabTextSize(10)
                .tabTextTop(2)
                .normalTextColor(Color.parseColor(unselectColor))
                .selectTextColor(Color.parseColor(selectColor))
                .scaleType(ImageView.ScaleType.CENTER_INSIDE)
                .smoothScroll(true)
                .canScroll(true)
                .mode(0)
                .build();
    }

    //切换tab
    public static void changeItem(int position) {//切换底部tab
        // Goes through the static binding, so it only works once a MainActivity has bound its
        // layout; position follows tabText order, from 0 for home to 3 for the last tab.
        binding.navBar.getViewPager().setCurrentItem(position);
    }

    public void showAd() {
        // The splash ad is requested only when the ad configuration is switched on and the current
        // user is not a VIP.
        if (InitAdConfig.isOpenFlag() && !ResponseUtils.isVipUser()) {
            PlatFormAdUtil.getScreenAd(this, "", false);
        }
    }

    public List<Fragment> getFragments() {
        // Builds new fragment instances in a new list on every call, separate from the fragments
        // field used by the navigation bar.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        return fragments;
    }

    public List<BottomTabView.TabItemView> getTabs() {
        List<BottomTabView.TabItemView> tabItemViews = new ArrayList<>();
        tabItemViews.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.title_home), R.color.tab_unselect, R.color.tab_select, R.mipmap.tab_ic_home_n, R.mipmap.tab_ic_home_s));
        tabItemViews.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.title_guess), R.color.tab_unselect, R.color.tab_select, R.mipmap.tab_ic_knowledge_n, R.mipmap.tab_ic_knowledge_s));
        tabItemViews.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.title_mine), R.color.tab_unselect, R.color.tab_select, R.mipmap.tab_ic_me_n, R.mipmap.tab_ic_me_s));
        return tabItemViews;
    }

    //==========================基础事件==========================

    @Override
    public void onBackPressed() {
        SelectDialog.show(this, "温馨提示", "您确定退出应用吗？", "确定", (dialog, which) -> {
            App.exitAPP();
            // System.exit(0) ends the whole process right after App.exitAPP; the cancel handler is
            // empty.
            System.exit(0);
        }, "取消", (dialog, which) -> {
        }).setCanCancel(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK first, whatever the request code, so its
        // callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only request code 2457 is read for a token under resultKey; null or empty tokens are
        // ignored, and any exception while reading is printed, not thrown.
        if (requestCode == 2457 && data != null) {
            try {
                String token = data.getStringExtra("resultKey");
                if (!StringUtils.isEmpty(token)) {
                    ResponseUtils.setUserToken(token);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PlatFormAdUtil.destroy();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so App.instance points back at this activity
        // even if it changed while this screen was hidden.
        super.onResume();
        //设置全局上下文
        App.instance = this;
    }
}
