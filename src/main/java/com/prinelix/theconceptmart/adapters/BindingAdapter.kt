/*
 * Data Binding adapters let layout XML hand image URLs, colour strings, HTML, dates, numbers and
 * pager options straight to views. Each top-level function is registered under its attribute name
 * and is called by generated binding code when the bound value changes. The functions keep no
 * state of their own, so any view state they do not set stays from the previous binding. Image
 * adapters load through Glide with a tinted, spinning CircularProgressDrawable as placeholder, and
 * some prefix a server address built from Links. Colour and date adapters fall back to a fixed
 * colour, the unchanged view, or the raw input when parsing fails.
 */
package com.prinelix.theconceptmart.adapters

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.prinelix.theconceptmart.R
import com.prinelix.theconceptmart.decoration.CirclePagerIndicatorDecoration
import com.prinelix.theconceptmart.utls.Cipher
import com.prinelix.theconceptmart.utls.GlobalFun
import com.prinelix.theconceptmart.utls.Links

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlin.math.roundToInt

@BindingAdapter("imageFromUrl")
fun AppCompatImageView.bindImageFromUrl(imageFromUrl: String?) {
    // A null or empty URL returns without touching the view, so a recycled view keeps whatever
    // image it last showed.
    if (!imageFromUrl.isNullOrEmpty()) {

        val circularProgressDrawable = CircularProgressDrawable(context)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        // BlendModeColorFilter exists only from API 29 (Q); older devices use the PorterDuff
        // overload of setColorFilter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            circularProgressDrawable.colorFilter = BlendModeColorFilter(
                ContextCompat.getColor(context, R.color.text_color_dark),
                BlendMode.SRC_ATOP
            )
        } else
            circularProgressDrawable.setColorFilter(
                ContextCompat.getColor(context, R.color.text_color_dark),
                PorterDuff.Mode.SRC_ATOP
            )

        // The spinner must be started here, or the placeholder is drawn as a static arc while
        // Glide loads.
        circularProgressDrawable.start()

        GlobalFun.print(imageFromUrl)

        Glide.with(this.context)
            .load(imageFromUrl)
            .placeholder(circularProgressDrawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)

    }
}

@BindingAdapter("imageFromUrl2")
fun AppCompatImageView.bindImageFromUrl2(imageFromUrl: String?) {
    if (!imageFromUrl.isNullOrEmpty()) {
        GlobalFun.print("hello")
        GlobalFun.print(
            imageFromUrl
                .substring(imageFromUrl.lastIndexOf('/') + 1).trim()
        )
        // The check uses only the last path segment: "Images/a.png" passes with "a.png", while
        // "Images/" gives "" and "Images/null" gives "null", and both fall through to the logo.
        if (imageFromUrl
                .substring(imageFromUrl.lastIndexOf('/') + 1).trim() != "" && imageFromUrl
                .substring(imageFromUrl.lastIndexOf('/') + 1).trim() != "null"
        ) {

            val baseUrl = Links.protocolRelease.link + Links.domainNameRelease.link

            val circularProgressDrawable = CircularProgressDrawable(this.context)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                circularProgressDrawable.colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(this.context, R.color.color_accent),
                    BlendMode.SRC_ATOP
                )
            } else
                circularProgressDrawable.setColorFilter(
                    ContextCompat.getColor(this.context, R.color.color_accent),
                    PorterDuff.Mode.SRC_ATOP
                )

            circularProgressDrawable.start()

            // The whole bound value, not just the last segment, is appended to the base address,
            // so it must carry its own leading path.
            val newUrl = baseUrl + imageFromUrl
            GlobalFun.print(newUrl)

            Glide.with(this.context)
                .load(newUrl)
                .placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
        } else {
            // Both fallback branches reset the scale type as well as the bitmap, because a
            // recycled view may hold another scale type from an earlier binding.
            this.setImageBitmap(
                BitmapFactory.decodeResource(
                    this.context.resources,
                    R.drawable.logo_light
                )
            )
            this.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    } else {
        this.setImageBitmap(
            BitmapFactory.decodeResource(
                this.context.resources,
                R.drawable.logo_light
            )
        )
        this.scaleType = ImageView.ScaleType.FIT_CENTER
    }
}

