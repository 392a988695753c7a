/*
 * Loads the province names for one country off the main thread by passing the stored country and
 * context to the area repository's loadProvince.
 */
package com.lanlenex.client.model.loader;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.lanlenex.client.repository.AreaRepository;

import java.util.List;

public class ProvinceLoader extends AsyncTaskLoader<List<String>> {

    private String mCountry;
    private Context mContext;

    public ProvinceLoader(String country, Context context) {
        super(context);

        mCountry = country;
        mContext = context;
    }

    @Override
    protected void onStartLoading() {
        // Forces a new load every time loading starts, so a previously delivered list is not
        // reused.
        forceLoad();
    }

    @Override
    public List<String> loadInBackground() {
        return AreaRepository.getInstance().loadProvince(mCountry, mContext);
    }
}
