/*
 * Keeps three process-wide lists of Question objects (main, hot and news) in static fields, so all
 * callers share the same contents. The set methods clear and refill the existing list instead of
 * replacing it, so a list obtained earlier from a getter still shows later changes. The add
 * methods append to what is already held. updata pushes one new isThumb value into matching
 * questions in all three lists.
 */
package com.lanlenex.client.manager;

import com.lanlenex.client.model.json.question.Question;

import java.util.ArrayList;
import java.util.List;

public final class SharePicturesManager {
    private static SharePicturesManager mInstance = null;
    private static List<Question> mainList = new ArrayList<>();
    private static List<Question> hotList = new ArrayList<>();
    private static List<Question> newsList = new ArrayList<>();

    /**
     * Lazily creates the single instance under the class lock; it holds no state of its own, since
     * every field and method is static.
     */
    public static synchronized SharePicturesManager getInstance() {
        if(mInstance == null) {
            mInstance = new SharePicturesManager();
        }
        return mInstance;
    }

    public static List<Question> getMainList() {
        return mainList;
    }

    /**
     * Clearing runs before copying, so passing in the very list returned by getMainList leaves it
     * empty; the same holds for the other setters.
     */
    public static void setMainList(List<Question> mainList) {
        SharePicturesManager.mainList.clear();
        SharePicturesManager.mainList.addAll(mainList);
    }

    public static List<Question> getHotList() {
        return hotList;
    }

    public static void setHotList(List<Question> hotList) {
        SharePicturesManager.hotList.clear();
        SharePicturesManager.hotList.addAll(hotList);
    }

    public static void addHotList(List<Question> list) {
        hotList.addAll(list);
    }

    public static List<Question> getNewsList() {
        return newsList;
    }

    public static void setNewsList(List<Question> newsList) {
        SharePicturesManager.newsList.clear();
        SharePicturesManager.newsList.addAll(newsList);
    }

    public static void addNewsList(List<Question> list) {
        newsList.addAll(list);
    }

    /**
     * Only the first question with the given id in each list is changed, because each loop stops
     * at its first match.
     */
    public static void updata(long id, int isThumb) {
        for(Question q : mainList){
            if(q.id==id){
                q.isThumb = isThumb;
                break;
            }
        }
        for(Question q : hotList){
            if(q.id==id){
                q.isThumb = isThumb;
                break;
            }
        }
        for(Question q : newsList){
            if(q.id==id){
                q.isThumb = isThumb;
                break;
            }
        }
    }
}
