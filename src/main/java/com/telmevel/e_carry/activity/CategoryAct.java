/*
 * Shows a two-pane category browser: a left list of first-level categories and a right expandable
 * list of their children. onCreate reads a target category id from the intent and then fetches the
 * first-level categories. The fetch callback fills the left list and the radio buttons, then
 * clicks the matching row in code, or row 0. Every row click, real or simulated, goes through
 * setRightData. It either shows the recommended-shop adapter or loads that category's children
 * once and caches them in categoryMap by id. The search button opens the product and shop search
 * screen.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.CategoryLeftListAdapter;
import com.telmevel.e_carry.adapter.CategoryListAdapter;
import com.telmevel.e_carry.adapter.RecommendShopAdapter;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.category.Category;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.repository.CategoryRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.module.search.product.and.shop.SearchProductAndShopActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分类
 */
public class CategoryAct extends Activity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener {

    /**
     * Holds one radio button per first-level category; onCheckedChanged is empty, so checking a
     * button changes nothing on the right.
     */
    private RadioGroup mRadioGroup;
    private ArrayList<RadioButton> radioList = new ArrayList<RadioButton>();
    private ExpandableListView listGrid;
    private ImageView back;
    private TextView search;

    private List<Vender> shopList = new ArrayList<Vender>();
    private boolean hasShop;

    // 一级分类
    private List<Category> categoryList = new ArrayList<Category>();

    // 二级分类
    private HashMap<Long, List<Category>> categoryMap = new HashMap<Long, List<Category>>();
    /**
     * Backs the left list adapter, so list position i is leftList.get(i); setRightData relies on
     * this to map a clicked row to a category id.
     */
    private List<Category> leftList = new ArrayList<Category>();
    private ListView lvTab;
    private CategoryListAdapter adapter;
    private RecommendShopAdapter adapterShop;
    private CategoryLeftListAdapter adapterLeft;
    //参数

