/*
 * Shows one product loaded by its slug and lets the user pick a color, which changes the shown
 * picture and price. The view is inflated, and the load started, only on the first onCreateView;
 * later calls return that same view. Observers on the shared MainViewModel LiveData switch between
 * loading, not-found and product states. Each product emission refills the color list, rebuilds
 * the color adapter and preselects the first color. Buttons navigate back, open a WhatsApp chat,
 * or share the product link.
 */
package com.prinelix.theconceptmart.fragments.nav

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.prinelix.theconceptmart.R
import com.prinelix.theconceptmart.adapters.ColorsAdapter
import com.prinelix.theconceptmart.databinding.FragmentProductDetailsBinding
import com.prinelix.theconceptmart.datat.model.ProductColors
import com.prinelix.theconceptmart.datat.request.GetProduct
import com.prinelix.theconceptmart.rvhelper.ProductsColorClickListener
import com.prinelix.theconceptmart.viewmodels.MainViewModel
import java.text.DecimalFormat
import java.text.NumberFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductDetailsFragment : Fragment() {

    private var _binding: FragmentProductDetailsBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding.
     */
    private val binding get() = _binding!!
    /**
     * Cached root view; once it is initialized, the binding, the fetch and the click listeners are
     * already set up.
     */
    private lateinit var fragmentView: View
    private val viewModel: MainViewModel by viewModel()
    private val args by navArgs<ProductDetailsFragmentArgs>()

    private val productsColors = mutableListOf<ProductColors>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // On later calls, such as returning from the back stack, the cached view is reused, so the
        // product is not fetched again.
        if (!(::fragmentView.isInitialized)) {
            _binding = FragmentProductDetailsBinding.inflate(inflater, container, false)


            // An empty slug skips the request, so no product data arrives for this screen.
            if (args.slug != "") {
                viewModel.getProductBySlug(args.slug)
            }
            // Must run after inflation, because it sets listeners on the binding's views.
            initClickListeners()
            fragmentView = binding.root
        }

        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.errorText.observe(viewLifecycleOwner) { it ->
            it?.let {
                // Any non-null error marks the product as not found; a later product emission
                // clears the flag again.
                binding.productNotfound = true
            }
        }


        viewModel.progressBar.observe(viewLifecycleOwner) { it ->
            it?.let {
                binding.isLoading = it
                // Clearing the value consumes it, so an observer that subscribes again does not
                // replay a stale loading state; the null itself is skipped by let.
                viewModel.progressBar.value = null
            }

        }

        viewModel.myProductsData.observe(viewLifecycleOwner) { it: GetProduct? ->
            it?.let {
                binding.productNotfound = false
                binding.product = it
                // The list is replaced rather than appended to, so repeated emissions never
                // duplicate colors.
                productsColors.clear()
                productsColors.addAll(it.colors)
                setupRecyclerViewColors()
            }

        }
    }

    private fun initClickListeners() {

        binding.scanBtn.setOnClickListener {
            requireView().findNavController().navigateUp()
        }


        binding.chatBtn.setOnClickListener {
            // Exceptions from building or starting the intent, for example when no activity can
            // handle it, are caught and dropped.
            try {

                // The phone number comes from a string resource and is appended to the WhatsApp
                // send URL.
                val url = "https://api.whatsapp.com/send?phone=" + getString(R.string.chat_link_number)
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            } catch (e: Exception) {
            }

        }

        binding.shareBtn.setOnClickListener {
            try {
                // Sharing happens only when the link is non-blank after trimming, but the
                // untrimmed value is what gets sent.
                val productLink = binding.product?.og_tag_url?.trim() ?: ""

                if (productLink != "") {
                    val sendLink = Intent()

                    sendLink.action = Intent.ACTION_SEND
                    sendLink.putExtra(Intent.EXTRA_TEXT, binding.product?.og_tag_url)
                    sendLink.type = "text/plain"
                    startActivity(Intent.createChooser(sendLink,null))
                }
            } catch (ex: Exception) {

            }
        }
    }

    private fun setupRecyclerViewColors() {
        // With no colors, no adapter is set, and the price and picture stay as they were.
        if (productsColors.size == 0) return

        // Preselects the first color so that a price shows before any tap.
        selectColorPrice(productsColors[0])
        val adpter = ColorsAdapter()
        adpter.setData(productsColors)
        adpter.initClickListener(object : ProductsColorClickListener {
            override fun onItemClick(item: ProductColors?, itemPosition: Int) {
                item?.let {
                    selectColorPrice(it)
                }

            }
        })

        binding.coloradpter = adpter
    }


    /**
     * Works out the picture and price for the chosen color. The price is the base price plus the
     * color's price modifier, each taken as 0.0 when missing, formatted with at most one decimal.
     * For example, 120 plus 15.5 shows "135.5", and 120 plus 5 shows "125".
     */
    private fun selectColorPrice(selectedColor: ProductColors) {
        val blobsColor = selectedColor.pivot?.blobs

        //Choose first image as a selected image color
        if (blobsColor?.isNotEmpty() == true) {
            // Without blobs, the picture shown before is kept.
            val firstUrl = selectedColor.pivot?.blobs?.get(0)?.url ?: ""
            binding.selectedUrlPicture = firstUrl
        }

        val defaultPrice = binding.product?.price?.toDouble() ?: 0.0

        val priceModifire = selectedColor.pivot?.price_modifier?.toDouble() ?: 0.0


        val selectedPrice = defaultPrice + priceModifire
        selectedColor.pivot?.quantity?.toInt()

        val formater: NumberFormat = DecimalFormat("0.#")
        val text = formater.format(selectedPrice)

        binding.selectedPrice = text

    }
}
