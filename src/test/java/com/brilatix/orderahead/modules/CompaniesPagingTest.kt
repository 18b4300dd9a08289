/*
 * Checks that InPersonPresenter pages its vendor list through the next URLs. The presenter runs on
 * a real repository over InMemoryOrderAheadApi, whose next pages stay pending until the test calls
 * answerNextPage, so a test can ask for more while a request is still open. ListView records every
 * name the presenter shows and whether it reported an empty list. setUp shows the first page, then
 * each test scrolls and answers pages in turn.
 */
package com.brilatix.orderahead.modules

import com.brilatix.orderahead.data.entities.company.CompaniesResponse
import com.brilatix.orderahead.data.entities.company.Company
import com.brilatix.orderahead.data.repositories.OrderAheadRepositoryImpl
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.inperson.contract.InPersonContract
import com.brilatix.orderahead.modules.inperson.presenter.InPersonPresenter
import com.brilatix.testing.ImmediateSchedulersRule
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test

/**
 * The vendor list of a tab follows the pages' next URLs, one request per page.
 */
class CompaniesPagingTest {

    @get:Rule
    val schedulers = ImmediateSchedulersRule()

    /**
     * Appends each batch it is given, so shown is the whole list in display order.
     */
    private class ListView : InPersonContract.View {
        val shown = mutableListOf<String?>()
        var empty = false
        override fun setCompanies(companies: List<CompanyEntity>) {
            shown += companies.map { it.name }
        }
        override fun handleEmptyCompaniesList() {
            empty = true
        }
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun getLocalizationKeys() = emptyList<String>()
        override fun setLocalization(texts: Map<String, String>) = Unit
    }

    /**
     * Three pages: A and B, then C, then D with no next.
     */
    private val api = InMemoryOrderAheadApi().apply {
        pages["vendors?order_type=IN_PERSON"] = CompaniesResponse(listOf(Company(name = "A"), Company(name = "B")), PAGE_2)
        pages[PAGE_2] = CompaniesResponse(listOf(Company(name = "C")), PAGE_3)
        pages[PAGE_3] = CompaniesResponse(listOf(Company(name = "D")), null)
    }
    private val view = ListView()
    /**
     * The router, event recorder and strings are inert here; only the repository path is under
     * test.
     */
    private val presenter = InPersonPresenter(
        object : InPersonContract.Router {
            override fun finish() = Unit
        },
        RecordingEmbraceEvents(),
        OrderAheadRepositoryImpl(api),
        KeyStrings()
    )

    @Before
    fun showTheFirstPage() {
        // The view must be bound before onViewCreated, which fetches and shows the first page.
        presenter.bindView(view)
        presenter.onViewCreated()
    }

    @Test
    fun eachPageIsAskedForOnceAndTheLastPageEndsTheList() {
        assertEquals(listOf("A", "B"), view.shown)

        // The list end is reported on every scroll step while the next page is on its way.
        presenter.loadNextPageCompanies()
        // Second call while page 2 is still pending must not start another request.
        presenter.loadNextPageCompanies()
        // Exactly one request so far, for page 2.
        assertEquals(listOf(PAGE_2), api.nextPageRequests)
        api.answerNextPage()
        assertEquals(listOf("A", "B", "C"), view.shown)

        presenter.loadNextPageCompanies()
        api.answerNextPage()
        // Page 3 has no next, so this call must not make a request.
        presenter.loadNextPageCompanies()
        assertEquals(listOf(PAGE_2, PAGE_3), api.nextPageRequests)
        assertEquals(listOf("A", "B", "C", "D"), view.shown)
        // Reaching the last page must not be reported as an empty list.
        assertFalse(view.empty)
    }

    @Test
    fun aFailedPageIsAskedForAgainAtTheNextListEnd() {
        presenter.loadNextPageCompanies()
        // The failed page shows nothing and must not block the next attempt.
        api.answerNextPage(IOException("offline"))
        presenter.loadNextPageCompanies()
        api.answerNextPage()

        // The same page is asked for again after the failure, and its vendors appear once.
        assertEquals(listOf(PAGE_2, PAGE_2), api.nextPageRequests)
        assertEquals(listOf("A", "B", "C"), view.shown)
    }

    private companion object {
        const val PAGE_2 = "https://server/api/order-ahead/v1/vendors?order_type=IN_PERSON&page=2"
        const val PAGE_3 = "https://server/api/order-ahead/v1/vendors?order_type=IN_PERSON&page=3"
    }
}
