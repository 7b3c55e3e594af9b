/*
 * Shows a list of ProductsSpecifications, binding each one to a row through the ProductSpec
 * data-binding variable. setData replaces the list and redraws every row, and onBindViewHolder
 * passes the item at each position to ItemHolder.bindItem.
 */
package com.prinelix.theconceptmart.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinelix.theconceptmart.BR
import com.prinelix.theconceptmart.databinding.RvItemSpecBinding
import com.prinelix.theconceptmart.datat.model.ProductsSpecifications

import kotlin.properties.Delegates

class SpecificationsAdapter : RecyclerView.Adapter<SpecificationsAdapter.ItemHolder>() {

    private val dataList = mutableListOf<ProductsSpecifications>()

    /**
     * Null leaves the current list shown; any other list, even an empty one, replaces it and
     * triggers a full rebind.
     */
    fun setData(newDataList: List<ProductsSpecifications>?) {
        newDataList?.let {
            dataList.clear()
            dataList.addAll(it)
            notifyDataSetChanged()
        }
    }

    class ItemHolder(
        private val binding: RvItemSpecBinding,
    ) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        /**
         * Delegates.notNull throws IllegalStateException if this is read before bindItem assigns
         * it.
         */
        private var itemClicked by Delegates.notNull<ProductsSpecifications>()

        override fun onClick(v: View?) {

        }

        fun bindItem(item: ProductsSpecifications, itemPosition: Int) {
            this.itemClicked = item
            with(binding) {
                setVariable(BR.ProductSpec, item)
                // Applies the pending binding now instead of on the next frame, so a recycled row
                // does not briefly show the previous item's values.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = RvItemSpecBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bindItem(dataList[position], position)
    }
}