@BindingAdapter("setMyImageUri")
fun setMyImageUri(view: ImageView, photo: String?) {
    if (photo != null) {
        // A local copy is preferred; only when no file of that name exists is the image fetched
        // from the server's notes folder.
        val photoFile = File("/storage/emulated/0/Android/data/com.prinelix.smlc/files/Pictures/" + photo)
        if (photoFile.exists()) {
            Glide.with(view.context)
                .load(photoFile)
                .apply(RequestOptions().override(240, 240))
                .into(view)
        } else {

            val baseUrl = Links.protocolRelease.link + Links.domainNameRelease.link
            val notesUrl = "$baseUrl/DynamicImages/Notes/"
            val finalUrl = notesUrl + photo
            Glide.with(view.context)
                .load(finalUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view)
        }
    }
}

@BindingAdapter("setMyImageUri2")
fun setMyImageUri2(view: AppCompatImageView, photo: String?) {
    if (photo != null) {
        if (photo != "") {

            // Visibility is set on every call, because a previously hidden view must be shown
            // again when a recycled binding brings a path.
            view.visibility = View.VISIBLE

            view.setImageURI(Uri.parse(photo))
        } else {
            view.visibility = View.GONE
        }
    } else {
        view.visibility = View.GONE
    }

}

@BindingAdapter("android:src")
fun setImageDrawable(view: ImageView, drawable: Drawable?) {
    // Binding android:src to this adapter lets a nullable Drawable expression clear the image when
    // it is null.
    view.setImageDrawable(drawable)

}

@BindingAdapter("setImageResource")
fun setImageResource(
    imageView: ImageView,
    resource: Int?
) {
    // A null resource id leaves the current image in place rather than clearing it.
    if (resource != null) {
        imageView.setImageResource(resource)
    }
}

@BindingAdapter("setBackgroundTintHex")
fun setBackgroundTintHex(view: CardView, hex: String?) {
    // A non-null string that Color.parseColor rejects throws, and the empty catch leaves the
    // card's tint unchanged.
    try {
        if (hex != null) {
            view.background.setTint(Color.parseColor(hex))
        } else {
            view.background.setTint(Color.parseColor("#60C3E4"))
        }
    } catch (e: Exception) {
    }

}

@BindingAdapter("setTextColorHex")
fun setTextColorHex(view: TextView, hex: String?) {
    try {
        if (hex != null) {
            view.setTextColor(Color.parseColor(hex))
        } else {
            view.setTextColor(Color.parseColor("#112132"))
        }
    } catch (e: Exception) {
    }

}

@BindingAdapter("imageTintFromHex")
fun imageTintFromHex(view: ImageView, hex: String?) {
    // Null skips tinting entirely; an unparsable string is swallowed and the previous filter
    // stays.
    if (hex != null) {
        try {
            view.setColorFilter(Color.parseColor(hex), PorterDuff.Mode.SRC_IN)
        } catch (e: Exception) {
        }
    }
}

@BindingAdapter("setHTMLText")
fun setHTMLText(textView: TextView, htmlText: String?) {
    if (htmlText == null) return

    // On the older branch the single-argument Html.fromHtml is used, which has no mode flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        textView.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        textView.text = Html.fromHtml(htmlText)
    }
}

