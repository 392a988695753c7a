/*
 * Holds detail data layered on Vender: scalar fields, several lists and one image object. The
 * annotation lets LoganSquare map every non-private field to a JSON key of the same name, as
 * VenderComposite$$JsonObjectMapper does; primitives default to false, 0 or 0.0, and references to
 * null.
 */
package com.lanlenex.client.model.json.vender;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.comment.Comment;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.shop.list.ShopCouponeTicket;
import com.lanlenex.client.model.json.value.ImageData;

import java.io.Serializable;
import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class VenderComposite extends Vender implements Serializable {

	public boolean collect;
	public int footprint;
	public double longitude;
	public double latitude;
	public String info;
	public String shopHours;
	public String phone;
	public String address;
	public String shareUrl;
	public String background;
	public String orgName;
	public String idCard;

	public List<ShopCouponeTicket> couponTickets;
	public List<Product> products;
	public List<Vender> venders;
	public List<Comment> replies;
	public List<Bulletins> bulletins;

	public ImageData imageMap;

}
