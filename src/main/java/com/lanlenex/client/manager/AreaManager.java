/*
 * Builds an in-memory area hierarchy from the list that AreaRepository delivers. Each area is
 * stored by id in the sparse array for its level: 1 province, 2 city, 3 district, 4 street. Each
 * city, district and street id is also appended to a list keyed by its parent id, and province ids
 * are sorted into lists by country. Until the repository's callback has run, the id lists are
 * empty, every lookup returns null and getZip returns an empty string.
 */
package com.lanlenex.client.manager;

import android.util.LongSparseArray;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.area.Area;
import com.lanlenex.client.repository.AreaRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.ArrayList;
import java.util.List;

public class AreaManager {

    private static AreaManager mInstance;

    /**
     * Created lazily and synchronized, so concurrent first calls still get one instance.
     */
    public static synchronized AreaManager getInstance() {
        if (mInstance == null) {
            mInstance = new AreaManager();
        }
        return mInstance;
    }

    /**
     * Area lookups by id, one array per level; an id is found only in the array of its own level.
     */
    private LongSparseArray<Area> provinceArray = new LongSparseArray<>();
    private LongSparseArray<Area> cityArray = new LongSparseArray<>();
    private LongSparseArray<Area> districtArray = new LongSparseArray<>();
    private LongSparseArray<Area> streetArray = new LongSparseArray<>();


    /**
     * Every province id in delivery order; the three lists below hold subsets of it by country.
     */
    private List<Long> provinceIDList = new ArrayList<>();
    private List<Long> provinceTWNIDList = new ArrayList<>();
    private List<Long> provinceCHNIDList = new ArrayList<>();
    private List<Long> provinceSFEIDList = new ArrayList<>();

    /**
     * Child id lists keyed by parent id; for example, cityAreaArray maps a province id to the ids
     * of its cities.
     */
    private LongSparseArray<List<Long>> cityAreaArray = new LongSparseArray<>();
    private LongSparseArray<List<Long>> districtAreaArray = new LongSparseArray<>();
    private LongSparseArray<List<Long>> streetAreaArray = new LongSparseArray<>();

    /**
     * The getters return the live lists, so callers see later additions, and any change a caller
     * makes alters this manager's data.
     */
    public List<Long> getProvinceIDList() {
        return provinceIDList;
    }

    public List<Long> getProvinceTWNIDList() {
        return provinceTWNIDList;
    }

    public List<Long> getProvinceCHNIDList() {
        return provinceCHNIDList;
    }

    public List<Long> getProvinceSFEIDList() {
        return provinceSFEIDList;
    }

    /**
     * Returns null, not an empty list, when no cities are recorded for the id.
     */
    public List<Long> getCityList(Long id) {
        return cityAreaArray.get(id);
    }

    public List<Long> getDistrictList(Long id) {
        return districtAreaArray.get(id);
    }

    public List<Long> getStreetList(Long id) {
        return streetAreaArray.get(id);
    }

    public Area getProvinceArea(Long id) {
        return provinceArray.get(id);
    }

    public Area getCityArea(Long id) {
        return cityArray.get(id);
    }

    public Area getDisreictArea(Long id) {
        return districtArray.get(id);
    }


    public Area getStreetArea(Long id) {
        return streetArray.get(id);
    }

    /**
     * Only district areas are searched for the zip; a province, city or street id, or an unknown
     * id, gives "".
     */
    public String getZip(long id){
        if (districtArray.get(id) == null)
            return "";

        return districtArray.get(id).zip;
    }

    public void initArea() {

        // The tables are filled inside the callback, whenever the repository delivers; nothing is
        // cleared first, so a second delivery appends its ids again.
        AreaRepository.getInstance().get(new ILoadListDataListener<Area>() {
            @Override
            public void callback(List<Area> data, int message) {
                // An empty or null result leaves every table as it was.
                if(CollectionTool.isEmpty(data)) return;
                List<Long> streetIDs;
                List<Long> cityIDs;
                List<Long> districtIDs;
                for (Area area : data) {
                    // Areas of any level other than 1 to 4 are skipped.
                    switch (area.level) {
                        case 1:
                            provinceArray.put(area.id, area);
                            classification(area);
                            break;
                        // Example: a level-2 area with id 12 and parentId 3 is stored as
                        // cityArray[12], and 12 is appended to cityAreaArray[3], which is created
                        // if this is the first city of province 3.
                        case 2:
                            cityArray.put(area.id, area);
                            if (cityAreaArray.get(area.parentId) == null) {
                                cityAreaArray.put(area.parentId, new ArrayList<Long>());
                                cityIDs = cityAreaArray.get(area.parentId);
                                cityIDs.add(area.id);
                                cityAreaArray.put(area.parentId, cityIDs);
                            } else {
                                cityIDs = cityAreaArray.get(area.parentId);
                                cityIDs.add(area.id);
                                cityAreaArray.put(area.parentId, cityIDs);
                            }
                            break;
                        case 3:
                            districtArray.put(area.id, area);
                            if (districtAreaArray.get(area.parentId) == null) {
                                districtAreaArray.put(area.parentId, new ArrayList<Long>());
                                districtIDs = districtAreaArray.get(area.parentId);
                                districtIDs.add(area.id);
                                districtAreaArray.put(area.parentId, districtIDs);
                            } else {
                                districtIDs = districtAreaArray.get(area.parentId);
                                districtIDs.add(area.id);
                                districtAreaArray.put(area.parentId, districtIDs);
                            }
                            break;

                        case 4:
                            streetArray.put(area.id, area);
                            if (streetAreaArray.get(area.parentId) == null) {
                                streetAreaArray.put(area.parentId, new ArrayList<Long>());
                                streetIDs = streetAreaArray.get(area.parentId);
                                streetIDs.add(area.id);
                                streetAreaArray.put(area.parentId, streetIDs);
                            } else {
                                streetIDs = streetAreaArray.get(area.parentId);
                                streetIDs.add(area.id);
                                streetAreaArray.put(area.parentId, streetIDs);
                            }
                            break;
                    }
                }
            }
        });
    }

    private void classification(Area area) {
        provinceIDList.add(area.id);
        // CHN, MAC and HKG provinces all go to the CHN list; a country matching none of these
        // cases stays only in provinceIDList.
        switch (area.country) {
            case "TWN":
                provinceTWNIDList.add(area.id);
                break;
            case "CHN":
                provinceCHNIDList.add(area.id);
                break;
            case "MAC":
                provinceCHNIDList.add(area.id);
                break;
            case "HKG":
                provinceCHNIDList.add(area.id);
                break;
            case "SFE":
                provinceSFEIDList.add(area.id);
                break;
        }
    }
}
