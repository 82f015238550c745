/*
 * Tracks paging for a list request. fastjson fills currentPage, totalPage and data from the
 * "page", "totalPage" and "video" keys, and callers read code, msg and the totals. getParams
 * advances currentPage and builds the page parameter for the request. hasMore and isRefresh answer
 * from the counters, and the two initPage overloads either reset the counters or copy them from a
 * parsed response.
 */
package com.rennera.lolvideo.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.loopj.android.http.RequestParams;

import java.io.Serializable;
import java.util.List;

public class Page<E> implements Serializable {

	private static final long serialVersionUID = -3111477306352964437L;

	@JSONField(name = "page")
	private int currentPage;

	private int nextPage;

	@JSONField(name = "totalPage")
	private int totalPage;

	private int totalSize;

	/**
	 * The "video" value is kept as an unparsed string for the caller to decode.
	 */
	@JSONField(name = "video")
	private String data;

	private String msg;

	private int code;

	/**
	 * @param currentPage
	 *            当前页码
	 * @param totalPage
	 *            总页码
	 * @param totalSize
	 *            未使用
	 * @param data
	 *            未使用
	 * @param list
	 *            未使用
	 */
	public Page(int currentPage, int totalPage, int totalSize, String data, List<E> list) {
		this.currentPage = currentPage;
		this.nextPage = currentPage + 1;
		this.totalPage = totalPage;
	}

	public Page() {
		super();
		initPage();
	}

	public int getCode() {
		return code;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public String getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public int getNextPage() {
		return nextPage;
	}

	public RequestParams getParams() {
		RequestParams params = new RequestParams();
		// Each call moves currentPage forward before sending it, so after initPage() the first
		// call sends page=1 and the next sends page=2; nextPage is not changed here.
		currentPage++;
		params.put("page", currentPage + "");
		return params;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public boolean hasMore() {
		// True only with more than one page and nextPage in range: totalPage 3 with nextPage 2
		// gives true, nextPage 4 gives false, and totalPage 1 always gives false.
		return nextPage <= totalPage && !(totalPage == 1);
	}

	public void initPage() {
		currentPage = 0;
		nextPage = 1;
		totalPage = 1;
	}

	public void initPage(Page<E> page) {
		currentPage = page.getCurrentPage();
		// nextPage comes from the response's page, so after page 2 arrives nextPage becomes 3;
		// data and msg are not copied.
		nextPage = page.getCurrentPage() + 1;
		totalPage = page.getTotalPage();
		totalSize = page.getTotalSize();
		code = page.getCode();
	}

	public boolean isRefresh() {
		// currentPage is 0 before any request and 1 after the first, so both mean the list is on
		// its first page.
		return (currentPage == 0 || currentPage == 1);
	}

	public boolean isResult() {
		return code == 0;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setNextPage(int nextPage) {
		this.nextPage = nextPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

}
