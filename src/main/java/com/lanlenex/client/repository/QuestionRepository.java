/*
 * Wraps the question-and-answer server calls behind one shared instance. Most methods build a
 * response handler that parses the JSON reply into a typed wrapper. The handler passes the
 * listener either the wrapper's payload or a fallback when the reply is marked failed, together
 * with the code from getCode. The request then goes out through the GET or POST helpers inherited
 * from RepositoryBase. Replies arrive asynchronously, so results reach callers only through
 * listeners. getQuestionComposite is the one call that keeps state: it caches the loaded question,
 * which getQuestion returns and followQuestion needs, so a detail must be loaded before following.
 * The two saveQuestion overloads skip the helpers and use Retrofit or SaveQuestionHandler instead.
 */
package com.lanlenex.client.repository;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.definition.CollectTypeDef;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.lottery.LotteryCompositeData;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.main.MainCompositeData;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.model.json.question.QuestionCompositeData;
import com.lanlenex.client.model.json.question.QuestionData;
import com.lanlenex.client.model.json.question.QuestionListData;
import com.lanlenex.client.model.json.question.QuestionThumb;
import com.lanlenex.client.model.json.question.QuestionThumbData;
import com.lanlenex.client.model.json.value.BoolData;
import com.lanlenex.client.model.json.value.IntegerData;
import com.lanlenex.client.model.json.value.StatusData;
import com.lanlenex.client.network.MyAPIService;
import com.lanlenex.client.network.RetrofitManager;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.network.handler.question.SaveQuestionHandler;
import com.lanlenex.client.tool.JsonTool;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 答题
 */

public class QuestionRepository extends RepositoryBase {

    /**
     * Single instance shared by every caller of getInstance, so the cached question in mQuestion
     * is shared as well.
     */
    private static QuestionRepository mInstance;

    /**
     * The question of the last detail loaded by getQuestionComposite.
     */
    private Question mQuestion;

    /**
     * Creates the instance on the first call and returns the same object afterwards; synchronized
     * so two threads calling at once cannot each build their own.
     */
    public static synchronized QuestionRepository getInstance() {
        if (mInstance == null) {
            mInstance = new QuestionRepository();
        }
        return mInstance;
    }

