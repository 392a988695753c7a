/*
 * Data holder for a tag with an id, a title and a list of ShopButton entries, read and written by
 * ShopTag$$JsonObjectMapper; the list is null when the JSON value was not an array.
 */
package com.lanlenex.client.model.json.shop.list.tag;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;

import java.io.Serializable;
import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ShopTag implements Serializable{

	public List<ShopButton> buttons;
	public long id;
	public String title;
}