    private long id;
    //id用于标识微超，category，shop
    private int level;
    /**
     * Negative ids mark pseudo-categories that never come from the server; setRightData tests a
     * row's id against ID_RECOMMENDSHOP to show shops instead of loading children.
     */
    private final long ID_WEICHAO = -1;
    private final long ID_RECOMMENDSHOP = -2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_category);

        // id picks which left row opens once categories arrive; the default 0 matches no row
        // unless some category has id 0, and then row 0 is chosen.
        id = getIntent().getLongExtra("id", 0);
        level = getIntent().getIntExtra("level", 1);

        initView();
        initData();
    }

    private void initView() {
        mRadioGroup = (RadioGroup) findViewById(R.id.rg_tab);
        back = (ImageView) findViewById(R.id.iv_back);
        search = (TextView) findViewById(R.id.tv_search);
        listGrid = (ExpandableListView) findViewById(R.id.lv_grid);
        lvTab = (ListView) findViewById(R.id.lv_tab);

        back.setOnClickListener(this);
        search.setOnClickListener(this);
    }

    private void initData() {
        adapterLeft = new CategoryLeftListAdapter(leftList, this);
        lvTab.setAdapter(adapterLeft);
        lvTab.setOnItemClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(this);

        // Starts the first-level load; everything after it, including the first right-pane
        // content, runs from that request's callback.
        recommendShop(1);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_search:
                Intent intent = new Intent(this, SearchProductAndShopActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    /**
     * 首页推荐店铺数据
     */
    private void recommendShop(int page) {
        // Empties the shop list before categories load, so a recommend-shop adapter built later
        // starts from this list.
        shopList.clear();
        hasShop = false;

        findCategory();
    }



    private void initShopIcon() {
        // Inserts at index 0 of both radioList and the group, so this button comes first and both
        // keep the same order.
        RadioButton radio = (RadioButton) getLayoutInflater().inflate(R.layout.radio_category, mRadioGroup, false);
        radio.setText(R.string.recommend_shop);

        radioList.add(0, radio);
        mRadioGroup.addView(radio, 0);
    }

    /**
     * 一级分类数据
     */
    private void findCategory() {
        CategoryRepository.getInstance().get(1,
                null, new ILoadListDataListener<Category>() {
                    @Override
                    public void callback(List<Category> data, int code) {
                        // A null or empty result returns early, so the left list stays empty and
                        // no row is clicked.
                        if (CollectionTool.isEmpty(data))
                            return;
                        categoryList = data;
                        leftList.addAll(categoryList);
                        // The adapter must know about the new rows before setCategoryListData
                        // runs, because that method reads row views and ids through
                        // lvTab.getAdapter().
                        adapterLeft.notifyDataSetChanged();
                        initCategoryIcon();
                        setCategoryListData();
                    }
                });
    }

    /**
     * 初始化一级分类icon
     */
    private void initCategoryIcon() {
        // Adds one button per category in server order, after any buttons already present.
        for (Category bean : categoryList) {
            RadioButton radio = (RadioButton) getLayoutInflater().inflate(R.layout.radio_category, mRadioGroup, false);
            radio.setText(bean.name);
            radioList.add(radio);
            mRadioGroup.addView(radio);
        }
    }



    /**
     * 设置左侧分类列表
     */
    private void setCategoryListData() {
        // Clicks the row whose category id equals the intent id. For row ids 5, 8, 9 and id 8: row
        // 0 does not match and is not last, row 1 matches and is clicked. For id 7, no row matches
        // and row 0 is clicked at the last index.
        int size = leftList.size();
        Category bean;
        for (int i=0; i<size; i++){
            bean = leftList.get(i);
            if (bean.id != id){
                // Fallback: the click reports position 0 and uses the view and item id of row 0,
                // whatever the number of items.
                if(i+1 == size){
                    //处理没有找到查询类别的情况
                    if (size >= 2)
                    lvTab.performItemClick(lvTab.getAdapter().getView(0, null, lvTab),0, lvTab.getAdapter().getItemId(0));
                    else
                        lvTab.performItemClick(lvTab.getAdapter().getView(0, null, lvTab), 0, lvTab.getAdapter().getItemId(0));
                }
                continue;
            }
            // performItemClick reaches onItemClick, which calls setRightData with this position.
            lvTab.performItemClick(lvTab.getAdapter().getView(i, null, lvTab),i, lvTab.getAdapter().getItemId(i));
            break;
        }
    }


    /**
     * 设置右侧数据
     * @param position
     */
    private void setRightData(int position){

        // position indexes leftList directly; no header offset is applied.
        long item = leftList.get(position).id;

        // Recommended shops use a fresh adapter over shopList with only its first group expanded;
        // every other id goes to the child cache or to a fetch.
        if (ID_RECOMMENDSHOP == item){
            adapterShop = new RecommendShopAdapter(this, shopList);
            listGrid.setAdapter(adapterShop);
            listGrid.expandGroup(0);
        }
        else if(categoryMap.get(item) == null)
            findCategoryNode(item);
        else
            setCategoryNodeData(categoryMap.get(item));
    }

    /**
     * 自定义分类树数据
     */
    private void findCategoryNode(final long id) {
        // Requests level 2 for this parent id; the final id parameter is both the request key and
        // the cache key in the callback.
        CategoryRepository.getInstance().get(2, id, new ILoadListDataListener<Category>() {
            @Override
            public void callback(List<Category> data, int code) {
                // A null response is stored as an empty list, so later taps on this category use
                // the cache and do not fetch again.
                List<Category> result = data != null ? data : new ArrayList<Category>();
                categoryMap.put(id, result);
                setCategoryNodeData(result);
            }
        });
    }




    /**
     * 设置自定义分类树数据
     * @param result
     */
    public void setCategoryNodeData(List<Category> result){
        // A new adapter is built for each category shown, replacing the previous right-pane
        // content.
        adapter = new CategoryListAdapter(this, result);
        listGrid.setAdapter(adapter);

        int size = result.size();
        // ExpandableListView groups start collapsed, so each of the result.size() groups is
        // opened, assuming the adapter makes one group per child category.
        for(int i=0; i<size; i++){
            listGrid.expandGroup(i);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The position comes from lvTab, whether the user tapped it or setCategoryListData clicked
        // it.
        setRightData(position);
    }
}
