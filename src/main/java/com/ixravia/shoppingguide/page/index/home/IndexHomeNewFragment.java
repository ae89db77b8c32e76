/*
 * Shows the home screen: a top bar with search, daily sign-in and messages, a tabbed ViewPager of
 * pages, a category popup grid, a floating button and a floating ad, plus a network error layout.
 * Views come from two routes: ButterKnife fields filled in onCreateView, and static fields located
 * in inflateContentView. Static getters expose those static fields to other classes. A single
 * static IndexHomePresenter, created in initPresenter, loads data in initViews and is started and
 * stopped from onVisible and onInvisible. The presenter reads views back through the IndexHomeView
 * getters. Because the views and presenter are static, the most recently inflated instance owns
 * them. onDestroyView clears them only while they still belong to the instance being destroyed.
 */
package com.ixravia.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cunoraz.gifview.library.GifView;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.common.analytics.PageTracker;
import com.ixravia.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.ixravia.shoppingguide.page.personal.login.UserLoginActivity;
import com.ixravia.shoppingguide.page.personal.msg.MessageActivity;
import com.ixravia.shoppingguide.page.point.SignInActivity;
import com.ixravia.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.ixravia.shoppingguide.ui.widget.HackyViewPager;
import com.ixravia.shoppingguide.ui.widget.MyGridView;
import com.ixravia.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.ixravia.shoppingguide.util.log.LogUtil;
import com.ixravia.shoppingguide.util.common.LoginUtils;
import com.ixravia.shoppingguide.util.common.ScreenUtil;
import com.ixravia.shoppingguide.util.net.NetSettingNavigator;
import com.ixravia.shoppingguide.util.statistics.StatisticsUtil;
import com.ixravia.shoppingguide.util.statistics.event.point.EventParams;
import com.ixravia.shoppingguide.util.statistics.event.point.EventTracker;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * Describe:首页新版
 */
