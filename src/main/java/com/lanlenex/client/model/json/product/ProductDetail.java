/*
 * Extends Product with a share URL and two lists that are built from imageUrl and models once
 * parsing finishes.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete;
import com.lanlenex.client.tool.ParseTool;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ProductDetail extends Product{
	public String shareUrl;
	
	/**
	 * Excluded from JSON reading and writing, and initialised empty so the lists are non-null
	 * before onParseComplete fills them.
	 */
	@JsonIgnore
	public ArrayList<String>imageList = new ArrayList<>();
	@JsonIgnore
	public ArrayList<ProductModel>modelList = new ArrayList<>();
	
	/**
	 * The generated mapper calls this after every key has been read, so imageUrl and models hold
	 * their final values here. It has package access, which lets the mapper in the same package
	 * call it.
	 */
	@OnJsonParseComplete
	void onParseComplete() {
		ParseTool.parseImageList(this.imageUrl, imageList);
		ParseTool.parseProductModelList(this.models, modelList);
	}
}
