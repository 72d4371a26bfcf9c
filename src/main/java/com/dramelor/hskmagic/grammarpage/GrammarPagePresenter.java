/*
 * Presents one page of a grammar book. attachView reads the book id and page index from the view,
 * loads the book from DataRepository, and asks the view to show that page along with the book's
 * page count. The panel state starts as MINIMIZED, and each real change is announced on the
 * default EventBus as a PageEvent for the given page.
 */
package com.dramelor.hskmagic.grammarpage;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.Component;
import com.dramelor.hskmagic.ComponentHolder;
import com.dramelor.hskmagic.event.PageEvent;
import com.dramelor.hskmagic.model.GrammarBook;
import com.dramelor.hskmagic.model.GrammarPage;
import com.dramelor.hskmagic.repository.DataRepository;
import com.dramelor.hskmagic.view.DisplayState;

import org.greenrobot.eventbus.EventBus;

public class GrammarPagePresenter extends ComponentHolder
{

    private DataRepository repository;
    private GrammarBook grammarBook;
    private GrammarPageView view;
    private int bookId, pageIndex;
    private DisplayState panelState;

    public GrammarPagePresenter(DataRepository repository, SharedPreferences prefs)
    {
        panelState = DisplayState.MINIMIZED;
        this.repository = repository;
    }

    public void attachView(Component view)
    {
        // attachView must run before getPage, because grammarBook stays null until this point.
        this.view = (GrammarPageView)view;
        bookId = this.view.getBookId();
        grammarBook = repository.getGrammarBook(bookId);
        pageIndex = this.view.getPageIndex();
        this.view.showPage(pageIndex, grammarBook.pages.length);
    }

    public DisplayState getPanelState()
    {
        return panelState;
    }

    public GrammarPage getPage(int index)
    {
        // Indexes the array directly, so index must be in the range 0 to pages.length - 1.
        return grammarBook.pages[index];
    }

    public void setPanelState(DisplayState panelStateIn, int pageIndex)
    {
        // Setting the state it already has posts nothing; for example, MINIMIZED to MINIMIZED is a
        // no-op.
        if (panelStateIn != panelState)
        {
            panelState = panelStateIn;
            EventBus.getDefault().post(new PageEvent(pageIndex));
        }
    }

}
