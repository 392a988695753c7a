/*
 * Feeds Parse small literal answers and checks how it reads them: first the envelope, then data or
 * list fields into typed beans, and finally a bean written back out as JSON. It also checks what
 * the readers return when the text is not JSON or lacks the expected key.
 */
package com.telmevel.e_carry.util;

import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.AddressBean;
import com.telmevel.e_carry.bean.GoodsDetailBean;
import com.telmevel.e_carry.bean.GroupBuyBean;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.ShopBean;
import com.telmevel.e_carry.bean.UserBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The e_carry answers: envelope first, then data or list read into beans.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ParseTest {

    @Test
    public void envelopeKeepsListRawAndListFillsTypedFields() {
        // The answer has a "list" but no "data", so data stays null and the list is kept as text
        // for a second parse.
        HttpBean http = Parse.parseHttpBean("{\"code\":\"0\",\"state\":true,\"msg\":\"\",\"list\":"
                + "[{\"id\":\"7\",\"name\":\"Tea\",\"distance\":1520.5,\"state\":\"1\",\"commentCnt\":3,\"unknown\":1}]}");
        assertTrue(http.state);
        assertNull(http.data);

        // Text values such as "1" become int fields, and the unknown key is ignored rather than
        // failing the read.
        ArrayList<ShopBean> shops = Parse.parseShopList(http.list);
        assertEquals(1, shops.size());
        ShopBean shop = shops.get(0);
        assertEquals("7", shop.id);
        assertEquals(1520.5, shop.distance, 0);
        assertEquals(1, shop.state);
        assertEquals(3, shop.commentCnt);
        // The same list read from the whole answer.
        assertEquals("Tea", Parse.parseShopList(
                "{\"state\":true,\"list\":[{\"name\":\"Tea\"}]}").get(0).name);
    }

    @Test
    public void userDataFillsSetAndKeepsTokenDefaultWhenAbsent() {
        // The "bound" array is read into a set, so its order does not matter.
        UserBean user = Parse.parseUser2("{\"id\":\"12\",\"username\":\"amy\",\"bound\":[\"wx\",\"qq\"]}");
        assertEquals("12", user.id);
        assertEquals(new HashSet<String>(Arrays.asList("wx", "qq")), user.bound);
        // The answer has no token key, so token keeps its default of an empty string rather than
        // null.
        assertEquals("", user.token);
    }

    @Test
    public void unreadableTextGivesNullOrEmpty() {
        // Text that is not JSON gives null, not an exception.
        assertNull(Parse.parseHttpBean("<html>502</html>"));
        assertNull(Parse.parseUser2(null));
        // An object with no list gives an empty list, not null.
        assertTrue(Parse.parseAddressList("{\"not\":\"a list\"}").isEmpty());
        assertNull(Parse.ParseCode("{\"msg\":\"no code\"}"));
        assertNull(Parse.parseResultBean("{\"code\":0,\"msg\":\"ok\"}"));
        assertTrue(Parse.parseToken("{\"error\":\"invalid_grant\"}").isEmpty());
    }

    @Test
    public void groupBuyListPutsTheFlashSaleFirstAndSkipsANullOne() {
        // The same group-buy part is shared by both answers below.
        String tuan = "\"tuanList\":{\"list\":[{\"id\":\"5\",\"name\":\"Tea\",\"timeEnd\":99,\"picTuan\":[\"a.jpg\"]}]}";
        ArrayList<GroupBuyBean> withFlash = Parse.parseGroupBuyList(
                "{\"flashProduct\":{\"id\":\"9\",\"name\":\"Cake\"}," + tuan + "}");
        // The flash product comes first with type 1, and each group-buy entry follows with type 2.
        assertEquals(2, withFlash.size());
        assertEquals(1, withFlash.get(0).type);
        assertEquals("9", withFlash.get(0).id);
        assertEquals(2, withFlash.get(1).type);
        assertEquals(99, withFlash.get(1).timeEnd);
        assertEquals("a.jpg", withFlash.get(1).picTuan[0]);

        // A flash product whose id is null is skipped, leaving only the single group-buy entry.
        ArrayList<GroupBuyBean> noFlash = Parse.parseGroupBuyList("{\"flashProduct\":{\"id\":null}," + tuan + "}");
        assertEquals(1, noFlash.size());
        assertEquals("5", noFlash.get(0).id);
    }

    @Test
    public void goodsDetailSplitsImagesAndReadsItsModels() {
        // The images string is split on commas into imageList, while models is read as an array of
        // beans.
        GoodsDetailBean bean = Parse.parseGoodsDetail("{\"id\":\"3\",\"images\":\"a.jpg,b.jpg\","
                + "\"models\":[{\"propertyName\":\"L\",\"skuId\":\"31\",\"stock\":\"2\"}]}");
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), bean.imageList);
        assertEquals(1, bean.modelsList.size());
        assertEquals("31", bean.modelsList.get(0).skuId);
    }

    @Test
    public void tokenGivesAccessThenRefresh() {
        // Only the two tokens are returned, access first, and expires_in is left out.
        assertEquals(Arrays.asList("a1", "r1"),
                Parse.parseToken("{\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}"));
    }

    @Test
    public void beanToJsonFilterLeavesOutEmptyAndNullFields() throws Exception {
        // Only consignee is given a value; street is set to empty and city is left unset.
        AddressBean address = new AddressBean();
        address.consignee = "Amy";
        address.street = "";
        // The filtered JSON drops both the empty street and the null city, while defaulted stays
        // because its value is true.
        JSONObject filtered = new JSONObject(Parse.beanToJsonFilter(address));
        assertEquals("Amy", filtered.getString("consignee"));
        assertFalse(filtered.has("street"));
        assertFalse(filtered.has("city"));
        assertTrue(filtered.getBoolean("defaulted"));
        // beanToJson keeps empty fields that the filtered form drops.
        assertTrue(new JSONObject(Parse.beanToJson(address)).has("street"));
    }
}
