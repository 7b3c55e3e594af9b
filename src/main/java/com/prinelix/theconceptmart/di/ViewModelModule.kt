/*
 * Registers a Koin module that builds MainViewModel with one injected dependency.
 */
package com.prinelix.theconceptmart.di

import com.prinelix.theconceptmart.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { MainViewModel(get()) }
}
