/*
 * Calls the hotel endpoints: featured and popular room lists, room detail, shop detail, keyword
 * search, and adding or removing favourites. Most reads parse twice. They first parse into
 * HotelData, then turn its data field back into JSON with JsonTool.parseToJson and parse that into
 * the concrete type, such as RoomsList, RoomDetailList or HotelDetail. The shape of the payload is
 * therefore chosen by each call, not by HotelData. The list, room-detail and keyword reads
 * override onFailure to pass null and the failure code to the listener, while the favourite calls
 * return the raw ResponseBase.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.hotel.HotelData;
import com.lanlenex.client.model.json.hotel.HotelDetail;
import com.lanlenex.client.model.json.hotel.RoomDetailList;
import com.lanlenex.client.model.json.hotel.Rooms;
import com.lanlenex.client.model.json.hotel.RoomsList;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

public class HotelRepository extends RepositoryBase {

    /**
     * Lazily created by the synchronized getInstance, and then shared by every caller.
     */
    private static HotelRepository mInstance;
    private String rms;

    public synchronized static HotelRepository getInstance() {
        if (mInstance == null) {
            mInstance = new HotelRepository();
        }
        return mInstance;
    }

    /**
     * 优选精品酒店
     */
    public void getGoodData(final ILoadListDataListener<Rooms> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                // No isFail check is made here; success is judged only by whether both parses
                // produce objects.
                HotelData data = JsonTool.parseToClass(response, HotelData.class);
                // The ternary guards the data access, so a wrapper that failed to parse hands null
                // to parseToJson instead of throwing at this line.
                RoomsList roomsList = JsonTool.parseToClass(JsonTool.parseToJson(data != null ? data.data : null), RoomsList.class);
                // Only a non-null RoomsList yields its rooms; otherwise the listener gets null,
                // with getCode's value in both cases.
                listener.callback(roomsList != null ? roomsList.rooms : null, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                // super.onFailure is not called, so the base failure handling is skipped and only
                // the listener is told, with null and the failure code.
                listener.callback(null, code);
            }
        };
        getString(UrlManager.Action.GOOD_HOTEL, handler, false);
    }

    /**
     * 必住大热酒店
     */
    public void getBigHotData(final ILoadListDataListener<Rooms> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                // This uses the same two-step parse and failure reporting as getGoodData; only the
                // action differs.
                HotelData data = JsonTool.parseToClass(response, HotelData.class);
                RoomsList roomsList = JsonTool.parseToClass(JsonTool.parseToJson(data != null ? data.data : null), RoomsList.class);
                listener.callback(roomsList != null ? roomsList.rooms : null, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                listener.callback(null, code);
            }
        };
        getString(UrlManager.Action.BIG_HOT_HOTEL, handler, false);
    }

    /**
     * 房型详情
     */
    public void getRoomDetail(final int id, final ILoadDataListener<RoomDetailList> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                HotelData data = JsonTool.parseToClass(response, HotelData.class);
                // The second parse turns the inner data into a RoomDetailList, which is passed on
                // whole, or as null if either step fails.
                RoomDetailList roomDetailList = JsonTool.parseToClass(JsonTool.parseToJson(data != null ? data.data : null),RoomDetailList.class);
                listener.callback(roomDetailList, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                listener.callback(null, code);
            }
        };
        // The room id is sent as an int under the name id.
        getString(UrlManager.Action.HOTEL_ROOM_DETAIL, handler, false, "id", id);
    }

    /**
     * 收藏列表
     */
    public void getCollectList(final ILoadListDataListener<Object> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFailure(int code, String message) {
            }
        };
        postString(UrlManager.Action.HOTEL_COLLECT_LIST, handler, true);
    }

    /**
     * 搜索结果
     */
    public void getSearchResult(String[] city, String checkInDate, String checkOutDate, int minPrice, int maxPrice, String roomType, final ILoadListDataListener<Rooms> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFailure(int code, String message) {
            }
        };
        // city is a String array handed to postString as a single value, and the prices go as
        // ints.
        postString(UrlManager.Action.HOTEL_SEARCH_RESULT, handler, false,
                "city", city, "checkInDate", checkInDate, "checkOutDate", checkOutDate, "minPrice", minPrice, "maxPrice", maxPrice,
                "roomType",roomType);
    }

    /**
     * 加入收藏
     */
    public void addToCollectList(int type, int id, final ILoadDataListener<ResponseBase> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                // With no isFail check, any response that parses reaches the listener as a
                // ResponseBase with its code.
                ResponseBase data = JsonTool.parseToClass(response, ResponseBase.class);
                listener.callback(data, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                // Only the base handling runs on failure, so the listener is never called from
                // this handler when the request fails.
                super.onFailure(code, message);
            }
        };
        postString(UrlManager.Action.HOTEL_SAVE_TO_COLLECT, handler, true, "type", type, "id", id);
    }

    /**
     * 取消收藏
     */
    public void cancelToCollectList(int type, int id, final
                                    ILoadDataListener<ResponseBase> listener) {

        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                ResponseBase data = JsonTool.parseToClass(response, ResponseBase.class);
                listener.callback(data, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                // As in addToCollectList, a failed request runs only the base handling and does
                // not call the listener.
                super.onFailure(code, message);
            }
        };
        postString(UrlManager.Action.HOTEL_CANCEL_COLLECT, handler, true, "type", type, "id", id);
    }

    /**
     * 店铺详情页
     */
    public void getHotelShopDetail(int orgId, final ILoadDataListener<HotelDetail> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                HotelData data = JsonTool.parseToClass(response, HotelData.class);
                // The inner data is parsed again into HotelDetail; a null wrapper leads to a null
                // detail rather than an exception here.
                HotelDetail hotelDetail = JsonTool.parseToClass(JsonTool.parseToJson(data != null ? data.data : null), HotelDetail.class);
                listener.callback(hotelDetail, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                // Unlike getRoomDetail, failure does not reach the listener; only the base
                // handling runs.
                super.onFailure(code, message);
            }
        };
        // The shop is identified by orgId, sent as an int.
        getString(UrlManager.Action.HOTEL_SHIOP_DETAIL, handler, false, "orgId", orgId);
    }

    /**
     * 关键字查询
     */
    public void searchKeyWord(String key, int type, final ILoadDataListener<HotelData> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                HotelData data = JsonTool.parseToClass(response, HotelData.class);
                // The whole HotelData wrapper goes to the listener, so the caller unpacks its data
                // field itself.
                listener.callback(data, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the listener gets null and the failure code, and the base handling is
                // skipped.
                listener.callback(null, code);
            }
        };
        postString(UrlManager.Action.HOTEL_SEARCH_KEYWORD, handler, false, "key", key, "type", type);
    }

    /**
     * 查询推荐酒店
     */

    public void getHotelRecommedList() {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFailure(int code, String message) {
            }
        };
        getString(UrlManager.Action.HOTEL_RECOMMED_LIST, handler, false);
    }

    /**
     * 保存评论
     */
    public void saveHotelReply() {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        };
        postString(UrlManager.Action.HOTEL_REPLY, handler, true);
    }

    /**
     * 查询评论
     */
    public void getHotelReplyList() {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        };
        getString(UrlManager.Action.HOTEL_REPLY_LIST, handler, true);
    }
}
