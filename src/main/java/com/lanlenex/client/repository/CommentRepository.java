/*
 * Reads and writes comments on an item identified by a type and an id, through one lazily created
 * shared instance. get fetches a page with getString and hands the parsed Comment list, or null on
 * failure, to the listener. save posts the text and score with postString and passes back the
 * whole response wrapper.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.comment.Comment;
import com.lanlenex.client.model.json.comment.CommentList;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class CommentRepository extends RepositoryBase {
    private static CommentRepository mInstance;

    public synchronized static CommentRepository getInstance() {
        if (mInstance == null) {
            mInstance = new CommentRepository();
        }
        return mInstance;
    }

    public void get(int type, long id, int index, final ILoadListDataListener<Comment> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                CommentList data = JsonTool.parseToClass(response, CommentList.class);
                // If isFail rejects the parsed CommentList, the listener gets null instead of the
                // list, along with getCode's value.
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };
        // index selects where the page starts, while count is always sent as 0.
        getString(UrlManager.Action.FIND_COMMENT, handler, false, "type", type, "id", id, "index", index, "count", 0);
    }

    public void save(int type, long id, String comment, Integer score, final ILoadDataListener<ResponseBase> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                // No isFail check is applied, so the wrapper from getResponse and its code always
                // reach the listener, and success has to be judged from them.
                ResponseBase data = getResponse(response);
                listener.callback(data, getCode(data));
            }
        };
        // score is a boxed Integer, so a null score is handed to postString as is.
        postString(UrlManager.Action.SAVE_COMMENT, handler, true, "type", type, "id", id, "comment", comment, "score", score);
    }
}
