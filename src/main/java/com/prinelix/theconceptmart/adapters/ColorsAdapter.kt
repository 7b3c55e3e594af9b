/*
 * Shows a list of ProductColors as data-bound swatches, each tinted with its value string, and
 * reports taps to a ProductsColorClickListener. setData replaces the whole list and redraws it.
 * onCreateViewHolder passes the listener to each new ItemHolder, and ItemHolder.bindItem sets the
 * binding variable, the card colour and the click handler. initClickListener must run before the
 * RecyclerView creates its first holder.
 */
package com.prinelix.theconceptmart.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinelix.theconceptmart.BR
import com.prinelix.theconceptmart.databinding.RvItemColorBinding
import com.prinelix.theconceptmart.datat.model.ProductColors
import com.prinelix.theconceptmart.rvhelper.ProductsColorClickListener

import kotlin.properties.Delegates

class ColorsAdapter : RecyclerView.Adapter<ColorsAdapter.ItemHolder>() {

    private val dataList = mutableListOf<ProductColors>()
    /**
     * Read in onCreateViewHolder, so creating a holder before initClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: ProductsColorClickListener

    /**
     * A null list is ignored and the current items stay; any other list replaces them and every
     * row is rebound.
     */
    fun setData(newDataList: List<ProductColors>?) {
        newDataList?.let {
            dataList.clear()
            dataList.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun initClickListener(onClickListener: ProductsColorClickListener) {
        this.onClickListener = onClickListener
    }

    class ItemHolder(
        private val binding: RvItemColorBinding,
        private val onClickListener: ProductsColorClickListener?
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private var itemClicked by Delegates.notNull<ProductColors>()

        override fun onClick(v: View?) {

        }

        fun bindItem(item: ProductColors, itemPosition: Int) {
            this.itemClicked = item
            with(binding) {
                setVariable(BR.productcolor, item)
                // Color.parseColor throws IllegalArgumentException when value is not a colour
                // string it can parse, so one bad item breaks binding.
                binding.cardView.setCardBackgroundColor(Color.parseColor(item.value))
                // The lambda keeps the itemPosition from this bind; setData's full refresh rebinds
                // rows, so the reported position follows the current list.
                root.setOnClickListener {
                    onClickListener?.onItemClick(itemClicked, itemPosition)
                }
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = RvItemColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding, onClickListener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bindItem(dataList[position], position)
    }
}
