/*
 * Wraps the address endpoints. get posts a country, parses the JSON reply into an address list,
 * hands it to the listener and keeps a copy in the instance list, which getOne later searches by
 * id. delete and save post their fields and pass on the parsed status and code. The single
 * instance from getInstance is what lets that cached list be shared between callers.
 */
package com.lanlenex.client.repository;

import android.content.Context;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.model.json.address.AddressList;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.JsonTool;

import java.util.ArrayList;
import java.util.List;

public class AddressRepository extends RepositoryBase {

    private static AddressRepository mInstance;

    /**
     * Lazily creates the one instance. It is synchronized so that two threads calling it first
     * cannot create two instances, each with its own cached list.
     */
    public static synchronized AddressRepository getInstance() {
        if (mInstance == null) {
            mInstance = new AddressRepository();
        }

        return mInstance;
    }


    /**
     * Holds the addresses from the most recent get reply. It is empty before the first reply and
     * after a failed or empty one.
     */
    private List<Address> mList = new ArrayList<>();


    public void get(Context context, String country, final ILoadListDataListener<Address> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {

            @Override
            public void onSuccess(String response) {
                List<Address> result = null;
                AddressList data = JsonTool.parseToClass(response, AddressList.class);
                if (!isFail(data))
                    result = data.data;

                // The cache is cleared before refilling, so a failed reply also wipes addresses
                // from earlier calls. It is filled before the callback, so getOne already sees the
                // new list inside the listener.
                mList.clear();
                if (!CollectionTool.isEmpty(result))
                    mList.addAll(result);

                listener.callback(result, getCode(data));
            }
        };

        postString(UrlManager.Action.FIND_ADDRESS, handler, true, "country", country);
    }


    public void delete(Context context, long id, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {

            @Override
            public void onSuccess(String response) {
                ResponseBase data = JsonTool.parseToClass(response, ResponseBase.class);

                listener.callback(getStatus(data), getCode(data));
            }
        };

        postString(UrlManager.Action.DELETE_ADDRESS, handler, true, "id", id);
    }


    public void save(Context context, Long id, String province, String city, String district, String street, String zip, String consignee, String idCard, String phone, final ILoadDataListener<Boolean> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {

            @Override
            public void onSuccess(String response) {
                ResponseBase data = JsonTool.parseToClass(response, ResponseBase.class);

                listener.callback(getStatus(data), getCode(data));
            }
        };

        // Each field goes out as a name-value pair. id is a Long object here, unlike the primitive
        // id in delete, so a caller can pass null.
        postString(UrlManager.Action.SAVE_ADDRESS, handler, true, "id", id, "province", province, "city", city, "district", district, "street", street, "zip", zip, "consignee", consignee, "idCard", idCard, "phone", phone);
    }


    /**
     * Searches the cached list linearly for the first address with this id. It returns null when
     * no get has filled the cache or no entry matches; with cached ids 3 and 7, getOne(7) skips 3
     * and returns the second entry.
     */
    public Address getOne(long id) {
        if (CollectionTool.isEmpty(mList))
            return null;

        for (Address address : mList) {
            if (address.id != id)
                continue;

            return address;
        }

        return null;
    }
}
