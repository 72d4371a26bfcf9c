/*
 * View contract for a grammar page: it supplies the book id and page index, and shows a page out
 * of a total.
 */
package com.dramelor.hskmagic.grammarpage;

import com.dramelor.hskmagic.Component;

public interface GrammarPageView extends Component
{
    int getBookId();
    void showPage(int pageIndex, int pageTotal);
    int getPageIndex();
}
