/*
 * Event carrying a single page index, posted by GrammarPagePresenter when the panel display state
 * changes.
 */
package com.dramelor.hskmagic.event;

public class PageEvent
{
    private int pageIndex;

    public PageEvent(int pageIndex)
    {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex()
    {
        return pageIndex;
    }
}
