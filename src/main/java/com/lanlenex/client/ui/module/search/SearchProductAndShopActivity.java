/*
 * Drives a search screen that queries products and shops through a presenter and shows the results
 * in switchable lists. Typing a query, or tapping a history entry or a suggested keyword, runs
 * search(), which saves the text to history and asks the presenter; the presenter answers through
 * setData, setKeyWord and goCart. Product results live in one shared list that backs both a linear
 * adapter and a two-column grid adapter, so every change notifies both. setData rebuilds the sort,
 * reset and price-range handlers around the newest result, and those handlers reorder or filter
 * that result without altering it.
 */
package com.lanlenex.client.ui.module.search;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.model.definition.BuyTypeDef;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.search.SearchComposite;
import com.lanlenex.client.model.json.search.SearchKeyWord;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.tool.SearchTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.search.KeyWordAdapter;
import com.lanlenex.client.ui.adapter.search.ProductAdapter;
import com.lanlenex.client.ui.adapter.search.ProductGrAdapter;
import com.lanlenex.client.ui.adapter.search.RecordAdapter;
import com.lanlenex.client.ui.adapter.search.ShopAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.lanlenex.client.ui.module.shop.specialshop.SpecialShopActivity;
import com.lanlenex.client.ui.module.window.buy.BuyWindow;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * View side of the search contract: it renders what the presenter sends back and forwards taps to
 * it, keeping no search logic of its own.
 */
public class SearchProductAndShopActivity extends ActivityBase implements ISearchProductAndShopContract.IView
{
    @BindView(R.id.edit_text_search)//搜尋欄位
    EditText mSearchEdit;

    @BindView(R.id.record_clear)//清空歷史紀錄
    TextView recordClear;

    @BindView(R.id.recycler_view_shop)//商店畫面
    RecyclerView recyclerViewShop;


    /**
     * The radio group only chooses whether the product list or the shop list is visible; both
     * lists keep their data.
     */
    @BindView(R.id.Radio_Area)
    RadioGroup radioArea;
    @BindView(R.id.Radio_Product)
    RadioButton product;
    @BindView(R.id.Radio_Store)
    RadioButton store;

    //  商品畫面
    @BindView(R.id.recycler_view_product)
    RecyclerView recyclerViewProduct;
    @BindView(R.id.recycler_view_key)
    RecyclerView recyclerViewKey;

    @BindView(R.id.search_sales_sort)//銷售量排序
            TextView productSalesSort;
    @BindView(R.id.search_price_sort)//價格排序
            TextView productPriceSort;
    /**
     * Tapping this opens the price-range panel through onViewClicked.
     */
    @BindView(R.id.search_product_filter)
    TextView productFilter;
    @BindView(R.id.search_product_reset)
    TextView porductSortReset;
    private ShopAdapter shopAdapter;
    /**
     * The linear and grid product adapters both wrap productList, so any edit to that list must be
     * followed by notifying both, whichever one is attached.
     */
    private ProductAdapter productAdapter;
    private ProductGrAdapter productGrAdapter;
    /**
     * Assigned only through setPresenter; every call on it assumes that has already happened.
     */
    private ISearchProductAndShopContract.IPresenter mPresenter;


    /**
     * The panel is shown by the filter button and hidden by cancel or after a range is applied.
     */
    @BindView(R.id.product_priceRangeFilterArea)
    ConstraintLayout priceRangeFilter;//金額篩選畫面
    @BindView(R.id.priceRange_cancelButton)
    ImageButton cancelButton;
    @BindView(R.id.product_higherPrice)
    EditText higherPriceEdit;
    @BindView(R.id.product_lowerPrice)
    EditText lowerPriceEdit;
    @BindView(R.id.priceRange_button)
    Button priceRangeButton;
    @BindView(R.id.key_area)
    LinearLayout keyArea;
    private RecordAdapter recordAdapter;
    private KeyWordAdapter keyWordAdapter;
    /**
     * Mirror of the history held by SearchTool; it is refilled from SearchTool.getList() after
     * each save or clear, so positions match what RecordAdapter shows.
     */
    private List<String> recordList = new ArrayList<>();
    /**
     * Direction flags for the next tap: false means the next tap sorts high to low and then sets
     * the flag true; true sorts low to high and sets it back. They flip even when sorting is
     * unavailable below Android 7.0.
     */
    private boolean isPricesLowTop = false;
    private boolean isSalesLowTop = false;
    @BindView(R.id.toggleButton)
    ToggleButton listSwitch;
    @BindView(R.id.recycler_view_record)
    RecyclerView recyclerViewRecord;
    @BindView(R.id.search_check)
    ImageView productCheck;
    @BindView(R.id.clear_Filter)
    TextView clearFilter;

