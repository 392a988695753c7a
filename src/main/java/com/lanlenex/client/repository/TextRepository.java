/*
 * Caches server-supplied texts by integer id. initText fetches the whole list and rebuilds the map
 * in its success callback, and getText reads from that map. Lookups therefore return null until a
 * fetch has succeeded.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.text.Text;
import com.lanlenex.client.model.json.text.TextList;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.JsonTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextRepository extends RepositoryBase {

    private static TextRepository mInstance = null;
    /**
     * Maps a text id to its text and is rebuilt in full on each successful fetch.
     */
    private Map<Integer, String> mTextMap = new HashMap<>();

    synchronized static public TextRepository getInstance() {
        if (mInstance == null) {
            mInstance = new TextRepository();
        }

        return mInstance;
    }

    public void initText() {
        ResponseHandlerBase responseHandler =
                new ResponseHandlerBase() {
                    @Override
                    public void onSuccess(String response) {

                        // The map is cleared before parsing, so a failed or empty response leaves
                        // it empty instead of keeping earlier texts.
                        mTextMap.clear();

                        TextList result =
                                JsonTool.parseToClass(response, TextList.class);

                        List<Text> textList = isFail(result) ? null : result.data;

                        if(CollectionTool.isEmpty(textList)) {
                            return;
                        }

                        for(Text text : textList) {
                            // If an id repeats, the text that appears later in the list wins.
                            mTextMap.put(text.id, text.text);
                        }
                    }
                };

        getString(UrlManager.Action.FIND_TEXT,
                responseHandler,
                false);
    }

    public String getText(Integer textID)  {
        // Unknown ids return null, and a stored null text also comes back as null.
        return
                !mTextMap.containsKey(textID) ? null : mTextMap.get(textID);
    }
}
