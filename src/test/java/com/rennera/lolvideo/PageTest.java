/*
 * Tests the paging state in Page. A new page counts as a refresh until getParams has asked past
 * page 1, hasMore holds only below the last page, and initPage copies page, totals and result from
 * a parsed reply.
 */
package com.rennera.lolvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.rennera.lolvideo.entity.Page;

import org.junit.Test;

public class PageTest extends AppTest {

	/**
	 * Builds a reply with nextPage always page + 1, 25 items and one video. It is parsed through
	 * the raw Page class, so E is unchecked.
	 */
	static <E> Page<E> reply(int page, int totalPage, int code) {
		return JSON.parseObject("{\"code\":" + code + ",\"msg\":\"m\",\"page\":" + page + ",\"totalPage\":" + totalPage
				+ ",\"nextPage\":" + (page + 1) + ",\"totalSize\":25,\"video\":[{\"id\":1}]}", Page.class);
	}

	@Test
	public void getParamsAsksForTheNextPageAndRefreshMeansPageZeroOrOne() {
		Page<?> page = new Page<Object>();
		assertTrue(page.isRefresh());
		assertFalse(page.hasMore());
		// Each getParams call asks for the next page and advances the count: page=1 still counts
		// as a refresh, page=2 does not.
		assertEquals("page=1", page.getParams().toString());
		assertTrue(page.isRefresh());
		assertFalse(page.hasMore());
		assertEquals("page=2", page.getParams().toString());
		assertFalse(page.isRefresh());
	}

	@Test
	public void hasMoreOnlyBeforeTheLastOfSeveralPages() {
		assertTrue(reply(1, 3, 0).hasMore());
		assertTrue(reply(2, 3, 0).hasMore());
		assertFalse(reply(3, 3, 0).hasMore());
		assertFalse(reply(1, 1, 0).hasMore());
		Page<?> parsed = reply(2, 3, 0);
		// getData returns the video array as its JSON text.
		assertEquals("[{\"id\":1}]", parsed.getData());
		assertFalse(parsed.isRefresh());
	}

	@Test
	public void initPageCopiesPagingFromAParsedReply() {
		Page<Object> page = new Page<Object>();
		page.initPage(reply(2, 3, 1));
		assertEquals(2, page.getCurrentPage());
		assertEquals(3, page.getTotalPage());
		assertEquals(25, page.getTotalSize());
		// Code 1 makes isResult false; after copying page 2 of 3, the next request asks for page
		// 3.
		assertFalse(page.isResult());
		assertTrue(page.hasMore());
		assertEquals("page=3", page.getParams().toString());
	}
}