    /**
     * Set by tapping check_bg; while false, applying the price range just closes the panel without
     * filtering.
     */
    private boolean isCheck = false;
    private List<SearchKeyWord> keyWordList = new ArrayList<>();
    private List<Vender> venderList = new ArrayList<>();
    /**
     * The product list shown on screen; sort, filter and reset all rewrite it in place, while the
     * full result stays with the handlers.
     */
    private List<Product> productList = new ArrayList<>();

    @Override
    public void setPresenter( ISearchProductAndShopContract.IPresenter presenter )
    {
        this.mPresenter = presenter;
    }


    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_search_product_and_shop );
        // Binding must come before initView, since every listener and adapter set up there uses
        // the bound views.
        ButterKnife.bind( this );
        initView();
        // The presenter is created after the adapters exist, so any result it delivers finds them
        // ready; getKeyWord then fills the suggestions through setKeyWord.
        initPresenter();
        mPresenter.getKeyWord();


    }

    private void initPresenter()
    {
        // Guard stops a second presenter from being made when one is already set.
        if ( mPresenter != null )
        {
            return;
        }
        // The instance is not kept here; mPresenter is filled in only through setPresenter.
        new SearchProductAndShopPresenter( this );
    }

    /**
     * Last query text, kept for the shrinking retry in setData; search() sets it before each
     * request.
     */
    String Newdata;

    protected void initView()
    {
        KeyboardVisibilityEvent.setEventListener( this, new KeyboardVisibilityEventListener()
        {
            @Override
            public void onVisibilityChanged( boolean b )
            {
                // History, keyword suggestions and their area show only while the keyboard is up,
                // so the results take the screen once typing ends.
                UITool.showViewOrGone( recyclerViewRecord, b );

                // The clear-history link also needs at least one saved entry; with an empty
                // history it stays gone even with the keyboard open.
                UITool.showViewOrGone( recordClear, b && recordList.size() > 0 );

                UITool.showViewOrGone( keyArea, b );

                UITool.showViewOrGone( recyclerViewKey, b );

            }
        } );
        initRadioButton();
        initEdit();
        initAdapter();
    }

    private void initRadioButton()
    {
        radioArea.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( RadioGroup radioGroup, int i )
            {
                // Only visibility changes, so switching tabs needs no new search; any other id
                // does nothing.
                switch ( i )
                {
                    case R.id.Radio_Product:
                        UITool.showViewOrGone( recyclerViewProduct, true );
                        UITool.showViewOrGone( recyclerViewShop, false );
                        break;
                    case R.id.Radio_Store:
                        UITool.showViewOrGone( recyclerViewProduct, false );
                        UITool.showViewOrGone( recyclerViewShop, true );
                        break;
                }
            }
        } );
    }


    private void initEdit()//給鍵盤合用 點一下就跳
    {
        mSearchEdit.setOnEditorActionListener( new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction( TextView v, int actionId, KeyEvent event )
            {
                // Only the Done action starts a search and is consumed; other actions return false
                // so the system handles them.
                if ( actionId == EditorInfo.IME_ACTION_DONE )
                {
                    search();

                    return true;
                }
                return false;
            }
        } );
    }

    private GridLayoutManager grid;
    private LinearLayoutManager linear;

    private void initAdapter()//商品畫面
    {
        // Both managers are kept as fields so the toggle can swap them without creating new ones
        // on each tap.
        linear = new LinearLayoutManager( this );
        grid = new GridLayoutManager( this, 2 );

        // 最近搜尋
        recyclerViewRecord.setLayoutManager( new LinearLayoutManager( this ) );
        recyclerViewRecord.setNestedScrollingEnabled( false );
        // History is loaded once here; later refreshes happen in search() and in the clear case.
        recordList.addAll( SearchTool.getList() );
        recordAdapter = new RecordAdapter( recordList );
        recordAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position )
            {
                // The position indexes recordList directly, which lines up because the adapter
                // wraps that same list.
                mSearchEdit.setText( recordList.get( position ) );
                search();
            }
        } );
        recyclerViewRecord.setAdapter( recordAdapter );

        // 關鍵字
        recyclerViewKey.setLayoutManager( new StaggeredGridLayoutManager( 3, StaggeredGridLayoutManager.VERTICAL ) );
        recyclerViewKey.setNestedScrollingEnabled( false );
        // Keywords are laid out in a three-column vertical staggered grid; tapping one puts its
        // keyword text in the box and searches as if it were typed.
        keyWordAdapter = new KeyWordAdapter( keyWordList );
        keyWordAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position )
            {
                mSearchEdit.setText( keyWordList.get( position ).keyword );
                search();
            }
        } );
        recyclerViewKey.setAdapter( keyWordAdapter );
        // 商店
        recyclerViewShop.setLayoutManager( new LinearLayoutManager( this ) );
        shopAdapter = new ShopAdapter( venderList );
        shopAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position )
            {
                Intent intent;
                // A vender whose orgId is 27 opens SpecialShopActivity and any other opens
                // ShopActivity; both receive the orgId under the extra "id".
                if ( venderList.get( position ).orgId == 27 )
                {
                    intent = new Intent( SearchProductAndShopActivity.this, SpecialShopActivity.class );
                }
                else
                {
                    intent = new Intent( SearchProductAndShopActivity.this, ShopActivity.class );
                }
                intent.putExtra( "id", venderList.get( position ).orgId );
                startActivity( intent );
            }
        } );
        // Each adapter gets its own inflated empty view, since one View instance can have only one
        // parent.
        View shopEmptyView = getLayoutInflater().inflate( R.layout.item_empty_content, null );
        shopAdapter.setEmptyView( shopEmptyView );
        recyclerViewShop.setAdapter( shopAdapter );

        // 商品
        recyclerViewProduct.setLayoutManager( linear );
        // The linear adapter is attached first to match the toggle's unchecked state.
        productAdapter = new ProductAdapter( productList );
        productGrAdapter = new ProductGrAdapter( productList );
        productAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position )
            {
                Intent intent = new Intent( SearchProductAndShopActivity.this, ProductActivity.class );
                intent.putExtra( "id", productList.get( position ).id );
                startActivity( intent );
            }
        } );
        productAdapter.setOnItemChildClickListener( new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick( BaseQuickAdapter adapter, View view, int position )
            {
                // toCart asks the presenter for add-to-cart data, which comes back through goCart;
                // toCollect passes the same product id to collectProduct.
                switch ( view.getId() )
                {

                    case R.id.toCart:
                        mPresenter.addCart( productList.get( position ).id );
                        break;
                    case R.id.toCollect:
                        mPresenter.collectProduct( productList.get( position ).id );
                        break;
                }
            }
        } );
        productGrAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position )
            {
                Intent intent = new Intent( SearchProductAndShopActivity.this, ProductActivity.class );
                intent.putExtra( "id", productList.get( position ).id );
                startActivity( intent );
            }
        } );
        // The grid handlers repeat the linear ones, so taps behave the same whichever layout is
        // on.
        productGrAdapter.setOnItemChildClickListener( new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick( BaseQuickAdapter adapter, View view, int position )
            {
                switch ( view.getId() )
                {

                    case R.id.toCart:
                        mPresenter.addCart( productList.get( position ).id );
                        break;
                    case R.id.toCollect:
                        mPresenter.collectProduct( productList.get( position ).id );
                        break;
                }
            }
        } );
        View productEmptyView = getLayoutInflater().inflate( R.layout.item_empty_content, null );
        productAdapter.setEmptyView( productEmptyView );
        recyclerViewProduct.setAdapter( productAdapter );
        //toggle
        listSwitch.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                // Unchecked shows the linear list and checked shows the two-column grid; manager
                // and adapter are changed together.
                if ( !listSwitch.isChecked() )
                {
                    recyclerViewProduct.setLayoutManager( linear );
                    recyclerViewProduct.setAdapter( productAdapter );
                }
                else
                {
                    recyclerViewProduct.setLayoutManager( grid );
                    recyclerViewProduct.setAdapter( productGrAdapter );
                }
            }
        } );
    }

    @Override
    public void setData( SearchComposite data )
    {
        // Venders from the result replace the previous ones wholesale.
        venderList.clear();
        venderList.addAll( data.venders );
        shopAdapter.notifyDataSetChanged();

        productList.clear();
        // Products matching the listed ids or skus are left out of the shown list; all others keep
        // the order the result gives.
        for ( Product product : data.products )
        {
            if ( product.id != 11549 && product.id != 11639 && !product.sku.equals( "1000-1600" ) && !product.sku.equals( "1000-1700" ) )
            {
                productList.add( product );

            }
        }
        productAdapter.notifyDataSetChanged();
        productGrAdapter.notifyDataSetChanged();

        // An empty product result drops the last character of the last query and searches again
        // with the shorter text, so "abcd" becomes "abc" and then "ab" on further empty answers.
        // Venders from the empty answer are still shown.
        if ( data.products.isEmpty() && !Newdata.isEmpty() )//如果找不到，就把關鍵字砍掉一個字繼續跑迴圈直到找得到
        {
            Newdata = Newdata.substring( 0, Newdata.length() - 1 );
            if ( !Newdata.isEmpty() )
            {
                mPresenter.searchProductAndShop( Newdata );
            }
        }

        // The handlers are rebuilt on every result, so they always work on this data rather than
        // on an older search.
        sortAndfilter( data );
    }

    private void sortAndfilter( SearchComposite data )
    {
        Drawable rightDrawableTop = getResources().getDrawable( R.drawable.ic_filter_lowtotop );
        Drawable rightDrawableLow = getResources().getDrawable( R.drawable.ic_filter_toptolow );
        Drawable rightDrawableReset = getResources().getDrawable( R.drawable.ic_refilter_black );

        // setCompoundDrawables draws with each drawable's own bounds, so every icon is given its
        // intrinsic size first or it would not appear.
        rightDrawableTop.setBounds( 0, 0, rightDrawableTop.getIntrinsicWidth(), rightDrawableTop.getIntrinsicHeight() );
        rightDrawableLow.setBounds( 0, 0, rightDrawableLow.getIntrinsicWidth(), rightDrawableLow.getIntrinsicHeight() );
        rightDrawableReset.setBounds( 0, 0, rightDrawableReset.getIntrinsicWidth(), rightDrawableReset.getIntrinsicHeight() );
        //這是為了對data排序，不是對list直接排序
        //否則list在排序後data的資料也會跟著變
        //遇到清除篩選還是會對原資料排序的問題
        List<Product> shownProducts = new ArrayList<>( productList );
        List<Product> productSort = new ArrayList<>( shownProducts );

        porductSortReset.setOnClickListener( new View.OnClickListener()//清除篩選，資料歸零
        {
            @Override
            public void onClick( View view )
            {
                productPriceSort.setTextColor( Color.BLACK );
                productSalesSort.setTextColor( Color.BLACK );
                productPriceSort.setCompoundDrawables( null, null, rightDrawableReset, null );
                productSalesSort.setCompoundDrawables( null, null, rightDrawableReset, null );

                // Reset restores the full result in its original order and sets both headers to
                // the neutral icon; the direction flags are left alone, so the next tap keeps
                // alternating.
                productList.clear();
                productList.addAll( shownProducts );
                productAdapter.notifyDataSetChanged();
                productGrAdapter.notifyDataSetChanged();
            }
        } );

        productPriceSort.setOnClickListener( new View.OnClickListener()//金額排序
        {
            @Override
            public void onClick( View view )
            {
                productSalesSort.setTextColor( Color.BLACK );
                //右側圖示
                productSalesSort.setCompoundDrawables( null, null, rightDrawableReset, null );
                if ( !isPricesLowTop )//由高到低
                {
                    productPriceSort.setCompoundDrawables( null, null, rightDrawableLow, null );
                    // List.sort exists only from API 24, so older devices get a toast and the
                    // header goes back to the neutral icon instead.
                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) //N-->7.0
                    {
                        productSort.sort( new Comparator<Product>()
                        {
                            @Override
                            public int compare( Product o1, Product o2 )
                            {
                                // Arguments are swapped so higher prices come first: prices 30,
                                // 10, 20 become 30, 20, 10.
                                return Double.compare( o2.price, o1.price );
                            }
                        } );

                        productList.clear();
                        productList.addAll( productSort );
                        productAdapter.notifyDataSetChanged();
                        productGrAdapter.notifyDataSetChanged();
                    }
                    else
                    {
                        App.getInstance().toast( "請提升Android版本至7.0，才可使用!" );
                        productPriceSort.setCompoundDrawables( null, null, rightDrawableReset, null );
                        productSalesSort.setTextColor( Color.BLACK );
                    }
                    isPricesLowTop = true;

                }
                else
                {
                    productPriceSort.setCompoundDrawables( null, null, rightDrawableTop, null );//由低到高
                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N )//N-->7.0
                    {
                        productSort.sort( new Comparator<Product>()
                        {
                            @Override
                            public int compare( Product o1, Product o2 )
                            {
                                // Ascending order: prices 30, 10, 20 become 10, 20, 30.
                                return Double.compare( o1.price, o2.price );
                            }
                        } );

                        productList.clear();
                        productList.addAll( productSort );
                        productAdapter.notifyDataSetChanged();
                        productGrAdapter.notifyDataSetChanged();

                    }
                    else
                    {
                        App.getInstance().toast( "請提升Android版本至7.0，才可使用!" );
                        productPriceSort.setCompoundDrawables( null, null, rightDrawableReset, null );
                        productSalesSort.setTextColor( Color.BLACK );
                    }
                    isPricesLowTop = false;
                }
            }
        } );

        productSalesSort.setOnClickListener( new View.OnClickListener()//銷售排序
        {
            @Override
            public void onClick( View view )
            {
                // The sales header turns red to mark the active sort, and the price header returns
                // to black with the neutral icon.
                productSalesSort.setTextColor( Color.RED );
                productPriceSort.setTextColor( Color.BLACK );
                productPriceSort.setCompoundDrawables( null, null, rightDrawableReset, null );//右側圖示
                if ( !isSalesLowTop )//由高到低
                {
                    productSalesSort.setCompoundDrawables( null, null, rightDrawableLow, null );
                    isSalesLowTop = true;

                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) //N-->7.0
                    {
                        productSort.sort( new Comparator<Product>()
                        {
                            @Override
                            public int compare( Product o1, Product o2 )
                            {
                                // Descending by sales count; Integer.compare avoids the overflow
                                // that subtracting two ints could hit.
                                return Integer.compare( o2.sales, o1.sales );
                            }
                        } );
                        productList.clear();
                        productList.addAll( productSort );
                        productAdapter.notifyDataSetChanged();
                        productGrAdapter.notifyDataSetChanged();
                    }
                    else
                    {
                        App.getInstance().toast( "請提升Android版本至7.0，才可使用!" );
                        productSalesSort.setCompoundDrawables( null, null, rightDrawableReset, null );
                        productSalesSort.setTextColor( Color.BLACK );
                    }

                }

                else
                {
                    productSalesSort.setCompoundDrawables( null, null, rightDrawableTop, null );//由低到高

                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N )//N-->7.0
                    {
                        productSort.sort( new Comparator<Product>()
                        {
                            @Override
                            public int compare( Product o1, Product o2 )
                            {
                                return Integer.compare( o1.sales, o2.sales );
                            }
                        } );

                        productList.clear();
                        productList.addAll( productSort );
                        productAdapter.notifyDataSetChanged();
                        productGrAdapter.notifyDataSetChanged();

                    }
                    else
                    {
                        App.getInstance().toast( "請提升Android版本至7.0，才可使用!" );
                        productSalesSort.setCompoundDrawables( null, null, rightDrawableReset, null );
                        productSalesSort.setTextColor( Color.BLACK );
                    }

                    isSalesLowTop = false;
                }
            }
        } );