@BindingAdapter("setHTMLText2")
fun setHTMLText2(textView: TextView, htmlText: String?) {
    if (htmlText == null) return

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Only this API 24+ branch resolves img tags; the older branch renders HTML without an
        // image getter.
        textView.text = Html.fromHtml(
            htmlText,
            Html.ImageGetter { source ->
                // Inline base64 images are scaled to the screen width minus 40dp
                val imageBytes = Base64.decode(
                    source.replace("data:image/png;base64,", "")
                        .replace("data:image/jpeg;base64,", ""),
                    Base64.DEFAULT
                )
                val bitmap: Bitmap = BitmapFactory.decodeByteArray(
                    imageBytes,
                    0,
                    imageBytes.size
                )

                val d: Drawable = BitmapDrawable(textView.context.resources, bitmap)

                val bitmapWidth = d.intrinsicWidth
                val bitmapHeight = d.intrinsicHeight
                val maxwidth = Resources.getSystem().displayMetrics.widthPixels
                val mwidth: Float = maxwidth.toFloat() - GlobalFun.convertDpToPixel(
                    40F,
                    textView.context
                )
                // Worked example: a 1080 px wide screen with 40dp converting to 105 px gives
                // mwidth 975; a 300x200 bitmap gives ratio 3.25 and height 650.
                val getratio = mwidth / bitmapWidth
                val getheight = getratio * bitmapHeight

                val heightdouble = getheight.toDouble()

                val divheight = heightdouble / 2.4
                val nheight = -divheight.toInt()
                val nmheight = heightdouble / 1.6

                // Continuing the example, bounds become (0, -270, 975, 406): the top sits above
                // the line baseline by height/2.4 and the bottom extends height/1.6 below it.
                d.setBounds(0, nheight, mwidth.toInt(), nmheight.toInt())
                return@ImageGetter d
            },
            null
        )
        // LinkMovementMethod makes anchor spans clickable; without it links render but ignore
        // taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    } else {
        textView.text = Html.fromHtml(htmlText)
    }
}

@BindingAdapter("setHTMLHint")
fun setHTMLHint(textView: TextInputLayout, htmlText: String?) {
    // Both " </br>" and "</br>" are removed; a null input sets a null hint, clearing any earlier
    // hint.
    val newData: String? =
        htmlText?.replace(" </br>".toRegex(), "")?.replace("</br>".toRegex(), "")
    textView.hint = newData
}

@BindingAdapter("setDecodeUrlText")
@Throws(UnsupportedEncodingException::class)
fun setDecodeUrlText(
    textView: TextView,
    encodedURL: String?
) {
    if (encodedURL == null) return

    // URLDecoder turns "+" into a space and "%xx" escapes into UTF-8 characters, for example
    // "a%20b+c" becomes "a b c".
    val decodedURL = URLDecoder.decode(encodedURL, "UTF-8")
    GlobalFun.print(encodedURL)
    GlobalFun.print(decodedURL)
    textView.text = decodedURL
}

@BindingAdapter(value = ["dateTimeText"])
fun dateTimeText(tv: TextView, dateString: String?) {
    if (dateString == null) return

    if (TextUtils.isEmpty(dateString))
        return
    try {
        var dt = dateString
        var sdf = SimpleDateFormat("yyyy-MM-dd")
        // Example "2023-05-04T10:30:00" gives "2023-05-04" and then "04-05-2023". A string without
        // "T" makes lastIndexOf return -1, and substring throws into the catch, which shows the
        // raw string.
        val newDate = dt.substring(0, dt.lastIndexOf("T"))
        var date = sdf.parse(newDate)
        if (date == null)
            return
        sdf = SimpleDateFormat("dd-MM-yyy")
        dt = sdf.format(date)
        // A year 1900 date is shown as "Not specified " instead of a date.
        if (dt.contains("1900")) {
            tv.text = "Not specified "
        } else {
            tv.text = dt
        }
        val sdf2 = SimpleDateFormat("HH:mm")
        // The time is taken between "T" and the last colon. "10:30:00" yields "10:30", but "10:30"
        // alone yields "10", which fails to parse. The catch then replaces the date already shown
        // with the raw string.
        val newDate2 = dateString.substring(dateString.lastIndexOf("T") + 1, dateString.lastIndexOf(":"))
        date = sdf2.parse(newDate2)
        if (date == null)
            return
        dt = SimpleDateFormat("HH:mm").format(date)

    } catch (e: Exception) {
        tv.text = dateString
    }

}

