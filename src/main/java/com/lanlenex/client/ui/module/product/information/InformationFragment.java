/*
 * Shows a product's details. setData fills brand, name, ingredient, remark, the two weights and
 * the shelf period, hiding each row that has no value, and loads the HTML description into a web
 * view. Once a page finishes loading, an injected script resizes every image to the screen width
 * and makes each one call window.android.openImage with all image sources and its own index, which
 * opens the photo viewer at that image. The views exist only between onCreateView and
 * onDestroyView, so setData must be called within that span.
 */
package com.lanlenex.client.ui.module.product.information;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.PhotoViewActivity;
import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.StringTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.FragmentBase;

import java.util.ArrayList;
import java.util.Arrays;

public class InformationFragment extends FragmentBase {
    @BindView(R.id.text_view_brand)
    TextView textViewBrand;
    @BindView(R.id.layout_brand)
    LinearLayout layoutBrand;
    @BindView(R.id.text_view_info_product_name)
    TextView textViewInfoProductName;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.text_view_totalWeight)
    TextView textViewTotalWeight;
    @BindView(R.id.layout_totalWeight)
    LinearLayout layoutTotalWeight;
    @BindView(R.id.text_view_netWeight)
    TextView textViewNetWeight;
    @BindView(R.id.layout_netWeight)
    LinearLayout layoutNetWeight;
    @BindView(R.id.text_view_ingredient)
    TextView textViewIngredient;
    @BindView(R.id.layout_ingredient)
    LinearLayout layoutIngredient;
    @BindView(R.id.text_view_period)
    TextView textViewPeriod;
    @BindView(R.id.layout_period)
    LinearLayout layoutPeriod;
    @BindView(R.id.text_view_remark)
    TextView textViewRemark;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.web_view)
    WebView webView;
    Unbinder unbinder;

    /**
     * Not used by newInstance, which returns a new instance on each call.
     */
    private static InformationFragment noticeFragment;

    public static InformationFragment newInstance() {
        return new InformationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_product_viewpager_information,container,false);
        unbinder= ButterKnife.bind(this, view);

        initWebView();
        return view;
    }

    private void initWebView() {
        // Script must be enabled for the injected image script to run.
        webView.getSettings().setJavaScriptEnabled(true);
        // The name "android" is the window.android that the script built by addJSControl calls.
        webView.addJavascriptInterface(new WebAppInterface(), "android");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Runs only after the load finishes, so the page's img elements already exist.
                addJSControl(view);
            }
        });
    }

    final class WebAppInterface {
        @JavascriptInterface
        public void openImage(String[] array, int index) {
            // All image sources go under "data" and the tapped position under "id".
            Intent intent = new Intent(webView.getContext(), PhotoViewActivity.class);
            intent.putStringArrayListExtra("data", new ArrayList<String>(Arrays.asList(array)));
            intent.putExtra("id", index);
            webView.getContext().startActivity(intent);
        }
    }

    private void addJSControl(WebView view) {
        String jsCode="javascript:function imgControl(){" +
                "var imageUrl = document.getElementsByTagName('img');" +
                "var array = new Array();" +
                "for (var i = 0; i < imageUrl.length; i++) {" +
                "var image = imageUrl[i];" +
                "image.style.width = "+(UITool.getScreenWidthPixels()/UITool.getScreenDensity()-16.0F)+";" +
                "image.style.height = 'auto';" +
                "array.push(image.src);" +
                "image._index = i;" +
                "image.onclick = function() {" +
                "window.android.openImage(array, this._index);" +
                "};" +
                "}" +
                "}";
        // The first call defines imgControl in the page, and the second runs it.
        view.loadUrl(jsCode);
        view.loadUrl("javascript:imgControl()");
    }

    public void setData(ProductDetail productDetail) {
        setText(productDetail.brand,layoutBrand,textViewBrand);
        setText(productDetail.skuName,layoutName,textViewInfoProductName);
        setText(productDetail.ingredient,layoutIngredient,textViewIngredient);
        setText(productDetail.remark,layoutRemark,textViewRemark);

        setTotalWeight(productDetail.weight);
        setNetWeight(productDetail.netWeight);
        setPeriod(productDetail.expiration);

        String html=productDetail.description;
        // Without a description the web view is left as it is, after the other rows have already
        // been filled.
        if(TextUtils.isEmpty(html)) {
            return;
        }

        String htmlData= StringTool.replaceHtmlStringImagePath(html);
        // The rewritten HTML is loaded directly as UTF-8 text with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8",null);
    }

    private void setText(String text, ViewGroup viewGroup, TextView textView) {
        // A field is hidden when it is null, empty or the string "0", so a "0" row never shows.
        boolean isGone=TextUtils.isEmpty(text)||"0".equals(text);
        UITool.showViewOrGone(viewGroup,!isGone);
        if(isGone) {
            return;
        }

        textView.setText(text);
    }

    private void setTotalWeight(double weight) {
        String totalWeightText=null;
        if(weight>0) {
            // Truncated to whole units, so 250.7 becomes 250; zero or negative leaves the text
            // null and the row hidden.
            totalWeightText=String.format(ResourceTool.getString(R.string.weight_format),(int)weight);
        }
        
        setText(totalWeightText,layoutTotalWeight,textViewTotalWeight);
    }

    private void setNetWeight(double weight) {
        String netWeightText=null;
        if(weight>0) {
            // Same rule as total weight: truncated, and hidden when not above zero.
            netWeightText=String.format(ResourceTool.getString(R.string.weight_format),(int)weight);
        }

        setText(netWeightText,layoutNetWeight,textViewNetWeight);
    }

    private void setPeriod(Integer period) {
        // Null, zero or negative hides the row, while a value such as 30 is formatted through
        // day_format.
        boolean show=period!=null&&period>0;
        UITool.showViewOrGone(layoutPeriod,show);
        if(!show) {
            return;
        }

        textViewPeriod.setText(String.format(ResourceTool.getString(R.string.day_format),period));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so they stay null until onCreateView runs again.
        unbinder.unbind();
    }
}
