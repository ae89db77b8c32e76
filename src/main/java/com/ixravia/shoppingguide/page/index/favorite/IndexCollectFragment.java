/*
 * Hosts the favorites tab of the index page: it inflates its layout with a status-bar-sized top
 * padding, binds views through ButterKnife, and hands them to a FavoritePresenterImpl through the
 * FavoriteView getters so the presenter drives the list, manage rows, loading and error states.
 * initData marks the fragment prepared and starts the first load; after that each visible pass and
 * each pull-to-refresh ask the presenter for a refresh. On its first visible pass while prepared,
 * the fragment opens the login screen once if the user is not logged in.
 */
package com.ixravia.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.favorite.FavoriteView;
import com.ixravia.shoppingguide.page.favorite.presenter.FavoritePresenter;
import com.ixravia.shoppingguide.page.favorite.presenter.FavoritePresenterImpl;
import com.ixravia.shoppingguide.page.personal.login.UserLoginActivity;
import com.ixravia.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.ixravia.shoppingguide.util.log.LogUtil;
import com.ixravia.shoppingguide.util.common.LoginUtils;
import com.ixravia.shoppingguide.util.common.ScreenUtil;
import com.ixravia.shoppingguide.util.statistics.StatisticsUtil;

import io.reactivex.disposables.CompositeDisposable;