///篩選金額button////
        priceRangeButton.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                // Filtering runs only when the checkbox is on and at least one bound is filled;
                // otherwise the panel just closes and the shown list stays as it was.
                if ( !isCheck || ( lowerPriceEdit.getText().toString().isEmpty() && higherPriceEdit.getText().toString().isEmpty() ) )
                {
                    UITool.showViewOrGone( priceRangeFilter, false ); //沒打勾不會執行篩選，不重置，因為沒用
                }
                else
                {
                    // Both lists are rebuilt from the full result, so each filter starts fresh
                    // rather than narrowing a previous one.
                    try
                    {
                        if ( !lowerPriceEdit.getText().toString().isEmpty() )
                        {
                            Double.parseDouble( lowerPriceEdit.getText().toString() );
                        }
                        if ( !higherPriceEdit.getText().toString().isEmpty() )
                        {
                            Double.parseDouble( higherPriceEdit.getText().toString() );
                        }
                    }
                    catch ( NumberFormatException e )
                    {
                        showErrorDialog( R.string.please_input_content );
                        return;
                    }
                    productList.clear();
                    productSort.clear();
                    for ( Product product : shownProducts )
                    {
                        // An empty bound is open: with only an upper bound of 500, prices up to
                        // 500 pass; with only a lower bound of 100, prices from 100 up pass; with
                        // both, 100 to 500 inclusive.
                        if ( lowerPriceEdit.getText().toString().isEmpty() && !higherPriceEdit.getText().toString().isEmpty() )//只有打高金額
                        {
                            if ( product.price <= Double.parseDouble( higherPriceEdit.getText().toString() ) )
                            {
                                productSort.add( product );
                            }

                        }
                        else if ( !lowerPriceEdit.getText().toString().isEmpty() && higherPriceEdit.getText().toString().isEmpty() )//只有低金額
                        {
                            if ( product.price >= Double.parseDouble( lowerPriceEdit.getText().toString() ) )
                            {
                                productSort.add( product );
                            }
                        }
                        else
                        {
                            if ( product.price >= Double.parseDouble( lowerPriceEdit.getText().toString() ) && product.price <= Double.parseDouble( higherPriceEdit.getText().toString() ) )
                            {
                                productSort.add( product );
                            }
                        }
                    }
                    productList.addAll( productSort );

                    UITool.showViewOrGone( priceRangeFilter, false );
                    productAdapter.notifyDataSetChanged();
                    productGrAdapter.notifyDataSetChanged();
                }
            }
        } );
    }


    @Override
    public void setKeyWord( List<SearchKeyWord> keyWord )
    {
        // The suggested keywords are replaced, not appended.
        keyWordList.clear();
        keyWordList.addAll( keyWord );
        keyWordAdapter.notifyDataSetChanged();
    }

    @Override
    public void goCart( long id, int cacheKey )
    {
        // A cacheKey of -1 is treated as failure, and only a toast is shown.
        if ( cacheKey == -1 )
        {
            App.getInstance().toast( R.string.fail );
        }
        else
        {
            Bundle data = new Bundle();
            // Opens the buy window for a plain product: type 1, with the promotion, market and
            // lottery ids set to 0 and the cacheKey from the presenter.
            data.putInt( "type", BuyTypeDef.ADD_TO_CART );
            data.putLong( "id", id );
            data.putLong( "promoteId", 0L );
            data.putLong( "marketProductId", 0L );
            data.putLong( "lotteryRecordId", 0L );
            data.putInt( "cacheKey", cacheKey );
            new BuyWindow( this, data, new BuyWindow.IAddCartCallback()
            {
                @Override
                public void action()
                {
                    // After the window adds the item to the cart, the presenter is started again.
                    mPresenter.start();
                }
            } ).show();
        }
    }

    @OnClick(R.id.button_search)
    public void search()//搜尋
    {
        // An empty box shows an error dialog and sends nothing, so the history never gets an empty
        // entry.
        if ( TextUtils.isEmpty( mSearchEdit.getText().toString() ) )
        {
            showErrorDialog( R.string.please_input_content );
        }
        else
        {
            // Saved before the request so the retry in setData can shorten this exact text.
            Newdata = mSearchEdit.getText().toString();
            // runOnUiThread runs the call at once when already on the UI thread, as from a click,
            // and otherwise posts it there.
            runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {

                    mPresenter.searchProductAndShop( mSearchEdit.getText().toString() );
                }
            } );
            hideKeyboard();
            // History is saved through SearchTool and read back, so recordList shows whatever
            // order and limit SearchTool keeps.
            SearchTool.saveQueue( mSearchEdit.getText().toString() );
            recordList.clear();
            recordList.addAll( SearchTool.getList() );
            recordAdapter.notifyDataSetChanged();

        }
    }


    @OnClick({R.id.image_view_bar_back, R.id.record_clear, R.id.search_product_filter, R.id.priceRange_cancelButton, R.id.check_bg, R.id.clear_Filter})
    public void onViewClicked( View view )
    {
        switch ( view.getId() )
        {
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.record_clear:
                // Clears both the stored and the in-memory history, then hides the clear link
                // since nothing remains.
                SearchTool.clearAll();
                recordList.clear();
                recordAdapter.notifyDataSetChanged();
                UITool.showViewOrGone( recordClear, recordList.size() > 0 );
                break;
            case R.id.search_product_filter:
                UITool.showViewOrGone( priceRangeFilter, true );
                break;
            case R.id.priceRange_cancelButton:
                UITool.showViewOrGone( priceRangeFilter, false );
                break;

            // The check mark and isCheck are switched together, so the mark always shows whether
            // the price filter will apply.
            case R.id.check_bg:
                if ( !isCheck )
                {
                    UITool.showViewOrGone( productCheck, true );
                    isCheck = true;
                }
                else
                {
                    UITool.showViewOrGone( productCheck, false );
                    isCheck = false;
                }
                break;
        }
    }

}
