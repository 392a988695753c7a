/*
 * Sends answer, comment, thumb and share-picture reply requests, and reads question and answer
 * details. saveAnswer and updateAnswer build multipart bodies and enqueue them directly through
 * the Retrofit API service with the stored token. Most other methods hand a ResponseHandlerBase
 * subclass to postString or getString from the base class, parse the reply text with JsonTool and
 * pass a result plus code to the listener. save instead goes through SaveAnswerHandler, which
 * receives the bitmap to upload. The detail reads share detail actions and each picks a different
 * part of the returned composite.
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
import com.lanlenex.client.model.json.answer.Answer;
import com.lanlenex.client.model.json.answer.AnswerComment;
import com.lanlenex.client.model.json.answer.AnswerList;
import com.lanlenex.client.model.json.answer.AnswerThumb;
import com.lanlenex.client.model.json.answer.AnswerThumbData;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.lottery.LotteryCompositeData;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.model.json.question.QuestionCompositeData;
import com.lanlenex.client.model.json.value.BoolData;
import com.lanlenex.client.model.json.value.StatusData;
import com.lanlenex.client.network.MyAPIService;
import com.lanlenex.client.network.RetrofitManager;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.network.handler.answer.SaveAnswerHandler;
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

public class AnswerRepository extends RepositoryBase {

    private static AnswerRepository mInstance;

    public static synchronized AnswerRepository getInstance() {
        if (mInstance == null) {
            mInstance = new AnswerRepository();
        }

        return mInstance;
    }


    /**
     * Posts a new answer as multipart form parts. The id is sent under videoId when isVideo is
     * true and under questionId otherwise, so one method serves both targets. isVideo is unboxed,
     * so it must not be null.
     */
    public void saveAnswer(long id, String content, File file, Boolean isVideo, ILoadDataListener<Boolean> listener) {
        String key = isVideo ? "videoId" : "questionId";

        MyAPIService service = RetrofitManager.getInstance().getAPI();

        Map<String, RequestBody> params = new HashMap<>();

        // Each text field becomes its own RequestBody part, and the id is first turned into its
        // decimal string, so 42 is sent as "42".
        params.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(id)));
        params.put("content", RequestBody.create(MediaType.parse("multipart/form-data"), content));

        // The image part stays null when no file is given; otherwise it is named image and carries
        // the file's own name.
        MultipartBody.Part imagePart = null;
        if (file != null) {
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            imagePart = MultipartBody.Part.createFormData("image", file.getName(), image);
        }

        // The stored token goes with each call. enqueue runs the request asynchronously, and
        // Retrofit delivers the outcome to the callback below.
        Call<StatusData> call = service.saveAnswer(PrefsManager.getToken(), params, imagePart);
        call.enqueue(new Callback<StatusData>() {
            @Override
            public void onResponse(@NonNull Call<StatusData> call, @NonNull Response<StatusData> response) {
                Boolean data = null;
                // code is the HTTP status. Retrofit gives a null body for non-2xx replies, so the
                // listener then gets null data with that status, which differs from the false sent
                // on a network failure.
                int code = response.code();
                if (response.body() != null)
                    data = response.body().status;

                listener.callback(data, code);
            }

            @Override
            public void onFailure(@NonNull Call<StatusData> call, @NonNull Throwable t) {
                // On a network failure a toast is shown and the listener gets false.
                App.getInstance().toast(R.string.network_none);
                listener.callback(false, 0);
            }
        });
    }


    /**
     * Follows the same multipart flow as saveAnswer, but the request is keyed by the answer's own
     * id under id and goes to the update call. A network failure likewise shows a toast and
     * reports false with code 0.
     */
    public void updateAnswer(long id, String content, File file, ILoadDataListener<Boolean> listener) {
        MyAPIService service = RetrofitManager.getInstance().getAPI();

        Map<String, RequestBody> params = new HashMap<>();

        params.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(id)));
        params.put("content", RequestBody.create(MediaType.parse("multipart/form-data"), content));

        MultipartBody.Part imagePart = null;
        if (file != null) {
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            imagePart = MultipartBody.Part.createFormData("image", file.getName(), image);
        }

        Call<StatusData> call = service.updateAnswer(PrefsManager.getToken(), params, imagePart);
        call.enqueue(new Callback<StatusData>() {
            @Override
            public void onResponse(@NonNull Call<StatusData> call, @NonNull Response<StatusData> response) {
                Boolean data = null;
                int code = response.code();
                if (response.body() != null)
                    data = response.body().status;

                listener.callback(data, code);
            }

            @Override
            public void onFailure(@NonNull Call<StatusData> call, @NonNull Throwable t) {
                App.getInstance().toast(R.string.network_none);
                listener.callback(false, 0);
            }
        });
    }


    /**
     * Posts the answer id to the thumb action. The listener gets the parsed thumb object, or null
     * when isFail reports the reply as failed.
     */
    public void saveThumb(Context context, long id, final ILoadDataListener<AnswerThumb> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {

            @Override
            public void onSuccess(String response) {
                AnswerThumbData data = JsonTool.parseToClass(response, AnswerThumbData.class);
                AnswerThumb result = isFail(data) ? null : data.data;

                listener.callback(result, getCode(data));
            }
        };

        postString(UrlManager.Action.THUMB_ANSWER, handler, true, "id", id);
    }


    public void saveComment(Context context, long id, String content, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {

            @Override
            public void onSuccess(String response) {
                ResponseBase data = JsonTool.parseToClass(response, ResponseBase.class);

                // A missing parse result counts as false rather than null, and the short-circuit
                // keeps data.status from being read on null.
                listener.callback(data != null && data.status, getCode(data));
            }
        };

        postString(UrlManager.Action.SAVE_ANSWER_COMMENT, handler, true, "id", id, "content", content);
    }

    ///
    /// 删除分享圖片回复
    ///
    public void deleteSharePicturesReply(long id, final ILoadDataListener<Boolean> listener) {
        // Uses the handler constructor without a Context, unlike the methods above. On a transport
        // failure the base handling runs first, and then the listener gets null with code 0.
        ResponseHandlerBase handler = new ResponseHandlerBase() {

            @Override
            public void onSuccess(String response) {
                BoolData data = JsonTool.parseToClass(response, BoolData.class);
                Boolean result = isFail(data) ? null : data.data;
                listener.callback(result, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                listener.callback(null, 0);
            }

        };
        postString(UrlManager.Action.DELETE_SHARE_PICTURES_REPLY, handler, true,"id",id);
    }

    public void updateSharePicturesCommentReply(long id,String content,
                                                  final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {

            @Override
            public void onSuccess(String response) {
                BoolData data = JsonTool.parseToClass(response, BoolData.class);
                Boolean result = isFail(data) ? null : data.data;
                listener.callback(result, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                listener.callback(null, 0);
            }

        };
        // Sends the reply id with its new text. Success and failure are reported the same way as
        // in deleteSharePicturesReply above.
        postString(UrlManager.Action.UPDATE_SHARE_PICTURES_COMMENT_REPLY, handler, true,"id",id,"content",content);
    }

    /**
     * Reads a plain status rather than a BoolData value, so the listener gets false instead of
     * null whether the reply cannot be parsed or the transport fails.
     */
    public void deleteSharePicturesCommentReply(long id,
                                                final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {

            @Override
            public void onSuccess(String response) {
                StatusData data = JsonTool.parseToClass(response, StatusData.class);
                // An unparsable response is reported as false, as failures are below.
                listener.callback(data == null ? Boolean.FALSE : data.status, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                listener.callback(false, 0);
            }

        };
        postString(UrlManager.Action.DELETE_SHARE_PICTURES_COMMENT_REPLY, handler, true,"id",id);
    }

    /**
     * Posts the video id under videoId and passes on the answer list. The list is null when isFail
     * reports the reply as failed.
     */
    public void loadVideoReply(long id,final ILoadListDataListener<Answer> listener){
        ResponseHandlerBase handler=new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                AnswerList data=JsonTool.parseToClass(response,AnswerList.class);
                List<Answer> result=isFail(data)?null:data.data;
                listener.callback(result,getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        };
        postString(UrlManager.Action.VIDEO_REPLY,handler,true,"videoId",id);
    }

    /**
     * 回答详情: 回答与其第一页评论
     */
    public void getComposite(long id, final ILoadDataListener<QuestionComposite> listener) {
        // Uses a GET with only the id. The listener receives the whole composite, or null when
        // isFail reports the reply as failed.
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                QuestionCompositeData data = JsonTool.parseToClass(response, QuestionCompositeData.class);
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        getString(UrlManager.Action.FIND_ANSWER_DETAIL, handler, true, "id", id);
    }

    /**
     * 回答的评论, 第 page 页 (从 1 起)
     */
    public void getComment(long id, int page, final ILoadListDataListener<AnswerComment> listener) {
        // Calls the same detail action as getComposite but adds the page as index and keeps only
        // the composite's comments. Both a failed reply and a missing composite give null; for
        // example, page 2 sends the id together with index 2.
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                QuestionCompositeData data = JsonTool.parseToClass(response, QuestionCompositeData.class);
                QuestionComposite composite = isFail(data) ? null : data.data;
                listener.callback(composite == null ? null : composite.comments, getCode(data));
            }
        };
        getString(UrlManager.Action.FIND_ANSWER_DETAIL, handler, true, "id", id, "index", page);
    }

    public void deleteComment(long id, final ILoadDataListener<ResponseBase> listener) {
        // Passes the parsed ResponseBase itself to the listener, so callers read the status from
        // it. On a transport failure they get null with the failure code rather than 0.
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                ResponseBase data = JsonTool.parseToClass(response, ResponseBase.class);
                listener.callback(data, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                listener.callback(null, code);
            }
        };
        postString(UrlManager.Action.DELETE_SHARE_PICTURES_COMMENT_REPLY, handler, true, "id", id);
    }

    /**
     * 问题的回答, 第 page 页 (从 1 起), 每页 count 个
     */
    public void get(long id, int page, int count, final ILoadListDataListener<Answer> listener) {
        // Reads the question detail for one page, sending index and count, and passes on only the
        // composite's answers. Page 1 with count 10, for example, sends index 1 and count 10.
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                QuestionCompositeData data = JsonTool.parseToClass(response, QuestionCompositeData.class);
                QuestionComposite composite = isFail(data) ? null : data.data;
                listener.callback(composite == null ? null : composite.answers, getCode(data));
            }
        };
        getString(UrlManager.Action.FIND_QUESTION_DETAIL, handler, true, "id", id, "index", page, "count", count);
    }

    /**
     * 回答问题, 图片选填; 回答后可能得到抽奖机会
     */
    public void save(Context context, long questionId, String content, Bitmap bitmap, final ILoadDataListener<LotteryCompositeData> listener) {
        // SaveAnswerHandler performs the upload with the question id, text and optional bitmap,
        // then reports to this handler. The parsed lottery data is passed on without an isFail
        // check, so callers must inspect it themselves. A failure gives null with its code.
        new SaveAnswerHandler().execute(questionId, content, bitmap, new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                LotteryCompositeData data = JsonTool.parseToClass(response, LotteryCompositeData.class);
                listener.callback(data, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                listener.callback(null, code);
            }
        });
    }
}