@BindingAdapter(value = ["dateTimeTimeText"])
fun dateTimeTimeText(tv: TextView,dateString: String?) {
    if (dateString == null) return
    if (TextUtils.isEmpty(dateString))
        return
    var date: Date? = null
    try {
        var dt: String
        var sdf = SimpleDateFormat("yyyy-MM-dd")
        val newDate = dateString.substring(0, dateString.lastIndexOf("T"))
        date = sdf.parse(newDate)
        if (date == null)
            return
        sdf = SimpleDateFormat("dd-MM-yyy")
        dt = sdf.format(date)
        // For the same 1900 date this adapter shows no time; otherwise the example input becomes
        // "04-05-2023 | 10:30".
        if (dt.contains("1900")) {
            tv.text = "Not specified "
        } else {
            val sdf2 = SimpleDateFormat("HH:mm")
            val newDate2 =
                dateString.substring(
                    dateString.lastIndexOf("T") + 1,
                    dateString.lastIndexOf(":")
                )
            date = sdf2.parse(newDate2)
            if (date == null)
                return
            val tme = SimpleDateFormat("HH:mm").format(date)
            tv.text = "$dt | $tme"
        }

    } catch (e: Exception) {
        tv.text = dateString
    }

}

@BindingAdapter("textDecrypted")
@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun textDecrypted(view: TextInputEditText, password: String?) {
    // A null value leaves the field's text untouched; exceptions from Cipher.decrypt are declared
    // and propagate to the binding.
    if (password != null) {
        val decrypt = Cipher.decrypt(password, "")
        view.setText(decrypt)
    }
}

@BindingAdapter("text_color")
fun setTextColor(view: TextView, color: Int) {
    // The value is applied as an ARGB colour int, so the expression must resolve a colour, not
    // pass a resource id.
    view.setTextColor(color)
}

@BindingAdapter("setTextThousandSeparator")
fun setTextThousandSeparator(view: TextView, priceString: String) {
    // The parameter is non-null, so the binding expression must always supply a string.
    view.text = GlobalFun.thousandSeparator(priceString)
}

@BindingAdapter("setTextFromDouble")
fun setTextFromDouble(view: TextView, price: Double) {

    // The pattern drops a zero fraction and keeps one digit with half-even rounding: 12.0 gives
    // "12", 12.34 gives "12.3", 12.25 gives "12.2".
    view.text = DecimalFormat("0.#").format(price)
}

@BindingAdapter("setTextPercentage")
fun setTextPercentage(view: TextView, price: Double) {
    try {
        // roundToInt rounds halves up, so 45.5 shows "46%"; NaN makes it throw, and the catch
        // shows "NaN".
        view.text = "${price.roundToInt()}" + "%"
    } catch (e: Exception) {
        view.text = price.toString()
    }
}

@BindingAdapter("attachSnapHelper")
fun attachSnapHelper(view: RecyclerView, state: Boolean?) {
    if (state != null) {
        // Only true attaches a helper; false or null never detaches one already attached.
        if (state) {
            PagerSnapHelper().attachToRecyclerView(view)
        }
    }

}

@BindingAdapter("addPageDotsIndicator")
fun addPageDotsIndicator(view: RecyclerView, dotsPosition: Int?) {
    if (dotsPosition != null) {
        // Every binding adds another decoration without removing earlier ones. The second argument
        // is false only when the position is 2.
        view.addItemDecoration(
            CirclePagerIndicatorDecoration(
                dotsPosition,
                dotsPosition != 2
            )
        )
    }
}

@BindingAdapter("addPageDotsIndicatorWhiteVP")
fun addPageDotsIndicatorWhiteVP(view: ViewPager2, dotsPosition: Int?) {
    // A null position defaults to 2, and the second argument is always false, matching the
    // RecyclerView adapter's setting for position 2.
    view.addItemDecoration(
        CirclePagerIndicatorDecoration(
            dotsPosition ?: 2,
            false
        )
    )
}
