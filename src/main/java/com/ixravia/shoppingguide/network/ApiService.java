/*
 * Declares the app's HTTP endpoints for Retrofit, which ApiClient turns into an implementation.
 * Each method returns a cold Flowable of a BaseResult, so nothing is sent until it is subscribed,
 * and each new subscription sends the request again. Every endpoint is a GET with its parameters
 * in the query string, and paths resolve against ApiClient's base URL. The calls run on the
 * subscribing thread, which is why requests go through ApiClient.apply.
 */
package com.ixravia.shoppingguide.network;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.FavoriteGoodsBean;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.entity.GoodsQuestionBean;
import com.dtk.lib_base.entity.LoginBean;
import com.dtk.lib_base.entity.PersonalConfigBean;
import com.dtk.lib_base.entity.UserInfoBean;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.ixravia.shoppingguide.page.brand.bean.BrandConfigBean;
import com.ixravia.shoppingguide.page.brand.bean.BrandListItemData;
import com.ixravia.shoppingguide.page.detail.bean.GoodsShareBean;
import com.ixravia.shoppingguide.page.point.bean.OrderBean;
import com.ixravia.shoppingguide.page.point.bean.OrderConfigBean;
import com.dtk.lib_base.entity.goods.GoodsListBean;
import com.ixravia.shoppingguide.page.index.home.bean.HomeConfigBean;
import com.ixravia.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.ixravia.shoppingguide.page.index.ddq.bean.DdqRoundsBean;
import com.ixravia.shoppingguide.page.index.nine.bean.NineConfigBean;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The app's API; every answer is a BaseResult. */
public interface ApiService {

    /**
     * The goods lookups all take the goods id as the String query parameter id.
     */
    @GET("goods/comments")
    Flowable<BaseResult<GoodsDCommentsResponse>> getGoodsComments(@Query("id") String goodsId);

    @GET("goods/questions")
    Flowable<BaseResult<List<GoodsQuestionBean>>> getGoodsQuestions(@Query("id") String goodsId);

    @GET("goods/share")
    Flowable<BaseResult<GoodsShareBean>> getGoodsShare(@Query("id") String goodsId);

    /**
     * Snap-up data comes in two steps: the category tabs, then one category's rank by its id,
     * which the rank call takes as a String.
     */
    @GET("snapup/categories")
    Flowable<BaseResult<List<SnapUpCategoryEntityPhp>>> getSnapUpCategories();

    @GET("snapup/list")
    Flowable<BaseResult<SnapUpListItemEntityPhp>> getSnapUpList(@Query("id") String categoryId);

    /**
     * The phone goes in the query string, and the answer carries a token. ApiClient's interceptor
     * attaches whatever token LoginUtils returns at the time of each request, so this request goes
     * without one when none is stored.
     */
    @GET("user/login")
    Flowable<BaseResult<LoginBean>> login(@Query("phone") String phone);

    /**
     * The user, favourites and orders calls rely on the token header; a refusal for want of login
     * comes back as code 401, which ApiException.isLoginRequired detects.
     */
    @GET("user/info")
    Flowable<BaseResult<UserInfoBean>> getUserInfo();

    /**
     * Answers the same UserInfoBean as getUserInfo, so the caller can redraw the user state from
     * the sign answer without a second call.
     */
    @GET("user/sign")
    Flowable<BaseResult<UserInfoBean>> signIn();

    @GET("personal/config")
    Flowable<BaseResult<PersonalConfigBean>> getPersonalConfig();

    /**
     * The list includes goods flagged invalid; the flag is left for the caller to act on.
     */
    @GET("user/favorites")
    Flowable<BaseResult<List<FavoriteGoodsBean>>> getFavorites();

    /** Deletes the favourites of these goods ids (comma-separated); answers the favourites left. */
    @GET("user/favorites/delete")
    Flowable<BaseResult<List<FavoriteGoodsBean>>> deleteFavorites(@Query("ids") String goodsIds);

    /**
     * Each BrandConfigBean.Category holds the sort (param1) and label (param2) that getBrandList
     * takes.
     */
    @GET("brand/config")
    Flowable<BaseResult<BrandConfigBean>> getBrandConfig();

    /** A brand category's brands: those whose label holds label (all for an empty one), by sort ("sale": best-selling first). */
    @GET("brand/list")
    Flowable<BaseResult<List<BrandListItemData>>> getBrandList(@Query("sort") String sort, @Query("label") String label);

    /**
     * The order config comes apart from the order lists; a status of 0 asks for every order.
     */
    @GET("order/config")
    Flowable<BaseResult<OrderConfigBean>> getOrderConfig();

    /** The user's orders of that status (0: all), the newest first. */
    @GET("user/orders")
    Flowable<BaseResult<List<OrderBean>>> getOrders(@Query("status") int status);

    /** The user's order of that number; data is null when there is none. */
    @GET("user/orders/search")
    Flowable<BaseResult<OrderBean>> searchOrder(@Query("orderNo") String orderNo);

    /**
     * The paged calls count pages from 1, so a first load asks for page 1 and each further load
     * asks for the next; GoodsListBean.total tells when every page has been fetched.
     */
    @GET("home/config")
    Flowable<BaseResult<HomeConfigBean>> getHomeConfig();

    /** A page (from 1) of the home's pick goods. */
    @GET("home/pick")
    Flowable<BaseResult<GoodsListBean>> getHomePick(@Query("page") int page);

    /** A page (from 1) of a category's goods in that sort order (GoodsListOrderByView's orders). */
    @GET("category/goods")
    Flowable<BaseResult<GoodsListBean>> getCategoryGoods(@Query("id") String categoryId, @Query("sort") String sort,
                                                         @Query("page") int page);

    /**
     * Flash-sale data comes in two steps: the rounds, then one round's goods fetched by its round
     * value.
     */
    @GET("ddq/rounds")
    Flowable<BaseResult<DdqRoundsBean>> getDdqRounds();

    /** A flash-sale round's goods. */
    @GET("ddq/goods")
    Flowable<BaseResult<DdqNewDataBean>> getDdqGoods(@Query("round") String round);

    /**
     * The 9.9 page's setup comes first, and then each gather tag's goods are fetched page by page
     * from 1.
     */
    @GET("nine/config")
    Flowable<BaseResult<NineConfigBean>> getNineConfig();

    /** A page (from 1) of the goods of a 9.9 gather tag. */
    @GET("nine/gather")
    Flowable<BaseResult<GoodsListBean>> getNineGather(@Query("tag") String tag, @Query("page") int page);
}
