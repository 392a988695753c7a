/*
 * Holds one search text, given at construction and never changed after.
 */
package com.telmevel.e_carry.bean;

/**
 * 搜索历史中的一条记录
 */
public class SearchAutoData {
	private String content;

	public SearchAutoData(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
