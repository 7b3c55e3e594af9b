/*
 * Checks the database layer, the specifications list adapter, parcelling of a fetched product and
 * the repository's handling of error answers, all under Robolectric. The DAO and one constructor
 * argument of RepositoryImpl come from Koin's global context, which must already be started when a
 * test body runs. Room work runs on a worker thread, and its results come back to the test thread
 * through a Future. Koin is stopped after every test.
 */
package com.prinelix.theconceptmart

import android.os.Parcel
import android.widget.FrameLayout
import android.widget.TextView
import com.prinelix.theconceptmart.adapters.SpecificationsAdapter
import com.prinelix.theconceptmart.datat.database.TaggoneDao
import com.prinelix.theconceptmart.datat.model.ProductBlob
import com.prinelix.theconceptmart.datat.model.ProductCategory
import com.prinelix.theconceptmart.datat.model.ProductColors
import com.prinelix.theconceptmart.datat.model.ProductColorsBlob
import com.prinelix.theconceptmart.datat.model.ProductColorsPivot
import com.prinelix.theconceptmart.datat.model.ProductManufacturer
import com.prinelix.theconceptmart.datat.model.Products
import com.prinelix.theconceptmart.datat.model.ProductsSpecifications
import com.prinelix.theconceptmart.datat.request.GetProduct
import com.prinelix.theconceptmart.networkUtls.AppResult
import com.prinelix.theconceptmart.repository.RepositoryImpl
import com.prinelix.theconceptmart.retrofit.TaggoneService
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class DataTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Koin's global context keeps its instances until it is stopped, so stopping it here ensures
     * no test reads another test's DAO or repository dependencies.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun daoStoresProductsAndTheirSpecificationsAndTheAdapterBindsASpecificationRow() {
        // The type argument picks the binding; if Koin has no TaggoneDao, this call throws before
        // any data is written.
        val dao = GlobalContext.get().get<TaggoneDao>()
        // Room refuses the main thread, as the app's own callers would too
        val (products, chair, specifications) = Executors.newSingleThreadExecutor().submit(Callable {
            // Both rows use id 1. The checks below need the second add to replace the first, so
            // that getProducts counts 2 rows and getProduct(1) carries the newer title.
            dao.addProducts(Products(1, "oak-lounge-chair", "Oak Chair", "110"))
            dao.addProducts(Products(1, "oak-lounge-chair", "Oak Lounge Chair", "120"))
            dao.addProducts(Products(2, "marble-side-table", "Marble Side Table", "89.9"))
            // Each specification is tied to a product only through productId, so
            // getProductSpecifications(1) must leave out the "Top" row of product 2.
            dao.addProductSpecifications(ProductsSpecifications(productId = 1, name = "Material", value = "Oak"))
            dao.addProductSpecifications(ProductsSpecifications(productId = 2, name = "Top", value = "Marble"))
            // The reads stay inside the same Callable because they also touch Room. get() waits
            // for the worker and rethrows any failure as an ExecutionException.
            Triple(dao.getProducts(), dao.getProduct(1), dao.getProductSpecifications(1))
        }).get()
        assertEquals(2, products.size)
        assertEquals("Oak Lounge Chair", chair.og_tag_title)
        assertEquals(listOf("Oak"), specifications.map { it.value })

        // setData must come before binding, because position 0 is read from the list it was given.
        val adapter = SpecificationsAdapter()
        adapter.setData(specifications)
        // The FrameLayout is only the parent the row is inflated against. View type 0 is passed
        // because the adapter is given a single kind of row.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        // The bound row joins name and value as "name: value", so the Material specification reads
        // "Material: Oak".
        assertEquals("Material: Oak", holder.itemView.findViewById<TextView>(R.id.spec_Title).text.toString())
    }

    @Test
    fun aProductWithColoursPivotsAndBlobsSurvivesAParcel() {
        // The nulls and nested lists exercise nullable and list fields of the nested models, which
        // all have to be written and read back in the same order.
        val pivot = ProductColorsPivot("15.5", null, listOf(ProductColorsBlob("https://shop.example/red.png", "red", null)))
        val product = GetProduct(
            id = "1", slug = "oak-lounge-chair", price = "120", in_stock = 5,
            blob = ProductBlob("https://shop.example/oak.png", "oak", null),
            manufacturer = ProductManufacturer(3, "Nordic Wood"),
            category = ProductCategory(1, "Chairs", sort_number = null),
            colors = listOf(ProductColors(1, "#E53935", null, 1, pivot = pivot), ProductColors(2, "#1E88E5", 2, null))
        )
        val parcel = Parcel.obtain()
        parcel.writeParcelable(product, 0)
        // Writing leaves the position at the end, so it is rewound before reading; otherwise
        // readParcelable would find no data.
        parcel.setDataPosition(0)
        // The check compares by value, so it depends on equals of GetProduct and of every nested
        // model; the class loader is used to find the class named in the parcel.
        assertEquals(product, parcel.readParcelable<GetProduct>(GetProduct::class.java.classLoader))
    }

    @Test
    fun anErrorAnswerGivesItsMessageAndABodyThatIsNotJsonStillGivesAnError() {
        // Builds a service whose only call always fails with 502 and the given body, then returns
        // what the repository makes of that answer.
        fun answer(body: String) = runBlocking {
            val api = object : TaggoneService {
                override suspend fun GetProductBySlug(url: String): Response<GetProduct> =
                    Response.error(502, ResponseBody.create(null, body))
            }
            // The third argument is whatever Koin binds for the type the constructor asks for.
            RepositoryImpl(api, context, GlobalContext.get().get()).getProductBySlug("oak-lounge-chair")
        }
        // A JSON body with a "message" field must become the exception's message.
        assertEquals("Try again later", (answer("{\"message\": \"Try again later\"}") as AppResult.Error).exception.message)
        // A body that is not JSON must still end as an Error and not throw out of the repository.
        assertEquals(true, answer("Bad gateway") is AppResult.Error)
    }
}
