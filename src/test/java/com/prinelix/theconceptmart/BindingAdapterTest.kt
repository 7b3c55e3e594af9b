/*
 * Robolectric unit tests for the app's binding adapters and list helpers, called directly on fresh
 * views rather than through layouts. They cover date, HTML, URL-decoded, grouped, double and
 * percentage text, and the hex colour setters with their fallbacks. They also cover image URL
 * building and hiding, the page-dot decoration, and the grid, pre-caching and column-count
 * helpers. Text checks share one TextView through shown, which applies an adapter and returns the
 * resulting text.
 */
package com.prinelix.theconceptmart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinelix.theconceptmart.adapters.addPageDotsIndicator
import com.prinelix.theconceptmart.adapters.bindImageFromUrl2
import com.prinelix.theconceptmart.adapters.dateTimeText
import com.prinelix.theconceptmart.adapters.dateTimeTimeText
import com.prinelix.theconceptmart.adapters.imageTintFromHex
import com.prinelix.theconceptmart.adapters.setBackgroundTintHex
import com.prinelix.theconceptmart.adapters.setDecodeUrlText
import com.prinelix.theconceptmart.adapters.setHTMLText
import com.prinelix.theconceptmart.adapters.setMyImageUri2
import com.prinelix.theconceptmart.adapters.setTextColorHex
import com.prinelix.theconceptmart.adapters.setTextFromDouble
import com.prinelix.theconceptmart.adapters.setTextPercentage
import com.prinelix.theconceptmart.adapters.setTextThousandSeparator
import com.prinelix.theconceptmart.rvhelper.NbColumnsGridLayout
import com.prinelix.theconceptmart.rvhelper.PreCachingLayoutManager
import com.prinelix.theconceptmart.rvhelper.getGridManagerLastRowCenter
import com.prinelix.theconceptmart.rvhelper.setPreCachingLayoutManager
import com.prinelix.theconceptmart.utls.Links
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BindingAdapterTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Reused by every shown call; each adapter call overwrites the previous text.
     */
    private val text = TextView(context)

    @After
    fun stop() = stopKoin()

    private fun shown(bind: (TextView) -> Unit): String {
        bind(text)
        return text.text.toString()
    }

    @Test
    fun dateAdaptersFormatADateSayNotSpecifiedFor1900AndShowABadValueAsItIs() {
        // The day comes first: 2021-05-04 is shown as 04-05-2021.
        assertEquals("04-05-2021", shown { dateTimeText(it, "2021-05-04T13:45:00") })
        // The year-1900 date maps to Not specified, trailing space included.
        assertEquals("Not specified ", shown { dateTimeText(it, "1900-01-01T00:00:00") })
        // Text that does not parse as a date is shown unchanged.
        assertEquals("soon", shown { dateTimeText(it, "soon") })
        // The time variant appends the hour and minute after a bar.
        assertEquals("04-05-2021 | 13:45", shown { dateTimeTimeText(it, "2021-05-04T13:45:00") })
        assertEquals("Not specified ", shown { dateTimeTimeText(it, "1900-01-01T00:00:00") })
        assertEquals("soon", shown { dateTimeTimeText(it, "soon") })
    }

    @Test
    fun textAdaptersShowHtmlDecodedUrlsGroupedThousandsDoublesAndPercentages() {
        // trim drops the whitespace that the HTML rendering leaves after the paragraph.
        assertEquals("Solid oak", shown { setHTMLText(it, "<p>Solid <b>oak</b></p>") }.trim())
        // %20 decodes to a space.
        assertEquals("oak chair", shown { setDecodeUrlText(it, "oak%20chair") })
        assertEquals("1,234,567", shown { setTextThousandSeparator(it, "1234567") })
        // Non-numeric text passes through without grouping.
        assertEquals("on request", shown { setTextThousandSeparator(it, "on request") })
        // Whole doubles lose the .0, while fractional ones keep their digits.
        assertEquals("120", shown { setTextFromDouble(it, 120.0) })
        assertEquals("135.5", shown { setTextFromDouble(it, 135.5) })
        // 12.6 rounds up to 13 before the percent sign.
        assertEquals("13%", shown { setTextPercentage(it, 12.6) })
    }

    @Test
    fun hexColourAdaptersApplyAColourAndLeaveTheViewAsItIsForABadHex() {
        setTextColorHex(text, "#E53935")
        // A bad hex is ignored, so the colour from the previous call stays.
        setTextColorHex(text, "red-ish")
        assertEquals(Color.parseColor("#E53935"), text.currentTextColor)
        setTextColorHex(text, null)
        // null falls back to #112132.
        assertEquals(Color.parseColor("#112132"), text.currentTextColor)
        // Checks only that a bad hex does not throw for a CardView.
        setBackgroundTintHex(CardView(context), "red-ish")

        val image = ImageView(context)
        imageTintFromHex(image, "red-ish")
        // A bad hex leaves no colour filter, while a good one sets one.
        assertNull(image.colorFilter)
        imageTintFromHex(image, "#E53935")
        assertNotNull(image.colorFilter)
    }

    @Test
    fun imageAdaptersBuildTheUrlFromLinksFallBackToTheLogoAndHideAnEmptyPicture() {
        // The adapter logs the full URL under the GlobalFun tag, and the test reads it from there.
        AppCompatImageView(context).bindImageFromUrl2("/images/oak.png")
        // The URL is the protocol and domain from Links, followed by the path unchanged.
        val url = Links.protocolRelease.link + Links.domainNameRelease.link + "/images/oak.png"
        assertTrue(ShadowLog.getLogsForTag("GlobalFun").any { it.msg == url })
        // An empty name and a path ending in null both fall back to a drawable shown FIT_CENTER.
        for (name in listOf("", "/images/null")) {
            val image = AppCompatImageView(context)
            image.bindImageFromUrl2(name)
            assertEquals(ImageView.ScaleType.FIT_CENTER, image.scaleType)
            assertNotNull(image.drawable)
        }

        val picture = AppCompatImageView(context)
        // A URI makes the picture visible; an empty string or null hides it with GONE.
        setMyImageUri2(picture, "file:///sdcard/oak.png")
        assertEquals(View.VISIBLE, picture.visibility)
        setMyImageUri2(picture, "")
        assertEquals(View.GONE, picture.visibility)
        setMyImageUri2(picture, null)
        assertEquals(View.GONE, picture.visibility)
    }

    @Test
    fun pageDotsDrawOneDotPerItemWithTheCurrentOneHighlighted() {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = ViewGroup.LayoutParams(300, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        // Measured and laid out by hand, so the decoration has a size and item 0 counts as the
        // first visible item.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 100)
        // Attaches the page-dot decoration to the list.
        addPageDotsIndicator(list, 1)

        val dots = mutableListOf<Int>()
        // A Canvas that records each dot's colour instead of drawing, so the dots can be counted
        // and compared.
        val canvas = object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                dots += paint.color
            }
        }
        // The decoration's draw is called directly instead of waiting for a frame.
        list.getItemDecorationAt(0).onDrawOver(canvas, list, RecyclerView.State())
        assertEquals(3, dots.size)
        // The first visible item's dot differs from the rest, and the other two share one colour.
        assertNotEquals(dots[0], dots[1])
        assertEquals(dots[1], dots[2])
    }

    @Test
    fun gridAndLayoutHelpersCenterTheLastRowKeepExtraSpaceAndCountColumns() {
        // For 3 columns and 8 items the span count is 6, which is 3 × 2. Each of the six items in
        // full rows takes 2 spans, and each of the last row's 2 items takes 3 (6 / 2), so that row
        // is filled and centred.
        val grid = getGridManagerLastRowCenter(context, 3, 8, GridLayoutManager.VERTICAL, false)
        assertEquals(6, grid.spanCount)
        assertEquals(listOf(2, 2, 2, 2, 2, 2, 3, 3), (0 until 8).map { grid.spanSizeLookup.getSpanSize(it) })
        // 6 items fill two rows evenly, so no last row needs centring and the span count stays 3.
        assertEquals(3, getGridManagerLastRowCenter(context, 3, 6, GridLayoutManager.VERTICAL, false).spanCount)

        val list = RecyclerView(context)
        setPreCachingLayoutManager(list, RecyclerView.HORIZONTAL)
        val manager = list.layoutManager as PreCachingLayoutManager
        // Reflection reaches getExtraLayoutSpace, which is not public.
        val extraSpace = PreCachingLayoutManager::class.java.getDeclaredMethod("getExtraLayoutSpace", RecyclerView.State::class.java)
        extraSpace.isAccessible = true
        assertEquals(4600, extraSpace.invoke(manager, RecyclerView.State()))
        manager.setExtraLayoutSpace(0)
        // Even after setExtraLayoutSpace(0), 600 of extra space remains.
        assertEquals(600, extraSpace.invoke(manager, RecyclerView.State()))

        // 320 px wide, 40 px items: 8 would leave no margin, so 7 columns with 40 px to share
        val columns = NbColumnsGridLayout(context, R.layout.rv_item_color, 1.0)
        assertEquals(7, columns.calculateNoOfColumns())
        // calculateSpacing gives 2 for an argument of 0 and 5 for an argument of 4.
        assertEquals(2, columns.calculateSpacing(0))
        assertEquals(5, columns.calculateSpacing(4))
    }
}