public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, FavoriteView {

    /**
     * Starts as a placeholder and is replaced by an empty string in initData before being shown.
     */
    private String title = "Title";

    /**
     * Created in inflateContentView, so it is null until the view has been inflated.
     */
    protected CompositeDisposable subscriptions;
    /**
     * Created in initPresenter with this fragment as its view; initData and onVisible dereference
     * it, so initPresenter must run before either.
     */
    private FavoritePresenter presenter;

    /**
     * 顶部 base 需适配状态栏，添加 topBase
     */
    private LinearLayout topBase;
    /**
     * The fields below are filled by ButterKnife.bind in onCreateView and nulled in onDestroyView;
     * they are package-visible so the binder in this package can write them.
     */
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;

    @Bind(R.id.linear_collect_manage)
    LinearLayout linear_collect_manage;
    @Bind(R.id.tv_collect_manage)
    TextView tv_collect_manage;

    @Bind(R.id.linear_invalid_base)
    LinearLayout linear_invalid_base;
    @Bind(R.id.linear_invalid_cbx)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.checkbox_collect_invalid)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.tv_collect_invalid_remind)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.tv_collect_invalid_bracket1)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.tv_collect_invalid_num)
    TextView tv_collect_invalid_num;
    @Bind(R.id.tv_collect_invalid_bracket2)
    TextView tv_collect_invalid_bracket2;

    @Bind(R.id.linear_all_base)
    LinearLayout linear_all_base;
    @Bind(R.id.linear_all_cbx)
    LinearLayout linear_all_cbx;
    @Bind(R.id.checkbox_collect_all)
    CheckBox checkbox_collect_all;
    @Bind(R.id.tv_collect_all_remind)
    TextView tv_collect_all_remind;
    @Bind(R.id.tv_collect_all_bracket1)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.tv_collect_all_num)
    TextView tv_collect_all_num;
    @Bind(R.id.tv_collect_all_bracket2)
    TextView tv_collect_all_bracket2;

    @Bind(R.id.linear_collect_delete)
    LinearLayout linear_collect_delete;

    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout; //下拉刷新 SwipeToLoadLayout

    /**
     * 浮动按钮 数字、置顶正常显示与隐藏
     */
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num) //数字部分
            LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current) //现在多少个
            TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total) //一共多少个
            TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top) //置顶部分
            LinearLayout linearFloatBtnToTop;

    /**
     * 网络异常 reLoad 重新加载显示部分
     */
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;

    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting; //无网络时显示前往网络设置

    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /**
     * loading 加载标示显示部分
     */
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;

    /**
     * Stores the tag string in the arguments bundle under the key "tag", so it survives fragment
     * recreation along with the arguments.
     */
    public static IndexCollectFragment newInstance(String tag) {

        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, leaving attachment to the fragment machinery,
        // and assigned to the inherited rootView field.
        rootView = inflater.inflate(R.layout.fragment_index_collect, container, false);

        subscriptions = new CompositeDisposable();

        /**
         * 顶部 base 需适配状态栏
         */
        topBase = (LinearLayout) rootView.findViewById(R.id.index_collect_top_base);
        // Padding the top base by the status bar height pushes the header below the status bar;
        // for a 24-pixel status bar the header starts 24 pixels down.
        int statusBarHeight = ScreenUtil.getStatusBarHeight();
        topBase.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    protected void initData() {
        // isPrepared is set before anything else so onVisible and loadData, which both check it,
        // act from here on.
        isPrepared = true;
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Clears the placeholder title so the header text is empty.
        title = "";
        tvGoodsListTitle.setText(title);

        // initPage runs before the first load, and LOAD_FIRST is used only here in this class;
        // later loads use LOAD_REFRESH.
        presenter.initPage();
        presenter.loadFavoriteData(FavoritePresenterImpl.LOAD_FIRST);
        loadData();
    }

    @Override
    public void initPresenter() {
        presenter = new FavoritePresenterImpl(this);
    }

    /**
     * Empty: new intents have no effect on this tab.
     */
    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Per-instance flag that limits the login check to one run; a new fragment instance checks
     * again.
     */
    private boolean loginPromptShown = false;

    @Override
    protected void onVisible() {
        super.onVisible();
        // Until initData sets isPrepared this does nothing; afterwards every visible pass reloads
        // all favorites with LOAD_REFRESH, then runs the one-time login check and records the
        // page.
        if (isPrepared) {
            /**
             * 每次页面显示时刷新全部数据
             */
            presenter.loadFavoriteData(FavoritePresenterImpl.LOAD_REFRESH);
            LogUtil.info("IndexPersonalFragment-onVisible->");

            checkLogin();

            StatisticsUtil.recordPage(getContext(), "");
        }
    }

    /**
     * Runs at most once per instance: logged out, it starts UserLoginActivity and sets the flag;
     * logged in, it only sets the flag. Example: a first visible pass while logged out opens
     * login, and any later visible pass refreshes data but skips this check, even if the user is
     * still logged out.
     */
    private void checkLogin() {
        if (!loginPromptShown) {
            if (!LoginUtils.isLogin(getContext())) {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                // getActivity is dereferenced directly, so this must run while the fragment is
                // attached.
                getActivity().startActivity(intent);
                loginPromptShown = true;
            } else {
                loginPromptShown = true;
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isPrepared) {
            LogUtil.info("IndexPersonalFragment-onInvisible->");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.info("IndexPersonalFragment-onResume->");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.info("IndexPersonalFragment-onPause->");
    }

    /**
     * Pull-to-refresh callback registered in initData; it uses the same LOAD_REFRESH path as
     * onVisible.
     */
    @Override
    public void onRefresh() {
        presenter.loadFavoriteData(FavoritePresenterImpl.LOAD_REFRESH);
    }

    @Override
    protected void loadData() {
        if (isFirstLoad && isPrepared) {
            try {
                //具体的加载过程
                isFirstLoad = true;
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the view, and binding must follow because ButterKnife needs that view to
        // find the ids; the fields stay null until this line.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super so the fields are nulled last; presenter calls to the getters after
        // this point receive null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * <FavoriteView/> interfaces
     */
    @Override
    public Activity getHostActivity() {
        // May be null while the fragment is not attached to an activity.
        return getActivity();
    }

    /**
     * Each getter below returns a bound field as is, so the result is null outside the span
     * between onCreateView and onDestroyView.
     */
    @Override
    public LinearLayout getCollectManageLayout() {
        return linear_collect_manage;
    }

    @Override
    public TextView getCollectManageText() {
        return tv_collect_manage;
    }

    @Override
    public LinearLayout getInvalidBaseLayout() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getInvalidCheckboxLayout() {
        return linear_invalid_cbx;
    }

    @Override
    public CheckBox getInvalidCheckBox() {
        return checkbox_collect_invalid;
    }

    @Override
    public TextView getInvalidRemindText() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getInvalidBracketLeft() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getInvalidNumText() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getInvalidBracketRight() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public LinearLayout getAllBaseLayout() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getAllCheckboxLayout() {
        return linear_all_cbx;
    }

    @Override
    public CheckBox getAllCheckBox() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getAllRemindText() {
        return tv_collect_all_remind;
    }

    @Override
    public TextView getAllBracketLeft() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getAllNumText() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getAllBracketRight() {
        return tv_collect_all_bracket2;
    }

    @Override
    public LinearLayout getDeleteLayout() {
        return linear_collect_delete;
    }

    @Override
    public RecyclerView getGoodsRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getLoadingMessageText() {
        return tvLoadingMessage;
    }

    /**
     * Declared here at the end, yet bound and unbound with the other fields; only linear_not_login
     * is returned through a getter.
     */
    @Bind(R.id.linear_not_login)
    LinearLayout linear_not_login;
    @Bind(R.id.btn_to_login)
    TextView btn_to_login;
    @Override
    public LinearLayout getNotLoginLayout() {
        return linear_not_login;
    }
}
