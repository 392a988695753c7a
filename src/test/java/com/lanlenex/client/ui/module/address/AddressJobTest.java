/*
 * Drives the address list and edit screens as a logged-in user and checks the stored address
 * records. add opens the edit screen from the list's bar button, fills the area from the wheel
 * pickers, then the name and phone. It can first submit without a street to reach the validation
 * dialog, then saves and hands RESULT_OK back to the list. The first test finds saved records by
 * consignee and id, edits one through its row's edit button and deletes another. The second checks
 * that a tap on a row whose adapter was just notified starts nothing.
 */
package com.lanlenex.client.ui.module.address;

import com.lanlenex.client.AppTestRunner;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.ui.module.address.edit.EditAddressActivity;
import com.lanlenex.client.ui.module.address.list.AddressListActivity;
import com.telmevel.e_carry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.row;
import static com.lanlenex.client.CartOrderSupport.shows;
import static com.lanlenex.client.CartOrderSupport.type;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static com.lanlenex.client.CartOrderSupport.withValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the member centre's address list, add two addresses (area from the wheel pickers,
 * once forgetting the street), edit one, delete the other.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w480dp-h6000dp")
public class AddressJobTest {

    @Test
    public void addEditAndDeleteAddresses() {
        CartOrderSupport.login();
        AddressListActivity list = CartOrderSupport.start(AddressListActivity.class, new Intent());

        add(list, "Lin Mei", "0911000001", "1 Tea Road", true);
        add(list, "Chen Hao", "0911000002", "2 Lake Street", false);
        // withValue picks the stored record whose consignee matches; its id is used below to find
        // the same record after the rename.
        JsonObject lin = withValue(CartOrderSupport.stored("addresses"), "consignee", "Lin Mei");
        assertNotNull(lin);
        assertEquals("1 Tea Road", lin.get("street").getAsString());
        assertEquals("0911000001", lin.get("phone").getAsString());
        // The province comes from the wheel picker, so a non-empty value shows the area was
        // filled.
        assertFalse(lin.get("province").getAsString().isEmpty());
        waitUntil("both rows", () -> shows(list, "Lin Mei") && shows(list, "Chen Hao"));

        // Edit: the form opens with the saved values, the new name is saved.
        click(row(list.getWindow().getDecorView(), "Lin Mei", R.id.layout_item), R.id.layout_edit);
        // Robolectric only records the start, so the test builds the edit screen from that intent,
        // which carries this address.
        Intent editIntent = CartOrderSupport.started(list, EditAddressActivity.class);
        EditAddressActivity edit = CartOrderSupport.start(EditAddressActivity.class, editIntent);
        assertEquals("Lin Mei", ((android.widget.TextView) edit.findViewById(R.id.edit_text_consignee)).getText().toString());
        type(edit, R.id.edit_text_consignee, "Lin Mei-Ling");
        click(edit, R.id.text_view_bar_right_first);
        waitUntil("edit saved", edit::isFinishing);
        // The record is looked up by its id, so this shows the same address was renamed rather
        // than a new one added.
        assertEquals("Lin Mei-Ling", withValue(CartOrderSupport.stored("addresses"), "id", lin.get("id").getAsString()).get("consignee").getAsString());
        // Robolectric delivers no activity results on its own, so the edit screen's RESULT_OK is
        // handed to the list here before the test waits for the renamed row.
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, null);
        waitUntil("edited row", () -> shows(list, "Lin Mei-Ling"));

        // Delete the other one.
        View chen = row(list.getWindow().getDecorView(), "Chen Hao", R.id.layout_item);
        click(chen, R.id.layout_delete);
        // Waits first for the stored record to go, then for the list to drop the row.
        waitUntil("deleted", () -> withValue(CartOrderSupport.stored("addresses"), "consignee", "Chen Hao") == null);
        waitUntil("row gone", () -> !shows(list, "Chen Hao"));
        assertTrue(shows(list, "Lin Mei-Ling"));
    }

    @Test
    public void tapBeforeTheRefreshedListIsLaidOutIsIgnored() {
        // A delete or reload refreshes the list, laid out again on the next frame; a tap on a row in
        // between has no position and does nothing (it crashed the app).
        CartOrderSupport.login();
        AddressListActivity list = CartOrderSupport.start(AddressListActivity.class, new Intent());
        add(list, "Wu Tai", "0911000003", "3 Hill Lane", false);
        View wu = row(list.getWindow().getDecorView(), "Wu Tai", R.id.layout_item);
        ((RecyclerView) wu.getParent()).getAdapter().notifyDataSetChanged();
        click(wu, R.id.layout_edit);
        // No edit screen was started for the tapped row.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    private void add(AddressListActivity list, String name, String phone, String street, boolean forgetStreetFirst) {
        click(list, R.id.text_view_bar_right_first);
        Intent addIntent = CartOrderSupport.started(list, EditAddressActivity.class);
        EditAddressActivity edit = CartOrderSupport.start(EditAddressActivity.class, addIntent);

        // The area comes from the province, city and district wheels.
        click(edit, R.id.text_view_area);
        // Tapping the area field shows the wheel layout; submitting it untouched must still fill
        // the area text.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.layout_area).getVisibility());
        click(edit, R.id.submit_area);
        assertFalse(((android.widget.TextView) edit.findViewById(R.id.text_view_area)).getText().toString().isEmpty());

        type(edit, R.id.edit_text_consignee, name);
        type(edit, R.id.edit_text_phone, phone);
        if (forgetStreetFirst) {
            click(edit, R.id.text_view_bar_right_first);
            // Saving with no street shows the please_address message in a dialog and stores
            // nothing. Confirming closes the dialog and leaves the form open for the street.
            assertEquals(CartOrderSupport.string(R.string.please_address), CartOrderSupport.dialogMessage());
            CartOrderSupport.confirmDialog();
            assertNull(withValue(CartOrderSupport.stored("addresses"), "consignee", name));
        }
        type(edit, R.id.edit_text_street, street);
        click(edit, R.id.text_view_bar_right_first);
        waitUntil("address saved", edit::isFinishing);
        assertEquals(CartOrderSupport.string(R.string.save_success), CartOrderSupport.toast());
        // The result is handed back to the list so the new row shows.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        waitUntil("row " + name, () -> shows(list, name));
    }
}