    /**
     * Posts a paging request for share pictures of the given type, starting at index and holding
     * count items. The listener gets the composite, or null with the reply's code when the reply
     * is marked failed. Unlike get, no pinned question id is sent.
     */
    public void getSharePicturesData(final int type, final int index, final int count, final ILoadDataListener<QuestionComposite> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                QuestionCompositeData data = JsonTool.parseToClass(responseString, QuestionCompositeData.class);
                QuestionComposite result;
                // isFail judges the parsed wrapper, and only a reply it accepts has its data field
                // read.
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }
        };

        postString(UrlManager.Action.FIND_SHARE_PICTURES,
                handler,
                true,
                "type", type,
                "index", index,
                "count", count
        );
    }

    /**
     * Posts with no parameters besides the authorised flag and returns the caller's own question
     * list, or null on a reply marked failed.
     */
    public void getSharePicturesSelfList(final ILoadListDataListener<Question> listener){
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                QuestionListData data = JsonTool.parseToClass(responseString, QuestionListData.class);
                List<Question> result;
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }
        };

        postString(UrlManager.Action.FIND_SHARE_PICTURES_SELF_LIST,
                handler,
                true
        );
    }

    /**
     * 获取自己的问卷
     *
     * @param id       问题的id
     * @param listener 回调
     */
    public void getSharePicturesSelf(long id, final ILoadDataListener<Question> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                QuestionData data = JsonTool.parseToClass(responseString, QuestionData.class);
                Question result;
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }

            // Request failures still reach the listener, as a null result with code 0, after the
            // base handler's own failure handling has run.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                listener.callback(null, 0);
            }
        };

        postString(UrlManager.Action.FIND_SHARE_PICTURES_SELF,
                handler,
                true,
                "id", id
        );
    }

    /**
     * 删除一个自己的问卷
     *
     * @param id       问题的id
     * @param listener 回调
     */
    public void deleteSharePicturesSelf(long id, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                BoolData data = JsonTool.parseToClass(responseString, BoolData.class);
                Boolean result;
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }

            // Same failure handling as getSharePicturesSelf, so the caller hears of a failed
            // delete as null with code 0.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                listener.callback(null, 0);
            }
        };

        postString(UrlManager.Action.DELETE_SHARE_PICTURES_SELF,
                handler,
                true,
                "id", id
        );
    }

    /**
     * 保存自己的回答
     * @param id 问题id
     * @param content 回答的内容
     * @param type 类型
     * @param jsonHashMap 附加的回答
     * @param listener 回调
     */
    public void saveSharePicturesSelf(long id, String content, int type, String jsonHashMap, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                BoolData data = JsonTool.parseToClass(responseString, BoolData.class);
                // A primitive boolean is used, so a reply marked failed is reported as false
                // rather than null, matching the false sent from onFailure.
                boolean result;
                if (isFail(data)) {
                    result = false;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                listener.callback(false, 0);
            }
        };

        // jsonHashMap is sent as the string the caller already built; this method neither builds
        // nor checks it.
        postString(UrlManager.Action.SAVE_SHARE_PICTURES_SELF,
                handler,
                true,
                "id", id,
                "content", content,
                "type", type,
                "jsonHashMap", jsonHashMap
        );
    }

    /**
     * 获取问题详情
     * @param id 问题id
     * @param count 数量
     * @param listener 回调
     */
    public void getQuestionComposite(long id, int count, final ILoadDataListener<QuestionComposite> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                QuestionCompositeData data = JsonTool.parseToClass(responseString, QuestionCompositeData.class);
                QuestionComposite result;
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                    // Caches the loaded question for getQuestion and followQuestion. A successful
                    // reply with no payload clears the cache, while a reply marked failed leaves
                    // the previously cached question in place.
                    mQuestion = result == null ? null : result.question;
                }
                listener.callback(result, getCode(data));
            }
        };

        // Sent as a GET, unlike the POST-based share-picture calls above, with count passed
        // through as given.
        getString(UrlManager.Action.FIND_QUESTION_DETAIL,
                handler,
                true,
                "id", id,
                "count", count
                );
    }

    /**
     * 点赞
     * @param id 问题id
     * @param listener 回调
     */
    public void saveSharePicturesThumb(long id, final ILoadDataListener<QuestionThumb> listener) {
        // Posts the question id and returns the QuestionThumb from the reply, or null when it is
        // marked failed. There is no onFailure override here, so request failures are left to the
        // base handler and the listener is not called for them.
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                QuestionThumbData data = JsonTool.parseToClass(responseString, QuestionThumbData.class);
                QuestionThumb result;
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }
        };

        postString(UrlManager.Action.SAVE_SHARE_PICTURES_THUMB, handler, true, "id", id);
    }

    /**
     * 新建或更新问卷/回答
     * @param content 内容
     * @param type 问题的类型
     * @param titleImage 选填项
     * @param image 选填项
     * @param desc 选填项
     * @param listener 回调
     */
    public void saveQuestion(String content, int type, File titleImage, File image, File desc,final ILoadDataListener<Boolean> listener) {
        // Builds the multipart request through the Retrofit API rather than NetworkManager, so the
        // token from PrefsManager is passed to saveQuestion explicitly.
        MyAPIService api = RetrofitManager.getInstance().getAPI();

        Map<String, RequestBody> params = new HashMap<>();

        // Plain fields are wrapped as form-data parts; type is sent as its decimal text, for
        // example 3 becomes "3".
        params.put("content", RequestBody.create(MediaType.parse("multipart/form-data"), content));
        params.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(type)));

        // Each file part stays null unless its file is given, and the three optional files are
        // checked independently of one another.
        MultipartBody.Part titleImageData = null, imageData = null, descData = null;

        if (titleImage != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), titleImage);
            titleImageData = MultipartBody.Part.createFormData("image", titleImage.getName(), requestFile);
        }

        if (image != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), image);
            imageData = MultipartBody.Part.createFormData("image", image.getName(), requestFile);
        }

        if (desc != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), desc);
            descData = MultipartBody.Part.createFormData("image", desc.getName(), requestFile);
        }

        Call<StatusData> call = api.saveQuestion(PrefsManager.getToken(), params, titleImageData, imageData, descData);
        call.enqueue(new Callback<StatusData>() {
            @Override
            public void onResponse(@NonNull Call<StatusData> call, @NonNull Response<StatusData> response) {
                // The result is the status field of the body, or null when Retrofit delivers no
                // body, as it does for an error response. The code passed on is the HTTP status
                // from response.code(), not a code read by getCode.
                Boolean result = response.body() == null ? null : response.body().status;
                int code = response.code();
                listener.callback(result, code);
            }

            @Override
            public void onFailure(@NonNull Call<StatusData> call, @NonNull Throwable t) {
                // On a network failure the user sees the network_none toast, and the listener gets
                // null with code 0.
                App.getInstance().toast(R.string.network_none);
                listener.callback(null, 0);
            }
        });

    }

    /**
     * Sent with authorised false, unlike most calls in this class; how that flag is used is
     * decided by NetworkManager.
     */
    public void getHeadline(final ILoadDataListener<MainComposite> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                MainCompositeData data = JsonTool.parseToClass(responseString, MainCompositeData.class);
                MainComposite result;
                if (isFail(data)) {
                    result = null;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }
        };

        getString(UrlManager.Action.FIND_QUESTION_HEADLINE, handler, false);
    }

    /**
     * 获取玩家的答题次数
     * @param listener 回调
     */
    public void getUserQuctionCount(final ILoadDataListener<Integer> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                IntegerData data = JsonTool.parseToClass(responseString, IntegerData.class);
                // A primitive int is used, so a reply marked failed is reported as 0 rather than
                // null.
                int result;
                if (isFail(data)) {
                    result = 0;
                } else {
                    result = data.data;
                }
                listener.callback(result, getCode(data));
            }
        };

        postString(UrlManager.Action.FIND_USER_QUCTION_COUNT, handler, true);
    }

    /**
     * 取得问题列表
     * @param type 问题的类型
     * @param index 页数
     * @param count 数量
     * @param id 置顶的问题id, -1 为无
     * @param listener 回调
     */
    public void get(int type, int index, int count, long id, final ILoadDataListener<QuestionComposite> listener) {
        // Same request as getSharePicturesData, with the extra id parameter naming the question to
        // pin.
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                QuestionCompositeData data = JsonTool.parseToClass(responseString, QuestionCompositeData.class);
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };

        postString(UrlManager.Action.FIND_SHARE_PICTURES,
                handler,
                true,
                "type", type,
                "index", index,
                "count", count,
                "id", id
        );
    }

    /**
     * 目前的问题
     */
    public Question getQuestion() {
        // Returns the question cached by the last successful getQuestionComposite, or null before
        // any load has succeeded.
        return mQuestion;
    }

    /**
     * 追踪目前的问题 (收藏类型 4)
     */
    public void followQuestion(Context context, final ILoadDataListener<Collect> listener) {
        // Without a loaded question there is nothing to follow, and the listener is not called.
        if (mQuestion == null) {
            return;
        }

        // Delegates to CollectRepository with the SHARE_PICTURES collect type and the cached
        // question's id, so the follow targets the detail loaded most recently.
        CollectRepository.getInstance().update(context, CollectTypeDef.SHARE_PICTURES, mQuestion.id, listener);
    }

    /**
     * 搜寻问题
     * @param key 关键字
     * @param listener 回调
     */
    public void search(String key, final ILoadListDataListener<Question> listener) {
        // Posts the keyword and returns the matching questions, or null when the reply is marked
        // failed.
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String responseString) {
                QuestionListData data = JsonTool.parseToClass(responseString, QuestionListData.class);
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };

        postString(UrlManager.Action.SEARCH_QUESTION, handler, true, "key", key);
    }

    /**
     * 发布问题, 图片选填
     * @param context 画面
     * @param content 内容
     * @param bitmap 图片
     * @param listener 回调
     */
    public void saveQuestion(Context context, String content, Bitmap bitmap, final ILoadDataListener<LotteryCompositeData> listener) {
        // SaveQuestionHandler performs the upload of content and the optional bitmap. This is the
        // only handler in this class built with a context.
        new SaveQuestionHandler().execute(content, bitmap, new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String responseString) {
                LotteryCompositeData data = JsonTool.parseToClass(responseString, LotteryCompositeData.class);
                // The whole parsed wrapper is passed on without an isFail check, so the caller
                // must inspect it. The failure path instead passes the statusCode given to
                // onFailure.
                listener.callback(data, getCode(data));
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                listener.callback(null, statusCode);
            }
        });
    }
}
