/*
 * Declares the server API as a Retrofit interface in which every call is an HTTP POST to a path
 * resolved against the Retrofit base URL. Calls with arguments are form-encoded, one form field
 * per argument, and image upload is the only multipart call. Every method returns an RxJava
 * Observable of BaseResponse wrapping the typed payload, so no request is sent until something
 * subscribes. Paged lists share page and size fields, while calls without arguments send an empty
 * body.
 */
package com.up.thumbs.api;

import com.up.thumbs.yc.entity.AppSettingBean;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FeedbackDetailInfoBean;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.HomePageDataBean;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.entity.LevelBean;
import com.up.thumbs.yc.entity.MyPostMessageItemBean;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.entity.OrderPreviewBean;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.PostDetailsBean;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;
import com.up.thumbs.yc.entity.PostMessageItemBean;
import com.up.thumbs.yc.entity.ProductPayBean;
import com.up.thumbs.yc.entity.PropsPurchaseItemBean;
import com.up.thumbs.yc.entity.RecordIncomeItemBean;
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;
import com.up.thumbs.yc.entity.SuggestRecordBean;
import com.up.thumbs.yc.entity.TaskHomeTotalBean;
import com.up.thumbs.yc.entity.TaskRecordBean;
import com.up.thumbs.yc.entity.TaskTotalBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;
import com.up.thumbs.yc.entity.UploadBean;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.entity.WithdrawalPageInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    /**
     * picture and remark go out as plain form text, not files; binary data travels only through
     * the multipart uploadImage call. A null remark or picture is dropped from the form.
     */
    @FormUrlEncoded
    @POST("task/done")
    Observable<BaseResponse<Object>> completeTask(
            @Field("taskCategoryId") String taskCategoryId,
            @Field("picture") String picture,
            @Field("remark") String remark);

    @FormUrlEncoded
    @POST("post/message")
    Observable<BaseResponse<Object>> sendPostMessage(
            @Field("postId") String postId,
            @Field("content") String content);

    /**
     * Each String field given as null is left out of the form body instead of being sent empty, so
     * optional referrer and channel values can be passed as null.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseResponse<UserVO>> login(
            @Field("mobile") String mobile,
            @Field("smsCode") String smsCode,
            @Field("referrerCode") String referrerCode,
            @Field("channelId") String channelId);

    /**
     * Carries the same fields as createWithdrawAccount, in the same order, plus the id of the
     * record to change; int id and type are always sent, and null strings are omitted.
     */
    @FormUrlEncoded
    @POST("withdrawAccount/update")
    Observable<BaseResponse<Object>> updateWithdrawAccount(
            @Field("id") int id,
            @Field("type") int type,
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("address") String address,
            @Field("upi") String upi,
            @Field("bankCardNo") String bankCardNo,
            @Field("ifscCode") String ifscCode);

    @FormUrlEncoded
    @POST("feedback/append")
    Observable<BaseResponse<Object>> appendFeedback(
            @Field("feedbackId") int feedbackId,
            @Field("content") String content);

    /**
     * The part carries no name in its annotation because a MultipartBody.Part already holds its
     * own form-data name and file name, and Retrofit rejects a name on that type.
     */
    @Multipart
    @POST("image/upload")
    Observable<BaseResponse<UploadFileBean>> uploadImage(@Part MultipartBody.Part file);

    /**
     * page and size are converted to text, so page 2 with size 20 sends page=2&size=20; every
     * paged list below uses the same pair of field names.
     */
    @FormUrlEncoded
    @POST("userTask/list")
    Observable<BaseResponse<List<TaskRecordBean>>> listUserTasks(
            @Field("page") int page,
            @Field("size") int size);

    /**
     * Picture fields passed as null are omitted, so feedback with one image sends only picture1;
     * type is a primitive int and is therefore always sent.
     */
    @FormUrlEncoded
    @POST("feedback/submit")
    Observable<BaseResponse<Object>> submitFeedback(
            @Field("content") String content,
            @Field("orderNumber") String orderNumber,
            @Field("type") int type,
            @Field("picture1") String picture1,
            @Field("picture2") String picture2,
            @Field("picture3") String picture3);

    @FormUrlEncoded
    @POST("user/setNickName")
    Observable<BaseResponse<UserVO>> setNickName(@Field("nickName") String nickName);

    @FormUrlEncoded
    @POST("withdrawAccount/remove")
    Observable<BaseResponse<Object>> removeWithdrawAccount(@Field("id") int id);

    @FormUrlEncoded
    @POST("user/setAvatar")
    Observable<BaseResponse<UserVO>> setAvatar(@Field("avatar") String avatar);

    /**
     * Purchase calls split by key: placeOrder sends productId as an int, previewOrder sends it as
     * a String, and this call sends an id field.
     */
    @FormUrlEncoded
    @POST("order/pay")
    Observable<BaseResponse<PayBean>> payOrder(@Field("id") int id);

    @FormUrlEncoded
    @POST("event/track")
    Observable<BaseResponse<Object>> trackEvent(@Field("eventId") int eventId);

    /**
     * amount is a double that Retrofit by default turns into text with toString, so 50 is sent as
     * 50.0 and 0.1 as 0.1; rounding or formatting must be done before calling.
     */
    @FormUrlEncoded
    @POST("withdraw/submit")
    Observable<BaseResponse<Object>> submitWithdraw(
            @Field("withdrawAccountId") int withdrawAccountId,
            @Field("amount") double amount);

    @FormUrlEncoded
    @POST("feedback/list")
    Observable<BaseResponse<List<SuggestRecordBean>>> listFeedback(
            @Field("page") int page,
            @Field("size") int size);

    @FormUrlEncoded
    @POST("post/rose")
    Observable<BaseResponse<Object>> rosePost(
            @Field("postId") String postId);

    @FormUrlEncoded
    @POST("order/place")
    Observable<BaseResponse<ProductPayBean>> placeOrder(@Field("productId") int productId);

    @POST("app/upgrade")
    Observable<BaseResponse<UploadBean>> checkUpgrade();

    @FormUrlEncoded
    @POST("leaderBoard/week")
    Observable<BaseResponse<List<LeaderboardItemBean>>> getWeekLeaderboard(
            @Field("page") int page,
            @Field("size") int size);

    /**
     * Post ids are Strings in every post call, unlike the int ids used for feedback, order payment
     * and withdraw accounts.
     */
    @FormUrlEncoded
    @POST("post/thumbUp")
    Observable<BaseResponse<Object>> thumbUpPost(@Field("postId") String postId);

    /**
     * Each leaderboard period, week, month and total, has a paged list call and a myself call that
     * returns a single LeaderboardItemBean instead of a list.
     */
    @POST("leaderBoard/month/myself")
    Observable<BaseResponse<LeaderboardItemBean>> getMyMonthLeaderboard();

    @FormUrlEncoded
    @POST("post/messages")
    Observable<BaseResponse<List<PostDetailsForMessageBean>>> listPostMessages(
            @Field("postId") String postId,
            @Field("page") int page,
            @Field("size") int size);

    @POST("user/info")
    Observable<BaseResponse<UserVO>> getUserInfo();

    @POST("account/info")
    Observable<BaseResponse<UserAccountInfo>> getAccountInfo();

    @FormUrlEncoded
    @POST("userFriend/list")
    Observable<BaseResponse<List<FriendItemBean>>> listFriends(
            @Field("page") int page,
            @Field("size") int size);

    @POST("withdraw/rules")
    Observable<BaseResponse<WithdrawalPageInfo>> getWithdrawRules();

    @FormUrlEncoded
    @POST("feedback/detail")
    Observable<BaseResponse<FeedbackDetailInfoBean>> getFeedbackDetail(@Field("id") int id);

    /**
     * The bare path index resolves against the base URL like every other relative path here.
     */
    @POST("index")
    Observable<BaseResponse<TaskHomeTotalBean>> getHomeData();

    @FormUrlEncoded
    @POST("account/incomeFlow")
    Observable<BaseResponse<List<RecordIncomeItemBean>>> getIncomeFlow(
            @Field("page") int page,
            @Field("size") int size);

    @FormUrlEncoded
    @POST("leaderBoard/month")
    Observable<BaseResponse<List<LeaderboardItemBean>>> getMonthLeaderboard(
            @Field("page") int page,
            @Field("size") int size);

    @POST("leaderBoard/total/myself")
    Observable<BaseResponse<LeaderboardItemBean>> getMyTotalLeaderboard();

    @FormUrlEncoded
    @POST("leaderBoard/total")
    Observable<BaseResponse<List<LeaderboardItemBean>>> getTotalLeaderboard(
            @Field("page") int page,
            @Field("size") int size);

    @POST("app/settings")
    Observable<BaseResponse<AppSettingBean>> getAppSettings();

    @FormUrlEncoded
    @POST("order/preview")
    Observable<BaseResponse<OrderPreviewBean>> previewOrder(@Field("productId") String productId);

    @POST("product/list")
    Observable<BaseResponse<List<PropsPurchaseItemBean>>> getProducts();

    @FormUrlEncoded
    @POST("post/mylist")
    Observable<BaseResponse<List<MyPostMessageItemBean>>> listMyPosts(
            @Field("page") int page,
            @Field("size") int size);

    /**
     * The route carries a V2 suffix that the method name lacks; a null captcha is dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST("sendSmsCodeV2")
    Observable<BaseResponse<Object>> sendSmsCode(
            @Field("mobile") String mobile,
            @Field("captcha") String captcha);

    @POST("logout")
    Observable<BaseResponse<Object>> logout();

    @FormUrlEncoded
    @POST("withdraw/list")
    Observable<BaseResponse<List<RecordWithDrawlItemBean>>> listWithdrawals(
            @Field("page") int page,
            @Field("size") int size);

    @POST("withdrawAccount/list")
    Observable<BaseResponse<List<MyWithdrawAccountBean>>> getWithdrawAccounts();

    @FormUrlEncoded
    @POST("post/detail")
    Observable<BaseResponse<PostDetailsBean>> getPostDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("post/publish")
    Observable<BaseResponse<Object>> publishPost(@Field("content") String content);

    @FormUrlEncoded
    @POST("level/exchange")
    Observable<BaseResponse<Object>> exchangeLevel(@Field("level") int level);

    /**
     * sort is passed through as raw text; this interface does not restrict its values.
     */
    @FormUrlEncoded
    @POST("post/list")
    Observable<BaseResponse<List<PostMessageItemBean>>> listPosts(
            @Field("sort") String sort,
            @Field("page") int page,
            @Field("size") int size);

    @POST("leaderBoard/week/myself")
    Observable<BaseResponse<LeaderboardItemBean>> getMyWeekLeaderboard();

    @POST("level/list")
    Observable<BaseResponse<List<LevelBean>>> getLevels();

    /**
     * position is a primitive int, so a value is always sent.
     */
    @FormUrlEncoded
    @POST("banner/list")
    Observable<BaseResponse<List<BannerBean>>> getBanners(@Field("position") int position);

    /**
     * type is always sent; the seven String fields are each dropped when null, so only the
     * non-null ones reach the server.
     */
    @FormUrlEncoded
    @POST("withdrawAccount/create")
    Observable<BaseResponse<Object>> createWithdrawAccount(
            @Field("type") int type,
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("address") String address,
            @Field("upi") String upi,
            @Field("bankCardNo") String bankCardNo,
            @Field("ifscCode") String ifscCode);

    @POST("userFriend/summary")
    Observable<BaseResponse<TotalFriendSummary>> getFriendSummary();

    @FormUrlEncoded
    @POST("user/profile")
    Observable<BaseResponse<HomePageDataBean>> getUserProfile(@Field("userId") String userId);

    @POST("task/list")
    Observable<BaseResponse<TaskTotalBean>> getTaskList();

    /**
     * Takes no paging fields and yields a plain list of strings rather than beans.
     */
    @POST("carousel/list")
    Observable<BaseResponse<List<String>>> getCarousel();
}
