/*
 * Loads a product by slug through the repository in the ViewModel's coroutine scope and publishes
 * the outcome through LiveData the UI can observe: the product, an error message, and a loading
 * flag set around the call.
 */
package com.prinelix.theconceptmart.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinelix.theconceptmart.datat.request.GetProduct
import com.prinelix.theconceptmart.networkUtls.AppResult
import com.prinelix.theconceptmart.repository.Repository
import kotlinx.coroutines.launch

class MainViewModel (
  private val repository: Repository
        ) : ViewModel() {



    val myProductsData = MutableLiveData<GetProduct>()
    val errorText = MutableLiveData<String>()
    val progressBar = MutableLiveData<Boolean>()



    fun getProductBySlug(slug: String) {
        viewModelScope.launch {
            progressBar.value = true
            val myResponse = repository.getProductBySlug(slug)
            when (myResponse) {
                is AppResult.Success -> {
                    myProductsData.value = myResponse.successData
                }
                is AppResult.Error -> {
                    // An error sets the product to null, so a product from an earlier successful
                    // call is not left in place.
                    myProductsData.value = null
                    errorText.value = myResponse.exception.message.toString()

                }
            }
            progressBar.value = false
        }

    }

}
