/*
 * Fetches main banners and video banners by place, and records banner hits. Each call is a GET
 * through the base getString with false as its flag, and the two get overloads differ only in
 * whether inside is sent. record comes in two forms: one reports the parsed value, the other sends
 * the hit through an empty handler and ignores the reply.
 */
package com.lanlenex.client.repository;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.banner.MainBannerList;
import com.lanlenex.client.model.json.banner.VideoBanner;
import com.lanlenex.client.model.json.banner.VideoBannerData;
import com.lanlenex.client.model.json.value.BoolData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.JsonTool;

import java.util.List;

public class BannerRepository extends RepositoryBase {

    private static BannerRepository mInstance;

    public static synchronized BannerRepository getInstance() {
        if (mInstance == null) {
            mInstance = new BannerRepository();
        }

        return mInstance;
    }


    /**
     * Sends both place and inside. The listener gets the banner list, or null when isFail reports
     * the reply as failed.
     */
    public void get(int place, int inside, final ILoadListDataListener<MainBanner> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {

            @Override
            public void onSuccess(String response) {
                MainBannerList data = JsonTool.parseToClass(response, MainBannerList.class);
                List<MainBanner> result = isFail(data) ? null : data.data;

                listener.callback(result, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        };

        getString(UrlManager.Action.FIND_BANNER, handler, false, "place", place, "inside", inside);
    }


    /**
     * Works like the overload above but omits inside, so only place is sent.
     */
    public void get(int place, final ILoadListDataListener<MainBanner> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {

            @Override
            public void onSuccess(String response) {
                MainBannerList data = JsonTool.parseToClass(response, MainBannerList.class);
                List<MainBanner> result = isFail(data) ? null : data.data;

                listener.callback(result, getCode(data));
            }
        };


        getString(UrlManager.Action.FIND_BANNER, handler, false, "place", place);
    }


    public void record(long id, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {

            @Override
            public void onSuccess(String response) {
                BoolData data = JsonTool.parseToClass(response, BoolData.class);
                // Only a missing parse result gives null here. isFail is not consulted, so the
                // server's value is passed on whatever the reply status.
                Boolean result = data == null ? null : data.data;

                listener.callback(result, getCode(data));
            }
        };

        getString(UrlManager.Action.BANNER_RECORD, handler, false, "id", id);
    }

    public void record(long id) {
        // The handler overrides nothing, so the reply gets only the base class's default handling.
        // Use this form when the caller does not need the outcome.
        ResponseHandlerBase handler = new ResponseHandlerBase() {
        };

        getString(UrlManager.Action.BANNER_RECORD, handler, false, "id", id);
    }



    public void getVideo(int place,int inside,final ILoadDataListener<VideoBannerData> listener) {
        ResponseHandlerBase handler=new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                VideoBanner data=JsonTool.parseToClass(response,VideoBanner.class);
                // As in record, only a null parse result maps to null; otherwise the inner data is
                // passed on.
                listener.callback(data==null?null:data.data,getCode(data));
            }
        };
        getString(UrlManager.Action.FIND_VIDEO,handler,false,"place",place,"inside",inside);
    }
}
