package com.lanlenex.client.model.json.order;

import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete;
import com.lanlenex.client.tool.CollectionTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 有階層的訂單
 * 訂單每一項來自 最上層的成員orderDetails與子層List<Order> orders　
 * onParseComplete()時會把訂單根 與  子訂單的部分結合成一個Detail List 以呈現階層
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS )
public class HierarchyOrder extends Order implements Serializable {

    /** 第一項訂單詳細 */
    @JsonIgnore
    public OrderDetail firstDetail = null;

    /** 扁平式的有子訂單的訂單列表(包含最上層跟子層所有商品,第一項除外) */
    @JsonIgnore
    public List<OrderDetail> detailList = new ArrayList<>();


    @OnJsonParseComplete
    void onParseComplete() {

        if ( !CollectionTool.isEmpty(orderDetails)) {

            /** 0. 根訂單各別項目List的加入處理 */
            addDetailList( orderDetails );
        }


        if ( !CollectionTool.isEmpty(orders)) {

            /** 1. 每一個子訂單裡面的Detail都複製一份到自己detailList內一起管理 */
            for (Order subOrder : orders) {
                addDetailList(subOrder.orderDetails);
            }
        }

        boolean hasDetail =!CollectionTool.isEmpty(detailList);
        if (hasDetail) {
            firstDetail = detailList.get(0);
            detailList.remove(0);
        }

    }

    /**
     * 訂單詳細資料加入自己detailList
     */
    private void addDetailList(List<OrderDetail> subDetailList) {

        if ( CollectionTool.isEmpty(subDetailList) ) {
            return;
        }

        detailList.addAll(subDetailList);

    }

}
