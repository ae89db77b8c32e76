package com.ixravia.shoppingguide.network;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.entity.GoodsQuestionBean;
import com.dtk.lib_base.entity.LoginBean;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.ixravia.shoppingguide.page.detail.bean.GoodsShareBean;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The app's API; every answer is a BaseResult. */
public interface ApiService {

    @GET("goods/comments")
    Flowable<BaseResult<GoodsDCommentsResponse>> getGoodsComments(@Query("id") String goodsId);

    @GET("goods/questions")
    Flowable<BaseResult<List<GoodsQuestionBean>>> getGoodsQuestions(@Query("id") String goodsId);

    @GET("goods/share")
    Flowable<BaseResult<GoodsShareBean>> getGoodsShare(@Query("id") String goodsId);

    @GET("snapup/categories")
    Flowable<BaseResult<List<SnapUpCategoryEntityPhp>>> getSnapUpCategories();

    @GET("snapup/list")
    Flowable<BaseResult<SnapUpListItemEntityPhp>> getSnapUpList(@Query("id") String categoryId);

    @GET("user/login")
    Flowable<BaseResult<LoginBean>> login(@Query("phone") String phone);
}