public class IndexHomeNewFragment extends BaseChildFragment implements
        View.OnClickListener, IndexHomeView {
    /**
     * Filled by the generated binder when onCreateView calls ButterKnife.bind and nulled again by
     * ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.linear_index_home_search_base)
    LinearLayout linear_index_home_search_base;
    @Bind(R.id.tv_index_home_search_recommend)
    TextView tv_index_home_search_recommend;
    @Bind(R.id.relative_index_home_sign_base)
    RelativeLayout relative_index_home_sign_base;
    @Bind(R.id.linear_index_home_not_sign_base)
    LinearLayout linear_index_home_not_sign_base;
    @Bind(R.id.img_index_home_not_sign_pic)
    ImageView img_index_home_not_sign_pic;
    @Bind(R.id.tv_index_home_not_sign_remind)
    TextView tv_index_home_not_sign_remind;
    @Bind(R.id.linear_index_home_sign_base)
    LinearLayout linear_index_home_sign_base;
    @Bind(R.id.gf_index_home_sign_pic)
    GifView gf_index_home_sign_pic;
    @Bind(R.id.v_p_holder)
    View v_p_holder;
    @Bind(R.id.linear_index_home_msg_base)
    LinearLayout linear_index_home_msg_base;
    @Bind(R.id.v_index_home_msg_point)
    View v_index_home_msg_point;
    @Bind(R.id.index_home_strategy_base)
    LinearLayout index_home_strategy_base;
    @Bind(R.id.linear_index_home_strategy_btn)
    LinearLayout linear_index_home_strategy_btn;
    @Bind(R.id.frame_index_home_tab_base)
    FrameLayout frame_index_home_tab_base;
    /**
     * Not bound; it is taken from the indicator layout that initViews inflates into
     * frame_index_home_tab_base.
     */
    private CustomTabLayout tabLayout;
    private LinearLayout topBase;

    @Bind(R.id.tv_index_home_pick_fixation1)
    TextView tv_index_home_pick_fixation1;
    @Bind(R.id.tv_index_home_pick_fixation2)
    TextView tv_index_home_pick_fixation2;

    @Bind(R.id.tv_index_home_pick_fixation)
    TextView tv_index_home_pick_fixation;
    @Bind(R.id.linear_index_home_pick_fixation_base)
    LinearLayout linear_index_home_pick_fixation_base;
    @Bind(R.id.linear_index_home_category_pick_open)
    LinearLayout linear_index_home_category_pick_open;
    @Bind(R.id.linear_float_close)
    LinearLayout linearFloatClose;// 浮窗关闭
    @Bind(R.id.image_float_index_ad)
    SuperDraweeView imageFloatContent;// 浮窗广告图
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;// 网络错误重新加载提示
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;// 去网络设置
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;//重新加载按钮

    /**
     * Static view references shared by every instance, assigned in inflateContentView and read
     * through the static getters. They are null before inflation and after onDestroyView clears
     * them.
     */
    public static LinearLayout pickFixationBase2;
    public static LinearLayout pickFixationBase3;
    public static LinearLayout pickFixationBase4;
    public static View bannerBackground;
    public static View norBackground;
    static LinearLayout dragFloatView;
    public static View norBackground1;
    public static View norBackground2;
    public static LinearLayout pickFixationBase1;

    /**
     * Returns whatever the last inflated instance stored, or null if none is live.
     */
    public static View getBannerBackground() {
        return bannerBackground;
    }

    public static View getNorBackground() {
        return norBackground;
    }

    public static View getPickFixationBase1() {
        return pickFixationBase1;
    }

    public static View getPickFixationBase2() {
        return pickFixationBase2;
    }

    /**
     * When a listener is set, onVisible reports true and onInvisible reports false; a null
     * listener is skipped.
     */
    public interface VisibilityListener {
        void onVisibilityChange(boolean isVisibilityChange);
    }

    /**
     * isCategoryOpen records the last value passed to toggleCategoryPop, including close requests
     * made when the popup was not shown.
     */
    public static boolean isFragmentVisible = false;
    public static boolean isCategoryOpen = false;
    /**
     * Static so that the static refresh entry point can reach it; replaced by each initPresenter
     * call and set to null in onDestroyView.
     */
    private static IndexHomePresenter presenter;
    public static HackyViewPager viewPager;
    private static ImageView categoryIcon;
    /**
     * 0 means the popup is closed and 1 means open; the category-open button branches on it.
     * Closing resets it to 0 only when the popup was actually on screen.
     */
    private static int categoryPopState;
    private static LinearLayout categoryPopBase;
    private static MyGridView categoryGrid;
    private static LinearLayout strategyBase;
    private static View categoryPopClose;
    /**
     * Reassigned on every open or close, so it always holds the most recently started grid
     * animation.
     */
    private static Animation categoryAnimation;

    //浮动按钮、悬停快捷入口
    private static View snapTopLine;
    private static View snapBottomLine;
    private static RelativeLayout floatBtn;
    private static LinearLayout floatBtnNum;
    private static LinearLayout floatBtnToTop;
    public static LinearLayout floatBase;// 浮窗活动总布局
    private static TextView floatBtnNumCurrent;
    private static TextView floatBtnNumTotal;

    private static LinearLayout categoryPickRemind;

    private VisibilityListener visibilityListener;


    /**
     * The caller's origin is stored in the arguments under the key "tag".
     */
    public static IndexHomeNewFragment newInstance(String from) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", from);
        IndexHomeNewFragment fragment = new IndexHomeNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static View getSnapTopLine() {
        return snapTopLine;
    }

    public static View getSnapBottomLine() {
        return snapBottomLine;
    }

    public static View getStrategyBase() {
        return strategyBase;
    }

    public static LinearLayout getDragFloatView() {
        return dragFloatView;
    }

    public static RelativeLayout getFloatBtn() {
        return floatBtn;
    }

    public static LinearLayout getFloatBtnNum() {
        return floatBtnNum;
    }

    public static TextView getFloatBtnNumCurrent() {
        return floatBtnNumCurrent;

    }

    public static TextView getFloatBtnNumTotal() {
        return floatBtnNumTotal;
    }

    public static LinearLayout getFloatBtnToTop() {
        return floatBtnToTop;
    }

    /**
     * Reloads home data from anywhere without a fragment reference; it needs presenter to be set,
     * which holds from initPresenter until this instance's onDestroyView.
     */
    public static void refresh() {
        presenter.loadData();
    }

    /**
     * True means the key was handled. Back with the category popup showing closes it and returns
     * true; back otherwise returns false so the host handles it; any other key code returns true.
     */
    public static boolean onBackKey(int keyCode, KeyEvent event) {
        // 如果有弹出的窗口，点击后隐藏
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (categoryPopBase.isShown()) {
                toggleCategoryPop(false);
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * 显示隐藏分类弹窗
     */
    private static void toggleCategoryPop(boolean isShow) {
        // Opening shows overlay pair 2 at full alpha, switches the icon to its close image, shows
        // the popup, plays the show animation on the grid, and hides the floating button and the
        // draggable ad. Closing always restores the icon but only animates and resets state if the
        // popup is currently shown.
        isCategoryOpen = isShow;
        if (isShow) {
            setNorBackground2Alpha(1.0f);
            categoryIcon.setBackgroundResource(R.drawable.icon_index_home_category_close);
            categoryPopBase.setVisibility(View.VISIBLE);
            // activity is used from a static method here, so it is a static member inherited from
            // the base class.
            categoryAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            categoryGrid.startAnimation(categoryAnimation);

            categoryPickRemind.setVisibility(View.VISIBLE);
            categoryPopState = 1;
            floatBtn.setVisibility(View.INVISIBLE);
            dragFloatView.setVisibility(View.GONE);
        } else {
            categoryIcon.setBackgroundResource(R.drawable.icon_index_home_category_btn);
            // Skipping this branch when the popup is already hidden avoids replaying the dismiss
            // animation and re-showing the draggable ad.
            if (categoryPopBase.isShown()) {
                setNorBackground2Alpha(0.0f);
                dragFloatView.setVisibility(View.VISIBLE);
                categoryAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                categoryGrid.startAnimation(categoryAnimation);
                // The popup base is only set to GONE when the dismiss animation ends, so the grid
                // stays visible while it slides out; the hint is hidden as soon as it starts.
                categoryAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        categoryPickRemind.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        categoryPopClose.setClickable(true);
                        categoryPopBase.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                categoryPopState = 0;
            }
        }
    }

    /**
     * Alpha 1.0 shows overlay pair 1 and 0.0 hides it; any other value, such as 0.5, changes only
     * alpha and leaves visibility as it was. The exact float comparisons rely on callers passing
     * those literals. Exceptions, such as those from views not yet assigned, are swallowed.
     */
    private static void setNorBackgroundAlpha(float alpha) {
        try {
            if (alpha == 1.0f) {
                norBackground1.setVisibility(View.VISIBLE);
                pickFixationBase3.setVisibility(View.VISIBLE);
            } else if (alpha == 0.0f) {
                norBackground1.setVisibility(View.GONE);
                pickFixationBase3.setVisibility(View.GONE);
            }
            norBackground1.setAlpha(alpha);
            pickFixationBase3.setAlpha(alpha);
        } catch (Exception e) {
        }
    }

    /**
     * Same scheme for overlay pair 2, which toggleCategoryPop drives while the category popup is
     * open.
     */
    private static void setNorBackground2Alpha(float alpha) {
        try {
            if (alpha == 1.0f) {
                norBackground2.setVisibility(View.VISIBLE);
                pickFixationBase4.setVisibility(View.VISIBLE);
            } else if (alpha == 0.0f) {
                norBackground2.setVisibility(View.GONE);
                pickFixationBase4.setVisibility(View.GONE);
            }
            norBackground2.setAlpha(alpha);
            pickFixationBase4.setAlpha(alpha);
        } catch (Exception e) {
        }
    }


    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is a base-class field. Padding the top container by the status bar height keeps
        // the top bar below the status bar.
        rootView = inflater.inflate(R.layout.fragment_index_home_new, container, false);
        topBase = (LinearLayout) rootView.findViewById(R.id.index_home_new_top_base);
        int statusBarH = ScreenUtil.getStatusBarHeight();
        topBase.setPadding(0, statusBarH, 0, 0);

        /**设置切换时候的背景色设置*/
        bannerBackground = rootView.findViewById(R.id.v_home_all_bac_banner);
        norBackground = rootView.findViewById(R.id.v_home_all_bac_nor);
        norBackground1 = rootView.findViewById(R.id.v_home_all_bac_nor1);
        norBackground2 = rootView.findViewById(R.id.v_home_all_bac_nor2);
        pickFixationBase1 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base1);
        pickFixationBase2 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base2);
        pickFixationBase3 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base3);
        pickFixationBase4 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base4);


        // Both overlay pairs start hidden, matching page 0, where onPageSelected also hides pair
        // 1.
        setNorBackgroundAlpha(0.0f);
        setNorBackground2Alpha(0.0f);
        // 悬停快捷入口
        snapTopLine = rootView.findViewById(R.id.index_home_line_snap_top);
        snapBottomLine = rootView.findViewById(R.id.index_home_line_snap_bottom);
        strategyBase = (LinearLayout) rootView.findViewById(R.id.index_home_strategy_base);
        categoryPopBase = (LinearLayout) rootView.findViewById(R.id.index_home_category_pop_base);
        categoryGrid = (MyGridView) rootView.findViewById(R.id.index_home_grid_pop_category);
        categoryPopClose = rootView.findViewById(R.id.index_home_v_pop_close);
        // Besides driving the pages, this static pager is what onDestroyView compares against to
        // decide whether the statics still belong to this instance.
        viewPager = (HackyViewPager) rootView.findViewById(R.id.viewpager);
        categoryPickRemind = (LinearLayout) rootView.findViewById(R.id.linear_index_home_category_pick_remind);
        categoryIcon = (ImageView) rootView.findViewById(R.id.img_index_home_category_pick_pic);
        floatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        floatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        dragFloatView = (LinearLayout) rootView.findViewById(R.id.drag_float_view_index_ad);
    }

    @Override
    protected void initViews() {
        // Inflated with attachToRoot false and then added explicitly, so the frame's layout params
        // apply to the tab layout.
        frame_index_home_tab_base.addView(LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_index_home_indicator_tab, frame_index_home_tab_base, false));
        tabLayout = (CustomTabLayout) frame_index_home_tab_base.findViewById(R.id.index_home_custom_tab);
        tabLayout.setTextSize(14.0F, 14.0F);
        // A negative offset of 28dp is passed as the tab strip's scroll offset.
        tabLayout.setScrollOffset(-ScreenUtil.dp2px(28.0));

        // These calls need presenter already created by initPresenter and the bound fields already
        // filled.
        presenter.loadData();
        presenter.initTopBar();
        presenter.initFloatView();

        presenter.initStrategy();

        linear_index_home_search_base.setOnClickListener(this);
        relative_index_home_sign_base.setOnClickListener(this);
        linear_index_home_msg_base.setOnClickListener(this);
        //加载分类Btn icon
        categoryIcon.setBackgroundResource(R.drawable.icon_index_home_category_btn);
        // The popup starts in the closed state with the default category icon.
        categoryPopState = 0;

        // Tapping either the close view or the dimmed popup base closes the popup through the same
        // path.
        categoryPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCategoryPop(false);
            }
        });

        categoryPopBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCategoryPop(false);
            }
        });

        // 分类开启
        linear_index_home_category_pick_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 0 first has the presenter fill the grid and attaches its click handler,
                // then opens the popup. State 1 closes it and also clears the pager's
                // focusability.
                if (categoryPopState == 0) {
                    setupCategoryGrid();
                    toggleCategoryPop(true);
                } else if (categoryPopState == 1) {
                    toggleCategoryPop(false);
                    viewPager.setFocusable(false);
                }
            }
        });
        // 页面滑动监听事件
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Page 0 gets white text and hides overlay pair 1; any other page, e.g. position 2,
            // gets 70 percent white text and shows pair 1 at full alpha.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tv_index_home_pick_fixation.setTextColor(
                            getActivity().getResources().getColor(R.color.color_white));
                    setNorBackgroundAlpha(0.0f);
                } else {
                    tv_index_home_pick_fixation.setTextColor(getActivity().getResources().getColor(R.color.color_white_70));
                    setNorBackgroundAlpha(1.0f);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 默认精选
        linear_index_home_pick_fixation_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the tab strip scroll to its start and selects page 0, which also closes
                // the category popup.
                tabLayout.scrollTo(0, 0);
                selectTab(0);
            }
        });
        gf_index_home_sign_pic.setGifResource(R.drawable.icon_index_home_sign_gif);
        //初始化网络错误后重新加载监听
        initNetErrorListener();
    }

    /**
     * 初始化网络错误后重新加载监听
     */
    public void initNetErrorListener() {
        //去网络设置
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingNavigator.openNetSetting(getActivity());
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The page is recorded with an empty name each time the fragment becomes visible.
        StatisticsUtil.recordPage(getContext(), "");
        // Presenter failures are swallowed here so that the visibility listener below is still
        // notified.
        try {
            presenter.refreshOnVisible();
            presenter.startOnVisible();
        } catch (Exception e) {

        }

        if (visibilityListener != null) {
            visibilityListener.onVisibilityChange(true);
        }
    }

    @Override
    protected void onInvisible() {
        // The listener is told about invisibility before the presenter is stopped; presenter
        // exceptions are swallowed.
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChange(false);
        }
        try {
            presenter.stopOnInvisible();
        } catch (Exception e) {

        }

        if (isVisibleToUser) {
            LogUtil.log("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding to the root view returned by the base class fills every @Bind field through the
        // generated binder.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        //设置右边距
        floatBase = (LinearLayout) rootView.findViewById(R.id.linear_float_base);
        // Existing MarginLayoutParams are edited in place, and other params are wrapped into new
        // MarginLayoutParams. Either way the floating base ends up with a 10dp right margin; other
        // margins are kept only when the params were already margin params.
        ViewGroup.LayoutParams layoutParams = floatBase.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ViewGroup.MarginLayoutParams margin;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            margin = ((ViewGroup.MarginLayoutParams) layoutParams);
            margin.rightMargin = ScreenUtil.dp2px(10.0);
        } else {
            margin = new ViewGroup.MarginLayoutParams(layoutParams);
            margin.setMargins(0, 0, ScreenUtil.dp2px(10.0), 0);
        }
        floatBase.setLayoutParams(margin);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all ButterKnife fields; the static views are handled separately below.
        ButterKnife.unbind(this);
        // Page tracking is set to "-1" and the visible flag is cleared when this view is
        // destroyed.
        PageTracker.setPage("-1");
        isFragmentVisible = false;
        // the static views and presenter go with this view, unless another home has set its own since
        if (viewPager == rootView.findViewById(R.id.viewpager)) {
            presenter = null;
            viewPager = null;
            categoryIcon = null;
            categoryGrid = null;
            floatBtn = null;
            floatBtnNumCurrent = floatBtnNumTotal = null;
            bannerBackground = norBackground = norBackground1 = norBackground2 = snapTopLine = snapBottomLine = categoryPopClose = null;
            pickFixationBase1 = pickFixationBase2 = pickFixationBase3 = pickFixationBase4 = null;
            dragFloatView = strategyBase = categoryPopBase = categoryPickRemind = floatBase = floatBtnNum = floatBtnToTop = null;
        }
    }

    @Override
    public void initPresenter() {
        // Overwrites the static presenter, so the most recently initialised instance is the one
        // the static methods drive.
        presenter = new IndexHomePresenter(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * 页面跳转
     */
    private void selectTab(int position) {
        // Closing the popup first means picking a tab from the grid also dismisses the grid; the
        // pager then scrolls with animation.
        toggleCategoryPop(false);
        viewPager.setCurrentItem(position, true);
    }

    /**
     * 分类
     */
    private void setupCategoryGrid() {
        // The presenter fills the grid. A tapped grid position is used directly as the pager page
        // index, e.g. item 3 opens page 3, and the floating button is hidden afterwards.
        presenter.loadCategoryGrid();
        categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectTab(position);
                floatBtn.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Acts only when both INTENT_FROM_TYPE and the intentBean extra are present. Type 6 closes
        // the popup and opens the bean's URL through the presenter. Type 13 jumps to page 0
        // without animation and forwards the intent to that page's fragment. Other types are
        // ignored.
        LogUtil.log("IndexHomeNewFragment---onNewIntent--push--intent-->" + intent);
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intent_data_bean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexHomeNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        if (intent_from_type != null && intent_data_bean != null) {
            int platform_type = intent_data_bean.getType();
            switch (platform_type) {
                case 6:
                    String app_url = intent_data_bean.getUrl();
                    toggleCategoryPop(false);
                    presenter.openUrl(app_url);
                    break;
                case 13:
                    viewPager.setCurrentItem(0, false);
                    presenter.getPageFragment(0).onNewIntent(intent);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // initViews registers this listener on exactly these three views.
        switch (v.getId()) {
            case R.id.linear_index_home_search_base:
                //搜索框
                onSearchClick();
                break;
            case R.id.relative_index_home_sign_base:
                //每日签到
                onSignClick();
                break;
            case R.id.linear_index_home_msg_base:
                onMsgClick();
                break;
        }
    }

    /**
     * 搜索框
     */
    private void onSearchClick() {
        toggleCategoryPop(false);
        presenter.openSearch();
    }

    //消息
    private void onMsgClick() {
        toggleCategoryPop(false);
        // 埋点
        EventParams eventParams = new EventParams();
        eventParams.setEventType("click");
        eventParams.setEventId("");
        eventParams.setEventPage("");
        eventParams.setEventLevel("normal");
        EventTracker.track(getActivity().getApplicationContext(), eventParams.getEventType(), eventParams.getEventId(),
                eventParams.getEventPage(), eventParams.getEventLevel(), eventParams.getExtra());

        String jsonStr = EventTracker.buildRoute(false, eventParams.getEventPage(), eventParams.getEventId());

        // A logged-in user goes to the message list with the route in an IntentDataBean under
        // "intentBean"; otherwise the login page opens.
        if (LoginUtils.isLogin(getContext())) {
            // 跳转消息列表页
            Intent intent_msg_list = new Intent(getContext(), MessageActivity.class);
            IntentDataBean intent_data_bean = new IntentDataBean();
            intent_data_bean.setEventRoute(jsonStr);
            Bundle bundle_from = new Bundle();
            bundle_from.putSerializable("intentBean", intent_data_bean);
            intent_msg_list.putExtras(bundle_from);
            activity.startActivity(intent_msg_list);
        } else {
            // 跳转登录页
            Intent intent_person_login = new Intent(getContext(), UserLoginActivity.class);
            activity.startActivity(intent_person_login);
        }
    }

    /**
     * 每日签到
     */
    private void onSignClick() {
        toggleCategoryPop(false);
        // 埋点
        EventParams eventParams = new EventParams();
        eventParams.setEventType("click");
        eventParams.setEventId("");
        eventParams.setEventPage("");
        eventParams.setEventLevel("normal");
        EventTracker.track(getActivity().getApplicationContext(), eventParams.getEventType(), eventParams.getEventId(),
                eventParams.getEventPage(), eventParams.getEventLevel(), eventParams.getExtra());
        EventTracker.buildRoute(false, eventParams.getEventPage(), eventParams.getEventId());
        // Same login gate as messages: the sign-in page opens for a logged-in user and the login
        // page otherwise, with no extras in either case.
        if (LoginUtils.isLogin(getContext())) {
            Intent intent = new Intent(getContext(), SignInActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent_person_login = new Intent(getContext(), UserLoginActivity.class);
            activity.startActivity(intent_person_login);
        }
    }

    /**
     * The remaining getters implement IndexHomeView, giving the presenter, which receives this
     * fragment, access to the views it fills.
     */
    @Override
    public TextView getSearchRecommend() {
        return tv_index_home_search_recommend;
    }

    @Override
    public RelativeLayout getSignBase() {
        return relative_index_home_sign_base;
    }

    @Override
    public LinearLayout getNotSignBase() {
        return linear_index_home_not_sign_base;
    }

    @Override
    public LinearLayout getSignLayout() {
        return linear_index_home_sign_base;
    }

    @Override
    public View getPlaceholder() {
        return v_p_holder;
    }

    @Override
    public View getMsgPoint() {
        return v_index_home_msg_point;
    }

    /**
     * Returns the static strategyBase, the same view the binder stores in
     * index_home_strategy_base.
     */
    @Override
    public LinearLayout getStrategyLayout() {
        return strategyBase;
    }

    @Override
    public LinearLayout getStrategyBtn() {
        return linear_index_home_strategy_btn;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Returns the static pager, so it reflects the most recently inflated instance and is null
     * after this instance's onDestroyView released it.
     */
    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public MyGridView getCategoryGrid() {
        return categoryGrid;
    }

    /**
     * 获取失败布局：重试
     */
    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    /**
     * 获取浮窗活动底层布局
     */
    @Override
    public LinearLayout getFloatBase() {
        // floatBase is static and is assigned in onCreateView.
        return floatBase;
    }


    /**
     * 获取浮窗关闭按钮
     */
    @Override
    public LinearLayout getFloatCloseLayout() {
        return linearFloatClose;
    }

    /**
     * 获取浮窗广告图
     */
    @Override
    public SuperDraweeView getFloatContent() {
        return imageFloatContent;
    }
}
