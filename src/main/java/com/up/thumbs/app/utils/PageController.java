/*
 * Keeps its state in the controller itself, so a screen uses one instance for its list and changes
 * it only through reset and finishPageLoad. The load-more module passed in is told at once whether
 * more pages follow. The page size is fixed, and the screen reads it with getPageSize to build its
 * request.
 */
package com.up.thumbs.app.utils;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.List;

/**
 * Paging of a list screen: pages of 20 from page 1. The screen asks for getPageIndex(), shows the
 * answer (replacing its rows while isFirstPage() says the answer is the first page, else adding
 * them), then hands it to finishPageLoad: a full page moves on to the next one, a shorter page
 * ends loading. reset() starts again from the first page.
 */
public class PageController {
    private static final int FIRST_PAGE = 1;
    private static final int PAGE_SIZE = 20;
    /**
     * This is the page to request next. It moves forward only after a full page has arrived.
     */
    private int pageIndex = FIRST_PAGE;
    private boolean hasMore = true;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /** True while the page being delivered is the first one, whose rows replace the old ones. */
    public boolean isFirstPage() {
        return pageIndex == FIRST_PAGE;
    }

    public void reset() {
        pageIndex = FIRST_PAGE;
        hasMore = true;
    }

    public void finishPageLoad(List<?> page, BaseLoadMoreModule loadMore) {
        // A null answer counts as the last page, the same as a short one. If the data ends on a
        // full page of exactly 20, one more request is made, which returns fewer rows and ends the
        // loading.
        if (page == null || page.size() < PAGE_SIZE) {
            hasMore = false;
            loadMore.loadMoreEnd(true);
        } else {
            // For example, 20 rows on page 1 make the next request ask for page 2. After that,
            // isFirstPage is false, so the next rows are added to the list.
            pageIndex++;
            loadMore.loadMoreComplete();
        }
    }
}
